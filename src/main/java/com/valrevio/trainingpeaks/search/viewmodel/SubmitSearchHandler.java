package com.valrevio.trainingpeaks.search.viewmodel;

import com.valrevio.trainingpeaks.search.model.SearchOptions;

/** Runs a workout search with the options the user set. */
public interface SubmitSearchHandler {
    void submitSearch(SearchOptions searchOptions);
}
