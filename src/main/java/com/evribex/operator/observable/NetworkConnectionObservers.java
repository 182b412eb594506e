/*
 * Keeps one process-wide list of presenters and sends each of them the network connected or
 * not-connected event. The single instance is made lazily on the first getInstance call.
 * Presenters join with addPresenter and leave with removePresenter. Both update methods walk the
 * list in the order the presenters were added.
 */
package com.evribex.operator.observable;

import com.evribex.operator.base.BaseGeneralPresenter;

import java.util.ArrayList;

public class NetworkConnectionObservers {
    private static NetworkConnectionObservers instance;
    /**
     * A presenter added twice is notified twice, and each remove call takes out only its first
     * matching entry.
     */
    ArrayList<BaseGeneralPresenter> basePresenterArrayList = new ArrayList<>();

    private NetworkConnectionObservers() {
    }

    public static NetworkConnectionObservers getInstance() {
        if (instance == null) {
            instance = new NetworkConnectionObservers();
        }
        return instance;
    }

    public void addPresenter(BaseGeneralPresenter presenter) {
        basePresenterArrayList.add(presenter);
    }

    public void removePresenter(BaseGeneralPresenter presenter) {
        basePresenterArrayList.remove(presenter);
    }

    /**
     * Presenters must not add or remove themselves from inside a notification, because the
     * ArrayList iterator would then throw ConcurrentModificationException.
     */
    public void updateObserversNetworkConnected() {
        for (BaseGeneralPresenter presenter : basePresenterArrayList) {
            presenter.notifyNetworkConnected();
        }
    }

    public void updateObserversNetworkNotConnected() {
        for (BaseGeneralPresenter presenter : basePresenterArrayList) {
            presenter.notifyNetworkNotConnected();

        }
    }
}
