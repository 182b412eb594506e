/*
 * Holds the views of a decline-form bottom sheet whose root is a ScrollView. These are a close
 * icon, a confirm text, two titles, a reason input made of a TextInputLayout and a
 * TextInputEditText, and a LinearLayout container. Creation always runs through bind, either
 * directly on an existing root or after one of the inflate overloads builds the layout. bind
 * checks the seven ids in order and throws on the first absent one, so a returned binding never
 * holds a null view.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;

/**
 * The Binding for {@link R.layout#decline_form_bottom_sheet}
 */
public final class DeclineFormBottomSheetBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView declineFormCloseIv;

  @NonNull
  public final TextView declineFormConfirmTv;

  @NonNull
  public final TextView declineFormOtherReasonTitleTv;

  /**
   * Found by its own id, separately from declineFormReasonTextLayout. The binding stores both but
   * does not relate them.
   */
  @NonNull
  public final TextInputEditText declineFormReasonEt;

  @NonNull
  public final TextInputLayout declineFormReasonTextLayout;

  /**
   * Stored as a LinearLayout, so the ViewGroup methods for adding or removing children are
   * available without a cast.
   */
  @NonNull
  public final LinearLayout declineFormReasonsContainer;

  @NonNull
  public final TextView declineFormTitleTv;

  private DeclineFormBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull ImageView declineFormCloseIv, @NonNull TextView declineFormConfirmTv,
      @NonNull TextView declineFormOtherReasonTitleTv,
      @NonNull TextInputEditText declineFormReasonEt,
      @NonNull TextInputLayout declineFormReasonTextLayout,
      @NonNull LinearLayout declineFormReasonsContainer, @NonNull TextView declineFormTitleTv) {
    this.rootView = rootView;
    this.declineFormCloseIv = declineFormCloseIv;
    this.declineFormConfirmTv = declineFormConfirmTv;
    this.declineFormOtherReasonTitleTv = declineFormOtherReasonTitleTv;
    this.declineFormReasonEt = declineFormReasonEt;
    this.declineFormReasonTextLayout = declineFormReasonTextLayout;
    this.declineFormReasonsContainer = declineFormReasonsContainer;
    this.declineFormTitleTv = declineFormTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeclineFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attach false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeclineFormBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the ScrollView itself rather than the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.decline_form_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeclineFormBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.decline_form_close_iv;
      ImageView declineFormCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (declineFormCloseIv == null) {
        break missingId;
      }

      id = R.id.decline_form_confirm_tv;
      TextView declineFormConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (declineFormConfirmTv == null) {
        break missingId;
      }

      id = R.id.decline_form_other_reason_title_tv;
      TextView declineFormOtherReasonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (declineFormOtherReasonTitleTv == null) {
        break missingId;
      }

      id = R.id.decline_form_reason_et;
      TextInputEditText declineFormReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (declineFormReasonEt == null) {
        break missingId;
      }

      // Example: if decline_form_reason_et is present but this one is not, the break leaves id at
      // R.id.decline_form_reason_text_layout and the exception names it, even though the four
      // views before it were found.
      id = R.id.decline_form_reason_text_layout;
      TextInputLayout declineFormReasonTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (declineFormReasonTextLayout == null) {
        break missingId;
      }

      id = R.id.decline_form_reasons_container;
      LinearLayout declineFormReasonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (declineFormReasonsContainer == null) {
        break missingId;
      }

      id = R.id.decline_form_title_tv;
      TextView declineFormTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (declineFormTitleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new DeclineFormBottomSheetBinding((ScrollView) rootView, declineFormCloseIv,
          declineFormConfirmTv, declineFormOtherReasonTitleTv, declineFormReasonEt,
          declineFormReasonTextLayout, declineFormReasonsContainer, declineFormTitleTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
