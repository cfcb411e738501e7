/*
 * Keeps three independent event buses, one for each event kind, and each is a serialized
 * PublishSubject. The post methods push into a bus, and the observe methods wrap that same bus as
 * a buffering Flowable. A subject keeps no history, so an observer sees only events posted after
 * it subscribes, and anything posted while nobody listens is dropped. The two helper methods build
 * a property map and then go through post(AnalyticsEvent).
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.valrevio.trainingpeaks.activityfeed.model.IBaseActivity;
import com.valrevio.trainingpeaks.core.model.user.UserType;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's analytics hub: screens post events here and the trackers observe them.
 */
@Singleton
public class Analytics {
    /**
     * toSerialized lets onNext be called from several threads at once, where a bare PublishSubject
     * requires that its calls never overlap.
     */
    private final Subject<AnalyticsEvent> analyticsEvents = PublishSubject.<AnalyticsEvent>create().toSerialized();
    private final Subject<MixpanelEvent> mixpanelEvents = PublishSubject.<MixpanelEvent>create().toSerialized();
    private final Subject<IBaseActivity> baseActivitySelectedEvents = PublishSubject.<IBaseActivity>create().toSerialized();

    /** Where an upsell or feature button sits. */
    public enum AnalyticsClickCtaLocation {
        SpecialOfferBanner,
        CyberPromoPaywall
    }

    /** The text of an upsell button. */
    public enum AnalyticsClickCtaText {
        UpgradeToPremium,
        ClaimOffer,
        UnlockAnnualSavings
    }

    @Inject
    public Analytics() {
    }

    public void post(AnalyticsEvent event) {
        analyticsEvents.onNext(event);
    }

    public void post(MixpanelEvent event) {
        mixpanelEvents.onNext(event);
    }

    public void postBaseActivityItemSelected(IBaseActivity item) {
        baseActivitySelectedEvents.onNext(item);
    }

    public void postFeatureEngagedEvent(String featureName, String location, UserType userType,
                                        Map<String, ?> additionalProperties) {
        // The fixed keys are written after the caller's extras, so an extra named featureName,
        // location or userType is overwritten. userType must be non-null or name() throws.
        Map<String, Object> properties = new HashMap<>();
        if (additionalProperties != null) {
            properties.putAll(additionalProperties);
        }
        properties.put("featureName", featureName);
        properties.put("location", location);
        properties.put("userType", userType.name());
        post(new AnalyticsEvent("FeatureEngaged", properties));
    }

    public void postUpsellCtaEvent(AnalyticsClickCtaText ctaText, AnalyticsClickCtaLocation ctaLocation,
                                   UserType userType, Map<String, ?> additionalProperties) {
        Map<String, Object> properties = new HashMap<>();
        if (additionalProperties != null) {
            properties.putAll(additionalProperties);
        }
        properties.put("ctaText", ctaText.name());
        properties.put("ctaLocation", ctaLocation.name());
        properties.put("userType", userType.name());
        post(new AnalyticsEvent("ClickUpsellCta", properties));
    }

    public Flowable<AnalyticsEvent> observeAnalyticsEvents() {
        // BUFFER queues events without bound for a subscriber that requests slowly. Each call
        // returns a new Flowable over the same subject.
        return analyticsEvents.toFlowable(BackpressureStrategy.BUFFER);
    }

    public Flowable<MixpanelEvent> observeMixpanelEvents() {
        return mixpanelEvents.toFlowable(BackpressureStrategy.BUFFER);
    }

    public Flowable<IBaseActivity> observeBaseActivitySelectedEvents() {
        return baseActivitySelectedEvents.toFlowable(BackpressureStrategy.BUFFER);
    }
}
