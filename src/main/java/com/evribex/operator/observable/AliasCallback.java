/*
 * Declares two callbacks that take an Alias; the second also takes a DataUser.
 */
package com.evribex.operator.observable;

import com.evribex.operator.model.Alias;
import com.evribex.operator.model.DataUser;

public interface AliasCallback {
    void openEditAliasBottomSheet(Alias alias);

    void openConsentFormScreen(DataUser dataUser, Alias alias);
}
