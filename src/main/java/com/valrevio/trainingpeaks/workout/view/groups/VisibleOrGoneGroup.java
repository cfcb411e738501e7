/*
 * Holds child groups that can be hidden or shown as one block. While hidden, it reports no child
 * groups and drops change notifications from its children. Toggling visibility tells the parent
 * that the whole item range has appeared or disappeared. Children are kept in this class's own
 * list, and the list is read even while hidden.
 */
package com.valrevio.trainingpeaks.workout.view.groups;

import com.xwray.groupie.Group;
import com.xwray.groupie.NestedGroup;

import java.util.ArrayList;
import java.util.List;

public class VisibleOrGoneGroup extends NestedGroup {
    private boolean isVisible = true;
    private final List<Group> children = new ArrayList<>();

    @Override
    public void add(Group group) {
        super.add(group); // need to subscribe to changes in visibility of the group children

        if (isVisible) {
            // This is read before the child joins the list, so it is the flat position where the
            // new child's items start. For example, two visible children of 3 items each give 6.
            final int insertedAt = getItemCount();

            children.add(group);
            notifyItemRangeInserted(insertedAt, group.getItemCount());
        } else {
            // A hidden child is stored without a notification; its items are announced when
            // setVisible(true) inserts the whole range.
            children.add(group);
        }
    }

    @Override
    public Group getGroup(int position) {
        return children.get(position);
    }

    @Override
    public int getPosition(Group group) {
        return children.indexOf(group);
    }

    @Override
    public int getGroupCount() {
        if (isVisible) {
            return children.size();
        } else {
            return 0;
        }
    }

    public void setVisible(boolean shouldBeVisible) {
        // Returning early on an unchanged state avoids announcing the same range twice.
        if (isVisible == shouldBeVisible) return;

        // This must be read before the flag flips, because the item count comes from
        // getGroupCount, which returns 0 once hidden.
        int previousItemCount = isVisible ? getItemCount() : 0;

        isVisible = shouldBeVisible;

        final int newItemCount = shouldBeVisible ? getItemCount() : 0;

        if (shouldBeVisible) {
            notifyItemRangeInserted(0, newItemCount);
        } else {
            notifyItemRangeRemoved(0, previousItemCount);
        }
    }

    @Override
    public void onItemRangeChanged(Group group, int i, int i1) {
        // The parent sees zero items while this group is hidden, so child events would point at
        // rows it does not have; setVisible re-announces the full range when shown.
        if (isVisible)
            super.onItemRangeChanged(group, i, i1);
    }

    @Override
    public void onItemRangeInserted(Group group, int i, int i1) {
        if (isVisible)
            super.onItemRangeInserted(group, i, i1);
    }

    @Override
    public void onItemRangeRemoved(Group group, int i, int i1) {
        if (isVisible)
            super.onItemRangeRemoved(group, i, i1);
    }

    @Override
    public void onItemMoved(Group group, int i, int i1) {
        if (isVisible)
            super.onItemMoved(group, i, i1);
    }
}
