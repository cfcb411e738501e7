/*
 * Opens the add-item screen for a chosen date, or shows a premium-feature dialog instead when a
 * user without a premium account picks a date after today.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.additem.AddItemActivity;
import com.valrevio.trainingpeaks.core.arguments.AddItemArguments;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class AddItemNavigator {

    private final Context context;
    private final DialogManager dialogManager;

    @Inject
    public AddItemNavigator(@ForActivity Context context, DialogManager dialogManager) {
        this.context = context;
        this.dialogManager = dialogManager;
    }

    public void addItem(int currentAthleteId, int addItemTypeId, boolean isCoachView,
                        boolean isPremiumAccount, LocalDate dateTime) {
        LocalDate today = LocalDate.now();
        // Today gets the current time of day; any other date is pinned to its own midnight.
        LocalDateTime localDateTime = dateTime.equals(today) ? LocalDateTime.now() : dateTime.toLocalDateTime(LocalTime.MIDNIGHT);

        // planning beyond today requires a premium account
        if ((isPremiumAccount) || (localDateTime.isBefore(today.plusDays(1).toLocalDateTime(LocalTime.MIDNIGHT)))) {

            Bundle bundle = new Bundle();
            AddItemArguments addItemArguments = new AddItemArguments(isCoachView, isPremiumAccount, currentAthleteId, addItemTypeId, localDateTime);
            // All arguments travel as one Serializable under the "addItemArguments" key.
            bundle.putSerializable("addItemArguments", addItemArguments);
            Intent i = new Intent(context, AddItemActivity.class);
            i.putExtras(bundle);
            ActivityCompat.startActivity(context, i, null);
        }
        else {
            dialogManager.showPremiumFeatureDialog(R.string.future_planning_is_a_premium_feature);
        }
    }
}
