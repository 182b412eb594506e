/*
 * Wraps the views of the home content layout so callers can reach them through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and pass it to bind. bind finds each of the eleven required child views by id and either builds
 * the wrapper or throws. An instance does not change after construction, and every field points to
 * a view inside the tree whose root getRoot returns.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.custom_views.NonSwipeableViewPager;

public final class LayoutHomeContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout because bind casts the passed view to that
   * type; getRoot hands it out so callers can place it on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonScanNewItem;

  @NonNull
  public final RelativeLayout groupByLayout;

  @NonNull
  public final TextView groupByText;

  @NonNull
  public final ConstraintLayout homeConstraintLayout;

  @NonNull
  public final NonSwipeableViewPager homePager;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ImageView imageViewNoCustomers;

  @NonNull
  public final RelativeLayout layoutNoMailFound;

  @NonNull
  public final LinearLayout layoutRefresh;

  @NonNull
  public final TextView textViewNoRequestsFound;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and each argument has already passed its null check
   * there.
   */
  private LayoutHomeContentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonScanNewItem, @NonNull RelativeLayout groupByLayout,
      @NonNull TextView groupByText, @NonNull ConstraintLayout homeConstraintLayout,
      @NonNull NonSwipeableViewPager homePager, @NonNull TabLayout homeTabLayout,
      @NonNull ImageView imageViewNoCustomers, @NonNull RelativeLayout layoutNoMailFound,
      @NonNull LinearLayout layoutRefresh, @NonNull TextView textViewNoRequestsFound,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonScanNewItem = buttonScanNewItem;
    this.groupByLayout = groupByLayout;
    this.groupByText = groupByText;
    this.homeConstraintLayout = homeConstraintLayout;
    this.homePager = homePager;
    this.homeTabLayout = homeTabLayout;
    this.imageViewNoCustomers = imageViewNoCustomers;
    this.layoutNoMailFound = layoutNoMailFound;
    this.layoutRefresh = layoutRefresh;
    this.textViewNoRequestsFound = textViewNoRequestsFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, but
    // attaching is left false and done by addView below; with attachToParent true the parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a view is missing, break leaves the
    // block with id still naming that view; lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.button_scan_new_item;
      Button buttonScanNewItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanNewItem == null) {
        break missingId;
      }

      id = R.id.group_by_layout;
      RelativeLayout groupByLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupByLayout == null) {
        break missingId;
      }

      id = R.id.group_by_text;
      TextView groupByText = ViewBindings.findChildViewById(rootView, id);
      if (groupByText == null) {
        break missingId;
      }

      id = R.id.home_constraint_layout;
      ConstraintLayout homeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.home_pager;
      NonSwipeableViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.home_tab_layout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.image_view_no_customers;
      ImageView imageViewNoCustomers = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoCustomers == null) {
        break missingId;
      }

      id = R.id.layout_no_mail_found;
      RelativeLayout layoutNoMailFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMailFound == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      LinearLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.text_view_no_requests_found;
      TextView textViewNoRequestsFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoRequestsFound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new LayoutHomeContentBinding((RelativeLayout) rootView, buttonScanNewItem,
          groupByLayout, groupByText, homeConstraintLayout, homePager, homeTabLayout,
          imageViewNoCustomers, layoutNoMailFound, layoutRefresh, textViewNoRequestsFound, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing toolbar yields an error naming the toolbar id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
