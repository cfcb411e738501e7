/*
 * Supplies objects taken from the one activity held since construction: that activity as a
 * @ForActivity Context, its LayoutInflater, support FragmentManager and PackageManager, and a
 * billing helper. No binding is scoped, so each request calls its method again.
 */
package com.valrevio.trainingpeaks.dagger;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valrevio.trainingpeaks.core.util.billing.IabHelper;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
    @ForActivity
    @Provides Context provideActivityContext() {
        return activity;
    }

    @Provides LayoutInflater provideLayoutInflater() {
        return activity.getLayoutInflater();
    }

    /**
     * The activity must be a FragmentActivity, or this cast throws ClassCastException when a
     * FragmentManager is injected.
     */
    @Provides FragmentManager provideFragmentManager() {
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    @Provides PackageManager providePackageManager() { return activity.getPackageManager(); }

    @Provides IabHelper provideBillingHelper() {
        String base64EncodePublicKey = "YOUR_BASE64_ENCODED_BILLING_PUBLIC_KEY";
        return new IabHelper(activity, base64EncodePublicKey);
    }
}
