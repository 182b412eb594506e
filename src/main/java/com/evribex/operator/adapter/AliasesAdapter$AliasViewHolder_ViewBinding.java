/*
 * Wires the four TextViews of an alias list row into an AliasesAdapter.AliasViewHolder when the
 * holder binds itself with ButterKnife, and releases them again on unbind.
 */
package com.evribex.operator.adapter;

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

    // Each lookup throws if the row layout lacks the ID or the view is not a TextView, so the
    // layout and the holder fields must stay in step.
    target.textViewRecipientName = Utils.findRequiredViewAsType(source, R.id.text_view_value, "field 'textViewRecipientName'", TextView.class);
    target.textViewRelationship = Utils.findRequiredViewAsType(source, R.id.text_view_relationship, "field 'textViewRelationship'", TextView.class);
    target.textViewEdit = Utils.findRequiredViewAsType(source, R.id.text_view_edit, "field 'textViewEdit'", TextView.class);
    target.textViewUsps = Utils.findRequiredViewAsType(source, R.id.text_view_usps, "field 'textViewUsps'", TextView.class);
  }

  @Override
  public void unbind() {
    AliasesAdapter.AliasViewHolder target = this.target;
    // unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewRecipientName = null;
    target.textViewRelationship = null;
    target.textViewEdit = null;
    target.textViewUsps = null;
  }
}
