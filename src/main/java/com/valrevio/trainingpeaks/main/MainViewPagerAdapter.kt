/*
 * Feeds a ViewPager2 one fragment per main tab: setTabs replaces the tab list and refreshes the
 * pager, and createFragment builds each page from its tab.
 */
package com.valrevio.trainingpeaks.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Sized to the number of MainActivityTab entries, so setTabs can hold at most that many tabs.
     */
    private val tabList: Array<MainActivityTab?> = arrayOfNulls<MainActivityTab?>(MainActivityTab.entries.size)
    private var tabCount: Int = 0

    fun setTabs(tabs: List<MainActivityTab>) {
        tabCount = tabs.count()
        tabList.fill(null)
        for ((index, tab) in tabs.withIndex()) {
            tabList[index] = tab
        }
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        return tabList[position]!!.create()
    }

    override fun getItemCount() = tabCount

    override fun getItemId(position: Int): Long {
        // Ids come from the tab's hash code, the same way containsItem computes them, so a tab
        // kept across setTabs keeps its fragment.
        return tabList[position]?.hashCode()?.toLong() ?: 0L
    }

    override fun containsItem(itemId: Long): Boolean {
        return tabList.any { tab -> tab?.hashCode()?.toLong() ?: 0L == itemId }
    }
}
