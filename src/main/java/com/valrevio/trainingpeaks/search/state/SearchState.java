/*
 * Defines the four states the search screen moves through and a visitor with one overload per
 * state, so a screen handles each kind without instanceof checks. The states nest by what they
 * carry: Init holds the user and athlete id, Indexing adds the search options, and Result adds the
 * server's answer, while Loading holds nothing. The constructors are package-private, so states
 * are built within the state package.
 */
package com.valrevio.trainingpeaks.search.state;

import com.valrevio.tpapi.rest.search.SearchResult;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.search.model.SearchOptions;

/**
 * States of the workout search screen. Each accept dispatches to the matching IVisitor overload.
 */
public class SearchState {

    public interface IState extends com.valrevio.trainingpeaks.core.state.IState<IVisitor> {
    }

    public static class Loading implements IState {
        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    /** The user and athlete are known and no search has been answered yet. */
    public static class Init implements IState {
        private final User user;
        private final Integer athleteId;

        Init(final User user, final Integer athleteId) {
            this.user = user;
            this.athleteId = athleteId;
        }

        public User getUser() {
            return user;
        }

        public Integer getAthleteId() {
            return athleteId;
        }

        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    /** The server is still indexing the athlete's workouts and could not answer the search. */
    public static class Indexing extends Init {
        private final SearchOptions searchOptions;

        Indexing(final User user, final Integer athleteId, final SearchOptions searchOptions) {
            super(user, athleteId);
            this.searchOptions = searchOptions;
        }

        public SearchOptions getSearchOptions() {
            return searchOptions;
        }

        /**
         * Each subclass overrides accept again. Without that override, this would have the
         * superclass type inside the inherited accept, and a Result would reach onState(Init).
         */
        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public static class Result extends Indexing {
        private final SearchResult searchResult;

        /**
         * The result comes before the options here, while the superclass constructor takes the
         * options last.
         */
        Result(final User user, final Integer athleteId, final SearchResult searchResult, final SearchOptions searchOptions) {
            super(user, athleteId, searchOptions);
            this.searchResult = searchResult;
        }

        public SearchResult getSearchResult() {
            return searchResult;
        }

        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public interface IVisitor {
        void onState(final Loading state);

        void onState(final Init state);

        void onState(final Indexing state);

        void onState(final Result state);
    }
}
