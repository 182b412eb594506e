/*
 * Connects LocalPickupCustomersActivity's fields to its layout views and wires four event sources:
 * clear icon, Apply, Reset and the search text. The superclass binding runs first for inherited
 * views such as the drawer root. Each listened-to view is kept in its own field so unbind can
 * detach exactly the listener it added. unbind throws if called twice, clears the activity's view
 * fields, removes the listeners and then calls the superclass unbind.
 */
package com.evribex.operator.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class LocalPickupCustomersActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {

    private LocalPickupCustomersActivity target;

    private View clearSearchView;

    private View applyView;

    private View resetView;

    private View searchBarView;

    private TextWatcher searchBarTextWatcher;

    public LocalPickupCustomersActivity_ViewBinding(LocalPickupCustomersActivity target) {
        // Uses the window's decor view as the root, so ids in both the content and the drawer can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public LocalPickupCustomersActivity_ViewBinding(final LocalPickupCustomersActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerViewCustomers = Utils.findRequiredViewAsType(source, R.id.recycler_view_customers, "field 'recyclerViewCustomers'", RecyclerView.class);
        target.noResultsView = Utils.findRequiredViewAsType(source, R.id.text_view_no_result_matching, "field 'noResultsView'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler. The view is cast to ImageView
        // for the field and kept untyped for unbinding.
        target.clearSearch = Utils.castView(view = Utils.findRequiredView(source, R.id.ic_clear_search, "field 'clearSearch' and method 'onClearClicked'"), R.id.ic_clear_search, "field 'clearSearch'", ImageView.class);
        clearSearchView = view;
        // Debouncing ignores a rapid second tap on the clear icon.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClicked();
            }
        });
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.edit_text_search, "field 'searchBar'", EditText.class);
        target.textViewError = Utils.findRequiredViewAsType(source, R.id.text_view_error, "field 'textViewError'", TextView.class);
        target.relProgressBar = Utils.findRequiredView(source, R.id.rel_progress_bar, "field 'relProgressBar'");
        // Apply and Reset have no field in the activity; only their click handlers are bound.
        view = Utils.findRequiredView(source, R.id.text_view_apply, "method 'onApplyClicked'");
        applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_reset, "method 'onResetClicked'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetClicked();
            }
        });
        // The search box is looked up a second time as a plain view for the text watcher, with the
        // method name used in the failure message.
        view = Utils.findRequiredView(source, R.id.edit_text_search, "method 'nameChanged'");
        searchBarView = view;
        // Only afterTextChanged forwards to nameChanged. The before and on callbacks do nothing,
        // so the activity sees each edit once, after the text is final.
        searchBarTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.nameChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(searchBarTextWatcher);
    }

    @Override
    public void unbind() {
        LocalPickupCustomersActivity target = this.target;
        // After a first unbind, target is null, so a repeat call fails here before touching any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewCustomers = null;
        target.noResultsView = null;
        target.clearSearch = null;
        target.searchBar = null;
        target.textViewError = null;
        target.relProgressBar = null;

        clearSearchView.setOnClickListener(null);
        clearSearchView = null;
        applyView.setOnClickListener(null);
        applyView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        ((TextView) searchBarView).removeTextChangedListener(searchBarTextWatcher);
        searchBarTextWatcher = null;
        searchBarView = null;

        super.unbind();
    }
}
