/*
 * Binds the athlete event screen: a root LinearLayout holding seven included sub-layouts (card,
 * date and title, type, results, legs, and two description fields used for description and
 * comment) plus an add-leg Button. It takes an AthleteEventBindable and an EmptyListeners. The
 * setters and property-change callbacks OR flags into mDirtyFlags. executeBindings reads the
 * changed getters, passes the event, mode, listeners and texts down to the child bindings, sets
 * the button's click listener and visibility, then runs each child's pending bindings in the same
 * pass. invalidateAll and hasPendingBindings also reach into all seven child bindings, so the
 * whole tree refreshes or reports as one.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import com.valrevio.trainingpeaks.R;

public class AthleteEventsLayoutBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings array. setIncludes(0, ...) places the seven included
        // layouts under the root in slots 2 to 8, in the same order as the layout names. Slots 7
        // and 8 share one layout and get different labels in executeBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"athlete_events_card_view", "athlete_events_date_title_section", "athlete_events_type_view", "athlete_events_results_section", "athlete_events_legs_section", "athlete_events_description_field", "athlete_events_description_field"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.athlete_events_card_view,
                            R.layout.athlete_events_date_title_section,
                            R.layout.athlete_events_type_view,
                            R.layout.athlete_events_results_section,
                            R.layout.athlete_events_legs_section,
                            R.layout.athlete_events_description_field,
                            R.layout.athlete_events_description_field});
        // Every view here is either bound or an included layout, so no id-only table is needed.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final com.valrevio.trainingpeaks.databinding.AthleteEventsDescriptionFieldBinding athleteEventComments;
    @androidx.annotation.NonNull
    public final com.valrevio.trainingpeaks.databinding.AthleteEventsDescriptionFieldBinding athleteEventDescription;
    @androidx.annotation.NonNull
    private final com.valrevio.trainingpeaks.databinding.AthleteEventsCardViewBinding mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    @androidx.annotation.NonNull
    private final com.valrevio.trainingpeaks.databinding.AthleteEventsDateTitleSectionBinding mboundView02;
    @androidx.annotation.NonNull
    private final com.valrevio.trainingpeaks.databinding.AthleteEventsTypeViewBinding mboundView03;
    @androidx.annotation.NonNull
    private final com.valrevio.trainingpeaks.databinding.AthleteEventsResultsSectionBinding mboundView04;
    @androidx.annotation.NonNull
    private final com.valrevio.trainingpeaks.databinding.AthleteEventsLegsSectionBinding mboundView05;
    @androidx.annotation.NonNull
    private final android.widget.Button mboundView1;
    // variables
    private com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable mAthleteEventBindable;
    private com.valrevio.trainingpeaks.athleteevent.databinding.EmptyListeners mEmptyListeners;

    public AthleteEventsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three observable slots: onFieldChange treats 0 and 1 as the description and comment
        // child bindings and 2 as the event.
        super(bindingComponent, root, 3);
        // Fills 9 slots: 0 is the root, 1 the add-leg button, and 2 to 8 the child bindings named
        // in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.athleteEventComments = (com.valrevio.trainingpeaks.databinding.AthleteEventsDescriptionFieldBinding) bindings[8];
        // Each setContainedBinding links the child to this binding, so the child's rebinds can go
        // through this binding.
        setContainedBinding(this.athleteEventComments);
        this.athleteEventDescription = (com.valrevio.trainingpeaks.databinding.AthleteEventsDescriptionFieldBinding) bindings[7];
        setContainedBinding(this.athleteEventDescription);
        this.mboundView0 = (com.valrevio.trainingpeaks.databinding.AthleteEventsCardViewBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.valrevio.trainingpeaks.databinding.AthleteEventsDateTitleSectionBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.valrevio.trainingpeaks.databinding.AthleteEventsTypeViewBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.valrevio.trainingpeaks.databinding.AthleteEventsResultsSectionBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegsSectionBinding) bindings[6];
        setContainedBinding(this.mboundView05);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the flag with no property behind it, and every mask in executeBindings
                // contains it, so this forces every read and write. The child invalidations after
                // it make the included layouts redo their own views too.
                mDirtyFlags = 0x200L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        athleteEventDescription.invalidateAll();
        athleteEventComments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks own flags first, then each child in turn, and returns true at the first one still
        // waiting.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (athleteEventDescription.hasPendingBindings()) {
            return true;
        }
        if (athleteEventComments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 sets the event and 16 sets the empty listeners. Any other id returns false
        // without changing state.
        if (2 == variableId) {
            setAthleteEventBindable((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable) variable);
        }
        else if (16 == variableId) {
            setEmptyListeners((com.valrevio.trainingpeaks.athleteevent.databinding.EmptyListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAthleteEventBindable(@androidx.annotation.Nullable com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable AthleteEventBindable) {
        // Only the event is observed, in slot 2, so its property changes come back through
        // onChangeAthleteEventBindable.
        updateRegistration(2, AthleteEventBindable);
        this.mAthleteEventBindable = AthleteEventBindable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * No registration is made here, so only replacing the EmptyListeners object triggers a rebind;
     * changes inside it do not.
     */
    public void setEmptyListeners(@androidx.annotation.Nullable com.valrevio.trainingpeaks.athleteevent.databinding.EmptyListeners EmptyListeners) {
        this.mEmptyListeners = EmptyListeners;
        synchronized(this) {
            // 0x8 is tested only by the 0x208 mask, so a new listeners object touches the legs
            // child alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAthleteEventDescription((com.valrevio.trainingpeaks.databinding.AthleteEventsDescriptionFieldBinding) object, fieldId);
            case 1 :
                return onChangeAthleteEventComments((com.valrevio.trainingpeaks.databinding.AthleteEventsDescriptionFieldBinding) object, fieldId);
            case 2 :
                return onChangeAthleteEventBindable((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAthleteEventDescription(com.valrevio.trainingpeaks.databinding.AthleteEventsDescriptionFieldBinding AthleteEventDescription, int id) {
        // Only id 0 from the description child counts; it sets flag 0x1 and requests a rebind.
        if (id == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAthleteEventComments(com.valrevio.trainingpeaks.databinding.AthleteEventsDescriptionFieldBinding AthleteEventComments, int id) {
        // Same as above for the comment child, which sets flag 0x2.
        if (id == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps event property ids to flags: 0 (whole object) gives 0x4, 50 gives 0x10 (mode), 60 gives
     * 0x20 (showAddButton), 47 gives 0x40 (legs), 10 gives 0x80 (description), and 6 gives 0x100
     * (comment). Unknown ids return false and cause no rebind.
     */
    private boolean onChangeAthleteEventBindable(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable AthleteEventBindable, int id) {
        if (id == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (id == 50) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (id == 60) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (id == 47) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (id == 10) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (id == 6) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so changes during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable athleteEventBindable = mAthleteEventBindable;
        com.valrevio.trainingpeaks.athleteevent.databinding.EmptyListeners emptyListeners = mEmptyListeners;
        com.valrevio.trainingpeaks.core.state.Mode athleteEventBindableMode = null;
        java.util.List athleteEventBindableLegs = null;
        android.view.View.OnClickListener athleteEventBindableAddLegOnClickListener = null;
        java.lang.String athleteEventBindableDescription = null;
        java.lang.String athleteEventBindableComment = null;
        int athleteEventBindableLegsSize = 0;
        boolean athleteEventBindableShowAddButton = false;
        boolean athleteEventBindableLegsBelowLimit = false;
        boolean showAddButtonAndLegsBelowLimit = false;

        // 0x3f4 is every flag that leads to an event getter call. Flags 0x1, 0x2 and 0x8 alone
        // skip all reads here.
        if ((dirtyFlags & 0x3f4L) != 0) {

            // 0x204 is a full refresh or a new event only. No flag stands for the click listener,
            // so a change in it alone is not picked up until the event is set again.
            if ((dirtyFlags & 0x204L) != 0) {
                if (athleteEventBindable != null) {
                    // read athleteEventBindable.addLegOnClickListener
                    athleteEventBindableAddLegOnClickListener = athleteEventBindable.getAddLegOnClickListener();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (athleteEventBindable != null) {
                    // read athleteEventBindable.comment
                    athleteEventBindableComment = athleteEventBindable.getComment();
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {
                if (athleteEventBindable != null) {
                    // read athleteEventBindable.mode
                    athleteEventBindableMode = athleteEventBindable.getMode();
                }
            }
            // 0x264 covers full refresh, a new event, showAddButton or legs. The branch then adds
            // 0x800 or 0x400 to the local flags only, so the legs block below runs only when the
            // button may be shown. Example: showAddButton false sets 0x400, the legs block is
            // skipped, the below-limit value stays false, and the button is hidden without calling
            // getLegs.
            if ((dirtyFlags & 0x264L) != 0) {
                if (athleteEventBindable != null) {
                    // read athleteEventBindable.showAddButton
                    athleteEventBindableShowAddButton = athleteEventBindable.getShowAddButton();
                }
                if(athleteEventBindableShowAddButton) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (athleteEventBindable != null) {
                    // read athleteEventBindable.description
                    athleteEventBindableDescription = athleteEventBindable.getDescription();
                }
            }
        }
        // Only reached when showAddButton was read as true in this pass.
        if ((dirtyFlags & 0x800L) != 0) {
                if (athleteEventBindable != null) {
                    // read athleteEventBindable.legs
                    athleteEventBindableLegs = athleteEventBindable.getLegs();
                }
                    // read athleteEventBindable.legs.size()
                    athleteEventBindableLegsSize = (athleteEventBindableLegs != null) ? athleteEventBindableLegs.size() : 0;

                    // read 20 > athleteEventBindable.legs.size()
                    athleteEventBindableLegsBelowLimit = (20) > (athleteEventBindableLegsSize);
        }
        // Same mask as the showAddButton read, so the result is recomputed whenever either input
        // could have changed.
        if ((dirtyFlags & 0x264L) != 0) {
                    // read athleteEventBindable.showAddButton && 20 > athleteEventBindable.legs.size()
                    showAddButtonAndLegsBelowLimit = athleteEventBindableShowAddButton && athleteEventBindableLegsBelowLimit;
        }
        // On a full refresh or a new event, the same event object goes to all seven children. Each
        // child's own setter then observes it for the fields it shows. The results child is the
        // only one whose setter is named setAthleteEventBindable.
        if ((dirtyFlags & 0x204L) != 0) {

            this.athleteEventComments.setAthleteEvent(athleteEventBindable);
            this.athleteEventDescription.setAthleteEvent(athleteEventBindable);
            this.mboundView0.setAthleteEvent(athleteEventBindable);
            this.mboundView02.setAthleteEvent(athleteEventBindable);
            this.mboundView03.setAthleteEvent(athleteEventBindable);
            this.mboundView04.setAthleteEventBindable(athleteEventBindable);
            this.mboundView05.setAthleteEvent(athleteEventBindable);
            this.mboundView1.setOnClickListener(athleteEventBindableAddLegOnClickListener);
        }
        // 0x304 fires on a comment change, a new event, or a full refresh. It fills the comment
        // child's edit text.
        if ((dirtyFlags & 0x304L) != 0) {

            this.athleteEventComments.setEditTextString(athleteEventBindableComment);
        }
        // The two labels come from string resources and do not depend on data, so they are set
        // only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {

            this.athleteEventComments.setTextFieldString(getRoot().getResources().getString(R.string.comment));
            this.athleteEventDescription.setTextFieldString(getRoot().getResources().getString(R.string.description));
        }
        // 0x284 fires on a description change, a new event, or a full refresh. It fills the
        // description child's edit text.
        if ((dirtyFlags & 0x284L) != 0) {

            this.athleteEventDescription.setEditTextString(athleteEventBindableDescription);
        }
        // Mode goes only to the results and legs children.
        if ((dirtyFlags & 0x214L) != 0) {

            this.mboundView04.setMode(athleteEventBindableMode);
            this.mboundView05.setMode(athleteEventBindableMode);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView05.setEmptyListeners(emptyListeners);
        }
        if ((dirtyFlags & 0x264L) != 0) {

            // The add button shows only when showAddButton is true and there are fewer than 20
            // legs.
            com.valrevio.trainingpeaks.core.databinding.ViewBindingAdapter.visibleOrGone(this.mboundView1, showAddButtonAndLegsBelowLimit);
        }
        // Runs each child's pending bindings right now, after the values above are handed down, so
        // the children's views are updated in this same pass rather than on a later frame.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(athleteEventDescription);
        executeBindingsOn(athleteEventComments);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): athleteEventDescription
        flag 1 (0x2L): athleteEventComments
        flag 2 (0x4L): athleteEventBindable
        flag 3 (0x8L): emptyListeners
        flag 4 (0x10L): athleteEventBindable.mode
        flag 5 (0x20L): athleteEventBindable.showAddButton
        flag 6 (0x40L): athleteEventBindable.legs
        flag 7 (0x80L): athleteEventBindable.description
        flag 8 (0x100L): athleteEventBindable.comment
        flag 9 (0x200L): null
        flag 10 (0x400L): athleteEventBindable.showAddButton == false
        flag 11 (0x800L): athleteEventBindable.showAddButton == true
      flag mapping end*/
}
