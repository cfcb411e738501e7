/*
 * Unchecked IllegalStateException subtype with no message, so callers can catch this case on its
 * own.
 */
package com.valrevio.trainingpeaks.core.state;

public class NoAthleteException extends IllegalStateException {
}
