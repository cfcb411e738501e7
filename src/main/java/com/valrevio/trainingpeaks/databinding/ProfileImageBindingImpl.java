/*
 * Keeps a frame view, a photo image and a second image in step with a PersonPhotoViewModel. The
 * frame gets a premium or basic background, the second image is shown or hidden, and the photo URL
 * is loaded into the first image, which also opens the profile picker when clicked. Observable
 * fields report through onFieldChange into mDirtyFlags, and executeBindings clears those bits and
 * redoes only the work that depends on them. isPremium and isOnTrial are combined with an OR that
 * decides both the background and the visibility.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public class ProfileImageBindingImpl extends ProfileImageBinding implements com.valrevio.trainingpeaks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all three views are found by their
        // binding tags in slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Click listener for the photo image. It is created once with source id 1 and attached in
     * executeBindings when flag 4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public ProfileImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the registrations for personPhotoUrl, isPremium and
        // isOnTrial in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to flag 4 alone. 0x10 lies in both the 0x19 and 0x1e masks, so
                // a full bind reads every field and attaches the click listener.
                mDirtyFlags = 0x10L;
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
        // 81 is the only variable id accepted; any other id returns false.
        if (81 == variableId) {
            setViewModel((com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PersonPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PersonPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in both the 0x19 and 0x1e masks, so a new view model causes the URL and
            // the premium state to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler ORs its bit only for field id 0 and returns true to ask for a rebind; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonPhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPremium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsOnTrial((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonPhotoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonPhotoUrl, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes that arrive during this pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPersonPhotoUrlGet = null;
        boolean viewModelIsPremiumGet = false;
        com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PersonPhotoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonPhotoUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPremiumGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPremium = null;
        androidx.databinding.ObservableBoolean viewModelIsOnTrial = null;
        boolean viewModelIsOnTrialGet= false;
        boolean viewModelIsPremiumviewModelIsOnTrial = false;
        android.graphics.drawable.Drawable profilePickerMboundView0AndroidDrawableCirclePremBackgroundMboundView0AndroidDrawableCircleBasicBackgroun = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the URL field, a new view model and a full bind. 0x1e covers the premium
            // and trial fields, so a trial change also re-reads isPremium.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personPhotoUrl
                        viewModelPersonPhotoUrl = viewModel.personPhotoUrl;
                    }
                updateRegistration(0, viewModelPersonPhotoUrl);


                if (viewModelPersonPhotoUrl != null) {
                    // read viewModel.personPhotoUrl.get()
                    viewModelPersonPhotoUrlGet = viewModelPersonPhotoUrl.get();
                }
            }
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
                // The local flags record which way isPremium went: 0x40 for true and 0x20 for
                // false. Only 0x20 leads to the trial block.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelIsPremiumGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
            // isOnTrial is only read when isPremium is false
            if ((dirtyFlags & 0x20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnTrial
                        viewModelIsOnTrial = viewModel.isOnTrial;
                    }
                // While isPremium is true this block is skipped, so viewModelIsOnTrialGet keeps
                // its false default.
                updateRegistration(2, viewModelIsOnTrial);


                if (viewModelIsOnTrial != null) {
                    // read viewModel.isOnTrial.get()
                    viewModelIsOnTrialGet = viewModelIsOnTrial.get();
                }
            }
        // Example: isPremium false and isOnTrial true gives true, so the frame gets
        // circle_prem_background and mboundView2 is shown. Both false gives
        // circle_basic_background and mboundView2 is gone.
        if ((dirtyFlags & 0x1eL) != 0) {




                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPremium.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPremiumGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPremiumGet);
                // read (viewModel.isPremium.get()) || (viewModel.isOnTrial.get())
                viewModelIsPremiumviewModelIsOnTrial = androidxDatabindingViewDataBindingSafeUnboxViewModelIsPremiumGet || viewModelIsOnTrialGet;
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelIsPremiumviewModelIsOnTrial) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (viewModelIsPremiumviewModelIsOnTrial) ? (@drawable/circle_prem_background) : (@drawable/circle_basic_background)
                profilePickerMboundView0AndroidDrawableCirclePremBackgroundMboundView0AndroidDrawableCircleBasicBackgroun = viewModelIsPremiumviewModelIsOnTrial ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.circle_prem_background) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.circle_basic_background);
        }
        // Background and visibility change together because both depend only on the combined
        // premium-or-trial value.
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, profilePickerMboundView0AndroidDrawableCirclePremBackgroundMboundView0AndroidDrawableCircleBasicBackgroun);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.mboundView2, viewModelIsPremiumviewModelIsOnTrial);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full bind. The callback reads mViewModel at click time, so a
            // later view model swap needs no new listener.
            this.mboundView1.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Reloads the photo when the URL field, its value or the view model changes. The URL
            // is null when either the view model or the field is null, and the drawable and colour
            // resources are passed along as further arguments.
            com.valrevio.trainingpeaks.core.databinding.ImageViewBindingAdapter.loadPersonPhotoUriToImage(this.mboundView1, viewModelPersonPhotoUrlGet, R.drawable.add_a_photo_filled_200_24, R.color.white);
        }
    }
    // click on the profile photo
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PersonPhotoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Clicks before a view model is set do nothing; otherwise the click is forwarded to
            // showProfilePicker.
            viewModel.showProfilePicker();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personPhotoUrl
        flag 1 (0x2L): viewModel.isPremium
        flag 2 (0x4L): viewModel.isOnTrial
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isPremium.get() == false
        flag 6 (0x40L): viewModel.isPremium.get() == true
        flag 7 (0x80L): (viewModel.isPremium.get()) || (viewModel.isOnTrial.get()) == false
        flag 8 (0x100L): (viewModel.isPremium.get()) || (viewModel.isOnTrial.get()) == true
    flag mapping end*/
}
