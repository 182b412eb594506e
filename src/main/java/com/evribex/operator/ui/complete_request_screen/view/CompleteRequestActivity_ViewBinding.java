/*
 * ButterKnife binding for CompleteRequestActivity. The constructor finds each required view in the
 * source hierarchy, casts it and stores it in the matching activity field. It also attaches click
 * listeners to the process button and the mail image. unbind undoes this: it clears every field
 * and both listeners, then hands off to BaseGeneralActivity_ViewBinding. Binding and unbinding run
 * on the UI thread and must be paired one to one, because a second unbind throws.
 */
package com.evribex.operator.ui.complete_request_screen.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;
import com.evribex.operator.base.BaseGeneralActivity_ViewBinding;
import com.evribex.operator.util.ShipmentsViewPager;
import com.skydoves.expandablelayout.ExpandableLayout;

public class CompleteRequestActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CompleteRequestActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the process button.
     */
    private View processButtonView;

    /**
     * Kept only so that unbind can detach the click listener from the mail image.
     */
    private View mailImageView;

    @UiThread
    public CompleteRequestActivity_ViewBinding(CompleteRequestActivity target) {
        // Uses the window's decor view as the source, so views are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteRequestActivity_ViewBinding(final CompleteRequestActivity target, View source) {
        // The base binding runs first, so the inherited fields are bound before this class's
        // fields.
        super(target, source);

        this.target = target;

        // Each findRequiredViewAsType call fails with an IllegalStateException if the id is
        // missing or the view has the wrong type, and the quoted description names the field in
        // that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.complete_requests_bar, "field 'toolbar'",
                Toolbar.class);
        // Reused for the two ids that also need a listener, because those need the raw View as
        // well as the typed field.
        View view;
        // Found and cast in two steps so that the uncast View can receive the listener and be
        // stored for unbind.
        view = Utils.findRequiredView(source, R.id.button_process, "field 'processButton' and method 'processButton'");
        target.processButton = Utils.castView(view, R.id.button_process, "field 'processButton'", Button.class);
        processButtonView = view;
        // DebouncingOnClickListener drops a second click that arrives before its reset runs, so a
        // rapid double tap calls processButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through to the activity's handler.
                target.processButton(clickedView);
            }
        });
        target.customMailbox = Utils.findRequiredViewAsType(source, R.id.text_view_mailbox_value, "field 'customMailbox'",
                TextView.class);
        target.sender = Utils.findRequiredViewAsType(source, R.id.text_view_sender_value, "field 'sender'",
                TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.text_view_date_value, "field 'date'",
                TextView.class);
        target.areaIdLabel = Utils.findRequiredViewAsType(source, R.id.text_view_area_label, "field 'areaIdLabel'",
                TextView.class);
        target.areaIdValue = Utils.findRequiredViewAsType(source, R.id.text_view_area_value, "field 'areaIdValue'",
                TextView.class);
        // Bound the same way as the process button, but its handler takes no arguments.
        view = Utils.findRequiredView(source, R.id.image_view_mail, "field 'mailImage' and method 'displayImage'");
        target.mailImage = Utils.castView(view, R.id.image_view_mail, "field 'mailImage'", ImageView.class);
        mailImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Any click on the mail image calls the activity's displayImage with no arguments.
                target.displayImage();
            }
        });
        target.barcode = Utils.findRequiredViewAsType(source, R.id.text_view_barcode_value, "field 'barcode'",
                TextView.class);
        target.scanMoreLayout = Utils.findRequiredViewAsType(source, R.id.rel_scan_more_items, "field 'scanMoreLayout'",
                RelativeLayout.class);
        target.scansRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'scansRecyclerView'",
                RecyclerView.class);
        target.shipmentExpandableView = Utils.findRequiredViewAsType(source, R.id.expanding_list_main, "field 'shipmentExpandableView'",
                ExpandableLayout.class);
        // Fields declared as plain View use findRequiredView, so they accept any view type at that
        // id.
        target.expandingLineTop = Utils.findRequiredView(source, R.id.expanding_list_line_top, "field 'expandingLineTop'");
        target.expandingLineBottom = Utils.findRequiredView(source, R.id.expanding_list_line_bottom, "field 'expandingLineBottom'");
        // The layout must place a ShipmentsViewPager at this id, or the cast fails when the screen
        // binds.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_shipments, "field 'viewPager'",
                ShipmentsViewPager.class);
        target.lockButton = Utils.findRequiredViewAsType(source, R.id.button_locked, "field 'lockButton'", Button.class);
        target.scroller = Utils.findRequiredViewAsType(source, R.id.scroll_view_complete_layout, "field 'scroller'", ScrollView.class);
        target.weightLayout = Utils.findRequiredViewAsType(source, R.id.rel_weight_info, "field 'weightLayout'", RelativeLayout.class);
        target.weightTextView = Utils.findRequiredViewAsType(source, R.id.text_view_weight_value, "field 'weightTextView'", TextView.class);
        target.weightLine = Utils.findRequiredView(source, R.id.weight_line, "field 'weightLine'");
        target.shipmentLayout = Utils.findRequiredViewAsType(source, R.id.rel_shipment, "field 'shipmentLayout'",
                RelativeLayout.class);
        target.imageViewLabel = Utils.findRequiredViewAsType(source, R.id.image_view_label, "field 'imageViewLabel'",
                ImageView.class);
        target.layoutLabel = Utils.findRequiredView(source, R.id.layout_label, "field 'layoutLabel'");
        target.labelAboveLine = Utils.findRequiredView(source, R.id.label_above_line, "field 'labelAboveLine'");
        target.labelBelowLine = Utils.findRequiredView(source, R.id.label_below_line, "field 'labelBelowLine'");
        target.imageViewCommercialInvoice = Utils.findRequiredViewAsType(source, R.id.image_view_commercial_invoice, "field 'imageViewCommercialInvoice'",
                ImageView.class);
        target.layoutCommercialInvoice = Utils.findRequiredView(source, R.id.layout_commercial_invoice, "field 'layoutCommercialInvoice'");
        target.commercialInvoiceBelowLine = Utils.findRequiredView(source, R.id.commercial_invoice_below_line, "field 'commercialInvoiceBelowLine'");
        target.layout = Utils.findRequiredView(source, R.id.image_view_layout, "field 'layout'");
        target.layoutRescan = Utils.findRequiredView(source, R.id.rel_rescan, "field 'layoutRescan'");
        target.textViewReason = Utils.findRequiredViewAsType(source, R.id.text_view_reason_value, "field 'textViewReason'",
                TextView.class);
        target.textViewType = Utils.findRequiredViewAsType(source, R.id.text_view_type_value, "field 'textViewType'",
                TextView.class);
        target.textViewRescanFirstTitle = Utils.findRequiredViewAsType(source, R.id.text_view_rescan_first_title, "field 'textViewRescanFirstTitle'",
                TextView.class);
        target.textViewRescanSecondTitle = Utils.findRequiredViewAsType(source, R.id.text_view_rescan_second_title, "field 'textViewRescanSecondTitle'",
                TextView.class);
        target.rescanRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewRescan, "field 'rescanRecyclerView'",
                RecyclerView.class);
        // Bound as a plain View, unlike scanMoreLayout, which must be a RelativeLayout.
        target.rescanMoreItems = Utils.findRequiredView(source, R.id.rel_rescan_more_items, "field 'rescanMoreItems'");
        target.textViewRescannedImagesLabel = Utils.findRequiredViewAsType(source, R.id.text_view_rescanned_images_label, "field 'textViewRescannedImagesLabel'",
                TextView.class);
        target.pdfLayout = Utils.findRequiredViewAsType(source, R.id.complete_request_pdf_container, "field 'pdfLayout'",
                ConstraintLayout.class);
        target.pdfRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewPDF, "field 'pdfRecyclerView'",
                RecyclerView.class);
        target.mailImageList = Utils.findRequiredViewAsType(source, R.id.mail_image_items_list, "field 'mailImageList'",
                RecyclerView.class);
        target.mailImageListIndicatorScrollView = Utils.findRequiredViewAsType(source, R.id.mail_image_items_list_indicator_scroll_view, "field 'mailImageListIndicatorScrollView'",
                HorizontalScrollView.class);
        target.mailImageListIndicator = Utils.findRequiredViewAsType(source, R.id.mail_image_items_list_indicator, "field 'mailImageListIndicator'",
                LinearLayout.class);
        // The select-all checkbox and the selected counter are the last fields bound; unbind
        // clears them in the same order.
        target.selectAllCheckbox = Utils.findRequiredViewAsType(source, R.id.check_box_select_all_shipments, "field 'selectAllCheckbox'",
                CheckBox.class);
        target.selectedCounter = Utils.findRequiredViewAsType(source, R.id.text_view_selected_shipments_counter, "field 'selectedCounter'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy, so the field can be cleared before the activity's fields are reset.
        CompleteRequestActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field stops the activity from holding on to views after unbinding.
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
        target.scansRecyclerView = null;
        target.shipmentExpandableView = null;
        target.expandingLineTop = null;
        target.expandingLineBottom = null;
        target.viewPager = null;
        target.lockButton = null;
        target.scroller = null;
        target.weightLayout = null;
        target.weightTextView = null;
        target.weightLine = null;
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
        target.rescanRecyclerView = null;
        target.rescanMoreItems = null;
        target.textViewRescannedImagesLabel = null;
        target.pdfLayout = null;
        target.pdfRecyclerView = null;
        target.mailImageList = null;
        target.mailImageListIndicatorScrollView = null;
        target.mailImageListIndicator = null;
        target.selectAllCheckbox = null;
        target.selectedCounter = null;

        // The anonymous listeners capture the activity, so they are detached to keep the views
        // from holding a reference to it.
        processButtonView.setOnClickListener(null);
        processButtonView = null;
        mailImageView.setOnClickListener(null);
        mailImageView = null;

        // The base unbind runs last, after this class's own fields and listeners are cleared.
        super.unbind();
    }
}
