package com.valrevio.trainingpeaks.main.viewmodel;

/**
 * What a tap on the main screen's drawer header asks of its host.
 */
public interface NavigationHeaderEventHandler {
    void onHeaderClicked();
}
