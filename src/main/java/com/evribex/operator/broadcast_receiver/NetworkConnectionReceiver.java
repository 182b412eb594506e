package com.evribex.operator.broadcast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evribex.operator.observable.NetworkConnectionObservers;

/**
 * On each connectivity broadcast, tells the registered presenters whether the network is
 * connected, so that they show or hide the offline view.
 */
public class NetworkConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            NetworkConnectionObservers.getInstance().updateObserversNetworkConnected();
        } else {
            NetworkConnectionObservers.getInstance().updateObserversNetworkNotConnected();
        }
    }
}
