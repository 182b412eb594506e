/*
 * Abstract subclass of CustomersListAdapter that only forwards status and context to its
 * constructor.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;

public abstract class UsersAdapter extends CustomersListAdapter {
    public UsersAdapter(int status, Context context) {
        super(status, context);
    }
}
