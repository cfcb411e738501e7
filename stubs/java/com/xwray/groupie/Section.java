// Stand-in for Groupie (com.xwray.groupie), which no registry serves: a list of child groups.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Removed groups stay registered to this section, whereas the library unregisters them, so their
 * later changes still reach it.
 */
public class Section extends NestedGroup {
    private final List<Group> children = new ArrayList<>();

    public void addAll(int position, Collection<? extends Group> groups) {
        int itemCount = 0;
        for (Group group : groups) {
            super.add(group);
            itemCount += group.getItemCount();
        }
        int positionStart = getItemCountBefore(position);
        children.addAll(position, groups);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void removeAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            int position = children.indexOf(group);
            if (position < 0) continue;
            int positionStart = getItemCountBefore(position);
            children.remove(position);
            notifyItemRangeRemoved(positionStart, group.getItemCount());
        }
    }

    @Override
    public Group getGroup(int position) {
        return children.get(position);
    }

    @Override
    public int getGroupCount() {
        return children.size();
    }

    @Override
    public int getPosition(Group group) {
        return children.indexOf(group);
    }
}
