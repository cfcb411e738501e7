package com.valrevio.trainingpeaks.core.util.functions;

/**
 * A one-argument action.
 */
public interface Action1<T> {
    /**
     * Runs only for its side effect on one input and returns nothing.
     */
    void call(T t);
}
