/*
 * Holds typed references to the four required views of the activity_search_user layout: a
 * ViewPager, a RelativeLayout, a TabLayout and a Toolbar, all under a RelativeLayout root. inflate
 * builds the layout and hands its root to bind. bind looks each view up by ID in order and throws
 * with the resource name of the first one it cannot find.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;

/**
 * A view binding for an activity to help each View in an activity layout to be easily binded
 * */
public final class ActivitySearchUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pagerSearchUser;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TabLayout tabSearchUser;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager pagerSearchUser, @NonNull RelativeLayout relTop,
      @NonNull TabLayout tabSearchUser, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pagerSearchUser = pagerSearchUser;
    this.relTop = relTop;
    this.tabSearchUser = tabSearchUser;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the new root. The root is added to parent
   * afterwards only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the final cast. A view under one of the IDs whose class
   * differs from its local's type throws ClassCastException.
   */
  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // On a break, id holds the ID that was not found. For example, it holds R.id.tab_search_user
    // if the pager and rel_top lookups succeeded but the tab lookup did not.
    missingId: {
      id = R.id.pager_search_user;
      ViewPager pagerSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (pagerSearchUser == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tab_search_user;
      TabLayout tabSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySearchUserBinding((RelativeLayout) rootView, pagerSearchUser, relTop,
          tabSearchUser, toolbar);
    }
    // The message uses the resource name of the failing ID instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
