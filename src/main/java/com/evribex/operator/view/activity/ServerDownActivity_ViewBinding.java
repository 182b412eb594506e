/*
 * Connects ServerDownActivity's three view fields to views found by id under a given root view,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that root. A view that is missing or of the wrong type makes findRequiredViewAsType fail at bind
 * time rather than later.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class ServerDownActivity_ViewBinding implements Unbinder {
  private ServerDownActivity target;

  public ServerDownActivity_ViewBinding(ServerDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServerDownActivity_ViewBinding(ServerDownActivity target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'message'", TextView.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.try_again_button, "field 'tryAgainButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ServerDownActivity target = this.target;
    // unbind works only once: the target is nulled before the fields are cleared, so a second call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.tryAgainButton = null;
    target.progressBar = null;
  }
}
