/*
 * Keeps the trophy_case_pr_list views in step with a TrophyCaseViewModel. setViewModel, and change
 * events from six observable fields of the model, set bits in mDirtyFlags. executeBindings later
 * takes a snapshot of those bits and clears them. It re-reads only the model fields whose bits are
 * set, re-registers observers on them and pushes the values into the views. A click listener, a
 * swipe-refresh listener and a touch listener are built once and routed through the
 * _internalCallback methods back to the view model. The view model, the lifecycle owner and
 * rebinds are forwarded to the included upgrade dialog binding. The bitmask is the shared state
 * and is read and written under synchronized(this).
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrevio.trainingpeaks.R;

public class TrophyCasePrListBindingImpl extends TrophyCasePrListBinding implements com.valrevio.trainingpeaks.generated.callback.OnClickListener.Listener, com.valrevio.trainingpeaks.generated.callback.OnRefreshListener.Listener, com.valrevio.trainingpeaks.generated.callback.OnTouchListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 11 binding slots. The include entry says that the view in slot 8
        // (mboundView8) contains upgrade_dialog_layout, and that the binding of that layout is
        // stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(8, 
            new String[] {"upgrade_dialog_layout"},
            new int[] {9},
            new int[] {com.valrevio.trainingpeaks.R.layout.upgrade_dialog_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id focusable_view is looked up by id and placed in slot 10, which becomes
        // focusableView.
        sViewsWithIds.put(R.id.focusable_view, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only while the empty-peaks state is on and no refresh is running (see
     * executeBindings).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its clicks go through mCallback89 to viewModel.uploadData().
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Visibility is the inverse of mboundView1: it is visible when the empty-peaks state is off or
     * a refresh is running.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Its refresh indicator follows viewModel.isRefreshing, and swipes go through mCallback90 to
     * viewModel.onRefresh().
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The binding of the included upgrade dialog. It receives the same view model, lifecycle owner
     * and execution pass as this binding.
     */
    @NonNull
    private final com.valrevio.trainingpeaks.databinding.UpgradeDialogLayoutBinding mboundView81;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * The ids 1, 2 and 3 given to these callbacks come back as sourceId in the matching
     * _internalCallback method.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback90;
    private final android.view.View.OnTouchListener mCallback91;

    public TrophyCasePrListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills an array of 11 slots. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrophyCasePrListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, used by updateRegistration and
        // onFieldChange. Slots 10, 7, 5 and 4 become the public views of the parent class.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.valrevio.trainingpeaks.prs.views.TrophyCaseChartView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags that mapBindings used to find each view are cleared once the view is located,
        // leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.valrevio.trainingpeaks.databinding.UpgradeDialogLayoutBinding) bindings[9];
        // Links the included binding to this one, so that its rebind requests are handled through
        // this binding.
        setContainedBinding(this.mboundView81);
        this.recyclerView.setTag(null);
        this.trophyCaseChartView.setTag(null);
        this.trophyCaseSpinner.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback89 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 1);
        // The three listener objects are built once here. They are attached in executeBindings
        // only on a pass that carries the full-rebind bit 0x80.
        mCallback90 = new com.valrevio.trainingpeaks.generated.callback.OnRefreshListener(this, 2);
        mCallback91 = new com.valrevio.trainingpeaks.generated.callback.OnTouchListener(this, 3);
        // Runs after all fields are set, so the first executeBindings pass sees bit 0x80 and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough, because every mask tested in executeBindings
                // includes 0x80. This also replaces the all-ones starting value, so bits 8 to 11
                // never reach the field.
                mDirtyFlags = 0x80L;
        }
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when the included binding has unapplied changes, even if this
        // binding's own flags are clear.
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the same id that setViewModel passes to notifyPropertyChanged. For any other id
        // the value is ignored and false is returned.
        if (75 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask from 0xc0 upward, so one model change makes
            // executeBindings re-read all six fields and rebind the spinner click and the included
            // layout.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so that its observers follow the same
        // lifecycle as this binding.
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings: 0
        // personalRecordsKey, 1 showConfigPickerButton, 2 chartViewModel, 3 showEmptyPeaksView, 4
        // selectedChartPoint, 5 isRefreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonalRecordsKey((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey>) object, fieldId);
            case 1 :
                return onChangeViewModelShowConfigPickerButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelChartViewModel((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseChartViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmptyPeaksView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedChartPoint((androidx.databinding.ObservableField<com.valrevio.trainingpeaks.dashboard.data.ComparableDoublesPoint>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 5 marks nothing dirty, and false tells the base class that no rebind
        // is needed.
        return false;
    }
    private boolean onChangeViewModelPersonalRecordsKey(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey> ViewModelPersonalRecordsKey, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set and
        // ObservableBoolean.set report, marks the field dirty. The five handlers below follow the
        // same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConfigPickerButton(androidx.databinding.ObservableBoolean ViewModelShowConfigPickerButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartViewModel(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseChartViewModel> ViewModelChartViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyPeaksView(androidx.databinding.ObservableBoolean ViewModelShowEmptyPeaksView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChartPoint(androidx.databinding.ObservableField<com.valrevio.trainingpeaks.dashboard.data.ComparableDoublesPoint> ViewModelSelectedChartPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and asks for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelShowConfigPickerButtonGet = false;
        com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey androidXDatabindingViewDataBindingSafeUnboxViewModelPersonalRecordsKeyGet = null;
        androidx.databinding.ObservableBoolean viewModelShowEmptyPeaksView = null;
        androidx.databinding.ObservableBoolean viewModelShowConfigPickerButton = null;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey> viewModelPersonalRecordsKey = null;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.dashboard.data.ComparableDoublesPoint> viewModelSelectedChartPoint = null;
        com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel viewModel = mViewModel;
        com.valrevio.trainingpeaks.dashboard.data.ComparableDoublesPoint androidXDatabindingViewDataBindingSafeUnboxViewModelSelectedChartPointGet = null;
        androidx.databinding.ObservableField<com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseChartViewModel> viewModelChartViewModel = null;
        com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseChartViewModel viewModelChartViewModelGet = null;
        boolean viewModelChartViewModelGetJavaLangObjectNull = false;
        boolean viewModelShowEmptyPeaksViewGetBooleanAndroidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGet = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGet = false;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet = false;
        boolean viewModelShowEmptyPeaksViewGetBoolean0 = false;
        boolean viewModelShowEmptyPeaksViewGetBooleanAndroidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGetViewModelIsRefreshingGetBoolean0ViewModelShowEmptyPeaksViewGetBooleanAndroidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGetViewModelIsRefreshingGet = false;
        boolean viewModelIsRefreshingGetBoolean1 = false;

        // 0xff covers flags 0 to 7, meaning any field, the model or a full rebind. Bits above 0x80
        // are produced only inside this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means personalRecordsKey changed, the model changed or a full rebind is
            // running. The other masks below pair 0xc0 with their own field bit in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalRecordsKey
                        viewModelPersonalRecordsKey = viewModel.personalRecordsKey;
                    }
                    // Moves the slot-0 observer to the current field object and drops it from any
                    // earlier one. A null field leaves the slot unobserved.
                    updateRegistration(0, viewModelPersonalRecordsKey);


                    if (viewModelPersonalRecordsKey != null) {
                        // read viewModel.personalRecordsKey.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelPersonalRecordsKeyGet = viewModelPersonalRecordsKey.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showConfigPickerButton
                        viewModelShowConfigPickerButton = viewModel.showConfigPickerButton;
                    }
                    updateRegistration(1, viewModelShowConfigPickerButton);


                    if (viewModelShowConfigPickerButton != null) {
                        // read viewModel.showConfigPickerButton.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelShowConfigPickerButtonGet = viewModelShowConfigPickerButton.get();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {



                    // One OnClickListenerImpl is created lazily and reused on later passes.
                    // setValue only repoints it at the current model.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener;
                    }
                if (viewModel != null) {
                    viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chartViewModel
                        viewModelChartViewModel = viewModel.chartViewModel;
                    }
                    updateRegistration(2, viewModelChartViewModel);


                    if (viewModelChartViewModel != null) {
                        // read viewModel.chartViewModel.get()
                        viewModelChartViewModelGet = viewModelChartViewModel.get();
                    }


                    // read viewModel.chartViewModel.get() != null
                    viewModelChartViewModelGetJavaLangObjectNull = (viewModelChartViewModelGet) != (null);
                }
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyPeaksView
                        viewModelShowEmptyPeaksView = viewModel.showEmptyPeaksView;
                    }
                    updateRegistration(3, viewModelShowEmptyPeaksView);


                    if (viewModelShowEmptyPeaksView != null) {
                        // read viewModel.showEmptyPeaksView.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGet = viewModelShowEmptyPeaksView.get();
                    }
                // The branch taken on showEmptyPeaksView is recorded in local bits: 0x200 when
                // true, 0x100 when false. The 0x600 test below can then read isRefreshing only
                // when its value matters.
                if ((dirtyFlags & 0xe8L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !viewModel.showEmptyPeaksView.get()
                    viewModelShowEmptyPeaksViewGetBoolean0 = !androidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGet;
                // The negated value adds a second pair of bits, 0x800 and 0x400. Bit 0x400 is set
                // exactly when showEmptyPeaksView is true, the same case as 0x200.
                if ((dirtyFlags & 0xe8L) != 0) {
                    if(viewModelShowEmptyPeaksViewGetBoolean0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedChartPoint
                        viewModelSelectedChartPoint = viewModel.selectedChartPoint;
                    }
                    updateRegistration(4, viewModelSelectedChartPoint);


                    if (viewModelSelectedChartPoint != null) {
                        // read viewModel.selectedChartPoint.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelSelectedChartPointGet = viewModelSelectedChartPoint.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(5, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
        }

        // 0x600 is set only when showEmptyPeaksView is true, which is the case where isRefreshing
        // decides both visibilities. The field is read and registered again here to get its
        // negation.
        if ((dirtyFlags & 0x600L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(5, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    androidXDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
                // read !viewModel.isRefreshing.get()
                viewModelIsRefreshingGetBoolean1 = !androidXDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet;
        }

        // With showEmptyPeaksView S and isRefreshing R, the first result is S && !R and the second
        // is !S || R. For example, S true and R true gives false and true. S false gives false and
        // true whatever R is.
        if ((dirtyFlags & 0xe8L) != 0) {

                if (androidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGet) {
                        viewModelShowEmptyPeaksViewGetBooleanAndroidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGet = viewModelIsRefreshingGetBoolean1;
                }

                if (viewModelShowEmptyPeaksViewGetBoolean0) {
                        viewModelShowEmptyPeaksViewGetBooleanAndroidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGetViewModelIsRefreshingGetBoolean0ViewModelShowEmptyPeaksViewGetBooleanAndroidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGetViewModelIsRefreshingGet = true;
                }
                else {
                        viewModelShowEmptyPeaksViewGetBooleanAndroidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGetViewModelIsRefreshingGetBoolean0ViewModelShowEmptyPeaksViewGetBooleanAndroidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGetViewModelIsRefreshingGet = androidXDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet;
                }


        }

        if ((dirtyFlags & 0xe8L) != 0) {



                // mboundView1 uses the first result, mboundView3 uses the second, so at most one
                // of the two is visible.
                com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.mboundView1, viewModelShowEmptyPeaksViewGetBooleanAndroidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGet);
                com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.mboundView3, viewModelShowEmptyPeaksViewGetBooleanAndroidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGetViewModelIsRefreshingGetBoolean0ViewModelShowEmptyPeaksViewGetBooleanAndroidXDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPeaksViewGetViewModelIsRefreshingGet);
        }
        // Only a full rebind, meaning the first pass after construction or a later invalidateAll,
        // attaches these listeners. Changes to the model alone never reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback89);
            this.mboundView6.setOnRefreshListener(mCallback90);
            this.recyclerView.setOnTouchListener(mCallback91);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null model or null field leaves the boolean at false, which hides the refresh
            // indicator.
            this.mboundView6.setRefreshing(androidXDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The included layout receives the same model, possibly null, and applies it during
            // executeBindingsOn below.
            this.mboundView81.setViewModel(viewModel);
            // When there is no model the listener variable stays null, so null is passed to the
            // spinner.
            this.trophyCaseSpinner.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The selected point may be null, when there is no model, no field or an unset field,
            // and it is passed as is.
            com.valrevio.trainingpeaks.prs.views.TrophyCaseChartView.bind(this.trophyCaseChartView, androidXDatabindingViewDataBindingSafeUnboxViewModelSelectedChartPointGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.trophyCaseChartView, viewModelChartViewModelGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The key may be null for the same reasons as the selected point.
            com.valrevio.trainingpeaks.prs.PersonalRecordBindingAdapters.bindTrophyCaseSpinner(this.trophyCaseSpinner, androidXDatabindingViewDataBindingSafeUnboxViewModelPersonalRecordsKeyGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.trophyCaseSpinner, androidXDatabindingViewDataBindingSafeUnboxViewModelShowConfigPickerButtonGet);
        }
        // Runs the included binding's pending work inside this pass, after its view model has been
        // set above.
        executeBindingsOn(mboundView81);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel viewModel = mViewModel;



        // Reached through mCallback89 (sourceId 1) when mboundView2 is clicked. Without a model
        // the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.uploadData();
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel viewModel = mViewModel;



        // Reached through mCallback90 (sourceId 2) on a swipe. The indicator shown afterwards is
        // driven by isRefreshing on the next pass, not by this call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel viewModel = mViewModel;
        // viewModel.showPremiumUpgradeOnTouch()
        boolean viewModelShowPremiumUpgradeOnTouch = false;



        // Reached through mCallback91 (sourceId 3) for each touch on recyclerView. The return
        // value tells the platform whether the touch was consumed, and it stays false when there
        // is no model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelShowPremiumUpgradeOnTouch = viewModel.showPremiumUpgradeOnTouch();
        }
        return viewModelShowPremiumUpgradeOnTouch;
    }
    /**
     * Wraps a TrophyCaseViewModel as a click listener that calls its onClick with the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel value;
        public OnClickListenerImpl setValue(com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings install no listener instead of
            // one that holds no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes setValue was last called with a non-null model. executeBindings installs
            // this object only when that holds.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personalRecordsKey
        flag 1 (0x2L): viewModel.showConfigPickerButton
        flag 2 (0x4L): viewModel.chartViewModel
        flag 3 (0x8L): viewModel.showEmptyPeaksView
        flag 4 (0x10L): viewModel.selectedChartPoint
        flag 5 (0x20L): viewModel.isRefreshing
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showEmptyPeaksView.get() is false
        flag 9 (0x200L): viewModel.showEmptyPeaksView.get() is true
        flag 10 (0x400L): !viewModel.showEmptyPeaksView.get() is false
        flag 11 (0x800L): !viewModel.showEmptyPeaksView.get() is true
    flag mapping end*/
}
