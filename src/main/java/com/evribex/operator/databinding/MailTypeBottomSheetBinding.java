/*
 * Holds typed references to the views of the mail_type_bottom_sheet layout, whose root must be a
 * RelativeLayout. Either inflate overload turns the layout into a view tree and hands its root to
 * bind. A caller can also call bind directly on a tree it inflated itself. bind looks up
 * twenty-two child views by id and passes them, with the root, to the private constructor. The
 * views form five parallel sets (envelope, large envelope, magazine, package, postcard), each with
 * an icon, a radio button, a container and a label, plus a close icon and a title, and every field
 * is final and non-null once built.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

/**
 * Instances come only from bind, since the constructor is private; a binding keeps strong
 * references to every view it holds, so keeping the binding alive keeps the whole view tree
 * reachable.
 */
public final class MailTypeBottomSheetBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icCloseMailTypeDialog;

  @NonNull
  public final ImageView icEnvelope;

  @NonNull
  public final ImageView icLargeEnvelope;

  @NonNull
  public final ImageView icMagazine;

  @NonNull
  public final ImageView icPackage;

  @NonNull
  public final ImageView icPostcard;

  /**
   * One radio button per mail type; nothing in this class groups them or sets which one is
   * checked, so any mutual exclusion must come from the layout or the caller.
   */
  @NonNull
  public final RadioButton radioEnvelope;

  @NonNull
  public final RadioButton radioLargeEnvelope;

  @NonNull
  public final RadioButton radioMagazine;

  @NonNull
  public final RadioButton radioPackage;

  @NonNull
  public final RadioButton radioPostcard;

  /**
   * One container per mail type; like every field here, bind refuses to build the binding if any
   * of these five is absent.
   */
  @NonNull
  public final RelativeLayout relEnvelopeBootmSheet;

  @NonNull
  public final RelativeLayout relLargeEnvelopeBootmSheet;

  @NonNull
  public final RelativeLayout relMagazineBootmSheet;

  @NonNull
  public final RelativeLayout relPackageBootmSheet;

  @NonNull
  public final RelativeLayout relPostcardBootmSheet;

  @NonNull
  public final TextView textViewEnvelope;

  @NonNull
  public final TextView textViewLargeEnvelope;

  @NonNull
  public final TextView textViewMagazine;

  @NonNull
  public final TextView textViewPackage;

  @NonNull
  public final TextView textViewPostcard;

  @NonNull
  public final TextView textViewTitleMailType;

  /**
   * Only stores its arguments and does no null checks of its own, relying on bind to have already
   * rejected any missing view.
   */
  private MailTypeBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icCloseMailTypeDialog, @NonNull ImageView icEnvelope,
      @NonNull ImageView icLargeEnvelope, @NonNull ImageView icMagazine,
      @NonNull ImageView icPackage, @NonNull ImageView icPostcard,
      @NonNull RadioButton radioEnvelope, @NonNull RadioButton radioLargeEnvelope,
      @NonNull RadioButton radioMagazine, @NonNull RadioButton radioPackage,
      @NonNull RadioButton radioPostcard, @NonNull RelativeLayout relEnvelopeBootmSheet,
      @NonNull RelativeLayout relLargeEnvelopeBootmSheet,
      @NonNull RelativeLayout relMagazineBootmSheet,
      @NonNull RelativeLayout relPackageBootmSheet, @NonNull RelativeLayout relPostcardBootmSheet,
      @NonNull TextView textViewEnvelope, @NonNull TextView textViewLargeEnvelope,
      @NonNull TextView textViewMagazine, @NonNull TextView textViewPackage,
      @NonNull TextView textViewPostcard, @NonNull TextView textViewTitleMailType) {
    this.rootView = rootView;
    this.icCloseMailTypeDialog = icCloseMailTypeDialog;
    this.icEnvelope = icEnvelope;
    this.icLargeEnvelope = icLargeEnvelope;
    this.icMagazine = icMagazine;
    this.icPackage = icPackage;
    this.icPostcard = icPostcard;
    this.radioEnvelope = radioEnvelope;
    this.radioLargeEnvelope = radioLargeEnvelope;
    this.radioMagazine = radioMagazine;
    this.radioPackage = radioPackage;
    this.radioPostcard = radioPostcard;
    this.relEnvelopeBootmSheet = relEnvelopeBootmSheet;
    this.relLargeEnvelopeBootmSheet = relLargeEnvelopeBootmSheet;
    this.relMagazineBootmSheet = relMagazineBootmSheet;
    this.relPackageBootmSheet = relPackageBootmSheet;
    this.relPostcardBootmSheet = relPostcardBootmSheet;
    this.textViewEnvelope = textViewEnvelope;
    this.textViewLargeEnvelope = textViewLargeEnvelope;
    this.textViewMagazine = textViewMagazine;
    this.textViewPackage = textViewPackage;
    this.textViewPostcard = textViewPostcard;
    this.textViewTitleMailType = textViewTitleMailType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's own layout_ attributes are not applied.
   */
  @NonNull
  public static MailTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the new root rather than parent;
    // parent is still used to turn the root's layout_ attributes into layout parameters.
    View root = inflater.inflate(R.layout.mail_type_bottom_sheet, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView, after
    // the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailTypeBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    // Every failed lookup breaks to the error path after this block, and only a full pass reaches
    // the return. Lookups run in a fixed order, so when several views are missing the first in
    // this order is reported; for example, if both ic_envelope and radio_postcard are absent, the
    // message names ic_envelope.
    missingId: {
      id = R.id.ic_close_mail_type_dialog;
      // findChildViewById returns a generic T, so a view that has this id but a different class
      // throws ClassCastException at the assignment instead of breaking out.
      ImageView icCloseMailTypeDialog = ViewBindings.findChildViewById(rootView, id);
      if (icCloseMailTypeDialog == null) {
        break missingId;
      }

      id = R.id.ic_envelope;
      ImageView icEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (icEnvelope == null) {
        break missingId;
      }

      id = R.id.ic_large_envelope;
      ImageView icLargeEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (icLargeEnvelope == null) {
        break missingId;
      }

      id = R.id.ic_magazine;
      ImageView icMagazine = ViewBindings.findChildViewById(rootView, id);
      if (icMagazine == null) {
        break missingId;
      }

      id = R.id.ic_package;
      ImageView icPackage = ViewBindings.findChildViewById(rootView, id);
      if (icPackage == null) {
        break missingId;
      }

      id = R.id.ic_postcard;
      ImageView icPostcard = ViewBindings.findChildViewById(rootView, id);
      if (icPostcard == null) {
        break missingId;
      }

      id = R.id.radio_envelope;
      RadioButton radioEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (radioEnvelope == null) {
        break missingId;
      }

      id = R.id.radio_large_envelope;
      RadioButton radioLargeEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (radioLargeEnvelope == null) {
        break missingId;
      }

      id = R.id.radio_magazine;
      RadioButton radioMagazine = ViewBindings.findChildViewById(rootView, id);
      if (radioMagazine == null) {
        break missingId;
      }

      id = R.id.radio_package;
      RadioButton radioPackage = ViewBindings.findChildViewById(rootView, id);
      if (radioPackage == null) {
        break missingId;
      }

      id = R.id.radio_postcard;
      RadioButton radioPostcard = ViewBindings.findChildViewById(rootView, id);
      if (radioPostcard == null) {
        break missingId;
      }

      id = R.id.rel_envelope_bootm_sheet;
      RelativeLayout relEnvelopeBootmSheet = ViewBindings.findChildViewById(rootView, id);
      if (relEnvelopeBootmSheet == null) {
        break missingId;
      }

      id = R.id.rel_large_envelope_bootm_sheet;
      RelativeLayout relLargeEnvelopeBootmSheet = ViewBindings.findChildViewById(rootView, id);
      if (relLargeEnvelopeBootmSheet == null) {
        break missingId;
      }

      id = R.id.rel_magazine_bootm_sheet;
      RelativeLayout relMagazineBootmSheet = ViewBindings.findChildViewById(rootView, id);
      if (relMagazineBootmSheet == null) {
        break missingId;
      }

      id = R.id.rel_package_bootm_sheet;
      RelativeLayout relPackageBootmSheet = ViewBindings.findChildViewById(rootView, id);
      if (relPackageBootmSheet == null) {
        break missingId;
      }

      id = R.id.rel_postcard_bootm_sheet;
      RelativeLayout relPostcardBootmSheet = ViewBindings.findChildViewById(rootView, id);
      if (relPostcardBootmSheet == null) {
        break missingId;
      }

      id = R.id.text_view_envelope;
      TextView textViewEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnvelope == null) {
        break missingId;
      }

      id = R.id.text_view_large_envelope;
      TextView textViewLargeEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (textViewLargeEnvelope == null) {
        break missingId;
      }

      id = R.id.text_view_magazine;
      TextView textViewMagazine = ViewBindings.findChildViewById(rootView, id);
      if (textViewMagazine == null) {
        break missingId;
      }

      id = R.id.text_view_package;
      TextView textViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackage == null) {
        break missingId;
      }

      id = R.id.text_view_postcard;
      TextView textViewPostcard = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostcard == null) {
        break missingId;
      }

      id = R.id.text_view_title_mail_type;
      TextView textViewTitleMailType = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMailType == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new MailTypeBottomSheetBinding((RelativeLayout) rootView, icCloseMailTypeDialog,
          icEnvelope, icLargeEnvelope, icMagazine, icPackage, icPostcard, radioEnvelope,
          radioLargeEnvelope, radioMagazine, radioPackage, radioPostcard, relEnvelopeBootmSheet,
          relLargeEnvelopeBootmSheet, relMagazineBootmSheet, relPackageBootmSheet,
          relPostcardBootmSheet, textViewEnvelope, textViewLargeEnvelope, textViewMagazine,
          textViewPackage, textViewPostcard, textViewTitleMailType);
    }
    // This String reuses the label's name, which compiles because Java keeps labels and variables
    // in separate namespaces; getResourceName gives the package, type and entry name of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers see it as a crash
    // at bind time and not as a declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
