/*
 * Forwards navigation item selections from the binding adapter to one shared listener, passing the
 * source id fixed at construction together with the selected item.
 */
package android.databinding.generated.callback;

/**
 * GENERATED CALLBACK FOR onNavigationItemSelected
 ***/
public final class NavigationItemSelectedListener extends com.valrevio.trainingpeaks.core.databinding.NavigationViewBindingAdapter.NavigationItemSelectedListener {
    public interface Listener {
        boolean _internalCallbackOnItemSelected(int sourceId , android.view.MenuItem item);
    }
    final Listener mListener;
    final int mSourceId;
    public NavigationItemSelectedListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }
    @Override
    public boolean onItemSelected(android.view.MenuItem item) {
        // The listener's boolean result goes back to the adapter unchanged.
        return mListener._internalCallbackOnItemSelected(mSourceId , item);
    }
}
