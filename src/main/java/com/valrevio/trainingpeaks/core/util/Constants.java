/*
 * Holds one static person id value shared across the code.
 */
package com.valrevio.trainingpeaks.core.util;

public class Constants {
    public static int SystemAccountPersonId = 1158224;
}
