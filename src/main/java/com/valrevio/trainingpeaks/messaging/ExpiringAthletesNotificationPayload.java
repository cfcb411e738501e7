/*
 * Read-only holder pairing a notification id with a list of expired athletes, exposed through
 * package-private getters with no setters or constructor.
 */
package com.valrevio.trainingpeaks.messaging;

import com.valrevio.trainingpeaks.expiredathletes.model.ExpiredAthlete;

import java.util.List;

class ExpiringAthletesNotificationPayload {
    private int notificationId;
    private List<ExpiredAthlete> expiredAthletes;

    int getNotificationId() {
        return notificationId;
    }

    List<ExpiredAthlete> getExpiredAthletes() {
        return expiredAthletes;
    }
}
