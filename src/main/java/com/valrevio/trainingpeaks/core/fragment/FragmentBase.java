/*
 * Base for fragments hosted by an ActivityBase. onCreate fills the logger, bus and analytics
 * through the host's component, and onResume and onPause resume and pause the scoped bus. Dialog,
 * keyboard and state-controller helpers forward to the host, and controllers are tagged with the
 * fragment's simple class name. Arguments from older callers are read from the host intent's
 * extras.
 */
package com.valrevio.trainingpeaks.core.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.common.utils.ActivityUtils;
import com.valrevio.common.viewmodels.UpgradeExplanationSource;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent;
import com.valrevio.trainingpeaks.core.state.IState;
import com.valrevio.trainingpeaks.core.state.StateController;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public abstract class FragmentBase extends Fragment {
    @Inject protected Logger logger;
    @Inject protected ScopedBus scopedBus;
    @Inject protected Analytics analytics;

    protected ScopedBus getBus() {
        return scopedBus;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment starts hidden, and later visibility goes through
        // setUserVisibleHint(boolean, String).
        setUserVisibleHint(false);
        // Injection runs after super.onCreate and needs the host to be an ActivityBase. Until it
        // runs, logger, scopedBus and analytics are null.
        injectSelf(((ActivityBase) getActivity()).getActivityComponent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // scopedBus was set in onCreate, which Android always runs before onResume.
        scopedBus.resumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        scopedBus.paused();
    }

    public <TState extends IState<TVisitor>, TVisitor> StateControllerEventHandler startStateController(
            final StateController<TState> stateController, final TVisitor visitor) {
        final ActivityBase activity = (ActivityBase)getActivity();

        // Returns null when detached, so callers must accept a null handler; stopStateController
        // tolerates that null.
        if(activity == null) return null;

        return activity.startStateController(stateController, visitor, getClass().getSimpleName());
    }

    public void stopStateController(final StateControllerEventHandler stateControllerEventHandler) {
        final ActivityBase activity = (ActivityBase)getActivity();

        if(stateControllerEventHandler != null && activity != null) {
            activity.stopStateController(stateControllerEventHandler);
        }
    }

    /**
     * These forwarders cast getActivity() without a null check, so they need an attached
     * ActivityBase host. The showConfirmationDialog variants that take a String instead do nothing
     * when detached.
     */
    public void showProgressDialog(final int titleResourceId, final int messageResourceId) {
        ((ActivityBase)getActivity()).showProgressDialog(titleResourceId, messageResourceId);
    }

    public void showProgressDialog(@Nonnull final String title, @Nonnull final String message) {
        ((ActivityBase)getActivity()).showProgressDialog(title, message);
    }

    public void dismissProgressDialog() {
        ((ActivityBase)getActivity()).dismissProgressDialog();
    }

    public void showConfirmationDialog(final int titleResourceId, final int contentResourceId) {
        ((ActivityBase)getActivity()).showConfirmationDialog(titleResourceId, contentResourceId);
    }

    public void showConfirmationDialog(final String title, final String content) {
        final ActivityBase activityBase = (ActivityBase) getActivity();

        if (activityBase != null) {
            activityBase.showConfirmationDialog(title, content);
        }
    }

    public void showConfirmationDialog(final int titleResourceId, final String content) {
        final ActivityBase activityBase = (ActivityBase) getActivity();

        if (activityBase != null) {
            activityBase.showConfirmationDialog(titleResourceId, content);
        }
    }

    public void startUpgradeUserActivity(UpgradeExplanationSource upgradeExplanationSource) {
        // Uses this fragment's context and the injected analytics, and passes along the source of
        // the upgrade request.
        ActivityUtils.startPremiumUpgrade(getContext(), analytics, upgradeExplanationSource);
    }

    public void hideKeyboard() {
        ((ActivityBase)getActivity()).hideKeyboard();
    }

    protected abstract void injectSelf(final ActivityComponent activityComponent);

    public void setUserVisibleHint(final boolean isVisibleToUser, final String eventName) {
        super.setUserVisibleHint(isVisibleToUser);

        // analytics is null before onCreate injects it, so an early call updates the hint but
        // posts nothing. Hiding the fragment never posts an event.
        if(isVisibleToUser && analytics != null) {
            analytics.post(new AnalyticsEvent(eventName));
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    // Reads the argument from the hosting activity's intent extras; null if absent or of another type.
    protected <T> T getLegacyArgs(@Nonnull final Class<T> type, @Nonnull final String argName) {
        // Each step is null-guarded, so a detached fragment, a missing intent or missing extras
        // give null instead of throwing.
        final Intent intent = getActivity() != null ? getActivity().getIntent() : null;
        final Bundle intentExtras = intent != null ? intent.getExtras() : null;
        final Serializable args = intentExtras != null ? intentExtras.getSerializable(argName) : null;

        T arguments = null;

        if (args != null) {
            try {
                // type.cast throws ClassCastException on a mismatch; the exception is swallowed,
                // which leaves arguments null.
                arguments = type.cast(args);
            }
            catch (ClassCastException ignored) {
            }
        }

        return arguments;
    }
}
