/*
 * Builds the glossary screen once at creation. Each pair in TERMS becomes one inflated row, and
 * the rows are appended in array order to the glossary_terms container. The action bar's up arrow
 * then finishes the activity.
 */
package com.valrevio.trainingpeaks.zendesk;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ActivityHelperKt;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

/**
 * Lists the training terms the app's charts and summaries use, each with its explanation, as the
 * help menu's glossary entry. The up arrow closes the screen.
 */
public class GlossaryActivity extends ActivityBase
{
    /**
     * Each entry is a pair of string resource ids: index 0 is the term and index 1 its
     * explanation. Rows appear in this order, so adding a term means adding one two-element array
     * here.
     */
    private static final int[][] TERMS = {
            {R.string.training_stress_score_tss, R.string.training_stress_score_message},
            {R.string.performance_metric_fitness, R.string.fitness_explanation},
            {R.string.performance_metric_fatigue, R.string.fatigue_explanation},
            {R.string.performance_metric_form, R.string.form_explanation},
    };

    @Override
    protected void injectSelf(ActivityComponent activityComponent)
    {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        ActivityHelperKt.applyAndroid14Style(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.glossary_activity);

        LinearLayout terms = findViewById(R.id.glossary_terms);
        for (int[] term : TERMS)
        {
            // Inflating with the container as parent but attachToRoot false gives the row the
            // container's layout params without adding it. With true, inflate would return the
            // container, and the findViewById calls below would search it instead of the row.
            View row = getLayoutInflater().inflate(R.layout.glossary_term_row, terms, false);
            ((TextView) row.findViewById(R.id.glossary_term)).setText(term[0]);
            ((TextView) row.findViewById(R.id.glossary_definition)).setText(term[1]);
            terms.addView(row);
        }

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, and the screen then
        // shows no up arrow.
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // android.R.id.home is the id the up arrow's click carries. Returning true marks it
        // handled, and every other item goes to the base class.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
