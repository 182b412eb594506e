/*
 * Fills a mail-history row's operation, date and operator text views from the given root view and
 * clears them on unbind. Each id must be present and hold a TextView, or the constructor fails.
 * unbind nulls the three fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.evribex.operator.ui.mail_management_screen.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.operator.R;

public class MailHistoryAdapter$MailHistoryViewHolder_ViewBinding implements Unbinder {
  private MailHistoryAdapter.MailHistoryViewHolder target;

  @UiThread
  public MailHistoryAdapter$MailHistoryViewHolder_ViewBinding(MailHistoryAdapter.MailHistoryViewHolder target,
      View source) {
    this.target = target;

    target.textViewOperation = Utils.findRequiredViewAsType(source, R.id.text_view_operation, "field 'textViewOperation'", TextView.class);
    target.textViewOperationDate = Utils.findRequiredViewAsType(source, R.id.text_view_operation_date, "field 'textViewOperationDate'", TextView.class);
    target.textViewProcessedBy = Utils.findRequiredViewAsType(source, R.id.text_view_processed_by, "field 'textViewProcessedBy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailHistoryAdapter.MailHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated call fail the check above.
    this.target = null;

    target.textViewOperation = null;
    target.textViewOperationDate = null;
    target.textViewProcessedBy = null;
  }
}
