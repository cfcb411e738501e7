/*
 * The three strings are set once and never change. Only the SKU has a getter; title and price show
 * up only through toString.
 */
package com.valrevio.trainingpeaks.core.util.billing;

/**
 * A product offered for sale, as the store describes it.
 */
public class SkuDetails {
    private final String sku;
    private final String title;
    private final String price;

    public SkuDetails(String sku, String title, String price) {
        this.sku = sku;
        this.title = title;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        // A null field prints as the word null.
        return "SkuDetails: " + sku + " " + title + " " + price;
    }
}
