/*
 * ButterKnife view binding for the assigned-mail details screen. The constructor looks up each
 * view by resource id in the given root view and stores it in the activity's fields. It also wires
 * the download icon to the activity's onDownloadClicked. unbind() reverses this by clearing every
 * field and the click listener, and then lets the BaseGeneralActivity binding clear the inherited
 * views. The binding stays usable only until unbind() runs, and the target reference is the marker
 * for that.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ortiz.touchview.TouchImageView;
import com.evribex.operator.R;

public class AssignedMailDetailsActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  /**
   * Activity being bound; null after unbind(), which is how a second unbind() is detected.
   */
  private AssignedMailDetailsActivity target;

  /**
   * Download icon, kept only so that unbind() can remove its click listener.
   */
  private View view7f0a01a8;

  /**
   * Convenience form that binds against the window's decor view, so every id in the activity's
   * whole layout can be found.
   */
  public AssignedMailDetailsActivity_ViewBinding(AssignedMailDetailsActivity target) {
    // The decor view only contains the layout after setContentView has run, so this constructor
    // must not be used earlier.
    this(target, target.getWindow().getDecorView());
  }

  public AssignedMailDetailsActivity_ViewBinding(final AssignedMailDetailsActivity target,
      View source) {
    // The parent binding runs first and fills the drawer, no-connection and version fields that
    // this screen inherits.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the stated class; the quoted text names the field in that error message.
    target.textViewType = Utils.findRequiredViewAsType(source, R.id.text_view_type, "field 'textViewType'", TextView.class);
    target.textViewSender = Utils.findRequiredViewAsType(source, R.id.text_view_sender, "field 'textViewSender'", TextView.class);
    target.imageViewEditSender = Utils.findRequiredViewAsType(source, R.id.image_view_edit_sender, "field 'imageViewEditSender'", ImageView.class);
    target.imageViewEditWeight = Utils.findRequiredViewAsType(source, R.id.image_view_edit_weight, "field 'imageViewEditWeight'", ImageView.class);
    target.imageViewEditWidth = Utils.findRequiredViewAsType(source, R.id.image_view_edit_width, "field 'imageViewEditWidth'", ImageView.class);
    target.imageViewEditHeight = Utils.findRequiredViewAsType(source, R.id.image_view_edit_height, "field 'imageViewEditHeight'", ImageView.class);
    target.imageViewEditLength = Utils.findRequiredViewAsType(source, R.id.image_view_edit_length, "field 'imageViewEditLength'", ImageView.class);
    target.textViewReceived = Utils.findRequiredViewAsType(source, R.id.text_view_received, "field 'textViewReceived'", TextView.class);
    target.textViewPages = Utils.findRequiredViewAsType(source, R.id.text_view_pages, "field 'textViewPages'", TextView.class);
    target.textViewMailId = Utils.findRequiredViewAsType(source, R.id.text_view_mail_id, "field 'textViewMailId'", TextView.class);
    // These layout and line containers are bound as plain View with no type check, since only
    // generic View operations are needed on them.
    target.layoutWeight = Utils.findRequiredView(source, R.id.layout_weight, "field 'layoutWeight'");
    target.textViewWeight = Utils.findRequiredViewAsType(source, R.id.text_view_weight, "field 'textViewWeight'", TextView.class);
    target.lineWeight = Utils.findRequiredView(source, R.id.line_weight, "field 'lineWeight'");
    target.layoutWidth = Utils.findRequiredView(source, R.id.layout_width, "field 'layoutWidth'");
    target.textViewWidth = Utils.findRequiredViewAsType(source, R.id.text_view_width, "field 'textViewWidth'", TextView.class);
    target.textViewWidthLabel = Utils.findRequiredViewAsType(source, R.id.text_view_width_label, "field 'textViewWidthLabel'", TextView.class);
    target.lineWidth = Utils.findRequiredView(source, R.id.line_width, "field 'lineWidth'");
    target.layoutHeight = Utils.findRequiredView(source, R.id.layout_height, "field 'layoutHeight'");
    target.textViewHeight = Utils.findRequiredViewAsType(source, R.id.text_view_height, "field 'textViewHeight'", TextView.class);
    target.textViewHeightLabel = Utils.findRequiredViewAsType(source, R.id.text_view_height_label, "field 'textViewHeightLabel'", TextView.class);
    target.lineHeight = Utils.findRequiredView(source, R.id.line_height, "field 'lineHeight'");
    target.layoutLength = Utils.findRequiredView(source, R.id.layout_length, "field 'layoutLength'");
    target.textViewLength = Utils.findRequiredViewAsType(source, R.id.text_view_length, "field 'textViewLength'", TextView.class);
    target.lineLength = Utils.findRequiredView(source, R.id.line_length, "field 'lineLength'");
    target.textViewReturn = Utils.findRequiredViewAsType(source, R.id.text_view_return, "field 'textViewReturn'", TextView.class);
    target.touchImageView = Utils.findRequiredViewAsType(source, R.id.touch_image_view_mail_item, "field 'touchImageView'", TouchImageView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.rel_progress_bar, "field 'progressBar'");
    target.touchImageViewBackImage = Utils.findRequiredViewAsType(source, R.id.touch_image_view_back_mail_item, "field 'touchImageViewBackImage'", TouchImageView.class);
    target.textViewFront = Utils.findRequiredViewAsType(source, R.id.text_view_front, "field 'textViewFront'", TextView.class);
    target.textViewBack = Utils.findRequiredViewAsType(source, R.id.text_view_back, "field 'textViewBack'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.recyclerViewContentImages = Utils.findRequiredViewAsType(source, R.id.recycler_view_content_images, "field 'recyclerViewContentImages'", RecyclerView.class);
    target.cardViewContent = Utils.findRequiredViewAsType(source, R.id.card_view_content, "field 'cardViewContent'", CardView.class);
    // This view is not stored in the activity; it is looked up only to attach the click handler,
    // and the quoted text names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.image_view_download, "method 'onDownloadClicked'");
    view7f0a01a8 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // dispatched, so a quick double tap starts only one download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AssignedMailDetailsActivity target = this.target;
    // Guards against a second unbind(): once target is null, later calls throw instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so that a repeated call fails at the check above even
    // if clearing the fields throws midway.
    this.target = null;

    target.textViewType = null;
    target.textViewSender = null;
    target.imageViewEditSender = null;
    target.imageViewEditWeight = null;
    target.imageViewEditWidth = null;
    target.imageViewEditHeight = null;
    target.imageViewEditLength = null;
    target.textViewReceived = null;
    target.textViewPages = null;
    target.textViewMailId = null;
    target.layoutWeight = null;
    target.textViewWeight = null;
    target.lineWeight = null;
    target.layoutWidth = null;
    target.textViewWidth = null;
    target.textViewWidthLabel = null;
    target.lineWidth = null;
    target.layoutHeight = null;
    target.textViewHeight = null;
    target.textViewHeightLabel = null;
    target.lineHeight = null;
    target.layoutLength = null;
    target.textViewLength = null;
    target.lineLength = null;
    target.textViewReturn = null;
    target.touchImageView = null;
    target.progressBar = null;
    target.touchImageViewBackImage = null;
    target.textViewFront = null;
    target.textViewBack = null;
    target.line = null;
    target.recyclerViewContentImages = null;
    target.cardViewContent = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which would
    // otherwise stay reachable from the view.
    view7f0a01a8.setOnClickListener(null);
    view7f0a01a8 = null;

    // The parent binding's fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
