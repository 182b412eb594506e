/*
 * Displays one assigned mail item passed in through the launching intent and lets the operator
 * edit its sender and dimensions, return it, and download its contents. onCreate reads the item
 * first, and the toolbar and every view setup step depend on it. Validated edit dialogs send new
 * values to the presenter, and its onEdit*Response callbacks update both the screen and the
 * in-memory item. That item goes back to the caller on back navigation. Downloading runs from a
 * permission grant, through the presenter, to a system document picker, and onActivityResult then
 * writes the presenter's held response body to the chosen location.
 */
package com.evribex.operator.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.material.textfield.TextInputLayout;
import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerMailManagementComponent;
import com.evribex.operator.inject.component.MailManagementComponent;
import com.evribex.operator.inject.module.MailManagementModule;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.Item;
import com.evribex.operator.model.response.ItemMailContentPages;
import com.evribex.operator.model.response.ItemMailContents;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.AssignedMailDetailsPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.AssignedMailDetailsView;
import com.evribex.operator.view.adapter.ContentImageAdapter;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as the view for AssignedMailDetailsPresenter: the presenter drives progress, errors, edit
 * results, returns and downloads through the overridden view callbacks below.
 */
public class AssignedMailDetailsActivity extends BaseActivity<AssignedMailDetailsPresenter, AssignedMailDetailsView, MailManagementComponent> implements AssignedMailDetailsView {

    @BindView(R.id.line)
    View line;
    @BindView(R.id.text_view_sender)
    TextView textViewSender;
    @BindView(R.id.image_view_edit_sender)
    ImageView imageViewEditSender;
    @BindView(R.id.text_view_weight)
    TextView textViewWeight;
    @BindView(R.id.image_view_edit_weight)
    ImageView imageViewEditWeight;
    @BindView(R.id.line_weight)
    View lineWeight;
    @BindView(R.id.layout_weight)
    View layoutWeight;
    @BindView(R.id.line_width)
    View lineWidth;
    @BindView(R.id.layout_width)
    View layoutWidth;
    @BindView(R.id.line_height)
    View lineHeight;
    @BindView(R.id.layout_height)
    View layoutHeight;
    @BindView(R.id.line_length)
    View lineLength;
    @BindView(R.id.layout_length)
    View layoutLength;
    @BindView(R.id.recycler_view_content_images)
    RecyclerView recyclerViewContentImages;
    @BindView(R.id.text_view_received)
    TextView textViewReceived;
    @BindView(R.id.text_view_type)
    TextView textViewType;
    @BindView(R.id.text_view_mail_id)
    TextView textViewMailId;
    @BindView(R.id.text_view_width)
    TextView textViewWidth;
    @BindView(R.id.text_view_length)
    TextView textViewLength;
    @BindView(R.id.text_view_height)
    TextView textViewHeight;
    @BindView(R.id.touch_image_view_mail_item)
    TouchImageView touchImageView;
    @BindView(R.id.touch_image_view_back_mail_item)
    TouchImageView touchImageViewBackImage;
    @BindView(R.id.card_view_content)
    CardView cardViewContent;
    @BindView(R.id.rel_progress_bar)
    View progressBar;
    @BindView(R.id.text_view_pages)
    TextView textViewPages;
    @BindView(R.id.image_view_edit_width)
    ImageView imageViewEditWidth;
    @BindView(R.id.image_view_edit_length)
    ImageView imageViewEditLength;
    @BindView(R.id.image_view_edit_height)
    ImageView imageViewEditHeight;
    @BindView(R.id.text_view_front)
    TextView textViewFront;
    @BindView(R.id.text_view_back)
    TextView textViewBack;
    @BindView(R.id.text_view_return)
    TextView textViewReturn;
    @BindView(R.id.text_view_width_label)
    TextView textViewWidthLabel;
    @BindView(R.id.text_view_height_label)
    TextView textViewHeightLabel;
    /**
     * Set once in onCreate from the "mail_key" extra; edit callbacks mutate its mail fields in
     * place, and onBackPressedCustomized hands it back to the caller.
     */
    Item item;

    /**
     * Popup choices for envelope thickness; their list positions are the positions the popup
     * adapter highlights and reports on click.
     */
    ArrayList<String> thicknessValues = new ArrayList<String>() {{
        add("1/4");
        add("1/2");
        add("3/4");
    }};

    // Maps stored decimal thickness values to their fraction labels
    HashMap<String, String> thicknessValuesMap = new HashMap<String, String>() {{
        // Lookups use the stored height string exactly, so "0.50" or "0.250" find no label and the
        // thickness field starts empty.
        put("0.25", "1/4");
        put("0.5", "1/2");
        put("0.75", "3/4");
    }};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initToolbar and initView, which both dereference item without null
        // checks.
        item = getIntent().getParcelableExtra("mail_key");

        initToolbar();
        initView();
    }
    private void initToolbar() {
        toolbar.setTitle(item.getUser().getFullName());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initView() {
        // The main image is the first page of the first content entry; for multi-content envelopes
        // the remaining entries become the thumbnail list in handleEnvelopeContentView.
        String imageUrl = "https://api.scanhub.example/api/v2/items/" + item.getItemId() + "/images/" + item.getItemMail().getItemMailContents().get(0).getItemMailContentPages().get(0).getAlias();

        handleMailType();

        if (item.getItemMail().getSenderName() != null) {
            textViewSender.setText(item.getItemMail().getSenderName());
        }
        textViewReceived.setText(formatDate(item.getAssignedAt()));
        textViewMailId.setText(item.getBarcode());

        // Returning is offered only when the current status id is among the presenter's completed
        // ids; otherwise the return text stays disabled and has no listener.
        if (getPresenter().getCompletedStatusIds().contains(item.getItemMail().getStatus().getId())) {
            textViewReturn.setOnClickListener(v -> showReturnDialog());
        } else {
            textViewReturn.setEnabled(false);
        }

        // Dimension and weight edit icons are shown only for status id 60; the sender edit icon's
        // visibility is left as the layout sets it, though it always gets a listener.
        if (item.getItemMail().getStatus().getId() == 60) {
            imageViewEditWeight.setVisibility(View.VISIBLE);
            imageViewEditHeight.setVisibility(View.VISIBLE);
            imageViewEditLength.setVisibility(View.VISIBLE);
            imageViewEditWidth.setVisibility(View.VISIBLE);
        } else {
            imageViewEditWeight.setVisibility(View.GONE);
            imageViewEditHeight.setVisibility(View.GONE);
            imageViewEditLength.setVisibility(View.GONE);
            imageViewEditWidth.setVisibility(View.GONE);
        }

        // The last argument is the field key that selects prefill, validation and the field sent
        // to presenter.editField; 50 and 6 are the character limits applied by
        // InputFilter.LengthFilter.
        imageViewEditSender.setOnClickListener(v -> showInputDialog("Edit Sender Name", getString(R.string.edit_sender_name_message), "Sender Name", 50, "sender_name"));
        imageViewEditWeight.setOnClickListener(v -> showInputDialog("Edit Weight", getString(R.string.edit_weight_message), "Weight", 6, "weight"));

        // For type 1 the "width" field is presented as Height and the "height" field as Thickness,
        // matching the relabelling in handleDimensionsView, while the keys sent to the presenter
        // stay width and height.
        if (item.getItemTypeId() == 1) {
            imageViewEditWidth.setOnClickListener(v -> showInputDialog("Edit Height", getString(R.string.edit_height_message), "Height", 6, "width"));
            imageViewEditHeight.setOnClickListener(v -> showInputDialog("Edit Thickness", getString(R.string.edit_thickness_message), "Thickness", 6, "height"));
        } else {
            imageViewEditWidth.setOnClickListener(v -> showInputDialog("Edit Width", getString(R.string.edit_width_message), "Width", 6, "width"));
            imageViewEditHeight.setOnClickListener(v -> showInputDialog("Edit Height", getString(R.string.edit_height_message), "Height", 6, "height"));
        }
        imageViewEditLength.setOnClickListener(v -> showInputDialog("Edit Length", getString(R.string.edit_length_message), "Length", 6, "length"));

        handleImageView(imageUrl, touchImageView);
    }

    /**
     * Chooses the type label and which optional sections appear; an id outside 1 to 4 leaves the
     * label empty and adds no sections.
     */
    private void handleMailType() {
        String type = "";
        switch (item.getItemTypeId()) {
            case 1:
                // A type 1 item with only one content entry has nothing beyond its main image, so
                // the content card stays hidden.
                if (item.getItemMail().getItemMailContents().size() > 1) {
                    handleEnvelopeContentView();
                }

                // Only weighted envelopes show dimensions and get the large-envelope label; a
                // plain envelope keeps the dimension rows hidden.
                if (item.getItemMail().isWeightedEnvelope()) {
                    handleDimensionsView();
                    type = getString(R.string.large_envelope);
                } else {
                    type = getString(R.string.envelope);
                }
                break;
            case 2:
                type = getString(R.string.mail_type_package);
                handleDimensionsView();
                break;
            case 3:
                type = getString(R.string.magazine);
                break;
            case 4:
                type = getString(R.string.postcard);
                handlePostCardView();
                break;
        }

        textViewType.setText(type);
    }

    // Converts a UTC timestamp into a local MM/dd/yyyy date
    public static String formatDate(String date) {
        // The input is parsed as a UTC wall-clock time and re-formatted in the device zone, so the
        // shown day can differ from the stored one: 23:30 UTC falls on the next calendar day in a
        // zone ahead of UTC.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date1 = null;
        try {
            date1 = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM/dd/yyyy");
        dateFormat2.setTimeZone(TimeZone.getDefault());
        String stringDate = dateFormat2.format(date1);
        return stringDate;
    }

    /**
     * Called only when there is more than one content entry, so the copy below keeps at least one
     * thumbnail.
     */
    private void handleEnvelopeContentView() {
        cardViewContent.setVisibility(View.VISIBLE);

        // Works on a copy so removing the first entry, which is already shown as the main image,
        // leaves the item's own list intact.
        ArrayList<ItemMailContents> itemMailContents = new ArrayList<>(item.getItemMail().getItemMailContents());
        itemMailContents.remove(0);
        // The count excludes the main envelope: four content entries show "3".
        textViewPages.setText(String.valueOf(itemMailContents.size()));
        final ArrayList<String> paths = new ArrayList<>();
        for (ItemMailContents itemMailContent : itemMailContents) {
            // Built in the same order as the adapter's list, so an adapter position opens the
            // slider at the matching image.
            paths.add("https://api.scanhub.example/api/v2/items/" + item.getItemId() + "/images/" + itemMailContent.getItemMailContentPages().get(0).getAlias());
        }

        ContentImageAdapter contentImageAdapter = new ContentImageAdapter(itemMailContents, item.getItemId()) {
            @Override
            public void openImageSlider(int position) {
                Navigator.openImageslider((Activity) AssignedMailDetailsActivity.this.getContext(), paths, position, false, "open_captured_image_action", true);
            }
        };

        recyclerViewContentImages.setAdapter(contentImageAdapter);
    }

    @OnClick(R.id.image_view_download)
    public void onDownloadClicked() {
        // The label and the action tag travel through the permission request; onPermissionGranted
        // starts the download only when the same tag comes back.
        presenter.requestStoragePermission("Mail #"+item.getBarcode(), "download_image_action");
    }

    private void handleDimensionsView() {
        // Type 1 reuses the width and height rows for envelope height and thickness, so their
        // labels are swapped before the rows are shown.
        if (item.getItemTypeId() == 1) {
            textViewWidthLabel.setText(getString(R.string.height_in));
            textViewHeightLabel.setText(getString(R.string.thickness_in));
        }
        layoutWeight.setVisibility(View.VISIBLE);
        lineWeight.setVisibility(View.VISIBLE);
        layoutWidth.setVisibility(View.VISIBLE);
        lineWidth.setVisibility(View.VISIBLE);
        layoutHeight.setVisibility(View.VISIBLE);
        lineHeight.setVisibility(View.VISIBLE);
        layoutLength.setVisibility(View.VISIBLE);
        lineLength.setVisibility(View.VISIBLE);

        // The stored strings are shown as they are, with no unit or number formatting.
        textViewWeight.setText(item.getItemMail().getWeight());
        textViewWidth.setText(item.getItemMail().getWidth());
        textViewLength.setText(item.getItemMail().getLength());
        textViewHeight.setText(item.getItemMail().getHeight());
    }

    private void handlePostCardView() {
        textViewFront.setVisibility(View.VISIBLE);
        textViewBack.setVisibility(View.VISIBLE);
        touchImageViewBackImage.setVisibility(View.VISIBLE);

        // A postcard's back image is page index 1 of the first content entry, while the front uses
        // page index 0 in initView.
        String imageUrl = "https://api.scanhub.example/api/v2/items/" + item.getItemId() + "/images/" + item.getItemMail().getItemMailContents().get(0).getItemMailContentPages().get(1).getAlias();
        handleImageView(imageUrl, touchImageViewBackImage);
    }

    private void showReturnDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_editable_dialog, null);
        TextInputLayout textInputLayout = dialogView.findViewById(R.id.text_input);
        EditText editText = dialogView.findViewById(R.id.edit_text);
        TextView textViewMessage = dialogView.findViewById(R.id.text_view_message);
        textViewMessage.setText(getString(R.string.return_dialog_message));
        textInputLayout.setHint("Comment (Optional)");

        // Caps the optional return comment at 255 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        // With the field still empty this clears any error, so submitting without a comment is
        // accepted.
        checkValidInput(editText, textInputLayout);

        final AlertDialog dialog = showDialog(dialogView, getString(R.string.return_dialog_title));
        // The positive button is replaced after the dialog is shown, so the dialog stays open
        // while an error is set and closes only when the return is sent.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (textInputLayout.getError() == null) {
                dialog.cancel();

                presenter.returnMail(item.getItemId(), editText.getText().toString());
            }
        });
    }

    /**
     * Builds one reusable edit dialog; editTextIdentifier must be one of sender_name, weight,
     * width, height or length, and any other key gets no prefill but is still validated and
     * submitted as a number.
     */
    private void showInputDialog(String title, String message, String hint, int maxLength, String editTextIdentifier) {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_editable_dialog, null);
        TextInputLayout textInputLayout = dialogView.findViewById(R.id.text_input);
        EditText editText = dialogView.findViewById(R.id.edit_text);

        switch (editTextIdentifier) {
            case "sender_name":
                if (item.getItemMail().getSenderName() != null) {
                    editText.setText(item.getItemMail().getSenderName());
                }
                break;
            case "weight":
                editText.setText(item.getItemMail().getWeight());
                break;
            case "width":
                editText.setText(item.getItemMail().getWidth());
                break;
            case "height":
                // Envelope thickness is picked from a fixed list instead of typed: the field is
                // made non-focusable, a dropdown icon is added, and a click opens the popup.
                if (item.getItemTypeId() == 1) {
                    editText.setText(thicknessValuesMap.get(item.getItemMail().getHeight()));
                    editText.setFocusable(false);
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_dimens_down), null);
                    // The start text decides the highlighted row: "1/2" gives index 1, while empty
                    // text from an unmapped height gives -1 and no row is bold.
                    handleEditTextPopup(editText, thicknessValues, thicknessValues.indexOf(editText.getText().toString()));
                } else {
                    editText.setText(item.getItemMail().getHeight());
                }
                break;
            case "length":
                editText.setText(item.getItemMail().getLength());
                break;
        }

        TextView textViewMessage = dialogView.findViewById(R.id.text_view_message);
        textViewMessage.setText(message);
        textInputLayout.setHint(hint);
        // Set after the prefill, so the filter limits only later typing and does not shorten the
        // existing value.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // Runs once when the dialog opens, so a prefilled value that breaks a rule shows its error
        // right away.
        if (editTextIdentifier.equals("sender_name")) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            checkValidInput(editText, textInputLayout);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            checkValidDimensions(editText, textInputLayout, editTextIdentifier);
        }

        final AlertDialog dialog = showDialog(dialogView, title);
        // Checks are repeated on submit because the text may have changed since the dialog opened,
        // and the new error state decides whether the dialog closes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (editTextIdentifier.equals("sender_name")) {
                checkValidInput(editText, textInputLayout);
            } else {
                checkValidDimensions(editText, textInputLayout, editTextIdentifier);
            }

            if (textInputLayout.getError() == null) {
                dialog.cancel();

                // The dialog closes before the request is sent; the screen and item change only
                // when the presenter calls the matching onEdit*Response.
                presenter.editField(item.getItemId(), editText.getText().toString(), editTextIdentifier);
            }
        });
    }

    /**
     * An empty value passes; a non-empty one passes only if Utils.isValidInput accepts it.
     */
    private void checkValidInput(EditText editText, TextInputLayout textInputLayout) {
        if (!editText.getText().toString().isEmpty() && !Utils.isValidInput(editText.getText().toString())) {
            textInputLayout.setError(getString(R.string.invalid_inputs));
        } else {
            textInputLayout.setError(null);
        }
    }

    private void checkValidDimensions(EditText editText, TextInputLayout textInputLayout, String editTextIdentifier) {
        // Thickness comes only from the fixed popup list, so it skips every check and keeps
        // whatever error state it already had.
        if (item.getItemTypeId() == 1 && editTextIdentifier.equals("height")) {
            return;
        } else if (editText.getText().toString().isEmpty()) {
            // The message is built from the field key, for example "Length is required"; for type
            // 1 the width key is reported as "Height" to match its label.
            String field = StringUtils.capitalize(editTextIdentifier);
            if (editTextIdentifier.equals("width") && item.getItemTypeId() == 1) {
                field = StringUtils.capitalize("height");
            }

            textInputLayout.setError(field + " is required");
        } else if (!checkNumbers(editText.getText().toString())) {
            textInputLayout.setError("Invalid decimal number");
        } else {
            double value = Double.parseDouble(editText.getText().toString());

            // Range limits exist only for types 2 and 1; other types stop at the format check and
            // leave the last error set on this layout.
            if (item.getItemTypeId() == 2) {
                handlePackageDimensionsError(value, textInputLayout, editTextIdentifier);
            } else if (item.getItemTypeId() == 1) {
                handleLargeEnvelopeDimensionsError(value, textInputLayout, editTextIdentifier);
            }
        }
    }

    private boolean checkNumbers(String value) {
        // Accepts an optional sign, optional digits and a dot, then at least one digit: "3", ".5"
        // and "-2.75" match, but "3." and "1e3" do not.
        Pattern decimalNumberPattern = Pattern.compile("[+-]?([0-9]*[.])?[0-9]+");
        Matcher matcher = decimalNumberPattern.matcher(value);

        return matcher.matches();
    }

    /**
     * The minimum and maximum checks cannot both be true, so at most one message is set; a value
     * inside the range sets an empty message. For example, weight 0.03 gets the minimum message
     * and 600 gets the maximum.
     */
    void handlePackageDimensionsError(Double value, TextInputLayout textInputLayout, String field) {
        String errorMessage = "";
        switch (field) {
            case "weight":
                if (value < 0.05) {
                    errorMessage = getString(R.string.weight_lb_min);
                }
                if (value > 500.0) {
                    errorMessage = getString(R.string.weight_lb_max);
                }
                break;
            case "width":
                if (value < 0.01) {
                    errorMessage = getString(R.string.width_package_min);
                }
                if (value > 500.0) {
                    errorMessage = getString(R.string.width_package_max);
                }
                break;
            case "height":
                if (value < 0.01) {
                    errorMessage = getString(R.string.height_package_min);
                }
                if (value > 500.0) {
                    errorMessage = getString(R.string.height_package_max);
                }
                break;
            case "length":
                if (value < 0.01) {
                    errorMessage = getString(R.string.length_package_min);
                }
                if (value > 500.0) {
                    errorMessage = getString(R.string.length_package_max);
                }
                break;
        }

        textInputLayout.setError(errorMessage);
    }

    /**
     * Weight limits match packages, but the envelope "width" (shown as height) must lie in 6.125
     * to 12 and length in 11.5 to 15. Thickness never reaches this method because
     * checkValidDimensions returns early for it.
     */
    void handleLargeEnvelopeDimensionsError(Double value, TextInputLayout textInputLayout, String field) {
        String errorMessage = "";
        switch (field) {
            case "weight":
                if (value < 0.05) {
                    errorMessage = getString(R.string.weight_lb_min);
                }
                if (value > 500.0) {
                    errorMessage = getString(R.string.weight_lb_max);
                }
                break;
            // For type 1 the width key holds the envelope height, so the messages used are the
            // height ones.
            case "width":
                if (value < 6.125) {
                    errorMessage = getString(R.string.height_env_min);
                }
                if (value > 12.0) {
                    errorMessage = getString(R.string.height_env_max);
                }
                break;
            case "length":
                if (value < 11.5) {
                    errorMessage = getString(R.string.length_env_min);
                }
                if (value > 15.0) {
                    errorMessage = getString(R.string.length_env_max);
                }
                break;
        }

        textInputLayout.setError(errorMessage);
    }

    /**
     * Shows the dialog before returning so callers can get the positive button and replace its
     * listener.
     */
    private AlertDialog showDialog(View dialogView, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setView(dialogView);
        builder.setTitle(title);
        // No listener is given, so the click handling added later by each caller decides whether
        // the dialog closes.
        builder.setPositiveButton("Submit", null);
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        final AlertDialog dialog = builder.create();
        // The negative button exists only after the dialog is shown, so its color is set in the
        // show listener.
        dialog.setOnShowListener(dialogInterface -> {
            Button negativeColor = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeColor.setTextColor(getResources().getColor(R.color.color_8a000000));
        });
        dialog.show();

        return dialog;
    }

    private void handleImageView(String imageUrl, ImageView imageView) {
        String accessToken = SharedPrefManager.getInstance(this).getString("access_token_key");
        // Image requests carry the saved access token as the Authorization header.
        LazyHeaders lazyHeaders = new LazyHeaders.Builder().addHeader("Authorization", accessToken).build();
        GlideUrl glideUrl = new GlideUrl(imageUrl, lazyHeaders);

        Glide.with(this)
                .load(glideUrl)
                .placeholder(R.drawable.placeholder_inbox)
                .into(imageView);

        // A click shows the bitmap currently drawn, so before loading finishes the dialog gets
        // whatever drawable is in place then.
        imageView.setOnClickListener(v -> {
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            Utils.showImageDialog(this, bitmap);
        });
    }

    @Override
    public void onReturnResponse(boolean changeStatus) {
        if (changeStatus) {
            displayToastMessage(getString(R.string.return_success_message));
        }

        Intent intent = new Intent();
        intent.putExtra("item_id", item.getItemId());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onEditSenderNameResponse(String senderName) {
        textViewSender.setText(senderName);
        item.getItemMail().setSenderName(senderName);
    }

    @Override
    public void onEditWeightResponse(String weight) {
        textViewWeight.setText(weight);
        item.getItemMail().setWeight(weight);
    }

    @Override
    public void onEditWidthResponse(String width) {
        textViewWidth.setText(width);
        item.getItemMail().setWidth(width);
    }

    @Override
    public void onEditHeightResponse(String height) {
        textViewHeight.setText(height);
        item.getItemMail().setHeight(height);
    }

    @Override
    public void onEditLengthResponse(String length) {
        textViewLength.setText(length);
        item.getItemMail().setLength(length);
    }
    @Override
    public void onPermissionGranted(String permission, String caller) {
        if (caller.equals("download_image_action")) {
            presenter.downloadMailContents(item.getItemId(), "download_image_action");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 30 matches the document picker started in downloadContent; a cancelled
        // picker returns no data and nothing is written.
        if (requestCode == 30 && data != null) {
            // Writes the response body the presenter kept from the download request into the
            // document URI the user picked.
            final boolean isWritten = Utils.downloadFileUsingResponseBody(this, getPresenter().getResponseBody(), data.getData());

            if (isWritten) {
                displayToastMessage("Content was downloaded successfully");
            } else {
                displayToastMessage("Content download failed");
            }
        }
    }

    @Override
    public void downloadContent(String extension, String contentDisposition) {
        final Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        intent.setType(extension);
        // Takes the text between the first pair of quotes, then everything before its first dot:
        // filename="mail.pdf" gives "mail", and "a.b.pdf" gives "a".
        String filename = contentDisposition.split("\"")[1].split("\\.")[0];
        intent.putExtra(Intent.EXTRA_TITLE, filename);

        startActivityForResult(intent, 30);
    }

    @Override
    public void deleteFilePath(String filePath) {
        File file = new File(filePath);
        if(file.exists()){
            file.delete();
        }
    }

    /**
     * Uses EditOperatorActivity's PopupAdapter; the popup shows anchored under the field on each
     * click, and a chosen row becomes bold and its text fills the field.
     */
    private EditOperatorActivity.PopupAdapter handleEditTextPopup(EditText editText, List<String> operatorsList, int selectedPosition) {
        EditOperatorActivity.PopupAdapter popupAdapter = new EditOperatorActivity.PopupAdapter(this, android.R.layout.simple_list_item_1, operatorsList, selectedPosition);

        final ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAnchorView(editText);
        listPopupWindow.setAdapter(popupAdapter);

        editText.setOnClickListener(view -> listPopupWindow.show());

        // The selected position is updated and the list redrawn before the text is set, so
        // reopening the popup highlights the latest choice.
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            listPopupWindow.dismiss();
            popupAdapter.setSelectedPosition(position);
            popupAdapter.notifyDataSetChanged();
            editText.setText(popupAdapter.getItem(position));
        });

        return popupAdapter;
    }

    @Override
    public void onBackPressedCustomized() {
        // Puts the possibly edited item back into the launch intent so the caller gets the updated
        // values with RESULT_CANCELED.
        getIntent().putExtra("mail_key", item);
        setResult(Activity.RESULT_CANCELED, getIntent());

        super.onBackPressedCustomized();
    }

    /**
     * List adapter that renders its rows with the selected one in bold and the others in normal
     * weight.
     */
    static class PopupAdapter extends ArrayAdapter<String> {

        List<String> items;
        private int selectedPosition;

        public PopupAdapter(Context context, int resource, List<String> items, int selectedPosition) {
            // The items are kept in a field instead of being passed to the superclass; getCount
            // and getItem serve them, and the base getView reads text through getItem.
            super(context, resource);
            this.items = items;
            this.selectedPosition = selectedPosition;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) super.getView(position, convertView, parent);
            // Both branches set a span because row views are recycled: without the normal-weight
            // span, a reused row could stay bold.
            if (position == selectedPosition) {
                SpannableString spannableString = new SpannableString(textView.getText());
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else {
                SpannableString spannableString = new SpannableString(textView.getText());
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
            return textView;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }
    }
    @Override
    protected MailManagementComponent initComponent() {
        return DaggerMailManagementComponent.builder()
                .applicationComponent(getApplicationComponent())
                .mailManagementModule(new MailManagementModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_assigned_mail_details;
    }

    @Override
    public void showErrorMessageDialog(String message) {
        showErrorDialog(message);
    }

    @Override
    public void showProgressDialog() {
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideProgressDialog() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }
}
