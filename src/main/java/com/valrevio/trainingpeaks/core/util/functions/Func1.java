package com.valrevio.trainingpeaks.core.util.functions;

/**
 * Represents a function with one argument and a result value.
 */
public interface Func1<T, R> {
    /**
     * Computes a result from a single argument value.
     *
     * @param v the argument value
     * @return the result value
     */
    R call(T v);
}
