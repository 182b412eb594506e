/*
 * Connects a CustomerPendingRequestsTabFragment to its layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also sends clear-icon taps to
 * onClearClicked and search-field edits to nameChanged. The constructor must run before the
 * fragment uses those fields, and unbind must be called once afterwards to null them and detach
 * both listeners.
 */
package com.evribex.operator.ui.customer_pending_requests_screen.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class CustomerPendingRequestsTabFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private CustomerPendingRequestsTabFragment target;

  /**
   * Holds the clear icon so unbind can still remove its click listener after the fragment's own
   * fields are nulled.
   */
  private View view7f0a020d;

  private View view7f0a018f;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view7f0a018fTextWatcher;

  public CustomerPendingRequestsTabFragment_ViewBinding(
      final CustomerPendingRequestsTabFragment target, View source) {
    this.target = target;

    View view;
    target.customersTabRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_customers_pending_operations, "field 'customersTabRecyclerView'", RecyclerView.class);
    target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
    target.noResultsView = Utils.findRequiredViewAsType(source, R.id.text_view_no_result_matching, "field 'noResultsView'", TextView.class);
    // The description string only feeds the exception message thrown when this id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ic_clear_search, "field 'clearSearch' and method 'onClearClicked'");
    target.clearSearch = Utils.castView(view, R.id.ic_clear_search, "field 'clearSearch'", ImageView.class);
    view7f0a020d = view;
    // The debouncing listener drops rapid repeat taps, so onClearClicked is not fired several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_text_search, "field 'searchBar' and method 'nameChanged'");
    target.searchBar = Utils.castView(view, R.id.edit_text_search, "field 'searchBar'", EditText.class);
    view7f0a018f = view;
    view7f0a018fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Only this callback forwards, so nameChanged receives the whole edited text once per
      // change.
      @Override
      public void afterTextChanged(Editable s) {
        target.nameChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a018fTextWatcher);
    target.noInternetConnection = Utils.findRequiredViewAsType(source, R.id.text_view_no_internet_connection, "field 'noInternetConnection'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerPendingRequestsTabFragment target = this.target;
    // Because target is cleared first, a repeated call fails here instead of touching nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customersTabRecyclerView = null;
    target.progressbarRelativeLayout = null;
    target.noResultsView = null;
    target.clearSearch = null;
    target.searchBar = null;
    target.noInternetConnection = null;

    view7f0a020d.setOnClickListener(null);
    view7f0a020d = null;
    ((TextView) view7f0a018f).removeTextChangedListener(view7f0a018fTextWatcher);
    view7f0a018fTextWatcher = null;
    view7f0a018f = null;
  }
}
