/*
 * Connects the pending-requests fragment to its layout. The constructor finds the six required
 * views and assigns them to the fragment's fields. It adds a click listener on the clear icon that
 * calls onClearClicked, and a TextWatcher on the search field that calls nameChanged. The clear
 * icon, the search field and the watcher are kept in fields, so unbind can detach exactly those
 * listeners after nulling the fragment's views. A second unbind throws.
 */
package com.evribex.operator.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class CustomerPendingRequestsTabFragment_ViewBinding implements Unbinder {
  private CustomerPendingRequestsTabFragment target;

  private View view8f0;

  private View view89d;

  private TextWatcher view89dTextWatcher;

  @UiThread
  public CustomerPendingRequestsTabFragment_ViewBinding(final CustomerPendingRequestsTabFragment target,
      View source) {
    this.target = target;

    View view;
    target.customersTabRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_customers_pending_operations, "field 'customersTabRecyclerView'", RecyclerView.class);
    target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
    target.noResultsView = Utils.findRequiredViewAsType(source, R.id.text_view_no_result_matching, "field 'noResultsView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_clear_search, "field 'clearSearch' and method 'onClearClicked'");
    target.clearSearch = Utils.castView(view, R.id.ic_clear_search, "field 'clearSearch'", ImageView.class);
    view8f0 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling
    // onClearClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_text_search, "field 'searchBar' and method 'nameChanged'");
    target.searchBar = Utils.castView(view, R.id.edit_text_search, "field 'searchBar'", EditText.class);
    view89d = view;
    // Only afterTextChanged is forwarded, so nameChanged sees the finished text once per edit.
    view89dTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nameChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view89dTextWatcher);
    target.noInternetConnection = Utils.findRequiredViewAsType(source, R.id.text_view_no_internet_connection, "field 'noInternetConnection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerPendingRequestsTabFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customersTabRecyclerView = null;
    target.progressbarRelativeLayout = null;
    target.noResultsView = null;
    target.clearSearch = null;
    target.searchBar = null;
    target.noInternetConnection = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    view8f0.setOnClickListener(null);
    view8f0 = null;
    ((TextView) view89d).removeTextChangedListener(view89dTextWatcher);
    view89dTextWatcher = null;
    view89d = null;
  }
}
