// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves: a
// job's tag and extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {
    Bundle getExtras();

    String getTag();
}
