/*
 * Wraps the fragment_search_by_name layout, whose root is a LinearLayout, and exposes eight child
 * views: a card, a text field, two images, a progress bar, a list, a relative layout and a text
 * view. inflate builds the tree and passes its root to bind. bind looks up all eight IDs in
 * declaration order and builds the instance through the private constructor, or throws naming the
 * first ID that was not found. Every field is final and set exactly once.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class FragmentSearchByNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the view found under card_view_search; like every public field here, it is non-null
   * for any constructed instance.
   */
  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView icClearSearch;

  @NonNull
  public final ImageView icSearch;

  /**
   * The view found under progress_bar_bottom_list, held as a ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBarBottomList;

  /**
   * Bound from the ID recyclerView_mail_box, spelled exactly as in the layout resources.
   */
  @NonNull
  public final RecyclerView recyclerViewMailBox;

  @NonNull
  public final RelativeLayout relProgressBar;

  @NonNull
  public final TextView textViewNoResultMatching;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private FragmentSearchByNameBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull EditText editTextSearch,
      @NonNull ImageView icClearSearch, @NonNull ImageView icSearch,
      @NonNull ProgressBar progressBarBottomList, @NonNull RecyclerView recyclerViewMailBox,
      @NonNull RelativeLayout relProgressBar, @NonNull TextView textViewNoResultMatching) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.editTextSearch = editTextSearch;
    this.icClearSearch = icClearSearch;
    this.icSearch = icSearch;
    this.progressBarBottomList = progressBarBottomList;
    this.recyclerViewMailBox = recyclerViewMailBox;
    this.relProgressBar = relProgressBar;
    this.textViewNoResultMatching = textViewNoResultMatching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchByNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root rather than the parent.
    // The parent, if given, still supplies layout params, and attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.fragment_search_by_name, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchByNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so the block can be left with a break that keeps the
    // failing ID. Example: if edit_text_search and ic_search are both absent, the break happens at
    // the second check, and the message names edit_text_search.
    missingId: {
      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.ic_clear_search;
      ImageView icClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (icClearSearch == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar_bottom_list;
      ProgressBar progressBarBottomList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottomList == null) {
        break missingId;
      }

      // The mixed-case ID must match the resource name exactly, or the lookup returns null and
      // bind throws.
      id = R.id.recyclerView_mail_box;
      RecyclerView recyclerViewMailBox = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMailBox == null) {
        break missingId;
      }

      id = R.id.rel_progress_bar;
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      id = R.id.text_view_no_result_matching;
      TextView textViewNoResultMatching = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResultMatching == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when all eight
      // children exist.
      return new FragmentSearchByNameBinding((LinearLayout) rootView, cardViewSearch, editTextSearch,
          icClearSearch, icSearch, progressBarBottomList, recyclerViewMailBox, relProgressBar,
          textViewNoResultMatching);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
