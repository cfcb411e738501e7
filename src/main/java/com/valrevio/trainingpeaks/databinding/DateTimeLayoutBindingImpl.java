/*
 * Binds a metric date and time block to a MetricDateTimeViewModel. In Mode.View the
 * linearLayoutCardItem row with textViewDate, textViewDay and textViewTime is shown. In any other
 * mode mboundView1 is shown instead, and its text views mboundView2 and mboundView3 show the date
 * and time and forward clicks to onClickDate and onClickTime. Both the view model and its mode
 * field are observed. Each change sets a bit in mDirtyFlags, which executeBindings reads to
 * refresh only the affected views.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public class DateTimeLayoutBindingImpl extends DateTimeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text_view_separator_layout is found by its id and placed at index 8. It has no bound
        // expression, so its tag is not cleared and executeBindings never updates it.
        sViewsWithIds.put(R.id.text_view_separator_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private DateTimeLayoutBindingImpl.OnClickListenerImpl mViewModelOnClickTimeAndroidViewViewOnClickListener;
    private DateTimeLayoutBindingImpl.OnClickListenerImpl1 mViewModelOnClickDateAndroidViewViewOnClickListener;

    /**
     * Instantiates a new instance of the BindingImpl.
     * @param bindingComponent The binding component responsible for
     *  setting boundvalue attributes.
     * @param root The root view this Binding is associated with.
     */
    public DateTimeLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots. Slot 0 is the root, 1 is the inner LinearLayout and 2 and
        // 3 are its text views. Slots 4 to 7 hold the named card row and its text views, and 8
        // holds the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DateTimeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the mode field and 1 for the view model itself.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.linearLayoutCardItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewDay.setTag(null);
        this.textViewTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full rebind. Every mask in executeBindings includes it, so all
                // texts, visibilities and click listeners are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 76, the same id announced by notifyPropertyChanged in
        // setViewModel; other ids return false.
        if (76 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.metrics.viewmodels.MetricDateTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrevio.trainingpeaks.metrics.viewmodels.MetricDateTimeViewModel ViewModel) {
        // Registering in slot 1 routes the view model's property notifications to
        // onChangeViewModel. Replacing the view model moves that registration to the new object.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every group mask, so a new view model causes all of its values to
            // be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts follow the registered slots: slot 0 holds the mode field and slot 1
                // the view model.
                return onChangeViewModelMode((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.core.state.Mode>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.valrevio.trainingpeaks.metrics.viewmodels.MetricDateTimeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.core.state.Mode> ViewModelMode, int fieldId) {
        // fieldId 0 is the field's own value change. It maps to bit 0x1, which affects only the
        // two visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.valrevio.trainingpeaks.metrics.viewmodels.MetricDateTimeViewModel ViewModel, int fieldId) {
        // fieldId 0 reports that any property may have changed, so it sets the same 0x2 bit as a
        // new view model. Each named id below sets one narrower bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // formattedDate
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // formattedTime
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // formattedDay
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickTimeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickDateAndroidViewViewOnClickListener = null;
        com.valrevio.trainingpeaks.metrics.viewmodels.MetricDateTimeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.core.state.Mode> viewModelMode = null;
        java.lang.String viewModelFormattedTime = null;
        com.valrevio.trainingpeaks.core.state.Mode viewModelModeGet = null;
        java.lang.String viewModelFormattedDate = null;
        java.lang.String viewModelFormattedDay = null;
        boolean viewModelModeViewModeViewModelMode = false;
        int viewModelModeViewModeViewViewGONEViewVISIBLE = 0;
        int viewModelModeViewModeViewViewVISIBLEViewGONE = 0;

        // The bits are 0x1 mode field, 0x2 view model, 0x4 date, 0x8 time, 0x10 day and 0x20 full
        // rebind. Each group below tests the bits it depends on; for example, the time text uses
        // 0x2a, which is 0x2 | 0x8 | 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formattedTime
                        viewModelFormattedTime = viewModel.getFormattedTime();
                    }
            }
            // Example: a formattedTime notification sets only 0x8. Since 0x8 & 0x23 is 0, the mode
            // is neither read again nor re-registered, and the visibilities stay as they were.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.mode;
                    }
                    // Re-registered on each pass through this branch, so a replaced mode field
                    // object is followed. A null view model registers null.
                    updateRegistration(0, viewModelMode);


                    if (viewModelMode != null) {
                        // read viewModel.mode.get()
                        viewModelModeGet = viewModelMode.get();
                    }


                    // read viewModel.mode.get() == Mode.View
                    viewModelModeViewModeViewModelMode = (viewModelModeGet) == (com.valrevio.trainingpeaks.core.state.Mode.View);
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelModeViewModeViewModelMode) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.mode.get() == Mode.View ? View.GONE : View.VISIBLE
                    viewModelModeViewModeViewViewGONEViewVISIBLE = ((viewModelModeViewModeViewModelMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.mode.get() == Mode.View ? View.VISIBLE : View.GONE
                    viewModelModeViewModeViewViewVISIBLEViewGONE = ((viewModelModeViewModeViewModelMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners depend only on the view model, so they are rebuilt just on 0x2 or
            // 0x20. With a null view model both stay null and the views lose their click
            // listeners.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickTime
                        viewModelOnClickTimeAndroidViewViewOnClickListener = (((mViewModelOnClickTimeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTimeAndroidViewViewOnClickListener = new DateTimeLayoutBindingImpl.OnClickListenerImpl()) : mViewModelOnClickTimeAndroidViewViewOnClickListener).setValue(viewModel));
                    }

                    if (viewModel != null) {
                        // read viewModel::onClickDate
                        viewModelOnClickDateAndroidViewViewOnClickListener = (((mViewModelOnClickDateAndroidViewViewOnClickListener == null) ? (mViewModelOnClickDateAndroidViewViewOnClickListener = new DateTimeLayoutBindingImpl.OnClickListenerImpl1()) : mViewModelOnClickDateAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formattedDay
                        viewModelFormattedDay = viewModel.getFormattedDay();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formattedDate
                        viewModelFormattedDate = viewModel.getFormattedDate();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The two rows are shown one at a time: the card row in Mode.View and mboundView1 in
            // any other mode.
            this.linearLayoutCardItem.setVisibility(viewModelModeViewModeViewViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelModeViewModeViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Clicks on the date text go to onClickDate and clicks on the time text go to
            // onClickTime.
            this.mboundView2.setOnClickListener(viewModelOnClickDateAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnClickTimeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // One formatted date feeds both mboundView2 and textViewDate, so the two agree after
            // every pass; the time texts below are paired the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewModelFormattedDate);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFormattedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, viewModelFormattedTime);
        }
        // textViewDay has no counterpart in mboundView1 and is refreshed on 0x2, 0x10 or 0x20.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDay, viewModelFormattedDay);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valrevio.trainingpeaks.metrics.viewmodels.MetricDateTimeViewModel value;
        /**
         * Returns null when given null, so a view gets no listener instead of one holding a null
         * view model.
         */
        public OnClickListenerImpl setValue(com.valrevio.trainingpeaks.metrics.viewmodels.MetricDateTimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings hands this object to a view, because
            // setValue is only called there with a non-null view model.
            this.value.onClickTime(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valrevio.trainingpeaks.metrics.viewmodels.MetricDateTimeViewModel value;
        /**
         * Works like OnClickListenerImpl.setValue: it keeps the view model and returns null when
         * given null.
         */
        public OnClickListenerImpl1 setValue(com.valrevio.trainingpeaks.metrics.viewmodels.MetricDateTimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickDate on the stored view model.
            this.value.onClickDate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
