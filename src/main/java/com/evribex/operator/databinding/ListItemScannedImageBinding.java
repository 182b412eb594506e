/*
 * Holds typed references for the scanned image card, a CardView with two ImageView children whose
 * ids are button_scan_more_items and delete_scanned. bind finds both by id and builds the
 * instance. inflate creates the card from its layout and then calls bind.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemScannedImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ImageView. A view of another type under this id would fail with ClassCastException in
   * bind, not with the missing-id message.
   */
  @NonNull
  public final ImageView buttonScanMoreItems;

  @NonNull
  public final ImageView deleteScanned;

  private ListItemScannedImageBinding(@NonNull CardView rootView,
      @NonNull ImageView buttonScanMoreItems, @NonNull ImageView deleteScanned) {
    this.rootView = rootView;
    this.buttonScanMoreItems = buttonScanMoreItems;
    this.deleteScanned = deleteScanned;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScannedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScannedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_scanned_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScannedImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below while id
    // keeps the value that failed.
    missingId: {
      id = R.id.button_scan_more_items;
      ImageView buttonScanMoreItems = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanMoreItems == null) {
        break missingId;
      }

      id = R.id.delete_scanned;
      ImageView deleteScanned = ViewBindings.findChildViewById(rootView, id);
      if (deleteScanned == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException even though both
      // children were found.
      return new ListItemScannedImageBinding((CardView) rootView, buttonScanMoreItems,
          deleteScanned);
    }
    // Example: a card without delete_scanned leaves id at R.id.delete_scanned, so the message ends
    // with com.evribex.operator:id/delete_scanned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
