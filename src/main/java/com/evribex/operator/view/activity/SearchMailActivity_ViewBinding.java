/*
 * Butter Knife binding that looks up each view of SearchMailActivity in a root view and assigns it
 * to the activity's fields. It also wires the clear-search and image clicks to their handler
 * methods. When built from the activity alone, it uses the window's decor view as the root. A
 * required lookup throws when an id is missing from the layout, and the quoted description names
 * the field or method that expected it. unbind reverses the work: it nulls every field, detaches
 * both click listeners and then unbinds the parent. A second unbind throws.
 */
package com.evribex.operator.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class SearchMailActivity_ViewBinding extends BaseGeneralActivity_ViewBinding {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private SearchMailActivity target;

  /**
   * Kept here because unbind nulls the activity's fields before it removes this view's listener.
   */
  private View buttonClearSearchView;

  /**
   * Raw view kept for the same reason, so its click listener can be removed during unbind.
   */
  private View imageViewMailView;

  @UiThread
  public SearchMailActivity_ViewBinding(SearchMailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMailActivity_ViewBinding(final SearchMailActivity target, View source) {
    // The parent binding runs first and binds the base class's views from the same root.
    super(target, source);

    this.target = target;

    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edit_text_search, "field 'editTextSearch'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ic_clear_search, "field 'buttonClearSearch' and method 'onClearSearchClick'");
    target.buttonClearSearch = view;
    buttonClearSearchView = view;
    // The debouncing listener drops further clicks until the one being handled has finished, so a
    // fast double tap clears only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSearchClick();
      }
    });
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.text_view_error, "field 'textViewError'", TextView.class);
    target.textViewRecipientLabel = Utils.findRequiredViewAsType(source, R.id.text_view_recipient_label, "field 'textViewRecipientLabel'", TextView.class);
    target.textViewRecipientValue = Utils.findRequiredViewAsType(source, R.id.text_view_recipient_value, "field 'textViewRecipientValue'", TextView.class);
    target.recipientBottomLine = Utils.findRequiredView(source, R.id.recipient_bottom_line, "field 'recipientBottomLine'");
    target.textViewMailboxLabel = Utils.findRequiredViewAsType(source, R.id.text_view_mailbox_label, "field 'textViewMailboxLabel'", TextView.class);
    target.textViewMailboxValue = Utils.findRequiredViewAsType(source, R.id.text_view_mailbox_value, "field 'textViewMailboxValue'", TextView.class);
    target.mailboxBottomLine = Utils.findRequiredView(source, R.id.mailbox_bottom_line, "field 'mailboxBottomLine'");
    target.textViewMailIdLabel = Utils.findRequiredViewAsType(source, R.id.text_view_mail_id_label, "field 'textViewMailIdLabel'", TextView.class);
    target.textViewMailIdValue = Utils.findRequiredViewAsType(source, R.id.text_view_mail_id_value, "field 'textViewMailIdValue'", TextView.class);
    target.mailIdBottomLine = Utils.findRequiredView(source, R.id.mail_id_bottom_line, "field 'mailIdBottomLine'");
    target.textViewCustomerNameLabel = Utils.findRequiredViewAsType(source, R.id.text_view_customer_name_label, "field 'textViewCustomerNameLabel'", TextView.class);
    target.textViewCustomerNameValue = Utils.findRequiredViewAsType(source, R.id.text_view_customer_name_value, "field 'textViewCustomerNameValue'", TextView.class);
    target.customerNameBottomLine = Utils.findRequiredView(source, R.id.customer_name_bottom_line, "field 'customerNameBottomLine'");
    target.textViewReceivedLabel = Utils.findRequiredViewAsType(source, R.id.text_view_received_label, "field 'textViewReceivedLabel'", TextView.class);
    target.textViewReceivedValue = Utils.findRequiredViewAsType(source, R.id.text_view_received_value, "field 'textViewReceivedValue'", TextView.class);
    target.senderBottomLine = Utils.findRequiredView(source, R.id.sender_bottom_line, "field 'senderBottomLine'");
    target.textViewSenderLabel = Utils.findRequiredViewAsType(source, R.id.text_view_sender_label, "field 'textViewSenderLabel'", TextView.class);
    target.textViewSenderValue = Utils.findRequiredViewAsType(source, R.id.text_view_sender_value, "field 'textViewSenderValue'", TextView.class);
    target.layoutMailItem = Utils.findRequiredView(source, R.id.layout_mail_item, "field 'layoutMailItem'");
    view = Utils.findRequiredView(source, R.id.image_view_mail, "field 'imageViewMail' and method 'onImageViewClicked'");
    // castView checks that the single view found above is an ImageView. The uncast view is kept
    // for unbinding.
    target.imageViewMail = Utils.castView(view, R.id.image_view_mail, "field 'imageViewMail'", ImageView.class);
    imageViewMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageViewClicked();
      }
    });
    target.recyclerViewMailHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_mail_history, "field 'recyclerViewMailHistory'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SearchMailActivity target = this.target;
    // Guards against unbinding twice, which would otherwise hit the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearch = null;
    target.progressBar = null;
    target.buttonClearSearch = null;
    target.textViewError = null;
    target.textViewRecipientLabel = null;
    target.textViewRecipientValue = null;
    target.recipientBottomLine = null;
    target.textViewMailboxLabel = null;
    target.textViewMailboxValue = null;
    target.mailboxBottomLine = null;
    target.textViewMailIdLabel = null;
    target.textViewMailIdValue = null;
    target.mailIdBottomLine = null;
    target.textViewCustomerNameLabel = null;
    target.textViewCustomerNameValue = null;
    target.customerNameBottomLine = null;
    target.textViewReceivedLabel = null;
    target.textViewReceivedValue = null;
    target.senderBottomLine = null;
    target.textViewSenderLabel = null;
    target.textViewSenderValue = null;
    target.layoutMailItem = null;
    target.imageViewMail = null;
    target.recyclerViewMailHistory = null;
    target.scrollView = null;

    // Removing the listeners stops views that outlive the binding from calling into the activity.
    buttonClearSearchView.setOnClickListener(null);
    buttonClearSearchView = null;
    imageViewMailView.setOnClickListener(null);
    imageViewMailView = null;

    // The parent unbinds last, the reverse of the order used in construction.
    super.unbind();
  }
}
