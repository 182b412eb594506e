/*
 * Gives typed access to five child views of the fragment_operation layout and to its
 * RelativeLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also be called on a tree inflated elsewhere; it resolves each child ID in turn and either
 * returns a fully populated instance or throws. An object therefore exists only when every field
 * refers to a view that was found.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;

public final class FragmentOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customerRequestsConstraintLayout;

  @NonNull
  public final ViewPager customerRequestsPager;

  @NonNull
  public final TabLayout customerRequestsTabLayout;

  @NonNull
  public final RelativeLayout relProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup
   * result.
   */
  private FragmentOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customerRequestsConstraintLayout,
      @NonNull ViewPager customerRequestsPager, @NonNull TabLayout customerRequestsTabLayout,
      @NonNull RelativeLayout relProgressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.customerRequestsConstraintLayout = customerRequestsConstraintLayout;
    this.customerRequestsPager = customerRequestsPager;
    this.customerRequestsTabLayout = customerRequestsTabLayout;
    this.relProgressBar = relProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_operation, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first view
    // not found. With pager and tab layout both absent, the message names customer_requests_pager,
    // because it is checked first.
    missingId: {
      id = R.id.customer_requests_constraint_layout;
      RelativeLayout customerRequestsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerRequestsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.customer_requests_pager;
      ViewPager customerRequestsPager = ViewBindings.findChildViewById(rootView, id);
      if (customerRequestsPager == null) {
        break missingId;
      }

      id = R.id.customer_requests_tab_layout;
      TabLayout customerRequestsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerRequestsTabLayout == null) {
        break missingId;
      }

      id = R.id.rel_progress_bar;
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all five children were found.
      return new FragmentOperationBinding((RelativeLayout) rootView,
          customerRequestsConstraintLayout, customerRequestsPager, customerRequestsTabLayout,
          relProgressBar, swipeRefreshLayout);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
