/*
 * Counterpart of FragmentBase for framework PreferenceFragment screens. onCreate injects the
 * public scopedBus through the hosting PreferenceActivityBase's component, and onResume and
 * onPause toggle the bus. The progress-dialog helpers forward to the host.
 */
package com.valrevio.trainingpeaks.core.fragment;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.valrevio.trainingpeaks.core.activity.PreferenceActivityBase;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

import javax.inject.Inject;

public abstract class PreferenceFragmentBase extends PreferenceFragment {
    @Inject
    public ScopedBus scopedBus;

    protected ScopedBus getBus() {
        return scopedBus;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs the host to be a PreferenceActivityBase; scopedBus stays null until this runs.
        injectSelf(((PreferenceActivityBase) getActivity()).getActivityComponent());
    }

    protected abstract void injectSelf(final ActivityComponent activityComponent);

    @Override
    public void onResume() {
        super.onResume();
        scopedBus.resumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        scopedBus.paused();
    }

    /**
     * Casts getActivity() without a null check, so the fragment must be attached.
     */
    public void showProgressDialog(final int titleResourceId, final int messageResourceId){
        ((PreferenceActivityBase)getActivity()).showProgressDialog(titleResourceId, messageResourceId);
    }

    public void dismissProgressDialog() {
        ((PreferenceActivityBase)getActivity()).dismissProgressDialog();
    }
}
