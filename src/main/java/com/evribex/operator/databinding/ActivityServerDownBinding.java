/*
 * Wraps the activity_server_down layout so callers reach its message text, progress bar and retry
 * button through typed final fields instead of repeated lookups. Either inflate method builds the
 * layout and hands its root to bind, which checks every required child, casts the root and calls
 * the private constructor, so bind is the only way to get an instance. When a child is missing,
 * bind throws instead of returning a partial binding.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ActivityServerDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field, so it is not a separate
   * child view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button tryAgainButton;

  private ActivityServerDownBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView messageContent,
      @NonNull ProgressBar progressBar, @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.container = container;
    this.messageContent = messageContent;
    this.progressBar = progressBar;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that attaching is done here by hand; the parent still lets
   * the inflater build matching layout params for the root. With attachToParent true the parent
   * must be non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityServerDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerDownBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child is reported.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new ActivityServerDownBinding((RelativeLayout) rootView, container, messageContent,
          progressBar, tryAgainButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
