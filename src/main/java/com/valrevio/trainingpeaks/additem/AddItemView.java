/*
 * Builds the add-item menu: sport-type tiles plus event, metrics, workout-library and Wahoo
 * tracking tiles, each a layout sharing the same text and image child ids. onFinishInflate fills
 * in labels, icons and colours once the XML is inflated. updateWithAddItemArguments must be called
 * after that, because it uses the tile fields set there to wire click listeners that open the
 * matching screen with serialized arguments. When a dialog handler is passed, only sport tiles are
 * shown and the dialog is dismissed after a sport is chosen; choosing a sport also records a
 * launcher shortcut on Android 7.1 and above.
 */
package com.valrevio.trainingpeaks.additem;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athleteevent.view.AddAndEditEventActivity;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.arguments.AddItemArguments;
import com.valrevio.trainingpeaks.core.arguments.AthleteEventArguments;
import com.valrevio.trainingpeaks.core.arguments.ExerciseLibrariesArguments;
import com.valrevio.trainingpeaks.core.arguments.MetricItemArguments;
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments;
import com.valrevio.trainingpeaks.core.util.ShortcutUtil;
import com.valrevio.trainingpeaks.exerciselibrary.ExerciseLibrariesActivity;
import com.valrevio.trainingpeaks.metrics.activities.MetricItemActivity;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity;

import java.util.Arrays;

public class AddItemView extends RelativeLayout {

    /**
     * These tile fields stay null until onFinishInflate runs.
     */
    private LinearLayout addEventLayout;
    private LinearLayout metricLayout;
    private View exerciseLibrariesLayout;
    private LinearLayout trackWorkoutLayout;

    public AddItemView(Context context) {
        super(context);
    }

    public AddItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AddItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout layoutSportType;
        ImageView imageView;
        TextView textView;

        // Race gets no label or icon here, and the event tile below borrows its colour and icon.
        // Every sport's layout id, Race included, must still exist in this view, because
        // updateWithAddItemArguments looks all of them up and casts without a null check.
        for (SportType sportType : SportType.values()) {

            if (sportType != SportType.Race) {
                // Every tile reuses the same child ids, so the text and image lookups are scoped
                // to the tile rather than to the whole view.
                layoutSportType = (LinearLayout) findViewById(sportType.getLayoutId());
                textView = (TextView) layoutSportType.findViewById(R.id.text_view_sport_type);
                textView.setText(sportType.getNameResourceId());
                imageView = (ImageView) layoutSportType.findViewById(R.id.image_view_sport_type);
                imageView.setImageResource(sportType.getPosImage());
                int colorId;
                colorId = sportType.getColor();
                // getColor gives a colour resource id, and ContextCompat resolves it to the actual
                // colour value for this context.
                imageView.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
            }
        }

        addEventLayout = (LinearLayout) findViewById(R.id.add_event_item);
        textView = (TextView) addEventLayout.findViewById(R.id.text_view_sport_type);
        textView.setText(R.string.event);
        imageView = (ImageView) addEventLayout.findViewById(R.id.image_view_sport_type);
        imageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.workout_color_race));
        imageView.setImageResource(R.drawable.sport_type_race_pos);

        // The metrics and library tiles get an icon but no background colour.
        metricLayout = (LinearLayout) findViewById(R.id.add_metric_item);
        textView = (TextView) metricLayout.findViewById(R.id.text_view_sport_type);
        textView.setText(R.string.metrics);
        imageView = (ImageView)metricLayout.findViewById(R.id.image_view_sport_type);
        imageView.setImageResource(R.drawable.metric_pos);

        // The field is typed as View but is cast to LinearLayout, so the layout must declare
        // add_from_library_item as a LinearLayout.
        exerciseLibrariesLayout = (LinearLayout) findViewById(R.id.add_from_library_item);
        textView = (TextView) exerciseLibrariesLayout.findViewById(R.id.text_view_sport_type);
        textView.setText(R.string.from_workout_library);
        imageView = (ImageView) exerciseLibrariesLayout.findViewById(R.id.image_view_sport_type);
        imageView.setImageResource(R.drawable.workout_library_pos);

        trackWorkoutLayout = (LinearLayout)findViewById(R.id.track_workout_item);
        textView = (TextView)trackWorkoutLayout.findViewById(R.id.text_view_sport_type);
        textView.setText(R.string.track_with_wahoo);
        imageView = (ImageView)trackWorkoutLayout.findViewById(R.id.image_view_sport_type);
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.wahoo));
    }

    /**
     * A null eventHandler means the view is used outside the dialog and shows the full menu; a
     * non-null one limits it to sport tiles.
     */
    public void updateWithAddItemArguments(AddItemArguments addItemArguments, AddWorkoutDialogFragment.AddWorkoutDialogHandler eventHandler) {
        for (SportType sportType : SportType.values()) {
            LinearLayout layoutSportType = (LinearLayout) findViewById(sportType.getLayoutId());
            // The lambda captures this iteration's sportType, so each tile starts a workout for
            // its own sport, Race included.
            layoutSportType.setOnClickListener(v -> {
                // Only allow shortcuts to be added on Android 7.1 and above
                addSportTypeShortcut(addItemArguments, sportType);

                Bundle bundle = new Bundle();
                // The arguments travel as a Serializable extra under a string key, built from the
                // athlete id, the chosen sport and the default start time.
                bundle.putSerializable(
                        "workoutItemArguments",
                        WorkoutItemArguments.createForAddWorkout(
                                addItemArguments.getAthleteId(),
                                sportType,
                                addItemArguments.getDefaultStartTime()));

                Intent intent = new Intent(getContext(), WorkoutItemActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);

                // Dismissal happens after the activity is started, and with no handler it does
                // nothing, so the host screen stays open.
                dismissDialog(eventHandler);
            });
        }

        // Inside the dialog only the sport types are offered
        boolean fromDialog = eventHandler != null;
        addEventLayout.setVisibility(fromDialog ? View.GONE : View.VISIBLE);
        metricLayout.setVisibility(fromDialog ? View.GONE : View.VISIBLE);
        exerciseLibrariesLayout.setVisibility(fromDialog ? View.GONE : View.VISIBLE);
        // The tracking tile is hidden for coaches as well as inside the dialog. For example, a
        // coach outside the dialog sees the event, metrics and library tiles but no tracking tile.
        trackWorkoutLayout.setVisibility(addItemArguments.isCoach() || fromDialog ? GONE : VISIBLE);

        // Unlike the other tiles, choosing an event also finishes the hosting activity. The cast
        // that does this needs the view's context to be an ActivityBase, or it throws
        // ClassCastException.
        addEventLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("athleteEventArguments",
                    AthleteEventArguments.createForAddAthleteEvents(addItemArguments.getAthleteId(), addItemArguments.getDefaultStartTime()));

            Intent intent = new Intent(getContext(), AddAndEditEventActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);

            ((ActivityBase)getContext()).finish();
        });

        // The metrics and library tiles start their screens but leave the host activity running.
        metricLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("metricItemArguments",
                    MetricItemArguments.createForAddMetrics(addItemArguments.getAthleteId(), addItemArguments.getDefaultStartTime()));
            Intent intent = new Intent(getContext(), MetricItemActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        });

        exerciseLibrariesLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("exerciseLibraryArguments",
                    ExerciseLibrariesArguments.create(addItemArguments.getAthleteId(), addItemArguments.getDefaultStartTime()));
            Intent intent = new Intent(getContext(), ExerciseLibrariesActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        });

        // An anonymous class is used here instead of a lambda so it can hold the
        // isPackageInstalled helper.
        trackWorkoutLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent launchInent;
                // If the Wahoo app is installed it is launched; otherwise its Play Store page is
                // opened with an ACTION_VIEW intent.
                if (isPackageInstalled("com.wahoofitness.fitness")) {
                    launchInent  = getContext().getPackageManager().getLaunchIntentForPackage("com.wahoofitness.fitness");
                    getContext().startActivity(launchInent);
                } else {
                    launchInent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.wahoofitness.fitness"));
                    getContext().startActivity(launchInent);
                }
            }

            // The package counts as installed if PackageManager returns its info, and
            // NameNotFoundException is treated as not installed.
            private boolean isPackageInstalled(String packagename) {
                PackageManager pm = getContext().getPackageManager();
                try {
                    pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }
        });
    }

    /**
     * The shortcut is skipped when a dynamic shortcut already carries this sport. A match compares
     * the intent's sportType extra with the enum name, ignoring case.
     */
    private void addSportTypeShortcut(AddItemArguments addItemArguments, SportType sportType) {
        // ShortcutManager exists only from API 25, so on older devices the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getContext().getSystemService(ShortcutManager.class);
            // The same id is passed for every sport, and ShortcutManager treats adding a shortcut
            // whose id already exists as an update of that shortcut.
            String uniqueShortcutId = "workout_bonus_shortcut";

            ShortcutInfo shortcut = ShortcutUtil.getWorkoutShortcut(
                    getContext(),
                    uniqueShortcutId,
                    addItemArguments.getUserId(),
                    addItemArguments.getAthleteId(),
                    sportType);

            // check the currently created dynamic shortcuts
            boolean addShortCut = true;

            for (ShortcutInfo info : shortcutManager.getDynamicShortcuts()) {
                String shortcutSportType = info.getIntent().getStringExtra("sportType");
                if (shortcutSportType != null && shortcutSportType.equalsIgnoreCase(sportType.name())) {
                    addShortCut = false;
                    break;
                }
            }

            // if the shortcut currently does not exist, add it
            if (addShortCut) {
                shortcutManager.addDynamicShortcuts(Arrays.asList(shortcut));
            }
        }
    }

    /**
     * With a null handler the view is not inside the dialog, so there is nothing to dismiss.
     */
    private void dismissDialog(AddWorkoutDialogFragment.AddWorkoutDialogHandler eventHandler) {
        if (eventHandler != null) {
            eventHandler.dismissDialog();
        }
    }
}
