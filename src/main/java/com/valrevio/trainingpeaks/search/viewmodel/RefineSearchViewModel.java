package com.valrevio.trainingpeaks.search.viewmodel;

/** The footer under a premium user's hits: how many more match than were returned. */
public class RefineSearchViewModel {
    public final int remainingHits;

    public RefineSearchViewModel(int remainingHits) {
        this.remainingHits = remainingHits;
    }
}
