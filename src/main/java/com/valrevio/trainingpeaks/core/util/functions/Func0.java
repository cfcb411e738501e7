package com.valrevio.trainingpeaks.core.util.functions;

import java.util.concurrent.Callable;

/**
 * Represents a function with zero arguments.
 */
public interface Func0<R> extends Callable<R> {
    /**
     * Call the function.
     *
     * @return the function result
     */
    @Override
    R call();
}
