/*
 * Connects the assigned-mail row holder to its views. The constructor looks up each view in the
 * row by resource id, casts the text views to TextView and stores them in the holder's fields.
 * unbind later sets those fields back to null. Each binding can be unbound once: unbind clears the
 * stored target, and a second call throws.
 */
package com.evribex.operator.ui.mail_management_screen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class AssignedMailAdapter$AssignedMailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private AssignedMailAdapter.AssignedMailViewHolder target;

  public AssignedMailAdapter$AssignedMailViewHolder_ViewBinding(
      AssignedMailAdapter.AssignedMailViewHolder target, View source) {
    this.target = target;

    // If an id is missing from the row or names a view of another type, findRequiredViewAsType
    // fails with an error naming the field, so the problem shows when the holder is built rather
    // than at first use.
    target.textViewCustomerName = Utils.findRequiredViewAsType(source, R.id.text_view_customer_name, "field 'textViewCustomerName'", TextView.class);
    target.textViewSenderName = Utils.findRequiredViewAsType(source, R.id.text_view_sender_name, "field 'textViewSenderName'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.text_view_status, "field 'textViewStatus'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewMailId = Utils.findRequiredViewAsType(source, R.id.text_view_mail_id, "field 'textViewMailId'", TextView.class);
    target.textViewMailType = Utils.findRequiredViewAsType(source, R.id.text_view_mail_type, "field 'textViewMailType'", TextView.class);
    // layoutShowMore is a plain View with no cast, so a view of any type with this id fits.
    target.layoutShowMore = Utils.findRequiredView(source, R.id.layout_show_more, "field 'layoutShowMore'");
  }

  @Override
  public void unbind() {
    AssignedMailAdapter.AssignedMailViewHolder target = this.target;
    // The target is copied to a local and the field cleared first, so the nulling below works on
    // the holder while any later call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCustomerName = null;
    target.textViewSenderName = null;
    target.textViewStatus = null;
    target.textViewDate = null;
    target.textViewMailId = null;
    target.textViewMailType = null;
    target.layoutShowMore = null;
  }
}
