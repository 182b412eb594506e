/*
 * Shows and saves a service site's advanced settings: barcode label options, area ID, an
 * operations checkbox tied to the store's consent-form flag, the shipment carriers and, when
 * automatic shipment is on, a PDF or PNG label type. onCreate reads the stored automatic_shipment
 * flag and the presenter's user, seeds the views, then hands the activity to the presenter, which
 * fills the carrier list through addItems or hides it. Saving runs validInputs first, then passes
 * every checkbox value, the title, the adapter's carriers and the chosen label type to the
 * presenter. The presenter answers through onRequestSuccess, showPrinterInfoTextErrors or
 * showShipmentCarriersErrors, the last keyed by carrier position in the adapter.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerUpdateSettingsComponent;
import com.evribex.operator.inject.component.UpdateSettingsComponent;
import com.evribex.operator.inject.module.UpdateSettingsModule;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.ServiceSite;
import com.evribex.operator.model.response.ShipmentCarrier;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.AdvancedSettingsPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.AdvancedSettingsView;
import com.evribex.operator.view.adapter.ShipmentCarriersAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class AdvancedSettingsActivity extends BaseActivity<AdvancedSettingsPresenter, AdvancedSettingsView, UpdateSettingsComponent>
                                      implements AdvancedSettingsView {

    @BindView(R.id.checkbox_barcode_labels)
    CheckBox checkBoxBarcodeLabels;

    @BindView(R.id.checkbox_area_id)
    CheckBox chechkboxAreaId;

    @BindView(R.id.edit_text_label_title)
    EditText editTextLabelTitle;

    @BindView(R.id.text_input_label_title)
    TextInputLayout textInputLabelTitle;

    @BindView(R.id.text_view_label_title)
    TextView textViewLabelTitle;

    @BindView(R.id.text_view_date)
    TextView textViewDate;

    @BindView(R.id.layout_barcode_labels)
    View layoutBarcodeLabels;

    @BindView(R.id.text_view_barcode_number)
    TextView textViewBarcodeNumber;

    @BindView(R.id.image_view_help_barcode_labels)
    ImageView imageViewHelpBarcodeLabels;

    @BindView(R.id.image_view_help_area_id)
    ImageView imageViewHelpAreaId;

    @BindView(R.id.checkbox_disable_operations)
    CheckBox checkboxDisableOperations;

    @BindView(R.id.recycler_view_shipment_carriers)
    RecyclerView recyclerViewShipmentCarriers;

    @BindView(R.id.radio_group_shipping_label_type)
    RadioGroup radioGroupShippingLabelType;

    @BindView(R.id.card_view_shipping_label_type)
    CardView cardViewShippingLabelType;

    @BindView(R.id.radio_button_pdf)
    RadioButton radioButtonPdf;

    @BindView(R.id.radio_button_png)
    RadioButton radioButtonPng;

    @BindView(R.id.card_view_shipment_carriers)
    CardView cardViewShipmentCarriers;

    /**
     * Holds the carrier rows. Its list is read at save time and written to when carrier errors
     * come back, so it must exist before the presenter's onCreate can call addItems.
     */
    ShipmentCarriersAdapter adapter;

    /**
     * Read once in onCreate from shared preferences, false when unset. It decides whether the
     * label-type card is shown and whether a label type is sent on save.
     */
    boolean automaticShipment;

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_advanced_settings;
    }

    @Override
    protected UpdateSettingsComponent initComponent() {
        return DaggerUpdateSettingsComponent.builder().applicationComponent(getApplicationComponent()).updateSettingsModule(new UpdateSettingsModule()).build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(getString(R.string.advanced_settings));

        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(AdvancedSettingsActivity.this);
        automaticShipment = sharedPrefManager.getBoolean("automatic_shipment", false);

        ServiceSite serviceSite = getPresenter().getUser().getServiceSite();
        if(serviceSite != null) {
            // The listener is attached before the checkbox is set from the site, so a site with
            // isBarcodeEnabled == 1 fires it and fills the barcode section. Attached afterwards,
            // that section would stay hidden until the user toggled the box.
            checkBoxBarcodeLabels.setOnCheckedChangeListener((buttonView, isChecked) -> {
                handleBarcodeViews(serviceSite, isChecked);
            });

            // The site flags are ints where 1 means on; any other value leaves the box as the
            // layout set it.
            if (serviceSite.getIsBarcodeEnabled() == 1) checkBoxBarcodeLabels.setChecked(true);
            if (serviceSite.getIsAreaIdEnabled() == 1) chechkboxAreaId.setChecked(true);
            if (serviceSite.getStore().getIsConsentFormRequired() == 1) checkboxDisableOperations.setChecked(true);

            if (automaticShipment) {
                String shipmentLabelType = serviceSite.getShipmentLabelType();

                // A label type other than "pdf" or "png" leaves both buttons as the layout set
                // them.
                switch (shipmentLabelType) {
                    case "pdf":
                        radioButtonPdf.setChecked(true);
                        break;
                    case "png":
                        radioButtonPng.setChecked(true);
                        break;
                }

                handleRadioButtonHint(radioButtonPdf, "For regular printers");
                handleRadioButtonHint(radioButtonPng, "For regular printers");
            }
            else {
                // Without automatic shipment the label-type card is hidden, and onSaveClicked
                // sends null for the label type.
                cardViewShippingLabelType.setVisibility(View.GONE);
            }
        }

        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerViewShipmentCarriers.getContext(), DividerItemDecoration.VERTICAL);
        recyclerViewShipmentCarriers.addItemDecoration(itemDecoration);

        adapter = new ShipmentCarriersAdapter();
        recyclerViewShipmentCarriers.setAdapter(adapter);
        // The presenter starts only after the adapter is attached, because it may call addItems or
        // hideShipmentCarriers, which use the adapter and the carrier card.
        getPresenter().onCreate(this);

        imageViewHelpBarcodeLabels.setOnClickListener(v -> {
            showErrorMessageDialog(getString(R.string.barcode_labels_hint_message));
        });

        imageViewHelpAreaId.setOnClickListener(v -> {
            showErrorMessageDialog(getString(R.string.area_id_hint_message));
        });
    }

    /**
     * Puts the hint drawable at the right end, index 2 of the compound drawables (left, top,
     * right, bottom). A release whose raw x is within that drawable's width of the button's right
     * edge shows the message and is consumed. Example: right edge 600 and icon width 48 means
     * releases at x >= 552 show the hint, while any other touch returns false so the normal radio
     * check still happens.
     */
    private void handleRadioButtonHint(RadioButton radioButton, String message) {
        radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hint, 0);

        // a tap released on the right-hand hint icon shows the message
        radioButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (radioButton.getRight() -
                        radioButton.getCompoundDrawables()[2]
                                .getBounds()
                                .width())) {
                    showErrorMessageDialog(message);
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * When checked, the watcher mirrors each edit of the title into textViewLabelTitle as a
     * preview. It is added before setText, so the site's stored printer text also reaches the
     * preview.
     */
    private void handleBarcodeViews(ServiceSite serviceSite, boolean isChecked) {
        if (isChecked) {
            layoutBarcodeLabels.setVisibility(View.VISIBLE);

            editTextLabelTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    textViewLabelTitle.setText(s);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            editTextLabelTitle.setText(serviceSite.getPrinterInfoText());

            String datetime = serviceSite.getLasGeneratedBarcodeDate();

            // With no stored date, the current local time is formatted in the yyyy-MM-dd HH:mm:ss
            // pattern, so Utils.formatDate always receives a non-null string.
            if (datetime == null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                Date date = calendar.getTime();
                datetime = format.format(date);
            }

            String dateFormat = Utils.formatDate(datetime);
            textViewDate.setText(dateFormat);

            textViewBarcodeNumber.setText(String.valueOf(serviceSite.getLastGeneratedBarcode()));
        }
        else {
            layoutBarcodeLabels.setVisibility(View.GONE);
        }
    }

    @OnClick (R.id.text_view_save)
    public void onSaveClicked() {
        // The old title error is cleared first, so a now-valid title does not keep a stale
        // message.
        textInputLabelTitle.setError(null);
        // Stays null unless automatic shipment is on and a button is checked. The checked button's
        // own label is sent lowercased, so a button labelled PDF sends "pdf".
        String shipmentLabelType = null;
        if (validInputs()) {
            if (automaticShipment) {
                // When nothing is checked, getCheckedRadioButtonId gives -1 and findViewById
                // returns null, which the next check handles.
                RadioButton radioButtonChecked = findViewById(radioGroupShippingLabelType.getCheckedRadioButtonId());
                if (radioButtonChecked != null) {
                    shipmentLabelType = radioButtonChecked.getText().toString().toLowerCase();
                }
            }
            ((AdvancedSettingsPresenter) getPresenter()).onSaveClicked(checkBoxBarcodeLabels.isChecked(),
                                                                       editTextLabelTitle.getText().toString(),
                                                                       chechkboxAreaId.isChecked(),
                                                                       checkboxDisableOperations.isChecked(),
                                                                       adapter.getCarriers(), shipmentLabelType);
        }
    }

    // add more validations in here if needed
    private boolean validInputs() {
        // An empty title passes. A non-empty one must satisfy Utils.isValidInput, or the field
        // shows the invalid-inputs error and false is returned.
        String title = editTextLabelTitle.getText().toString();

        if (title.isEmpty() || Utils.isValidInput(title)) {
            boolean isCarrierSelected = false;

            for (ShipmentCarrier carrier : adapter.getCarriers()) {
                if (carrier.getIsActive() == 1) isCarrierSelected = true;

                // Any carrier that still holds an error fails validation at once, without a
                // dialog.
                if (carrier.getError() != null) return false;
            }

            // At least one carrier with isActive == 1 is required only while the carrier card is
            // visible. Once hideShipmentCarriers has hidden it, having none active is accepted.
            // Example: one carrier inactive and one active, neither with an error, gives true.
            // Both inactive with the card visible gives the dialog and false.
            if (!isCarrierSelected) {
                if (cardViewShipmentCarriers.getVisibility() == View.VISIBLE) {
                    showErrorMessageDialog("Select at least one carrier.");
                }
                else {
                    isCarrierSelected = true;
                }
            }

            return isCarrierSelected;
        }
        else {
            textInputLabelTitle.setError(getString(R.string.invalid_inputs));
        }

        return false;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.ADVANCED_SETTINGS;
    }

    @Override
    public void showErrorMessageDialog(String message) {
        showErrorDialog(message);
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
    public void onRequestSuccess() {
        // A successful save leaves the screen through the back action.
        onBackPressed();
    }

    @Override
    public void showPrinterInfoTextErrors(String errors) {
        textInputLabelTitle.setError(errors);
    }

    @Override
    public void addItems(ArrayList<ShipmentCarrier> carriers, String carrierSelected) {
        adapter.addItems(carriers, carrierSelected);
    }

    @Override
    public void hideShipmentCarriers() {
        cardViewShipmentCarriers.setVisibility(View.GONE);
    }

    @Override
    public void showShipmentCarriersErrors(HashMap<Integer, ArrayList<String>> errors) {
        // errors maps an adapter position to that carrier's messages, so every key must be a valid
        // index into adapter.getCarriers(). The work is queued on the RecyclerView's message
        // queue, and runOnUiThread then runs it at once because queued work already runs on the
        // main thread. Each position whose joined messages are non-empty gets the error stored and
        // its row opened, and only that row is rebound.
        recyclerViewShipmentCarriers.post(() -> {
            AdvancedSettingsActivity.this.runOnUiThread(() -> {
                for (int key: errors.keySet()) {
                    String stringErrors = getPresenter().getErrorsString(errors.get(key));

                    if (stringErrors != null && !stringErrors.isEmpty()) {
                        adapter.getCarriers().get(key).setError(stringErrors);
                        adapter.getCarriers().get(key).setCarrierOpened(true);
                        adapter.notifyItemChanged(key);
                    }
                }
            });

        });
    }

    private ShipmentCarriersAdapter.ShipmentCarrierViewHolder getViewHolderForPosition(int position){
        return (ShipmentCarriersAdapter.ShipmentCarrierViewHolder) recyclerViewShipmentCarriers.findViewHolderForAdapterPosition(position);
    }

    @Override
    public void onBackPressedCustomized() {
        Navigator.openHomeScreenAndFinishAll(this);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
