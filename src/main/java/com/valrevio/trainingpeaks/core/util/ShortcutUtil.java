package com.valrevio.trainingpeaks.core.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import com.valrevio.trainingpeaks.launch.IntentLaunchActivity;
import com.valrevio.trainingpeaks.workout.model.SportType;

/**
 * Launcher shortcuts of the app. A shortcut opens IntentLaunchActivity with the extras of its
 * "Shortcut" source, which checks the user and opens the screen the shortcut names.
 */
public final class ShortcutUtil {

    private ShortcutUtil() {
    }

    /** A shortcut that adds a workout of the sport for the athlete, as the given user. */
    @TargetApi(25)
    public static ShortcutInfo getWorkoutShortcut(Context context, String id, int userId, int athleteId, SportType sportType) {
        Intent intent = new Intent(context, IntentLaunchActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("source", "Shortcut")
                .putExtra("shortcutKey", "add_workout")
                .putExtra("userId", userId)
                .putExtra("athleteId", athleteId)
                .putExtra("sportType", sportType.name());
        return new ShortcutInfo.Builder(context, id)
                .setShortLabel(context.getString(sportType.getNameResourceId()))
                .setIcon(Icon.createWithResource(context, sportType.getPosImage()))
                .setIntent(intent)
                .build();
    }
}
