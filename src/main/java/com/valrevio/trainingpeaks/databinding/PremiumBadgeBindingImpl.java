/*
 * Shows premiumTitle only for users who are not premium or who are on trial. It watches the
 * model's isPremium and isOnTrial observables. Their changes and setViewModel set bits in
 * mDirtyFlags and request a rebind, and executeBindings reads those bits, re-registers observers
 * and applies visibility. It has no included layouts and no click handling.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PremiumBadgeBindingImpl extends PremiumBadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only premium_icon is found by id, in slot 2; the root and the title carry binding tags
        // and fill slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrevio.trainingpeaks.R.id.premium_icon, 2);
    }

    public PremiumBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PremiumBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: registration id 0 is isPremium and id 1 is isOnTrial, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // premiumIcon is not cleared here because it was found by id, not by a binding tag.
        this.premiumBadge.setTag(null);
        this.premiumTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf masks in executeBindings, so this causes a full rebind.
                mDirtyFlags = 0x8L;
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
        // Accepts only variable id 81, the one setViewModel announces; any other id returns false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 passes the 0xf masks, so the next pass re-reads both observables from the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the ones passed to updateRegistration, and only fieldId 0 counts as a
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPremium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnTrial((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPremium(androidx.databinding.ObservableBoolean ViewModelIsPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnTrial(androidx.databinding.ObservableBoolean ViewModelIsOnTrial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsPremium = null;
        com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModel viewModel = mViewModel;
        boolean viewModelIsPremiumGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOnTrial = null;
        boolean viewModelIsOnTrialGet = false;
        boolean viewModelIsPremiumGetInverse = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Every stored flag passes 0xf, so the isPremium read and the title visibility both
            // run on any change, including a change to isOnTrial alone.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPremium
                        viewModelIsPremium = viewModel.isPremium;
                    }
                    updateRegistration(0, viewModelIsPremium);


                    if (viewModelIsPremium != null) {
                        // read viewModel.isPremium.get()
                        viewModelIsPremiumGet = viewModelIsPremium.get();
                    }

                    // read !viewModel.isPremium.get()
                    viewModelIsPremiumGetInverse = !viewModelIsPremiumGet;
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsPremiumGet) {
                            // 0x10 means isPremium is true, the only case in which isOnTrial
                            // affects the result, so only then is isOnTrial read and observed.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOnTrial
                    viewModelIsOnTrial = viewModel.isOnTrial;
                }
                updateRegistration(1, viewModelIsOnTrial);


                if (viewModelIsOnTrial != null) {
                    // read viewModel.isOnTrial.get()
                    viewModelIsOnTrialGet = viewModelIsOnTrial.get();
                }
        }

        // For example, isPremium false makes the title visible without reading isOnTrial.
        // isPremium true with isOnTrial true shows it, and isPremium true with isOnTrial false
        // hides it. A null model reads as not premium, so the title shows.
        if ((dirtyFlags & 0xfL) != 0) {

                // read !viewModel.isPremium.get() ? true : viewModel.isOnTrial.get()
                viewModelIsOnTrialGet = viewModelIsPremiumGetInverse ? true : viewModelIsOnTrialGet;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.premiumTitle, viewModelIsOnTrialGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPremium
        flag 1 (0x2L): viewModel.isOnTrial
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isPremium.get()
        flag 5 (0x20L): !viewModel.isPremium.get()
      flag mapping end*/
}
