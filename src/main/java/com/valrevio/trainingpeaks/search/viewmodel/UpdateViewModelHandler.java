package com.valrevio.trainingpeaks.search.viewmodel;

/** Takes the search form's fields, as text, when the user submits it. */
public interface UpdateViewModelHandler {
    void submitSearch(String searchPhrase, String startDate, String endDate, String minDistance,
                      String maxDistance, String minDuration, String maxDuration, String minTss,
                      String maxTss, String minElGain, String maxElGain);
}
