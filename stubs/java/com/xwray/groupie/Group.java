// Stand-in for Groupie (com.xwray.groupie), which no registry serves: a block of adapter items.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    void registerGroupDataObserver(GroupDataObserver observer);
}
