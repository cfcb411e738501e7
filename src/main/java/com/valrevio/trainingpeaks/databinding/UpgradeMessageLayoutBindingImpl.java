/*
 * Keeps one TextView in step with an UpgradeMessageViewModel: its text follows upgradeMessage and
 * its click enabling follows onClickEnabled. Changes arrive through setViewModel, invalidateAll
 * and the two observable listeners. Each of these only ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits under the lock, re-reads only the values they
 * cover, re-registers the listeners and pushes the results to the view. Every read and write of
 * mDirtyFlags is synchronized on the instance.
 */
package com.valrevio.trainingpeaks.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrevio.common.ui.bindingadapters.TextBindingAdaptersKt;
import com.valrevio.trainingpeaks.premiumdemarcation.viewmodel.UpgradeMessageViewModel;

public class UpgradeMessageLayoutBindingImpl extends UpgradeMessageLayoutBinding {
    /**
     * Both tables are null because the layout has no included layouts and no other views needing
     * ids, so mapBindings collects only the one tagged view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bits: 0x1 viewModel.onClickEnabled, 0x2 viewModel.upgradeMessage, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = -1L;

    public UpgradeMessageLayoutBindingImpl(DataBindingComponent bindingComponent,
                                           View root) {
        // The 1 asks mapBindings for a one-slot array; slot 0 is the TextView handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private UpgradeMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // The 2 reserves two observable listener slots: slot 0 for onClickEnabled and slot 1 for
        // upgradeMessage, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[0]
        );
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.upgradeMessageTextview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both the text and the click
        // state, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the "all" bit 0x8 is set, but both masks 0xd and 0xe include it, so both
            // properties are rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 81 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // is left unhandled and reported as false.
        if (81 == variableId) {
            setViewModel((UpgradeMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UpgradeMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model refreshes both properties and
            // moves the listeners from the old observables to the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOnClickEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelUpgradeMessage((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOnClickEnabled(ObservableBoolean ViewModelOnClickEnabled, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports on set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeMessage(ObservableField<SpannableString> ViewModelUpgradeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so a change that arrives while
            // the views are written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOnClickEnabledGet = false;
        ObservableBoolean viewModelOnClickEnabled = null;
        SpannableString viewModelUpgradeMessageGet = null;
        ObservableField<SpannableString> viewModelUpgradeMessage = null;
        UpgradeMessageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: if only upgradeMessage fired, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so
            // this block and enableOnClick are skipped, while 0x2 & 0xe is 0x2, so the text is
            // re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickEnabled
                    viewModelOnClickEnabled = viewModel.getOnClickEnabled();
                }
                // Runs even when viewModel is null, so the slot-0 listener is dropped from an old
                // observable instead of being left attached; with no observable the value stays
                // false.
                updateRegistration(0, viewModelOnClickEnabled);


                if (viewModelOnClickEnabled != null) {
                    // read viewModel.onClickEnabled.get()
                    viewModelOnClickEnabledGet = viewModelOnClickEnabled.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.upgradeMessage
                    viewModelUpgradeMessage = viewModel.getUpgradeMessage();
                }
                // The same applies to slot 1; with no view model or observable, the text is set to
                // null.
                updateRegistration(1, viewModelUpgradeMessage);


                if (viewModelUpgradeMessage != null) {
                    // read viewModel.upgradeMessage.get()
                    viewModelUpgradeMessageGet = viewModelUpgradeMessage.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.upgradeMessageTextview, viewModelUpgradeMessageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdaptersKt.enableOnClick(this.upgradeMessageTextview, viewModelOnClickEnabledGet);
        }
    }
}
