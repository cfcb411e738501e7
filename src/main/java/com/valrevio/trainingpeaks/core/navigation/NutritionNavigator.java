/*
 * Opens the nutrition item screen for one day's nutrition record, reporting the selection to
 * analytics before launching.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.arguments.NutritionItemArguments;
import com.valrevio.trainingpeaks.nutrition.DailyNutrition;
import com.valrevio.trainingpeaks.nutrition.NutritionItemActivity;

import javax.inject.Inject;

import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

public class NutritionNavigator {

    private final Context context;
    private Analytics analytics;

    @Inject
    public NutritionNavigator(@ForActivity Context context, Analytics analytics){
        this.context = context;
        this.analytics = analytics;
    }

    public void viewNutrition(DailyNutrition dailyNutrition) {
        // This is the same analytics call used for event and metric selections, here given the
        // whole record.
        analytics.postBaseActivityItemSelected(dailyNutrition);

        Bundle bundle = new Bundle();

        // Only the person id and the nutrition date are taken from the record, packed into
        // NutritionItemArguments under the "nutritionItemArguments" key; nothing else from the
        // record reaches the screen.
        NutritionItemArguments nutritionItemArguments = NutritionItemArguments.create(dailyNutrition.getPersonId(), 0, dailyNutrition.getNutritionDate());
        bundle.putSerializable("nutritionItemArguments", nutritionItemArguments);
        Intent i = new Intent(context, NutritionItemActivity.class);
        i.putExtras(bundle);
        ActivityCompat.startActivity(context, i, null);
    }
}
