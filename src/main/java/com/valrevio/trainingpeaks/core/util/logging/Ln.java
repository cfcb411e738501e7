/*
 * Each level method hands off to the private log, which filters by BaseConfig's minimum level,
 * formats the message, appends any stack trace and writes the line through Print. Print.println is
 * the only call into logcat. BaseConfig fixes the level and tag at its construction, so they do
 * not change later.
 */
package com.valrevio.trainingpeaks.core.util.logging;

import android.content.Context;

import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import javax.inject.Inject;

/**
 * Logcat logging. Messages below the configured minimum level are dropped; the tag is the app's
 * package name.
 */
public class Ln implements ILog {
    private final BaseConfig config;
    private final Print print;

    @Inject
    public Ln(BaseConfig config, Print print) {
        this.config = config;
        this.print = print;
    }

    /**
     * Debuggable builds log everything, release builds INFO and up.
     */
    public static class BaseConfig {
        protected int minimumLogLevel;
        protected String tag;

        @Inject
        public BaseConfig(@ForApplication Context context) {
            boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // Log.VERBOSE is 2 and Log.INFO is 4, so a non-debuggable build drops VERBOSE and
            // DEBUG lines.
            minimumLogLevel = debuggable ? Log.VERBOSE : Log.INFO;
            tag = context.getPackageName();
        }

        public int getMinimumLogLevel() {
            return minimumLogLevel;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * Writes one line to logcat.
     */
    public static class Print {
        @Inject
        public Print() {
        }

        /**
         * Returns whatever Log.println reports, which is the number of bytes written.
         */
        public int println(int priority, String tag, String message) {
            return Log.println(priority, tag, message);
        }
    }

    private void log(int priority, Throwable throwable, String message, Object... args) {
        // Priorities compare as numbers. In a release build, DEBUG (3) falls below INFO (4) and
        // returns here before any formatting is done.
        if (priority < config.getMinimumLogLevel()) {
            return;
        }
        // Arguments are formatted only when some are given, so a message containing a literal %
        // but no args is logged as it is. d("%d runs", 3) gives "3 runs". A null message gives
        // empty text even when args are passed.
        String text = message == null ? "" : (args.length > 0 ? String.format(message, args) : message);
        if (throwable != null) {
            // If there is no message, only the stack trace is logged; otherwise the message comes
            // first, then a newline, then the trace.
            text = text.isEmpty() ? Log.getStackTraceString(throwable) : text + '\n' + Log.getStackTraceString(throwable);
        }
        print.println(priority, config.getTag(), text);
    }

    @Override public void v(String message, Object... args) { log(Log.VERBOSE, null, message, args); }

    @Override public void v(Throwable throwable, String message, Object... args) { log(Log.VERBOSE, throwable, message, args); }

    @Override public void d(String message, Object... args) { log(Log.DEBUG, null, message, args); }

    @Override public void d(Throwable throwable, String message, Object... args) { log(Log.DEBUG, throwable, message, args); }

    @Override public void i(String message, Object... args) { log(Log.INFO, null, message, args); }

    @Override public void i(Throwable throwable, String message, Object... args) { log(Log.INFO, throwable, message, args); }

    @Override public void w(String message, Object... args) { log(Log.WARN, null, message, args); }

    /**
     * Passing a null message here means the line holds only the throwable's stack trace.
     */
    @Override public void w(Throwable throwable) { log(Log.WARN, throwable, null); }

    @Override public void w(Throwable throwable, String message, Object... args) { log(Log.WARN, throwable, message, args); }

    @Override public void e(String message, Object... args) { log(Log.ERROR, null, message, args); }

    @Override public void e(Throwable throwable) { log(Log.ERROR, throwable, null); }

    @Override public void e(Throwable throwable, String message, Object... args) { log(Log.ERROR, throwable, message, args); }
}
