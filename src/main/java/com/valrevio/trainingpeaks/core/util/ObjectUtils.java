/*
 * Null-safe equality: two nulls are equal, and one null never equals an object.
 */
package com.valrevio.trainingpeaks.core.util;

public final class ObjectUtils {
    public static boolean equals(Object o1, Object o2) {
        return o1 == o2 || o1 != null && o1.equals(o2);
    }

}
