/*
 * Attaches the six views of a consent-form list row, three TextViews and three ImageViews, to a
 * ConsentFormsAdapter.ConsentFormViewHolder when the holder binds itself with ButterKnife, and
 * detaches them on unbind.
 */
package com.evribex.operator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class ConsentFormsAdapter$ConsentFormViewHolder_ViewBinding implements Unbinder {
  private ConsentFormsAdapter.ConsentFormViewHolder target;

  public ConsentFormsAdapter$ConsentFormViewHolder_ViewBinding(
      ConsentFormsAdapter.ConsentFormViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the ID or the view has another type, and the quoted
    // field name appears in that error message.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running twice, and
    // dropping the view references releases the holder's hold on the row's views.
    this.target = null;

    target.textViewConsentFormName = null;
    target.imageViewDownload = null;
    target.imageViewDelete = null;
    target.imageViewShowUsps = null;
    target.textViewUploadByName = null;
    target.textViewUploadedDate = null;
  }
}
