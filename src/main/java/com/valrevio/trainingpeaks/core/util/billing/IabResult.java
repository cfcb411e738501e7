/*
 * Success means only response 0. The code 3 that IabHelper returns therefore always reads as a
 * failure through isFailure().
 */
package com.valrevio.trainingpeaks.core.util.billing;

/**
 * Outcome of a billing operation: the billing response code (0 is OK) and a message.
 */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        // Any code other than 0, negative ones included, counts as a failure.
        return !isSuccess();
    }

    @Override
    public String toString() {
        // Response 3 with message m prints as "IabResult: m (response 3)".
        return "IabResult: " + message + " (response " + response + ")";
    }
}
