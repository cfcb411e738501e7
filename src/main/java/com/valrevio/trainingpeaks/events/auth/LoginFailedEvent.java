/*
 * Carries the Retrofit HttpException of a failed login attempt as an immutable event object.
 */
package com.valrevio.trainingpeaks.events.auth;

import retrofit2.HttpException;

public class LoginFailedEvent {
    private final HttpException httpException;

    public LoginFailedEvent(HttpException httpException) {
        this.httpException = httpException;
    }
}
