/*
 * Finds the tab layout and view pager of a CustomerProfileActivity by id, after the base class
 * binds its own views, and sets those fields back to null on unbind.
 */
package com.evribex.operator.ui.customer_profile_screen.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evribex.operator.R;
import com.evribex.operator.base.BaseGeneralActivity_ViewBinding;

public class CustomerProfileActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private CustomerProfileActivity target;

  public CustomerProfileActivity_ViewBinding(CustomerProfileActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerProfileActivity_ViewBinding(CustomerProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CustomerProfileActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // The subclass fields are cleared before the base class releases its own.
    super.unbind();
  }
}
