// Stand-in for Groupie (com.xwray.groupie), which no registry serves: receives a group's item changes.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onItemRangeChanged(Group group, int positionStart, int itemCount);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);

    void onItemMoved(Group group, int fromPosition, int toPosition);
}
