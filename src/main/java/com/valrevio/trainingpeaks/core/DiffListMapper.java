package com.valrevio.trainingpeaks.core;

import com.valrevio.trainingpeaks.core.util.functions.Func1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

/**
 * Keeps a list of items (view models) in line with a list of data. update() brings the item list to
 * the new data: an entry whose data matches one of the old data keeps its item, other entries get
 * a newly mapped one, and only the positions that differ are set, added or removed, so an
 * observable item list reports just those changes. The old data list is then set to the new data.
 */
public class DiffListMapper<T, R> {
    private final BiPredicate<T, T> sameData;
    private final Func1<T, R> mapper;

    public DiffListMapper(BiPredicate<T, T> sameData, Func1<T, R> mapper) {
        this.sameData = sameData;
        this.mapper = mapper;
    }

    public void update(List<T> oldData, List<T> newData, List<R> items) {
        // newData may be a view of the list that oldData is about to become.
        List<T> data = new ArrayList<>(newData);
        List<R> updated = new ArrayList<>(data.size());
        boolean[] reused = new boolean[oldData.size()];
        for (T entry : data) {
            int match = -1;
            for (int i = 0; i < oldData.size() && i < items.size(); i++) {
                if (!reused[i] && sameData.test(oldData.get(i), entry)) {
                    match = i;
                    break;
                }
            }
            if (match >= 0) {
                reused[match] = true;
                updated.add(items.get(match));
            } else {
                updated.add(mapper.call(entry));
            }
        }
        for (int i = 0; i < updated.size(); i++) {
            if (i >= items.size()) {
                items.add(updated.get(i));
            } else if (items.get(i) != updated.get(i)) {
                items.set(i, updated.get(i));
            }
        }
        while (items.size() > updated.size()) {
            items.remove(items.size() - 1);
        }
        oldData.clear();
        oldData.addAll(data);
    }
}
