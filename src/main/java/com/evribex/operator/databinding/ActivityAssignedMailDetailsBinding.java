/*
 * Wraps the activity_assigned_mail_details layout as a set of typed view references. inflate
 * builds the view tree detached, optionally adds it to a parent, and hands it to bind. bind looks
 * up forty-six required views by id beneath the root and passes them, with the root itself, to the
 * private constructor. Two of those ids are turned into LayoutLoadingProgressBinding and
 * LayoutNoInternetConnectionsBinding objects rather than kept as raw views. Lookups run in a fixed
 * order, and the first id that finds nothing stops binding with a NullPointerException naming that
 * resource, so no instance is ever built with a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;

public final class ActivityAssignedMailDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts whatever view it receives
   * to ConstraintLayout, so a tree with a root of another type fails with ClassCastException, and
   * only after every id lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentTooLarge;

  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewEditSender;

  @NonNull
  public final LinearLayout layoutHeight;

  @NonNull
  public final LinearLayout layoutLength;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final LinearLayout layoutWidth;

  /**
   * Typed only as View, so bind accepts a widget of any class under this id. The same holds for
   * lineHeight, lineLength, lineWeight and lineWidth below.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineHeight;

  @NonNull
  public final View lineLength;

  @NonNull
  public final View lineWeight;

  @NonNull
  public final View lineWidth;

  /**
   * Holds a nested binding rather than a View: bind found the view with id loading_progress_layout
   * and passed it to LayoutLoadingProgressBinding.bind, so that view's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  @NonNull
  public final CardView mailImageItemsView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding built the same way as loadingProgressLayout, from the view with id
   * no_internet_connection_layout.
   */
  @NonNull
  public final LayoutNoInternetConnectionsBinding noInternetConnectionLayout;

  @NonNull
  public final RecyclerView recyclerViewContentImages;

  @NonNull
  public final RecyclerView recyclerViewMailItems;

  @NonNull
  public final TextView textViewBack;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewFront;

  @NonNull
  public final TextView textViewHeight;

  @NonNull
  public final TextView textViewHeightIn;

  @NonNull
  public final TextView textViewHeightLabel;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewLength;

  @NonNull
  public final TextView textViewLengthIn;

  @NonNull
  public final TextView textViewMailId;

  @NonNull
  public final TextView textViewPages;

  @NonNull
  public final TextView textViewReceived;

  @NonNull
  public final TextView textViewReturn;

  @NonNull
  public final TextView textViewSender;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final TextView textViewWeightLbs;

  @NonNull
  public final TextView textViewWeightLbsLabel;

  @NonNull
  public final TextView textViewWeightOz;

  @NonNull
  public final TextView textViewWeightOzLabel;

  @NonNull
  public final TextView textViewWidth;

  @NonNull
  public final TextView textViewWidthIn;

  @NonNull
  public final TextView textViewWidthLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as TouchImageView from the com.ortiz.touchview library, so the layout must use that
   * class under this id; a plain ImageView there makes the typed lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TouchImageView touchImageViewBackMailItem;

  @NonNull
  public final TouchImageView touchImageViewMailItem;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The constructor stores the references and checks nothing itself.
   */
  private ActivityAssignedMailDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContent, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout contentTooLarge, @NonNull ImageView imageViewDownload,
      @NonNull ImageView imageViewEditSender, @NonNull LinearLayout layoutHeight,
      @NonNull LinearLayout layoutLength, @NonNull LinearLayout layoutWeight,
      @NonNull LinearLayout layoutWidth, @NonNull View line, @NonNull View lineHeight,
      @NonNull View lineLength, @NonNull View lineWeight, @NonNull View lineWidth,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull CardView mailImageItemsView, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutNoInternetConnectionsBinding noInternetConnectionLayout,
      @NonNull RecyclerView recyclerViewContentImages, @NonNull RecyclerView recyclerViewMailItems,
      @NonNull TextView textViewBack, @NonNull TextView textViewContent,
      @NonNull TextView textViewEdit, @NonNull TextView textViewFront,
      @NonNull TextView textViewHeight, @NonNull TextView textViewHeightIn,
      @NonNull TextView textViewHeightLabel, @NonNull TextView textViewInformation,
      @NonNull TextView textViewLength, @NonNull TextView textViewLengthIn,
      @NonNull TextView textViewMailId, @NonNull TextView textViewPages,
      @NonNull TextView textViewReceived, @NonNull TextView textViewReturn,
      @NonNull TextView textViewSender, @NonNull TextView textViewType,
      @NonNull TextView textViewWeightLbs, @NonNull TextView textViewWeightLbsLabel,
      @NonNull TextView textViewWeightOz, @NonNull TextView textViewWeightOzLabel,
      @NonNull TextView textViewWidth, @NonNull TextView textViewWidthIn,
      @NonNull TextView textViewWidthLabel, @NonNull Toolbar toolbar,
      @NonNull TouchImageView touchImageViewBackMailItem,
      @NonNull TouchImageView touchImageViewMailItem) {
    this.rootView = rootView;
    this.cardViewContent = cardViewContent;
    this.constraintLayout = constraintLayout;
    this.contentTooLarge = contentTooLarge;
    this.imageViewDownload = imageViewDownload;
    this.imageViewEditSender = imageViewEditSender;
    this.layoutHeight = layoutHeight;
    this.layoutLength = layoutLength;
    this.layoutWeight = layoutWeight;
    this.layoutWidth = layoutWidth;
    this.line = line;
    this.lineHeight = lineHeight;
    this.lineLength = lineLength;
    this.lineWeight = lineWeight;
    this.lineWidth = lineWidth;
    this.loadingProgressLayout = loadingProgressLayout;
    this.mailImageItemsView = mailImageItemsView;
    this.nestedScrollView = nestedScrollView;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
    this.recyclerViewContentImages = recyclerViewContentImages;
    this.recyclerViewMailItems = recyclerViewMailItems;
    this.textViewBack = textViewBack;
    this.textViewContent = textViewContent;
    this.textViewEdit = textViewEdit;
    this.textViewFront = textViewFront;
    this.textViewHeight = textViewHeight;
    this.textViewHeightIn = textViewHeightIn;
    this.textViewHeightLabel = textViewHeightLabel;
    this.textViewInformation = textViewInformation;
    this.textViewLength = textViewLength;
    this.textViewLengthIn = textViewLengthIn;
    this.textViewMailId = textViewMailId;
    this.textViewPages = textViewPages;
    this.textViewReceived = textViewReceived;
    this.textViewReturn = textViewReturn;
    this.textViewSender = textViewSender;
    this.textViewType = textViewType;
    this.textViewWeightLbs = textViewWeightLbs;
    this.textViewWeightLbsLabel = textViewWeightLbsLabel;
    this.textViewWeightOz = textViewWeightOz;
    this.textViewWeightOzLabel = textViewWeightOzLabel;
    this.textViewWidth = textViewWidth;
    this.textViewWidthIn = textViewWidthIn;
    this.textViewWidthLabel = textViewWidthLabel;
    this.toolbar = toolbar;
    this.touchImageViewBackMailItem = touchImageViewBackMailItem;
    this.touchImageViewMailItem = touchImageViewMailItem;
  }

  /**
   * Returns the same object bind received, already narrowed to ConstraintLayout by the cast in
   * bind, so repeated calls return one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignedMailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from a parent and is left detached
    // for the caller to attach or use as a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignedMailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. inflate then returns the layout's own
    // root instead of parent, which bind needs, and parent only supplies LayoutParams; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_assigned_mail_details, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout and every
   * required id exists below it. ViewBindings.findChildViewById searches rootView's descendants,
   * not rootView itself.
   */
  @NonNull
  public static ActivityAssignedMailDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed check breaks out of this labeled block with id still holding the current
    // resource. Only falling through to the return inside the block produces a binding.
    missingId: {
      // The order of lookups matters only for the error message: if both card_view_content and
      // toolbar are absent, the exception names card_view_content because it is checked first.
      id = R.id.card_view_content;
      // The generic result is cast to the declared type at this assignment. A view that has this
      // id but a different class therefore throws ClassCastException here instead of breaking out
      // with a missing-id error.
      CardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content_too_large;
      LinearLayout contentTooLarge = ViewBindings.findChildViewById(rootView, id);
      if (contentTooLarge == null) {
        break missingId;
      }

      id = R.id.image_view_download;
      ImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.image_view_edit_sender;
      ImageView imageViewEditSender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditSender == null) {
        break missingId;
      }

      id = R.id.layout_height;
      LinearLayout layoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_length;
      LinearLayout layoutLength = ViewBindings.findChildViewById(rootView, id);
      if (layoutLength == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      LinearLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.layout_width;
      LinearLayout layoutWidth = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidth == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_height;
      View lineHeight = ViewBindings.findChildViewById(rootView, id);
      if (lineHeight == null) {
        break missingId;
      }

      id = R.id.line_length;
      View lineLength = ViewBindings.findChildViewById(rootView, id);
      if (lineLength == null) {
        break missingId;
      }

      id = R.id.line_weight;
      View lineWeight = ViewBindings.findChildViewById(rootView, id);
      if (lineWeight == null) {
        break missingId;
      }

      id = R.id.line_width;
      View lineWidth = ViewBindings.findChildViewById(rootView, id);
      if (lineWidth == null) {
        break missingId;
      }

      id = R.id.loading_progress_layout;
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // The found view goes straight to LayoutLoadingProgressBinding.bind before the remaining ids
      // are checked, so anything that call throws surfaces ahead of any later missing id.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      id = R.id.mail_image_items_view;
      CardView mailImageItemsView = ViewBindings.findChildViewById(rootView, id);
      if (mailImageItemsView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_internet_connection_layout;
      View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionLayout == null) {
        break missingId;
      }
      // Same pattern as the loading layout above: the nested binding is created here, between
      // lookups, and replaces the raw view in the constructor call.
      LayoutNoInternetConnectionsBinding binding_noInternetConnectionLayout = LayoutNoInternetConnectionsBinding.bind(noInternetConnectionLayout);

      id = R.id.recycler_view_content_images;
      RecyclerView recyclerViewContentImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContentImages == null) {
        break missingId;
      }

      id = R.id.recycler_view_mail_items;
      RecyclerView recyclerViewMailItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMailItems == null) {
        break missingId;
      }

      id = R.id.text_view_back;
      TextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.text_view_content;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.text_view_edit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.text_view_front;
      TextView textViewFront = ViewBindings.findChildViewById(rootView, id);
      if (textViewFront == null) {
        break missingId;
      }

      id = R.id.text_view_height;
      TextView textViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeight == null) {
        break missingId;
      }

      id = R.id.text_view_height_in;
      TextView textViewHeightIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightIn == null) {
        break missingId;
      }

      id = R.id.text_view_height_label;
      TextView textViewHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightLabel == null) {
        break missingId;
      }

      id = R.id.text_view_information;
      TextView textViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformation == null) {
        break missingId;
      }

      id = R.id.text_view_length;
      TextView textViewLength = ViewBindings.findChildViewById(rootView, id);
      if (textViewLength == null) {
        break missingId;
      }

      id = R.id.text_view_length_in;
      TextView textViewLengthIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewLengthIn == null) {
        break missingId;
      }

      id = R.id.text_view_mail_id;
      TextView textViewMailId = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailId == null) {
        break missingId;
      }

      id = R.id.text_view_pages;
      TextView textViewPages = ViewBindings.findChildViewById(rootView, id);
      if (textViewPages == null) {
        break missingId;
      }

      id = R.id.text_view_received;
      TextView textViewReceived = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceived == null) {
        break missingId;
      }

      id = R.id.text_view_return;
      TextView textViewReturn = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturn == null) {
        break missingId;
      }

      id = R.id.text_view_sender;
      TextView textViewSender = ViewBindings.findChildViewById(rootView, id);
      if (textViewSender == null) {
        break missingId;
      }

      id = R.id.text_view_type;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.text_view_weight_lbs;
      TextView textViewWeightLbs = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightLbs == null) {
        break missingId;
      }

      id = R.id.text_view_weight_lbs_label;
      TextView textViewWeightLbsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightLbsLabel == null) {
        break missingId;
      }

      id = R.id.text_view_weight_oz;
      TextView textViewWeightOz = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightOz == null) {
        break missingId;
      }

      id = R.id.text_view_weight_oz_label;
      TextView textViewWeightOzLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightOzLabel == null) {
        break missingId;
      }

      id = R.id.text_view_width;
      TextView textViewWidth = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidth == null) {
        break missingId;
      }

      id = R.id.text_view_width_in;
      TextView textViewWidthIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidthIn == null) {
        break missingId;
      }

      id = R.id.text_view_width_label;
      TextView textViewWidthLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidthLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touch_image_view_back_mail_item;
      TouchImageView touchImageViewBackMailItem = ViewBindings.findChildViewById(rootView, id);
      if (touchImageViewBackMailItem == null) {
        break missingId;
      }

      id = R.id.touch_image_view_mail_item;
      TouchImageView touchImageViewMailItem = ViewBindings.findChildViewById(rootView, id);
      if (touchImageViewMailItem == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups succeeded. The cast of rootView happens here,
      // after the lookups. Arguments must follow the constructor's parameter order exactly,
      // because many neighbouring parameters share a type and a swap would still compile.
      return new ActivityAssignedMailDetailsBinding((ConstraintLayout) rootView, cardViewContent,
          constraintLayout, contentTooLarge, imageViewDownload, imageViewEditSender, layoutHeight,
          layoutLength, layoutWeight, layoutWidth, line, lineHeight, lineLength, lineWeight,
          lineWidth, binding_loadingProgressLayout, mailImageItemsView, nestedScrollView,
          binding_noInternetConnectionLayout, recyclerViewContentImages, recyclerViewMailItems,
          textViewBack, textViewContent, textViewEdit, textViewFront, textViewHeight,
          textViewHeightIn, textViewHeightLabel, textViewInformation, textViewLength,
          textViewLengthIn, textViewMailId, textViewPages, textViewReceived, textViewReturn,
          textViewSender, textViewType, textViewWeightLbs, textViewWeightLbsLabel, textViewWeightOz,
          textViewWeightOzLabel, textViewWidth, textViewWidthIn, textViewWidthLabel, toolbar,
          touchImageViewBackMailItem, touchImageViewMailItem);
    }
    // Reached only through a break, so id names the failing lookup. getResourceName returns it in
    // package:type/entry form; a missing card_view_content, for example, ends in
    // ":id/card_view_content".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so code that wants to
    // handle a binding failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
