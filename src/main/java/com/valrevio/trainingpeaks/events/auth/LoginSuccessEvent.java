/*
 * Empty marker event signalling that a login attempt succeeded, with no data attached.
 */
package com.valrevio.trainingpeaks.events.auth;

public class LoginSuccessEvent {
}
