package com.valrevio.trainingpeaks.core.app.analytics

/**
 * An analytics event: a name, optional properties, an optional action, and the label and value
 * that Google Analytics hits carry.
 */
class AnalyticsEvent @JvmOverloads constructor(
    val name: String,
    val properties: Map<String, Any?> = emptyMap(),
    val action: String? = null,
    val label: String? = null,
    val value: Long = 0
) {
    constructor(name: String, action: String) : this(name, emptyMap(), action)

    val eventName: String
        get() = name

    val additionalProperties: Map<String, Any?>
        get() = properties
}
