/*
 * Binds a content-image row holder to its layout. The constructor stores the row's image_view,
 * typed as a zoomable TouchImageView, into the holder, and unbind clears it. A missing or wrongly
 * typed view makes findRequiredViewAsType throw, and a second unbind throws IllegalStateException.
 */
package com.evribex.operator.view.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;

public class ContentImageAdapter$ContentImageViewHolder_ViewBinding implements Unbinder {
  private ContentImageAdapter.ContentImageViewHolder target;

  @UiThread
  public ContentImageAdapter$ContentImageViewHolder_ViewBinding(
      ContentImageAdapter.ContentImageViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", TouchImageView.class);
  }

  @Override
  public void unbind() {
    ContentImageAdapter.ContentImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
