/*
 * Gives typed access to the views of the activity_operations layout: the drawer root, a nested
 * no-internet layout binding, a TabLayout, the toolbar and a ViewPager2. inflate builds the layout
 * and passes its root to bind. bind casts the root, then finds each child by id, throwing with the
 * name of the first one missing instead of returning an incomplete binding.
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

public final class ActivityOperationsBinding implements ViewBinding {
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  /**
   * Identical to the root: bind assigns the cast rootView, with no separate lookup.
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  /**
   * Wraps the child found under no_internet_connection_layout in its own binding.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOperationsBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navigationDrawer = navigationDrawer;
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
  public static ActivityOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does it only when attachToParent is
    // true, so a parent must then be supplied.
    View root = inflater.inflate(R.layout.activity_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type throws ClassCastException before any
      // child is checked.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      // Each lookup sets id first, so the error names the exact view that failed; if view_pager is
      // missing, the three earlier lookups pass and the message names view_pager.
      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // Placed after the null check so the nested bind always gets a real view.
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

      // The root is cast a second time here, giving the same object that navigationDrawer already
      // holds.
      return new ActivityOperationsBinding((FiltersAndSortsDrawerLayout) rootView, navigationDrawer,
          binding_noInternetConnectionLayout, tabLayout, toolbar, viewPager);
    }
    // Runs only after a break, turning the failing id into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
