/*
 * Binds the mail image card layout, a CardView holding one zoomable TouchImageView, to a single
 * public field. Both inflate overloads end in bind, which looks up that one child and throws with
 * its resource name if it is absent.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;

public final class ListItemMailImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TouchImageView imageView;

  private ListItemMailImageBinding(@NonNull CardView rootView, @NonNull TouchImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_mail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMailImageBinding bind(@NonNull View rootView) {
    // Declared outside the block so the shared error path after it can still read the id of the
    // failed lookup.
    int id;
    missingId: {
      id = R.id.imageView;
      // The generic lookup casts its result to TouchImageView, so a view with this id of another
      // class throws ClassCastException instead of reaching the null check.
      TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ListItemMailImageBinding((CardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
