/*
 * Forwards each ViewPager2 current-item change to a shared Listener, tagging the position with the
 * sourceId fixed at construction, so one listener can tell which bound pager reported the change.
 */
package com.valrevio.trainingpeaks.generated.callback;

import com.valrevio.trainingpeaks.core.databinding.ViewPager2BindingAdapter;

public final class CurrentItemChanged implements ViewPager2BindingAdapter.CurrentItemChanged {
  final Listener mListener;

  final int mSourceId;

  public CurrentItemChanged(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onCurrentItemChanged(int position) {
    this.mListener._internalCallbackOnCurrentItemChanged(this.mSourceId, position);
  }

  public interface Listener {
    void _internalCallbackOnCurrentItemChanged(int sourceId, int position);
  }
}
