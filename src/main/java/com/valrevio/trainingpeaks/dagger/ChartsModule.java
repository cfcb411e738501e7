package com.valrevio.trainingpeaks.dagger;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Bindings of the chart views. The chart classes have injectable constructors, so nothing is
 * provided here yet.
 */
@Module
@InstallIn(SingletonComponent.class)
public class ChartsModule {
}
