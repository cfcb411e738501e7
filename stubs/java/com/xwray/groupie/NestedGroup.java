// Stand-in for Groupie (com.xwray.groupie), which no registry serves: a group of groups that passes
// its children's item changes up to its own observer, offset by the items before each child.
package com.xwray.groupie;

/**
 * A child's change goes up with the child's offset added, so a change at 0 in a child with 3 items
 * before it goes up as 3. Only one observer is kept, a later registration replacing the earlier,
 * whereas the library notifies every registered observer.
 */
public abstract class NestedGroup implements Group, GroupDataObserver {
    private GroupDataObserver parentObserver;

    public abstract Group getGroup(int position);

    public abstract int getGroupCount();

    public abstract int getPosition(Group group);

    public void add(Group group) {
        group.registerGroupDataObserver(this);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += getGroup(i).getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            if (position < group.getItemCount()) {
                return group.getItem(position);
            }
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        parentObserver = observer;
    }

    int getItemCountBefore(int groupPosition) {
        int count = 0;
        for (int i = 0; i < groupPosition; i++) {
            count += getGroup(i).getItemCount();
        }
        return count;
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (parentObserver != null) parentObserver.onItemRangeInserted(this, positionStart, itemCount);
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (parentObserver != null) parentObserver.onItemRangeRemoved(this, positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        if (parentObserver != null) {
            parentObserver.onItemRangeChanged(this, getItemCountBefore(getPosition(group)) + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getItemCountBefore(getPosition(group)) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getItemCountBefore(getPosition(group)) + positionStart, itemCount);
    }

    @Override
    public void onItemMoved(Group group, int fromPosition, int toPosition) {
        if (parentObserver != null) {
            int before = getItemCountBefore(getPosition(group));
            parentObserver.onItemMoved(this, before + fromPosition, before + toPosition);
        }
    }
}
