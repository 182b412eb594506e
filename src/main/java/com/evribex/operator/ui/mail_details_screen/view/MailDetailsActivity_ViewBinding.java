/*
 * Butter Knife binding for MailDetailsActivity. The constructor finds the envelope weight inputs,
 * the single, front and back image layouts, and nine image buttons, and stores each in a field of
 * the activity. Each crop, retake and rotate button also gets a debounced click listener that
 * forwards to an activity method. unbind reverses this: it clears every field, detaches each
 * listener and then hands off to the base binding. The base class binds its own views before any
 * of these, and a second unbind throws.
 */
package com.evribex.operator.ui.mail_details_screen.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evribex.operator.R;
import com.evribex.operator.base.BaseGeneralActivity_ViewBinding;
import com.evribex.operator.custom_views.PackageDimensionsEditText;

public class MailDetailsActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null on unbind, which is how a
   * repeated unbind is detected.
   */
  private MailDetailsActivity target;

  /**
   * Each clickable view is kept apart from the typed activity field so unbind can detach its
   * listener even after that field has been nulled.
   */
  private View cropFrontImageClickView;

  private View retakeFrontImageClickView;

  private View rotateFrontImageClickView;

  private View cropSingleImageClickView;

  private View retakeSingleImageClickView;

  private View rotateSingleImageClickView;

  private View cropBackImageClickView;

  private View retakeBackImageClickView;

  private View rotateBackImageClickView;

  public MailDetailsActivity_ViewBinding(MailDetailsActivity target) {
    // Uses the window's decor view as the search root, so every required id must be in the
    // activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  public MailDetailsActivity_ViewBinding(final MailDetailsActivity target, View source) {
    // The base binding runs first, so its views are already bound before this class binds its own.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.editTextEnvelopWeightLbs = Utils.findRequiredViewAsType(source, R.id.edit_text_env_weight_lbs, "field 'editTextEnvelopWeightLbs'", PackageDimensionsEditText.class);
    target.editTextEnvelopWeightOz = Utils.findRequiredViewAsType(source, R.id.edit_text_env_weight_oz, "field 'editTextEnvelopWeightOz'", PackageDimensionsEditText.class);
    target.textInputEnvelopWeightLbs = Utils.findRequiredViewAsType(source, R.id.text_input_env_weight_lbs, "field 'textInputEnvelopWeightLbs'", TextInputLayout.class);
    target.textInputEnvelopWeightOz = Utils.findRequiredViewAsType(source, R.id.text_input_env_weight_oz, "field 'textInputEnvelopWeightOz'", TextInputLayout.class);
    target.layoutSingleImage = Utils.findRequiredView(source, R.id.layout_single_image, "field 'layoutSingleImage'");
    target.layoutFrontImage = Utils.findRequiredView(source, R.id.layout_front_image, "field 'layoutFrontImage'");
    target.layoutBackImage = Utils.findRequiredView(source, R.id.layout_back_image, "field 'layoutBackImage'");
    // The view is found once and then used three ways: cast into the typed field, stored for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.image_view_crop_front_image, "field 'imageViewCropFrontImage' and method 'onCropClicked'");
    target.imageViewCropFrontImage = Utils.castView(view, R.id.image_view_crop_front_image, "field 'imageViewCropFrontImage'", ImageView.class);
    cropFrontImageClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // re-enabled clicks, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCropClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_retake_front_image, "field 'imageViewRetakeFrontImage' and method 'onRetakeClicked'");
    target.imageViewRetakeFrontImage = Utils.castView(view, R.id.image_view_retake_front_image, "field 'imageViewRetakeFrontImage'", ImageView.class);
    retakeFrontImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetakeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_rotate_front_image, "field 'imageViewRotateFrontImage' and method 'onRotateFrontImageClicked'");
    target.imageViewRotateFrontImage = Utils.castView(view, R.id.image_view_rotate_front_image, "field 'imageViewRotateFrontImage'", ImageView.class);
    rotateFrontImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRotateFrontImageClicked();
      }
    });
    // The single image's crop and retake buttons reuse the front image's handlers, onCropClicked
    // and onRetakeClicked, while its rotate button calls onRotateClicked instead of
    // onRotateFrontImageClicked.
    view = Utils.findRequiredView(source, R.id.image_view_crop_single_image, "field 'imageViewCropSingleImage' and method 'onCropClicked'");
    target.imageViewCropSingleImage = Utils.castView(view, R.id.image_view_crop_single_image, "field 'imageViewCropSingleImage'", ImageView.class);
    cropSingleImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCropClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_retake_single_image, "field 'imageViewRetakeSingleImage' and method 'onRetakeClicked'");
    target.imageViewRetakeSingleImage = Utils.castView(view, R.id.image_view_retake_single_image, "field 'imageViewRetakeSingleImage'", ImageView.class);
    retakeSingleImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetakeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_rotate_single_image, "field 'imageViewRotateSingleImage' and method 'onRotateClicked'");
    target.imageViewRotateSingleImage = Utils.castView(view, R.id.image_view_rotate_single_image, "field 'imageViewRotateSingleImage'", ImageView.class);
    rotateSingleImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRotateClicked();
      }
    });
    // Each back image button has its own handler, separate from those of the front and single
    // images.
    view = Utils.findRequiredView(source, R.id.image_view_crop_back_image, "field 'imageViewCropBackImage' and method 'onCropBackImageClicked'");
    target.imageViewCropBackImage = Utils.castView(view, R.id.image_view_crop_back_image, "field 'imageViewCropBackImage'", ImageView.class);
    cropBackImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCropBackImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_retake_back_image, "field 'imageViewRetakeBackImage' and method 'onRetakeBackImageClicked'");
    target.imageViewRetakeBackImage = Utils.castView(view, R.id.image_view_retake_back_image, "field 'imageViewRetakeBackImage'", ImageView.class);
    retakeBackImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetakeBackImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_rotate_back_image, "field 'imageViewRotateBackImage' and method 'onRotateBackImageClicked'");
    target.imageViewRotateBackImage = Utils.castView(view, R.id.image_view_rotate_back_image, "field 'imageViewRotateBackImage'", ImageView.class);
    rotateBackImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRotateBackImageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MailDetailsActivity target = this.target;
    // Calling unbind twice fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even if a later step throws, this binding cannot
    // be unbound again.
    this.target = null;

    // Nulling the fields stops the activity from holding these views after it is unbound.
    target.editTextEnvelopWeightLbs = null;
    target.editTextEnvelopWeightOz = null;
    target.textInputEnvelopWeightLbs = null;
    target.textInputEnvelopWeightOz = null;
    target.layoutSingleImage = null;
    target.layoutFrontImage = null;
    target.layoutBackImage = null;
    target.imageViewCropFrontImage = null;
    target.imageViewRetakeFrontImage = null;
    target.imageViewRotateFrontImage = null;
    target.imageViewCropSingleImage = null;
    target.imageViewRetakeSingleImage = null;
    target.imageViewRotateSingleImage = null;
    target.imageViewCropBackImage = null;
    target.imageViewRetakeBackImage = null;
    target.imageViewRotateBackImage = null;

    // Each anonymous listener captures target, so the listener is detached before its stored view
    // is dropped; otherwise the views would keep the activity reachable.
    cropFrontImageClickView.setOnClickListener(null);
    cropFrontImageClickView = null;
    retakeFrontImageClickView.setOnClickListener(null);
    retakeFrontImageClickView = null;
    rotateFrontImageClickView.setOnClickListener(null);
    rotateFrontImageClickView = null;
    cropSingleImageClickView.setOnClickListener(null);
    cropSingleImageClickView = null;
    retakeSingleImageClickView.setOnClickListener(null);
    retakeSingleImageClickView = null;
    rotateSingleImageClickView.setOnClickListener(null);
    rotateSingleImageClickView = null;
    cropBackImageClickView.setOnClickListener(null);
    cropBackImageClickView = null;
    retakeBackImageClickView.setOnClickListener(null);
    retakeBackImageClickView = null;
    rotateBackImageClickView.setOnClickListener(null);
    rotateBackImageClickView = null;

    // Runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
