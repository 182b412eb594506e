/*
 * Binds the assigned-mail screen: a LinearLayout root with a search card and its text field,
 * search and clear icons, a RecyclerView, a progress bar for the bottom of the list, error and
 * no-match labels, and an included loading layout. Both inflate overloads end in bind, which
 * resolves the nine children in a fixed order, wraps the include in its own binding and throws for
 * the first missing id. The object only holds references. Showing the list, the loading layout or
 * the error and no-match labels is left to the caller through the public fields.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class FragmentAssignedMailBinding implements ViewBinding {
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

  /**
   * A nested binding for the included loading layout. Its inner views come from that class's own
   * bind, not from lookups in this class.
   */
  @NonNull
  public final LayoutLoadingProgressBinding loadingProgressLayout;

  /**
   * A separate view from loadingProgressLayout. Both are found by their own ids, so the layout
   * must contain both.
   */
  @NonNull
  public final ProgressBar progressBarBottomList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewNoResultMatching;

  /**
   * Arguments are assigned by position in the same order as the fields. bind must pass them in
   * exactly this order, since several of them share a type, such as the two ImageViews and the two
   * TextViews.
   */
  private FragmentAssignedMailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull EditText editTextSearch,
      @NonNull ImageView icClearSearch, @NonNull ImageView icSearch,
      @NonNull LayoutLoadingProgressBinding loadingProgressLayout,
      @NonNull ProgressBar progressBarBottomList, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewError, @NonNull TextView textViewNoResultMatching) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.editTextSearch = editTextSearch;
    this.icClearSearch = icClearSearch;
    this.icSearch = icSearch;
    this.loadingProgressLayout = loadingProgressLayout;
    this.progressBarBottomList = progressBarBottomList;
    this.recyclerView = recyclerView;
    this.textViewError = textViewError;
    this.textViewNoResultMatching = textViewNoResultMatching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignedMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignedMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The manual addView below means
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_assigned_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignedMailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The nine ids are checked in this order, and the first one missing ends the build. With
      // both ic_search and recycler_view absent, for instance, the exception names ic_search.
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

      id = R.id.loading_progress_layout;
      // The include is fetched as a plain View, since only its presence is checked here. The
      // nested bind below resolves its contents and can throw on its own.
      View loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }
      // Built before the last four lookups run. If any of those fail, this nested binding is
      // dropped along with the half-built result.
      LayoutLoadingProgressBinding binding_loadingProgressLayout = LayoutLoadingProgressBinding.bind(loadingProgressLayout);

      id = R.id.progress_bar_bottom_list;
      ProgressBar progressBarBottomList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottomList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root cast throws ClassCastException unless bind received a LinearLayout. The nested
      // binding, not the raw include view, goes into loadingProgressLayout.
      return new FragmentAssignedMailBinding((LinearLayout) rootView, cardViewSearch, editTextSearch,
          icClearSearch, icSearch, binding_loadingProgressLayout, progressBarBottomList,
          recyclerView, textViewError, textViewNoResultMatching);
    }
    // The id variable keeps the id that failed. Turning it into a resource name gives an error
    // message that names the view, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
