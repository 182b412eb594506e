/*
 * Binds MailManagementActivity's tab layout and view pager fields to views found under a root
 * view, and wires the Apply and Reset text views to the activity's onApplyClicked and
 * onResetClicked. The superclass constructor binds the base activity's views first. unbind
 * reverses the work once: it clears the fields and click listeners, then hands over to the
 * superclass, and a second call throws.
 */
package com.evribex.operator.view.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;

//--------------------------------------------------------------------------------
// MailManagementActivity_ViewBinding class
//--------------------------------------------------------------------------------

public class MailManagementActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
//--------------------------------------------------------------------------------

    private MailManagementActivity target;

    /**
     * Kept here so unbind can remove their click listeners.
     */
    private View textViewApply;
    private View textViewReset;

//--------------------------------------------------------------------------------
    // Initialization
//--------------------------------------------------------------------------------

    @UiThread
    public MailManagementActivity_ViewBinding (MailManagementActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailManagementActivity_ViewBinding (MailManagementActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws with a message naming the field if the id is missing or the view has the wrong
        // type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        View view = Utils.findRequiredView(source, R.id.text_view_apply, "method 'onApplyClicked'");
        textViewApply = view;
        // DebouncingOnClickListener drops taps that arrive right after a handled one, before it
        // re-enables itself, so a burst of taps calls onApplyClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view) {
                target.onApplyClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.text_view_reset, "method 'onResetClicked'");
        textViewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View view) {
                target.onResetClicked();
            }
        });
    }

//--------------------------------------------------------------------------------
    // Unbinding methods
//--------------------------------------------------------------------------------

    @Override
    public void unbind () {

        MailManagementActivity target = this.target;

        // target is nulled just below, so this check makes a repeated unbind fail instead of
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        // Each listener holds a reference to target, so it is detached before the view reference
        // is dropped.
        textViewApply.setOnClickListener(null);
        textViewApply = null;

        textViewReset.setOnClickListener(null);
        textViewReset = null;

        // The superclass clears its own bindings last, the reverse of the constructor's order.
        super.unbind();
    }

}
