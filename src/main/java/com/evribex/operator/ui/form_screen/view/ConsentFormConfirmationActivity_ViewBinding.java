/*
 * ButterKnife binding for the confirmation screen. It finds the recycler view and process button
 * by id, and attaches click handlers to the process and cancel views that forward to
 * onProcessClicked and onCancelClicked. The clicked views are kept in fields only so unbind can
 * detach their listeners. A missing id throws during construction, with a message naming the field
 * or method that needed it.
 */
package com.evribex.operator.ui.form_screen.view;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;
import com.evribex.operator.base.BaseGeneralActivity_ViewBinding;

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
    // The same view serves as both the button field and the click source, so it is cast once and
    // also kept as processView.
    view = Utils.findRequiredView(source, R.id.text_view_process, "field 'textViewProcess' and method 'onProcessClicked'");
    target.textViewProcess = Utils.castView(view, R.id.text_view_process, "field 'textViewProcess'", Button.class);
    processView = view;
    // A debouncing listener ignores further taps until the first click has been handled on the
    // main thread, so a double tap does not process twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProcessClicked();
      }
    });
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

    // Listeners are removed before the references are nulled, so the views stop calling into the
    // released activity.
    processView.setOnClickListener(null);
    processView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
