/*
 * Starts the athlete-event screens: viewing an event, editing or adding one in the shared add/edit
 * screen, and listing upcoming events. View and add post an analytics event first; edit does not.
 * Every screen but the upcoming list receives an AthleteEventArguments object under the
 * "athleteEventArguments" key, built by a factory method that picks view, edit or add mode.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.athleteevent.view.AddAndEditEventActivity;
import com.valrevio.trainingpeaks.athleteevent.view.ViewAthleteEventActivity;
import com.valrevio.trainingpeaks.athletehome.view.UpcomingEventsActivity;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.app.analytics.AnalyticsEvent;
import com.valrevio.trainingpeaks.core.arguments.AthleteEventArguments;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

public class EventNavigator {

    private final Context context;
    private Analytics analytics;

    @Inject
    public EventNavigator(@ForActivity Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    public void viewEvent(AthleteEvent event) {
        // The whole event goes to analytics, but only its person id and event id reach the screen.
        analytics.postBaseActivityItemSelected(event);

        Bundle bundle = new Bundle();

        AthleteEventArguments eventArgs = AthleteEventArguments.createForViewExistingAthleteEvents(event.getPersonId(), event.getId());

        bundle.putSerializable("athleteEventArguments", eventArgs);

        Intent i = new Intent(context, ViewAthleteEventActivity.class);
        i.putExtras(bundle);
        ActivityCompat.startActivity(context, i, null);
    }

    public void editEvent(int personId, int eventId) {
        Bundle bundle = new Bundle();

        AthleteEventArguments eventArgs = AthleteEventArguments.createForEditExistingAthleteEvents(personId, eventId);
        bundle.putSerializable("athleteEventArguments", eventArgs);

        // Edit and add both target AddAndEditEventActivity; only the arguments factory method
        // tells the two modes apart.
        Intent i = new Intent(context, AddAndEditEventActivity.class);
        i.putExtras(bundle);
        ActivityCompat.startActivity(context, i, null);
    }

    public void addEvent(int personId) {
        analytics.post(new AnalyticsEvent("PressAddEventFab", "PressAddEventFab"));

        Bundle bundle = new Bundle();

        // A new event is seeded with the current date and time.
        AthleteEventArguments eventArgs = AthleteEventArguments.createForAddAthleteEvents(personId, LocalDateTime.now());
        bundle.putSerializable("athleteEventArguments", eventArgs);

        Intent i = new Intent(context, AddAndEditEventActivity.class);
        i.putExtras(bundle);
        ActivityCompat.startActivity(context, i, null);
    }

    public void showUpcomingEvents() {
        // No extras are passed, so the upcoming-events screen gets no athlete or event id from
        // here.
        Intent intent = new Intent(context, UpcomingEventsActivity.class);
        ActivityCompat.startActivity(context, intent, null);
    }
}
