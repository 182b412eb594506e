/*
 * Binds the customers screen's views from a root view into fields of a CustomersActivity, and
 * routes clicks and search-text edits to the activity's handler methods. The constructor looks up
 * each required view and assigns the activity's fields. Each view that receives a listener is also
 * kept in a private field so that unbind can detach it. unbind is meant to run once after
 * construction: it nulls the activity's fields, removes every listener attached here, and then
 * lets the base binding release its own state.
 */
package com.evribex.operator.ui.customer_screen.view;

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
import com.evribex.operator.base.BaseGeneralActivity_ViewBinding;

public class CustomersActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
    /**
     * Set to null by unbind, and that null is how a second unbind call is detected.
     */
    private CustomersActivity target;

    /**
     * Views like this one are stored only so unbind can remove the listeners attached to them.
     */
    private View view2131362317;

    private View view2131362191;

    /**
     * Kept because removeTextChangedListener needs the same watcher object that was added.
     */
    private TextWatcher view2131362191TextWatcher;

    private View view2131363154;

    private View view2131363285;

    private View view2131363076;

    private View view2131363065;

    public CustomersActivity_ViewBinding(CustomersActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public CustomersActivity_ViewBinding(final CustomersActivity target, View source) {
        // The base binding is set up first, before any of this class's views are looked up.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with an error naming the quoted field if the id is not under
        // source, so a layout missing one of these views fails at bind time.
        target.progressbarRelativeLayout = Utils.findRequiredView(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'");
        target.recyclerViewCustomers = Utils.findRequiredViewAsType(source, R.id.recycler_view_customers, "field 'recyclerViewCustomers'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ic_clear_search, "field 'imageViewClearSearch' and method 'onClearSearchClicked'");
        target.imageViewClearSearch = Utils.castView(view, R.id.ic_clear_search, "field 'imageViewClearSearch'", ImageView.class);
        view2131362317 = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so a double tap
        // does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClearSearchClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_text_search, "field 'editTextSearch' and method 'onSearchTextChanged'");
        target.editTextSearch = Utils.castView(view, R.id.edit_text_search, "field 'editTextSearch'", EditText.class);
        view2131362191 = view;
        view2131362191TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.onSearchTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(view2131362191TextWatcher);
        target.textViewError = Utils.findRequiredViewAsType(source, R.id.text_view_error, "field 'textViewError'", TextView.class);
        target.textViewNoResultMatching = Utils.findRequiredViewAsType(source, R.id.text_view_no_result_matching, "field 'textViewNoResultMatching'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_expand_collapse, "field 'textViewExpandCollapse' and method 'onExpandCollapseButtonClicked'");
        target.textViewExpandCollapse = Utils.castView(view, R.id.text_view_expand_collapse, "field 'textViewExpandCollapse'", TextView.class);
        view2131363154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onExpandCollapseButtonClicked();
            }
        });
        // This view only gets a click handler and has no field on the activity, but the lookup
        // still fails if the id is missing.
        view = Utils.findRequiredView(source, R.id.text_view_filter_reset, "method 'onResetFiltersClicked'");
        view2131363285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onResetFiltersClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_filter_apply, "method 'onApplyFiltersClicked'");
        view2131363076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onApplyFiltersClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_add_customer, "method 'onAddCustomerClick'");
        view2131363065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddCustomerClick();
            }
        });
    }

    @Override
    public void unbind() {
        CustomersActivity target = this.target;
        // A second call throws here instead of dereferencing listener views that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.progressbarRelativeLayout = null;
        target.recyclerViewCustomers = null;
        target.imageViewClearSearch = null;
        target.editTextSearch = null;
        target.textViewError = null;
        target.textViewNoResultMatching = null;
        target.textViewExpandCollapse = null;

        // Detaching the listeners stops the views from holding anonymous listeners that reference
        // the activity after unbind.
        view2131362317.setOnClickListener(null);
        view2131362317 = null;
        ((TextView) view2131362191).removeTextChangedListener(view2131362191TextWatcher);
        view2131362191TextWatcher = null;
        view2131362191 = null;
        view2131363154.setOnClickListener(null);
        view2131363154 = null;
        view2131363285.setOnClickListener(null);
        view2131363285 = null;
        view2131363076.setOnClickListener(null);
        view2131363076 = null;
        view2131363065.setOnClickListener(null);
        view2131363065 = null;

        // The base binding is released last, after this class's own references are cleared.
        super.unbind();
    }
}
