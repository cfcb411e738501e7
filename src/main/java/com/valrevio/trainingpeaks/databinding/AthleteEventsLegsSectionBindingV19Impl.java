/*
 * Binds an athlete event's legs list to a fixed stack of twenty included leg rows under one
 * LinearLayout, row k showing the leg at index k. Setters and change callbacks only set bits in
 * two dirty-flag words and ask for a rebind. executeBindings later takes a snapshot of those bits
 * and reads the list and its size once. For each row from 1 to 19 it then decides by legs.size() >
 * k whether the row gets legs.get(k) and is shown, or gets the first leg and is hidden. Every
 * observed object sits in a numbered slot with its own bit, so a change to one leg re-decides only
 * the rows whose masks contain that bit; mode goes to all twenty rows as it is, and each pass ends
 * by running the rows' own pending bindings.
 */
package com.valrevio.trainingpeaks.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable;
import com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable;
import com.valrevio.trainingpeaks.athleteevent.databinding.EmptyListeners;
import com.valrevio.trainingpeaks.core.state.Mode;

import java.util.List;

/**
 * Row N is kept in field legRowN and comes from binding slot N+1, because slot 0 is the root
 * LinearLayout. At most twenty legs are shown: with more than twenty, rows 0 to 19 show indices 0
 * to 19 and the rest of the list reaches no row.
 */
public class AthleteEventsLegsSectionBindingV19Impl extends AthleteEventsLegsSectionBinding  {

    /**
     * Include table handed to mapBindings by the public constructor; built once and shared by
     * every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings looks up no views by id besides the root and the twenty includes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: the root at 0 plus the twenty included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Every include hangs under slot 0, uses the same leg-row layout and tag, and fills slots
        // 1 to 20 in the order listed, which is what lets the constructor read row N from slot
        // N+1.
        sIncludes.setIncludes(0, 
            new String[] {"athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row", "athlete_events_leg_row"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row, R.layout.athlete_events_leg_row});
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Two 64-bit words of dirty bits. In the first, bit i for i from 0 to 39 marks observed slot
     * i, bit 40 marks mode, bit 42 the event's field 47 notification and bit 43 invalidateAll.
     * Bits 44 to 63 of the first word and the low bits of the second are only set on local copies
     * inside executeBindings, where they record the outcome of each row's size test. The -1
     * starting values are replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    private final AthleteEventsLegRowBinding legRow0;
    /**
     * One final binding per row, its suffix being the leg index that row shows; all twenty are set
     * once in the constructor and never reassigned.
     */
    private final AthleteEventsLegRowBinding legRow1;
    private final AthleteEventsLegRowBinding legRow10;
    private final AthleteEventsLegRowBinding legRow11;
    private final AthleteEventsLegRowBinding legRow12;
    private final AthleteEventsLegRowBinding legRow13;
    private final AthleteEventsLegRowBinding legRow14;
    private final AthleteEventsLegRowBinding legRow15;
    private final AthleteEventsLegRowBinding legRow16;
    private final AthleteEventsLegRowBinding legRow17;
    private final AthleteEventsLegRowBinding legRow18;
    private final AthleteEventsLegRowBinding legRow19;
    private final AthleteEventsLegRowBinding legRow2;
    private final AthleteEventsLegRowBinding legRow3;
    private final AthleteEventsLegRowBinding legRow4;
    private final AthleteEventsLegRowBinding legRow5;
    private final AthleteEventsLegRowBinding legRow6;
    private final AthleteEventsLegRowBinding legRow7;
    private final AthleteEventsLegRowBinding legRow8;
    private final AthleteEventsLegRowBinding legRow9;

    /**
     * Maps the inflated root into a 21-slot array: slot 0 holds the LinearLayout, and slots 1 to
     * 20 hold the row bindings created for the includes described in sIncludes.
     */
    public AthleteEventsLegsSectionBindingV19Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped slots and casts each one to its expected type, so a slot holding something
     * else fails here with ClassCastException.
     */
    private AthleteEventsLegsSectionBindingV19Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 40 is the number of observed slots, ids 0 to 39, that updateRegistration and
        // onFieldChange use; the root LinearLayout comes from slot 0.
        super(bindingComponent, root, 40
            , (LinearLayout) bindings[0]
            );
        // Resets the root view's tag once the views have been mapped.
        this.layoutAthleteEventsLegSection.setTag(null);
        // Row N comes from slot N+1. Rows are assigned in field-name order, not index order, so
        // row 10 is read from slot 11 before row 2 is read from slot 3.
        this.legRow0 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[1];
        // Links the row to this binding so the row's rebind requests are handled through this
        // binding; every row gets the same call right after it is assigned.
        setContainedBinding(this.legRow0);
        this.legRow1 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[2];
        setContainedBinding(this.legRow1);
        this.legRow10 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[11];
        setContainedBinding(this.legRow10);
        this.legRow11 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[12];
        setContainedBinding(this.legRow11);
        this.legRow12 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[13];
        setContainedBinding(this.legRow12);
        this.legRow13 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[14];
        setContainedBinding(this.legRow13);
        this.legRow14 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[15];
        setContainedBinding(this.legRow14);
        this.legRow15 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[16];
        setContainedBinding(this.legRow15);
        this.legRow16 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[17];
        setContainedBinding(this.legRow16);
        this.legRow17 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[18];
        setContainedBinding(this.legRow17);
        this.legRow18 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[19];
        setContainedBinding(this.legRow18);
        this.legRow19 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[20];
        setContainedBinding(this.legRow19);
        this.legRow2 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[3];
        setContainedBinding(this.legRow2);
        this.legRow3 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[4];
        setContainedBinding(this.legRow3);
        this.legRow4 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[5];
        setContainedBinding(this.legRow4);
        this.legRow5 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[6];
        setContainedBinding(this.legRow5);
        this.legRow6 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[7];
        setContainedBinding(this.legRow6);
        this.legRow7 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[8];
        setContainedBinding(this.legRow7);
        this.legRow8 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[9];
        setContainedBinding(this.legRow8);
        this.legRow9 = (com.valrevio.trainingpeaks.databinding.AthleteEventsLegRowBinding) bindings[10];
        setContainedBinding(this.legRow9);
        // Attaches this binding to root so it can be found again from the view.
        setRootTag(root);
        // Must stay after all twenty rows are assigned, because invalidateAll calls invalidateAll
        // on each row field and would hit null otherwise.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this section and of every row.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so earlier pending bits are dropped. Nothing is lost: bit
                // 43 is in the outer read mask, in every row's size and leg mask, in the mode mask
                // and in both visibility masks, so the next pass runs all of them.
                mDirtyFlags = 0x80000000000L;
                // Clears the second word, replacing the -1 it starts with; apart from this line
                // only executeBindings writes it, and that is to zero it.
                mDirtyFlags_1 = 0x0L;
        }
        // Each row is invalidated too, so its own bindings rerun when executeBindingsOn flushes it
        // at the end of the next pass.
        legRow0.invalidateAll();
        legRow1.invalidateAll();
        legRow2.invalidateAll();
        legRow3.invalidateAll();
        legRow4.invalidateAll();
        legRow5.invalidateAll();
        legRow6.invalidateAll();
        legRow7.invalidateAll();
        legRow8.invalidateAll();
        legRow9.invalidateAll();
        legRow10.invalidateAll();
        legRow11.invalidateAll();
        legRow12.invalidateAll();
        legRow13.invalidateAll();
        legRow14.invalidateAll();
        legRow15.invalidateAll();
        legRow16.invalidateAll();
        legRow17.invalidateAll();
        legRow18.invalidateAll();
        legRow19.invalidateAll();
        // One rebind request covers the whole section; the rows' work is done inside that same
        // pass.
        requestRebind();
    }

    /**
     * Reports pending work when this binding or any row has it, stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's two words; the rows are asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (legRow0.hasPendingBindings()) {
            return true;
        }
        if (legRow1.hasPendingBindings()) {
            return true;
        }
        if (legRow2.hasPendingBindings()) {
            return true;
        }
        if (legRow3.hasPendingBindings()) {
            return true;
        }
        if (legRow4.hasPendingBindings()) {
            return true;
        }
        if (legRow5.hasPendingBindings()) {
            return true;
        }
        if (legRow6.hasPendingBindings()) {
            return true;
        }
        if (legRow7.hasPendingBindings()) {
            return true;
        }
        if (legRow8.hasPendingBindings()) {
            return true;
        }
        if (legRow9.hasPendingBindings()) {
            return true;
        }
        if (legRow10.hasPendingBindings()) {
            return true;
        }
        if (legRow11.hasPendingBindings()) {
            return true;
        }
        if (legRow12.hasPendingBindings()) {
            return true;
        }
        if (legRow13.hasPendingBindings()) {
            return true;
        }
        if (legRow14.hasPendingBindings()) {
            return true;
        }
        if (legRow15.hasPendingBindings()) {
            return true;
        }
        if (legRow16.hasPendingBindings()) {
            return true;
        }
        if (legRow17.hasPendingBindings()) {
            return true;
        }
        if (legRow18.hasPendingBindings()) {
            return true;
        }
        if (legRow19.hasPendingBindings()) {
            return true;
        }
        // Reached only when both words are zero and no row has pending work.
        return false;
    }

    /**
     * Dispatches a variable by id: 50 goes to setMode, 16 to setEmptyListeners and 1 to
     * setAthleteEvent. The cast throws ClassCastException for a value of the wrong type; null is
     * passed on to the setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setMode((Mode) variable);
        }
        else if (16 == variableId) {
            setEmptyListeners((EmptyListeners) variable);
        }
        else if (1 == variableId) {
            setAthleteEvent((AthleteEventBindable) variable);
        }
        else {
            // Unknown ids change nothing and return false, which tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the mode and schedules a rebind. The mode bit is tested only by the block that hands
     * mode to all twenty rows, so a mode change never re-reads the legs list.
     */
    @Override
    public void setMode(Mode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 40 is OR-ed in, so bits already pending from other changes survive until the
            // next pass.
            mDirtyFlags |= 0x10000000000L;
        }
        // Notifies observers of this binding under id 50, the same id setVariable maps to mode.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Only stores the reference: unlike the other two setters it sets no dirty bit, sends no
     * notification and requests no rebind.
     */
    @Override
    public void setEmptyListeners(EmptyListeners EmptyListeners) {
        this.mEmptyListeners = EmptyListeners;
    }
    /**
     * Swaps the observed event, marks it dirty and schedules a rebind, which re-reads the legs
     * list and re-decides every row.
     */
    @Override
    public void setAthleteEvent(AthleteEventBindable AthleteEvent) {
        // Moves the slot-34 listener from the previous event to this one, or to none when null, so
        // only the current event's notifications reach onChangeAthleteEvent; it runs before the
        // field is stored.
        updateRegistration(34, AthleteEvent);
        this.mAthleteEvent = AthleteEvent;
        synchronized(this) {
            // Bit 34 is in every row's size mask and in the visibility mask, so all twenty rows
            // are refreshed on the next pass.
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object notifies. localFieldId is the slot the
     * object was registered under, and a true return asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are not in row order. Each row k from 1 to 19 owns a Leg slot, which observes
        // legs.get(k) when that index exists, and a LegSize slot, which observes whatever leg the
        // row was finally given. Row 13 uses 36 and 30, row 4 uses 23 and 5, and row 18 uses 0 and
        // 32. Row 0 uses only slot 1, and slot 34 is the event. A field 0 notification on slot i
        // sets bit 1 << i.
        switch (localFieldId) {
            case 0 :
                return onChangeLeg18((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 1 :
                return onChangeLeg0((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 2 :
                return onChangeLeg10((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 3 :
                return onChangeLeg8((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 4 :
                return onChangeLegSize16((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 5 :
                return onChangeLegSize4((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 6 :
                return onChangeLegSize11((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 7 :
                return onChangeLeg15((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 8 :
                return onChangeLegSize2((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 9 :
                return onChangeLegSize8((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 10 :
                return onChangeLeg5((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 11 :
                return onChangeLegSize6((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 12 :
                return onChangeLeg12((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 13 :
                return onChangeLegSize1((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 14 :
                return onChangeLeg6((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 15 :
                return onChangeLeg17((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 16 :
                return onChangeLegSize5((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 17 :
                return onChangeLegSize10((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 18 :
                return onChangeLegSize15((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 19 :
                return onChangeLegSize9((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 20 :
                return onChangeLeg3((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 21 :
                return onChangeLeg14((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 22 :
                return onChangeLegSize19((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 23 :
                return onChangeLeg4((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 24 :
                return onChangeLegSize14((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 25 :
                return onChangeLeg19((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 26 :
                return onChangeLeg1((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 27 :
                return onChangeLeg11((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 28 :
                return onChangeLeg9((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 29 :
                return onChangeLeg16((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 30 :
                return onChangeLegSize13((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 31 :
                return onChangeLeg2((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 32 :
                return onChangeLegSize18((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 33 :
                return onChangeLegSize3((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            // The only slot whose object is the event rather than a leg.
            case 34 :
                return onChangeAthleteEvent((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable) object, fieldId);
            case 35 :
                return onChangeLegSize17((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 36 :
                return onChangeLeg13((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 37 :
                return onChangeLegSize12((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 38 :
                return onChangeLeg7((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
            case 39 :
                return onChangeLegSize7((com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable) object, fieldId);
        }
        // Ids outside 0 to 39 are not registered by this binding; returning false requests no
        // rebind.
        return false;
    }
    /**
     * Every leg handler has this shape: only field id 0 sets the slot's bit, here bit 0 for row
     * 18's read slot. Any other field id returns false, so the flags stay as they are and no
     * rebind is requested.
     */
    private boolean onChangeLeg18(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg18, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 appears in every row's size mask, so a change to the first leg re-runs all nineteen
     * size tests and re-pushes every row's leg, since rows with an absent index hold the first leg
     * too.
     */
    private boolean onChangeLeg0(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg10(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg8(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * LegSize handlers mark the slot watching what a row was finally given; bit 4 appears only in
     * row 16's masks.
     */
    private boolean onChangeLegSize16(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize4(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize11(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Row 15's read slot, bit 7; legs.get(15) is registered here only when the list has more than
     * fifteen entries.
     */
    private boolean onChangeLeg15(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize2(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize8(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg5(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize6(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg12(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize1(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg6(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg17(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg17, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize5(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize10(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize15(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize9(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg3(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg14(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize19(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize19, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg4(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize14(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Row 19's read slot, bit 25; legs.get(19) is registered here only for lists of twenty or
     * more.
     */
    private boolean onChangeLeg19(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg19, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg1(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg11(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg9(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg16(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize13(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg2(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize18(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize18, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize3(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets bit 34, the same bit setAthleteEvent sets, so a whole-event notification and a
     * replaced event lead to the same rebind.
     */
    private boolean onChangeAthleteEvent(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable AthleteEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // Field 47 sets its own bit 42. That bit is in the outer read mask, every size and leg
            // mask and the visibility mask, but not in the mode mask, so it re-reads the list and
            // resizes the rows without touching mode.
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 holds the leg row 17 was given; bit 35 is part of row 17's masks only.
     */
    private boolean onChangeLegSize17(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize17, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg13(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize12(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeg7(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable Leg7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegSize7(com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable LegSize7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending bits in four stages whose order matters. Size tests record one branch
     * bit per row, and reads fetch the list entries those bits call for. Rows with an absent index
     * are then given the first leg, and the last stage pushes legs, visibility and mode into the
     * rows and flushes them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies and zeroes both words under the lock, so a change arriving during the pass sets
        // fresh bits and its own rebind request instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Locals start at 0, null or false. Each value is computed only when its row's mask
        // matches, and every later block that uses it tests that mask or a subset of its bits, so
        // a leftover default is never pushed.
        int legsSizeInt = 0;
        List<AthleteEventLegBindable> legsLegsSize = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg0 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg1 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg2 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg3 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg4 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg5 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg6 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg7 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg8 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg9 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg10 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg11 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg12 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg13 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg14 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg15 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg16 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg17 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg18 = null;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable legsLeg19 = null;
        boolean legsSizeMoreThan1 = false;
        boolean legsSizeMoreThan2 = false;
        boolean legsSizeMoreThan3 = false;
        boolean legsSizeMoreThan4 = false;
        boolean legsSizeMoreThan5 = false;
        boolean legsSizeMoreThan6 = false;
        boolean legsSizeMoreThan7 = false;
        boolean legsSizeMoreThan8 = false;
        boolean legsSizeMoreThan9 = false;
        boolean legsSizeMoreThan10 = false;
        boolean legsSizeMoreThan11 = false;
        boolean legsSizeMoreThan12 = false;
        boolean legsSizeMoreThan13 = false;
        boolean legsSizeMoreThan14 = false;
        boolean legsSizeMoreThan15 = false;
        boolean legsSizeMoreThan16 = false;
        boolean legsSizeMoreThan17 = false;
        boolean legsSizeMoreThan18 = false;
        boolean legsSizeMoreThan19 = false;
        // Read once so the whole pass works on one mode and one event, even if a setter swaps the
        // field meanwhile.
        com.valrevio.trainingpeaks.core.state.Mode mMode = this.mMode;
        com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable mAthleteEvent = this.mAthleteEvent;

        // Matches every observed slot plus bits 42 and 43, so only a pure mode change skips the
        // list work. A null event or null list leaves legsSizeInt at 0; every size test below then
        // comes out false and only row 0 stays shown.
        if ((dirtyFlags & 0xcffffffffffL) != 0) {
            // read athleteEvent.legs
            if (mAthleteEvent != null) {
                // getLegs is called fresh on each pass; this binding keeps no copy of the list
                // between passes.
                legsLegsSize = mAthleteEvent.getLegs();
            }
            // read legs.size()
            if (legsLegsSize != null) {
                // The size is read once and reused by all nineteen tests, so every row in a pass
                // sees the same length.
                legsSizeInt = legsLegsSize.size();
            }
            // Row 13 shows the pattern for rows 1 to 19. The mask holds bit 1 for the first leg,
            // bits 30 and 36 for row 13's two slots, bit 34 for the event, and bits 42 and 43. The
            // test writes one branch bit into the local second word: 0x80 when index 13 exists and
            // 0x40 when it does not. Later blocks use that bit to choose between reading
            // legs.get(13) and falling back to the first leg.
            if ((dirtyFlags & 0xc1440000002L) != 0) {
                legsSizeMoreThan13 = legsSizeInt > 13;
                if (legsSizeMoreThan13) {
                        dirtyFlags_1 |= 0x80L;
                }
                else {
                        dirtyFlags_1 |= 0x40L;
                }
            }
            // Row 4 with 3 legs: 3 > 4 is false, so bit 46 is set. The fallback read then fetches
            // legs.get(0), row 4 gets the first leg, and the visibility block hides it.
            if ((dirtyFlags & 0xc0400800022L) != 0) {
                legsSizeMoreThan4 = legsSizeInt > 4;
                if (legsSizeMoreThan4) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // Row 10 keeps its branch bits in the top of the local first word: bit 61 when index
            // 10 exists and bit 60 when it does not. These high bits are never set on mDirtyFlags
            // itself.
            if ((dirtyFlags & 0xc0400020006L) != 0) {
                legsSizeMoreThan10 = legsSizeInt > 10;
                if (legsSizeMoreThan10) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0xc0420000012L) != 0) {
                legsSizeMoreThan16 = legsSizeInt > 16;
                if (legsSizeMoreThan16) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0xcc400000002L) != 0) {
                legsSizeMoreThan7 = legsSizeInt > 7;
                if (legsSizeMoreThan7) {
                        dirtyFlags_1 |= 0x20000L;
                }
                else {
                        dirtyFlags_1 |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc0400004802L) != 0) {
                legsSizeMoreThan6 = legsSizeInt > 6;
                if (legsSizeMoreThan6) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if ((dirtyFlags & 0xc0401200002L) != 0) {
                legsSizeMoreThan14 = legsSizeInt > 14;
                if (legsSizeMoreThan14) {
                        dirtyFlags_1 |= 0x20L;
                }
                else {
                        dirtyFlags_1 |= 0x10L;
                }
            }
            // Row 1 with a single leg: 1 > 1 is false, so bit 56 is set and row 1 is hidden with
            // the first leg. With two legs, bit 57 leads to reading legs.get(1).
            if ((dirtyFlags & 0xc0404002002L) != 0) {
                legsSizeMoreThan1 = legsSizeInt > 1;
                if (legsSizeMoreThan1) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            // Row 19 is the last row: only a list of at least twenty entries sets 0x8 and has
            // legs.get(19) read. Entries past index 19 are never read.
            if ((dirtyFlags & 0xc0402400002L) != 0) {
                legsSizeMoreThan19 = legsSizeInt > 19;
                if (legsSizeMoreThan19) {
                        dirtyFlags_1 |= 0x8L;
                }
                else {
                        dirtyFlags_1 |= 0x4L;
                }
            }
            if ((dirtyFlags & 0xc0408000042L) != 0) {
                legsSizeMoreThan11 = legsSizeInt > 11;
                if (legsSizeMoreThan11) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0xc0410080002L) != 0) {
                legsSizeMoreThan9 = legsSizeInt > 9;
                if (legsSizeMoreThan9) {
                        dirtyFlags_1 |= 0x2L;
                }
                else {
                        dirtyFlags_1 |= 0x1L;
                }
            }
            if ((dirtyFlags & 0xc0c00008002L) != 0) {
                legsSizeMoreThan17 = legsSizeInt > 17;
                if (legsSizeMoreThan17) {
                        dirtyFlags_1 |= 0x2000L;
                }
                else {
                        dirtyFlags_1 |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc040000020aL) != 0) {
                legsSizeMoreThan8 = legsSizeInt > 8;
                if (legsSizeMoreThan8) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            // Row 3 uses 0x800 when index 3 exists and 0x400 when it does not; with exactly 3 legs
            // the absent bit is set, because the last index is 2.
            if ((dirtyFlags & 0xc0600100002L) != 0) {
                legsSizeMoreThan3 = legsSizeInt > 3;
                if (legsSizeMoreThan3) {
                        dirtyFlags_1 |= 0x800L;
                }
                else {
                        dirtyFlags_1 |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xc0400040082L) != 0) {
                legsSizeMoreThan15 = legsSizeInt > 15;
                if (legsSizeMoreThan15) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
            // Row 18's mask includes bit 0 because slot 0 is row 18's read slot, alongside bit 32
            // for the leg it was given.
            if ((dirtyFlags & 0xc0500000003L) != 0) {
                legsSizeMoreThan18 = legsSizeInt > 18;
                if (legsSizeMoreThan18) {
                        dirtyFlags_1 |= 0x200L;
                }
                else {
                        dirtyFlags_1 |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc0480000102L) != 0) {
                legsSizeMoreThan2 = legsSizeInt > 2;
                if (legsSizeMoreThan2) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            // Row 12: bits 12 and 37 in the mask are its read and given slots. A 12-leg list ends
            // at index 11, so 12 > 12 is false and row 12 falls back.
            if ((dirtyFlags & 0xc2400001002L) != 0) {
                legsSizeMoreThan12 = legsSizeInt > 12;
                if (legsSizeMoreThan12) {
                        dirtyFlags_1 |= 0x8000L;
                }
                else {
                        dirtyFlags_1 |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc0400010402L) != 0) {
                legsSizeMoreThan5 = legsSizeInt > 5;
                if (legsSizeMoreThan5) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            // Row 0 has no size test: the first leg is read whenever the first leg, the event,
            // field 47 or invalidateAll is dirty. getFromList gives null for an empty list, so row
            // 0 can hold a null leg while it stays visible.
            if ((dirtyFlags & 0xc0400000002L) != 0) {
                // read legs.get(0)
                if (legsLegsSize != null) {
                    legsLeg0 = getFromList(legsLegsSize, 0);
                }
                updateRegistration(1, legsLeg0);
            }
        }
        // Each of these reads runs only when its row's index-exists bit was set above, so the
        // index is below the size read in this pass. The result is registered on the row's read
        // slot, here slot 0 for row 18, so a later change to that leg marks its row.
        if ((dirtyFlags_1 & 0x200L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(18)
                legsLeg18 = getFromList(legsLegsSize, 18);
            }
            updateRegistration(0, legsLeg18);
        }
        // Reads the first leg whenever any row took its absent-index branch, using the ten absent
        // bits in the first word (44, 46, and so on up to 62) and the nine in the second. The
        // fallbacks below rely on legsLeg0 being set here in passes where the row-0 read above did
        // not run.
        if ((dirtyFlags & 0x5555500000000000L) != 0 || (dirtyFlags_1 & 0x15555L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(0)
                legsLeg0 = getFromList(legsLegsSize, 0);
            }
            updateRegistration(1, legsLeg0);
        }
        // Row 10's read: bit 61 from its size test leads here, and the leg goes on slot 2, whose
        // bit belongs to row 10's masks.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(10)
                legsLeg10 = getFromList(legsLegsSize, 10);
            }
            updateRegistration(2, legsLeg10);
        }
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(8)
                legsLeg8 = getFromList(legsLegsSize, 8);
            }
            updateRegistration(3, legsLeg8);
        }
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(15)
                legsLeg15 = getFromList(legsLegsSize, 15);
            }
            updateRegistration(7, legsLeg15);
        }
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(5)
                legsLeg5 = getFromList(legsLegsSize, 5);
            }
            updateRegistration(10, legsLeg5);
        }
        if ((dirtyFlags_1 & 0x8000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(12)
                legsLeg12 = getFromList(legsLegsSize, 12);
            }
            updateRegistration(12, legsLeg12);
        }
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(6)
                legsLeg6 = getFromList(legsLegsSize, 6);
            }
            updateRegistration(14, legsLeg6);
        }
        if ((dirtyFlags_1 & 0x2000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(17)
                legsLeg17 = getFromList(legsLegsSize, 17);
            }
            updateRegistration(15, legsLeg17);
        }
        if ((dirtyFlags_1 & 0x800L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(3)
                legsLeg3 = getFromList(legsLegsSize, 3);
            }
            updateRegistration(20, legsLeg3);
        }
        if ((dirtyFlags_1 & 0x20L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(14)
                legsLeg14 = getFromList(legsLegsSize, 14);
            }
            updateRegistration(21, legsLeg14);
        }
        // Row 4 with 6 legs: 6 > 4 sets bit 47, so legs.get(4) is read here and registered on slot
        // 23. The fallback block below then keeps that leg and also registers it on slot 5.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(4)
                legsLeg4 = getFromList(legsLegsSize, 4);
            }
            updateRegistration(23, legsLeg4);
        }
        if ((dirtyFlags_1 & 0x8L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(19)
                legsLeg19 = getFromList(legsLegsSize, 19);
            }
            updateRegistration(25, legsLeg19);
        }
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(1)
                legsLeg1 = getFromList(legsLegsSize, 1);
            }
            updateRegistration(26, legsLeg1);
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(11)
                legsLeg11 = getFromList(legsLegsSize, 11);
            }
            updateRegistration(27, legsLeg11);
        }
        if ((dirtyFlags_1 & 0x2L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(9)
                legsLeg9 = getFromList(legsLegsSize, 9);
            }
            updateRegistration(28, legsLeg9);
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(16)
                legsLeg16 = getFromList(legsLegsSize, 16);
            }
            updateRegistration(29, legsLeg16);
        }
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(2)
                legsLeg2 = getFromList(legsLegsSize, 2);
            }
            updateRegistration(31, legsLeg2);
        }
        if ((dirtyFlags_1 & 0x80L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(13)
                legsLeg13 = getFromList(legsLegsSize, 13);
            }
            updateRegistration(36, legsLeg13);
        }
        // Row 7 keeps its branch bits in the second word, 0x20000 when index 7 exists and 0x10000
        // when it does not. Its read goes on slot 38 here and its given leg on slot 39 later, both
        // in row 7's mask.
        if ((dirtyFlags_1 & 0x20000L) != 0) {
            if(legsLegsSize != null) {
                // read legs.get(7)
                legsLeg7 = getFromList(legsLegsSize, 7);
            }
            updateRegistration(38, legsLeg7);
        }

        // a row beyond the number of legs falls back to the first leg
        if ((dirtyFlags & 0xc0420000012L) != 0) {
            // Row 16 with 10 legs: 10 > 16 is false, so legsLeg16 takes the first leg read above;
            // with 17 or more legs it keeps legs.get(16).
            if (!legsSizeMoreThan16) {
                legsLeg16 = legsLeg0;
            }
            // Slot 4 watches whatever row 16 ends up holding. While row 16 falls back, a change to
            // the first leg therefore marks bit 4 as well as bit 1.
            updateRegistration(4, legsLeg16);
        }
        if ((dirtyFlags & 0xc0400800022L) != 0) {
            if (!legsSizeMoreThan4) {
                legsLeg4 = legsLeg0;
            }
            updateRegistration(5, legsLeg4);
        }
        if ((dirtyFlags & 0xc0408000042L) != 0) {
            if (!legsSizeMoreThan11) {
                legsLeg11 = legsLeg0;
            }
            updateRegistration(6, legsLeg11);
        }
        if ((dirtyFlags & 0xc0480000102L) != 0) {
            if (!legsSizeMoreThan2) {
                legsLeg2 = legsLeg0;
            }
            updateRegistration(8, legsLeg2);
        }
        if ((dirtyFlags & 0xc040000020aL) != 0) {
            if (!legsSizeMoreThan8) {
                legsLeg8 = legsLeg0;
            }
            updateRegistration(9, legsLeg8);
        }
        if ((dirtyFlags & 0xc0400004802L) != 0) {
            if (!legsSizeMoreThan6) {
                legsLeg6 = legsLeg0;
            }
            updateRegistration(11, legsLeg6);
        }
        if ((dirtyFlags & 0xc0404002002L) != 0) {
            if (!legsSizeMoreThan1) {
                legsLeg1 = legsLeg0;
            }
            updateRegistration(13, legsLeg1);
        }
        if ((dirtyFlags & 0xc0400010402L) != 0) {
            if (!legsSizeMoreThan5) {
                legsLeg5 = legsLeg0;
            }
            updateRegistration(16, legsLeg5);
        }
        if ((dirtyFlags & 0xc0400020006L) != 0) {
            if (!legsSizeMoreThan10) {
                legsLeg10 = legsLeg0;
            }
            updateRegistration(17, legsLeg10);
        }
        // Row 15 with sixteen legs: 16 > 15 holds, so legsLeg15 keeps the legs.get(15) read on
        // slot 7, and this registration puts the same object on slot 18.
        if ((dirtyFlags & 0xc0400040082L) != 0) {
            if (!legsSizeMoreThan15) {
                legsLeg15 = legsLeg0;
            }
            updateRegistration(18, legsLeg15);
        }
        if ((dirtyFlags & 0xc0410080002L) != 0) {
            if (!legsSizeMoreThan9) {
                legsLeg9 = legsLeg0;
            }
            updateRegistration(19, legsLeg9);
        }
        if ((dirtyFlags & 0xc0402400002L) != 0) {
            if (!legsSizeMoreThan19) {
                legsLeg19 = legsLeg0;
            }
            updateRegistration(22, legsLeg19);
        }
        if ((dirtyFlags & 0xc0401200002L) != 0) {
            if (!legsSizeMoreThan14) {
                legsLeg14 = legsLeg0;
            }
            updateRegistration(24, legsLeg14);
        }
        // Row 13 follows the same shape: slot 30 gets the first leg for 13 legs or fewer, and
        // legs.get(13) otherwise.
        if ((dirtyFlags & 0xc1440000002L) != 0) {
            if (!legsSizeMoreThan13) {
                legsLeg13 = legsLeg0;
            }
            updateRegistration(30, legsLeg13);
        }
        // Row 18's given leg goes on slot 32; its read slot 0 is filled only by the earlier block
        // guarded by 0x200 in the second word.
        if ((dirtyFlags & 0xc0500000003L) != 0) {
            if (!legsSizeMoreThan18) {
                legsLeg18 = legsLeg0;
            }
            updateRegistration(32, legsLeg18);
        }
        if ((dirtyFlags & 0xc0600100002L) != 0) {
            if (!legsSizeMoreThan3) {
                legsLeg3 = legsLeg0;
            }
            updateRegistration(33, legsLeg3);
        }
        if ((dirtyFlags & 0xc0c00008002L) != 0) {
            if (!legsSizeMoreThan17) {
                legsLeg17 = legsLeg0;
            }
            updateRegistration(35, legsLeg17);
        }
        if ((dirtyFlags & 0xc2400001002L) != 0) {
            if (!legsSizeMoreThan12) {
                legsLeg12 = legsLeg0;
            }
            updateRegistration(37, legsLeg12);
        }
        if ((dirtyFlags & 0xcc400000002L) != 0) {
            if (!legsSizeMoreThan7) {
                legsLeg7 = legsLeg0;
            }
            updateRegistration(39, legsLeg7);
        }

        // Row 0 is made visible only after invalidateAll, with no size test, so it stays shown for
        // an empty list or a null event.
        if((dirtyFlags & 0x80000000000L) != 0) {
            this.legRow0.setIsVisible(true);
        }
        // Row 0's mask is the part shared by all rows: bit 1 plus the event, field 47 and
        // invalidateAll bits.
        if((dirtyFlags & 0xc0400000002L) != 0) {
            this.legRow0.setLeg(legsLeg0);
        }
        // Bits 40 and 43: a mode change or invalidateAll hands the same mode, null included, to
        // all twenty rows.
        if((dirtyFlags & 0x90000000000L) != 0) {
            this.legRow0.setMode(mMode);
            this.legRow1.setMode(mMode);
            this.legRow10.setMode(mMode);
            this.legRow11.setMode(mMode);
            this.legRow12.setMode(mMode);
            this.legRow13.setMode(mMode);
            this.legRow14.setMode(mMode);
            this.legRow15.setMode(mMode);
            this.legRow16.setMode(mMode);
            this.legRow17.setMode(mMode);
            this.legRow18.setMode(mMode);
            this.legRow19.setMode(mMode);
            this.legRow2.setMode(mMode);
            this.legRow3.setMode(mMode);
            this.legRow4.setMode(mMode);
            this.legRow5.setMode(mMode);
            this.legRow6.setMode(mMode);
            this.legRow7.setMode(mMode);
            this.legRow8.setMode(mMode);
            this.legRow9.setMode(mMode);
        }
        // Bits 34, 42 and 43 are in every size mask, so whenever this block runs, all nineteen
        // tests ran too. Row k is shown only when the list has more than k entries; with 3 legs,
        // rows 1 and 2 are shown and rows 3 to 19 are hidden.
        if((dirtyFlags & 0xc0400000000L) != 0) {
            this.legRow1.setIsVisible(legsSizeMoreThan1);
            this.legRow10.setIsVisible(legsSizeMoreThan10);
            this.legRow11.setIsVisible(legsSizeMoreThan11);
            this.legRow12.setIsVisible(legsSizeMoreThan12);
            this.legRow13.setIsVisible(legsSizeMoreThan13);
            this.legRow14.setIsVisible(legsSizeMoreThan14);
            this.legRow15.setIsVisible(legsSizeMoreThan15);
            this.legRow16.setIsVisible(legsSizeMoreThan16);
            this.legRow17.setIsVisible(legsSizeMoreThan17);
            this.legRow18.setIsVisible(legsSizeMoreThan18);
            this.legRow19.setIsVisible(legsSizeMoreThan19);
            this.legRow2.setIsVisible(legsSizeMoreThan2);
            this.legRow3.setIsVisible(legsSizeMoreThan3);
            this.legRow4.setIsVisible(legsSizeMoreThan4);
            this.legRow5.setIsVisible(legsSizeMoreThan5);
            this.legRow6.setIsVisible(legsSizeMoreThan6);
            this.legRow7.setIsVisible(legsSizeMoreThan7);
            this.legRow8.setIsVisible(legsSizeMoreThan8);
            this.legRow9.setIsVisible(legsSizeMoreThan9);
        }
        // Each setLeg tests the same mask as its row's size test and fallback, so a row is handed
        // the leg chosen in this pass and nothing older.
        if((dirtyFlags & 0xc0404002002L) != 0) {
            this.legRow1.setLeg(legsLeg1);
        }
        if((dirtyFlags & 0xc0400020006L) != 0) {
            this.legRow10.setLeg(legsLeg10);
        }
        if((dirtyFlags & 0xc0408000042L) != 0) {
            this.legRow11.setLeg(legsLeg11);
        }
        if((dirtyFlags & 0xc2400001002L) != 0) {
            this.legRow12.setLeg(legsLeg12);
        }
        if((dirtyFlags & 0xc1440000002L) != 0) {
            this.legRow13.setLeg(legsLeg13);
        }
        if((dirtyFlags & 0xc0401200002L) != 0) {
            this.legRow14.setLeg(legsLeg14);
        }
        if((dirtyFlags & 0xc0400040082L) != 0) {
            this.legRow15.setLeg(legsLeg15);
        }
        if((dirtyFlags & 0xc0420000012L) != 0) {
            this.legRow16.setLeg(legsLeg16);
        }
        if((dirtyFlags & 0xc0c00008002L) != 0) {
            this.legRow17.setLeg(legsLeg17);
        }
        if((dirtyFlags & 0xc0500000003L) != 0) {
            this.legRow18.setLeg(legsLeg18);
        }
        if((dirtyFlags & 0xc0402400002L) != 0) {
            this.legRow19.setLeg(legsLeg19);
        }
        if((dirtyFlags & 0xc0480000102L) != 0) {
            this.legRow2.setLeg(legsLeg2);
        }
        if((dirtyFlags & 0xc0600100002L) != 0) {
            this.legRow3.setLeg(legsLeg3);
        }
        if((dirtyFlags & 0xc0400800022L) != 0) {
            this.legRow4.setLeg(legsLeg4);
        }
        if((dirtyFlags & 0xc0400010402L) != 0) {
            this.legRow5.setLeg(legsLeg5);
        }
        if((dirtyFlags & 0xc0400004802L) != 0) {
            this.legRow6.setLeg(legsLeg6);
        }
        if((dirtyFlags & 0xcc400000002L) != 0) {
            this.legRow7.setLeg(legsLeg7);
        }
        if((dirtyFlags & 0xc040000020aL) != 0) {
            this.legRow8.setLeg(legsLeg8);
        }
        if((dirtyFlags & 0xc0410080002L) != 0) {
            this.legRow9.setLeg(legsLeg9);
        }

        // Runs each row's pending bindings now, after its variables were set above, so the rows
        // show the new legs, visibility and mode within this same pass; rows go in index order 0
        // to 19.
        executeBindingsOn(this.legRow0);
        executeBindingsOn(this.legRow1);
        executeBindingsOn(this.legRow2);
        executeBindingsOn(this.legRow3);
        executeBindingsOn(this.legRow4);
        executeBindingsOn(this.legRow5);
        executeBindingsOn(this.legRow6);
        executeBindingsOn(this.legRow7);
        executeBindingsOn(this.legRow8);
        executeBindingsOn(this.legRow9);
        executeBindingsOn(this.legRow10);
        executeBindingsOn(this.legRow11);
        executeBindingsOn(this.legRow12);
        executeBindingsOn(this.legRow13);
        executeBindingsOn(this.legRow14);
        executeBindingsOn(this.legRow15);
        executeBindingsOn(this.legRow16);
        executeBindingsOn(this.legRow17);
        executeBindingsOn(this.legRow18);
        executeBindingsOn(this.legRow19);
    }
}
