/*
 * Gson request body for a workout note, sent under the key "Note".
 */
package com.valrevio.tpapi.rest.workout

import com.google.gson.annotations.SerializedName

class PrivateWorkoutNoteUpload(
    @SerializedName("Note") val note: String?,
)
