/*
 * Connects the view fields of an OperatorsAdapter row holder to the views of its row layout, and
 * releases them later. ButterKnife.bind in the holder's constructor creates this object, and the
 * constructor fills each field by id. OperatorsAdapter then sets text, visibility and click
 * listeners on those fields. unbind nulls every field.
 */
package com.evribex.operator.ui.operators_screen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

/**
 * Assigns the five annotated OperatorViewHolder fields by id. A missing id or a view of the wrong
 * class fails with the field's name.
 */
public class OperatorsAdapter$OperatorViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state is what the guard in unbind checks.
   */
  private OperatorsAdapter.OperatorViewHolder target;

  public OperatorsAdapter$OperatorViewHolder_ViewBinding(OperatorsAdapter.OperatorViewHolder target,
      View source) {
    this.target = target;

    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_operator_name, "field 'textViewName'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_operator_email, "field 'textViewEmail'", TextView.class);
    target.textViewOperatorRole = Utils.findRequiredViewAsType(source, R.id.text_view_operator_role, "field 'textViewOperatorRole'", TextView.class);
    // OperatorsAdapter sets click listeners on both image views and hides the delete one on the
    // signed-in operator's row.
    target.imageViewEditOperator = Utils.findRequiredViewAsType(source, R.id.image_view_edit_operator, "field 'imageViewEditOperator'", ImageView.class);
    target.imageViewDeleteOperator = Utils.findRequiredViewAsType(source, R.id.image_view_delete_operator, "field 'imageViewDeleteOperator'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperatorsAdapter.OperatorViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewEmail = null;
    target.textViewOperatorRole = null;
    target.imageViewEditOperator = null;
    target.imageViewDeleteOperator = null;
  }
}
