/*
 * Binds the navigation drawer layout: two ExpandableListViews, seven TextViews, a NestedScrollView
 * and a LinearLayout, all under a ConstraintLayout root. Both inflate overloads go through bind,
 * which looks up the eleven views by id in a fixed order. It builds the wrapper only when all of
 * them are found, and otherwise throws NullPointerException naming the first missing id. The
 * wrapper only holds references and sets nothing on the views it finds.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class LayoutNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView assignMailExpandableList;

  @NonNull
  public final TextView customers;

  @NonNull
  public final ExpandableListView expandableList;

  /**
   * Its id comes from the Material library's R class rather than the app's, as the lookup in bind
   * shows.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView localPickup;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView mailManagement;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView newMail;

  @NonNull
  public final TextView requests;

  @NonNull
  public final TextView textViewVersionNumber;

  /**
   * Only bind invokes this, after all eleven lookups returned non-null views.
   */
  private LayoutNavigationDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView assignMailExpandableList, @NonNull TextView customers,
      @NonNull ExpandableListView expandableList, @NonNull LinearLayout layout,
      @NonNull TextView localPickup, @NonNull TextView logout, @NonNull TextView mailManagement,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView newMail,
      @NonNull TextView requests, @NonNull TextView textViewVersionNumber) {
    this.rootView = rootView;
    this.assignMailExpandableList = assignMailExpandableList;
    this.customers = customers;
    this.expandableList = expandableList;
    this.layout = layout;
    this.localPickup = localPickup;
    this.logout = logout;
    this.mailManagement = mailManagement;
    this.nestedScrollView = nestedScrollView;
    this.newMail = newMail;
    this.requests = requests;
    this.textViewVersionNumber = textViewVersionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters while attaching stays false; addView attaches only
    // when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.layout_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order follows the constructor's parameter order; for example, if both customers and
    // logout are missing, the customers lookup fails first and its id is the one reported.
    missingId: {
      id = R.id.assign_mail_expandable_list;
      ExpandableListView assignMailExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (assignMailExpandableList == null) {
        break missingId;
      }

      id = R.id.customers;
      TextView customers = ViewBindings.findChildViewById(rootView, id);
      if (customers == null) {
        break missingId;
      }

      id = R.id.expandable_list;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is taken from com.google.android.material.R; the search
      // still runs under rootView like the rest.
      id = com.google.android.material.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.local_pickup;
      TextView localPickup = ViewBindings.findChildViewById(rootView, id);
      if (localPickup == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mail_management;
      TextView mailManagement = ViewBindings.findChildViewById(rootView, id);
      if (mailManagement == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.new_mail;
      TextView newMail = ViewBindings.findChildViewById(rootView, id);
      if (newMail == null) {
        break missingId;
      }

      id = R.id.requests;
      TextView requests = ViewBindings.findChildViewById(rootView, id);
      if (requests == null) {
        break missingId;
      }

      id = R.id.text_view_version_number;
      TextView textViewVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionNumber == null) {
        break missingId;
      }

      // All lookups succeeded here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutNavigationDrawerBinding((ConstraintLayout) rootView,
          assignMailExpandableList, customers, expandableList, layout, localPickup, logout,
          mailManagement, nestedScrollView, newMail, requests, textViewVersionNumber);
    }
    // The id left by the failed step is turned into its resource name, so the message identifies
    // the absent view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
