/*
 * Connects a RequestViewHolder's fields to the views inside one row, and releases them afterwards.
 * The constructor looks up each of the fourteen ids under source and assigns the view, cast to the
 * field's type, to the matching holder field. unbind sets each of those fields back to null and
 * drops the holder reference. RequestViewHolder's constructor starts this through
 * ButterKnife.bind.
 */
package com.evribex.operator.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class RequestTypeAdapter$RequestViewHolder_ViewBinding implements Unbinder {
  private RequestTypeAdapter.RequestViewHolder target;

  public RequestTypeAdapter$RequestViewHolder_ViewBinding(RequestTypeAdapter.RequestViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id and of the given class. The quoted field name is
    // the description used if the lookup fails.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view_list_item, "field 'cardView'", CardView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_selected, "field 'checkBox'", CheckBox.class);
    target.imageThumb = Utils.findRequiredViewAsType(source, R.id.image_view_mail_thumbnail, "field 'imageThumb'", ImageView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.text_view_customer_name, "field 'customerName'", TextView.class);
    target.mailId = Utils.findRequiredViewAsType(source, R.id.text_view_mail_id_value, "field 'mailId'", TextView.class);
    target.mailboxNumber = Utils.findRequiredViewAsType(source, R.id.text_view_mailbox_number, "field 'mailboxNumber'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'date'", TextView.class);
    target.areaId = Utils.findRequiredViewAsType(source, R.id.text_view_area_id, "field 'areaId'", TextView.class);
    target.areaIdLabel = Utils.findRequiredViewAsType(source, R.id.text_view_area_id_label, "field 'areaIdLabel'", TextView.class);
    target.rescanTypeLabel = Utils.findRequiredViewAsType(source, R.id.text_view_rescan_type_label, "field 'rescanTypeLabel'", TextView.class);
    target.rescanTypeValue = Utils.findRequiredViewAsType(source, R.id.text_view_rescan_type_value, "field 'rescanTypeValue'", TextView.class);
    target.mailIdLabel = Utils.findRequiredViewAsType(source, R.id.text_view_mail_id_label, "field 'mailIdLabel'", TextView.class);
    target.consolidationTypeLabel = Utils.findRequiredViewAsType(source, R.id.text_view_consolidation_type_label, "field 'consolidationTypeLabel'", TextView.class);
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.image_view_ic_lock, "field 'lockIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RequestTypeAdapter.RequestViewHolder target = this.target;
    // unbind can run only once: a second call finds target null and throws. target is cleared
    // before the fields so that this rule holds even if clearing a field fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.checkBox = null;
    target.imageThumb = null;
    target.customerName = null;
    target.mailId = null;
    target.mailboxNumber = null;
    target.date = null;
    target.areaId = null;
    target.areaIdLabel = null;
    target.rescanTypeLabel = null;
    target.rescanTypeValue = null;
    target.mailIdLabel = null;
    target.consolidationTypeLabel = null;
    target.lockIcon = null;
  }
}
