/*
 * Binds a four-view variant of the upgrade dialog, without an icon, to a TrophyCaseViewModel. The
 * isCoach flag chooses the title and copy strings and whether the upgrade button shows, and
 * showPremiumUpgrade decides whether the root shows. Setters and observable callbacks only mark
 * bits in mDirtyFlags and ask for a rebind. executeBindings consumes those bits and reads just the
 * inputs they name. A click on the button calls upgradeToPremiumClick when a view model is set.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

public class UpgradeDialogLayoutBindingLandImpl extends UpgradeDialogLayoutBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every view through its tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback74;

    public UpgradeDialogLayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3: root, title, copy text and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UpgradeDialogLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared, used as 0 for showPremiumUpgrade and 1 for isCoach;
        // the image view argument is null because nothing maps one here.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , null
            , (TextView) bindings[1]
            , (Button) bindings[3]
            );
        // Tags are no longer needed once mapBindings has placed each view, so they are reset.
        this.copyText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title1.setTag(null);
        this.upgradeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // Replaces the all-ones initial field value with 0x8 and schedules a rebind that writes
        // every view and the listener.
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
            // Any unconsumed bit, even one set only by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75, the one setViewModel announces, is accepted; others return false
        // without change.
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
            // Marking 0x4 rather than 0x8 refreshes both value groups but skips reattaching the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches by the slot number given to updateRegistration; unknown slots are
                // ignored.
                return onChangeViewModelShowPremiumUpgrade((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCoach((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPremiumUpgrade(ObservableBoolean ViewModelShowPremiumUpgrade, int fieldId) {
        // Field id 0 is how ObservableBoolean signals a change of its value; other ids are not
        // treated as changes.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and zeroed together under the lock, so bits set while binding
            // runs survive for the next pass.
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

        // Example: setViewModel with a coach gives 0x4, which hits both 0xd and 0xe, so the root
        // follows showPremiumUpgrade, the coach strings are used and upgradeButtonVisible is
        // false.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPremiumUpgrade
                        viewModelShowPremiumUpgrade = viewModel.showPremiumUpgrade;
                    }
                    // Called with null as well, so slot 0 tracks the current view model's field
                    // rather than a stale one.
                    updateRegistration(0, viewModelShowPremiumUpgrade);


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
                    // Slot 1 is repointed at the current isCoach field each time this branch runs.
                    updateRegistration(1, viewModelIsCoach1);


                    // Without a view model isCoach reads as false, giving the non-coach title and
                    // copy and a visible button flag.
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
        // Skipped when only 0x1 is set, so the still-null text locals never reach the views.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.copyText, copyTextText);
            TextViewBindingAdapter.setText(this.title1, title1Text);
            ViewBindingAdaptersKt.visibleOrGone(this.upgradeButton, upgradeButtonVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a showPremiumUpgrade change alone gives 0x1; only this block runs, updating
            // the root's visibility and nothing else.
            ViewBindingAdaptersKt.visibleOrGone(this.mboundView0, viewModelShowPremiumUpgradeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Because mCallback74 never changes, attaching it only when 0x8 is set is enough.
            this.upgradeButton.setOnClickListener(mCallback74);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TrophyCaseViewModel viewModel = mViewModel;


        // Reading the view model once avoids it turning null between the test and the call; clicks
        // with no view model are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.upgradeToPremiumClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
