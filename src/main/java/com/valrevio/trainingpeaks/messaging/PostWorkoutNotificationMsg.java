/*
 * Message holding one post-workout notification. It carries the athlete's id and name, the name of
 * whoever modified the workout, and the workout's id, day, title and sport type, all read through
 * getters with no setters.
 */
package com.valrevio.trainingpeaks.messaging;

import com.valrevio.trainingpeaks.workout.model.SportType;

class PostWorkoutNotificationMsg {

    private int athleteId;
    private String athleteName;
    private String modifiedByName;
    private int workoutId;
    private String workoutDay;
    private String title;
    private SportType sportType;

    public int getAthleteId() { return athleteId;}
    public String getAthleteName() { return athleteName;}
    public String getModifiedByName() { return modifiedByName;}
    public int getWorkoutId() { return workoutId;}
    public String getWorkoutDay() { return workoutDay;}
    public String getTitle() { return title;}
    public SportType getSportType() { return sportType;}
}
