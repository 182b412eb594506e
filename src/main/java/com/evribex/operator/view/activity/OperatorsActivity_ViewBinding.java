/*
 * Binds OperatorsActivity's views. The constructor looks up the operator list and the progress
 * overlay in the source view and writes them into the activity's fields. It also routes clicks on
 * the add-operator text to onAddOperatorClicked. unbind undoes these steps and then lets the base
 * binding clear its own views.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class OperatorsActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private OperatorsActivity target;

  private View textViewAddOperatorView;

  public OperatorsActivity_ViewBinding(OperatorsActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OperatorsActivity_ViewBinding(OperatorsActivity target, View source) {
    super(target, source);

    this.target = target;

    // The id must exist and have the expected type or findRequiredViewAsType throws; the quoted
    // text names the field in that error.
    target.recyclerViewOperatorsList = Utils.findRequiredViewAsType(source, R.id.recycler_view_operators_list, "field 'recyclerViewOperatorsList'", RecyclerView.class);
    target.progressbarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_bar, "field 'progressbarRelativeLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_view_add_operator, "method 'onAddOperatorClicked'");
    textViewAddOperatorView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the add screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddOperatorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OperatorsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOperatorsList = null;
    target.progressbarRelativeLayout = null;

    textViewAddOperatorView.setOnClickListener(null);
    textViewAddOperatorView = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
