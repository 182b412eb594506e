/*
 * Binds the fragment_customer layout, rooted in a LinearLayout, to eight typed children. These
 * form a search bar (a card, an EditText, search and clear icons), a customer RecyclerView with a
 * bottom ProgressBar, a progress RelativeLayout and a no-results TextView. Callers inflate, which
 * creates the views and calls bind, or call bind on a view they already have. bind resolves every
 * child before the private constructor runs, so each field of a returned instance is non-null. The
 * first absent child ends binding with a NullPointerException naming its id.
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

public final class FragmentCustomerBinding implements ViewBinding {
  /**
   * This is held privately and exposed through getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView icClearSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ProgressBar progressBarBottomList;

  @NonNull
  public final RecyclerView recyclerViewCustomersPendingOperations;

  @NonNull
  public final RelativeLayout relProgressBar;

  @NonNull
  public final TextView textViewNoResultMatching;

  /**
   * The constructor is private, so bind is the only way to create an instance, after all eight
   * views are found.
   */
  private FragmentCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull EditText editTextSearch,
      @NonNull ImageView icClearSearch, @NonNull ImageView icSearch,
      @NonNull ProgressBar progressBarBottomList,
      @NonNull RecyclerView recyclerViewCustomersPendingOperations,
      @NonNull RelativeLayout relProgressBar, @NonNull TextView textViewNoResultMatching) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.editTextSearch = editTextSearch;
    this.icClearSearch = icClearSearch;
    this.icSearch = icSearch;
    this.progressBarBottomList = progressBarBottomList;
    this.recyclerViewCustomersPendingOperations = recyclerViewCustomersPendingOperations;
    this.relProgressBar = relProgressBar;
    this.textViewNoResultMatching = textViewNoResultMatching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached with no parent, so the root is given no layout params from its XML
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachToRoot stays false. This keeps the
    // returned view equal to the layout root passed to bind. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow field order, so the search card is checked first. If it and the text view
      // are both absent, only card_view_search is reported.
      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      // The generic lookup is cast at this assignment. A view under edit_text_search that is not
      // an EditText throws ClassCastException here.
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

      // This id's entry name mixes cases, and it is exactly what the exception would show if this
      // RecyclerView were absent.
      id = R.id.recyclerView_customers_pending_operations;
      RecyclerView recyclerViewCustomersPendingOperations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCustomersPendingOperations == null) {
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

      // This is reached only after all eight lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new FragmentCustomerBinding((LinearLayout) rootView, cardViewSearch, editTextSearch,
          icClearSearch, icSearch, progressBarBottomList, recyclerViewCustomersPendingOperations,
          relProgressBar, textViewNoResultMatching);
    }
    // Only a break reaches this point, so id names the failing view. getResourceName gives its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
