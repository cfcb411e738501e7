/*
 * Hosts TrainingZonesFragment in a FrameLayout built in code, passing on the TrainingZoneArguments
 * from the launching intent's ARGUMENTS extra.
 */
package com.valrevio.trainingpeaks.zones;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.arguments.TrainingZoneArguments;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

/**
 * Shows one zone set of an athlete (the "trainingZoneArguments" extra) in TrainingZonesFragment.
 */
public class TrainingZonesActivity extends ActivityBase {
    /**
     * The fragment's argument bundle uses the same key, so the intent extra and the fragment
     * argument share it.
     */
    public static final String ARGUMENTS = "trainingZoneArguments";

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs this id so the transaction can add the fragment into it and the
        // fragment manager can restore it there after recreation.
        container.setId(R.id.container);
        setContentView(container);
        // After recreation the fragment manager restores the fragment itself, so adding another
        // here would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, TrainingZonesFragment.newInstance(
                            (TrainingZoneArguments) getIntent().getSerializableExtra(ARGUMENTS)))
                    .commit();
        }
    }
}
