/*
 * Looks up the zoomable mail image in a page's root view and assigns it to the holder's
 * imageViewMail, failing with an exception if the id is missing or the view has another type;
 * unbind clears the field and throws on a second call.
 */
package com.evribex.operator.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;

public class ImagesAdapter$ImagesViewHolder_ViewBinding implements Unbinder {
  private ImagesAdapter.ImagesViewHolder target;

  public ImagesAdapter$ImagesViewHolder_ViewBinding(ImagesAdapter.ImagesViewHolder target,
      View source) {
    this.target = target;

    target.imageViewMail = Utils.findRequiredViewAsType(source, R.id.image_view_mail, "field 'imageViewMail'", TouchImageView.class);
  }

  @Override
  public void unbind() {
    ImagesAdapter.ImagesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewMail = null;
  }
}
