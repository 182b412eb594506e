/*
 * Gives typed access to the views of the activity_my_account layout, so callers avoid repeated
 * lookups. Callers get an instance from inflate, which builds the layout and passes its root to
 * bind, or from bind directly on a root that is already inflated. bind finds each required child
 * by id, wraps the nested navigation drawer view in its own binding and hands everything to the
 * private constructor. If any child is absent it throws instead of returning a partly filled
 * object. The root must be a FiltersAndSortsDrawerLayout, because bind casts it.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

/**
 * Only bind creates instances, so every public field is non-null and set once for the life of the
 * object.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; navigationDrawer refers to this same object.
   */
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  /**
   * Built by LayoutNavigationDrawerBinding.bind over the child with id base_navigation_drawer,
   * giving access to that included layout's own views.
   */
  @NonNull
  public final LayoutNavigationDrawerBinding baseNavigationDrawer;

  /**
   * Not a separate child: bind sets it to the root cast to FiltersAndSortsDrawerLayout, so it is
   * identical to getRoot().
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  @NonNull
  public final TextView textViewChangePassword;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewFirstName;

  @NonNull
  public final TextView textViewLastName;

  @NonNull
  public final TextView textViewNewConsent;

  @NonNull
  public final TextView textViewNewCustomers;

  @NonNull
  public final TextView textViewNewOperations;

  @NonNull
  public final TextView textViewRole;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance.
   */
  private ActivityMyAccountBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull LayoutNavigationDrawerBinding baseNavigationDrawer,
      @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull TextView textViewChangePassword, @NonNull TextView textViewEdit,
      @NonNull TextView textViewEmail, @NonNull TextView textViewFirstName,
      @NonNull TextView textViewLastName, @NonNull TextView textViewNewConsent,
      @NonNull TextView textViewNewCustomers, @NonNull TextView textViewNewOperations,
      @NonNull TextView textViewRole, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.baseNavigationDrawer = baseNavigationDrawer;
    this.navigationDrawer = navigationDrawer;
    this.textViewChangePassword = textViewChangePassword;
    this.textViewEdit = textViewEdit;
    this.textViewEmail = textViewEmail;
    this.textViewFirstName = textViewFirstName;
    this.textViewLastName = textViewLastName;
    this.textViewNewConsent = textViewNewConsent;
    this.textViewNewCustomers = textViewNewCustomers;
    this.textViewNewOperations = textViewNewOperations;
    this.textViewRole = textViewRole;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root can take layout params from it, but never lets the inflater
    // attach; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    // With attachToParent true a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The return sits at the end of this block, so the code after the block runs only when a break
    // leaves early.
    missingId: {
      // id is set before each lookup so that at a break it still names the view that was not
      // found; for example, if text_view_edit is absent, id holds R.id.text_view_edit when the
      // message is built.
      id = R.id.base_navigation_drawer;
      View baseNavigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationDrawer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding is never handed a null view.
      LayoutNavigationDrawerBinding binding_baseNavigationDrawer = LayoutNavigationDrawerBinding.bind(baseNavigationDrawer);

      // No lookup is needed because the drawer is the root itself; a root of any other type fails
      // here with ClassCastException.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      id = R.id.text_view_change_password;
      TextView textViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangePassword == null) {
        break missingId;
      }

      id = R.id.text_view_edit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.text_view_email;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.text_view_first_name;
      TextView textViewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstName == null) {
        break missingId;
      }

      id = R.id.text_view_last_name;
      TextView textViewLastName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastName == null) {
        break missingId;
      }

      id = R.id.text_view_new_consent;
      TextView textViewNewConsent = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewConsent == null) {
        break missingId;
      }

      id = R.id.text_view_new_customers;
      TextView textViewNewCustomers = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewCustomers == null) {
        break missingId;
      }

      id = R.id.text_view_new_operations;
      TextView textViewNewOperations = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewOperations == null) {
        break missingId;
      }

      id = R.id.text_view_role;
      TextView textViewRole = ViewBindings.findChildViewById(rootView, id);
      if (textViewRole == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyAccountBinding((FiltersAndSortsDrawerLayout) rootView,
          binding_baseNavigationDrawer, navigationDrawer, textViewChangePassword, textViewEdit,
          textViewEmail, textViewFirstName, textViewLastName, textViewNewConsent,
          textViewNewCustomers, textViewNewOperations, textViewRole, toolbar);
    }
    // Turns the numeric id left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
