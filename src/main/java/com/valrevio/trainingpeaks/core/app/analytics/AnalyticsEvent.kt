package com.valrevio.trainingpeaks.core.app.analytics

/**
 * An analytics event: a name, optional properties and an optional action.
 */
class AnalyticsEvent @JvmOverloads constructor(
    val name: String,
    val properties: Map<String, Any?> = emptyMap(),
    val action: String? = null
) {
    constructor(name: String, action: String) : this(name, emptyMap(), action)

    val eventName: String
        get() = name

    val additionalProperties: Map<String, Any?>
        get() = properties
}
