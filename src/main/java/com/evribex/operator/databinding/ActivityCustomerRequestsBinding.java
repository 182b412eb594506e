/*
 * Holds final typed references to the seven required views of the customer-requests layout, whose
 * root is a RelativeLayout. inflate creates the tree from the layout resource and passes it to
 * bind; bind also works on a tree inflated elsewhere. bind resolves each id in a fixed order and
 * throws at the first view it cannot find, naming that view's resource, so an instance never has
 * an unset field. The class only finds views; refresh handling, pager adapters and showing or
 * hiding the progress and no-connection views are left to the code that holds the binding.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;

public final class ActivityCustomerRequestsBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout because bind casts the root to that type; getRoot is the only
   * way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar customerRequestsBar;

  /**
   * Declared as RelativeLayout, so the view with this id must be assignable to RelativeLayout for
   * bind's implicit cast to succeed.
   */
  @NonNull
  public final RelativeLayout customerRequestsConstraintLayout;

  /**
   * Found by id only; no adapter and no link to the tab layout are set here.
   */
  @NonNull
  public final ViewPager customerRequestsPager;

  @NonNull
  public final TabLayout customerRequestsTabLayout;

  @NonNull
  public final RelativeLayout relProgressBar;

  /**
   * Only located; this class registers no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Bound like any other view; this class never sets its visibility or text.
   */
  @NonNull
  public final TextView textViewNoInternetConnection;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityCustomerRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar customerRequestsBar,
      @NonNull RelativeLayout customerRequestsConstraintLayout,
      @NonNull ViewPager customerRequestsPager, @NonNull TabLayout customerRequestsTabLayout,
      @NonNull RelativeLayout relProgressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewNoInternetConnection) {
    this.rootView = rootView;
    this.customerRequestsBar = customerRequestsBar;
    this.customerRequestsConstraintLayout = customerRequestsConstraintLayout;
    this.customerRequestsPager = customerRequestsPager;
    this.customerRequestsTabLayout = customerRequestsTabLayout;
    this.relProgressBar = relProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNoInternetConnection = textViewNoInternetConnection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, the ancestor of all seven bound views.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's own layout attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated layout itself; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_customer_requests, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerRequestsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that the throw after the block can report the exact id
    // that failed.
    int id;
    // Any failed lookup breaks out of this block, skipping the return.
    missingId: {
      id = R.id.customer_requests_bar;
      Toolbar customerRequestsBar = ViewBindings.findChildViewById(rootView, id);
      if (customerRequestsBar == null) {
        // Lookups stop at the first missing view; a layout missing several views reports only the
        // first in this order.
        break missingId;
      }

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

      id = R.id.text_view_no_internet_connection;
      TextView textViewNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoInternetConnection == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityCustomerRequestsBinding((RelativeLayout) rootView, customerRequestsBar,
          customerRequestsConstraintLayout, customerRequestsPager, customerRequestsTabLayout,
          relProgressBar, swipeRefreshLayout, textViewNoInternetConnection);
    }
    // Converts the failing id to its full resource name, for example the swipe_refresh_layout
    // entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying the resource name, rather than
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
