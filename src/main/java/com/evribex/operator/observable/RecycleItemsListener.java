/*
 * Three no-argument callbacks that cancel, create and destroy a recycle action.
 */
package com.evribex.operator.observable;

public interface RecycleItemsListener {

    void cancelRecycleAction();

    void createRecycleAction();

    void destroyRecycleAction();
}
