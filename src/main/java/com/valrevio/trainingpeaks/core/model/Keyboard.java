/*
 * Maps each kind of editable field to an Android InputType value, built by OR-ing a class constant
 * with variation and flag bits, which callers read back through getInputType.
 */
package com.valrevio.trainingpeaks.core.model;

import android.text.InputType;

public enum Keyboard {
    Integer (InputType.TYPE_CLASS_NUMBER),
    Decimal (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL),
    SignedDecimal (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED),
    Duration (InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME),
    Title (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS),
    Description (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES),
    /**
     * 0 equals InputType.TYPE_NULL, so no class or flag bits are set.
     */
    Null (0);

    private final int inputType;

    Keyboard(int inputType) {
        this.inputType = inputType;
    }

    public int getInputType() {
        return inputType;
    }
}
