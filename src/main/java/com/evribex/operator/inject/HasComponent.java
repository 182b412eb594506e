package com.evribex.operator.inject;

/**
 * Implemented by classes that expose the Dagger component used to inject them.
 */
public interface HasComponent<C> {
    /**
     * Returns the component whose inject methods fill this object's fields.
     */
    C getComponent();
}
