/*
 * Drives the ticket form from a SubmitTicketViewModel through a five-bit dirty mask. setViewModel,
 * invalidateAll and changes of the three observed fields set bits; executeBindings swaps the mask
 * to zero under the lock, re-registers name, email and category in local slots 0 to 2, and
 * rewrites only the views whose bits are set. Text typed into the email field flows back through
 * an inverse listener into viewModel.email, which marks the email bit and rebinds that field.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.zendesk.SubmitTicketViewModel;
import com.valrevio.trainingpeaks.zendesk.ZendeskCategoryEnum;

/**
 * Binds SubmitTicketViewModel to the contact form: the name, the email (two-way), the chosen
 * category's title and the category and next clicks.
 */
public class SubmitTicketLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null includes and id map: every bound view is found through its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView submitTicketName;
    public final android.widget.EditText submitTicketEmail;
    public final android.widget.TextView submitTicketCategory;
    public final android.widget.Button submitTicketNext;
    // variables
    private SubmitTicketViewModel mViewModel;
    // listeners
    private androidx.databinding.InverseBindingListener submitTicketEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get() is viewModel.email.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(submitTicketEmail);
            SubmitTicketViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.email.set(callbackArg_0);
            }
        }
    };
    // dirty flags: 0x1 name, 0x2 email, 0x4 category, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = -1L;

    public SubmitTicketLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Five slots: slot 0 the outer LinearLayout, slots 1 to 4 the name, email, category and
        // next views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitTicketName = (android.widget.TextView) bindings[1];
        this.submitTicketName.setTag(null);
        this.submitTicketEmail = (android.widget.EditText) bindings[2];
        this.submitTicketEmail.setTag(null);
        this.submitTicketCategory = (android.widget.TextView) bindings[3];
        this.submitTicketCategory.setTag(null);
        this.submitTicketNext = (android.widget.Button) bindings[4];
        this.submitTicketNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 66: viewModel
        if (66 == variableId) {
            setViewModel((SubmitTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SubmitTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners of this binding that its viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public SubmitTicketViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) { // BR._all
            return false;
        }
        synchronized(this) {
            // Local slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4. Only whole-object changes
            // (field id 0) are taken; returning true makes the base class schedule the rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmitTicketViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelEmail = null;
        ZendeskCategoryEnum viewModelCategory = null;

        // With a null model nothing is registered, and when the viewModel bit is set all three
        // texts are cleared to null.
        if (viewModel != null) {
            updateRegistration(0, viewModel.name);
            updateRegistration(1, viewModel.email);
            updateRegistration(2, viewModel.category);
            viewModelName = viewModel.name.get();
            viewModelEmail = viewModel.email.get();
            viewModelCategory = viewModel.category.get();
        }
        // Each mask is the field's own bit plus 0x8 and 0x10. Example: typing in email sets 0x2;
        // 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the email text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitTicketName, viewModelName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The adapter skips an unchanged text, so writing back the value the inverse
                // listener just stored does not loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitTicketEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelCategory != null) {
                    // The enum gives a string resource id, which the view resolves.
                    this.submitTicketCategory.setText(viewModelCategory.getTitleResourceId());
                } else {
                    this.submitTicketCategory.setText(null);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Listeners close over the local model and are replaced whenever the model
                // changes; without a model both are removed.
                this.submitTicketCategory.setOnClickListener(viewModel == null ? null : v -> viewModel.onCategoryClicked());
                this.submitTicketNext.setOnClickListener(viewModel == null ? null : v -> viewModel.onSubmitClicked());
        }
        // Only when 0x10 is set, that is at construction and after invalidateAll, not on each
        // model change.
        if ((dirtyFlags & 0x10L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.submitTicketEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, submitTicketEmailandroidTextAttrChanged);
        }
    }

    public static SubmitTicketLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SubmitTicketLayoutBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.submit_ticket_layout, null, false), bindingComponent);
    }
    public static SubmitTicketLayoutBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's data binding tag is refused with a RuntimeException.
        if (!"layout/submit_ticket_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubmitTicketLayoutBinding(bindingComponent, view);
    }
}
