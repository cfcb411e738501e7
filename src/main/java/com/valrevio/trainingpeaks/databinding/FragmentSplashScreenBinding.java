/*
 * Gives typed access to the splash-screen layout, R.layout.fragment_splash_screen: two constraint
 * guidelines and two image views, fixed at construction. It declares no view-model variables, so
 * after inflate or bind there is nothing to set before the views are shown. Every factory ends in
 * ViewDataBinding with this layout id. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline fragmentSplashScreenGuideEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline fragmentSplashScreenGuideStart;

    @NonNull
    public final ImageView fragmentSplashScreenImageViewLaunch;

    @NonNull
    public final ImageView fragmentSplashScreenImageViewTpWhiteLogo;

    /**
     * Stores the four views handed in by a subclass after it has located them in the inflated
     * tree; the subclass must pass them in exactly this parameter order.
     */
    protected FragmentSplashScreenBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.Guideline fragmentSplashScreenGuideEnd,
        androidx.constraintlayout.widget.Guideline fragmentSplashScreenGuideStart,
        ImageView fragmentSplashScreenImageViewLaunch,
        ImageView fragmentSplashScreenImageViewTpWhiteLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSplashScreenGuideEnd = fragmentSplashScreenGuideEnd;
        this.fragmentSplashScreenGuideStart = fragmentSplashScreenGuideStart;
        this.fragmentSplashScreenImageViewLaunch = fragmentSplashScreenImageViewLaunch;
        this.fragmentSplashScreenImageViewTpWhiteLogo = fragmentSplashScreenImageViewTpWhiteLogo;
    }
    
    /**
     * Delegates with the default component. When root is given, its layout params are applied to
     * the splash root even if the root is not attached.
     */
    @NonNull
    public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_splash_screen, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root view itself.
     */
    @NonNull
    public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_splash_screen, null, false, component);
    }

    @NonNull
    public static FragmentSplashScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing splash-screen root view by layout id and casts it
        // to this type.
        return (FragmentSplashScreenBinding)bind(component, view, R.layout.fragment_splash_screen);
    }
}
