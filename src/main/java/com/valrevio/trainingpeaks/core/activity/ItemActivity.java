package com.valrevio.trainingpeaks.core.activity;

import android.os.Bundle;

import com.valrevio.common.viewmodels.ItemViewModel;

/**
 * Base of the screens that show or edit one item. The subclass builds its view model in onCreate;
 * from then on the alerts that view model posts are shown here.
 */
public abstract class ItemActivity extends ActivityBase {

    protected abstract ItemViewModel getViewModel();

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getViewModel().getAlert().observe(this, alert -> {
            if (alert != null) {
                alerts.displayAlert(alert);
            }
        });
    }
}
