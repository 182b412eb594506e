/*
 * Connects LocalPickupActivity's annotated fields to views in its layout and routes clicks on the
 * confirm view to onConfirmClicked. The superclass binding runs first for the inherited views.
 * unbind reverses all of this so the activity no longer holds views or listeners.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

public class LocalPickupActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {

    private LocalPickupActivity target;

    private View confirmView;

    public LocalPickupActivity_ViewBinding(LocalPickupActivity target) {
        // Uses the window's decor view as the root that every lookup searches.
        this(target, target.getWindow().getDecorView());
    }

    public LocalPickupActivity_ViewBinding(final LocalPickupActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup fails if the id is missing or the view has the wrong type. The
        // description string names the field in that failure.
        target.textInputPickedUpBy = Utils.findRequiredViewAsType(source, R.id.text_input_picked_up_by, "field 'textInputPickedUpBy'", TextInputLayout.class);
        target.editTextPickedUpBy = Utils.findRequiredViewAsType(source, R.id.edit_text_picked_up_by, "field 'editTextPickedUpBy'", EditText.class);
        target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
        target.textViewMailboxNumber = Utils.findRequiredViewAsType(source, R.id.text_view_mailbox_number, "field 'textViewMailboxNumber'", TextView.class);
        View view;
        target.textViewConfirm = Utils.castView(view = Utils.findRequiredView(source, R.id.text_view_confirm, "field 'textViewConfirm' and method 'onConfirmClicked'"), R.id.text_view_confirm, "field 'textViewConfirm'", TextView.class);
        confirmView = view;
        // DebouncingOnClickListener ignores a rapid second tap, which keeps duplicate confirm
        // requests from being triggered by double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LocalPickupActivity target = this.target;
        // A second unbind is an error, because target has already been cleared to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textInputPickedUpBy = null;
        target.editTextPickedUpBy = null;
        target.layout = null;
        target.textViewMailboxNumber = null;
        target.textViewConfirm = null;

        // The listener is removed so the view no longer holds a reference back to the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;

        super.unbind();
    }
}
