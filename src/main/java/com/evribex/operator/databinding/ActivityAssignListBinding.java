/*
 * Wraps a screen whose root is a FiltersAndSortsDrawerLayout and exposes its toolbar, card, list,
 * layouts and text views as final fields, plus a binding for an included sub-layout. inflate
 * builds the view tree and may attach it. bind then finds each child by id in a fixed order and
 * hands the results to the private constructor, throwing on the first missing one. The root is
 * exposed twice, privately through getRoot and publicly as navigationDrawer, and both refer to the
 * same object.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

public final class ActivityAssignListBinding implements ViewBinding {
  /**
   * Typed as the custom drawer class, so getRoot returns that type and callers can use its methods
   * without a cast.
   */
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  @NonNull
  public final CardView cardViewToolbar;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  /**
   * Not a separate child view: bind assigns the root itself here, so this field and getRoot()
   * always return the same instance.
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  @NonNull
  public final RecyclerView recyclerViewAssignList;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView textViewAddNewItem;

  @NonNull
  public final TextView textViewAssignLater;

  @NonNull
  public final TextView textViewDeselectedOrSelectAll;

  @NonNull
  public final TextView textViewEmptyList;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final TextView textViewNumberSelectedItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already rejected every null argument.
   */
  private ActivityAssignListBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull CardView cardViewToolbar, @NonNull LinearLayout linearBottom,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull RecyclerView recyclerViewAssignList, @NonNull RelativeLayout relTop,
      @NonNull TextView textViewAddNewItem, @NonNull TextView textViewAssignLater,
      @NonNull TextView textViewDeselectedOrSelectAll, @NonNull TextView textViewEmptyList,
      @NonNull TextView textViewNext, @NonNull TextView textViewNumberSelectedItems,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewToolbar = cardViewToolbar;
    this.linearBottom = linearBottom;
    this.loadingProgressLayout = loadingProgressLayout;
    this.navigationDrawer = navigationDrawer;
    this.recyclerViewAssignList = recyclerViewAssignList;
    this.relTop = relTop;
    this.textViewAddNewItem = textViewAddNewItem;
    this.textViewAssignLater = textViewAssignLater;
    this.textViewDeselectedOrSelectAll = textViewDeselectedOrSelectAll;
    this.textViewEmptyList = textViewEmptyList;
    this.textViewNext = textViewNext;
    this.textViewNumberSelectedItems = textViewNumberSelectedItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is left to the flag below; a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_assign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Checks 12 child ids in field order; the first null lookup ends the search and is the one
   * reported. For example, with both rel_top and toolbar absent, the error names rel_top.
   */
  @NonNull
  public static ActivityAssignListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.card_view_toolbar;
      CardView cardViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardViewToolbar == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so the sub-layout binding never receives null
      // from here; anything it throws propagates unchanged.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      // This field has no lookup and no change to id: the root is cast directly, so a root of the
      // wrong type throws ClassCastException here, before the remaining children are searched.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      // From here on, lookups resume and id is again set before each one, so a later failure still
      // reports the right resource.
      id = R.id.recyclerView_assign_list;
      RecyclerView recyclerViewAssignList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAssignList == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.text_view_add_new_item;
      TextView textViewAddNewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddNewItem == null) {
        break missingId;
      }

      id = R.id.text_view_assign_later;
      TextView textViewAssignLater = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssignLater == null) {
        break missingId;
      }

      id = R.id.text_view_deselected_or_select_all;
      TextView textViewDeselectedOrSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeselectedOrSelectAll == null) {
        break missingId;
      }

      id = R.id.text_view_empty_list;
      TextView textViewEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyList == null) {
        break missingId;
      }

      id = R.id.text_view_next;
      TextView textViewNext = ViewBindings.findChildViewById(rootView, id);
      if (textViewNext == null) {
        break missingId;
      }

      id = R.id.text_view_number_selected_items;
      TextView textViewNumberSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberSelectedItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast repeats the one made for navigationDrawer on the same object, and it cannot fail
      // because that earlier cast already succeeded.
      return new ActivityAssignListBinding((FiltersAndSortsDrawerLayout) rootView, cardViewToolbar,
          linearBottom, binding_loadingProgressLayout, navigationDrawer, recyclerViewAssignList,
          relTop, textViewAddNewItem, textViewAssignLater, textViewDeselectedOrSelectAll,
          textViewEmptyList, textViewNext, textViewNumberSelectedItems, toolbar);
    }
    // Example message: "Missing required view with ID: com.evribex.operator:id/rel_top".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches the caller of bind, directly or through
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
