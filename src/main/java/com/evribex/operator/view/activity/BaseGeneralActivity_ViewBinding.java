/*
 * Binds the three optional views of a BaseGeneralActivity from a view tree into the activity's
 * fields and clears them again in unbind. The single-argument constructor uses the window's decor
 * view as the tree, and subclasses chain both construction and unbind through this class.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;
import com.evribex.operator.view.custom.FiltersAndSortsDrawerLayout;

public class BaseGeneralActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BaseGeneralActivity target;

  @UiThread
  public BaseGeneralActivity_ViewBinding(BaseGeneralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseGeneralActivity_ViewBinding(BaseGeneralActivity target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout lacks the id instead of failing, so
    // layouts without a drawer, version label or offline banner can still bind.
    target.drawer = Utils.findOptionalViewAsType(source, R.id.navigation_drawer, "field 'drawer'", FiltersAndSortsDrawerLayout.class);
    target.textViewVersionNumber = Utils.findOptionalViewAsType(source, R.id.text_view_version_number, "field 'textViewVersionNumber'", TextView.class);
    target.noInternetConnectionTextView = Utils.findOptionalViewAsType(source, R.id.text_view_no_internet_connection, "field 'noInternetConnectionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseGeneralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.textViewVersionNumber = null;
    target.noInternetConnectionTextView = null;
  }
}
