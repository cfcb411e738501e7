/*
 * Two-way data binding for a ViewPager2's current page. The getter reads the selected position.
 * The setter installs one OnPageChangeCallback that reports each newly selected page to an
 * optional callback and to the binding's inverse listener. ListenerUtil remembers the installed
 * callback under R.id.view_pager, so rebinding replaces the previous callback instead of stacking
 * another one.
 */
package com.valrevio.trainingpeaks.core.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.valrevio.trainingpeaks.R;

public final class ViewPager2BindingAdapter {
    private ViewPager2BindingAdapter() {}

    public interface CurrentItemChanged {
        void onCurrentItemChanged(int newItem);
    }

    public static int getViewPagerCurrentItem2(ViewPager2 viewPager2) {
        return viewPager2.getCurrentItem();
    }

    public static void setViewPagerPageChangeListener(
            ViewPager2 viewPager2,
            final CurrentItemChanged changed,
            final InverseBindingListener bindingListener) {
        ViewPager2.OnPageChangeCallback newListener;
        // With neither listener given, null is tracked, so the old callback is removed and nothing
        // new is registered.
        if (changed == null && bindingListener == null) {
            newListener = null;
        } else {
            newListener =
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        if (changed != null) changed.onCurrentItemChanged(position);
                        if (bindingListener != null) bindingListener.onChange();
                    }
                };
        }
        // trackListener stores the new callback on the view and returns the one stored before.
        // Unregistering that previous callback first keeps page changes from firing twice after a
        // rebind.
        ViewPager2.OnPageChangeCallback oldListener =
            ListenerUtil.trackListener(viewPager2, newListener, R.id.view_pager);
        if (oldListener != null) {
            viewPager2.unregisterOnPageChangeCallback(oldListener);
        }
        if (newListener != null) {
            viewPager2.registerOnPageChangeCallback(newListener);
        }
    }
}
