/*
 * Keeps a last-in-first-out pool of reusable objects. remove() hands back the most recently added
 * one, or a new one from onCreateElement() when the pool is empty.
 */
package com.valrevio.trainingpeaks.core.util;

import java.util.ArrayDeque;

public abstract class SimpleAbstractCache<T> {

    private final ArrayDeque<T> cache;

    public SimpleAbstractCache(int initialSize) {
        cache = new ArrayDeque<>(initialSize);
    }

    protected abstract T onCreateElement();

    public void add(T element) {
        // ArrayDeque rejects null, so adding null throws.
        cache.push(element);
    }

    public T remove() {
        T element = cache.peek();
        if(element == null) {
            return onCreateElement();
        } else {
            cache.pop();
            return element;
        }
    }

    public void clear() {
        cache.clear();
    }
}
