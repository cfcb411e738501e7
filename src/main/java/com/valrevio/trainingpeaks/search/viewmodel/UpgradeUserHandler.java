package com.valrevio.trainingpeaks.search.viewmodel;

/** Takes a free user who wants the hits beyond the free ones to the premium upgrade. */
public interface UpgradeUserHandler {
    void upgradeUser();
}
