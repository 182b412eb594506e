/*
 * Connects UsersFragment to its layout. The constructor looks up the progress overlay, the users
 * list and the expand/collapse label in the given root view and assigns them to the fragment's
 * fields. It also sends clicks on the label to onExpandCollapseButtonClicked through a debouncing
 * listener. unbind reverses all of this and can run only once.
 */
package com.evribex.operator.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class UsersFragment_ViewBinding implements Unbinder {
  private UsersFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view7f0a03fb;

  @UiThread
  public UsersFragment_ViewBinding(final UsersFragment target, View source) {
    this.target = target;

    View view;
    target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
    target.recyclerViewUsers = Utils.findRequiredViewAsType(source, R.id.recycler_view_users, "field 'recyclerViewUsers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_view_expand_collapse, "field 'textViewExpandCollapse' and method 'onExpandCollapseButtonClicked'");
    target.textViewExpandCollapse = Utils.castView(view, R.id.text_view_expand_collapse, "field 'textViewExpandCollapse'", TextView.class);
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandCollapseButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UsersFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbarRelativeLayout = null;
    target.recyclerViewUsers = null;
    target.textViewExpandCollapse = null;

    // Removes the listener, which holds a reference to the fragment, so the view stops calling
    // into it.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
