/*
 * Passes old and new workout lists with a bindable ObservableArrayList to one shared
 * DiffListMapper, which is given Workout.equals and an identity mapping, so the list holds Workout
 * objects unchanged.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.today;

import androidx.databinding.ObservableArrayList;

import com.valrevio.trainingpeaks.core.DiffListMapper;
import com.valrevio.trainingpeaks.workout.model.Workout;

import java.util.List;

public class WorkoutDiffListMapper {

    private final DiffListMapper<Workout, Workout> mapper =
            new DiffListMapper<>(Workout::equals, workout -> workout);

    WorkoutDiffListMapper() {}

    public void update(List<Workout> oldData, List<Workout> newData, ObservableArrayList<Workout> list) {
        mapper.update(oldData, newData, list);
    }
}
