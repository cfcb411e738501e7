// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves: holds
// its driver.
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }
}
