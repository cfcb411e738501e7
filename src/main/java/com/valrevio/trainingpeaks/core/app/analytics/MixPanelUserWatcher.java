/*
 * Keeps the Mixpanel identity and super properties in step with the signed-in user. Construction
 * first clears old super properties, then subscribes to two streams. User changes identify the
 * user and register profile properties, and current athlete id changes overwrite only "athleteId".
 * Otto bus events link a new signup to the current distinct id and reset the identity on logout;
 * finalize unregisters from the bus and disposes of both subscriptions.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.valrevio.tpapi.rest.signup.NewUserResult;
import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.events.commands.CmdLogoutEvent;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * When a coach or athlete logs in/app starts, put a few useful key metadata
 * properties on their mixpanel analytics profile
 */
public class MixPanelUserWatcher {

    private final CompositeDisposable rxDisposable = new CompositeDisposable();
    private final MixpanelAPI mixpanel;
    private final Bus bus;
    private final ILog logger;

    @Inject
    MixPanelUserWatcher(
            MixpanelAPI mixpanel,
            AppSettings appSettings,
            RxDataModel rxDataModel,
            Bus bus,
            ILog logger) {
        this.mixpanel = mixpanel;
        this.bus = bus;
        this.logger = logger;

        // Clear out previous properties on the device - set to user after they log in
        mixpanel.clearSuperProperties();

        // There is no distinctUntilChanged here, so every emitted user, even the same one again,
        // identifies again and registers its properties again.
        rxDisposable.add(
            rxDataModel.observeUserChanges()
                .subscribe(u -> initMixpanelWithNewUser(u)));

        // distinctUntilChanged runs before the zero filter, so the sequence 5, 0, 5 registers 5
        // twice, and an athlete id of 0 never overwrites the registered one.
        rxDisposable.add(
            appSettings.observeCurrentAthleteId()
                .distinctUntilChanged()
                .filter(i -> i != 0)
                .subscribe(i -> updateAthleteId(i)));

        bus.register(this);
    }

    @Override
    protected void finalize() throws Throwable {
        bus.unregister(this);
        rxDisposable.clear();
        super.finalize();
    }

    /**
     * Otto calls this for each NewUserResult posted on the bus, making the new account id an alias
     * of the distinct id events are currently tracked under.
     */
    @Subscribe
    public void createMixpanelAliasForUser(NewUserResult result) {
        // Connects the new user's id to the current client identity
        mixpanel.alias(String.valueOf(result.getId()), mixpanel.getDistinctId());
    }

    /**
     * Returns the id Mixpanel currently tracks events under, which changes after identify or
     * reset.
     */
    public String getAnalyticsId() {
        return mixpanel.getDistinctId();
    }

    /**
     * On logout, reset drops the stored Mixpanel identity and super properties on the device.
     */
    @Subscribe
    public void resetMixpanelIdentity(CmdLogoutEvent event) {
        mixpanel.reset();
    }

    /**
     * identify sets the id used for events, and getPeople().identify sets the id used for profile
     * updates; both take the numeric user id as text.
     */
    private void initMixpanelWithNewUser(User user) {
        mixpanel.identify(String.valueOf(user.getUserId()));
        mixpanel.getPeople().identify(String.valueOf(user.getUserId()));

        // No super properties for users without athletes
        if (user.getAthletes().size() == 0) {
            return;
        }

        // Any exception, not only JSONException, is logged and leaves the super properties
        // unregistered, while identify has already taken effect.
        try {
            // Populate the super properties using the primary athlete
            JSONObject superProperties = appendLoggedInUser(user, user.getAthletes().get(0));
            mixpanel.registerSuperProperties(superProperties);
        } catch (Exception ex) {
            logger.e(ex, "Mixpanel user properties");
        }
    }

    /**
     * Puts the common user fields first and then either the coach fields or the primary athlete's
     * fields; userType is stored as its enum ordinal and customerType as its toString text.
     */
    private JSONObject appendLoggedInUser(User user, Athlete primary) throws JSONException {
        JSONObject result = new JSONObject();

        result.put("userType", user.getUserType().ordinal());
        result.put("accountCreated", user.getCreated());
        result.put("gender", user.getGender());
        result.put("age", user.getAge());
        result.put("allowMarketingEmails", user.getAllowMarketingEmails());
        result.put("personId", user.getUserId());
        result.put("expireDate", user.getExpireDate());
        result.put("affiliateId", user.getUserSettings().getAffiliate().getAffiliateId());
        result.put("customerType", user.getCustomerType().toString());

        if (user.isCoach()) {
            appendCoach(user, result);
        } else {
            appendAthlete(primary, result);
        }

        return result;
    }

    /**
     * Counts the coach's athletes by user type, and types other than the three listed add nothing:
     * two LogOnlySelfCoached athletes and one CoachedAthlete give counts of 2, 0 and 1.
     */
    private void appendCoach(User user, JSONObject result) throws JSONException {
        int coached6s = 0;
        int coached4s = 0;
        int coached1s = 0;

        for (Athlete athlete : user.getAthletes()) {
            switch (athlete.getUserType()) {
                case LogOnlySelfCoached:
                    coached6s++;
                    break;
                case SelfCoachedAthlete:
                    coached4s++;
                    break;
                case CoachedAthlete:
                    coached1s++;
                    break;
            }
        }

        result.put("coachingGroupId", user.getAccountStatus().getCoachingGroupId());
        result.put("numberOfCoached6s", coached6s);
        result.put("numberOfCoached4s", coached4s);
        result.put("numberOfCoached1s", coached1s);
    }



    /**
     * isCoached is true exactly when getCoachedBy is non-null, and athleteType is stored by its
     * enum name.
     */
    private void appendAthlete(Athlete user, JSONObject result) throws JSONException {
        result.put("isCoached", user.getCoachedBy() != null);
        result.put("coachedBy", user.getCoachedBy());
        result.put("athleteType", user.getAthleteType().name());
        result.put("athleteId", user.getAthleteId());
    }


    /**
     * Registering a one-key object replaces only "athleteId" and keeps the other super properties;
     * any failure is logged.
     */
    private void updateAthleteId(Integer athleteId) {
        try {
            JSONObject athleteOnly = new JSONObject();
            athleteOnly.put("athleteId", athleteId);
            mixpanel.registerSuperProperties(athleteOnly);
        } catch (Exception ex) {
            logger.e(ex, "Mixpanel update athleteId");
        }
    }
}
