/*
 * Gives typed access to the views of the activity_nav_host layout: the drawer root, the fragment
 * container, a nested no-internet layout binding, the rel_progress_bar container and the toolbar.
 * inflate builds the layout and passes its root to bind. bind looks up each child in turn and
 * either returns a filled binding or throws with the name of the first missing id. The root must
 * be a FiltersAndSortsDrawerLayout.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

public final class ActivityNavHostBinding implements ViewBinding {
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  /**
   * Same object as the root; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView mainNavFragment;

  /**
   * Binding wrapped around the child found under no_internet_connection_layout.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final RelativeLayout relProgressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNavHostBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull FiltersAndSortsDrawerLayout drawerLayout,
      @NonNull FragmentContainerView mainNavFragment,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull RelativeLayout relProgressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainNavFragment = mainNavFragment;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.relProgressBar = relProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses parent only for layout params; addView attaches below
    // when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavHostBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before a missing child could be reported.
      FiltersAndSortsDrawerLayout drawerLayout = (FiltersAndSortsDrawerLayout) rootView;

      // Lookups run in this order and the first null stops the sequence with id left on that view;
      // for example, a missing rel_progress_bar produces a message naming it.
      id = R.id.main_nav_fragment;
      FragmentContainerView mainNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainNavFragment == null) {
        break missingId;
      }

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // Reached only when the view exists, so the nested bind never receives null.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.rel_progress_bar;
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNavHostBinding((FiltersAndSortsDrawerLayout) rootView, drawerLayout,
          mainNavFragment, binding_noInternetConnectionLayout, relProgressBar, toolbar);
    }
    // Reached only through a break; the resource name of id makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
