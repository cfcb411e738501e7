package com.valrevio.trainingpeaks.prs.ticks;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * The trophy case chart's date ticks, sized by the display's sp scale. The chart library here is
 * a stand-in without tick placement, so nothing asks it for ticks yet.
 */
public class TrophyCaseTickProvider {

    @AssistedInject
    public TrophyCaseTickProvider(@Assisted final float sp) {
    }
}
