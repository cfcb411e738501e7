/*
 * Concrete onboarding binding that finds the layout's views once, attaches click callbacks to the
 * log-in and sign-up buttons, and forwards each click to the current OnBoardingViewModel.
 * mDirtyFlags, guarded by the object's lock, records pending work: bit 0x2 means the listeners
 * still need attaching, and bit 0x1 means a new model was set. requestRebind leads to
 * executeBindings, which takes and clears all flags in one synchronized step and then acts only on
 * bit 0x2. Because the model is read when a click happens, replacing it never requires reattaching
 * the listeners.
 */
package com.valrevio.trainingpeaks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valrevio.common.ui.components.viewpagers.NoInsetsViewPager;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.generated.callback.OnClickListener;
import com.valrevio.trainingpeaks.onboarding.onboardingscreen.OnBoardingViewModel;
import com.viewpagerindicator.CirclePageIndicator;

public class FragmentOnBoardingBindingImpl extends FragmentOnBoardingBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only the views listed below and the tagged
     * ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0, 1 and 2 are not listed; those are the
     * three views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_on_boarding_background, 3);
        sViewsWithIds.put(R.id.fragment_on_boarding_dark_overlay, 4);
        sViewsWithIds.put(R.id.fragment_on_boarding_content, 5);
        sViewsWithIds.put(R.id.fragment_on_boarding_guide_1, 6);
        sViewsWithIds.put(R.id.fragment_on_boarding_guide_2, 7);
        sViewsWithIds.put(R.id.image_view_tp_white_logo, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.fragment_on_boarding_circle_indicator, 10);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback65;
    /**
     * Both listener objects are created once in the constructor and never replaced. Each carries a
     * source id that selects a branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback64;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOnBoardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, matching view indexes 0 through 10 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observed fields, which is consistent with onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[1]
            , (CirclePageIndicator) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[4]
            , (FrameLayout) bindings[0]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (ImageView) bindings[8]
            , (NoInsetsViewPager) bindings[9]
            );
        // Clears the tags of the log-in button, the sign-up button and the root frame, which are
        // slots 2, 1 and 0.
        this.fragmentOnBoardingButtonLogIn.setTag(null);
        this.fragmentOnBoardingButtonSignUp.setTag(null);
        this.fragmentOnBoardingFrame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 2);
        mCallback64 = new OnClickListener(this, 1);
        // Runs last so that the first executeBindings finds bit 0x2 set and both callbacks already
        // created; calling it earlier would attach null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings never acts on 0x1.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the only variable id accepted. Any other id returns false and leaves the binding
        // untouched.
        if (76 == variableId) {
            setViewModel((OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnBoardingViewModel ViewModel) {
        // Null is accepted; clicks then do nothing because each callback branch checks for null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the same id that setVariable routes here, so observers of property 76 see the
        // change.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock makes flags raised during this pass wait for the
            // next one instead of being erased by it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnBoardingViewModel viewModel = mViewModel;
        // Only bit 0x2 attaches the listeners. For example, flags 0x1 skip this block, while 0x2
        // or 0x3 attach both callbacks.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentOnBoardingButtonLogIn.setOnClickListener(mCallback65);
            this.fragmentOnBoardingButtonSignUp.setOnClickListener(mCallback64);
        }
    }

    // source 2 is the log in button, source 1 the sign up button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is fetched on every click, so a model set later by setViewModel takes effect
        // at once. A null model turns the click into a no-op.
        switch(sourceId) {
            case 2: {
                boolean viewModelNotNull = false;
                OnBoardingViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onLoginClick();
                }
                break;
            }
            case 1: {
                boolean viewModelNotNull = false;
                OnBoardingViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onSignUpClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }
}
