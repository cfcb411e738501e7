/*
 * Adapts the view-pager binding adapter's current-item callback to one shared listener, passing
 * along the source id fixed at construction so that listener can tell which binding fired.
 */
package android.databinding.generated.callback;

/**
 * GENERATED CALLBACK FOR currentItemChanged
 ***/
public final class CurrentItemChanged implements com.valrevio.trainingpeaks.core.databinding.ViewPagerBindingAdapter.CurrentItemChanged {
    public interface Listener {
        void _internalCallbackOnCurrentItemChanged(int sourceId , int index);
    }
    final Listener mListener;
    final int mSourceId;
    public CurrentItemChanged(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }
    @Override
    public void onCurrentItemChanged(int index) {
        mListener._internalCallbackOnCurrentItemChanged(mSourceId , index);
    }
}
