/*
 * Lets the user choose display units for one sport and workout data type through an
 * EnumPickerFragment. show copies sportType and workoutDataType into the fragment's arguments, so
 * that after the activity is recreated restore can read them back and reattach this editor as the
 * event handler. On OK, the chosen index is mapped to a Converter enum constant and saved through
 * SportUnits.
 */
package com.valrevio.trainingpeaks.core.editors;

import androidx.fragment.app.FragmentManager;

import com.valrevio.common.models.converters.ConverterWithUnits;
import com.valrevio.common.models.converters.ConverterWithUnitsKt;
import com.valrevio.common.models.converters.Converter;
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.core.fragment.pickers.EnumPickerFragment;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.converters.SportUnits;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

public class UnitsEditor extends AbstractDialogEditor<ConverterWithUnits> implements EnumPickerFragment.EnumPickerEventHandler {
    public static final String TAG_UNITS_EDITOR = "unitsEditorDialog";

    private final FragmentManager fragmentManager;
    private final SportUnits sportUnits;

    /**
     * Not final, because restore replaces both values with the copies kept in the fragment.
     */
    private SportType sportType;
    private WorkoutDataType workoutDataType;

    @AssistedInject
    public UnitsEditor(FragmentManager fragmentManager,
                       SportUnits sportUnits,
                       @Assisted SportType sportType,
                       @Assisted WorkoutDataType workoutDataType) {
        this.fragmentManager = fragmentManager;
        this.sportUnits = sportUnits;

        this.sportType = sportType;
        this.workoutDataType = workoutDataType;
    }

    public void show(int currentZoneNumber) {
        // The list comes from getAllowedUnitsLong, and currentZoneNumber is passed as the
        // preselected index.
        EnumPickerFragment pickerDialog = EnumPickerFragment.newInstance(
                        R.string.change_units,
                        workoutDataType.getAllowedUnitsLong(),
                        currentZoneNumber);
        // Serializing both values into the fragment's arguments lets them survive with the
        // fragment across recreation.
        pickerDialog.getArguments().putSerializable("sportType", sportType);
        pickerDialog.getArguments().putSerializable("workoutDataType", workoutDataType);
        pickerDialog.setEventHandler(this);
        pickerDialog.show(fragmentManager, TAG_UNITS_EDITOR);
    }

    public void restore() {
        // If no units picker is showing, the fields and handler are left as they are.
        EnumPickerFragment fragment = (EnumPickerFragment) fragmentManager.findFragmentByTag(TAG_UNITS_EDITOR);
        if (fragment != null) {
            sportType = (SportType) fragment.getArguments().getSerializable("sportType");
            workoutDataType = (WorkoutDataType) fragment.getArguments().getSerializable("workoutDataType");
            fragment.setEventHandler(this);
        }
    }

    @Override
    public void onOkClicked(int selection) {
        // The index selects from the converter class's enum constants in declaration order, so the
        // picker list must have the same order. For example, selection 1 picks the second
        // constant, and an index past the end throws.
        Converter converter = (Converter) workoutDataType.getConverterClass().getEnumConstants()[selection];
        ConverterWithUnits converterWithUnits = ConverterWithUnitsKt.toConverterWithUnits(converter);
        sportUnits.setUnitsForSportAndWorkoutDataType(
                    sportType,
                    workoutDataType,
                    converterWithUnits);
    }

    /**
     * Cancel and live selection changes do nothing, so only OK stores units.
     */
    @Override
    public void onCancelledClicked() {

    }

    @Override
    public void onSelectionChanged(int selection) {

    }
}
