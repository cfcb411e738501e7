package com.valrevio.trainingpeaks;

/**
 * The data binding compiler's property ids. The committed bindings inline their variable ids and
 * read only _all, the id that stands for a change of the whole observable.
 */
public class BR {
  public static final int _all = 0;
}
