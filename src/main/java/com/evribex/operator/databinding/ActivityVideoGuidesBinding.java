/*
 * Gives typed access to the activity_video_guides layout, whose root is a
 * FiltersAndSortsDrawerLayout holding a top linear section, a toolbar and the videos RecyclerView.
 * The inflate methods build the layout and pass its root to bind, which resolves each child by id,
 * stops at the first one absent and otherwise hands everything to the private constructor. Every
 * field is final and set once there, so a binding always refers to the one view tree it was built
 * from.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evribex.operator.R;
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout;

public final class ActivityVideoGuidesBinding implements ViewBinding {
  @NonNull
  private final FiltersAndSortsDrawerLayout rootView;

  @NonNull
  public final LinearLayout linearTopScreen;

  /**
   * Refers to the root itself, not a child: bind fills it with the same cast as rootView, so both
   * fields hold one object.
   */
  @NonNull
  public final FiltersAndSortsDrawerLayout navigationDrawer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView videosRecyclerView;

  private ActivityVideoGuidesBinding(@NonNull FiltersAndSortsDrawerLayout rootView,
      @NonNull LinearLayout linearTopScreen, @NonNull FiltersAndSortsDrawerLayout navigationDrawer,
      @NonNull Toolbar toolbar, @NonNull RecyclerView videosRecyclerView) {
    this.rootView = rootView;
    this.linearTopScreen = linearTopScreen;
    this.navigationDrawer = navigationDrawer;
    this.toolbar = toolbar;
    this.videosRecyclerView = videosRecyclerView;
  }

  @Override
  @NonNull
  public FiltersAndSortsDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGuidesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linear_top_screen;
      LinearLayout linearTopScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearTopScreen == null) {
        break missingId;
      }

      // This cast comes after the linear_top_screen lookup. If that child is missing, a root of
      // the wrong type reports the missing id rather than a ClassCastException.
      FiltersAndSortsDrawerLayout navigationDrawer = (FiltersAndSortsDrawerLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videos_recycler_view;
      RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      return new ActivityVideoGuidesBinding((FiltersAndSortsDrawerLayout) rootView,
          linearTopScreen, navigationDrawer, toolbar, videosRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
