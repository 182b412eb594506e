/*
 * Connects the view fields of an OperationsAdapter row holder to the views in its inflated row
 * layout, and releases them later. ButterKnife.bind in the holder's constructor creates this
 * object with the holder and its item view. The constructor then resolves each field by id within
 * that view and writes the result straight into the holder's package-private fields.
 * OperationsAdapter reads those fields on every bind, and unbind later detaches this object from
 * the holder and nulls each field.
 */
package com.evribex.operator.ui.operations_screen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class OperationsAdapter$OperationsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private OperationsAdapter.OperationsViewHolder target;

  /**
   * Each lookup fails with an error naming the field when its id is absent from the layout. The
   * typed lookups also fail when the view is not of the given class. Binding therefore stops at
   * the first bad field, leaving the later fields unset.
   */
  public OperationsAdapter$OperationsViewHolder_ViewBinding(OperationsAdapter.OperationsViewHolder target,
      View source) {
    this.target = target;

    // This list must match the annotated fields in OperationsViewHolder. A new field there needs a
    // line here and a matching line in unbind.
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    // A plain View lookup, so any view class is accepted; OperationsAdapter attaches the row's
    // expand/collapse click listener to it.
    target.textViewUpload = Utils.findRequiredViewAsType(source, R.id.text_view_upload, "field 'textViewUpload'", TextView.class);
    target.textViewUploadCount = Utils.findRequiredViewAsType(source, R.id.text_view_upload_count, "field 'textViewUploadCount'", TextView.class);
    // The three line views are untyped because OperationsAdapter only changes their visibility.
    target.lineUpload = Utils.findRequiredView(source, R.id.line_upload, "field 'lineUpload'");
    target.textViewDelete = Utils.findRequiredViewAsType(source, R.id.text_view_delete, "field 'textViewDelete'", TextView.class);
    target.textViewDeleteCount = Utils.findRequiredViewAsType(source, R.id.text_view_delete_count, "field 'textViewDeleteCount'", TextView.class);
    target.lineDelete = Utils.findRequiredView(source, R.id.line_delete, "field 'lineDelete'");
    // The return fields are shown on non-operator tabs, while the upload and delete fields above
    // are shown only on the OPERATORS tab.
    target.textViewReturn = Utils.findRequiredViewAsType(source, R.id.text_view_return, "field 'textViewReturn'", TextView.class);
    target.textViewReturnCount = Utils.findRequiredViewAsType(source, R.id.text_view_return_count, "field 'textViewReturnCount'", TextView.class);
    target.lineReturn = Utils.findRequiredView(source, R.id.line_return, "field 'lineReturn'");
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewAssignCount = Utils.findRequiredViewAsType(source, R.id.text_view_assign_count, "field 'textViewAssignCount'", TextView.class);
    target.textViewScanCount = Utils.findRequiredViewAsType(source, R.id.text_view_scan_count, "field 'textViewScanCount'", TextView.class);
    target.textViewShipmentCount = Utils.findRequiredViewAsType(source, R.id.text_view_shipment_count, "field 'textViewShipmentCount'", TextView.class);
    target.textViewRecycleCount = Utils.findRequiredViewAsType(source, R.id.text_view_recycle_count, "field 'textViewRecycleCount'", TextView.class);
    target.textViewShredCount = Utils.findRequiredViewAsType(source, R.id.text_view_shred_count, "field 'textViewShredCount'", TextView.class);
    target.textViewPickupCount = Utils.findRequiredViewAsType(source, R.id.text_view_pickup_count, "field 'textViewPickupCount'", TextView.class);
    target.textViewTotalCount = Utils.findRequiredViewAsType(source, R.id.text_view_total_count, "field 'textViewTotalCount'", TextView.class);
    // The expandable section: triggerVisibility toggles it, and the report's expanded flag
    // restores its state when the row is bound again.
    target.layoutDescription = Utils.findRequiredView(source, R.id.layout_description, "field 'layoutDescription'");
    // Typed as ImageView because the adapter calls setImageDrawable on it to swap the up and down
    // arrows.
    target.imageViewArrow = Utils.findRequiredViewAsType(source, R.id.image_view_arrow, "field 'imageViewArrow'", ImageView.class);
    // These two header views show the sort-by label and its count, and are visible only while the
    // row is collapsed.
    target.textViewSortByHeaderCount = Utils.findRequiredViewAsType(source, R.id.text_view_sort_by_header_count, "field 'textViewSortByHeaderCount'", TextView.class);
    target.textViewSortByHeader = Utils.findRequiredViewAsType(source, R.id.text_view_sort_by_header, "field 'textViewSortByHeader'", TextView.class);
    target.textViewRescanCount = Utils.findRequiredViewAsType(source, R.id.text_view_rescan_count, "field 'textViewRescanCount'", TextView.class);
    target.textViewConsolidationCount = Utils.findRequiredViewAsType(source, R.id.text_view_consolidation_count, "field 'textViewConsolidationCount'", TextView.class);
  }

  /**
   * After this runs, the holder's fields are null, so binding that holder again would throw
   * NullPointerException at the first field access.
   */
  @Override
  public void unbind() {
    // this.target is cleared before the fields are. A second unbind therefore sees null and throws
    // instead of running again.
    OperationsAdapter.OperationsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases this object's own reference to the holder as well.
    this.target = null;

    // Nulling the fields drops the holder's references to the item views.
    target.layout = null;
    target.textViewUpload = null;
    target.textViewUploadCount = null;
    target.lineUpload = null;
    target.textViewDelete = null;
    target.textViewDeleteCount = null;
    target.lineDelete = null;
    target.textViewReturn = null;
    target.textViewReturnCount = null;
    target.lineReturn = null;
    target.textViewName = null;
    target.textViewAssignCount = null;
    target.textViewScanCount = null;
    target.textViewShipmentCount = null;
    target.textViewRecycleCount = null;
    target.textViewShredCount = null;
    target.textViewPickupCount = null;
    target.textViewTotalCount = null;
    target.layoutDescription = null;
    target.imageViewArrow = null;
    target.textViewSortByHeaderCount = null;
    target.textViewSortByHeader = null;
    target.textViewRescanCount = null;
    // Uses the same field list as the constructor; a field bound there but not nulled here stays
    // referenced after unbind.
    target.textViewConsolidationCount = null;
  }
}
