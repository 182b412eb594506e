/*
 * Binds a consent-form row holder to its layout. The constructor looks up six child views of the
 * row by id and stores each, typed, into the holder's fields; unbind clears them again.
 * findRequiredViewAsType throws when an id is absent or the view has another type, and its message
 * names the quoted field. unbind may run only once per instance, because it drops the target first
 * and a second call then hits the already-cleared check.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class ConsentFormsAdapter$ConsentFormViewHolder_ViewBinding implements Unbinder {
  private ConsentFormsAdapter.ConsentFormViewHolder target;

  @UiThread
  public ConsentFormsAdapter$ConsentFormViewHolder_ViewBinding(
      ConsentFormsAdapter.ConsentFormViewHolder target, View source) {
    this.target = target;

    target.textViewConsentFormName = Utils.findRequiredViewAsType(source, R.id.text_view_consent_form_name, "field 'textViewConsentFormName'", TextView.class);
    target.imageViewDownload = Utils.findRequiredViewAsType(source, R.id.image_view_download, "field 'imageViewDownload'", ImageView.class);
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
    target.imageViewShowUsps = Utils.findRequiredViewAsType(source, R.id.image_view_show_usps, "field 'imageViewShowUsps'", ImageView.class);
    target.textViewUploadByName = Utils.findRequiredViewAsType(source, R.id.text_view_upload_by_name, "field 'textViewUploadByName'", TextView.class);
    target.textViewUploadedDate = Utils.findRequiredViewAsType(source, R.id.text_view_uploaded_date, "field 'textViewUploadedDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsentFormsAdapter.ConsentFormViewHolder target = this.target;
    // The local copy is taken before target is nulled so the fields can still be cleared after
    // this instance lets go of the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewConsentFormName = null;
    target.imageViewDownload = null;
    target.imageViewDelete = null;
    target.imageViewShowUsps = null;
    target.textViewUploadByName = null;
    target.textViewUploadedDate = null;
  }
}
