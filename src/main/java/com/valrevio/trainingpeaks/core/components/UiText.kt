/*
 * Holds UI text either as a literal string or as a string resource id with format arguments, which
 * is resolved only when shown.
 */
package com.valrevio.trainingpeaks.core.components

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed interface UiText {
    data class DynamicString(val value: String) : UiText

    data class StringResource(@StringRes val resId: Int, val args: List<Any> = emptyList()) : UiText

    /**
     * Resolves the text outside composition through a Context, spreading args as varargs into
     * getString's format placeholders.
     */
    fun asString(context: Context): String {
        return when (this) {
            is DynamicString -> value
            is StringResource -> context.getString(resId, *args.toTypedArray())
        }
    }

    /**
     * A composable variant that reads the resource through stringResource, so the text resolves
     * during composition.
     */
    @Composable
    fun asString(): String {
        return when (this) {
            is DynamicString -> value
            is StringResource -> stringResource(resId, *args.toTypedArray())
        }
    }
}
