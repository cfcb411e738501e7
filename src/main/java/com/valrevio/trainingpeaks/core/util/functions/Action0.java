package com.valrevio.trainingpeaks.core.util.functions;

/**
 * A zero-argument action.
 */
public interface Action0 {
    /**
     * Runs only for its side effect, with no input and no result.
     */
    void call();
}
