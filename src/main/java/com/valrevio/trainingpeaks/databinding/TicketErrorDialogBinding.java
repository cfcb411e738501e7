/*
 * Abstract binding for the ticket_error_dialog layout: a title and a message TextView plus two
 * Material text inputs, one for an email and one for a note. Each input is exposed both as its
 * TextInputLayout wrapper and as its inner TextInputEditText. The subclass finds all six views and
 * passes them to the constructor, which stores them in final fields. A
 * TicketDialogFragmentViewModel is the only bindable variable, and every inflate and bind overload
 * resolves to ViewDataBinding with R.layout.ticket_error_dialog.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.zendesk.TicketDialogFragmentViewModel;

public abstract class TicketErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout subscriptionErrorEmail;

  @NonNull
  public final TextInputEditText subscriptionErrorEmailEdit;

  @NonNull
  public final TextView subscriptionErrorMessage;

  @NonNull
  public final TextInputLayout subscriptionErrorNote;

  @NonNull
  public final TextInputEditText subscriptionErrorNoteEdit;

  @NonNull
  public final TextView subscriptionErrorTitle;

  @Bindable
  protected TicketDialogFragmentViewModel mViewModel;

  protected TicketErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout subscriptionErrorEmail, TextInputEditText subscriptionErrorEmailEdit,
      TextView subscriptionErrorMessage, TextInputLayout subscriptionErrorNote,
      TextInputEditText subscriptionErrorNoteEdit, TextView subscriptionErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionErrorEmail = subscriptionErrorEmail;
    this.subscriptionErrorEmailEdit = subscriptionErrorEmailEdit;
    this.subscriptionErrorMessage = subscriptionErrorMessage;
    this.subscriptionErrorNote = subscriptionErrorNote;
    this.subscriptionErrorNoteEdit = subscriptionErrorNoteEdit;
    this.subscriptionErrorTitle = subscriptionErrorTitle;
  }

  public abstract void setViewModel(@Nullable TicketDialogFragmentViewModel viewModel);

  @Nullable
  public TicketDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TicketErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketErrorDialogBinding>inflateInternal(inflater, R.layout.ticket_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TicketErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached, ready to be handed
    // to whatever hosts the dialog.
    return ViewDataBinding.<TicketErrorDialogBinding>inflateInternal(inflater, R.layout.ticket_error_dialog, null, false, component);
  }

  public static TicketErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating one; the layout id decides which
    // binding is built, so the view should come from ticket_error_dialog.
    return (TicketErrorDialogBinding)bind(component, view, R.layout.ticket_error_dialog);
  }
}
