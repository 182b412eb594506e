/*
 * Shows one customer request (Scan, Rescan, Shred, Recycle or Shipment) for an operator to
 * complete, and hands network, permission and navigation work to a presenter. onCreate reads the
 * request from the intent, or asks the presenter for the mail item when launched from a
 * notification. handleModel then lays out the sections for the type, fills the common fields and
 * shows either the lock button or the process button. For scan and rescan requests, two image
 * grids end with an add tile whose path is "dummy_data"; camera and editor results return through
 * onActivityResult and SharedPrefManager, and the process button stays disabled while a required
 * grid holds only that tile. Shipment requests show package pages, addresses, costs and, with
 * automatic shipment on, a label and commercial invoice whose print, share and download go through
 * a storage permission first. A horizontal swipe that starts below a fixed height leaves the
 * screen and reports whether to move to the next or the previous request.
 */
package com.evribex.operator.ui.complete_request_screen.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.print.PrintHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.skydoves.expandablelayout.ExpandableLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.BuildConfig;
import com.evribex.operator.R;
import com.evribex.operator.adapter.ShipmentsPagerAdapter;
import com.evribex.operator.base.BaseActivity;
import com.evribex.operator.custom_views.InputFilterMinMax;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.databinding.LayoutParentExpandableBinding;
import com.evribex.operator.databinding.LayoutSecondExpandableBinding;
import com.evribex.operator.inject.component.CompleteRequestComponent;
import com.evribex.operator.inject.component.DaggerCompleteRequestComponent;
import com.evribex.operator.inject.module.CompleteRequestModule;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.Mail;
import com.evribex.operator.model.ShipmentRecycleModel;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.CheckboxClickCallback;
import com.evribex.operator.ui.complete_request_screen.adapter.ScannedImageAdapter;
import com.evribex.operator.ui.complete_request_screen.presenter.CompleteRequestPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.FileUtils;
import com.evribex.operator.util.ShipmentsViewPager;
import com.evribex.operator.util.Utils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * Serves as the presenter's CompleteRequestView and as a CheckboxClickCallback; the same instance
 * is passed to the shipment pager adapter, and checkbox state is forwarded to the presenter rather
 * than kept here.
 */
public class CompleteRequestActivity extends BaseActivity<CompleteRequestPresenter, CompleteRequestView, CompleteRequestComponent>
        implements CompleteRequestView, CheckboxClickCallback {
    /**
     * When true the request is view-only: the lock button replaces the process button, and the
     * scan grids and shipment controls stay hidden. It is read from the intent with a default of
     * true, or set through setLocked.
     */
    private boolean isLocked;
    @BindView(R.id.label_above_line)
    View labelAboveLine;
    @BindView(R.id.label_below_line)
    View labelBelowLine;
    @BindView(R.id.layout_label)
    View layoutLabel;
    @BindView(R.id.image_view_label)
    ImageView imageViewLabel;
    @BindView(R.id.commercial_invoice_below_line)
    View commercialInvoiceBelowLine;
    @BindView(R.id.layout_commercial_invoice)
    View layoutCommercialInvoice;
    @BindView(R.id.image_view_commercial_invoice)
    ImageView imageViewCommercialInvoice;
    /**
     * Authorization headers of the most recent Glide request; each loader rebuilds them from the
     * stored access token just before loading.
     */
    Headers mHeaders;
    /**
     * Horizontal travel in pixels that a touch must exceed between down and up to count as a
     * request swipe.
     */
    static final int MIN_DISTANCE = 150;
    /**
     * Touches that go down at a y of this many pixels or less count as touches on the image area
     * and never trigger a request swipe.
     */
    static final int IMAGE_HEIGHT = 915;
    /**
     * Touch x at ACTION_DOWN and at ACTION_UP; x1 keeps its earlier value when a touch starts
     * inside the image area.
     */
    float x1, x2;
    /**
     * Set by a swipe just before onBackPressed, copied into the back intent by
     * sendOnBackPressedIntent, and cleared there.
     */
    boolean swipeToPreviousRequest = false;
    boolean swipeToNextRequest;
    /**
     * Stop swiping past either end of the caller's request list; a notification launch sets both
     * to true, which turns swiping off.
     */
    boolean isLastRequest = false;
    boolean isFirstRequest;
    /**
     * True while the current touch began in the image area, so ACTION_UP ignores it.
     */
    boolean imageSwipe = false;

    @BindView(R.id.text_view_type_value)
    TextView textViewType;
    @BindView(R.id.text_view_reason_value)
    TextView textViewReason;
    @BindView(R.id.text_view_rescanned_images_label)
    TextView textViewRescannedImagesLabel;
    @BindView(R.id.text_view_rescan_first_title)
    TextView textViewRescanFirstTitle;
    @BindView(R.id.text_view_rescan_second_title)
    TextView textViewRescanSecondTitle;
    @BindView(R.id.rel_rescan)
    View layoutRescan;
    @BindView(R.id.recyclerViewRescan)
    RecyclerView rescanRecyclerView;
    @BindView(R.id.rel_rescan_more_items)
    View rescanMoreItems;

    @BindView(R.id.complete_requests_bar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView scansRecyclerView;
    @BindView(R.id.text_view_area_label)
    TextView areaIdLabel;
    @BindView(R.id.text_view_area_value)
    TextView areaIdValue;
    @BindView(R.id.text_view_mailbox_value)
    TextView customMailbox;
    @BindView(R.id.text_view_sender_value)
    TextView sender;
    @BindView(R.id.text_view_date_value)
    TextView date;
    @BindView(R.id.image_view_layout)
    View layout;
    @BindView(R.id.text_view_barcode_value)
    TextView barcode;
    @BindView(R.id.button_process)
    Button processButton;
    @BindView(R.id.expanding_list_main)
    ExpandableLayout shipmentExpandableView;
    @BindView(R.id.expanding_list_line_top)
    View expandingLineTop;
    @BindView(R.id.expanding_list_line_bottom)
    View expandingLineBottom;
    @BindView(R.id.rel_weight_info)
    RelativeLayout weightLayout;
    @BindView(R.id.text_view_weight_value)
    TextView weightTextView;
    @BindView(R.id.weight_line)
    View weightLine;
    @BindView(R.id.rel_shipment)
    RelativeLayout shipmentLayout;
    @BindView(R.id.image_view_mail)
    ImageView mailImage;
    @BindView(R.id.button_locked)
    Button lockButton;
    @BindView(R.id.rel_scan_more_items)
    RelativeLayout scanMoreLayout;
    @BindView(R.id.scroll_view_complete_layout)
    ScrollView scroller;
    @BindView(R.id.view_pager_shipments)
    ShipmentsViewPager viewPager;
    @BindView(R.id.complete_request_pdf_container)
    ConstraintLayout pdfLayout;
    @BindView(R.id.recyclerViewPDF)
    RecyclerView pdfRecyclerView;
    @BindView(R.id.mail_image_items_list)
    RecyclerView mailImageList;
    @BindView(R.id.mail_image_items_list_indicator_scroll_view)
    HorizontalScrollView mailImageListIndicatorScrollView;
    @BindView(R.id.mail_image_items_list_indicator)
    LinearLayout mailImageListIndicator;
    @BindView(R.id.check_box_select_all_shipments)
    CheckBox selectAllCheckbox;
    @BindView(R.id.text_view_selected_shipments_counter)
    TextView selectedCounter;
    /**
     * Adapters for the rescan and scan grids; both are created only in showScanLayout, so they
     * stay null on screens without the grids.
     */
    private ScannedImageAdapter rescanAdapter;
    private ScannedImageAdapter adapter;
    /**
     * Read from the automatic_shipment preference. It decides whether the cost section shows the
     * label, invoice and tracking number or an editable actual cost, and it is passed to the
     * presenter on process.
     */
    boolean automaticShipment;
    /**
     * The label or invoice operation waiting for storage permission; the click listeners in
     * showSystemEstimates set it, and onPermissionGranted reads it.
     */
    private String action = "";

    private CustomerRequestModel customerRequestModel;
    /**
     * Request type from the request_type extra; handleRequestTypeLayout and fillLayoutFields call
     * equals and switch on it, so the extra has to be present.
     */
    private String type;
    /**
     * Grid contents that end with a dummy_data add tile while more images may be added; both lists
     * stay null until showScanLayout runs.
     */
    private ArrayList<Mail> scannedMails;
    private ArrayList<Mail> rescannedMails;

    @OnClick(R.id.button_process)
    void processButton(View view) {
        // isDoubleClick drops a fast second tap. The image names are set first so the presenter
        // holds them before onProcessClicked runs.
        if (!isDoubleClick(R.id.button_process)) {
            getPresenter().setScannedImages(getScannedImageNames());
            getPresenter().onProcessClicked(customerRequestModel, automaticShipment);
        }
    }

    /**
     * The presenter uploads scans from filesDir/temp_dir by file name, so the images of both grids
     * are copied there, leaving out the add tiles. Screens without the grids give an empty list.
     */
    private ArrayList<String> getScannedImageNames() {
        ArrayList<String> names = new ArrayList<>();
        // scannedMails stays null whenever the type or the lock state skipped showScanLayout.
        if (scannedMails == null) {
            return names;
        }
        // The copy keeps addAll from growing the grid's own list. Scan images come first, then
        // rescan images: grids [a, tile] and [b, tile] give the names for a and then b.
        ArrayList<Mail> mails = new ArrayList<>(scannedMails);
        mails.addAll(rescannedMails);
        for (Mail mail : mails) {
            if (!mail.getFrontImagePath().equals("dummy_data")) {
                // Mail paths are relative to filesDir, so the full path is built here; the list
                // holds what saveInTempFolder returns.
                names.add(Utils.saveInTempFolder(this, getFilesDir() + "/" + mail.getFrontImagePath()));
            }
        }
        return names;
    }

    @OnClick(R.id.image_view_mail)
    void displayImage() {
        // Here the mail id is the double-click key, unlike the view id that the process button
        // uses.
        if (!isDoubleClick(customerRequestModel.getMailId())) {
            getPresenter().displayImage(customerRequestModel);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch before any view does and always passes it on through super, so
        // scrolling and clicks still work; a swipe only adds a back navigation on top.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Example: a touch going down at y 1000 records x1 and can become a swipe, while
                // one at y 800 is marked as an image touch.
                if (ev.getY() > IMAGE_HEIGHT) {
                    x1 = ev.getX();
                    imageSwipe = false;
                } else {
                    imageSwipe = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if(!imageSwipe) {
                    x2 = ev.getX();
                    float deltaX = x2 - x1;
                    // Example: down at x 600 and up at x 400 gives deltaX -200, which is past 150,
                    // and x1 > x2, so it is a swipe to the next request; a 100-pixel move is
                    // ignored.
                    if (Math.abs(deltaX) > MIN_DISTANCE) {
                        if (x1 > x2) {
                            if (!isLastRequest) {
                                swipeToNextRequest = true;
                                // The flag is set before going back so sendOnBackPressedIntent can
                                // put it into the result intent.
                                CompleteRequestActivity.this.onBackPressed();
                            }
                        } else {
                            // A rightward swipe goes back to the previous request unless this is
                            // the first one.
                            if (x2 > x1) {
                                if (!isFirstRequest) {
                                    swipeToPreviousRequest = true;
                                    CompleteRequestActivity.this.onBackPressed();
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public String getRequestType() {
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog opens at once and closes in viewItemImage or viewShipmentLayout once the
        // content is set up.
        showProgressDialog();
        ButterKnife.bind(this);
        automaticShipment = SharedPrefManager.instance.getBoolean("automatic_shipment", false);
        this.type = getIntent().getStringExtra("request_type");
        // A notification launch carries only a mail id and no model, so the layout is skipped
        // here. Marking the request both first and last turns swiping off.
        if (getIntent().getBooleanExtra("from_notification", false)) {
            // A missing extra falls back to mail id 0.
            getPresenter().getMailItem(getIntent().getIntExtra("mail_id_key", 0));
            isFirstRequest = true;
            isLastRequest = true;
            return;
        }
        customerRequestModel = getIntent().getParcelableExtra("customer_type");
        // is_locked defaults to true, so an intent without it opens the request view-only.
        isLocked = getIntent().getBooleanExtra("is_locked", true);
        // The presenter gets the same model before handleModel draws it.
        getPresenter().setModel(customerRequestModel);
        isFirstRequest = getIntent().getBooleanExtra("is_first_request", false);
        isLastRequest = getIntent().getBooleanExtra("is_last_request", false);
        handleModel();
    }

    @Override
    public void setModel(CustomerRequestModel model) {
        this.customerRequestModel = model;
    }

    @Override
    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public void handleModel() {
        handleRequestTypeLayout();
        fillLayoutFields();
        handleLockButton(isLocked);
    }

    /**
     * Scan and Rescan get their grids only when unlocked; every other case hides both grid
     * sections. Shipment requests wait for the presenter's details, which arrive through
     * viewShipmentLayout, while every other type loads the mail image at once.
     */
    public void handleRequestTypeLayout() {

        if ((type.equals("Scan") || type.equals("Rescan")) && !isLocked) {
            showScanLayout(type.equals("Rescan"));
        } else {
            scanMoreLayout.setVisibility(View.GONE);
            layoutRescan.setVisibility(View.GONE);
        }
        if (type.equals("Shipment")) {
            getPresenter().getShipmentDetails("for_shipment_model_action");
        } else {
            // Set layout size if tablet
            if (getResources().getConfiguration().screenWidthDp >= 600 &&
                    (getResources().getConfiguration().densityDpi != 213)) {
                layout.getLayoutParams().height = (int) getResources().getDimension(R.dimen.request_image_height);
            }
            viewItemImage();
        }
    }

    @Override
    public String getTextFromLayout(int id) {
        // Casts the view with this id to EditText, so only EditText ids may be passed; an id not
        // found in this layout gives null, and getText then throws.
        return ((android.widget.EditText) this.findViewById(id)).getText().toString();
    }

    @Override
    public void viewShipmentLayout(ShipmentRecycleModel model) {
        mailImage.setVisibility(View.GONE);
        barcode.setVisibility(View.GONE);
        // Process stays disabled until an actual cost is typed, or until showSystemEstimates
        // enables it when automatic shipment is on.
        invalidateProcessButton();
        ((TextView) this.findViewById(R.id.text_view_sender_label)).setText(getString(R.string.recipient_label));

        // The shipment controls are for unlocked requests only.
        if (!isLocked) {
            shipmentLayout.setVisibility(View.VISIBLE);
        } else {
            shipmentLayout.setVisibility(View.GONE);
        }
        showPackageLayout(model, 0);
        showShipmentAddress(model);
        showReturnAddress(model);
        showInsuranceDeclaredValue(model);
        showSystemEstimates(model);
        viewPager.setVisibility(View.VISIBLE);
        ShipmentsPagerAdapter mShipmentsPagerAdapter = new ShipmentsPagerAdapter(CompleteRequestActivity.this, model, this);
        viewPager.setAdapter(mShipmentsPagerAdapter);
        // onPageScrolled reports the first visible page during a drag, so the dimensions box
        // follows it. Type id 2, or type id 1 with the weighted-envelope flag, shows the box;
        // other items hide it.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (model.getItemTypeId().get(position) == 2 || (model.getItemTypeId().get(position) == 1 && model.isWeightedEnvelope().get(position))) {
                    showPackageLayout(model, position);
                } else {
                    shipmentExpandableView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // showPackageLayout above always makes the box visible, so this check brings page 0 back
        // to its own rule before any scroll.
        if (model.getItemTypeId().get(0) == 2 || (model.getItemTypeId().get(0) == 1 && model.isWeightedEnvelope().get(0))) {
            shipmentExpandableView.setVisibility(View.VISIBLE);
        } else {
            shipmentExpandableView.setVisibility(View.GONE);
        }
        // Any open soft keyboard is closed against the focused view's window token; with nothing
        // focused there is nothing to close.
        if (getCurrentFocus() != null) {
            if(getContext() != null) {
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        // Closes the dialog opened in onCreate now that the shipment view is built.
        hideProgressDialog();
    }

    /**
     * The expandable's header holds the title and summary; its expanding part holds weight and the
     * three sizes.
     */
    private void showPackageLayout(ShipmentRecycleModel model, int page) {
        // The bindings wrap the expandable's existing header and second layouts, so no views are
        // inflated on each call.
        LayoutParentExpandableBinding item = LayoutParentExpandableBinding.bind(shipmentExpandableView.getParentLayout());
        LayoutSecondExpandableBinding subItems = LayoutSecondExpandableBinding.bind(shipmentExpandableView.getSecondLayout());
        // Make expanding list visible
        shipmentExpandableView.setVisibility(View.VISIBLE);
        item.layoutParentTitle.setText("DIMENSIONS");
        subItems.weightTitle.setText("Weight (lbs)");
        // Every list is read at the same page index, so each list in the model needs an entry for
        // every page.
        subItems.weightData.setText(model.getWeight().get(page));
        // Type id 2 titles the three size fields Width, Height and Length; type id 1 with the
        // weighted flag titles them Height, Thickness and Length. The values are width, height and
        // length in that order either way, and other types keep the earlier titles.
        if (model.getItemTypeId().get(page) == 2) {
            subItems.dataTitle.setText("Width (in)");
        } else if (model.getItemTypeId().get(page) == 1 && model.isWeightedEnvelope().get(page)) {
            subItems.dataTitle.setText("Height (in)");
        }
        subItems.dataSubData.setText(model.getWidth().get(page));
        if (model.getItemTypeId().get(page) == 2) {
            subItems.heightTitle.setText("Height (in)");
        } else if (model.getItemTypeId().get(page) == 1 && model.isWeightedEnvelope().get(page)) {
            subItems.heightTitle.setText("Thickness (in)");
        }
        subItems.heightData.setText(model.getHeight().get(page));
        subItems.lengthTitle.setText("Length (in)");
        subItems.lengthData.setText(model.getLength().get(page));
        // Example: weight 2, width 10, height 5 and length 3 give 2, the weight unit and a comma,
        // then 10, 5 and 3, each followed by the inch unit and joined by x.
        String expandedDescriptionTitle = model.getWeight().get(page) + " " + getContext().getString(R.string.weight_unit) + ", ";
        expandedDescriptionTitle += model.getWidth().get(page) + getContext().getString(R.string.inch_unit) + " x ";
        expandedDescriptionTitle += model.getHeight().get(page) + getContext().getString(R.string.inch_unit) + " x ";
        expandedDescriptionTitle += model.getLength().get(page) + getContext().getString(R.string.inch_unit);
        item.layoutParentSubTitle.setText(expandedDescriptionTitle);
    }

    /**
     * Turns the actual shipping cost field into a money input. The total line shows the handling
     * fees plus the typed amount, and process is enabled only while the field has text.
     */
    private void showActualTotal(ShipmentRecycleModel model) {
        EditText actualShippingCost = (EditText) findViewById(R.id.edit_view_actual_shipping_cost_data);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilterMinMax("0", "1000.00");
        actualShippingCost.setFilters(filters);
        TextView actualTotal = ((TextView) findViewById(R.id.text_view_total_data));
        actualShippingCost.addTextChangedListener(new TextWatcher() {
            // Text as it was before the current edit; a rejected edit is rolled back to it.
            String textBefore = "";
            // Up to three integer digits with no leading zero unless the integer part is a single
            // digit, then one optional character of any kind, then up to three digits. Example:
            // 12.5 and 999.123 match, 12.3456 does not, and 0125 does not because its leading zero
            // is followed by three more digits.
            Pattern pattern = Pattern.compile("^([0-9]|[1-9][0-9]|[1-9][0-9][0-9]).?[0-9]{0,3}$");
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textBefore = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: handling fees 4.50 and text 10 show $14.50. A leading $ from the text
                // formatted on focus loss is stripped before parsing, and empty text shows N/A and
                // disables process.
                if (s.length() > 0) {
                    if (s.toString().charAt(0) == '$') {
                        actualTotal.setText(String.format("$%.2f", model.getHandlingFees() + Double.valueOf(s.toString().substring(1))));
                    } else {
                        actualTotal.setText(String.format("$%.2f", model.getHandlingFees() + Double.valueOf(s.toString())));
                    }
                    validateProcessButton();
                } else {
                    actualTotal.setText("N/A");
                    invalidateProcessButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text holding a $ is the display set on focus loss and is left alone. Other edits
                // are checked in this order: cleared text, pattern miss, value over 1000, then a
                // leading 0 followed by more characters; the last three restore textBefore.
                if(!s.toString().contains("$")) {
                    if (s.toString().isEmpty() && !textBefore.isEmpty()) {
                        actualShippingCost.setText("");
                    } else if (!pattern.matcher(s.toString()).matches() && !textBefore.isEmpty()) {
                        actualShippingCost.setText(textBefore);
                        // The cursor goes one place before the end of the rejected text, which is
                        // the end of the restored text when the edit added one character.
                        actualShippingCost.setSelection(s.toString().length() - 1);
                    } else if(!s.toString().isEmpty() && Double.valueOf(s.toString()) > 1000) {
                        // Example: 1000 followed by a typed 5 gives 10005, which matches the
                        // pattern but exceeds 1000, so 1000 comes back with the cursor at 4.
                        actualShippingCost.setText(textBefore);
                        actualShippingCost.setSelection(s.toString().length() - 1);
                    } else if (!s.toString().isEmpty() && s.charAt(0) == '0') {
                        if (s.toString().length() > 1) {
                            actualShippingCost.setText(textBefore);
                            // The cursor is moved only when the restored text is longer than one
                            // character.
                            if (!actualShippingCost.getText().toString().isEmpty() && actualShippingCost.getText().toString().length() > 1) {
                                actualShippingCost.setSelection(s.toString().length() - 1);
                            }
                        }
                    }
                }
            }
        });
        // Leaving the field formats the value to two places in the US locale and adds a $, so 7.5
        // becomes $7.50; returning to it strips the $ so the number can be edited. Each setText
        // runs the watcher again, and the watcher skips any text holding a $.
        actualShippingCost.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && !actualShippingCost.getEditableText().toString().isEmpty()) {
                actualShippingCost.setText(String.format(Locale.US, "%.2f", Double.valueOf(actualShippingCost.getEditableText().toString())));
                actualShippingCost.setText("$" + actualShippingCost.getText().toString());
            } else if(hasFocus && !actualShippingCost.getEditableText().toString().isEmpty() && actualShippingCost.getText().toString().charAt(0) == '$') {
                actualShippingCost.setText(actualShippingCost.getText().toString().substring(1));
            }
        });
    }

    /**
     * Fills the cost section. With automatic shipment it shows fees and the tracking number, wires
     * the label and invoice actions, and enables process at once; otherwise it shows the editable
     * actual cost and total instead of the tracking rows. The handling fee and the estimates are
     * set in both cases.
     */
    private void showSystemEstimates(ShipmentRecycleModel model) {

        TextView systemEstimatesLabel = ((TextView) findViewById(R.id.text_view_system_estimates_label));
        TextView estimatesTotalLabel = ((TextView) findViewById(R.id.text_view_estimates_total_label));
        TextView estimatesDescriptionLabel = ((TextView) findViewById(R.id.text_view_estimated_description));
        TextView actualShippingLabel = ((TextView) findViewById(R.id.text_view_actual_shipping_cost_label));
        EditText actualShippingData = ((EditText) findViewById(R.id.edit_view_actual_shipping_cost_data));
        View actualShippingBelowLine = findViewById(R.id.actual_shipping_cost_below_line);
        TextView trackingNumberData = ((TextView) findViewById(R.id.text_view_tracking_number_data));
        View trackingNumberBelowLine = findViewById(R.id.tracking_number_below_line);
        TextView trackingNumberLabel = ((TextView) findViewById(R.id.text_view_tracking_number_label));
        TextView actualTotalLabel = ((TextView) findViewById(R.id.text_view_total_label));
        TextView actualTotalData = ((TextView) findViewById(R.id.text_view_total_data));
        View actualTotalBelowLine = findViewById(R.id.total_below_line);
        TextView actualTotalDescriptionLabel = ((TextView) findViewById(R.id.text_view_total_description));
        ImageView printImage = ((ImageView) findViewById(R.id.image_view_print));
        ImageView downloadImage = ((ImageView) findViewById(R.id.image_view_download));
        ImageView shareImage = ((ImageView) findViewById(R.id.image_view_share));
        ImageView printCommercialInvoice = ((ImageView) findViewById(R.id.image_view_print_commercial_invoice));
        ImageView downloadCommercialInvoice = ((ImageView) findViewById(R.id.image_view_download_commercial_invoice));
        ImageView shareCommercialInvoice = ((ImageView) findViewById(R.id.image_view_share_commercial_invoice));
        if (automaticShipment) {
            systemEstimatesLabel.setText(R.string.shipment_fees);
            estimatesTotalLabel.setText(R.string.total_header);
            estimatesDescriptionLabel.setText(R.string.automatic_shipment_description);
            actualShippingLabel.setVisibility(View.GONE);
            actualShippingData.setVisibility(View.GONE);
            actualShippingBelowLine.setVisibility(View.GONE);
            trackingNumberLabel.setTextColor(getResources().getColor(R.color.black));
            trackingNumberLabel.setTypeface(trackingNumberLabel.getTypeface(), Typeface.BOLD);
            trackingNumberBelowLine.setVisibility(View.VISIBLE);
            trackingNumberData.setVisibility(View.VISIBLE);
            trackingNumberData.setText(model.getTrackingNumber() == null ? "N/A" : model.getTrackingNumber());
            actualTotalLabel.setVisibility(View.GONE);
            actualTotalData.setVisibility(View.GONE);
            actualTotalBelowLine.setVisibility(View.GONE);
            actualTotalDescriptionLabel.setVisibility(View.GONE);
            // Print, share and download taps only record the action and ask for storage
            // permission; onPermissionGranted later passes that action to the presenter, so the
            // choice survives the permission round trip.
            printImage.setOnClickListener(view -> {
                action = "print_image_action";
                getPresenter().requestStoragePermission();
            });
            // The dialog opens only once the asBitmap load in loadLabel has filled this view.
            imageViewLabel.setOnClickListener(view -> {
                if (imageViewLabel.getDrawable() instanceof BitmapDrawable) {
                    Utils.showImageDialog(this, ((BitmapDrawable)imageViewLabel.getDrawable()).getBitmap());
                }
            });
            shareImage.setOnClickListener(view -> {
                action = "share_image_action";
                getPresenter().requestStoragePermission();
            });
            downloadImage.setOnClickListener(view -> {
                action = "download_image_action";
                getPresenter().requestStoragePermission();
            });
            printCommercialInvoice.setOnClickListener(view -> {
                action = "print_commercial_invoice_action";
                getPresenter().requestStoragePermission();
            });
            // The invoice dialog follows the same rule as the label and waits for the bitmap from
            // loadCommercialInvoice.
            imageViewCommercialInvoice.setOnClickListener(view -> {
                if (imageViewCommercialInvoice.getDrawable() instanceof BitmapDrawable) {
                    Utils.showImageDialog(this, ((BitmapDrawable)imageViewCommercialInvoice.getDrawable()).getBitmap());
                }
            });
            shareCommercialInvoice.setOnClickListener(view -> {
                action = "share_commercial_invoice_action";
                getPresenter().requestStoragePermission();
            });
            downloadCommercialInvoice.setOnClickListener(view -> {
                action = "download_commercial_invoice_action";
                getPresenter().requestStoragePermission();
            });
            validateProcessButton();
            // Only the first label is shown. The label and invoice rows are made visible only by
            // their loaders, so with no label or no invoice those rows keep their layout
            // visibility.
            if (!model.getLabels().isEmpty()) {
                loadLabel(model.getLabels().get(0).getId());
            }
            if (model.getCommercialInvoice() != null) {
                loadCommercialInvoice(model.getCommercialInvoice().getId());
            }
        } else {
            // Show total and hide tracking number
            showActualTotal(model);
            trackingNumberLabel.setVisibility(View.GONE);
            trackingNumberBelowLine.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.text_view_handling_data)).setText(String.format("$%.2f", model.getHandlingFees()));
        TextView estimatesTotalData = ((TextView) findViewById(R.id.text_view_estimates_total_data));
        TextView shippingCostData = ((TextView) findViewById(R.id.text_view_shipping_cost_data));
        // An estimate of -1 or 0 shows N/A. Example: an estimate of 25.00 with handling 4.50 shows
        // a total of $25.00 and shipping of $20.50.
        if (model.getEstimatedCost() != -1 && model.getEstimatedCost() != 0) {
            estimatesTotalData.setText(String.format("$%.2f", model.getEstimatedCost()));
            shippingCostData.setText(String.format("$%.2f", model.getEstimatedCost() - model.getHandlingFees()));
        } else {
            estimatesTotalData.setText("N/A");
            shippingCostData.setText("N/A");
        }
    }

    @Override
    public void onPermissionGranted() {
        // Only the six label and invoice actions reach the presenter; an empty or unknown action
        // is ignored, so a grant with nothing pending does nothing.
        switch (action) {
            case "print_image_action":
            case "share_image_action":
            case "download_image_action":
            case "print_commercial_invoice_action":
            case "share_commercial_invoice_action":
            case "download_commercial_invoice_action":
                getPresenter().downloadLabel(action);
                break;
            default:
                break;
        }
    }

    @Override
    public void downloadLabel(String mimeType, String contentDisposition) {
        // Opens the system create-document picker so the user picks where to save. The answer
        // returns under request code 30, where onActivityResult writes the presenter's response
        // body to the chosen uri.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        // The title is the quoted name from the Content-Disposition header without its extension:
        // for attachment; filename="label.pdf" the split on quotes gives label.pdf, and the split
        // on dots gives label. The header has to contain a quoted name.
        intent.putExtra(Intent.EXTRA_TITLE, contentDisposition.split("\"")[1].split("\\.")[0]);
        startActivityForResult(intent, 30);
    }

    @Override
    public void printLabel(ResponseBody body, String contentDisposition, String contentType) {
        // Same naming rule as downloadLabel. PDF content goes to FileUtils for printing; any other
        // type is decoded as a bitmap and printed scaled to fit the page.
        String fileName = contentDisposition.split("\"")[1].split("\\.")[0];
        if(contentType.contains("pdf")) {
            FileUtils.INSTANCE.printFileUsingResponseBody(this, body, fileName);
        } else {
            Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
            PrintHelper printHelper = new PrintHelper(getContext());
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            printHelper.printBitmap("print", bitmap);
        }
    }

    @Override
    public void shareLabel(ResponseBody body, String contentDisposition, String contentType) {
        // Here the extension is kept, so label.pdf stays label.pdf when the file is opened.
        String fileName = contentDisposition.split("\"")[1];
        FileUtils.INSTANCE.openFileUsingResponseBody(getContext(), body, fileName, contentType);
    }

    /**
     * Reveals the label row, then loads the image with the stored token as the Authorization
     * header; the URL takes the shipment id from the presenter's shipment model.
     */
    public void loadLabel(int labelId) {
        labelAboveLine.setVisibility(View.VISIBLE);
        labelBelowLine.setVisibility(View.VISIBLE);
        layoutLabel.setVisibility(View.VISIBLE);
        String token = SharedPrefManager.instance.getString("access_token_key");
        mHeaders = new LazyHeaders.Builder()
                .addHeader("Authorization", token)
                .build();
        String url = BuildConfig.API_BASE_URL + "shipments/" + getPresenter().getShipmentModel().getShipmentId() + "/labels/" + labelId;
        GlideUrl glideUrl = new GlideUrl(url, mHeaders);
        // asBitmap leaves a BitmapDrawable in the view, which the click dialog checks for;
        // dontTransform skips Glide's scale-type transformation so the whole label is kept.
        Glide.with(this)
                .asBitmap()
                .dontTransform()
                .load(glideUrl)
                .into(imageViewLabel);
    }

    /**
     * Same steps as loadLabel, for the invoice row and the commercial-invoices endpoint.
     */
    public void loadCommercialInvoice(int invoiceId) {
        commercialInvoiceBelowLine.setVisibility(View.VISIBLE);
        layoutCommercialInvoice.setVisibility(View.VISIBLE);
        String token = SharedPrefManager.instance.getString("access_token_key");
        mHeaders = new LazyHeaders.Builder()
                .addHeader("Authorization", token)
                .build();
        String url = BuildConfig.API_BASE_URL + "shipments/" + getPresenter().getShipmentModel().getShipmentId() + "/commercial-invoices/" + invoiceId;
        GlideUrl glideUrl = new GlideUrl(url, mHeaders);
        Glide.with(this)
                .asBitmap()
                .dontTransform()
                .load(glideUrl)
                .into(imageViewCommercialInvoice);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1005, the presenter's storage request, is forwarded to the presenter.
        if (requestCode == 1005) {
            getPresenter().handleStorageRequestPermissionResults(grantResults);
        }
    }

    /**
     * International shipments show the declared value and others the insurance value, both to two
     * decimals. The insured flag picks one of two texts and colours, and an empty description
     * hides its label, line and text.
     */
    private void showInsuranceDeclaredValue(ShipmentRecycleModel model) {
        TextView insuranceDeclaredValueLabel = (TextView) findViewById(R.id.text_view_declared_value_label);
        TextView insuranceDeclaredValueData = (TextView) findViewById(R.id.text_view_declared_value_data);
        TextView insuranceValidators = (TextView) findViewById(R.id.text_view_insurance_validators);
        TextView insuranceDeclaredDescription = (TextView) findViewById(R.id.text_view_insurance_declared_description);
        TextView insuranceDeclaredDescriptionLabel = (TextView) findViewById(R.id.text_view_insurance_declared_description_label);
        View descriptionTitleBelowLine = findViewById(R.id.description_title_below_line);

        if (model.isInternational()) {
            insuranceDeclaredValueLabel.setText(getContext().getResources().getString(R.string.declared_value_header));
            insuranceDeclaredValueData.setText(String.format("%.2f",model.getDeclaredValue()));
        } else {
            insuranceDeclaredValueLabel.setText(getContext().getResources().getString(R.string.insurance_value_header));
            insuranceDeclaredValueData.setText(String.format("%.2f",model.getInsuranceValue()));
        }
        if (model.isInsured()) {
            insuranceValidators.setText(getContext().getResources().getString(R.string.insured_validator_text));
            insuranceValidators.setTextColor(Color.parseColor("#008000"));
        } else {
            insuranceValidators.setText(getContext().getResources().getString(R.string.not_insured_validator_text));
            insuranceValidators.setTextColor(Color.parseColor("#ff3b30"));
        }
        // equals is called on the description, so the model has to supply a non-null string.
        if (!model.getDeclaredDescription().equals("")) {
            insuranceDeclaredDescription.setVisibility(View.VISIBLE);
            insuranceDeclaredDescriptionLabel.setVisibility(View.VISIBLE);
            descriptionTitleBelowLine.setVisibility(View.VISIBLE);
            insuranceDeclaredDescription.setText(model.getDeclaredDescription());
        } else {
            insuranceDeclaredDescriptionLabel.setVisibility(View.GONE);
            descriptionTitleBelowLine.setVisibility(View.GONE);
            insuranceDeclaredDescription.setVisibility(View.GONE);
        }
    }

    /**
     * The copy icon puts name, address and city on three lines on the clipboard and confirms with
     * a toast. The return country row is always hidden.
     */
    private void showReturnAddress(ShipmentRecycleModel model) {
        ImageView copyIcon = (ImageView) findViewById(R.id.image_view_copy_return);
        copyIcon.setOnClickListener(v -> {
            displayToastMessage(getString(R.string.copy_return_address_message));
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", model.getReturnName() + "\n" + model.getReturnAddress() + "\n" + model.getReturnCity());
            clipboard.setPrimaryClip(clip);
        });
        ((TextView) findViewById(R.id.text_view_return_name)).setText(model.getReturnName());
        ((TextView) findViewById(R.id.text_view_return_city)).setText(model.getReturnCity());
        (findViewById(R.id.text_view_return_country)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.text_view_return_address)).setText(model.getReturnAddress());
        ((TextView) findViewById(R.id.text_view_shipping_method_description)).setText(model.getShippingMethod());
    }

    private void showShipmentAddress(ShipmentRecycleModel model) {
        ImageView copyIcon = (ImageView) findViewById(R.id.image_view_copy_shipment);
        // The country is copied and shown only when it is not United States, and the telephone
        // only when it is non-empty. Example: a Canada address with no phone copies name, address,
        // city and Canada on four lines.
        copyIcon.setOnClickListener(v -> {
            displayToastMessage(getString(R.string.copy_shipment_address_message));
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            String address = model.getShipmentName() + "\n" + model.getShipmentAddress() + "\n" + model.getShipmentCity();
            if (!model.getShipmentCountry().equals("United States")) {
                address += "\n" + model.getShipmentCountry();
            }
            if (!model.getShipmentTelephone().equals("")) {
                address += "\n" + model.getShipmentTelephone();
            }
            ClipData clip = ClipData.newPlainText("Copied Text", address);
            clipboard.setPrimaryClip(clip);
        });
        ((TextView) findViewById(R.id.text_view_shipment_name)).setText(model.getShipmentName());
        ((TextView) findViewById(R.id.text_view_shipment_city)).setText(model.getShipmentCity());
        TextView shipmentCountry = (TextView) findViewById(R.id.text_view_shipment_country);
        if (!model.getShipmentCountry().equals("United States")) {
            shipmentCountry.setText(model.getShipmentCountry());
        } else {
            shipmentCountry.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.text_view_shipment_address)).setText(model.getShipmentAddress());
        TextView shipmentTelephone = (TextView) findViewById(R.id.text_view_shipment_telephone);
        if (!model.getShipmentTelephone().equals("")) {
            shipmentTelephone.setVisibility(View.VISIBLE);
            shipmentTelephone.setText(model.getShipmentTelephone());
        } else {
            shipmentTelephone.setVisibility(View.GONE);
        }
    }

    @Override
    public void fillLayoutFields() {
        handleAreaIdVisibility();
        switch (this.type) {
            case "Rescan":
                toolbar.setTitle("Rescan");
                break;
            case "Shred":
                toolbar.setTitle("Shred");
                break;
            case "Scan":
                toolbar.setTitle("Scan");
                break;
            case "Shipment":
                toolbar.setTitle("Ship");
                break;
            case "Recycle":
                toolbar.setTitle("Recycle");
                break;
        }
        // The mailbox number gets a leading #, so 1234 shows as #1234.
        customMailbox.setText(String.format("#%s", customerRequestModel.getCustomMailboxNumber()));
        // A null or empty name shows Sender Not Detected.
        if (customerRequestModel.getName() != null && !customerRequestModel.getName().isEmpty()) {
            sender.setText(customerRequestModel.getName());
        } else {
            sender.setText("Sender Not Detected");
        }
        date.setText(customerRequestModel.getCreatedAt());
        barcode.setText(customerRequestModel.getBarcode());
        // bringToFront lifts the barcode above its sibling views in the z-order.
        barcode.bringToFront();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Loads the front image from the items endpoint with the token header, then closes the loading
     * dialog without waiting for Glide, which loads asynchronously.
     */
    private void viewItemImage() {
        // Show image
        mailImage.setVisibility(View.VISIBLE);
        barcode.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.text_view_sender_label)).setText(getString(R.string.sender).toUpperCase());

        String token = SharedPrefManager.instance.getString("access_token_key");
        mHeaders = new LazyHeaders.Builder()
                .addHeader("Authorization", token)
                .build();
        String url = BuildConfig.API_BASE_URL + "items/" + customerRequestModel.getMailId() + "/images/" + customerRequestModel.getFrontImageLocation();
        GlideUrl glideUrl = new GlideUrl(url, mHeaders);
        Glide.with(this)
                .load(glideUrl)
                .into(mailImage);
        hideProgressDialog();
    }

    private void handleAreaIdVisibility() {
        View aboveLine = findViewById(R.id.areaId_top_line);
        // Only an empty string hides the area rows; a null area id leaves them visible and sets
        // null as the text.
        if (customerRequestModel.getAreaId() != null && customerRequestModel.getAreaId().equals("")) {
            areaIdLabel.setVisibility(View.GONE);
            areaIdValue.setVisibility(View.GONE);
            aboveLine.setVisibility(View.GONE);
        } else {
            areaIdLabel.setVisibility(View.VISIBLE);
            areaIdValue.setVisibility(View.VISIBLE);
            aboveLine.setVisibility(View.VISIBLE);
            areaIdValue.setText(customerRequestModel.getAreaId());
        }
    }

    /**
     * Builds both image grids. Tapping the trailing add tile opens the camera with room for 20
     * minus its position, or shows the limit dialog when the tile sits at position 20; tapping a
     * real image asks the presenter to show it. Example: with 3 images the tile is at 3 and the
     * camera may add 17.
     */
    private void showScanLayout(boolean isRescan) {
        scanMoreLayout.setVisibility(View.VISIBLE);

        // Each grid starts with only its add tile.
        scannedMails = new ArrayList<>();
        rescannedMails = new ArrayList<>();
        Mail scanTile = new Mail();
        scanTile.setFrontImagePath("dummy_data");
        scannedMails.add(scanTile);
        Mail rescanTile = new Mail();
        rescanTile.setFrontImagePath("dummy_data");
        rescannedMails.add(rescanTile);

        // Runs before the adapters exist and only reads the lists, so with just the tile present
        // the process button starts disabled.
        updateProcessButtonValidation();

        adapter = new ScannedImageAdapter(this, scannedMails) {
            @Override
            protected void onImageItemClicked(int adapterPosition) {
                // This local isRescan hides the method parameter of the same name and marks which
                // grid the tap came from for the camera and the presenter.
                boolean isRescan = false;
                if(scannedMails.get(adapterPosition).getFrontImagePath().equals("dummy_data")) {
                    if(adapterPosition == 20) {
                        showErrorMessageDialog(getString(R.string.more_than_20_images_error_msg), "Limit Reached");
                    } else {
                        openCameraScreen("", false, isRescan, 20 - adapterPosition);
                    }
                    return;
                }
                // The position is the double-click key, so a fast second tap on the same image is
                // dropped.
                if(isDoubleClick(adapterPosition))
                    return;
                getPresenter().onImageClicked(adapterPosition, scannedMails.get(adapterPosition).getFrontImagePath(), isRescan);
            }

            @Override
            protected void onDeleteItemClicked(int adapterPosition) {
                // If the list ends up empty a fresh add tile is put back, so the grid never shows
                // nothing; the validation that follows disables process when only the tile is
                // left.
                scannedMails.remove(adapterPosition);
                if(scannedMails.isEmpty()) {
                    Mail mail = new Mail();
                    mail.setFrontImagePath("dummy_data");
                    scannedMails.add(mail);
                }
                updateProcessButtonValidation();
                adapter.notifyDataSetChanged();
            }
        };

        rescanAdapter = new ScannedImageAdapter(this, rescannedMails) {
            @Override
            protected void onImageItemClicked(int adapterPosition) {
                boolean isRescan = true;
                if(rescannedMails.get(adapterPosition).getFrontImagePath().equals("dummy_data")) {
                    if(adapterPosition == 20) {
                        showErrorMessageDialog(getString(R.string.more_than_20_images_error_msg), "Limit Reached");
                    } else {
                        openCameraScreen("", false, isRescan, 20 - adapterPosition);
                    }
                    return;
                }
                if(isDoubleClick(adapterPosition))
                    return;
                getPresenter().onImageClicked(adapterPosition, rescannedMails.get(adapterPosition).getFrontImagePath(), isRescan);
            }

            @Override
            protected void onDeleteItemClicked(int adapterPosition) {
                rescannedMails.remove(adapterPosition);
                if(rescannedMails.isEmpty()) {
                    Mail mail = new Mail();
                    mail.setFrontImagePath("dummy_data");
                    rescannedMails.add(mail);
                }
                updateProcessButtonValidation();
                rescanAdapter.notifyDataSetChanged();
            }
        };
        // Both grids use three vertical columns, each with its own manager, because a layout
        // manager serves one RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(CompleteRequestActivity.this, 3, RecyclerView.VERTICAL, false);
        GridLayoutManager layoutManager2 = new GridLayoutManager(CompleteRequestActivity.this, 3, RecyclerView.VERTICAL, false);
        scansRecyclerView.setLayoutManager(layoutManager);
        scansRecyclerView.setAdapter(adapter);
        rescanRecyclerView.setLayoutManager(layoutManager2);
        rescanRecyclerView.setAdapter(rescanAdapter);
        // Rescan requests reveal the rescan section and title it from the rescan type id. Ids 3
        // and 6 get two titles and the extra rescan area, ids 1, 2, 4 and 5 get one title, and any
        // other id leaves the type text empty.
        if(isRescan) {
            layoutRescan.setVisibility(View.VISIBLE);
            textViewReason.setText(customerRequestModel.getRescanReason());
            String rescanType;
            switch (customerRequestModel.getRescanTypeId()) {
                case 1:
                    textViewRescanFirstTitle.setText("Cover Image");
                    rescanType = "Cover Image";
                    break;
                case 2:
                    textViewRescanFirstTitle.setText("Content");
                    rescanType = "Content";
                    break;
                case 3:
                    textViewRescanFirstTitle.setText("Cover Image");
                    textViewRescanSecondTitle.setText("Content");
                    textViewRescanSecondTitle.setVisibility(View.VISIBLE);
                    rescanMoreItems.setVisibility(View.VISIBLE);
                    rescanType = "Cover & Content";
                    break;
                case 4:
                    textViewRescanFirstTitle.setText("Front Image");
                    rescanType = "Front Image";
                    break;
                case 5:
                    textViewRescanFirstTitle.setText("Back Image");
                    rescanType = "Back Image";
                    break;
                case 6:
                    textViewRescanFirstTitle.setText("Front Image");
                    textViewRescanSecondTitle.setText("Back Image");
                    textViewRescanSecondTitle.setVisibility(View.VISIBLE);
                    rescanMoreItems.setVisibility(View.VISIBLE);
                    rescanType = "Front & Back Images";
                    break;
                default:
                    rescanType = "";
            }
            textViewRescannedImagesLabel.setVisibility(View.VISIBLE);
            textViewRescanFirstTitle.setVisibility(View.VISIBLE);
            textViewType.setText(rescanType);
        }
    }

    @Override
    public void showLockLayout() {
        scanMoreLayout.setVisibility(View.GONE);
        shipmentLayout.setVisibility(View.GONE);
        handleLockButton(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected CompleteRequestComponent initComponent() {
        return DaggerCompleteRequestComponent.builder()
                .applicationComponent(getApplicationComponent())
                .completeRequestModule(new CompleteRequestModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_complete_request;
    }

    @Override
    public void showErrorMessageDialog(String support) {
        displayToastMessage(support);
    }

    @Override
    public void showErrorMessageDialog(String message, String title) {
        showErrorDialogWithTitle(message, title);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialogLoading(getString(R.string.loading));
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogLoading();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onEditItemClicked(int position) {
        // Do nothing
    }

    @Override
    public void onItemClicked(int position) {
        // Do nothing
    }

    @Override
    public void returnToRequests(int onNotificationMailId) {
        Intent intent = new Intent();
        intent.putExtra("mail_id_key", onNotificationMailId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void sendOnBackPressedIntent(Intent intent) {
        this.setResult(RESULT_CANCELED, intent);
        intent.putExtra("swipe_to_next_request", swipeToNextRequest);
        intent.putExtra("swipe_to_previous_request", swipeToPreviousRequest);
        swipeToNextRequest = false;
        swipeToPreviousRequest = false;
        super.onBackPressedCustomized();
    }

    @Override
    public void showImageDialog(Bitmap bitmap, boolean newScreen, int position, boolean isRescan) {
        if(!newScreen)
            Utils.showImageDialog(getContext(), bitmap);
        else {
            ArrayList<String> imagesPath = new ArrayList<>();
            if(isRescan) {
                SharedPrefManager.instance.updateRescannedMails(rescannedMails);
                for(int i = 0; i < rescannedMails.size(); ++i) {
                    if(!rescannedMails.get(i).getFrontImagePath().equals("dummy_data"))
                        imagesPath.add(getContext().getFilesDir()+ "/" +rescannedMails.get(i).getFrontImagePath());
                }
                String action = "edit_complete_request_rescan_image_action";
                Navigator.INSTANCE.openImageSlider(this, imagesPath, position, newScreen, action, false);
            } else {
                SharedPrefManager.instance.updateScannedMails(scannedMails);
                for(int i = 0; i < scannedMails.size(); ++i) {
                    if(!scannedMails.get(i).getFrontImagePath().equals("dummy_data"))
                        imagesPath.add(getContext().getFilesDir()+ "/" +scannedMails.get(i).getFrontImagePath());
                }
                String action = "edit_complete_request_scan_image_action";
                Navigator.INSTANCE.openImageSlider(this, imagesPath, position, newScreen, action, false);
            }
        }
    }

    @Override
    public void onBackPressedCustomized() {
        getPresenter().onBackPressed(customerRequestModel);
    }

    public void invalidateProcessButton() {
        processButton.setEnabled(false);
        processButton.setClickable(false);
    }

    public void validateProcessButton() {
        processButton.setEnabled(true);
        processButton.setClickable(true);
    }

    /**
     * Process is allowed only when the scan grid holds a real image and, for rescan type 3 or 6,
     * the rescan grid holds one too. Example: one scan image, an empty rescan grid and type 6 keep
     * the button disabled, while type 4 enables it.
     */
    public void updateProcessButtonValidation() {
        if(isEmptyRescan() || isEmptyScan()) {
            invalidateProcessButton();
        } else {
            validateProcessButton();
        }
    }

    private boolean isEmptyRescan() {
        return ((customerRequestModel.getRescanTypeId() == 6 || customerRequestModel.getRescanTypeId() == 3) &&
                rescannedMails.size() == 1 && rescannedMails.get(0).getFrontImagePath().equals("dummy_data"));
    }

    private boolean isEmptyScan() {
        return (scannedMails.size() == 1 && scannedMails.get(0).getFrontImagePath().equals("dummy_data"));
    }

    /**
     * Clears the target grid's stored images before opening the camera; onActivityResult later
     * reads the results back from preferences. Rescan type 3 uses RESCAN_MULTI_REQUEST, and for
     * the scan grid types 0 and 2 use SCAN_REQUEST; onActivityResult checks the same type ids to
     * decide whether the add tile returns.
     */
    public void openCameraScreen(String imageUrl, boolean isEditButtonClicked, boolean isRescan, int maxImagesAmount) {
        if(isRescan) {
            SharedPrefManager.instance.clearRescannedImages();
            if(customerRequestModel.getRescanTypeId() == 3) {
                Navigator.INSTANCE.openCameraForScan(CompleteRequestActivity.this, "RESCAN_MULTI_REQUEST", maxImagesAmount);
            } else {
                Navigator.INSTANCE.openCameraForScan(CompleteRequestActivity.this, "RESCAN_SINGLE_REQUEST", maxImagesAmount);
            }
        } else {
            SharedPrefManager.instance.clearScannedImages();
            if(customerRequestModel.getRescanTypeId() == 0 || customerRequestModel.getRescanTypeId() == 2) {
                Navigator.INSTANCE.openCameraForScan(CompleteRequestActivity.this, "SCAN_REQUEST", maxImagesAmount);
            } else {
                Navigator.INSTANCE.openCameraForScan(CompleteRequestActivity.this, "SCAN_SINGLE_IMAGE_REQUEST", maxImagesAmount);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 500 merges new scans: the add tile is dropped, the images stored under mails are
        // appended, and the tile comes back only for rescan type 0 or 2. Example: [a, tile] with
        // two new images becomes [a, b, c, tile].
        if(requestCode == 500) {
            if(resultCode == RESULT_OK) {
                ArrayList<Mail> mails;
                // The camera opens only from the add tile, so the last entry removed here is that
                // tile.
                scannedMails.remove(scannedMails.size() - 1);

                mails = SharedPrefManager.instance.getScannedMails("mails");

                scannedMails.addAll(mails);

                if(customerRequestModel.getRescanTypeId() == 0 || customerRequestModel.getRescanTypeId() == 2) {
                    Mail mail = new Mail();
                    mail.setFrontImagePath("dummy_data");
                    scannedMails.add(mail);
                }
                updateProcessButtonValidation();
                adapter.notifyDataSetChanged();
            }
        } else if(requestCode == 501) {
            // Code 501 does the same for the rescan grid with rescanned_mails, and the tile
            // returns only for rescan type 3.
            if(resultCode == RESULT_OK) {
                ArrayList<Mail> responseMails;
                rescannedMails.remove(rescannedMails.size() - 1);
                responseMails = SharedPrefManager.instance.getScannedMails("rescanned_mails");

                rescannedMails.addAll(responseMails);

                if(customerRequestModel.getRescanTypeId() == 3) {
                    Mail mail = new Mail();
                    mail.setFrontImagePath("dummy_data");
                    rescannedMails.add(mail);
                }

                updateProcessButtonValidation();
                rescanAdapter.notifyDataSetChanged();
            }
        } else if(requestCode == 303) {
            // Code 303 returns from editing one rescan image at location, which defaults to 0.
            // Without RETAKE_EDIT only the height and rotation are copied and the counter is
            // reset; with it, the path part after cropped_ is replaced by file_name.
            if(resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                boolean editRetake;
                int location;

                editRetake = data.getBooleanExtra("RETAKE_EDIT", false);
                location = data.getIntExtra("location", 0);
                Mail newFrontMail = (Mail) data.getExtras().get("update_mail_item");

                if(!editRetake) {
                    if(newFrontMail != null) {
                        rescannedMails.get(location).setNewFrontHeight(newFrontMail.getNewFrontHeight());
                        rescannedMails.get(location).setFrontRotationAngle(newFrontMail.getFrontRotationAngle());
                        rescannedMails.get(location).setCounterF(0);
                    }
                } else {
                    String fileName = data.getStringExtra("file_name");
                    if(fileName != null) {
                        String path = rescannedMails.get(location).getFrontImagePath();
                        // The path has to contain cropped_. Example: scans/cropped_a.jpg with file
                        // name b.jpg becomes scans/cropped_b.jpg.
                        String cropped_ = path.split("cropped_")[1]; // Get the old file name and replace it with new file name

                        String newFile = path.replace(cropped_, fileName);
                        rescannedMails.get(location).setFrontImagePath(newFile);
                    }
                }
                // The edited list is written back to preferences so the stored copy matches the
                // grid.
                SharedPrefManager.instance.updateRescannedMails(rescannedMails);
                updateProcessButtonValidation();
                rescanAdapter.notifyItemChanged(location);
            }
        } else if(requestCode == 302) {
            // Code 302 repeats the edit handling for the scan grid.
            if(resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                boolean editRetake;
                int location;

                editRetake = data.getBooleanExtra("RETAKE_EDIT", false);
                location = data.getIntExtra("location", 0);
                Mail newFrontMail = (Mail) data.getExtras().get("update_mail_item");

                if(!editRetake) {
                    if(newFrontMail != null) {
                        scannedMails.get(location).setNewFrontHeight(newFrontMail.getNewFrontHeight());
                        scannedMails.get(location).setFrontRotationAngle(newFrontMail.getFrontRotationAngle());
                        scannedMails.get(location).setCounterF(0);
                    }
                } else {
                    String fileName = data.getStringExtra("file_name");
                    if(fileName != null) {
                        String path = scannedMails.get(location).getFrontImagePath();
                        String cropped_ = path.split("cropped_")[1]; // Get the old file name and replace it with new file name

                        String newFile = path.replace(cropped_, fileName);
                        scannedMails.get(location).setFrontImagePath(newFile);
                    }
                }
                SharedPrefManager.instance.updateScannedMails(scannedMails);
                updateProcessButtonValidation();
                adapter.notifyItemChanged(location);
            }
        } else if(requestCode == 30) {
            if(data != null) {
                if(FileUtils.INSTANCE.downloadFileUsingResponseBody(CompleteRequestActivity.this, getPresenter().getResponseBody(), data.getData()))
                    displayToastMessage("Label was downloaded successfully");
                else
                    displayToastMessage("Label download failed");
            }
        }
    }

    @Override
    public void showNoInternetConnection() {
        super.showNoInternetConnection();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scroller.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.text_view_no_internet_connection);
        if(isLocked) {
            lockButton.setVisibility(View.GONE);
        } else {
            processButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideNoInternetConnection() {
        super.hideNoInternetConnection();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scroller.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.complete_requests_bar);
        if(isLocked) {
            lockButton.setVisibility(View.VISIBLE);
        } else {
            processButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows exactly one of the lock and process buttons and anchors the scroll view above the one
     * that is shown.
     */
    private void handleLockButton(boolean isVisible) {
        if(isVisible) {
            lockButton.setVisibility(View.VISIBLE);
            processButton.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scroller.getLayoutParams();
            params.addRule(RelativeLayout.ABOVE, R.id.button_locked);
        } else {
            lockButton.setVisibility(View.GONE);
            processButton.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scroller.getLayoutParams();
            params.addRule(RelativeLayout.ABOVE, R.id.button_process);
        }
    }

    @Override
    public void onImageCheckboxClicked(int position, boolean selectedItem) {
        getPresenter().triggerShipmentCheck(position, selectedItem);
    }

    @Override
    public Boolean isImageChecked(int position) {
        return getPresenter().getShipmentCheck(position);
    }
    @Override
    public void onShippingRequestSuccess(int onNotificationMailId) {
        View trackingNumberView = getLayoutInflater().inflate(R.layout.dialog_tracking_number, null);
        AlertDialog dialog = showDialog(trackingNumberView, getString(R.string.payment_complete), onNotificationMailId);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String trackingNumber = ((TextView) trackingNumberView.findViewById(R.id.edit_text_tracking_number)).getText().toString();
            TextInputLayout textInputTrackingNumber = (TextInputLayout) trackingNumberView.findViewById(R.id.text_input_tracking_number);
            textInputTrackingNumber.setError(null);
            if(!trackingNumber.isEmpty() && !Utils.isValidInput(trackingNumber)) {
                textInputTrackingNumber.setError(getString(R.string.invalid_inputs));
            } else {
                dialog.cancel();
                if(trackingNumber.isEmpty()) {
                    returnToRequests(onNotificationMailId);
                } else {
                    getPresenter().addTrackingNumberToShipment(trackingNumber);
                }
            }
        });
    }

    private AlertDialog showDialog(View view, String title, int onNotificationMailId) {
        // Builds a dialog that cannot be cancelled. The positive button gets no listener here so
        // the caller can add one, and Skip returns to the requests. The negative colour is set in
        // the show listener because the buttons exist only once the dialog is shown, and the
        // dialog is shown before it is returned, which the caller's getButton needs.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(view);
        alertDialog.setTitle(title);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Submit", null);
        alertDialog.setNegativeButton("Skip", (dialog, button) -> {
            dialog.cancel();
            returnToRequests(onNotificationMailId);
        });

        final AlertDialog dialog = alertDialog.create();
        dialog.setOnShowListener(d -> {

            Button btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnNegative.setTextColor(getResources().getColor(R.color.color_8a000000));

        });
        dialog.show();
        return dialog;
    }
}
