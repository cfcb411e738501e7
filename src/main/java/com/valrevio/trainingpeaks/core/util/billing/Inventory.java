/*
 * Insertion-ordered maps keep entries in the order they were added, so both list getters return
 * items in that order. Each map holds at most one entry per SKU.
 */
package com.valrevio.trainingpeaks.core.util.billing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The products on offer and the purchases owned, keyed by SKU.
 */
public class Inventory {
    private final Map<String, SkuDetails> skuMap = new LinkedHashMap<>();
    private final Map<String, Purchase> purchaseMap = new LinkedHashMap<>();

    public boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    public void addPurchase(Purchase purchase) {
        // Adding a second purchase with the same SKU replaces the first but keeps its original
        // position. The count stays at 1.
        purchaseMap.put(purchase.getSku(), purchase);
    }

    public void erasePurchase(String sku) {
        // Erasing a SKU that is not owned changes nothing.
        purchaseMap.remove(sku);
    }

    public List<Purchase> getAllPurchases() {
        // Returns a fresh copy, so changing the list leaves the inventory untouched.
        return new ArrayList<>(purchaseMap.values());
    }

    public List<SkuDetails> getAllSkus() {
        return new ArrayList<>(skuMap.values());
    }

    public int getPurchaseCount() {
        return purchaseMap.size();
    }

    public int getSkuDetailsCount() {
        return skuMap.size();
    }
}
