/*
 * Lists four modes. Ordinals follow declaration order, so reordering changes their ordinal values.
 */
package com.valrevio.trainingpeaks.core.state;

public enum Mode {
    View,
    Edit,
    Add,
    LibraryItem
}
