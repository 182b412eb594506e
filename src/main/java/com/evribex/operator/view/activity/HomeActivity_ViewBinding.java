package com.evribex.operator.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

/**
 * Binds HomeActivity's Apply and Reset views to onApplyClicked and onResetClicked, after the base
 * binding has run, using DebouncingOnClickListener for the clicks. The one-argument constructor
 * uses the window's decor view as the search root. unbind clears both listeners and references,
 * then calls the base unbind.
 */
public class HomeActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private HomeActivity target;

  private View textViewApply;

  private View textViewReset;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is absent under source; the description string names the
    // method that needs the view.
    view = Utils.findRequiredView(source, R.id.text_view_apply, "method 'onApplyClicked'");
    textViewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_reset, "method 'onResetClicked'");
    textViewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // views twice.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    textViewApply.setOnClickListener(null);
    textViewApply = null;
    textViewReset.setOnClickListener(null);
    textViewReset = null;

    super.unbind();
  }
}
