/*
 * Binds four view fields of OperationsReportFragment from an inflated layout and later clears
 * them. The constructor looks up each view by resource id and casts it to the field's type,
 * failing if a view is missing.
 */
package com.evribex.operator.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class OperationsReportFragment_ViewBinding implements Unbinder {
  private OperationsReportFragment target;

  public OperationsReportFragment_ViewBinding(OperationsReportFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent or the view has another type; the
    // quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
    target.noInternetConnection = Utils.findRequiredViewAsType(source, R.id.text_view_no_internet_connection, "field 'noInternetConnection'", TextView.class);
    target.noResultsView = Utils.findRequiredViewAsType(source, R.id.text_view_no_result_matching, "field 'noResultsView'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationsReportFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressbarRelativeLayout = null;
    target.noInternetConnection = null;
    target.noResultsView = null;
  }
}
