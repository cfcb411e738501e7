/*
 * The listeners an event's layouts hand on to the legs section (its emptyListeners variable), which
 * keeps them; none of the section's views reads one yet.
 */
package com.valrevio.trainingpeaks.athleteevent.databinding;

public class EmptyListeners {
}
