/*
 * Connects ConsentFormFragment's annotated fields and click handlers to the views of an inflated
 * layout, and removes those connections in unbind. The constructor looks up the required views,
 * each by its id, and binds the optional upload-hint icon only if the layout contains it. Every
 * click goes through a DebouncingOnClickListener, which drops clicks that arrive too close
 * together. unbind nulls the fields and clears the listeners, and it may be called only once per
 * binding.
 */
package com.evribex.operator.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class ConsentFormFragment_ViewBinding implements Unbinder {
  private ConsentFormFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0a01d5;

  private View view7f0a01d4;

  private View view7f0a01f2;

  public ConsentFormFragment_ViewBinding(final ConsentFormFragment target, View source) {
    this.target = target;

    View view;
    target.cardViewConsentForm = Utils.findRequiredView(source, R.id.card_view_consent_form, "field 'cardViewConsentForm'");
    target.recyclerViewConsentForms = Utils.findRequiredViewAsType(source, R.id.recycler_view_consent_forms, "field 'recyclerViewConsentForms'", RecyclerView.class);
    target.textViewConsentFormStatus = Utils.findRequiredViewAsType(source, R.id.text_view_consent_form_status, "field 'textViewConsentFormStatus'", TextView.class);
    // A plain findViewById is used because the hint icon is optional. A null result means no
    // listener is set.
    view = source.findViewById(R.id.image_view_upload_files_hint);
    if (view != null) {
      view7f0a01d5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUploadFilesHintClicked();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.image_view_upload_files, "method 'onUploadFilesClicked'");
    view7f0a01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadFilesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_consent_form_status, "method 'onConsentFormStatusClicked'");
    view7f0a01f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConsentFormStatusClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConsentFormFragment target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardViewConsentForm = null;
    target.recyclerViewConsentForms = null;
    target.textViewConsentFormStatus = null;

    // Only the optional view can be null here. The other two were required at bind time.
    if (view7f0a01d5 != null) {
      view7f0a01d5.setOnClickListener(null);
      view7f0a01d5 = null;
    }
    view7f0a01d4.setOnClickListener(null);
    view7f0a01d4 = null;
    view7f0a01f2.setOnClickListener(null);
    view7f0a01f2 = null;
  }
}
