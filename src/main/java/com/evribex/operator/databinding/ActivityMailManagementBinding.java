/*
 * Wraps the mail-management screen's inflated layout and exposes its required child views as typed
 * fields. The root itself is a FiltersAndSortsDrawerLayout, held both as the private root and as
 * the public navigationDrawer. Either inflate overload inflates the layout and hands the result to
 * bind. bind looks up each child id in turn and builds nested bindings for the two included
 * layouts. The first id it cannot find stops the process with a NullPointerException naming that
 * resource.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

public final class ActivityMailManagementBinding implements ViewBinding {
  /**
   * The root and navigationDrawer refer to the same object, because bind casts rootView once and
   * passes it for both.
   */
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  /**
   * A nested binding, not a raw view: bind wraps the included layout with
   * LayoutNavigationDrawerFilterBinding.bind, so its own required children are checked too.
   */
  @NonNull
  public final LayoutNavigationDrawerFilterBinding navigationDrawerFilter;

  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMailManagementBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull LayoutNavigationDrawerFilterBinding navigationDrawerFilter,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navigationDrawer = navigationDrawer;
    this.navigationDrawerFilter = navigationDrawerFilter;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // the root from that parent without adding it. Adding is left to the next step, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_mail_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailManagementBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException at
    // once.
    FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labeled block, and id still holds the id that was just
    // tried. The code after the block uses it to name the missing view.
    missingId: {
      id = R.id.navigation_drawer_filter;
      View navigationDrawerFilter = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerFilter == null) {
        break missingId;
      }
      LayoutNavigationDrawerFilterBinding binding_navigationDrawerFilter = LayoutNavigationDrawerFilterBinding.bind(navigationDrawerFilter);

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMailManagementBinding((FiltersAndSortsDrawerLayout) rootView,
          navigationDrawer, binding_navigationDrawerFilter, binding_noInternetConnectionLayout,
          tabLayout, toolbar, viewPager);
    }
    // Example: if tab_layout is absent, id equals R.id.tab_layout here and the message ends in a
    // name of the form package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
