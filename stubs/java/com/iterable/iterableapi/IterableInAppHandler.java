// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves: the app's
// in-app message handler type.
package com.iterable.iterableapi;

public interface IterableInAppHandler {
}
