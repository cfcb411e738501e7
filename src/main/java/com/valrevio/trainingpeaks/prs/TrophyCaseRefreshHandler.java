/*
 * Contract with two operations taking a PersonalRecordsKey: update with that key, or refresh.
 */
package com.valrevio.trainingpeaks.prs;

import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey;

public interface TrophyCaseRefreshHandler {
    void updateTrophyCaseWithKey(final PersonalRecordsKey prKey);
    void refreshTrophyCase(final PersonalRecordsKey prKey);
}
