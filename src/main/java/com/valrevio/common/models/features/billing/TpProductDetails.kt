/*
 * Holds one product's display details and pulls display pieces out of its title and savings text.
 */
package com.valrevio.common.models.features.billing

data class TpProductDetails(
    val productId: String,
    val title: String,
    val description: String,
    val savings: String,
    val formattedPrice: String,
    val period: String,
    var bestDeal:Boolean
) {
    /**
     * Text before the first '-' in the title. With no '-', the whole title is used. Null if the
     * result is blank.
     */
    val formattedPeriod: String?
        get() = title.substringBefore('-').trim().takeIf { it.isNotEmpty() }

    /**
     * For example, savings "20% off" with prefix "Save" gives "Save 20%".
     */
    fun getFormattedSavings(prefix: String): String? {
        val s = savings.substringBefore('%').trim()
        return if (s.isNotEmpty()) "$prefix $s%" else null
    }

    /**
     * For a title like "Monthly $9.99* plan" this gives "$9.99". It is null unless a '*' follows
     * the first '$'.
     */
    val formattedPeriodPrice: String?
        get() = title.indexOf('$').let { startIndex ->
            title.indexOf('*', startIndex).let { endIndex ->
                if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
                    title.substring(startIndex, endIndex)
                } else {
                    null
                }
            }
        }

}
