/*
 * Looks up the seven views of one shift row and stores them in the shift view holder by resource
 * id: the from and to time fields, their input layouts, the add and delete icons, and the error
 * label. unbind nulls all of them, and it throws if called a second time because the first call
 * clears target.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public class BusinessShiftsAdapter$BusinessShiftViewHolder_ViewBinding implements Unbinder {
  private BusinessShiftsAdapter.BusinessShiftViewHolder target;

  @UiThread
  public BusinessShiftsAdapter$BusinessShiftViewHolder_ViewBinding(
      BusinessShiftsAdapter.BusinessShiftViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row layout or
    // the view has a different type.
    target.editTextFrom = Utils.findRequiredViewAsType(source, R.id.edit_text_from, "field 'editTextFrom'", EditText.class);
    target.editTextTo = Utils.findRequiredViewAsType(source, R.id.edit_text_to, "field 'editTextTo'", EditText.class);
    target.textInputFrom = Utils.findRequiredViewAsType(source, R.id.text_input_from, "field 'textInputFrom'", TextInputLayout.class);
    target.textInputTo = Utils.findRequiredViewAsType(source, R.id.text_input_to, "field 'textInputTo'", TextInputLayout.class);
    target.imageViewAdd = Utils.findRequiredViewAsType(source, R.id.image_view_add_range, "field 'imageViewAdd'", ImageView.class);
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete_range, "field 'imageViewDelete'", ImageView.class);
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.text_view_error, "field 'textViewError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessShiftsAdapter.BusinessShiftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind is caught by the check
    // above.
    this.target = null;

    target.editTextFrom = null;
    target.editTextTo = null;
    target.textInputFrom = null;
    target.textInputTo = null;
    target.imageViewAdd = null;
    target.imageViewDelete = null;
    target.textViewError = null;
  }
}
