/*
 * Holds typed references to the views of the activity_search_sender layout, and is created only
 * through bind, which inflate calls after building that layout. bind looks up each required view
 * by ID under a ConstraintLayout root and throws with the resource name of the first one it cannot
 * find. It wraps two included layouts, loading progress and no-internet, in their own bindings.
 * The root also fills navigationDrawer, so those two refer to one object.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

/**
 * A view binding for an activity to help each View in an activity layout to be easily binded
 * */
public final class ActivitySearchSenderBinding implements ViewBinding {
  /**
   * The same object as navigationDrawer, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final TextView chooseSenderNameBtn;

  @NonNull
  public final EditText editTextSearchSenderName;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imageViewCancelChoiceGoBack;

  @NonNull
  public final ImageView imageViewIcClearSearch;

  /**
   * A nested binding for the included loading layout, not that layout's root view.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  /**
   * The root ConstraintLayout itself, assigned in bind without an ID lookup.
   */
  @NonNull
  public final ConstraintLayout navigationDrawer;

  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final RecyclerView recyclerViewSenderNames;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewNoResultMatching;

  @NonNull
  public final ConstraintLayout toolbarAlternativeConstraintLayout;

  /**
   * Only bind calls this, after every lookup has been checked for null. The argument order must
   * match that call.
   */
  private ActivitySearchSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull TextView chooseSenderNameBtn,
      @NonNull EditText editTextSearchSenderName, @NonNull ImageView icSearch,
      @NonNull ImageView imageViewCancelChoiceGoBack, @NonNull ImageView imageViewIcClearSearch,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull ConstraintLayout navigationDrawer,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull RecyclerView recyclerViewSenderNames, @NonNull TextView textViewError,
      @NonNull TextView textViewNoResultMatching,
      @NonNull ConstraintLayout toolbarAlternativeConstraintLayout) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.chooseSenderNameBtn = chooseSenderNameBtn;
    this.editTextSearchSenderName = editTextSearchSenderName;
    this.icSearch = icSearch;
    this.imageViewCancelChoiceGoBack = imageViewCancelChoiceGoBack;
    this.imageViewIcClearSearch = imageViewIcClearSearch;
    this.loadingProgressLayout = loadingProgressLayout;
    this.navigationDrawer = navigationDrawer;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.recyclerViewSenderNames = recyclerViewSenderNames;
    this.textViewError = textViewError;
    this.textViewNoResultMatching = textViewNoResultMatching;
    this.toolbarAlternativeConstraintLayout = toolbarAlternativeConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is the new root, then adds it to parent only
   * when asked. parent must be non-null when attachToParent is true, because addView is called on
   * it.
   */
  @NonNull
  public static ActivitySearchSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing ID. Each result is typed from its
   * local's declared type, so a view of another class under that ID throws ClassCastException at
   * the assignment.
   */
  @NonNull
  public static ActivitySearchSenderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // On a break, id still holds the ID whose lookup failed, and the message below reports that
    // ID.
    missingId: {
      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.choose_sender_name_btn;
      TextView chooseSenderNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseSenderNameBtn == null) {
        break missingId;
      }

      id = R.id.edit_text_search_sender_name;
      EditText editTextSearchSenderName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchSenderName == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.image_view_cancel_choice_go_back;
      ImageView imageViewCancelChoiceGoBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelChoiceGoBack == null) {
        break missingId;
      }

      id = R.id.image_view_ic_clear_search;
      ImageView imageViewIcClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcClearSearch == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // The found view is passed to LayoutLoadingProgressBinding.bind, and only that binding is
      // kept.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      // Taken from the root rather than looked up, because the child lookup searches only below
      // the root. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout navigationDrawer = (ConstraintLayout) rootView;

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.recycler_view_sender_names;
      RecyclerView recyclerViewSenderNames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSenderNames == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_no_result_matching;
      TextView textViewNoResultMatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResultMatching == null) {
        break missingId;
      }

      id = R.id.toolbar_alternative_constraint_layout;
      ConstraintLayout toolbarAlternativeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlternativeConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast repeats the one for
      // navigationDrawer.
      return new ActivitySearchSenderBinding((ConstraintLayout) rootView, cardViewSearch,
          chooseSenderNameBtn, editTextSearchSenderName, icSearch, imageViewCancelChoiceGoBack,
          imageViewIcClearSearch, binding_loadingProgressLayout, navigationDrawer,
          binding_noInternetConnectionLayout, recyclerViewSenderNames, textViewError,
          textViewNoResultMatching, toolbarAlternativeConstraintLayout);
    }
    // Converts the failing numeric ID to its resource name, so the message points at the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
