package com.valrevio.trainingpeaks.core.util.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The schedulers the view models observe on: results reach the views on the main thread.
 */
public final class TpSchedulers {
    private TpSchedulers() {
    }

    public static Scheduler uiThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
