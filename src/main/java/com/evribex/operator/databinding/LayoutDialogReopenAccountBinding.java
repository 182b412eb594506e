/*
 * Binds the layout_dialog_reopen_account layout, a ConstraintLayout root with three TextViews for
 * email, mailbox number and username. inflate builds the tree and calls bind. bind finds each
 * TextView by ID and creates the binding only if all three are present; otherwise it throws a
 * NullPointerException with the missing view's resource name. The constructor is private, so
 * instances come only from bind.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class LayoutDialogReopenAccountBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull public final TextView textViewEmail;
    @NonNull public final TextView textViewMailboxNumber;
    @NonNull public final TextView textViewUsername;

    private LayoutDialogReopenAccountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView textViewEmail,
            @NonNull TextView textViewMailboxNumber,
            @NonNull TextView textViewUsername) {
        this.rootView = rootView;
        this.textViewEmail = textViewEmail;
        this.textViewMailboxNumber = textViewMailboxNumber;
        this.textViewUsername = textViewUsername;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogReopenAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params for the root. The root is attached only when attachToParent is
     * true, which requires parent to be non-null.
     */
    @NonNull
    public static LayoutDialogReopenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_reopen_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks email, then mailbox number, then username, and id always holds the ID of the view
     * just looked up. The break on a null result therefore leaves the right name for the message.
     * For example, with text_view_mailbox_number absent, email is found, the second lookup returns
     * null, and the message names text_view_mailbox_number.
     */
    @NonNull
    public static LayoutDialogReopenAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view_email;
            TextView textViewEmail=ViewBindings.findChildViewById(rootView, id);
            if (textViewEmail == null) {
                break missingId;
            }

            id = R.id.text_view_mailbox_number;
            TextView textViewMailboxNumber=ViewBindings.findChildViewById(rootView, id);
            if (textViewMailboxNumber == null) {
                break missingId;
            }

            id = R.id.text_view_username;
            TextView textViewUsername=ViewBindings.findChildViewById(rootView, id);
            if (textViewUsername == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new LayoutDialogReopenAccountBinding((ConstraintLayout) rootView, textViewEmail, textViewMailboxNumber, textViewUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
