/*
 * Holds typed references to the views of the navigation drawer filter layout, so callers can reach
 * each view without looking it up again. Either inflate overload turns the layout into a view tree
 * and hands its root to bind, or a caller passes an existing root to bind directly. bind looks up
 * each required child by ID in a fixed order and builds the instance through the private
 * constructor only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing ID. The instance holds nothing but these final references.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.evribex.operator.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the layout's root
 * through getRoot.
 */
public final class LayoutNavigationDrawerFilterBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it refers to the same view for
   * as long as the binding lives; callers change content or add listeners on these objects
   * directly.
   */
  @NonNull
  public final CardView cardViewFrom;

  @NonNull
  public final CardView cardViewTo;

  /**
   * Holding the three chip groups as ChipGroup rather than View gives callers the ChipGroup API
   * without a cast.
   */
  @NonNull
  public final ChipGroup chipGroupFilter;

  @NonNull
  public final ChipGroup chipGroupSortBy;

  @NonNull
  public final ChipGroup chipGroupSortOrder;

  @NonNull
  public final ImageView imageViewCloseFilter;

  /**
   * layoutDates is a nested ConstraintLayout found by its own ID and is a different object from
   * the root.
   */
  @NonNull
  public final ConstraintLayout layoutDates;

  @NonNull
  public final TextView textViewApply;

  @NonNull
  public final TextView textViewDates;

  @NonNull
  public final TextView textViewFilter;

  @NonNull
  public final TextView textViewFrom;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewReset;

  @NonNull
  public final TextView textViewSortBy;

  @NonNull
  public final TextView textViewSortOrder;

  @NonNull
  public final TextView textViewTo;

  /**
   * The constructor is private and its only caller here is bind, which passes it nothing until all
   * sixteen lookups have returned non-null views.
   */
  private LayoutNavigationDrawerFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewFrom, @NonNull CardView cardViewTo,
      @NonNull ChipGroup chipGroupFilter, @NonNull ChipGroup chipGroupSortBy,
      @NonNull ChipGroup chipGroupSortOrder, @NonNull ImageView imageViewCloseFilter,
      @NonNull ConstraintLayout layoutDates, @NonNull TextView textViewApply,
      @NonNull TextView textViewDates, @NonNull TextView textViewFilter,
      @NonNull TextView textViewFrom, @NonNull TextView textViewHint, @NonNull TextView textViewReset,
      @NonNull TextView textViewSortBy, @NonNull TextView textViewSortOrder,
      @NonNull TextView textViewTo) {
    this.rootView = rootView;
    this.cardViewFrom = cardViewFrom;
    this.cardViewTo = cardViewTo;
    this.chipGroupFilter = chipGroupFilter;
    this.chipGroupSortBy = chipGroupSortBy;
    this.chipGroupSortOrder = chipGroupSortOrder;
    this.imageViewCloseFilter = imageViewCloseFilter;
    this.layoutDates = layoutDates;
    this.textViewApply = textViewApply;
    this.textViewDates = textViewDates;
    this.textViewFilter = textViewFilter;
    this.textViewFrom = textViewFrom;
    this.textViewHint = textViewHint;
    this.textViewReset = textViewReset;
    this.textViewSortBy = textViewSortBy;
    this.textViewSortOrder = textViewSortOrder;
    this.textViewTo = textViewTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationDrawerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationDrawerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attachToRoot
    // is false so the call returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_navigation_drawer_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // If bind throws because an ID is missing, a root that was just added to parent stays
    // attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the last step casts it; a root of another type
   * raises ClassCastException only after all child lookups succeed.
   */
  @NonNull
  public static LayoutNavigationDrawerFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early skips the constructor, and id still holds the ID whose
    // lookup failed.
    missingId: {
      // The lookup order decides which ID is reported when several are missing: if card_view_to
      // and text_view_to are both absent, the message names card_view_to.
      id = R.id.card_view_from;
      // findChildViewById is generic, so the cast to CardView happens at this assignment; a view
      // of another class under this ID raises ClassCastException instead of returning null.
      CardView cardViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFrom == null) {
        break missingId;
      }

      id = R.id.card_view_to;
      CardView cardViewTo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTo == null) {
        break missingId;
      }

      id = R.id.chip_group_filter;
      ChipGroup chipGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilter == null) {
        break missingId;
      }

      id = R.id.chip_group_sort_by;
      ChipGroup chipGroupSortBy = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSortBy == null) {
        break missingId;
      }

      id = R.id.chip_group_sort_order;
      ChipGroup chipGroupSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSortOrder == null) {
        break missingId;
      }

      id = R.id.image_view_close_filter;
      ImageView imageViewCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseFilter == null) {
        break missingId;
      }

      id = R.id.layout_dates;
      ConstraintLayout layoutDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutDates == null) {
        break missingId;
      }

      id = R.id.text_view_apply;
      TextView textViewApply = ViewBindings.findChildViewById(rootView, id);
      if (textViewApply == null) {
        break missingId;
      }

      id = R.id.text_view_dates;
      TextView textViewDates = ViewBindings.findChildViewById(rootView, id);
      if (textViewDates == null) {
        break missingId;
      }

      id = R.id.text_view_filter;
      TextView textViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilter == null) {
        break missingId;
      }

      id = R.id.text_view_from;
      TextView textViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewFrom == null) {
        break missingId;
      }

      id = R.id.text_view_hint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.text_view_reset;
      TextView textViewReset = ViewBindings.findChildViewById(rootView, id);
      if (textViewReset == null) {
        break missingId;
      }

      id = R.id.text_view_sort_by;
      TextView textViewSortBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortBy == null) {
        break missingId;
      }

      id = R.id.text_view_sort_order;
      TextView textViewSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortOrder == null) {
        break missingId;
      }

      // If this last lookup succeeds, every one of the sixteen required views has been found.
      id = R.id.text_view_to;
      TextView textViewTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTo == null) {
        break missingId;
      }

      // rootView is cast only here, after every child lookup has passed.
      return new LayoutNavigationDrawerFilterBinding((ConstraintLayout) rootView, cardViewFrom,
          cardViewTo, chipGroupFilter, chipGroupSortBy, chipGroupSortOrder, imageViewCloseFilter,
          layoutDates, textViewApply, textViewDates, textViewFilter, textViewFrom, textViewHint,
          textViewReset, textViewSortBy, textViewSortOrder, textViewTo);
    }
    // id is always assigned when this line is reached, because every break follows an assignment.
    // The message carries the full name, e.g. com.evribex.operator:id/card_view_from.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that guards a call to bind has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
