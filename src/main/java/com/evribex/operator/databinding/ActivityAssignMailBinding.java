/*
 * Wraps a screen whose root is a FiltersAndSortsDrawerLayout and exposes its SwipeRefreshLayout,
 * TabLayout, Toolbar, ViewPager2 and RelativeLayout as final fields, plus a binding for an
 * included sub-layout. inflate builds the view tree and may attach it. bind looks up six children
 * by id, wraps the included one and builds the instance. It throws NullPointerException naming the
 * first missing id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

public final class ActivityAssignMailBinding implements ViewBinding {
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  @NonNull
  public final SwipeRefreshLayout activityAssignSwipeToRefresh;

  /**
   * The same object as the root: bind casts rootView into this field, so it and getRoot() always
   * agree.
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final RelativeLayout relProgressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerAssignMail;

  /**
   * Private so that instances come only from bind, after every lookup has passed its null check.
   */
  private ActivityAssignMailBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull SwipeRefreshLayout activityAssignSwipeToRefresh,
      @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull RelativeLayout relProgressBar, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPagerAssignMail) {
    this.rootView = rootView;
    this.activityAssignSwipeToRefresh = activityAssignSwipeToRefresh;
    this.navigationDrawer = navigationDrawer;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.relProgressBar = relProgressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPagerAssignMail = viewPagerAssignMail;
  }

  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the flag below, and a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_assign_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, if both tab_layout and
   * view_pager_assign_mail are missing, only tab_layout is reported.
   */
  @NonNull
  public static ActivityAssignMailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.activity_assign_swipe_to_refresh;
      SwipeRefreshLayout activityAssignSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (activityAssignSwipeToRefresh == null) {
        break missingId;
      }

      // The root is cast with no lookup and no change to id, so a root of the wrong type throws
      // ClassCastException here, after only the swipe layout has been found.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the sub-layout binding never receives null from this
      // method.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.rel_progress_bar;
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_assign_mail;
      ViewPager2 viewPagerAssignMail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAssignMail == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the cast for navigationDrawer already
      // succeeded on the same object.
      return new ActivityAssignMailBinding((FiltersAndSortsDrawerLayout) rootView,
          activityAssignSwipeToRefresh, navigationDrawer, binding_noInternetConnectionLayout,
          relProgressBar, tabLayout, toolbar, viewPagerAssignMail);
    }
    // getResourceName turns the failing id into package:type/entry form, for example
    // com.evribex.operator:id/tab_layout when the tab view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches the caller of bind, directly or through
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
