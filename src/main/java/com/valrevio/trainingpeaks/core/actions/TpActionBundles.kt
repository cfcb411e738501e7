/*
 * Carries an action in a Bundle, as the nav actions hand their screens their arguments: the
 * action's JSON under its fully qualified class name, which is where the actions'
 * deserializeFromBundleOrNull look for it.
 */
package com.valrevio.trainingpeaks.core.actions

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.valrevio.common.core.actions.TpAction
import com.valrevio.tpapi.typeadapters.JodaDateTimeTypeAdapter
import com.valrevio.tpapi.typeadapters.JodaLocalDateTimeTypeAdapter
import com.valrevio.tpapi.typeadapters.JodaLocalDateTypeAdapter
import kotlin.reflect.KClass
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

private val actionGson: Gson = GsonBuilder()
    .registerTypeAdapter(DateTime::class.java, JodaDateTimeTypeAdapter())
    .registerTypeAdapter(LocalDateTime::class.java, JodaLocalDateTimeTypeAdapter())
    .registerTypeAdapter(LocalDate::class.java, JodaLocalDateTypeAdapter())
    .create()

fun TpAction.toBundle(): Bundle = Bundle().apply {
    putString(this@toBundle::class.qualifiedName, actionGson.toJson(this@toBundle))
}

/** Reads an action of class [kClass] from its JSON; null when the text is not such an action. */
fun <T : TpAction> deserializeIntoActionOrNull(kClass: KClass<out T>, json: String): T? = try {
    actionGson.fromJson(json, kClass.java)
} catch (e: JsonParseException) {
    null
}

@JvmName("deserializeClassIntoActionOrNull")
fun <T : TpAction> KClass<out T>.deserializeIntoActionOrNull(json: String): T? = deserializeIntoActionOrNull(this, json)
