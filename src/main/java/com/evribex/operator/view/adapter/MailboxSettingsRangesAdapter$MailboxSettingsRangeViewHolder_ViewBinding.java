/*
 * Connects the seven view fields of a range row holder to the views in its inflated layout, and
 * clears them again on unbind. ButterKnife.bind(this, itemView) in the holder's constructor
 * creates this binding for the holder. After one unbind the holder's view fields are null, and a
 * second unbind call throws.
 */
package com.evribex.operator.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public class MailboxSettingsRangesAdapter$MailboxSettingsRangeViewHolder_ViewBinding implements Unbinder {
    private MailboxSettingsRangesAdapter.MailboxSettingsRangeViewHolder target;

    /**
     * Each lookup finds the view by id and casts it to the given class. It fails with an
     * IllegalStateException that names the field if the view is missing or has another type.
     */
    public MailboxSettingsRangesAdapter$MailboxSettingsRangeViewHolder_ViewBinding(MailboxSettingsRangesAdapter.MailboxSettingsRangeViewHolder target, View view) {
        this.target = target;
        target.editTextFrom = Utils.findRequiredViewAsType(view, R.id.edit_text_from, "field 'editTextFrom'", EditText.class);
        target.textInputFrom = Utils.findRequiredViewAsType(view, R.id.text_input_from, "field 'textInputFrom'", TextInputLayout.class);
        target.editTextTo = Utils.findRequiredViewAsType(view, R.id.edit_text_to, "field 'editTextTo'", EditText.class);
        target.textInputTo = Utils.findRequiredViewAsType(view, R.id.text_input_to, "field 'textInputTo'", TextInputLayout.class);
        target.imageViewAddRange = Utils.findRequiredViewAsType(view, R.id.image_view_add_range, "field 'imageViewAddRange'", ImageView.class);
        target.imageViewDeleteRange = Utils.findRequiredViewAsType(view, R.id.image_view_delete_range, "field 'imageViewDeleteRange'", ImageView.class);
        target.textViewError = Utils.findRequiredViewAsType(view, R.id.text_view_error, "field 'textViewError'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied locally and this.target is nulled before the fields are cleared.
        // That makes a repeated call reach the exception below.
        MailboxSettingsRangesAdapter.MailboxSettingsRangeViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.editTextFrom = null;
            target.textInputFrom = null;
            target.editTextTo = null;
            target.textInputTo = null;
            target.imageViewAddRange = null;
            target.imageViewDeleteRange = null;
            target.textViewError = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
