/*
 * Abstract binding of common.ui's rpe_layout, the RPE dialog's content: the effort slider (a
 * coloured and a gray seek bar) and a bindable RpeViewModel. The app's older
 * com.valrevio.trainingpeaks.databinding.RpeLayoutBinding binds the older view model.
 */
package com.valrevio.common.ui.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrevio.common.ui.components.dialogs.rpe.RpeViewModel;

public abstract class RpeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekbarColor;

  @NonNull
  public final SeekBar seekbarGray;

  @Bindable
  protected RpeViewModel mViewModel;

  protected RpeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekbarColor, SeekBar seekbarGray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarColor = seekbarColor;
    this.seekbarGray = seekbarGray;
  }

  public abstract void setViewModel(@Nullable RpeViewModel viewModel);

  @Nullable
  public RpeViewModel getViewModel() {
    return mViewModel;
  }
}
