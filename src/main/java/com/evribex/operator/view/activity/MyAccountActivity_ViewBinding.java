/*
 * Wires MyAccountActivity's annotated fields and click handlers to views found under a root view,
 * and undoes that wiring on unbind. The superclass binding runs first, so the base activity's
 * views are bound before these. unbind clears this class's references and listeners before calling
 * super.unbind.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class MyAccountActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private MyAccountActivity target;

  private View viewChangePassword;

  private View viewEdit;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view is of another type, so a layout
    // missing any of these views breaks at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewFirstName = Utils.findRequiredViewAsType(source, R.id.text_view_first_name, "field 'textViewFirstName'", TextView.class);
    target.textViewLastName = Utils.findRequiredViewAsType(source, R.id.text_view_last_name, "field 'textViewLastName'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'textViewEmail'", TextView.class);
    target.textViewRole = Utils.findRequiredViewAsType(source, R.id.text_view_role, "field 'textViewRole'", TextView.class);
    target.textViewNewOperations = Utils.findRequiredViewAsType(source, R.id.text_view_new_operations, "field 'textViewNewOperations'", TextView.class);
    target.textViewNewCustomers = Utils.findRequiredViewAsType(source, R.id.text_view_new_customers, "field 'textViewNewCustomers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_change_password, "method 'onChangePasswordClicked'");
    viewChangePassword = view;
    // The debouncing listener ignores a click that arrives before the previous click's posted
    // reset, so a double tap opens the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_edit, "method 'onEditOperatorClicked'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditOperatorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textViewFirstName = null;
    target.textViewLastName = null;
    target.textViewEmail = null;
    target.textViewRole = null;
    target.textViewNewOperations = null;
    target.textViewNewCustomers = null;

    // Removes the listeners so the views no longer hold references back to the activity.
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;

    super.unbind();
  }
}
