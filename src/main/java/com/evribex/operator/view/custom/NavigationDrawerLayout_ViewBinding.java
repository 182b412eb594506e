/*
 * Wires NavigationDrawerLayout's annotated fields and logout handler to views found under a source
 * view, and clears them in unbind. Each lookup is required, so a missing view or a view of the
 * wrong type fails at construction. The single-argument constructor uses the drawer itself as the
 * source.
 */
package com.evribex.operator.view.custom;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.evribex.operator.R;

public class NavigationDrawerLayout_ViewBinding implements Unbinder {
  private NavigationDrawerLayout target;

  /**
   * Kept so that unbind can detach the logout listener.
   */
  private View view7f0a023a;

  @UiThread
  public NavigationDrawerLayout_ViewBinding(NavigationDrawerLayout target) {
    this(target, target);
  }

  @UiThread
  public NavigationDrawerLayout_ViewBinding(NavigationDrawerLayout target, View source) {
    this.target = target;

    View view;
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'expandableListView'", ExpandableListView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    view = Utils.findRequiredView(source, R.id.logout, "method 'onLogoutClicked'");
    view7f0a023a = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap starts
    // logout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerLayout target = this.target;
    // The target is nulled on the first unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.navigationView = null;
    target.nestedScrollView = null;
    target.layout = null;

    view7f0a023a.setOnClickListener(null);
    view7f0a023a = null;
  }
}
