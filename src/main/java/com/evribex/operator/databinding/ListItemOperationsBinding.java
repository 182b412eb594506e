/*
 * Holds typed references to the child views of one inflated list_item_operations layout whose root
 * is a CardView, so callers can use fields instead of repeating id lookups. Control enters through
 * inflate, which builds the view tree and passes it to bind, or goes straight to bind for a tree
 * that already exists. bind looks up each child by id in a fixed order and builds the object only
 * once every lookup has succeeded, so a live instance never holds a null field. A missing child
 * stops the lookups and comes out as a NullPointerException naming that id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

/**
 * Instances do not change after construction: every reference is final and is set once in the
 * private constructor, and bind is the only caller of that constructor.
 */
public final class ListItemOperationsBinding implements ViewBinding {
  /**
   * Same object that layout refers to, because bind passes the cast root view for both parameters.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Not a separate child view: bind fills it with the root view itself, cast to CardView, without
   * any id lookup, so it is always identical to getRoot().
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final ConstraintLayout layoutDescription;

  /**
   * Each lineX view pairs with a textViewX label and a textViewXCount view; the sort-by-header and
   * total entries have a label and a count but no line view.
   */
  @NonNull
  public final View lineAssign;

  @NonNull
  public final View lineConsolidation;

  @NonNull
  public final View lineDelete;

  @NonNull
  public final View linePickup;

  @NonNull
  public final View lineRecycle;

  @NonNull
  public final View lineRescan;

  @NonNull
  public final View lineReturn;

  @NonNull
  public final View lineScan;

  @NonNull
  public final View lineShipment;

  @NonNull
  public final View lineShred;

  @NonNull
  public final View lineUpload;

  @NonNull
  public final TextView textViewAssign;

  @NonNull
  public final TextView textViewAssignCount;

  @NonNull
  public final TextView textViewConsolidation;

  @NonNull
  public final TextView textViewConsolidationCount;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewDeleteCount;

  /**
   * The only label in this layout that has neither a matching count view nor a line view.
   */
  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPickup;

  @NonNull
  public final TextView textViewPickupCount;

  @NonNull
  public final TextView textViewRecycle;

  @NonNull
  public final TextView textViewRecycleCount;

  @NonNull
  public final TextView textViewRescan;

  @NonNull
  public final TextView textViewRescanCount;

  @NonNull
  public final TextView textViewReturn;

  @NonNull
  public final TextView textViewReturnCount;

  @NonNull
  public final TextView textViewScan;

  @NonNull
  public final TextView textViewScanCount;

  @NonNull
  public final TextView textViewShipment;

  @NonNull
  public final TextView textViewShipmentCount;

  @NonNull
  public final TextView textViewShred;

  @NonNull
  public final TextView textViewShredCount;

  @NonNull
  public final TextView textViewSortByHeader;

  @NonNull
  public final TextView textViewSortByHeaderCount;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView textViewTotalCount;

  @NonNull
  public final TextView textViewUpload;

  @NonNull
  public final TextView textViewUploadCount;

  /**
   * Stores the references without checking them, relying on bind to have rejected every null
   * first; adding a field therefore needs a parameter here, a lookup in bind and an argument at
   * the same position in bind's constructor call.
   */
  private ListItemOperationsBinding(@NonNull CardView rootView, @NonNull ImageView imageViewArrow,
      @NonNull CardView layout, @NonNull ConstraintLayout layoutDescription,
      @NonNull View lineAssign, @NonNull View lineConsolidation, @NonNull View lineDelete,
      @NonNull View linePickup, @NonNull View lineRecycle, @NonNull View lineRescan,
      @NonNull View lineReturn, @NonNull View lineScan, @NonNull View lineShipment,
      @NonNull View lineShred, @NonNull View lineUpload, @NonNull TextView textViewAssign,
      @NonNull TextView textViewAssignCount, @NonNull TextView textViewConsolidation,
      @NonNull TextView textViewConsolidationCount, @NonNull TextView textViewDelete,
      @NonNull TextView textViewDeleteCount, @NonNull TextView textViewName,
      @NonNull TextView textViewPickup, @NonNull TextView textViewPickupCount,
      @NonNull TextView textViewRecycle, @NonNull TextView textViewRecycleCount,
      @NonNull TextView textViewRescan, @NonNull TextView textViewRescanCount,
      @NonNull TextView textViewReturn, @NonNull TextView textViewReturnCount,
      @NonNull TextView textViewScan, @NonNull TextView textViewScanCount,
      @NonNull TextView textViewShipment, @NonNull TextView textViewShipmentCount,
      @NonNull TextView textViewShred, @NonNull TextView textViewShredCount,
      @NonNull TextView textViewSortByHeader, @NonNull TextView textViewSortByHeaderCount,
      @NonNull TextView textViewTotal, @NonNull TextView textViewTotalCount,
      @NonNull TextView textViewUpload, @NonNull TextView textViewUploadCount) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.layout = layout;
    this.layoutDescription = layoutDescription;
    this.lineAssign = lineAssign;
    this.lineConsolidation = lineConsolidation;
    this.lineDelete = lineDelete;
    this.linePickup = linePickup;
    this.lineRecycle = lineRecycle;
    this.lineRescan = lineRescan;
    this.lineReturn = lineReturn;
    this.lineScan = lineScan;
    this.lineShipment = lineShipment;
    this.lineShred = lineShred;
    this.lineUpload = lineUpload;
    this.textViewAssign = textViewAssign;
    this.textViewAssignCount = textViewAssignCount;
    this.textViewConsolidation = textViewConsolidation;
    this.textViewConsolidationCount = textViewConsolidationCount;
    this.textViewDelete = textViewDelete;
    this.textViewDeleteCount = textViewDeleteCount;
    this.textViewName = textViewName;
    this.textViewPickup = textViewPickup;
    this.textViewPickupCount = textViewPickupCount;
    this.textViewRecycle = textViewRecycle;
    this.textViewRecycleCount = textViewRecycleCount;
    this.textViewRescan = textViewRescan;
    this.textViewRescanCount = textViewRescanCount;
    this.textViewReturn = textViewReturn;
    this.textViewReturnCount = textViewReturnCount;
    this.textViewScan = textViewScan;
    this.textViewScanCount = textViewScanCount;
    this.textViewShipment = textViewShipment;
    this.textViewShipmentCount = textViewShipmentCount;
    this.textViewShred = textViewShred;
    this.textViewShredCount = textViewShredCount;
    this.textViewSortByHeader = textViewSortByHeader;
    this.textViewSortByHeaderCount = textViewSortByHeaderCount;
    this.textViewTotal = textViewTotal;
    this.textViewTotalCount = textViewTotalCount;
    this.textViewUpload = textViewUpload;
    this.textViewUploadCount = textViewUploadCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root takes no layout params from
    // any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; when a parent is given it still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.list_item_operations, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // root is added before bind runs, so when a child is missing the exception is thrown after the
    // root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees go through the same checks as a tree passed in by a caller.
    return bind(root);
  }

  @NonNull
  public static ListItemOperationsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The labeled block gives all failed lookups one shared exit: each null check breaks to the
    // error code after the block instead of repeating the throw.
    missingId: {
      id = R.id.image_view_arrow;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // the result is cast to the declared type on assignment, so a view of the wrong class throws
      // here instead of yielding null.
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      // The cast comes after the arrow lookup, so a tree missing image_view_arrow reports that id
      // even when its root is not a CardView; with the arrow present, a root that is not a
      // CardView fails here with a ClassCastException.
      CardView layout = (CardView) rootView;

      id = R.id.layout_description;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several views are missing only the earliest
      // is reported: a tree lacking both line_scan and text_view_total fails naming line_scan,
      // because that lookup comes first.
      id = R.id.line_assign;
      View lineAssign = ViewBindings.findChildViewById(rootView, id);
      if (lineAssign == null) {
        break missingId;
      }

      id = R.id.line_consolidation;
      View lineConsolidation = ViewBindings.findChildViewById(rootView, id);
      if (lineConsolidation == null) {
        break missingId;
      }

      id = R.id.line_delete;
      View lineDelete = ViewBindings.findChildViewById(rootView, id);
      if (lineDelete == null) {
        break missingId;
      }

      id = R.id.line_pickup;
      View linePickup = ViewBindings.findChildViewById(rootView, id);
      if (linePickup == null) {
        break missingId;
      }

      id = R.id.line_recycle;
      View lineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (lineRecycle == null) {
        break missingId;
      }

      id = R.id.line_rescan;
      View lineRescan = ViewBindings.findChildViewById(rootView, id);
      if (lineRescan == null) {
        break missingId;
      }

      id = R.id.line_return;
      View lineReturn = ViewBindings.findChildViewById(rootView, id);
      if (lineReturn == null) {
        break missingId;
      }

      id = R.id.line_scan;
      View lineScan = ViewBindings.findChildViewById(rootView, id);
      if (lineScan == null) {
        break missingId;
      }

      id = R.id.line_shipment;
      View lineShipment = ViewBindings.findChildViewById(rootView, id);
      if (lineShipment == null) {
        break missingId;
      }

      id = R.id.line_shred;
      View lineShred = ViewBindings.findChildViewById(rootView, id);
      if (lineShred == null) {
        break missingId;
      }

      id = R.id.line_upload;
      View lineUpload = ViewBindings.findChildViewById(rootView, id);
      if (lineUpload == null) {
        break missingId;
      }

      // The label and count views are looked up alphabetically by id, after all the line views,
      // which decides which id is reported when more than one is missing.
      id = R.id.text_view_assign;
      TextView textViewAssign = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssign == null) {
        break missingId;
      }

      id = R.id.text_view_assign_count;
      TextView textViewAssignCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssignCount == null) {
        break missingId;
      }

      id = R.id.text_view_consolidation;
      TextView textViewConsolidation = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsolidation == null) {
        break missingId;
      }

      id = R.id.text_view_consolidation_count;
      TextView textViewConsolidationCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsolidationCount == null) {
        break missingId;
      }

      id = R.id.text_view_delete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.text_view_delete_count;
      TextView textViewDeleteCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteCount == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_pickup;
      TextView textViewPickup = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickup == null) {
        break missingId;
      }

      id = R.id.text_view_pickup_count;
      TextView textViewPickupCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupCount == null) {
        break missingId;
      }

      id = R.id.text_view_recycle;
      TextView textViewRecycle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecycle == null) {
        break missingId;
      }

      id = R.id.text_view_recycle_count;
      TextView textViewRecycleCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecycleCount == null) {
        break missingId;
      }

      id = R.id.text_view_rescan;
      TextView textViewRescan = ViewBindings.findChildViewById(rootView, id);
      if (textViewRescan == null) {
        break missingId;
      }

      id = R.id.text_view_rescan_count;
      TextView textViewRescanCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRescanCount == null) {
        break missingId;
      }

      id = R.id.text_view_return;
      TextView textViewReturn = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturn == null) {
        break missingId;
      }

      id = R.id.text_view_return_count;
      TextView textViewReturnCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnCount == null) {
        break missingId;
      }

      id = R.id.text_view_scan;
      TextView textViewScan = ViewBindings.findChildViewById(rootView, id);
      if (textViewScan == null) {
        break missingId;
      }

      id = R.id.text_view_scan_count;
      TextView textViewScanCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewScanCount == null) {
        break missingId;
      }

      id = R.id.text_view_shipment;
      TextView textViewShipment = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipment == null) {
        break missingId;
      }

      id = R.id.text_view_shipment_count;
      TextView textViewShipmentCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipmentCount == null) {
        break missingId;
      }

      id = R.id.text_view_shred;
      TextView textViewShred = ViewBindings.findChildViewById(rootView, id);
      if (textViewShred == null) {
        break missingId;
      }

      id = R.id.text_view_shred_count;
      TextView textViewShredCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewShredCount == null) {
        break missingId;
      }

      id = R.id.text_view_sort_by_header;
      TextView textViewSortByHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortByHeader == null) {
        break missingId;
      }

      id = R.id.text_view_sort_by_header_count;
      TextView textViewSortByHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortByHeaderCount == null) {
        break missingId;
      }

      id = R.id.text_view_total;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.text_view_total_count;
      TextView textViewTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalCount == null) {
        break missingId;
      }

      id = R.id.text_view_upload;
      TextView textViewUpload = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpload == null) {
        break missingId;
      }

      id = R.id.text_view_upload_count;
      TextView textViewUploadCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadCount == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root goes in both as rootView and,
      // already cast, as layout.
      return new ListItemOperationsBinding((CardView) rootView, imageViewArrow, layout,
          layoutDescription, lineAssign, lineConsolidation, lineDelete, linePickup, lineRecycle,
          lineRescan, lineReturn, lineScan, lineShipment, lineShred, lineUpload, textViewAssign,
          textViewAssignCount, textViewConsolidation, textViewConsolidationCount, textViewDelete,
          textViewDeleteCount, textViewName, textViewPickup, textViewPickupCount, textViewRecycle,
          textViewRecycleCount, textViewRescan, textViewRescanCount, textViewReturn,
          textViewReturnCount, textViewScan, textViewScanCount, textViewShipment,
          textViewShipmentCount, textViewShred, textViewShredCount, textViewSortByHeader,
          textViewSortByHeaderCount, textViewTotal, textViewTotalCount, textViewUpload,
          textViewUploadCount);
    }
    // id still holds the constant set just before the failed lookup; getResourceName turns it into
    // the package:type/entry form, ending in id/line_scan for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also leaves inflate, so removing or renaming any of these ids in the layout
    // makes every inflation of this list item fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
