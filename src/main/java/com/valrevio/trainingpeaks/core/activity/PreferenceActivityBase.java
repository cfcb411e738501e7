/*
 * Base activity for framework preference screens that wires Dagger, the scoped bus and a single
 * progress dialog into the activity lifecycle.
 */
package com.valrevio.trainingpeaks.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.dagger.ActivityModule;
import com.valrevio.trainingpeaks.dagger.RootEntryPoint;

import dagger.hilt.EntryPoints;

import javax.inject.Inject;

/**
 * Host of the framework preference screens (PreferenceFragmentBase). Like ActivityBase it builds
 * its ActivityComponent before super.onCreate and ties the scoped bus to resume and pause.
 */
public abstract class PreferenceActivityBase extends PreferenceActivity {
    @Inject
    ScopedBus scopedBus;

    private ActivityComponent activityComponent;
    private ProgressDialog progressDialog;

    protected abstract void injectSelf(final ActivityComponent activityComponent);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The component is built and injected before super.onCreate, so scopedBus and the subclass
        // fields are set before any framework callback runs.
        activityComponent = EntryPoints.get(getApplication(), RootEntryPoint.class).getActivityComponent(new ActivityModule(this));
        injectSelf(activityComponent);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Objects registered on scopedBus reach the app bus only between this call and paused().
        scopedBus.resumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scopedBus.paused();
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        // Cleared so that getActivityComponent returns null after destruction.
        activityComponent = null;
        super.onDestroy();
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    /**
     * Replaces any progress dialog already shown. It cannot be cancelled by the user.
     */
    public void showProgressDialog(final int titleResourceId, final int messageResourceId) {
        dismissProgressDialog();
        // The title and message are resolved from their resource ids here. The dialog is
        // indeterminate and shows no progress value.
        progressDialog = ProgressDialog.show(this, getString(titleResourceId), getString(messageResourceId), true, false);
    }

    public void dismissProgressDialog() {
        // The null check lets dismiss run any number of times, as both onDestroy and
        // showProgressDialog call it.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
