/*
 * Lists the three settings pages as preference headers. Each header opens its fragment with one
 * Bundle that holds the intent's settings arguments under SETTINGS_ARGUMENTS, and the fragments
 * read them back through arguments(). isValidFragment accepts only the class names in FRAGMENTS,
 * so a page reached by another name cannot be opened here.
 */
package com.valrevio.trainingpeaks.settings.activity;

import android.os.Bundle;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.PreferenceActivityBase;
import com.valrevio.trainingpeaks.core.arguments.SettingsArguments;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.settings.fragment.AccountPreferenceFragment;
import com.valrevio.trainingpeaks.settings.fragment.ApplicationPreferenceFragment;
import com.valrevio.trainingpeaks.settings.fragment.ZonesPreferenceFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The settings of one athlete (SettingsNavigator's "settingsArguments" extra): a list of the
 * preference screens, each opened as its own page with the same arguments.
 */
public class SettingsActivity extends PreferenceActivityBase {
    public static final String SETTINGS_ARGUMENTS = "settingsArguments";

    /**
     * Runs parallel to TITLES: the header at index i takes its fragment from here and its title
     * from TITLES[i]. Both arrays must keep the same order and length, because a fragment added
     * here without a title makes onBuildHeaders throw ArrayIndexOutOfBoundsException.
     */
    private static final List<String> FRAGMENTS = Arrays.asList(
            AccountPreferenceFragment.class.getName(),
            ApplicationPreferenceFragment.class.getName(),
            ZonesPreferenceFragment.class.getName());

    private static final int[] TITLES = {R.string.settings_account, R.string.settings_application, R.string.settings_zones};

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        Bundle arguments = new Bundle();
        // The extra is copied as it stands. If the intent has none, null is stored under the key
        // and arguments() later returns null.
        arguments.putSerializable(SETTINGS_ARGUMENTS, getIntent().getSerializableExtra(SETTINGS_ARGUMENTS));
        for (int i = 0; i < FRAGMENTS.size(); i++) {
            Header header = new Header();
            header.titleRes = TITLES[i];
            header.fragment = FRAGMENTS.get(i);
            // One Bundle instance is shared by every header, so every page gets the same
            // arguments.
            header.fragmentArguments = arguments;
            target.add(header);
        }
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // PreferenceActivity checks a fragment name here before it creates that fragment, and it
        // refuses any name outside FRAGMENTS.
        return FRAGMENTS.contains(fragmentName);
    }

    /** The arguments a settings page was opened with. */
    public static SettingsArguments arguments(Bundle fragmentArguments) {
        // Returns null when the Bundle has no value under the key. The cast assumes that whatever
        // is stored there is a SettingsArguments.
        return (SettingsArguments) fragmentArguments.getSerializable(SETTINGS_ARGUMENTS);
    }
}
