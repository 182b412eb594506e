/*
 * Binds the activity's fields to views under a given root, wires the save view to onSaveClicked,
 * and undoes all of it in unbind. The one-argument constructor uses the window's decor view as
 * that root. The base binding runs first, so inherited fields are set before this class's own.
 * Every lookup is required: a missing id or a view of the wrong type fails the binding, and the
 * quoted field or method name appears in the error.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public class AdvancedSettingsActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  /**
   * Set to null by unbind. A second unbind finds null and throws instead of clearing twice.
   */
  private AdvancedSettingsActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installs.
   */
  private View textViewSaveView;

  public AdvancedSettingsActivity_ViewBinding(AdvancedSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvancedSettingsActivity_ViewBinding(final AdvancedSettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.checkBoxBarcodeLabels = Utils.findRequiredViewAsType(source, R.id.checkbox_barcode_labels, "field 'checkBoxBarcodeLabels'", CheckBox.class);
    target.chechkboxAreaId = Utils.findRequiredViewAsType(source, R.id.checkbox_area_id, "field 'chechkboxAreaId'", CheckBox.class);
    target.editTextLabelTitle = Utils.findRequiredViewAsType(source, R.id.edit_text_label_title, "field 'editTextLabelTitle'", EditText.class);
    target.textInputLabelTitle = Utils.findRequiredViewAsType(source, R.id.text_input_label_title, "field 'textInputLabelTitle'", TextInputLayout.class);
    target.textViewLabelTitle = Utils.findRequiredViewAsType(source, R.id.text_view_label_title, "field 'textViewLabelTitle'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.layoutBarcodeLabels = Utils.findRequiredView(source, R.id.layout_barcode_labels, "field 'layoutBarcodeLabels'");
    target.textViewBarcodeNumber = Utils.findRequiredViewAsType(source, R.id.text_view_barcode_number, "field 'textViewBarcodeNumber'", TextView.class);
    target.imageViewHelpBarcodeLabels = Utils.findRequiredViewAsType(source, R.id.image_view_help_barcode_labels, "field 'imageViewHelpBarcodeLabels'", ImageView.class);
    target.imageViewHelpAreaId = Utils.findRequiredViewAsType(source, R.id.image_view_help_area_id, "field 'imageViewHelpAreaId'", ImageView.class);
    target.checkboxDisableOperations = Utils.findRequiredViewAsType(source, R.id.checkbox_disable_operations, "field 'checkboxDisableOperations'", CheckBox.class);
    target.recyclerViewShipmentCarriers = Utils.findRequiredViewAsType(source, R.id.recycler_view_shipment_carriers, "field 'recyclerViewShipmentCarriers'", RecyclerView.class);
    target.radioGroupShippingLabelType = Utils.findRequiredViewAsType(source, R.id.radio_group_shipping_label_type, "field 'radioGroupShippingLabelType'", RadioGroup.class);
    target.cardViewShippingLabelType = Utils.findRequiredViewAsType(source, R.id.card_view_shipping_label_type, "field 'cardViewShippingLabelType'", CardView.class);
    target.radioButtonPdf = Utils.findRequiredViewAsType(source, R.id.radio_button_pdf, "field 'radioButtonPdf'", RadioButton.class);
    target.radioButtonPng = Utils.findRequiredViewAsType(source, R.id.radio_button_png, "field 'radioButtonPng'", RadioButton.class);
    target.cardViewShipmentCarriers = Utils.findRequiredViewAsType(source, R.id.card_view_shipment_carriers, "field 'cardViewShipmentCarriers'", CardView.class);
    view = Utils.findRequiredView(source, R.id.text_view_save, "method 'onSaveClicked'");
    textViewSaveView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, so a
    // quick double tap on save calls onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdvancedSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are nulled. The save listener is
    // removed before its view is released, and the base binding unbinds last, reversing the
    // constructor's order.
    this.target = null;

    target.checkBoxBarcodeLabels = null;
    target.chechkboxAreaId = null;
    target.editTextLabelTitle = null;
    target.textInputLabelTitle = null;
    target.textViewLabelTitle = null;
    target.textViewDate = null;
    target.layoutBarcodeLabels = null;
    target.textViewBarcodeNumber = null;
    target.imageViewHelpBarcodeLabels = null;
    target.imageViewHelpAreaId = null;
    target.checkboxDisableOperations = null;
    target.recyclerViewShipmentCarriers = null;
    target.radioGroupShippingLabelType = null;
    target.cardViewShippingLabelType = null;
    target.radioButtonPdf = null;
    target.radioButtonPng = null;
    target.cardViewShipmentCarriers = null;

    textViewSaveView.setOnClickListener(null);
    textViewSaveView = null;

    super.unbind();
  }
}
