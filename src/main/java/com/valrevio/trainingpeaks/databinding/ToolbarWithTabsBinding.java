/*
 * The subclass passes four views from the toolbar_with_tabs layout to the constructor, which keeps
 * them in public final fields. Callers can therefore wire the TabLayout to the ViewPager2 or
 * configure the Toolbar without id lookups. Each of the two bindable variables has its own
 * abstract setter and a getter that returns the stored field. All inflate and bind overloads
 * resolve to ViewDataBinding with R.layout.toolbar_with_tabs, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.main.viewmodel.MainViewModel;
import com.valrevio.trainingpeaks.main.viewmodel.MainViewModelEventHandlers;

/**
 * Binding for toolbar_with_tabs: app bar, toolbar, tab layout and a ViewPager2, driven by
 * two separate variables, the event handlers and the main view model.
 */
public abstract class ToolbarWithTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected MainViewModelEventHandlers mEventHandlers;

  @Bindable
  protected MainViewModel mMainViewModel;

  protected ToolbarWithTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Both setters are abstract and accept null, so the subclass decides how each value reaches the
   * layout; a value returned by one getter says nothing about whether the other variable has been
   * set.
   */
  public abstract void setEventHandlers(@Nullable MainViewModelEventHandlers eventHandlers);

  @Nullable
  public MainViewModelEventHandlers getEventHandlers() {
    return mEventHandlers;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    // Returns the stored field, which is null until a model has been assigned.
    return mMainViewModel;
  }

  @NonNull
  public static ToolbarWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithTabsBinding>inflateInternal(inflater, R.layout.toolbar_with_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must place the returned root, app bar
    // included, into its own container.
    return ViewDataBinding.<ToolbarWithTabsBinding>inflateInternal(inflater, R.layout.toolbar_with_tabs, null, false, component);
  }

  public static ToolbarWithTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the concrete binding for the view, and the cast narrows it
    // to this abstract type.
    return (ToolbarWithTabsBinding)bind(component, view, R.layout.toolbar_with_tabs);
  }
}
