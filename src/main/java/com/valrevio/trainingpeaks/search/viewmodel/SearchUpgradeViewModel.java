package com.valrevio.trainingpeaks.search.viewmodel;

/** The footer under a free user's hits: how many more there are, and the way to upgrade. */
public class SearchUpgradeViewModel {
    private final UpgradeUserHandler upgradeUserHandler;
    public final int hiddenHits;

    public SearchUpgradeViewModel(UpgradeUserHandler upgradeUserHandler, int hiddenHits) {
        this.upgradeUserHandler = upgradeUserHandler;
        this.hiddenHits = hiddenHits;
    }

    public void onUpgradeClicked() {
        upgradeUserHandler.upgradeUser();
    }
}
