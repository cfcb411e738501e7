package com.valrevio.tpapi.rest.workout.details

/** One file attached to a workout, as the server returns it. */
class AttachmentFileData
