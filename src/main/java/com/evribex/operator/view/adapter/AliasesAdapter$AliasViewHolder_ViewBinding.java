/*
 * Connects the alias row holder's four text fields to their views in the row, and on unbind sets
 * them back to null. A second unbind throws because the target is already cleared.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class AliasesAdapter$AliasViewHolder_ViewBinding implements Unbinder {
  private AliasesAdapter.AliasViewHolder target;

  public AliasesAdapter$AliasViewHolder_ViewBinding(AliasesAdapter.AliasViewHolder target,
      View source) {
    this.target = target;

    // The field named for the recipient reads from the view with id text_view_value. The other
    // three ids follow their field names.
    target.textViewRecipientName = Utils.findRequiredViewAsType(source, R.id.text_view_value, "field 'textViewRecipientName'", TextView.class);
    target.textViewRelationship = Utils.findRequiredViewAsType(source, R.id.text_view_relationship, "field 'textViewRelationship'", TextView.class);
    target.textViewEdit = Utils.findRequiredViewAsType(source, R.id.text_view_edit, "field 'textViewEdit'", TextView.class);
    target.textViewUsps = Utils.findRequiredViewAsType(source, R.id.text_view_usps, "field 'textViewUsps'", TextView.class);
  }

  @Override
  public void unbind() {
    AliasesAdapter.AliasViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewRecipientName = null;
    target.textViewRelationship = null;
    target.textViewEdit = null;
    target.textViewUsps = null;
  }
}
