/*
 * Binds the home screen, whose root view is itself a FiltersAndSortsDrawerLayout exposed both
 * through getRoot and as navigationDrawer. Unlike the other bindings, bind looks up no children.
 * Its only failures are a null root, reported as a NullPointerException with the message rootView,
 * and a root of another type, which fails the cast.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  private ActivityHomeBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull FiltersAndSortsDrawerLayout navigationDrawer) {
    this.rootView = rootView;
    this.navigationDrawer = navigationDrawer;
  }

  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The check is needed because casting null succeeds in Java. Without it, a null root would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

    return new ActivityHomeBinding((FiltersAndSortsDrawerLayout) rootView, navigationDrawer);
  }
}
