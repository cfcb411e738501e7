/*
 * Binds the upgrade dialog layout to a TrophyCaseViewModel. The coach flag picks the title and
 * copy text and sets the upgrade button's visibility, the premium-upgrade flag sets the root's
 * visibility, and clicks on the button go to the view model. setViewModel and the two
 * ObservableBoolean fields each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and touches only the views whose inputs changed.
 * Bits: 0x1 showPremiumUpgrade, 0x2 isCoach, 0x4 view model, 0x8 full invalidate.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.generated.callback.OnClickListener;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel;

public class UpgradeDialogLayoutBindingImpl extends UpgradeDialogLayoutBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, landing in slot 4; slots 0 to 3 are the tagged views.
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback161;

    public UpgradeDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must cover every slot index read in the private constructor, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpgradeDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registrations 0 and 1 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (Button) bindings[3]
            );
        // The tags only served to locate the views during mapping, so they are cleared afterwards.
        this.copyText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title1.setTag(null);
        this.upgradeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback161 = new OnClickListener(this, 1);
        // Leaves only bit 0x8 set, overwriting the all-ones starting value of mDirtyFlags; 0x8 is
        // inside every mask in executeBindings, so the first pass binds everything and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id setViewModel announces; any other id is left alone and reported back as
        // false.
        if (75 == variableId) {
            setViewModel((TrophyCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TrophyCaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe, so a new view model refreshes every
            // bound value, though not the listener, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where showPremiumUpgrade is registered and slot 1 is isCoach; any
                // other slot returns false.
                return onChangeViewModelShowPremiumUpgrade((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCoach((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPremiumUpgrade(ObservableBoolean ViewModelShowPremiumUpgrade, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0, so only that id marks
        // the bit and counts as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCoach(ObservableBoolean ViewModelIsCoach, int fieldId) {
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
            // Copying and zeroing in one locked step means a change arriving mid-bind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title1Text = null;
        boolean viewModelIsCoach = false;
        boolean upgradeButtonVisible = false;
        boolean viewModelShowPremiumUpgradeGet = false;
        java.lang.String copyTextText = null;
        TrophyCaseViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsCoach1 = null;
        ObservableBoolean viewModelShowPremiumUpgrade = null;

        // Example: a lone isCoach change gives 0x2; 0x2 & 0xd is 0, so showPremiumUpgrade is not
        // read, while 0x2 & 0xe is nonzero, so both texts and the button visibility are rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPremiumUpgrade
                        viewModelShowPremiumUpgrade = viewModel.showPremiumUpgrade;
                    }
                    // Runs even with a null field, so slot 0 always follows whatever observable
                    // the current view model holds.
                    updateRegistration(0, viewModelShowPremiumUpgrade);


                    // With no view model or no field the flag stays false, and false is what the
                    // root's visibility receives.
                    if (viewModelShowPremiumUpgrade != null) {
                        // read viewModel.showPremiumUpgrade.get()
                        viewModelShowPremiumUpgradeGet = viewModelShowPremiumUpgrade.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCoach
                        viewModelIsCoach1 = viewModel.isCoach;
                    }
                    updateRegistration(1, viewModelIsCoach1);


                    // A null view model leaves isCoach false, which selects the non-coach strings
                    // and sets upgradeButtonVisible to true.
                    if (viewModelIsCoach1 != null) {
                        // read viewModel.isCoach.get()
                        viewModelIsCoach = viewModelIsCoach1.get();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsCoach) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.isCoach ? @string/coach_upgrade_today_to_view_the_details_of_each_peak_performance_and_track_your_improvement : @string/upgrade_today_to_view_the_details_of_each_peak_performance_and_track_your_improvement
                    copyTextText = viewModelIsCoach ?
                        copyText.getResources().getString(R.string.coach_upgrade_today_to_view_the_details_of_each_peak_performance_and_track_your_improvement) :
                        copyText.getResources().getString(R.string.upgrade_today_to_view_the_details_of_each_peak_performance_and_track_your_improvement);
                    // read viewModel.isCoach ? @string/welcome_to_peak_performances : @string/welcome_to_your_peak_performances
                    title1Text = viewModelIsCoach ?
                        title1.getResources().getString(R.string.welcome_to_peak_performances) :
                        title1.getResources().getString(R.string.welcome_to_your_peak_performances);
                    // the upgrade button is only shown to non-coaches
                    upgradeButtonVisible = !viewModelIsCoach;
            }
        }
        // Views are written only when their own inputs' bits are set; after a 0x1-only change the
        // text locals are still null but are never applied.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.copyText, copyTextText);
            TextViewBindingAdapter.setText(this.title1, title1Text);
            ViewBindingAdaptersKt.visibleOrGone(this.upgradeButton, upgradeButtonVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdaptersKt.visibleOrGone(this.mboundView0, viewModelShowPremiumUpgradeGet);
        }
        // mCallback161 is final, so attaching it on the invalidate pass is enough; setViewModel
        // alone never reattaches it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.upgradeButton.setOnClickListener(mCallback161);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TrophyCaseViewModel viewModel = mViewModel;


        // mViewModel was read once into a local, so a concurrent setViewModel(null) cannot null it
        // between this check and the call; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.upgradeToPremiumClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
