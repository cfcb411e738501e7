/*
 * Holds the main screen's tab list in an observable field that starts empty, so a binding that
 * reads it before setTabs sees no tabs.
 */
package com.valrevio.trainingpeaks.main.viewmodel;

import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.main.MainActivityTab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Binding model of the main screen's toolbar and tabs: holds the tabs shown, in order.
 */
public class MainViewModel {

    public final ObservableField<List<MainTabViewModel>> tabs = new ObservableField<>(Collections.emptyList());

    @Inject
    public MainViewModel() {
    }

    public void setTabs(List<MainActivityTab> mainActivityTabs) {
        List<MainTabViewModel> tabViewModels = new ArrayList<>();
        for (MainActivityTab tab : mainActivityTabs) {
            tabViewModels.add(new MainTabViewModel(tab));
        }
        // The whole list is set in one call, so observers are notified once, not once per tab.
        tabs.set(tabViewModels);
    }
}
