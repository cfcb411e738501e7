/*
 * Hosts the search screen. It inflates search_activity and makes the floating action button open
 * the advanced search options dialog on the SearchWorkoutsFragment in that layout.
 */
package com.valrevio.trainingpeaks.search.view;

import android.os.Bundle;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ActivityHelperKt;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.search.fragment.SearchWorkoutsFragment;

 public class SearchActivity  extends ActivityBase {

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        // Runs before super.onCreate and setContentView, so the style is applied before any view
        // is inflated.
        ActivityHelperKt.applyAndroid14Style(this);
        super.onCreate(savedInstance);
        setContentView(R.layout.search_activity);

        findViewById(R.id.fab).setOnClickListener(view -> {
            SearchWorkoutsFragment searchWorkoutsFragment = (SearchWorkoutsFragment) getSupportFragmentManager().findFragmentById(
                R.id.search_workouts_fragment);
            // The lookup gives null when no such fragment is attached; the click then does
            // nothing.
            if (searchWorkoutsFragment != null) {
                searchWorkoutsFragment.showAdvancedOptionsDialog();
            }
        });

    }
}
