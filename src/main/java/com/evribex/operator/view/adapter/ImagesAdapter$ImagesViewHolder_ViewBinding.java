/*
 * Binds the image holder's zoomable image view from the given root view and clears it on unbind.
 * The view must exist under that id and be a TouchImageView. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.evribex.operator.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;

public class ImagesAdapter$ImagesViewHolder_ViewBinding implements Unbinder {
  private ImagesAdapter.ImagesViewHolder target;

  @UiThread
  public ImagesAdapter$ImagesViewHolder_ViewBinding(ImagesAdapter.ImagesViewHolder target,
      View source) {
    this.target = target;

    target.imageViewMail = Utils.findRequiredViewAsType(source, R.id.image_view_mail, "field 'imageViewMail'", TouchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesAdapter.ImagesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewMail = null;
  }
}
