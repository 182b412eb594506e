/*
 * Token and error callbacks for a presenter. onRouteNotFound does nothing by default, and
 * onSpecificErrorCode returns false unless it is overridden.
 */
package com.evribex.operator.observable;

import com.evribex.operator.model.Validation;

public interface NotifyPresenterCallback {
    void onTokenExpired(String message);

    default void onRouteNotFound(String message) {

    }

    default boolean onSpecificErrorCode(int code, String message, Validation validation) {
        return false;
    }

    void onSuccessRefreshToken(String newToken);

    void onFailedRefreshToken(Throwable throwable);

    void onInvalidToken();
}
