// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves: the
// Play-services driver, holding its context.
package com.firebase.jobdispatcher;

import android.content.Context;

public final class GooglePlayDriver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }
}
