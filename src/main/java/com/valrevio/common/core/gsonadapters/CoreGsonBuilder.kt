/*
 * The Gson setup the common modules share, with kotlinx Instant values read and written by
 * KotlinInstantTypeAdapter.
 */
package com.valrevio.common.core.gsonadapters

import com.google.gson.GsonBuilder
import kotlinx.datetime.Instant

val coreGsonBuilder: GsonBuilder = GsonBuilder()
    .registerTypeAdapter(Instant::class.java, KotlinInstantTypeAdapter())
