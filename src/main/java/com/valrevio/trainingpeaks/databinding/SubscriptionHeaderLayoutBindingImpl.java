/*
 * Keeps the subscription header in step with a SubscriptionSelectionViewModel: the ad image shows
 * one drawable for coached athletes and another for everyone else, and an included premium badge
 * binding is refreshed alongside it. Bits in mDirtyFlags record what changed. setViewModel, a
 * change in the view model's user LiveData, or invalidateAll set those bits and request a rebind.
 * executeBindings later copies and clears the bits under the lock and applies only the affected
 * updates. The user LiveData is registered again on every pass, so observation follows whichever
 * view model is current.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.BR;
import com.valrevio.trainingpeaks.R;

public class SubscriptionHeaderLayoutBindingImpl extends SubscriptionHeaderLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The three slots match the mapBindings count below. Slot 0, the root FrameLayout, includes
    // premium_badge, and that binding lands at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"premium_badge"},
        new int[] {2},
        new int[] {R.layout.premium_badge});
    sViewsWithIds = null;
  }

  public SubscriptionHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view tree and fills a three-element array: index 0 is the
    // FrameLayout, 1 the ImageView, and 2 the badge binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SubscriptionHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable local fields: id 0 is the badge binding and id 1 is viewModel.user, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.valrevio.trainingpeaks.databinding.PremiumBadgeBinding) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Registers the badge as a contained binding, so its whole-object changes arrive here as local
    // field 0.
    setContainedBinding(this.premiumBadgeLayout);
    this.subscriptionMainAd.setTag(null);
    this.subscriptionMainAdLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass draws the ad image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 3. executeBindings tests mask 0xe (flags 1 to 3), so this bit alone
        // forces the image to be recomputed. The badge is invalidated separately just below.
        mDirtyFlags = 0x8L;
    }
    premiumBadgeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the badge also counts, even when this binding's own flags are clear.
    if (premiumBadgeLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 81 is the id of the "viewModel" variable
    if (81 == variableId) {
      setViewModel((com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 2 is inside mask 0xe, so setting any new view model, null included, recomputes the
      // image on the next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included badge observes LiveData with the same owner.
    premiumBadgeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePremiumBadgeLayout((com.valrevio.trainingpeaks.databinding.PremiumBadgeBinding) object, fieldId);
      case 1 :
        // This cast matches the LiveData registered under id 1 by updateLiveDataRegistration in
        // executeBindings.
        return onChangeViewModelUser((androidx.lifecycle.LiveData<com.valrevio.trainingpeaks.core.model.user.User>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePremiumBadgeLayout(com.valrevio.trainingpeaks.databinding.PremiumBadgeBinding PremiumBadgeLayout, int fieldId) {
    // Only a whole-object change (BR._all) marks the field dirty. Any other property id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.valrevio.trainingpeaks.core.model.user.User> ViewModelUser, int fieldId) {
    if (fieldId == BR._all) {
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
      // The flags are copied and reset under the lock. A change that arrives during this pass then
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel viewModel = mViewModel;
    int viewModelUserIsCoachedAthleteImageSubscriptionAdCoachedImageSubscriptionAdUncoached = 0;
    boolean viewModelUserIsCoachedAthlete = false;
    android.graphics.drawable.Drawable drawableImageviewAndroidDrawableSubscriptionAdCoachedImageviewAndroidDrawableSubscriptionAdUncoachedContextGetDrawableSubscriptionAdCoachedContextGetDrawableSubscriptionAdUncoached = null;
    androidx.lifecycle.LiveData<com.valrevio.trainingpeaks.core.model.user.User> viewModelUser = null;
    com.valrevio.trainingpeaks.core.model.user.User viewModelUserValue = null;

    // Mask 0xe covers viewModel.user (0x2), viewModel (0x4) and the invalidate bit (0x8). A
    // badge-only change (0x1) skips the image work.
    if ((dirtyFlags & 0xeL) != 0) {



        if (viewModel != null) {
          // read viewModel.user
          viewModelUser = viewModel.getUser();
        }
        // Called even with null, which drops any earlier user observation. With a non-null
        // LiveData, later changes to it call onFieldChange with id 1.
        updateLiveDataRegistration(1, viewModelUser);


        if (viewModelUser != null) {
          // read viewModel.user.getValue()
          viewModelUserValue = viewModelUser.getValue();
        }


        // A null view model, a null LiveData or a null user all leave the flag false, so the
        // uncoached drawable is chosen.
        if (viewModelUserValue != null) {
          // read viewModel.user.getValue().isCoachedAthlete()
          viewModelUserIsCoachedAthlete = viewModelUserValue.isCoachedAthlete();
        }
      // Bits 0x20 and 0x10 mark the coached and uncoached branch in the local copy of the flags
      // only.
      if((dirtyFlags & 0xeL) != 0) {
        if(viewModelUserIsCoachedAthlete) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


        // read viewModel.user.getValue().isCoachedAthlete() ? @drawable/subscription_ad_coached : @drawable/subscription_ad_uncoached
        viewModelUserIsCoachedAthleteImageSubscriptionAdCoachedImageSubscriptionAdUncoached = ((viewModelUserIsCoachedAthlete) ? (R.drawable.subscription_ad_coached) : (R.drawable.subscription_ad_uncoached));
        // read AppCompatResources.getDrawable(subscriptionMainAd.getContext(), viewModelUserIsCoachedAthleteImageSubscriptionAdCoachedImageSubscriptionAdUncoached)
        drawableImageviewAndroidDrawableSubscriptionAdCoachedImageviewAndroidDrawableSubscriptionAdUncoachedContextGetDrawableSubscriptionAdCoachedContextGetDrawableSubscriptionAdUncoached = androidx.appcompat.content.res.AppCompatResources.getDrawable(subscriptionMainAd.getContext(), viewModelUserIsCoachedAthleteImageSubscriptionAdCoachedImageSubscriptionAdUncoached);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Example: after setViewModel with a user whose isCoachedAthlete is true, the flags hold
      // 0x4, mask 0xe matches, and subscription_ad_coached is set on the image.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.subscriptionMainAd, drawableImageviewAndroidDrawableSubscriptionAdCoachedImageviewAndroidDrawableSubscriptionAdUncoachedContextGetDrawableSubscriptionAdCoachedContextGetDrawableSubscriptionAdUncoached);
    }
    // The badge runs its own pending updates on every pass, after this binding's updates.
    executeBindingsOn(premiumBadgeLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): premiumBadgeLayout
      flag 1 (0x2L): viewModel.user
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.user.getValue().isCoachedAthlete() ? @drawable/subscription_ad_coached : @drawable/subscription_ad_uncoached
      flag 5 (0x20L): viewModel.user.getValue().isCoachedAthlete() ? @drawable/subscription_ad_coached : @drawable/subscription_ad_uncoached
    flag mapping end*/
}
