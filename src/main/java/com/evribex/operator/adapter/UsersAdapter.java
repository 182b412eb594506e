/*
 * Abstract CustomersListAdapter subclass whose constructor forwards lastStatus and context
 * unchanged.
 */
package com.evribex.operator.adapter;

import android.content.Context;

public abstract class UsersAdapter extends CustomersListAdapter {
    public UsersAdapter(int lastStatus, Context context) {
        super(lastStatus, context);
    }
}
