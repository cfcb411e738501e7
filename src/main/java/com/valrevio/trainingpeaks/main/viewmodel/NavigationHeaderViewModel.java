package com.valrevio.trainingpeaks.main.viewmodel;

import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModel;
import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModelFactory;
import com.valrevio.trainingpeaks.core.model.user.User;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * The main screen's drawer header: the signed-in user's name and photo, and the premium badge that
 * follows the user's premium state.
 */
public class NavigationHeaderViewModel {
    private final NavigationHeaderEventHandler eventHandler;

    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> personPhotoUrl = new ObservableField<>("");
    /** The header shows only the premium badge of it, never the upgrade tease. */
    public final PmcViewModel pmcViewModel;

    @AssistedInject
    public NavigationHeaderViewModel(final PmcViewModelFactory pmcViewModelFactory,
                                     @Assisted final NavigationHeaderEventHandler eventHandler) {
        this.eventHandler = eventHandler;
        this.pmcViewModel = pmcViewModelFactory.create("");
    }

    public void start() {
        pmcViewModel.start();
    }

    public void stop() {
        pmcViewModel.stop();
    }

    public void setUser(final User user) {
        name.set(user.getDisplayName());
        personPhotoUrl.set(user.getPersonPhotoUrl());
    }

    public void onHeaderClick() {
        eventHandler.onHeaderClicked();
    }
}
