/*
 * Text helpers: joining collections or arrays with a delimiter, reading a whole Reader or
 * InputStream into a String, and turning any value into text. toString(Object) dispatches to these
 * by type, and join uses it for each element. Nested arrays and collections are therefore joined
 * recursively with ", ".
 */
package com.valrevio.trainingpeaks.core.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class Strings {
    public static <T> String join(String delimiter, Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return "";
        } else {
            Iterator<T> iterator = collection.iterator();
            // The first element is always written, even when null or blank. Later elements that
            // are null or whitespace-only are skipped along with their delimiter. So ["", "b"]
            // joined with "," gives ",b", while ["a", "", "b"] gives "a,b".
            StringBuilder stringBuilder = new StringBuilder(toString(iterator.next()));

            while(true) {
                T sequence;
                do {
                    if (!iterator.hasNext()) {
                        return stringBuilder.toString();
                    }

                    sequence = iterator.next();
                } while(!notEmpty(sequence));

                stringBuilder.append(delimiter);
                stringBuilder.append(toString(sequence));
            }
        }
    }

    public static <T> String join(String delimiter, T... collection) {
        return join(delimiter, Arrays.asList(collection));
    }

    public static String toString(InputStream inputStream) {
        StringWriter stringWriter = new StringWriter();
        // The reader uses the platform default charset, and neither stream is closed here.
        copy(new InputStreamReader(inputStream), stringWriter);
        return stringWriter.toString();
    }

    public static String toString(Reader reader) {
        StringWriter stringWriter = new StringWriter();
        copy(reader, stringWriter);
        return stringWriter.toString();
    }

    public static int copy(Reader input, Writer output) {
        long count = copyLarge(input, output);
        // Counts above Integer.MAX_VALUE are reported as -1 instead of wrapping to a negative int.
        return count > 2147483647L ? -1 : (int)count;
    }

    public static long copyLarge(Reader input, Writer output) throws RuntimeException {
        try {
            char[] buffer = new char[4096];

            long count = 0L;
            int length;

            // Reads in 4096-character chunks until read returns -1. An IOException is rethrown
            // wrapped in a RuntimeException.
            while(-1 != (length = input.read(buffer))) {
                output.write(buffer, 0, length);
                count += (long)length;
            }

            return count;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String toString(Object value) {
        return toString(value, "");
    }

    public static String toString(Object value, String stringValue) {
        // A null value returns the supplied default. Primitive arrays are not Object[], so they
        // fall through to their plain toString.
        if (value != null) {
            if (value instanceof InputStream) {
                stringValue = toString((InputStream)value);
            } else if (value instanceof Reader) {
                stringValue = toString((Reader)value);
            } else if (value instanceof Object[]) {
                stringValue = join(", ", (Object[])value);
            } else if (value instanceof Collection) {
                stringValue = join(", ", (Collection)value);
            } else {
                stringValue = value.toString();
            }
        }

        return stringValue;
    }

    public static boolean notEmpty(Object sequence) {
        // Null and whitespace-only values count as empty. Passing a stream here reads it to the
        // end.
        return toString(sequence).trim().length() != 0;
    }
}
