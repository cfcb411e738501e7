package com.valrevio.trainingpeaks.dagger;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Colours and texts that view models take from resources through content adapters. The one adapter
 * the code names, the RPE dialog's (RpeDialogFragment.DefaultRpeDialogContentAdapter), is provided
 * here once that dialog is in the build (README, "Files not yet in the build").
 */
@Module
@InstallIn(SingletonComponent.class)
public class ContentAdaptersModule {
}
