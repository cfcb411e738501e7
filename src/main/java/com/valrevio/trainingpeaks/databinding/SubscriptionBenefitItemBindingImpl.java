/*
 * Binds one subscription benefit row: the title TextView shows the view model's observable
 * decorated title, and the description TextView takes its text and visibility from the subtitle.
 * There are three ways to trigger work: setViewModel, a change to the decorated-title observable
 * reported through onFieldChange, and invalidateAll. Each of them only ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes those bits, reads just the values they cover
 * and writes them to the views. Every access to the flags holds the binding's monitor, so a change
 * that races a pending rebind is not lost.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.BenefitsViewModel;

public class SubscriptionBenefitItemBindingImpl extends SubscriptionBenefitItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkmark has no bound expression, and this entry only places it in slot 3 so the
        // constructor can pass it to the base class.
        sViewsWithIds.put(R.id.benefit_checkmark, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SubscriptionBenefitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the slot array mapBindings fills; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionBenefitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, slot 0, that the decorated
        // title uses in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1,
            (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.benefitDescription.setTag(null);
        this.benefitTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the views stay empty until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x4 lies inside both masks tested in
                // executeBindings (0x7 and 0x6), so the next pass rewrites every view.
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
        // Only variable id 81 is applied; any other id leaves state untouched and returns false so
        // the caller knows it was not handled.
        if (81 == variableId) {
            setViewModel((BenefitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BenefitsViewModel ViewModel) {
        // Bit 0x2 is inside both masks, so a new view model refreshes the title, the subtitle and
        // the description's visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDecoratedTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDecoratedTitle(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelDecoratedTitle, int fieldId) {
        // Only field id 0 marks the title dirty; other ids return false, meaning no rebind is
        // needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands after this point
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelDecoratedTitle = null;
        java.lang.CharSequence viewModelDecoratedTitleGet = null;
        java.lang.String viewModelSubtitleIsEmptyBoolean = null;
        com.valrevio.trainingpeaks.subscriptionpurchase.selection.BenefitsViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelSubtitleIsEmptyBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.decoratedTitle
                    viewModelDecoratedTitle = viewModel.getDecoratedTitle();
                }
                // Re-registers slot 0 on every pass, so a replaced view model moves the listener
                // to its own title field, and a null one removes it.
                updateRegistration(0, viewModelDecoratedTitle);


                if (viewModelDecoratedTitle != null) {
                    // read viewModel.decoratedTitle.get()
                    viewModelDecoratedTitleGet = viewModelDecoratedTitle.get();
                }
                // The subtitle is a plain value, so only 0x2 or 0x4 re-reads it; with dirty 0x1,
                // 0x1 & 0x6 is 0 and the subtitle is left alone.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        viewModelSubtitleIsEmptyBoolean = viewModelSubtitle;


                    // After the negation that follows, this flag is true for a non-empty subtitle:
                    // "Pro" gives isEmpty false, which is negated to true and shows the
                    // description, while "" ends false and hides it.
                    if (viewModelSubtitleIsEmptyBoolean != null) {
                        // read viewModel.subtitle.isEmpty()
                        viewModelSubtitleIsEmptyBooleanFalse = viewModelSubtitleIsEmptyBoolean.isEmpty();
                    }


                    // read !viewModel.subtitle.isEmpty()
                    viewModelSubtitleIsEmptyBooleanFalse = !viewModelSubtitleIsEmptyBooleanFalse;
                }
        }
        // The mask is the same 0x6 under which the subtitle was read; outside it the local would
        // still be null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitDescription, viewModelSubtitle);
            com.valrevio.common.ui.bindingadapters.ViewBindingAdaptersKt.visibleOrGone(this.benefitDescription, viewModelSubtitleIsEmptyBooleanFalse);
        }
        // The wider 0x7 mask lets a title-only change (0x1) refresh the title without touching the
        // description.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitTitle, viewModelDecoratedTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.decoratedTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
