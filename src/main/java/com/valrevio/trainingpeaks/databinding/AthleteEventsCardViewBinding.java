/*
 * Binds one athlete event object onto a card layout: a date header with day-of-week and date
 * texts, plus event name and place texts, with the whole card shown only when the event's mode is
 * View. The constructor pulls the inflated views into fields, then calls invalidateAll to force a
 * first full bind. Setting the event, or a property-change notice from it, ORs bits into
 * mDirtyFlags under the instance lock. executeBindings later takes and clears those bits, calls
 * only the getters whose bits are set, and pushes the results to the matching views.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import com.valrevio.trainingpeaks.R;

public class AthleteEventsCardViewBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no bound expression to array slots 5 to 9, after the
     * slots 0 to 4 that hold the bound views read in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_date_header, 5);
        sViewsWithIds.put(R.id.athlete_event_view, 6);
        sViewsWithIds.put(R.id.frame_layout, 7);
        sViewsWithIds.put(R.id.image_view_event_icon, 8);
        sViewsWithIds.put(R.id.text_view_event_priority, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout athleteEventView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout cardDateHeader;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageViewEventIcon;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewDate;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewDay;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewEventName;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewEventPlace;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewEventPriority;
    // variables
    private com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable mAthleteEvent;

    public AthleteEventsCardViewBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 1 is the count of observable slots; slot 0 is the only one used, by
        // updateRegistration in setAthleteEvent and by onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 10 entries, one per slot: 0 to 4 for bound views, 5
        // to 9 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.athleteEventView = (android.widget.RelativeLayout) bindings[6];
        this.cardDateHeader = (android.widget.RelativeLayout) bindings[5];
        this.frameLayout = (android.widget.FrameLayout) bindings[7];
        this.imageViewEventIcon = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on views 0 to 4, which hold bound values; the id-only views keep
        // theirs.
        this.mboundView0.setTag(null);
        this.textViewDate = (android.widget.TextView) bindings[2];
        this.textViewDate.setTag(null);
        this.textViewDay = (android.widget.TextView) bindings[1];
        this.textViewDay.setTag(null);
        this.textViewEventName = (android.widget.TextView) bindings[4];
        this.textViewEventName.setTag(null);
        this.textViewEventPlace = (android.widget.TextView) bindings[3];
        this.textViewEventPlace.setTag(null);
        this.textViewEventPriority = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Without this first invalidation nothing would be drawn until a variable is set, since
        // mDirtyFlags is replaced outright here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the flag with no property behind it, and every mask in executeBindings
                // includes it, so this one value makes the next pass read every getter and set
                // every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, meaning some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id leaves the state untouched and returns
        // false so the caller can tell the variable does not belong here.
        if (1 == variableId) {
            setAthleteEvent((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAthleteEvent(@androidx.annotation.Nullable com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable AthleteEvent) {
        // Moves observation in slot 0 to the new object, so its later property changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, AthleteEvent);
        this.mAthleteEvent = AthleteEvent;
        synchronized(this) {
            // 0x1 appears in all five per-view masks below (0x45, 0x43, 0x61, 0x51, 0x49), so a
            // new event refreshes every view, not just one.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that variable 1 changed, then schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAthleteEvent((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the event into one flag bit: 0 for the whole object gives 0x1, 50
     * gives 0x2 (mode), 23 gives 0x4 (day of week), 21 gives 0x8 (date), 56 gives 0x10 (place
     * ordinal), and 51 gives 0x20 (name). Returning true asks for a rebind. Any other id returns
     * false and changes nothing.
     */
    private boolean onChangeAthleteEvent(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable AthleteEvent, int id) {
        if (id == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (id == 50) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (id == 23) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (id == 21) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (id == 56) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (id == 51) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every getter in this pass works on the same object, even if
        // setAthleteEvent runs meanwhile.
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable athleteEvent = mAthleteEvent;
        java.lang.String formattedDayOfWeek = null;
        boolean athleteEventModeView = false;
        java.lang.String formattedDate = null;
        java.lang.String placeOrdinal = null;
        java.lang.String athleteEventName = null;
        com.valrevio.trainingpeaks.core.state.Mode athleteEventMode = null;

        // 0x7f is all seven defined flags. With none set, every local keeps its null or false
        // default and none of the blocks below runs.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x45 is 0x40 | 0x4 | 0x1: a full refresh, a new event, or a day-of-week change. With
            // a null event the local stays null, so the text view is set to null.
            if ((dirtyFlags & 0x45L) != 0) {
                if (athleteEvent != null) {
                    // read athleteEvent.formattedDayOfWeek
                    formattedDayOfWeek = athleteEvent.getFormattedDayOfWeek();
                }
            }
            // The comparison runs even when the event is null; mode then stays null,
            // athleteEventModeView is false, and the card is hidden.
            if ((dirtyFlags & 0x43L) != 0) {
                if (athleteEvent != null) {
                    // read athleteEvent.mode
                    athleteEventMode = athleteEvent.getMode();
                }

                    // read athleteEvent.mode == View
                    athleteEventModeView = athleteEventMode == com.valrevio.trainingpeaks.core.state.Mode.View;
            }
            // 0x61 covers full refresh, a new event, and name changes (0x20).
            if ((dirtyFlags & 0x61L) != 0) {
                if (athleteEvent != null) {
                    // read athleteEvent.name
                    athleteEventName = athleteEvent.getName();
                }
            }
            // 0x51 covers full refresh, a new event, and place ordinal changes (0x10).
            if ((dirtyFlags & 0x51L) != 0) {
                if (athleteEvent != null) {
                    // read athleteEvent.placeOrdinal
                    placeOrdinal = athleteEvent.getPlaceOrdinal();
                }
            }
            // 0x49 covers full refresh, a new event, and date changes (0x8).
            if ((dirtyFlags & 0x49L) != 0) {
                if (athleteEvent != null) {
                    // read athleteEvent.formattedDate
                    formattedDate = athleteEvent.getFormattedDate();
                }
            }
        }
        // Uses the same masks as the reads above, so a view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x43L) != 0) {

            // The root LinearLayout is passed with the mode test result, so the whole card follows
            // the event's mode.
            com.valrevio.trainingpeaks.core.databinding.ViewBindingAdapter.visibleOrGone(this.mboundView0, athleteEventModeView);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, formattedDate);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDay, formattedDayOfWeek);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEventName, athleteEventName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEventPlace, placeOrdinal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): athleteEvent
        flag 1 (0x2L): athleteEvent.mode
        flag 2 (0x4L): athleteEvent.formattedDayOfWeek
        flag 3 (0x8L): athleteEvent.formattedDate
        flag 4 (0x10L): athleteEvent.placeOrdinal
        flag 5 (0x20L): athleteEvent.name
        flag 6 (0x40L): null
      flag mapping end*/
}
