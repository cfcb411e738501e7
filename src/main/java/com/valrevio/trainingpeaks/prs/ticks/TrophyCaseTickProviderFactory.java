/*
 * Creates a TrophyCaseTickProvider for a given sp scale through assisted injection.
 */
package com.valrevio.trainingpeaks.prs.ticks;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TrophyCaseTickProviderFactory {
    TrophyCaseTickProvider create(float sp);
}
