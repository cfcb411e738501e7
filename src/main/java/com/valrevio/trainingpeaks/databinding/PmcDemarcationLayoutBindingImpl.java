/*
 * Binds a PmcViewModel to a layout that nests three included bindings (an upgrade message, a
 * premium badge and a bubble) and shows or hides several views according to the model's observable
 * flags. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, reads only the values the set bits affect, applies
 * visibility, passes view models to the includes and then runs the includes' own bindings.
 * invalidateAll, setLifecycleOwner and hasPendingBindings all fan out to the three included
 * bindings, so the parent and its children stay in step. A click on the bubble's root goes through
 * mCallback141 to _internalCallbackOnClick.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class PmcDemarcationLayoutBindingImpl extends PmcDemarcationLayoutBinding implements com.valrevio.trainingpeaks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is indexed by the host view's slot: slots 0, 1 and 2 each host one
        // included layout, whose binding lands in slots 7, 6 and 8 respectively. The capacity of
        // 10 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"upgrade_message_layout"},
            new int[] {7},
            new int[] { com.valrevio.trainingpeaks.R.layout.upgrade_message_layout});
        sIncludes.setIncludes(1, 
            new String[] {"premium_badge"},
            new int[] {6},
            new int[] { com.valrevio.trainingpeaks.R.layout.premium_badge});
        sIncludes.setIncludes(2, 
            new String[] {"pmc_bubble"},
            new int[] {8},
            new int[] { com.valrevio.trainingpeaks.R.layout.pmc_bubble});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding tag, so it is located by id and stored in slot 9, which the
        // constructor casts to Guideline.
        sViewsWithIds.put(com.valrevio.trainingpeaks.R.id.guideline_pmc_bubble, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The suffix in each mboundView name is the host view's slot, not the slot read in the
     * constructor: mboundView0 is the binding from slot 7 included under root view 0, and
     * mboundView11 is the badge from slot 6 under view 1.
     */
    @NonNull
    private final com.valrevio.trainingpeaks.databinding.UpgradeMessageLayoutBinding mboundView0;
    @NonNull
    private final com.valrevio.trainingpeaks.databinding.PremiumBadgeBinding mboundView11;
    @NonNull
    private final com.valrevio.trainingpeaks.databinding.PmcBubbleBinding mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    /**
     * mapBindings walks root once and fills a 10-element array, which the private constructor then
     * unpacks by index, so both must agree on slot numbers.
     */
    public PmcDemarcationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PmcDemarcationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch, matching registration ids 0
        // to 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (com.valrevio.trainingpeaks.databinding.UpgradeMessageLayoutBinding) bindings[7];
        // Registers each include as a child of this binding, which links it to this binding's
        // rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag that mapBindings used to find this view leaves the view's tag free for
        // other code.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.valrevio.trainingpeaks.databinding.PremiumBadgeBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.valrevio.trainingpeaks.databinding.PmcBubbleBinding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pmcBubbleLayout.setTag(null);
        this.pmcDemarcationLayout.setTag(null);
        this.sampleDataLabel.setTag(null);
        this.tsbLine.setTag(null);
        // Stores this binding on root so a later lookup on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback141 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 1);
        // Full invalidation makes the first executeBindings apply every binding, including the
        // click listener guarded by flag 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough because 0x10 alone passes every mask
                // tested in executeBindings (0x1f, 0x19, 0x1e, 0x18, 0x1a and 0x10). It also
                // replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their views are fully rebound when
        // executeBindingsOn runs them.
        mboundView11.invalidateAll();
        mboundView0.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each include. Pending work in any child counts as
        // pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the only variable id this binding accepts, the same one setViewModel announces.
        // Any other id returns false, so the caller learns the layout has no such variable.
        if (81 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModel ViewModel) {
        // Only the reference changes here. Observers on the model's fields are re-registered in
        // executeBindings, which reads the new model's fields because flag 0x8 passes the 0x19,
        // 0x1e and 0x18 masks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        // requestRebind schedules executeBindings instead of running it, so several changes made
        // before the next pass are applied together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 for
        // showAthleteHomeAlert, 1 for isPremium and 2 for isOnTrial. Returning true asks for a
        // rebind, and ids outside 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAthleteHomeAlert((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPremium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsOnTrial((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAthleteHomeAlert(androidx.databinding.ObservableBoolean ViewModelShowAthleteHomeAlert, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports on set, marks the
        // flag; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPremium(androidx.databinding.ObservableBoolean ViewModelIsPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnTrial(androidx.databinding.ObservableBoolean ViewModelIsOnTrial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost. The local copy can then
            // gain bits 0x20 or 0x40 without touching shared state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null or false, so a null viewModel binds as not premium, not on
        // trial and no alert.
        androidx.databinding.ObservableBoolean viewModelShowAthleteHomeAlert = null;
        com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModel viewModel = mViewModel;
        boolean viewModelIsPremiumGet = false;
        boolean viewModelIsOnTrialGet = false;
        boolean viewModelIsPremiumGetInverse = false;
        androidx.databinding.ObservableBoolean viewModelIsPremium = null;
        androidx.databinding.ObservableBoolean viewModelIsOnTrial = null;
        boolean viewModelShowAthleteHomeAlertGet = false;
        com.valrevio.trainingpeaks.premiumdemarcation.viewmodel.UpgradeMessageViewModel viewModelUpgradeMessageViewModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is set when the alert observable changes, the model itself changes, or the
            // binding is fully invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAthleteHomeAlert
                        viewModelShowAthleteHomeAlert = viewModel.showAthleteHomeAlert;
                    }
                    // Called even with null, which drops any observer left on a previous model's
                    // field. Otherwise it registers id 0, so set() calls reach onFieldChange.
                    updateRegistration(0, viewModelShowAthleteHomeAlert);


                    if (viewModelShowAthleteHomeAlert != null) {
                        // read viewModel.showAthleteHomeAlert.get()
                        viewModelShowAthleteHomeAlertGet = viewModelShowAthleteHomeAlert.get();
                    }
            }
            // 0x1e covers isPremium, isOnTrial, the model and full invalidation. isOnTrial is
            // included because the upgrade message's visibility below depends on both.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPremium
                        viewModelIsPremium = viewModel.isPremium;
                    }
                    updateRegistration(1, viewModelIsPremium);


                    if (viewModelIsPremium != null) {
                        // read viewModel.isPremium.get()
                        viewModelIsPremiumGet = viewModelIsPremium.get();
                    }

                    // read !viewModel.isPremium.get()
                    viewModelIsPremiumGetInverse = !viewModelIsPremiumGet;
                // The local flags 0x20 and 0x40 record which branch of the ternary below is taken,
                // so isOnTrial is read only when isPremium is true.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelIsPremiumGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.upgradeMessageViewModel
                    viewModelUpgradeMessageViewModel = viewModel.upgradeMessageViewModel;
                }
        }
        }
        // For example, isPremium true sets 0x20, so isOnTrial is read and observed. isPremium
        // false skips this block, because the result is true whatever the trial state.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOnTrial
                    viewModelIsOnTrial = viewModel.isOnTrial;
                }
                updateRegistration(2, viewModelIsOnTrial);


                if (viewModelIsOnTrial != null) {
                    // read viewModel.isOnTrial.get()
                    viewModelIsOnTrialGet = viewModelIsOnTrial.get();
                }
        }

        // The upgrade message is visible when the user is not premium or is on trial. isPremium
        // false gives true; isPremium true with isOnTrial false gives false, so the message is
        // gone.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !viewModel.isPremium.get() ? true : viewModel.isOnTrial.get()
                viewModelIsOnTrialGet = viewModelIsPremiumGetInverse ? true : viewModelIsOnTrialGet;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The upgrade include gets the nested upgradeMessageViewModel, while the badge and the
            // bubble share the whole PmcViewModel.
            this.mboundView0.setViewModel(viewModelUpgradeMessageViewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.mboundView0.getRoot(), viewModelIsOnTrialGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only under flag 0x10, that is, on full invalidation. The listener reads
            // mViewModel at click time, so it need not be reattached when the model changes.
            this.mboundView2.getRoot().setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The alert flag drives both the label in slot 4 and tsbLine together.
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.mboundView4, viewModelShowAthleteHomeAlertGet);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.tsbLine, viewModelShowAthleteHomeAlertGet);
        }
        // 0x1a covers isPremium, the model and full invalidation. sampleDataLabel shows only for
        // users who are not premium; for example, isPremium false makes it visible.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.sampleDataLabel, viewModelIsPremiumGetInverse);
        }
        // The includes run after their view models are set above, so they bind against the new
        // values in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView2);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between. A null model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.pmcBubbleClick(com.valrevio.common.viewmodels.UpgradeExplanationSource.MainMenuBubble);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAthleteHomeAlert
        flag 1 (0x2L): viewModel.isPremium
        flag 2 (0x4L): viewModel.isOnTrial
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isPremium.get()
        flag 6 (0x40L): !viewModel.isPremium.get()
      flag mapping end*/
}
