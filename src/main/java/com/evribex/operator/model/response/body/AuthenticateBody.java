/*
 * Immutable holder for an email and password pair, each set once in the constructor.
 */
package com.evribex.operator.model.response.body;

public class AuthenticateBody {
    private final String email;
    private final String password;

    public AuthenticateBody(
            String email,
            String password
    ) {
        this.email = email;
        this.password = password;
    }
}
