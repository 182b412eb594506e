/*
 * Binds the alias_title_bottom_sheet layout: a CoordinatorLayout root holding a title text, a
 * close image, a scroller layout and groups of views that share a name suffix. Eight suffixes,
 * from All to Prof, each appear on three fields: a LinearLayout, a TextView and an ImageView whose
 * name ends in Check. Callers can therefore reach the matching views of one suffix by name. Both
 * inflate methods end in bind, which resolves all 27 children by id in a fixed order. On success
 * it builds the instance through the private constructor; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class AliasTitleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * First of nine ImageView fields. Eight end in Check and pair by suffix with a layout field and
   * a text field below; imageViewClose stands alone.
   */
  @NonNull
  public final ImageView imageViewAllCheck;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewDrCheck;

  @NonNull
  public final ImageView imageViewEngCheck;

  @NonNull
  public final ImageView imageViewMissCheck;

  @NonNull
  public final ImageView imageViewMrCheck;

  @NonNull
  public final ImageView imageViewMrsCheck;

  @NonNull
  public final ImageView imageViewMsCheck;

  @NonNull
  public final ImageView imageViewProfCheck;

  /**
   * These eight layouts share suffixes with the Check images and the text views. Nothing here
   * links them beyond the name, so any pairing between them is up to callers.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutDr;

  @NonNull
  public final LinearLayout layoutEng;

  @NonNull
  public final LinearLayout layoutMiss;

  @NonNull
  public final LinearLayout layoutMr;

  @NonNull
  public final LinearLayout layoutMrs;

  @NonNull
  public final LinearLayout layoutMs;

  @NonNull
  public final LinearLayout layoutProf;

  /**
   * Belongs to no suffix group. Like every field it is required, so the layout must give a child
   * the id linearScroller.
   */
  @NonNull
  public final LinearLayout linearScroller;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final TextView textViewDr;

  @NonNull
  public final TextView textViewEng;

  @NonNull
  public final TextView textViewMiss;

  @NonNull
  public final TextView textViewMr;

  @NonNull
  public final TextView textViewMrs;

  @NonNull
  public final TextView textViewMs;

  @NonNull
  public final TextView textViewProf;

  /**
   * The only TextView outside the suffix groups.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * Takes 28 views in a fixed positional order. Many neighbouring parameters share a type, so
   * swapping two arguments in the bind call still compiles but wires fields to the wrong views.
   */
  private AliasTitleBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageViewAllCheck, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewDrCheck, @NonNull ImageView imageViewEngCheck,
      @NonNull ImageView imageViewMissCheck, @NonNull ImageView imageViewMrCheck,
      @NonNull ImageView imageViewMrsCheck, @NonNull ImageView imageViewMsCheck,
      @NonNull ImageView imageViewProfCheck, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutDr, @NonNull LinearLayout layoutEng,
      @NonNull LinearLayout layoutMiss, @NonNull LinearLayout layoutMr,
      @NonNull LinearLayout layoutMrs, @NonNull LinearLayout layoutMs,
      @NonNull LinearLayout layoutProf, @NonNull LinearLayout linearScroller,
      @NonNull TextView textViewAll, @NonNull TextView textViewDr, @NonNull TextView textViewEng,
      @NonNull TextView textViewMiss, @NonNull TextView textViewMr, @NonNull TextView textViewMrs,
      @NonNull TextView textViewMs, @NonNull TextView textViewProf, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewAllCheck = imageViewAllCheck;
    this.imageViewClose = imageViewClose;
    this.imageViewDrCheck = imageViewDrCheck;
    this.imageViewEngCheck = imageViewEngCheck;
    this.imageViewMissCheck = imageViewMissCheck;
    this.imageViewMrCheck = imageViewMrCheck;
    this.imageViewMrsCheck = imageViewMrsCheck;
    this.imageViewMsCheck = imageViewMsCheck;
    this.imageViewProfCheck = imageViewProfCheck;
    this.layoutAll = layoutAll;
    this.layoutDr = layoutDr;
    this.layoutEng = layoutEng;
    this.layoutMiss = layoutMiss;
    this.layoutMr = layoutMr;
    this.layoutMrs = layoutMrs;
    this.layoutMs = layoutMs;
    this.layoutProf = layoutProf;
    this.linearScroller = linearScroller;
    this.textViewAll = textViewAll;
    this.textViewDr = textViewDr;
    this.textViewEng = textViewEng;
    this.textViewMiss = textViewMiss;
    this.textViewMr = textViewMr;
    this.textViewMrs = textViewMrs;
    this.textViewMs = textViewMs;
    this.textViewProf = textViewProf;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The override narrows the return type to CoordinatorLayout, so callers can use its methods
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent and nothing attached.
   */
  @NonNull
  public static AliasTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. When attachment is asked for, parent.addView does
   * it, which needs a non-null parent.
   */
  @NonNull
  public static AliasTitleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alias_title_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so when several ids are absent the message names only the first,
   * for example image_view_all_check before any layout or text id. Each of the 27 lookups
   * overwrites id before searching, which lets the code after the block report exactly the lookup
   * that failed.
   */
  @NonNull
  public static AliasTitleBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_view_all_check;
      ImageView imageViewAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAllCheck == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_dr_check;
      ImageView imageViewDrCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrCheck == null) {
        break missingId;
      }

      id = R.id.image_view_eng_check;
      ImageView imageViewEngCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEngCheck == null) {
        break missingId;
      }

      id = R.id.image_view_miss_check;
      ImageView imageViewMissCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMissCheck == null) {
        break missingId;
      }

      id = R.id.image_view_mr_check;
      ImageView imageViewMrCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMrCheck == null) {
        break missingId;
      }

      id = R.id.image_view_mrs_check;
      ImageView imageViewMrsCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMrsCheck == null) {
        break missingId;
      }

      id = R.id.image_view_ms_check;
      ImageView imageViewMsCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMsCheck == null) {
        break missingId;
      }

      id = R.id.image_view_prof_check;
      ImageView imageViewProfCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfCheck == null) {
        break missingId;
      }

      // Lookups switch here from the nine ImageViews to the LinearLayouts. findChildViewById is
      // generic, so the declared local type is the expected view type, and an id on a different
      // widget class fails with ClassCastException at the assignment.
      id = R.id.layout_all;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_dr;
      LinearLayout layoutDr = ViewBindings.findChildViewById(rootView, id);
      if (layoutDr == null) {
        break missingId;
      }

      id = R.id.layout_eng;
      LinearLayout layoutEng = ViewBindings.findChildViewById(rootView, id);
      if (layoutEng == null) {
        break missingId;
      }

      id = R.id.layout_miss;
      LinearLayout layoutMiss = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiss == null) {
        break missingId;
      }

      id = R.id.layout_mr;
      LinearLayout layoutMr = ViewBindings.findChildViewById(rootView, id);
      if (layoutMr == null) {
        break missingId;
      }

      id = R.id.layout_mrs;
      LinearLayout layoutMrs = ViewBindings.findChildViewById(rootView, id);
      if (layoutMrs == null) {
        break missingId;
      }

      id = R.id.layout_ms;
      LinearLayout layoutMs = ViewBindings.findChildViewById(rootView, id);
      if (layoutMs == null) {
        break missingId;
      }

      id = R.id.layout_prof;
      LinearLayout layoutProf = ViewBindings.findChildViewById(rootView, id);
      if (layoutProf == null) {
        break missingId;
      }

      // This id is linearScroller, in camel case unlike the snake-case ids around it, so the
      // layout must keep that exact spelling.
      id = R.id.linearScroller;
      LinearLayout linearScroller = ViewBindings.findChildViewById(rootView, id);
      if (linearScroller == null) {
        break missingId;
      }

      // Text lookups follow in the same suffix order as the images and layouts, with
      // text_view_title last.
      id = R.id.text_view_all;
      TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      id = R.id.text_view_dr;
      TextView textViewDr = ViewBindings.findChildViewById(rootView, id);
      if (textViewDr == null) {
        break missingId;
      }

      id = R.id.text_view_eng;
      TextView textViewEng = ViewBindings.findChildViewById(rootView, id);
      if (textViewEng == null) {
        break missingId;
      }

      id = R.id.text_view_miss;
      TextView textViewMiss = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiss == null) {
        break missingId;
      }

      id = R.id.text_view_mr;
      TextView textViewMr = ViewBindings.findChildViewById(rootView, id);
      if (textViewMr == null) {
        break missingId;
      }

      id = R.id.text_view_mrs;
      TextView textViewMrs = ViewBindings.findChildViewById(rootView, id);
      if (textViewMrs == null) {
        break missingId;
      }

      id = R.id.text_view_ms;
      TextView textViewMs = ViewBindings.findChildViewById(rootView, id);
      if (textViewMs == null) {
        break missingId;
      }

      id = R.id.text_view_prof;
      TextView textViewProf = ViewBindings.findChildViewById(rootView, id);
      if (textViewProf == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. The root is cast to
      // CoordinatorLayout only here, after all 27 children are found.
      return new AliasTitleBottomSheetBinding((CoordinatorLayout) rootView, imageViewAllCheck,
          imageViewClose, imageViewDrCheck, imageViewEngCheck, imageViewMissCheck, imageViewMrCheck,
          imageViewMrsCheck, imageViewMsCheck, imageViewProfCheck, layoutAll, layoutDr, layoutEng,
          layoutMiss, layoutMr, layoutMrs, layoutMs, layoutProf, linearScroller, textViewAll,
          textViewDr, textViewEng, textViewMiss, textViewMr, textViewMrs, textViewMs, textViewProf,
          textViewTitle);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
