/*
 * Wires a ConsentFormFragment's fields and click handlers to views found under a source view, and
 * later tears that wiring down. The constructor looks up the card, the list and the status text,
 * then attaches debounced click listeners to three views. It keeps each clicked view in a field so
 * that unbind can detach that view's listener. unbind works once per binding: it clears the
 * target's view fields as well as its own, and a second call throws.
 */
package com.evribex.operator.ui.form_screen.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class ConsentFormFragment_ViewBinding implements Unbinder {
    private ConsentFormFragment target;

    private View view7f0a028e;
    private View view7f0a028d;
    private View view7f0a02bb;

    public ConsentFormFragment_ViewBinding(final ConsentFormFragment target, View source) {
        this.target = target;

        // Required lookups throw when the id is absent from the layout, and the quoted string
        // names the member in that error.
        target.cardViewConsentForm = Utils.findRequiredView(source, R.id.card_view_consent_form, "field 'cardViewConsentForm'");
        target.recyclerViewConsentForms = Utils.findRequiredViewAsType(source,
                R.id.recycler_view_consent_forms, "field 'recyclerViewConsentForms'",
                RecyclerView.class);
        target.textViewConsentFormStatus = Utils.findRequiredViewAsType(source,
                R.id.text_view_consent_form_status, "field 'textViewConsentFormStatus'",
                TextView.class);
        View view;
        // The hint image is optional: plain findViewById can return null, so its field and
        // listener are set only when the view exists.
        view = source.findViewById(R.id.image_view_upload_files_hint);
        if (view != null) {
            view7f0a028e = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onUploadFilesHintClicked();
                }
            });
        }
        // Here the string names the click method instead of a field, so a missing view's error
        // points at onUploadFilesClicked.
        view = Utils.findRequiredView(source, R.id.image_view_upload_files, "method 'onUploadFilesClicked'");
        view7f0a028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUploadFilesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_consent_form_status, "method 'onConsentFormStatusClicked'");
        view7f0a02bb = view;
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
        // target is null after the first unbind, so this stops a repeated call from nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardViewConsentForm = null;
        target.recyclerViewConsentForms = null;
        target.textViewConsentFormStatus = null;

        // This null check matches the optional lookup in the constructor, while the other two
        // views were required and are always set.
        if (view7f0a028e != null) {
            view7f0a028e.setOnClickListener(null);
            view7f0a028e = null;
        }
        view7f0a028d.setOnClickListener(null);
        view7f0a028d = null;
        view7f0a02bb.setOnClickListener(null);
        view7f0a02bb = null;
    }
}
