/*
 * Builds one ViewPager page per WhatsNewPage constant, in declaration order. Each inflated root
 * view is its own page key, matched by identity in isViewFromObject, and setIsCoach rebuilds the
 * pages through notifyDataSetChanged.
 */
package com.valrevio.trainingpeaks.onboarding

import android.content.Context
import androidx.viewpager.widget.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.model.user.User

internal class WhatsNewPagerAdapter(private val context: Context) : PagerAdapter() {

    private var userIsCoach: Boolean = false

    fun setIsCoach(user: User?) {
        userIsCoach = user?.isCoach() ?: false
        notifyDataSetChanged()
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context)
                .inflate(WhatsNewPage.values()[position].layoutId, collection, false)

        val group = view as ViewGroup

        // Only page 0 varies: for a coach its description text is replaced, and a missing
        // description view is skipped.
        if (position == 0 && userIsCoach) {
            group.findViewById<TextView>(R.id.description)?.setText(R.string.whats_new_rpe_coach)
        }

        collection.addView(group)
        return group
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int = WhatsNewPage.values().size

    /**
     * POSITION_NONE makes the pager re-create every page on notifyDataSetChanged, so a changed
     * coach flag reaches pages already shown.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
