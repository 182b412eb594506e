/*
 * Connects the two image views of a TempImagesAdapter row holder to its fields, and clears them
 * again when the holder is released.
 */
package com.evribex.operator.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public final class TempImagesAdapter$ConsentFormConfirmationViewHolder_ViewBinding implements Unbinder {
    private TempImagesAdapter.ConsentFormConfirmationViewHolder target;

    public TempImagesAdapter$ConsentFormConfirmationViewHolder_ViewBinding(
            TempImagesAdapter.ConsentFormConfirmationViewHolder target, View source) {
        this.target = target;

        // A missing view or one of another type throws, and the quoted field name appears in the
        // error message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.imageViewDeleteImage = Utils.findRequiredViewAsType(source, R.id.image_view_delete_image, "field 'imageViewDeleteImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        TempImagesAdapter.ConsentFormConfirmationViewHolder target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.imageViewDeleteImage = null;
    }
}
