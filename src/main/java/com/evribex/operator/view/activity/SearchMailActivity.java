/*
 * Lets an operator type a mail identifier, checks that it holds only letters and digits, and asks
 * the presenter to search on every edit. The presenter answers through the SearchMailView
 * callbacks. A found item fills the detail panel, loads the image of its first page through Glide
 * with the stored access token as the Authorization header, and restarts paging of its history.
 * Further history pages are requested by the adapter's loadNextPage hook or by the scroll listener
 * once the last row comes into view. The error text, the detail panel and the clear button are
 * shared view state that each text change resets.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerReportsComponent;
import com.evribex.operator.inject.component.ReportsComponent;
import com.evribex.operator.inject.module.ReportsModule;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.Item;
import com.evribex.operator.model.response.ItemMailContentPages;
import com.evribex.operator.model.response.ItemMailContents;
import com.evribex.operator.model.response.MailHistory;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.SearchMailPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.SearchMailView;
import com.evribex.operator.view.adapter.MailHistoryAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class SearchMailActivity extends BaseActivity<SearchMailPresenter, SearchMailView, ReportsComponent> implements SearchMailView {

    @BindView(R.id.edit_text_search)
    EditText editTextSearch;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.ic_clear_search)
    View buttonClearSearch;

    @BindView(R.id.text_view_error)
    TextView textViewError;

    @BindView(R.id.text_view_recipient_label)
    TextView textViewRecipientLabel;

    @BindView(R.id.text_view_recipient_value)
    TextView textViewRecipientValue;

    @BindView(R.id.recipient_bottom_line)
    View recipientBottomLine;

    @BindView(R.id.text_view_mailbox_label)
    TextView textViewMailboxLabel;

    @BindView(R.id.text_view_mailbox_value)
    TextView textViewMailboxValue;

    @BindView(R.id.mailbox_bottom_line)
    View mailboxBottomLine;

    @BindView(R.id.text_view_mail_id_label)
    TextView textViewMailIdLabel;

    @BindView(R.id.text_view_mail_id_value)
    TextView textViewMailIdValue;

    @BindView(R.id.mail_id_bottom_line)
    View mailIdBottomLine;

    @BindView(R.id.text_view_customer_name_label)
    TextView textViewCustomerNameLabel;

    @BindView(R.id.text_view_customer_name_value)
    TextView textViewCustomerNameValue;

    @BindView(R.id.customer_name_bottom_line)
    View customerNameBottomLine;

    @BindView(R.id.text_view_received_label)
    TextView textViewReceivedLabel;

    @BindView(R.id.text_view_received_value)
    TextView textViewReceivedValue;

    @BindView(R.id.sender_bottom_line)
    View senderBottomLine;

    @BindView(R.id.text_view_sender_label)
    TextView textViewSenderLabel;

    @BindView(R.id.text_view_sender_value)
    TextView textViewSenderValue;

    @BindView(R.id.layout_mail_item)
    View layoutMailItem;

    @BindView(R.id.image_view_mail)
    ImageView imageViewMail;

    @BindView(R.id.recycler_view_mail_history)
    RecyclerView recyclerViewMailHistory;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Created in onCreate. Rows only accumulate here until handleGetMailSuccess clears them for a
     * new item.
     */
    MailHistoryAdapter mailHistoryAdapter;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_search_mail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setTitle(R.string.search_mail);

        // The paging hook calls the no-argument loadMailHistory, unlike the call with the item id
        // in handleGetMailSuccess.
        mailHistoryAdapter = new MailHistoryAdapter() {
            @Override
            public void loadNextPage() {
                getPresenter().loadMailHistory();
            }
        };
        DividerItemDecoration divider = new
                DividerItemDecoration(recyclerViewMailHistory.getContext(), DividerItemDecoration.VERTICAL);
        recyclerViewMailHistory.addItemDecoration(divider);
        recyclerViewMailHistory.setAdapter(mailHistoryAdapter);
        // handleLoadNextPage casts this manager to LinearLayoutManager, so another manager type
        // would fail there.
        recyclerViewMailHistory.setLayoutManager(new LinearLayoutManager(this));

        // Both listener setups touch bound views and the adapter, so they run after super.onCreate
        // and after the list is configured.
        addTextChangeListeners();

        handleLoadNextPage();

    }

    private void addTextChangeListeners() {
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the error and hiding the panel before validation keeps a result for old
                // text from showing beside new text. Invalid text leaves the panel hidden and
                // shows the error instead of searching.
                textViewError.setText("");
                layoutMailItem.setVisibility(View.GONE);
                if (editTextSearch.getText().toString().isEmpty()) {
                    buttonClearSearch.setVisibility(View.GONE);
                } else {
                    buttonClearSearch.setVisibility(View.VISIBLE);
                }
                // Empty text passes validInput, so clearing the field still sends a search with an
                // empty string. setItemNotFoundError stays silent for that case.
                if (validInput()) {
                    sendSearchRequest();
                }
            }
        });
    }

    /**
     * Returns false only for non-empty text with a character outside ASCII letters and digits. For
     * example "AB12" passes, "AB-12" fails and sets the error, and "" passes.
     */
    private boolean validInput() {
        boolean isValid = true;
        String pattern = "^[a-zA-Z0-9]+$";
        if (!Pattern.compile(pattern).matcher(editTextSearch.getText().toString()).matches() && !editTextSearch.getText().toString().isEmpty()) {
            isValid = false;
            textViewError.setText(R.string.only_numbers_and_letters_error);
        }
        return isValid;
    }

    @Override
    public void sendSearchRequest() {
        // Forwards the raw text unchanged. The presenter replies with handleGetMailSuccess or
        // setItemNotFoundError.
        getPresenter().onTextChanged(editTextSearch.getText().toString());
    }

    @Override
    public void setItemNotFoundError() {
        // Skipped for an empty field, so clearing the search never shows a not-found message.
        if (!editTextSearch.getText().toString().isEmpty()) {
            textViewError.setText(R.string.item_not_found_error);
        }
    }

    @Override
    public void handleGetMailSuccess(Item data) {
        textViewError.setText("");

        layoutMailItem.setVisibility(View.VISIBLE);

        // Each detail field falls back to "N/A" when its source object or string is null or empty.
        if (data.getUser() != null && data.getUser().getFullName() != null && !data.getUser().getFullName().isEmpty()) {
            textViewRecipientValue.setText(data.getUser().getFullName());
        } else {
            textViewRecipientValue.setText("N/A");
        }

        if (data.getUser() != null && data.getUser().getMailboxNumber() != null && !data.getUser().getMailboxNumber().isEmpty()) {
            textViewMailboxValue.setText(data.getUser().getMailboxNumber());
        } else {
            textViewMailboxValue.setText("N/A");
        }

        if (data.getBarcode() != null && !data.getBarcode().isEmpty()) {
            textViewMailIdValue.setText(data.getBarcode());
        } else {
            textViewMailIdValue.setText("N/A");
        }

        String recievedDate = data.getRecievedDate();
        if (recievedDate != null && !recievedDate.isEmpty()) {
            textViewReceivedValue.setText(formatDate(recievedDate));
        } else {
            textViewReceivedValue.setText("N/A");
        }

        if (data.getItemMail() != null && data.getItemMail().getSenderName() != null && !data.getItemMail().getSenderName().isEmpty()) {
            textViewSenderValue.setText(data.getItemMail().getSenderName());
        } else {
            textViewSenderValue.setText("N/A");
        }

        // Only a null user is checked here. String.format prints a null first or last name as the
        // text "null", e.g. "Ann null".
        if (data.getUser() != null)
            textViewCustomerNameValue.setText(String.format("%s %s", data.getUser().getFirstName(), data.getUser().getLastName()));
        else {
            textViewCustomerNameValue.setText("N/A");
        }


        loadMailImage(data);

        //LoadMailHistory
        mailHistoryAdapter.clearOperations();
        getPresenter().clearPages();
        getPresenter().setLoading();
        getPresenter().loadMailHistory(data.getItemId());

    }

    @OnClick(R.id.image_view_mail)
    public void onImageViewClicked() {
        // Shows the bitmap currently held by the ImageView, taken from its drawable, in a dialog.
        Utils.showImageDialog(this, ((BitmapDrawable) imageViewMail.getDrawable()).getBitmap());
    }

    private void handleLoadNextPage() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only downward scrolls are checked. Example: 5 rows laid out, first visible
                // position 15, 20 items in total gives 5 + 15 >= 20, so the next page is
                // requested.
                if (scrollY > oldScrollY) {
                    int visibleChild = Objects.requireNonNull(recyclerViewMailHistory.getLayoutManager()).getChildCount();
                    int totalItemCount = recyclerViewMailHistory.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerViewMailHistory.getLayoutManager()).findFirstVisibleItemPosition();
                    if ((visibleChild + pastVisibleItems) >= totalItemCount) {
                        presenter.loadMailHistory();
                    }
                }
            }
        });
    }

    @Override
    public void updateViewWithMailHistory(ArrayList<MailHistory> data) {
        // Appends to the rows already shown. Clearing happens only in handleGetMailSuccess.
        mailHistoryAdapter.addOperations(data);
    }


    private void loadMailImage(Item item) {
        // A missing link anywhere in the chain from item mail to first content page shows the
        // placeholder. Clearing first cancels any pending Glide load into this view, so an earlier
        // request cannot replace the placeholder.
        if (item.getItemMail() == null || item.getItemMail().getItemMailContents() == null
                || item.getItemMail().getItemMailContents().isEmpty()
                || item.getItemMail().getItemMailContents().get(0).getItemMailContentPages() == null
                || item.getItemMail().getItemMailContents().get(0).getItemMailContentPages().isEmpty()) {
            Glide.with(this).clear(imageViewMail);
            imageViewMail.setImageResource(R.drawable.placeholder_inbox);
            return;
        }
        // Built from the item id and the alias of the first page of the first content, so only
        // that one page is ever shown.
        String imageUrl = "https://api.scanstore.example/api/v2/items/" + item.getItemId() + "/images/" + item.getItemMail().getItemMailContents().get(0).getItemMailContentPages().get(0).getAlias();
        // The stored token is sent as the whole header value; no prefix is added here.
        String token = SharedPrefManager.getInstance(getContext()).getString("access_token_key");
        LazyHeaders token1 = new LazyHeaders.Builder().addHeader("Authorization", token).build();
        GlideUrl glideUrl = new GlideUrl(imageUrl,
                token1
        );
        // The same placeholder covers both the loading state and a failed load.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.placeholder_inbox)
                .error(R.drawable.placeholder_inbox);
        // setDefaultRequestOptions changes this activity's request manager, so the options also
        // apply to its later loads.
        Glide.with(this)
                .setDefaultRequestOptions(requestOptions)
                .load(glideUrl)
                .into(imageViewMail);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as UTC and prints MM/dd/yyyy. Text that does not parse is
     * returned unchanged. dateFormatter uses the device's default zone, so the printed day is the
     * local day of that UTC instant and can differ by one from the input's day.
     */
    private String formatDate(String inputDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date value = null;
        try {
            value = formatter.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return inputDate;
        }
        formatter.setTimeZone(TimeZone.getDefault());
        String dateFormatZone = "MM/dd/yyyy";
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormatZone, Locale.ENGLISH);
        String date = dateFormatter.format(value);
        return date;
    }

    @OnClick(R.id.ic_clear_search)
    public void onClearSearchClick() {
        // Setting empty text fires afterTextChanged, which hides the clear button and the panel
        // and sends an empty search.
        editTextSearch.setText("");
    }

    @Override
    protected ReportsComponent initComponent() {
        // The component built here is the one inject() uses to supply the presenter.
        return DaggerReportsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .reportsModule(new ReportsModule()).build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public void showErrorMessageDialog(String msg) {
        showErrorDialog(msg);
    }

    @Override
    public void showProgressDialog() {
        // Progress is shown with the inline bar rather than a dialog.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressedCustomized() {
        // Back goes to the home screen and finishes the other activities instead of returning to
        // the previous one.
        Navigator.openHomeScreenAndFinishAll(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.SEARCH_MAIL;
    }
}
