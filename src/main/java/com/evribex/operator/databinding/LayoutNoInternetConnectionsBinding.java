/*
 * Wraps a layout whose root is a single TextView, so bind needs no ID lookups: it casts the root
 * and stores it as both rootView and textViewNoInternetConnection. Either inflate overload
 * inflates the layout and hands its root to bind.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evribex.operator.R;

public final class LayoutNoInternetConnectionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so a change made through either field affects one view.
   */
  @NonNull
  public final TextView textViewNoInternetConnection;

  private LayoutNoInternetConnectionsBinding(@NonNull TextView rootView,
      @NonNull TextView textViewNoInternetConnection) {
    this.rootView = rootView;
    this.textViewNoInternetConnection = textViewNoInternetConnection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_internet_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetConnectionsBinding bind(@NonNull View rootView) {
    // A null cast passes through unchanged, so without this check a null root would produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView raises ClassCastException here.
    TextView textViewNoInternetConnection = (TextView) rootView;

    return new LayoutNoInternetConnectionsBinding((TextView) rootView,
        textViewNoInternetConnection);
  }
}
