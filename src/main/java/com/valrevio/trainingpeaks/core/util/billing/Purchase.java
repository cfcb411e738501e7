package com.valrevio.trainingpeaks.core.util.billing;

/**
 * A product the user owns, with the developer payload given when it was bought.
 */
public class Purchase {
    private final String sku;
    private final String developerPayload;

    public Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    @Override
    public String toString() {
        return "Purchase: " + sku;
    }
}
