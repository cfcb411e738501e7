package com.valrevio.common.ui.components.textinput

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/**
 * A TextInputLayout whose error text wraps onto a second line instead of being cut off.
 */
class TwoLineErrorTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        findViewById<TextView>(com.google.android.material.R.id.textinput_error)?.maxLines = 2
    }
}
