/*
 * Screen that loads one day's nutrition through the data model, using the athlete id, nutrition id
 * and date from its legacy arguments. It fills the shared calendar-item layout with a title, the
 * date and four value rows. The result is delivered on the main thread to show, and failures go to
 * showGenericError. The one subscription is held in a CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.valrevio.trainingpeaks.nutrition;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews;
import com.valrevio.trainingpeaks.core.arguments.NutritionItemArguments;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/** A person's nutrition of one day, as its arguments name it: energy and macronutrients. */
public class NutritionItemActivity extends ActivityBase {

    @Inject
    RxDataModel rxDataModel;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_item);
        setTitle(R.string.nutrition);
        // The key has to match the one the opening screen used to store the arguments.
        NutritionItemArguments arguments = getLegacyArgs(NutritionItemArguments.class, "nutritionItemArguments");
        // The three values are read from the arguments once, here; the request does not change if
        // the arguments do later.
        disposables.add(rxDataModel.getNutrition(arguments.getAthleteId(), arguments.getNutritionId(), arguments.getDate())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, this::showGenericError));
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so a late result never reaches show on a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Rows are appended without clearing, so each call adds four more lines under any already
     * present.
     */
    private void show(final DailyNutrition nutrition) {
        ((TextView) findViewById(R.id.calendar_item_title)).setText(R.string.nutrition);
        ((TextView) findViewById(R.id.calendar_item_date)).setText(nutrition.getNutritionDate().toString("yyyy-MM-dd"));
        LinearLayout rows = findViewById(R.id.calendar_item_rows);
        rows.addView(ItemScreenViews.text(this, getString(R.string.nutrition_calories_kcal, format(nutrition.getCalories()))));
        rows.addView(ItemScreenViews.text(this, getString(R.string.carbohydrates_grams, format(nutrition.getCarbohydrates()))));
        rows.addView(ItemScreenViews.text(this, getString(R.string.fat_grams, format(nutrition.getFat()))));
        rows.addView(ItemScreenViews.text(this, getString(R.string.protein_grams, format(nutrition.getProtein()))));
    }

    private static String format(final Double value) {
        // A null value shows as "-". Otherwise the value is rounded half up to a whole number, so
        // 2.5 becomes "3" and 2.4 becomes "2".
        return value == null ? "-" : String.valueOf(Math.round(value));
    }
}
