/*
 * Looks up each view of a customer row by id in the given root view and stores it in the matching
 * field of the CustomerViewHolder, then clears those fields again on unbind. Most lookups use the
 * optional variant, which yields null instead of failing when the id is absent. The plain
 * findViewById calls behave the same way, so a layout that lacks a view leaves that field null
 * rather than throwing. The binding object holds on to the holder until unbind, which can succeed
 * only once.
 */
package com.evribex.operator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class CustomersListAdapter$CustomerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is also how a second
   * unbind is detected.
   */
  private CustomersListAdapter.CustomerViewHolder target;

  public CustomersListAdapter$CustomerViewHolder_ViewBinding(CustomersListAdapter.CustomerViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only names the field in error messages; with the optional lookup a missing
    // id gives null, while a view of another type fails the cast with an exception naming this
    // field.
    target.textViewMailboxNumber = Utils.findOptionalViewAsType(source, R.id.text_view_mailbox_number, "field 'textViewMailboxNumber'", TextView.class);
    target.textViewCustomerName = Utils.findOptionalViewAsType(source, R.id.text_view_customer_name, "field 'textViewCustomerName'", TextView.class);
    target.textViewAccountDate = Utils.findOptionalViewAsType(source, R.id.text_view_account_date, "field 'textViewAccountDate'", TextView.class);
    target.textViewPlan = Utils.findOptionalViewAsType(source, R.id.text_view_plan, "field 'textViewPlan'", TextView.class);
    target.imageViewUspsReceived = Utils.findOptionalViewAsType(source, R.id.image_view_usps_received, "field 'imageViewUspsReceived'", ImageView.class);
    target.textViewUspsReceived = Utils.findOptionalViewAsType(source, R.id.text_view_usps_received, "field 'textViewUspsReceived'", TextView.class);
    // Plain View fields need no cast, so findViewById is used directly; it too returns null when
    // the id is missing.
    target.layoutTitle = source.findViewById(R.id.layout_title);
    target.imageViewAccountStatus = Utils.findOptionalViewAsType(source, R.id.image_view_account_status, "field 'imageViewAccountStatus'", ImageView.class);
    target.textViewAccountStatus = Utils.findOptionalViewAsType(source, R.id.text_view_account_status, "field 'textViewAccountStatus'", TextView.class);
    target.textViewBusinessName = Utils.findOptionalViewAsType(source, R.id.text_view_business_name, "field 'textViewBusinessName'", TextView.class);
    target.textViewAdditionalUsers = Utils.findOptionalViewAsType(source, R.id.text_view_additional_users, "field 'textViewAdditionalUsers'", TextView.class);
    target.imageViewAdditionalUserIcon = Utils.findOptionalViewAsType(source, R.id.image_view_additional_users_icon, "field 'imageViewAdditionalUserIcon'", ImageView.class);
    target.recyclerViewUsers = Utils.findOptionalViewAsType(source, R.id.recycler_view_users, "field 'recyclerViewUsers'", RecyclerView.class);
    target.recyclerViewAliases = Utils.findOptionalViewAsType(source, R.id.recycler_view_aliases, "field 'recyclerViewAliases'", RecyclerView.class);
    target.layoutAdditionalUsers = source.findViewById(R.id.layout_additional_users);
    // This id resolves against the Material Components library's R class instead of the app's own,
    // so the layout's view must carry that library id to be found.
    target.layout = source.findViewById(com.google.android.material.R.id.layout);
    target.textViewUpload = Utils.findOptionalViewAsType(source, R.id.text_view_upload, "field 'textViewUpload'", TextView.class);
    target.textViewDetails = Utils.findOptionalViewAsType(source, R.id.text_view_details, "field 'textViewDetails'", TextView.class);
    target.separator = source.findViewById(R.id.separator);
    target.cardView = source.findViewById(R.id.card_view);
    target.separatorBottom = source.findViewById(R.id.separator_bottom);
    target.textViewUsps = Utils.findOptionalViewAsType(source, R.id.text_view_usps, "field 'textViewUsps'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomersListAdapter.CustomerViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; any later use of these
    // fields by the adapter would meet null.
    target.textViewMailboxNumber = null;
    target.textViewCustomerName = null;
    target.textViewAccountDate = null;
    target.textViewPlan = null;
    target.imageViewUspsReceived = null;
    target.textViewUspsReceived = null;
    target.layoutTitle = null;
    target.imageViewAccountStatus = null;
    target.textViewAccountStatus = null;
    target.textViewBusinessName = null;
    target.textViewAdditionalUsers = null;
    target.imageViewAdditionalUserIcon = null;
    target.recyclerViewUsers = null;
    target.recyclerViewAliases = null;
    target.layoutAdditionalUsers = null;
    target.layout = null;
    target.textViewUpload = null;
    target.textViewDetails = null;
    target.separator = null;
    target.cardView = null;
    target.separatorBottom = null;
    target.textViewUsps = null;
  }
}
