/*
 * Mutable holder that Gson fills from a JSON personal-records key; absent fields stay null, and
 * parseJsonPersonalRecordsKey returns null if any part ends up null.
 */
package com.valrevio.trainingpeaks.react.personalrecords

import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.tpapi.rest.prs.PersonalRecordClassTypeDto
import com.valrevio.tpapi.rest.prs.PersonalRecordTypeDto

class ReactPersonalRecordsKeySerialized {
    var sportType: SportType? = null
    var classType: PersonalRecordClassTypeDto? = null
    var recordType: PersonalRecordTypeDto? = null
    var timeFrame: ReactTimeFrame? = null
}
