/*
 * One callback that receives the Alias of a clicked recipient.
 */
package com.evribex.operator.observable;

import com.evribex.operator.model.Alias;

public interface OnRecipientClickedCallback {
    void onRecipientClicked(Alias alias);
}
