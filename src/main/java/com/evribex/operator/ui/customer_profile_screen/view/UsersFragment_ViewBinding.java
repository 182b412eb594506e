/*
 * Binds the UsersFragment views by id and routes clicks on the expand/collapse text view to the
 * fragment, as a ButterKnife Unbinder. The constructor looks up the progress-bar layout, the users
 * RecyclerView and the expand/collapse TextView in the source view, and keeps the clickable view
 * so unbind can detach its listener later. unbind clears every bound field and the listener, and
 * works only once.
 */
package com.evribex.operator.ui.customer_profile_screen.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class UsersFragment_ViewBinding implements Unbinder {
  private UsersFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view19ce;

  public UsersFragment_ViewBinding(final UsersFragment target, View source) {
    this.target = target;

    View view;
    target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
    target.recyclerViewUsers = Utils.findRequiredViewAsType(source, R.id.recycler_view_users, "field 'recyclerViewUsers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_view_expand_collapse, "field 'textViewExpandCollapse' and method 'onExpandCollapseButtonClicked'");
    target.textViewExpandCollapse = Utils.castView(view, R.id.text_view_expand_collapse, "field 'textViewExpandCollapse'", TextView.class);
    view19ce = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExpandCollapseButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UsersFragment target = this.target;
    // Because target is nulled on the first call, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbarRelativeLayout = null;
    target.recyclerViewUsers = null;
    target.textViewExpandCollapse = null;

    view19ce.setOnClickListener(null);
    view19ce = null;
  }
}
