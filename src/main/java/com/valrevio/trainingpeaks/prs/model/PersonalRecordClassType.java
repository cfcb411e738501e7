package com.valrevio.trainingpeaks.prs.model;

/**
 * The class of a personal record.
 */
public class PersonalRecordClassType {
}
