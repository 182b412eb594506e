/*
 * Binds the fragment_quarterly_report layout, keeping its ConstraintLayout root, a TextView, a
 * RecyclerView, and a RelativeLayout. The inflate overloads create the tree and call bind. bind
 * resolves the three IDs in a fixed order and returns a complete instance, or throws naming the
 * first one missing.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class FragmentQuarterlyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, the class bind assigns the view with ID button_generate_report to.
   */
  @NonNull
  public final TextView buttonGenerateReport;

  @NonNull
  public final RecyclerView recyclerViewReports;

  @NonNull
  public final RelativeLayout relProgressBar;

  private FragmentQuarterlyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonGenerateReport, @NonNull RecyclerView recyclerViewReports,
      @NonNull RelativeLayout relProgressBar) {
    this.rootView = rootView;
    this.buttonGenerateReport = buttonGenerateReport;
    this.recyclerViewReports = recyclerViewReports;
    this.relProgressBar = relProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuarterlyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuarterlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root itself. That root is what bind
    // needs, whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.fragment_quarterly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuarterlyReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it on the failing ID. If
    // button_generate_report and rel_progress_bar are both missing, the message names
    // button_generate_report, because it is checked first.
    missingId: {
      id = R.id.button_generate_report;
      TextView buttonGenerateReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerateReport == null) {
        break missingId;
      }

      id = R.id.recycler_view_reports;
      RecyclerView recyclerViewReports = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReports == null) {
        break missingId;
      }

      id = R.id.rel_progress_bar;
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of any other class.
      return new FragmentQuarterlyReportBinding((ConstraintLayout) rootView, buttonGenerateReport,
          recyclerViewReports, relProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
