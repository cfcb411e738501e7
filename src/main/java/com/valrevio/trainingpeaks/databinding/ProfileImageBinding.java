/*
 * Abstract binding for the profile_image layout that holds a PersonPhotoViewModel. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.profile_image,
 * and the overloads without a component use DataBindingUtil's default component. Subclasses store
 * the view model in setViewModel and schedule the rebind there.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PersonPhotoViewModel;

public abstract class ProfileImageBinding extends ViewDataBinding {
  @Bindable
  protected PersonPhotoViewModel mViewModel;

  protected ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PersonPhotoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PersonPhotoViewModel viewModel);

  @NonNull
  public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies its layout parameters.
    return ViewDataBinding.<ProfileImageBinding>inflateInternal(inflater, R.layout.profile_image, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view itself.
    return ViewDataBinding.<ProfileImageBinding>inflateInternal(inflater, R.layout.profile_image, null, false, component);
  }

  @NonNull
  public static ProfileImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from profile_image, since bind looks up the binding
    // class by that layout id.
    return (ProfileImageBinding)bind(component, view, R.layout.profile_image);
  }
}
