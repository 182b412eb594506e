/*
 * Wraps the fragment_users layout. The inflate overloads build the view tree from
 * R.layout.fragment_users and pass its root to bind. bind finds the three required children by ID
 * and keeps typed references to the root ConstraintLayout, the users RecyclerView, the progress
 * RelativeLayout and the expand/collapse TextView. The constructor is private, so callers must go
 * through inflate or bind. Every instance therefore holds four non-null views.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class FragmentUsersBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These fields are set once in the constructor, and an instance returned by bind never holds a
     * null one.
     */
    @NonNull public final RecyclerView recyclerViewUsers;
    @NonNull public final RelativeLayout relProgressBar;
    @NonNull
    public final TextView textViewExpandCollapse;

    private FragmentUsersBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewUsers,
            @NonNull RelativeLayout relProgressBar,
            @NonNull TextView textViewExpandCollapse) {
        this.rootView = rootView;
        this.recyclerViewUsers = recyclerViewUsers;
        this.relProgressBar = relProgressBar;
        this.textViewExpandCollapse=textViewExpandCollapse;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
     * not resolved against any container.
     */
    @NonNull
    public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout params that fit that container.
     * Attachment is done separately with addView, so bind receives the inflated root, not the
     * parent. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in turn and stores its resource ID in id before each lookup. The first
     * null result breaks out of the labelled block, so id then names the missing view, and
     * getResourceName turns it into a readable name for the message. rootView must be a
     * ConstraintLayout or the cast throws ClassCastException.
     */
    @NonNull
    public static FragmentUsersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view_users;
            RecyclerView recyclerViewUsers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewUsers == null) {
                break missingId;
            }

            id = R.id.rel_progress_bar;
            RelativeLayout relProgressBar=ViewBindings.findChildViewById(rootView, id);
            if (relProgressBar == null) {
                break missingId;
            }

            id = R.id.text_view_expand_collapse;
            TextView textViewExpandCollapse=ViewBindings.findChildViewById(rootView, id);
            if (textViewExpandCollapse == null) {
                break missingId;
            }

            return new FragmentUsersBinding((ConstraintLayout) rootView, recyclerViewUsers, relProgressBar, textViewExpandCollapse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
