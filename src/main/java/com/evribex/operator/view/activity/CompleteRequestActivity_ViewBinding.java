/*
 * Binds the views of a CompleteRequestActivity on top of the base bindings. These are the toolbar,
 * a process button and a mail image that both get click handlers, and many text, list, pager,
 * label, invoice and rescan views. The constructor looks up each view by id in the given tree.
 * Unbind nulls every field, detaches both click listeners and then releases the base bindings. The
 * single-argument constructor binds from the window's decor view.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.diegodobelo.expandingview.ExpandingList;
import com.evribex.operator.R;

public class CompleteRequestActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private CompleteRequestActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the process button.
   */
  private View processButtonView;

  /**
   * Kept only so unbind can remove the click listener set on the mail image.
   */
  private View mailImageView;

  @UiThread
  public CompleteRequestActivity_ViewBinding(CompleteRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteRequestActivity_ViewBinding(CompleteRequestActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a click handler. The view is looked up once
    // untyped, then cast for the field and kept for the listener.
    View view;
    // The toolbar comes from complete_requests_bar. Like every lookup here it is required, so a
    // missing id throws while the activity is being bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.complete_requests_bar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the method, so the error for a missing id points at
    // both.
    view = Utils.findRequiredView(source, R.id.button_process, "field 'processButton' and method 'processButton'");
    // castView throws if the view found at button_process is not a Button.
    target.processButton = Utils.castView(view, R.id.button_process, "field 'processButton'", Button.class);
    processButtonView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // processButton twice; the clicked view is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processButton(clickedView);
      }
    });
    target.customMailbox = Utils.findRequiredViewAsType(source, R.id.text_view_mailbox_value, "field 'customMailbox'", TextView.class);
    target.sender = Utils.findRequiredViewAsType(source, R.id.text_view_sender_value, "field 'sender'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.text_view_date_value, "field 'date'", TextView.class);
    target.areaIdLabel = Utils.findRequiredViewAsType(source, R.id.text_view_area_label, "field 'areaIdLabel'", TextView.class);
    target.areaIdValue = Utils.findRequiredViewAsType(source, R.id.text_view_area_value, "field 'areaIdValue'", TextView.class);
    // Same pattern as the process button, but the handler, displayImage, takes no view argument.
    view = Utils.findRequiredView(source, R.id.image_view_mail, "field 'mailImage' and method 'displayImage'");
    target.mailImage = Utils.castView(view, R.id.image_view_mail, "field 'mailImage'", ImageView.class);
    mailImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.displayImage();
      }
    });
    target.barcode = Utils.findRequiredViewAsType(source, R.id.text_view_barcode_value, "field 'barcode'", TextView.class);
    // scanMoreLayout and rescanMoreItems use different ids, rel_scan_more_items and
    // rel_rescan_more_items; the second is bound as a plain View.
    target.scanMoreLayout = Utils.findRequiredViewAsType(source, R.id.rel_scan_more_items, "field 'scanMoreLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.shipmentExpandableView = Utils.findRequiredViewAsType(source, R.id.expanding_list_main, "field 'shipmentExpandableView'", ExpandingList.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_shipments, "field 'viewPager'", ViewPager.class);
    target.lockButton = Utils.findRequiredViewAsType(source, R.id.button_locked, "field 'lockButton'", Button.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroll_view_complete_layout, "field 'scroller'", ScrollView.class);
    target.shipmentLayout = Utils.findRequiredViewAsType(source, R.id.rel_shipment, "field 'shipmentLayout'", RelativeLayout.class);
    target.imageViewLabel = Utils.findRequiredViewAsType(source, R.id.image_view_label, "field 'imageViewLabel'", ImageView.class);
    // These fields take a plain View, so no type is checked; only the id's presence is required.
    target.layoutLabel = Utils.findRequiredView(source, R.id.layout_label, "field 'layoutLabel'");
    target.labelAboveLine = Utils.findRequiredView(source, R.id.label_above_line, "field 'labelAboveLine'");
    target.labelBelowLine = Utils.findRequiredView(source, R.id.label_below_line, "field 'labelBelowLine'");
    target.imageViewCommercialInvoice = Utils.findRequiredViewAsType(source, R.id.image_view_commercial_invoice, "field 'imageViewCommercialInvoice'", ImageView.class);
    target.layoutCommercialInvoice = Utils.findRequiredView(source, R.id.layout_commercial_invoice, "field 'layoutCommercialInvoice'");
    target.commercialInvoiceBelowLine = Utils.findRequiredView(source, R.id.commercial_invoice_below_line, "field 'commercialInvoiceBelowLine'");
    target.layout = Utils.findRequiredView(source, R.id.image_view_layout, "field 'layout'");
    target.layoutRescan = Utils.findRequiredView(source, R.id.rel_rescan, "field 'layoutRescan'");
    target.textViewReason = Utils.findRequiredViewAsType(source, R.id.text_view_reason_value, "field 'textViewReason'", TextView.class);
    target.textViewType = Utils.findRequiredViewAsType(source, R.id.text_view_type_value, "field 'textViewType'", TextView.class);
    target.textViewRescanFirstTitle = Utils.findRequiredViewAsType(source, R.id.text_view_rescan_first_title, "field 'textViewRescanFirstTitle'", TextView.class);
    target.textViewRescanSecondTitle = Utils.findRequiredViewAsType(source, R.id.text_view_rescan_second_title, "field 'textViewRescanSecondTitle'", TextView.class);
    target.recyclerViewRescan = Utils.findRequiredViewAsType(source, R.id.recyclerViewRescan, "field 'recyclerViewRescan'", RecyclerView.class);
    target.rescanMoreItems = Utils.findRequiredView(source, R.id.rel_rescan_more_items, "field 'rescanMoreItems'");
    target.textViewRescannedImagesLabel = Utils.findRequiredViewAsType(source, R.id.text_view_rescanned_images_label, "field 'textViewRescannedImagesLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteRequestActivity target = this.target;
    // A second unbind throws here, before any listener or base binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there must also be added
    // here.
    target.toolbar = null;
    target.processButton = null;
    target.customMailbox = null;
    target.sender = null;
    target.date = null;
    target.areaIdLabel = null;
    target.areaIdValue = null;
    target.mailImage = null;
    target.barcode = null;
    target.scanMoreLayout = null;
    target.recyclerView = null;
    target.shipmentExpandableView = null;
    target.viewPager = null;
    target.lockButton = null;
    target.scroller = null;
    target.shipmentLayout = null;
    target.imageViewLabel = null;
    target.layoutLabel = null;
    target.labelAboveLine = null;
    target.labelBelowLine = null;
    target.imageViewCommercialInvoice = null;
    target.layoutCommercialInvoice = null;
    target.commercialInvoiceBelowLine = null;
    target.layout = null;
    target.layoutRescan = null;
    target.textViewReason = null;
    target.textViewType = null;
    target.textViewRescanFirstTitle = null;
    target.textViewRescanSecondTitle = null;
    target.recyclerViewRescan = null;
    target.rescanMoreItems = null;
    target.textViewRescannedImagesLabel = null;

    // Listeners are removed so the stored views no longer call processButton or displayImage on
    // the released activity; the references are then dropped.
    processButtonView.setOnClickListener(null);
    processButtonView = null;
    mailImageView.setOnClickListener(null);
    mailImageView = null;

    // Base bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}
