/*
 * Hosts the in-app purchases fragment in its container and passes activity results to it. On first
 * creation it adds a new fragment and sets the fragment's event handler. After recreation it looks
 * the fragment up again. Activity results go to the fragment first and reach the base class only
 * when the fragment declines them. When billing is unavailable, a dialog opens whose OK button
 * closes the activity.
 */
package com.valrevio.trainingpeaks.purchases;

import android.content.Intent;
import android.os.Bundle;

import com.valrevio.trainingpeaks.core.fragment.dialogs.ConfirmationDialogFragment;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

public class InAppPurchasesActivity extends ActivityBase {

    InAppPurchasesFragment purchasesFragment;

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_purchases);
        if (savedInstanceState == null) {
            purchasesFragment = InAppPurchasesFragment.newInstance();
            purchasesFragment.setEventHandler(purchasesFragmentEventHandler);
            getSupportFragmentManager().beginTransaction().add(R.id.container, purchasesFragment).commit();
        }
        else {
            // After recreation the fragment manager has already restored the fragment, so it is
            // fetched by container id rather than being added a second time.
            purchasesFragment = (InAppPurchasesFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Falls back to the base class when there is no fragment, or when the fragment returns
        // false because the request code is not one the billing helper is waiting on.
        if (purchasesFragment == null || !purchasesFragment.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The fragment calls this when billing setup reports a non-zero response; the dialog is shown
     * under the billingError tag.
     */
    private InAppPurchasesFragment.EventHandler purchasesFragmentEventHandler = () -> {
        ConfirmationDialogFragment dialog = ConfirmationDialogFragment.newInstance(
                R.string.service_unavailable,
                R.string.google_play_store_service_unavailable,
                false);

        dialog.setEventHandler(new ConfirmationDialogFragment.ConfirmationEventHandler() {
            @Override
            public void onOkClicked() {
                // OK closes the whole screen, and Cancel leaves it open with nothing else done.
                finish();
            }

            @Override
            public void onCancelClicked() {
            }
        });
        dialog.show(getSupportFragmentManager(), "billingError");
    };
}
