/*
 * Data binding adapters that drive main-screen views from layout attributes. One pairs a TabLayout
 * with a ViewPager2: it first gives the pager adapter the tabs taken from a list of tab view
 * models, then attaches a TabLayoutMediator that labels the tabs and switches pages on click. The
 * others show or hide a floating action button and several FrameLayout panels, most of them with a
 * scale animation.
 */
package com.valrevio.trainingpeaks.main.view

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valrevio.trainingpeaks.main.MainViewPagerAdapter
import com.valrevio.trainingpeaks.main.viewmodel.MainTabViewModel

/**
 * This adapter binds two attributes and uses the default requireAll, so data binding calls it only
 * when the layout sets both viewPager and tabs.
 */
@BindingAdapter("viewPager", "tabs")
fun bindViewPagerTabViewModels(
    tabLayout: TabLayout,
    viewPager: ViewPager2?,
    tabViewModels: List<MainTabViewModel>?
) {
    // If either value is still null, nothing is linked and no mediator is attached.
    if (viewPager != null && tabViewModels != null) {
        // The tabs go to the pager adapter before the mediator attaches. The safe cast skips this
        // step when the pager holds another adapter type, and the mediator is attached anyway.
        val tabs = tabViewModels.map { it.tab }
        (viewPager.adapter as? MainViewPagerAdapter)?.setTabs(tabs)
        // Supply TabLayoutMediator with a function to link TabViewModels to TabLayout tabs, which are represented as TabLayout.Tab
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.setText(tabViewModels[position].tab.getName())
            // click listener for switching between pages of the ViewPager (change tab, replace Fragment)
            tab.view.setOnClickListener {
                viewPager.setCurrentItem(position, false) // change Fragment with animation off
            }
        }.attach()

    } // if
}
@BindingAdapter("fabIsVisible")
fun bindFabVisibility(fab: FloatingActionButton, isVisible: Boolean) {
    // Scaling back to 1 restores the size that the hide branch left at 0.
    if (isVisible) {
        fab.show()
        fab.animate().scaleX(1.0f).scaleY(1.0f)
    } else {
        fab.animate().scaleX(0f).scaleY(0f)
        fab.hide()
    }
}

@BindingAdapter("uncoachedAthleteBottomSheetIsVisible")
fun bindUABSSheetVisibility(frameLayout: FrameLayout, isVisible: Boolean) {
    if (isVisible) {
        frameLayout.visibility = View.VISIBLE
        frameLayout.animate().scaleX(1.0f).scaleY(1.0f)
    } else {
        frameLayout.animate().scaleX(0f).scaleY(0f)
        frameLayout.visibility = View.GONE
    }
}
@BindingAdapter("bottomSheetIsVisible")
fun bindBottomSheetVisibility(framelayout: FrameLayout, isVisible: Boolean) {
    // Unlike the other panels, this one only switches visibility and does not animate.
    framelayout.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("reactRootViewIsVisible")
fun bindReactRootViewVisibility(framelayout: FrameLayout, isVisible: Boolean) {
    if (isVisible) {
        framelayout.visibility = View.VISIBLE
        framelayout.animate().scaleX(1.0f).scaleY(1.0f)
    } else {
        framelayout.animate().scaleX(0f).scaleY(0f)
        framelayout.visibility = View.GONE
    }
}

@BindingAdapter("termsOfUseViewIsVisible")
fun bindTermsOfUseViewVisibility(framelayout: FrameLayout, isVisible: Boolean) {
    if (isVisible) {
        framelayout.visibility = View.VISIBLE
        framelayout.animate().scaleX(1.0f).scaleY(1.0f)
    } else {
        framelayout.animate().scaleX(0f).scaleY(0f)
        framelayout.visibility = View.GONE
    }
}
