/*
 * Connects the drawer's fields to views found by id in the source view, and routes logout clicks
 * to onLogoutClicked through a debouncing listener. Each lookup is required, so a layout lacking
 * any of these ids fails at binding time. unbind nulls the fields and detaches the logout
 * listener, and may be called only once; a second call throws IllegalStateException.
 */
package com.evribex.operator.custom_views;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class NavigationDrawerLayout_ViewBinding implements Unbinder {
  private NavigationDrawerLayout target;

  /**
   * The logout view is kept so unbind can remove the listener set on it.
   */
  private View view7f0a0317;

  public NavigationDrawerLayout_ViewBinding(NavigationDrawerLayout target) {
    // The drawer serves as its own source view, so ids are looked up among its children.
    this(target, target);
  }

  public NavigationDrawerLayout_ViewBinding(final NavigationDrawerLayout target, View source) {
    this.target = target;

    View view;
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'expandableListView'", ExpandableListView.class);
    target.assignMailExpandableListView = Utils.findRequiredViewAsType(source, R.id.assign_mail_expandable_list, "field 'assignMailExpandableListView'", ExpandableListView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.textViewRequests = Utils.findRequiredViewAsType(source, R.id.requests, "field 'textViewRequests'", TextView.class);
    target.textViewNewMail = Utils.findRequiredViewAsType(source, R.id.new_mail, "field 'textViewNewMail'", TextView.class);
    target.textViewCustomers = Utils.findRequiredViewAsType(source, R.id.customers, "field 'textViewCustomers'", TextView.class);
    target.textViewMailManagement = Utils.findRequiredViewAsType(source, R.id.mail_management, "field 'textViewMailManagement'", TextView.class);
    target.textViewLocalPickup = Utils.findRequiredViewAsType(source, R.id.local_pickup, "field 'textViewLocalPickup'", TextView.class);
    target.textViewVersionNumber = Utils.findRequiredViewAsType(source, R.id.text_view_version_number, "field 'textViewVersionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout, "method 'onLogoutClicked'");
    view7f0a0317 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap calls onLogoutClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NavigationDrawerLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail through the check above.
    this.target = null;

    target.expandableListView = null;
    target.assignMailExpandableListView = null;
    target.nestedScrollView = null;
    target.textViewRequests = null;
    target.textViewNewMail = null;
    target.textViewCustomers = null;
    target.textViewMailManagement = null;
    target.textViewLocalPickup = null;
    target.textViewVersionNumber = null;

    view7f0a0317.setOnClickListener(null);
    view7f0a0317 = null;
  }
}
