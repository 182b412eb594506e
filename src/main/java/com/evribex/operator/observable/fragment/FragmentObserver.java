/*
 * An Observable whose notifyObservers always calls setChanged first, so every call reaches the
 * registered observers.
 */
package com.evribex.operator.observable.fragment;

import java.util.Observable;

public class FragmentObserver extends Observable {
    public FragmentObserver() {
        super();
    }

    @Override
    public void notifyObservers(Object data) {
        setChanged();
        super.notifyObservers(data);
    }
}
