/*
 * Renders one subscription product from a SubscriptionViewModel. productDetails supplies the
 * period, period price, description and savings text. The selected LiveData picks a selected or
 * unselected border, and a click on the price container is forwarded to onViewClick. setViewModel,
 * the selected LiveData and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits. productDetails is read only when the view model itself is
 * set or on a full invalidate, so a change inside that object alone does not refresh the texts.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.BR;
import com.valrevio.trainingpeaks.R;

public class SubscriptionPriceItemBindingImpl extends SubscriptionPriceItemBinding implements com.valrevio.trainingpeaks.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * View index 2 shows formattedPeriod, index 3 formattedPeriodPrice and index 4 description.
   * These views stay private to this class.
   */
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback131;

  public SubscriptionPriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills six slots: 0 is the root FrameLayout, 1 the price LinearLayout, 2 to 4 the
    // text views, and 5 the savings TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SubscriptionPriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, id 0, which is viewModel.selected.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.subscriptionPriceLayout.setTag(null);
    this.subscriptionSavings.setTag(null);
    setRootTag(root);
    // listeners
    mCallback131 = new com.valrevio.trainingpeaks.generated.callback.OnClickListener(this, 1);
    // The listener built just above carries source id 1 and routes clicks to
    // _internalCallbackOnClick. It is attached on the first pass because invalidateAll sets flag
    // 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 2 (0x4), which falls in masks 0x7, 0x6 and 0x4. A full pass therefore
        // recomputes the border, rereads productDetails and rebinds the texts, and reattaches the
        // click listener.
        mDirtyFlags = 0x4L;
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
    // 81 is the id of the "viewModel" variable
    if (81 == variableId) {
      setViewModel((com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 1 (0x2) triggers both the border and the product text updates. It does not reattach
      // the click listener, which has been attached since the first pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // This cast matches the MutableLiveData registered under id 0.
        return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
    // Only BR._all counts as a change to the selected LiveData.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means any change made during this pass schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelProductDetailsPeriodViewModelProductDetailsFormattedPeriod = null;
    java.lang.String viewModelProductDetailsFormattedPeriodPriceViewModelProductDetailsPeriodViewModelProductDetailsFormattedPeriodPrice = null;
    java.lang.String viewModelProductDetailsDescriptionViewModelProductDetailsFormattedPeriodViewModelProductDetailsDescription = null;
    android.graphics.drawable.Drawable drawableSubscriptionPriceLayoutAndroidDrawableBorderBackgroundSelectedSubscriptionPriceLayoutAndroidDrawableBorderBackgroundUnselectedSubscriptionPriceLayoutContextGetDrawableBorderBackgroundSelectedSubscriptionPriceLayoutContextGetDrawableBorderBackgroundUnselected = null;
    com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionViewModel viewModel = mViewModel;
    boolean viewModelProductDetailsBestDeal = false;
    java.lang.String viewModelProductDetailsFormattedSavingsSubscriptionSavingsGetResourcesGetStringR1092352436ViewModelProductDetailsPeriodPrice = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelected = null;
    boolean viewModelSelectedGetValue = false;
    int viewModelSelectedGetValueDrawableBorderBackgroundSelectedDrawableBorderBackgroundUnselected = 0;
    com.valrevio.common.models.features.billing.TpProductDetails viewModelProductDetails = null;

    // Mask 0x7 matches any of selected (0x1), viewModel (0x2) or a full invalidate (0x4).
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected = viewModel.getSelected();
        }
        // Registering on every pass moves the observation to the current view model's LiveData, or
        // drops it when that LiveData is null.
        updateLiveDataRegistration(0, viewModelSelected);


        // safeUnbox turns a null Boolean into false, so a missing value means unselected.
        if (viewModelSelected != null) {
          // read viewModel.selected.getValue()
          viewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelected.getValue());
        }
      // Bits 0x10 and 0x8 mark the selected and unselected branch in the local flag copy.
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelSelectedGetValue) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


        // read viewModelSelected.getValue() ? @drawable/border_background_selected : @drawable/border_background_unselected
        viewModelSelectedGetValueDrawableBorderBackgroundSelectedDrawableBorderBackgroundUnselected = ((viewModelSelectedGetValue) ? (R.drawable.border_background_selected) : (R.drawable.border_background_unselected));


        // read AppCompatResources.getDrawable(subscriptionPriceLayout.getContext(), viewModelSelectedGetValueDrawableBorderBackgroundSelectedDrawableBorderBackgroundUnselected)
        drawableSubscriptionPriceLayoutAndroidDrawableBorderBackgroundSelectedSubscriptionPriceLayoutAndroidDrawableBorderBackgroundUnselectedSubscriptionPriceLayoutContextGetDrawableBorderBackgroundSelectedSubscriptionPriceLayoutContextGetDrawableBorderBackgroundUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(subscriptionPriceLayout.getContext(), viewModelSelectedGetValueDrawableBorderBackgroundSelectedDrawableBorderBackgroundUnselected);
      // Nested inside the 0x7 block, so a change of selected alone (0x1) skips rereading
      // productDetails.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.productDetails
          viewModelProductDetails = viewModel.getProductDetails();
        }
        // With null details, all four strings stay null and bestDeal stays false when they are
        // passed to the views below.
        if(viewModelProductDetails != null) {
          // read viewModel.productDetails.getFormattedSavings(subscriptionSavings.getResources().getString(R.string.subscription_save))
          viewModelProductDetailsFormattedSavingsSubscriptionSavingsGetResourcesGetStringR1092352436ViewModelProductDetailsPeriodPrice = viewModelProductDetails.getFormattedSavings(subscriptionSavings.getResources().getString(R.string.subscription_save));
          // read viewModel.productDetails.bestDeal
          viewModelProductDetailsBestDeal = viewModelProductDetails.getBestDeal();
          // read viewModel.productDetails.formattedPeriodPrice
          viewModelProductDetailsFormattedPeriodPriceViewModelProductDetailsPeriodViewModelProductDetailsFormattedPeriodPrice = viewModelProductDetails.getFormattedPeriodPrice();
          // read viewModel.productDetails.description
          viewModelProductDetailsDescriptionViewModelProductDetailsFormattedPeriodViewModelProductDetailsDescription = viewModelProductDetails.getDescription();
          // read viewModel.productDetails.formattedPeriod
          viewModelProductDetailsPeriodViewModelProductDetailsFormattedPeriod = viewModelProductDetails.getFormattedPeriod();
        }
      }
    }
    // Example: setViewModel sets 0x2, and 0x2 & 0x6 is nonzero, so all four texts and the savings
    // visibility are rebound. A selected change alone (0x1) leaves them untouched.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProductDetailsPeriodViewModelProductDetailsFormattedPeriod);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProductDetailsFormattedPeriodPriceViewModelProductDetailsPeriodViewModelProductDetailsFormattedPeriodPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProductDetailsDescriptionViewModelProductDetailsFormattedPeriodViewModelProductDetailsDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionSavings, viewModelProductDetailsFormattedSavingsSubscriptionSavingsGetResourcesGetStringR1092352436ViewModelProductDetailsPeriodPrice);
      com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.subscriptionSavings, viewModelProductDetailsBestDeal);
    }
    // The background follows selected. A null or false value yields border_background_unselected.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subscriptionPriceLayout, drawableSubscriptionPriceLayoutAndroidDrawableBorderBackgroundSelectedSubscriptionPriceLayoutAndroidDrawableBorderBackgroundUnselectedSubscriptionPriceLayoutContextGetDrawableBorderBackgroundSelectedSubscriptionPriceLayoutContextGetDrawableBorderBackgroundUnselected);
    }
    // Runs only on a full invalidate. The listener object is final, so later passes leave the
    // attached one in place.
    if ((dirtyFlags & 0x4L) != 0) {

      this.subscriptionPriceLayout.setOnClickListener(mCallback131);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A click before any view model is set, or after it is cleared, does nothing. sourceId is not
    // consulted.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onViewClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selected
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.selected.getValue() ? @drawable/border_background_selected : @drawable/border_background_unselected
      flag 4 (0x10L): viewModel.selected.getValue() ? @drawable/border_background_selected : @drawable/border_background_unselected
    flag mapping end*/
}
