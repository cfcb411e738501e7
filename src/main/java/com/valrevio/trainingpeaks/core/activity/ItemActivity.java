package com.valrevio.trainingpeaks.core.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.valrevio.common.viewmodels.ItemViewModel;
import com.valrevio.trainingpeaks.core.viewmodel.Alert;

/**
 * Base of the screens that show or edit one item. The subclass builds its view model in onCreate;
 * from then on the alerts that view model posts are shown here.
 */
public abstract class ItemActivity extends ActivityBase {

    protected abstract ItemViewModel getViewModel();

    private final Observer<Alert> alertObserver = alert -> {
        if (alert != null) {
            alerts.displayAlert(alert);
        }
    };

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupViewModelObservers();
    }

    /**
     * Shows the view model's alerts; a subclass may call it as soon as it has built its view model
     * (observing again with the same observer and owner changes nothing).
     */
    protected void setupViewModelObservers() {
        getViewModel().getAlert().observe(this, alertObserver);
    }
}
