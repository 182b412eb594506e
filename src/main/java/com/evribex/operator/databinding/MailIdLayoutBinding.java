/*
 * Wraps a card holding camera text and a close icon. Both inflate overloads inflate mail_id_layout
 * and pass the root to bind, which needs both children and a CardView root before constructing the
 * binding.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class MailIdLayoutBinding implements ViewBinding {
  /**
   * The root here is a CardView rather than a ConstraintLayout, so getRoot returns CardView and
   * bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final ImageView closeButton;

  private MailIdLayoutBinding(@NonNull CardView rootView, @NonNull TextView cameraText,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.cameraText = cameraText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MailIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mail_id_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailIdLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; "id" then names the missing one.
    int id;
    missingId: {
      id = R.id.camera_text;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when both views were found; a root of another type throws ClassCastException.
      return new MailIdLayoutBinding((CardView) rootView, cameraText, closeButton);
    }
    // Reports camera_text if it and close_button are both absent, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
