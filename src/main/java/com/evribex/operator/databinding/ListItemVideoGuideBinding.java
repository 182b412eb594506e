/*
 * Binds the video-guide list row: a CardView root holding one title text view. inflate builds
 * list_item_video_guide and passes the root to bind, which finds the title by id or throws a
 * NullPointerException naming that id.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;

public final class ListItemVideoGuideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewVideoTitle;

  private ListItemVideoGuideBinding(@NonNull CardView rootView,
      @NonNull TextView textViewVideoTitle) {
    this.rootView = rootView;
    this.textViewVideoTitle = textViewVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_video_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoGuideBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      // id is set before the lookup so that the failure path below can name it.
      id = R.id.text_view_video_title;
      TextView textViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a CardView.
      return new ListItemVideoGuideBinding((CardView) rootView, textViewVideoTitle);
    }
    // With a single lookup, a failure here always names text_view_video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
