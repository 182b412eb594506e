/*
 * Binds the image_page_item layout, a FrameLayout root with a single TouchImageView child. inflate
 * builds the views and delegates to bind, which throws a NullPointerException carrying the
 * resource name when the image view is absent.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;

public final class ImagePageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView imageItem;

  private ImagePageItemBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so layout params declared on the root in XML are not applied.
   */
  @NonNull
  public static ImagePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is added to it after inflation,
   * and the binding wraps the root rather than the parent.
   */
  @NonNull
  public static ImagePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one child is required, so the labelled block exits early only when image_item is not
   * found under rootView. The cast requires rootView to be a FrameLayout.
   */
  @NonNull
  public static ImagePageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_item;
      TouchImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      return new ImagePageItemBinding((FrameLayout) rootView, imageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
