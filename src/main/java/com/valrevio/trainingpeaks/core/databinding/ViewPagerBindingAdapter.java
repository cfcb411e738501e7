/*
 * Data binding for a ViewPager's current page: the callback that the generated
 * android.databinding.generated.callback.CurrentItemChanged implements.
 */
package com.valrevio.trainingpeaks.core.databinding;

public final class ViewPagerBindingAdapter {
    private ViewPagerBindingAdapter() {}

    public interface CurrentItemChanged {
        void onCurrentItemChanged(int index);
    }
}
