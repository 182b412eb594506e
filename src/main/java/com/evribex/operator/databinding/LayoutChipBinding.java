/*
 * Wraps the layout_chip layout, whose root is itself a Material Chip. The binding therefore holds
 * no child references, and getRoot returns the chip.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.evribex.operator.R;

public final class LayoutChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup is needed. The only checks are the explicit null test, which throws with the
   * message "rootView", and the cast, which throws ClassCastException if the inflated root is not
   * a Chip.
   */
  @NonNull
  public static LayoutChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutChipBinding((Chip) rootView);
  }
}
