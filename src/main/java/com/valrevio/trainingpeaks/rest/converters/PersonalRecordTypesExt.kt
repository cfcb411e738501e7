package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.tpapi.rest.prs.PersonalRecordClassTypeDto
import com.valrevio.tpapi.rest.prs.PersonalRecordTypeDto
import com.valrevio.trainingpeaks.prs.model.PersonalRecordClassType
import com.valrevio.trainingpeaks.prs.model.PersonalRecordType

/** PersonalRecordTypeDto names every record type as PersonalRecordType does. */
fun PersonalRecordTypeDto.toModelType(): PersonalRecordType = PersonalRecordType.valueOf(name)

fun PersonalRecordType.toApiType(): PersonalRecordTypeDto = PersonalRecordTypeDto.valueOf(name)

/** The API's speed class on a distance record is the best time over that distance. */
fun PersonalRecordClassTypeDto.toModelClassType(recordType: PersonalRecordType): PersonalRecordClassType =
    if (this == PersonalRecordClassTypeDto.Speed && !recordType.isTimeType) PersonalRecordClassType.Time
    else PersonalRecordClassType.valueOf(name)

fun PersonalRecordClassType.toApiClassType(): PersonalRecordClassTypeDto =
    if (this == PersonalRecordClassType.Time) PersonalRecordClassTypeDto.Speed
    else PersonalRecordClassTypeDto.valueOf(name)
