/*
 * Iterates a list from last element to first by wrapping a ListIterator that starts just past the
 * end.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

class ReverseListIterator<T> implements Iterator<T> {
    private final ListIterator<T> standardListIterator;

    ReverseListIterator(List<T> list) {
        standardListIterator = list.listIterator(list.size());
    }

    @Override
    public boolean hasNext() {
        return standardListIterator.hasPrevious();
    }

    @Override
    public T next() {
        return standardListIterator.previous();
    }

    @Override
    public void remove() {
        // Removes the element most recently returned by next.
        standardListIterator.remove();
    }
}
