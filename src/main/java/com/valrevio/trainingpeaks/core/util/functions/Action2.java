package com.valrevio.trainingpeaks.core.util.functions;

/**
 * A two-argument action.
 */
public interface Action2<T1, T2> {
    /**
     * Runs only for its side effect on two inputs and returns nothing.
     */
    void call(T1 t1, T2 t2);
}
