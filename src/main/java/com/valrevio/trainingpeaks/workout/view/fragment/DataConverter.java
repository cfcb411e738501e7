/*
 * Converts one value of type T1 into a T2, one value per call.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

interface DataConverter<T1, T2> {

    T2 convert(T1 from);
}
