/*
 * Binds one image row's image view and its delete icon into the view holder's fields by resource
 * id, and clears them in unbind. A second unbind throws, because the first one nulls target before
 * clearing the fields.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class ConsentFormConfirmationAdapter$ConsentFormConfirmationViewHolder_ViewBinding implements Unbinder {
  private ConsentFormConfirmationAdapter.ConsentFormConfirmationViewHolder target;

  @UiThread
  public ConsentFormConfirmationAdapter$ConsentFormConfirmationViewHolder_ViewBinding(
      ConsentFormConfirmationAdapter.ConsentFormConfirmationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has a
    // different type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.imageViewDeleteImage = Utils.findRequiredViewAsType(source, R.id.image_view_delete_image, "field 'imageViewDeleteImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsentFormConfirmationAdapter.ConsentFormConfirmationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewDeleteImage = null;
  }
}
