/*
 * Connects ConsentFormConfirmationActivity's image grid and Process button to its fields, and
 * routes taps on Process and Cancel to onProcessClicked and onCancelClicked. The clicked views are
 * kept in processView and cancelView so that unbind can detach their listeners and drop the
 * references before the superclass releases the base bindings.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class ConsentFormConfirmationActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  private ConsentFormConfirmationActivity target;

  private View processView;

  private View cancelView;

  public ConsentFormConfirmationActivity_ViewBinding(ConsentFormConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsentFormConfirmationActivity_ViewBinding(final ConsentFormConfirmationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.recycler_view_images, "field 'recyclerViewImages'", RecyclerView.class);
    View view;
    // The same view is both the textViewProcess field and the click source, so its required-view
    // message names both. castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.text_view_process, "field 'textViewProcess' and method 'onProcessClicked'");
    target.textViewProcess = Utils.castView(view, R.id.text_view_process, "field 'textViewProcess'", Button.class);
    processView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has run the reset it posts, so a quick double tap does not run onProcessClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProcessClicked();
      }
    });
    // Cancel has a bound method but no field, so its view is kept only in cancelView, for unbind.
    view = Utils.findRequiredView(source, R.id.text_view_cancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConsentFormConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewImages = null;
    target.textViewProcess = null;

    // Listeners are removed before the references are nulled, because the views could otherwise
    // still deliver clicks into an activity whose bindings have been cleared.
    processView.setOnClickListener(null);
    processView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
