package com.valrevio.tpapi.rest.workout.details

/** A file to attach to a workout. */
class AttachmentFileUpload
