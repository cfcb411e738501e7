/*
 * Each of the five levels has one overload that takes a message pattern with its args and one that
 * takes a Throwable before them; only w and e can also log a Throwable with no message.
 */
package com.valrevio.common.core.util.logging;

/**
 * Leveled logging. Messages are String.format patterns filled from args.
 */
public interface Logger {
    void v(String message, Object... args);

    void v(Throwable throwable, String message, Object... args);

    void d(String message, Object... args);

    void d(Throwable throwable, String message, Object... args);

    void i(String message, Object... args);

    void i(Throwable throwable, String message, Object... args);

    void w(String message, Object... args);

    void w(Throwable throwable);

    void w(Throwable throwable, String message, Object... args);

    void e(String message, Object... args);

    void e(Throwable throwable);

    void e(Throwable throwable, String message, Object... args);
}
