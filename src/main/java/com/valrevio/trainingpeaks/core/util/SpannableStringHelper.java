/*
 * Both public methods go through setSpanOnSection, which finds the first match and attaches one
 * span. makeSectionOfTextBold wraps a String in a new builder, while colorSectionOfText changes
 * the caller's builder. The bold result can therefore be passed straight into the colour call to
 * get both styles.
 */
package com.valrevio.trainingpeaks.core.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Styles the first occurrence of a section inside a text. A section not found leaves the text
 * unstyled.
 */
public final class SpannableStringHelper {
    private SpannableStringHelper() {
    }

    public static SpannableStringBuilder makeSectionOfTextBold(final String text, final String section) {
        final SpannableStringBuilder builder = new SpannableStringBuilder(text);
        setSpanOnSection(builder, section, new StyleSpan(Typeface.BOLD));
        return builder;
    }

    /**
     * The caller's builder is modified in place and the same instance is returned.
     */
    public static SpannableStringBuilder colorSectionOfText(final SpannableStringBuilder text, final String section, final int color) {
        setSpanOnSection(text, section, new ForegroundColorSpan(color));
        return text;
    }

    private static void setSpanOnSection(final SpannableStringBuilder text, final String section, final Object span) {
        // For "Hello Bob" with section "Bob", start is 6 and the span covers 6 to 9. An empty
        // section matches at 0 and gives a zero-length span.
        final int start = text.toString().indexOf(section);
        if (start >= 0) {
            // With exclusive-exclusive flags, text inserted later at either edge of the section
            // does not take on the style.
            text.setSpan(span, start, start + section.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
