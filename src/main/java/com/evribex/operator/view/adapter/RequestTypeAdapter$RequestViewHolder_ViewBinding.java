/*
 * Connects a RequestTypeAdapter.RequestViewHolder to its inflated row through ButterKnife's
 * Unbinder contract. The constructor finds each view by resource id inside the source view and
 * writes it into the holder's package-visible fields. unbind clears those same fields. The ids,
 * field names and types here must stay in step with the @BindView fields declared on the holder.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class RequestTypeAdapter$RequestViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; clearing it is what makes a second unbind fail.
   */
  private RequestTypeAdapter.RequestViewHolder target;

  public RequestTypeAdapter$RequestViewHolder_ViewBinding(
      RequestTypeAdapter.RequestViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing from the
    // layout or the view has another type, so a layout mismatch fails when the holder is created
    // rather than later as a null view.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_list_item, "field 'cardView'", CardView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_selected, "field 'checkBox'", CheckBox.class);
    target.imageThumb = Utils.findRequiredViewAsType(source, R.id.image_view_mail_thumbnail, "field 'imageThumb'", ImageView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.text_view_customer_name, "field 'customerName'", TextView.class);
    target.mailId = Utils.findRequiredViewAsType(source, R.id.text_view_mail_id_value, "field 'mailId'", TextView.class);
    target.mailboxNumber = Utils.findRequiredViewAsType(source, R.id.text_view_mailbox_number, "field 'mailboxNumber'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'date'", TextView.class);
    target.areaId = Utils.findRequiredViewAsType(source, R.id.text_view_area_id, "field 'areaId'", TextView.class);
    target.areaIdLabel = Utils.findRequiredViewAsType(source, R.id.text_view_area_id_label, "field 'areaIdLabel'", TextView.class);
    target.mailIdLabel = Utils.findRequiredViewAsType(source, R.id.text_view_mail_id_label, "field 'mailIdLabel'", TextView.class);
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.image_view_ic_lock, "field 'lockIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RequestTypeAdapter.RequestViewHolder target = this.target;
    // A second call is rejected; the reference is dropped before the fields so this binding no
    // longer points at the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the holder no longer keeps any of the bound views reachable.
    target.cardView = null;
    target.checkBox = null;
    target.imageThumb = null;
    target.customerName = null;
    target.mailId = null;
    target.mailboxNumber = null;
    target.date = null;
    target.areaId = null;
    target.areaIdLabel = null;
    target.mailIdLabel = null;
    target.lockIcon = null;
  }
}
