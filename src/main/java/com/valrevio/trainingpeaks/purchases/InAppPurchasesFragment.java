/*
 * Drives an in-app billing screen through an injected billing helper. onCreate starts the helper's
 * setup. When setup succeeds, the setup listener queries the inventory for a fixed SKU list. The
 * inventory listener stores the result, rebuilds the for-sale and purchased rows, and posts any
 * owned purchases to the API service. Buy and consume buttons carry their SkuDetails or Purchase
 * as view tags and start the purchase or consume flows, whose listeners change the shared
 * inventory and redraw. Activity results for pending billing requests are held in fields and
 * passed on to the helper in onResume.
 */
package com.valrevio.trainingpeaks.purchases;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.fragment.dialogs.ConfirmationDialogFragment;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase;
import com.valrevio.trainingpeaks.core.util.billing.IabHelper;
import com.valrevio.trainingpeaks.core.util.billing.IabResult;
import com.valrevio.trainingpeaks.core.util.billing.Inventory;
import com.valrevio.trainingpeaks.core.util.billing.Purchase;
import com.valrevio.trainingpeaks.core.util.billing.SkuDetails;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.rest.TpApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InAppPurchasesFragment extends FragmentBase {

    @Inject
    Logger logger;

    @ForActivity
    @Inject
    Context context;

    @Inject
    IabHelper billingHelper;

    @Inject
    TpApiService tpApiService;

    private EventHandler eventHandler;

    /**
     * updateViews fills productListContainer with SKUs not yet owned and purchasesContainer with
     * owned purchases.
     */
    private ViewGroup productListContainer;
    private ViewGroup purchasesContainer;

    /**
     * handleActivityResult sets this flag and onResume clears it; the three fields below hold the
     * result until then.
     */
    private boolean pendingActivityResult = false;
    private int pendingRequestCode;
    private int pendingResultCode;
    private Intent pendingPurchaseData;

    /**
     * Null until the first inventory query returns; the purchase and consume listeners change it
     * in place before redrawing.
     */
    private Inventory inventory;

    public static InAppPurchasesFragment newInstance() {
        return new InAppPurchasesFragment();
    }

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logger.d("Starting setup");
        billingHelper.enableDebugLogging(true);
        billingHelper.startSetup(onIabSetupFinishedListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_in_app_purchases, container, false);
        productListContainer = (ViewGroup)rootView.findViewById(R.id.product_list_container);
        purchasesContainer = (ViewGroup)rootView.findViewById(R.id.purchases_container);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pendingActivityResult) {
            logger.d("handlePendingActivityResult(" + pendingRequestCode + "," + pendingResultCode + "," + pendingPurchaseData);
            // The flag and the Intent are cleared before the helper runs, so each stored result is
            // passed on only once.
            pendingActivityResult = false;
            Intent tmpIntent = pendingPurchaseData;
            pendingPurchaseData = null;
            billingHelper.handleActivityResult(pendingRequestCode, pendingResultCode, tmpIntent);
        }
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        logger.d("handleActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Only request codes the helper is waiting on are claimed; returning true keeps the
        // activity from passing the result to its base class.
        if (billingHelper.hasPendingRequest(requestCode)) {
            logger.d("handleActivityResult handled by IABUtil.");
            // Store pending activity result and handle it in onResume.
            pendingActivityResult = true;
            pendingRequestCode = requestCode;
            pendingResultCode = resultCode;
            pendingPurchaseData = data;

            return true;
        }
        else
            return false;
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    private IabHelper.QueryInventoryFinishedListener queryInventoryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inv) {
            logger.i("Query inventory complete. Purchases: %d  SkuDetails: %d ", inv.getPurchaseCount(), inv.getSkuDetailsCount());
            inventory = inv;
            // On failure both lists are emptied and a dialog shows the result's message under the
            // query error title.
            if (result.isFailure()) {
                productListContainer.removeAllViews();
                purchasesContainer.removeAllViews();
                showError(result, R.string.query_inventory_error);
                return;
            }

            updateViews();

            // Owned purchases are posted after every successful query; subscribe() with no
            // callbacks starts the request without acting on its response.
            if (inv.getPurchaseCount() > 0) {
                tpApiService.addPurchases(inv.getAllPurchases()).subscribe();
            }
        }
    };

    /**
     * Rebuilds both lists from scratch: each SKU without a purchase gets a buy row, and every
     * purchase gets a consume row. For example, with SKUs monthly and dummy and an owned monthly,
     * only dummy is listed for sale and monthly appears once under purchases.
     */
    private void updateViews() {
        productListContainer.removeAllViews();
        purchasesContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (SkuDetails skuDetails : inventory.getAllSkus()) {
            if (!inventory.hasPurchase(skuDetails.getSku())) {
                View v = inflater.inflate(R.layout.inapp_item_for_sale_row, productListContainer, false);
                Button buyButton = (Button) v.findViewById(R.id.buy_button);
                buyButton.setOnClickListener(buyButtonClicked);
                // All rows share one listener, and the tag is how buyButtonClicked learns which
                // SKU was tapped.
                buyButton.setTag(skuDetails);
                TextView skuDetailsView = (TextView) v.findViewById(R.id.purchase_text_view);
                skuDetailsView.setText(skuDetails.toString());
                productListContainer.addView(v);
            }
        }

        for (Purchase purchase : inventory.getAllPurchases()) {
            View v = inflater.inflate(R.layout.inapp_purchased_item_row, purchasesContainer, false);
            Button consumeButton = (Button) v.findViewById(R.id.consume_button);
            consumeButton.setOnClickListener(consumeButtonClicked);
            // The Purchase tag tells consumeButtonClicked which item to consume.
            consumeButton.setTag(purchase);
            TextView purchaseTextView = (TextView) v.findViewById(R.id.purchase_text_view);
            purchaseTextView.setText(purchase.toString());
            purchasesContainer.addView(v);
        }
    }

    // Listener that's called when we finish purchasing an item
    private IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            logger.d("Purchase finished: " + result + ", purchase: " + purchase);

            if (billingHelper == null) // disposed
                return;

            // A failed purchase leaves the inventory unchanged and shows the result's message.
            if (result.isFailure()) {
                logger.d("Purchase failed: " + result);
                showError(result, R.string.purchase_error);
                return;
            }

            if (!verifyDeveloperPayload(purchase)) {
                showError(R.string.purchase_error, R.string.purchase_verification_error);
                return;
            }

            logger.d("Purchase successful.");

            // The purchase is added to the local inventory instead of running a new query, so on
            // redraw the SKU moves from the for-sale list to the purchased list.
            inventory.addPurchase(purchase);
            updateViews();
        }
    };

    /** Reads the developer payload of a purchase; every purchase is currently accepted. */
    boolean verifyDeveloperPayload(Purchase p) {
        p.getDeveloperPayload();

        return true;
    }

    private View.OnClickListener buyButtonClicked = new View.OnClickListener() {
        @Override
        public void onClick(View buyButton) {
            // The SKU comes from the tag set in updateViews; it is passed with 12345, the payload
            // string and purchaseFinishedListener to start the purchase flow.
            final SkuDetails skuDetails = (SkuDetails)buyButton.getTag();
            String payload = "someExtraData";

            billingHelper.launchPurchaseFlow(getActivity(), skuDetails.getSku(), 12345,
                    purchaseFinishedListener, payload);
        }
    };

    private View.OnClickListener consumeButtonClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Purchase purchase = (Purchase)v.getTag();
            // consumeAsync reports back to onConsumeFinishedListener, which drops the SKU from the
            // inventory on success.
            billingHelper.consumeAsync(purchase, onConsumeFinishedListener);
        }
    };

    // Callback for when a consumption is finished
    public IabHelper.OnConsumeFinishedListener onConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            logger.d("Consumption finished. Purchase: " + purchase + ", result: " + result);

            // if we were disposed of in the meantime, quit.
            if (billingHelper == null) return;

            // On failure the inventory and views stay as they were, and only a log line records
            // it.
            if (result.isFailure()) {
                logger.d("Consumption failed: " + result);
            }
            else {
                logger.d("Consumption successful. Querying inventory.");
                // Erasing by SKU sends the item back to the for-sale list on redraw.
                inventory.erasePurchase(purchase.getSku());
                updateViews();
            }
        }
    };

    // Listener that's called when we finish setting up the billing helper.
    private IabHelper.OnIabSetupFinishedListener onIabSetupFinishedListener = new IabHelper.OnIabSetupFinishedListener() {
        @Override
        public void onIabSetupFinished(IabResult result) {

            // 0 is the billing OK response code
            if (result.getResponse() != 0 && eventHandler != null) {
                eventHandler.onBillingUnavailable();
                return;
            }

            if (billingHelper == null) return;

            logger.d("Setup successful. Querying inventory.");
            // The capacity of 4 only sizes the list; three SKUs are queried, and true asks for SKU
            // details as well as owned purchases, so the for-sale rows can be built.
            List<String> detailedSkuList = new ArrayList<String>(4);
            detailedSkuList.add("com.valrevio.trainingpeaks.test.monthly");
            detailedSkuList.add("com.valrevio.trainingpeaks.test.dummy");
            detailedSkuList.add("android.test.purchased");
            billingHelper.queryInventoryAsync(true, detailedSkuList, queryInventoryFinishedListener);
        }
    };

    /**
     * Used when there is no IabResult, so both the title and the message come from string
     * resources.
     */
    private void showError(int titleResourceId, int messageResourceId) {
        ConfirmationDialogFragment dialog = ConfirmationDialogFragment.newInstance(
                titleResourceId,
                messageResourceId,
                false);
        dialog.show(getFragmentManager(), "errorMessage");
    }

    /**
     * Shows the billing result's own message text under a resource title; both overloads use the
     * errorMessage tag.
     */
    private void showError(IabResult result, int titleResourceId) {
        ConfirmationDialogFragment dialog = ConfirmationDialogFragment.newInstance(
                titleResourceId,
                result.getMessage(),
                false);
        dialog.show(getFragmentManager(), "errorMessage");
    }

    /**
     * The hosting activity implements this to react when billing setup fails.
     */
    public interface EventHandler {
        void onBillingUnavailable();
    }
}
