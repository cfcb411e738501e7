// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves: with no
// network there are never any in-app messages, so showMessage has nothing to show.
package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.List;

public final class IterableInAppManager {
    private final List<IterableInAppMessage> messages = new ArrayList<>();

    public synchronized List<IterableInAppMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public void showMessage(IterableInAppMessage message) {
    }
}
