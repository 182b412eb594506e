/*
 * Binds the force-update screen, whose root is a RelativeLayout with one required child, an update
 * button. inflate builds the activity_force_update layout and calls bind. bind casts the root,
 * looks up update_button, and throws a NullPointerException naming that id if it is absent.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated view, not the parent, is returned. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // The root view is also exposed as "container".
    RelativeLayout container = (RelativeLayout) rootView;

    // With only one lookup, the labeled block still carries the failing id to the error path
    // below.
    int id;
    missingId: {
      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The same RelativeLayout fills both the rootView and container parameters.
      return new ActivityForceUpdateBinding(container, container, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button updateButton;

  private ActivityForceUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.container = container;
    this.updateButton = updateButton;
  }
}
