package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.valrevio.common.ui.components.dialogs.rpe.RpeDialogContentAdapter;
import com.valrevio.common.ui.components.dialogs.rpe.RpeDialogFragment;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Colours and texts that view models take from resources through content adapters: the RPE
 * dialog's (RpeDialogFragment.DefaultRpeDialogContentAdapter), which RpeViewModel reads.
 */
@Module
@InstallIn(SingletonComponent.class)
public class ContentAdaptersModule {
    @Provides
    static RpeDialogContentAdapter provideRpeDialogContentAdapter(@ForApplication final Context context) {
        return new RpeDialogFragment.DefaultRpeDialogContentAdapter(context);
    }
}
