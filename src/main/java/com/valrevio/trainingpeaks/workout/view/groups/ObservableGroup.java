/*
 * Mirrors an ObservableList into a Groupie Section, where each list element becomes one child
 * group built by the supplied factory. Child groups are inserted or removed at the position the
 * list reports. The constructor subscribes first and then replays the list's current contents as
 * one insertion at position 0, so an empty list adds nothing. Item changes, moves and whole-list
 * resets are not reflected, so positions stay aligned only while the list changes by insertions
 * and removals.
 */
package com.valrevio.trainingpeaks.workout.view.groups;

import androidx.databinding.ObservableList;

import com.valrevio.trainingpeaks.core.util.functions.Func1;
import com.xwray.groupie.Group;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.List;

public class ObservableGroup<T> extends Section {
    private final Func1<T, Group> groupFactory;
    private final ObservableList.OnListChangedCallback<ObservableList<T>> listChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            // The subList end is exclusive: inserting 2 items at position 3 takes elements 3 and
            // 4.
            List subList = sender.subList(positionStart, positionStart + itemCount);

            List<Group> newGroups = new ArrayList<>(itemCount);
            for (Object child : subList) {
                Group group = groupFactory.call((T) child);

                newGroups.add(group);
            }
            addAll(positionStart, newGroups);
        }

        @Override
        public void onChanged(ObservableList sender) {
            // ignored
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            // ignored
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            // ignored
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            List<Group> groupsToRemove = new ArrayList<>(itemCount);

            for (int i = positionStart; i < positionStart + itemCount; i++) {
                // By the time this callback runs, the list has already dropped the elements, but
                // the section still holds their groups at the same indexes. The groups are
                // therefore read here before anything is removed.
                Group group = getGroup(i);

                groupsToRemove.add(group);
            }
            removeAll(groupsToRemove);
        }
    };

    public ObservableGroup(ObservableList<T> items, Func1<T, Group> groupFactory) {
        this.groupFactory = groupFactory;
        items.addOnListChangedCallback(listChangedCallback);
        // The replay happens after subscribing, so a change made from here on is reported through
        // the callback.
        listChangedCallback.onItemRangeInserted(items, 0, items.size());
    }
}
