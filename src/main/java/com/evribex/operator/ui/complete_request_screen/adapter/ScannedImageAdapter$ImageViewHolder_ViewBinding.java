/*
 * Binds a scanned-image row's delete button and image into its holder by view id, and clears both
 * later. The constructor fills the holder's fields; unbind nulls them again.
 */
package com.evribex.operator.ui.complete_request_screen.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

/**
 * Required lookups throw if either id is missing or has the wrong type. Unbinding a second time
 * throws.
 */
public class ScannedImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, and its null value marks the bindings as cleared.
   */
  private ScannedImageAdapter.ImageViewHolder target;

  public ScannedImageAdapter$ImageViewHolder_ViewBinding(ScannedImageAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_scanned, "field 'deleteButton'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image_scanned, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScannedImageAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes any later unbind call hit the guard
    // above.
    this.target = null;

    target.deleteButton = null;
    target.image = null;
  }
}
