/*
 * Drives the search screen through a four-state machine (Loading, Init, Indexing, Result) and
 * publishes a SearchState object each time a state is entered. The machine is built inside the
 * Observable's create callback, so it exists only while someone is subscribed, and share() makes
 * all subscribers use that one machine. Triggers come from three merged sources: user and athlete
 * id both present (Loaded), every athlete id emission (AthleteChanged), and externalTriggers fed
 * by updateSearchResults and acknowledgeIndexing. searchOptions and searchResult are stored before
 * the trigger that makes a state read them.
 */
package com.valrevio.trainingpeaks.search.state;

import com.github.oxo42.stateless4j.StateMachine;
import com.github.oxo42.stateless4j.StateMachineConfig;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.tpapi.rest.search.SearchResult;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.StateController;
import com.valrevio.trainingpeaks.core.state.StateSender;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.search.model.SearchOptions;
import com.valrevio.trainingpeaks.search.model.SearchWorkoutExtKt;
import com.valrevio.trainingpeaks.settings.AppSettings;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public class SearchStateController extends StateController<SearchState.IState> {
    /**
     * A PublishSubject does not buffer, so triggers sent while the machine has no subscription are
     * dropped.
     */
    private final PublishSubject<Trigger> externalTriggers = PublishSubject.create();
    private final TpApiService tpApiService;
    private final RxDataModel rxDataModel;
    private AppSettings appSettings;

    private enum State {
        Loading,
        Init,
        Indexing,
        Result
    }

    private enum Trigger {
        Loaded,
        AthleteChanged,
        IndexingStarted,
        IndexingAcknowledged,
        ResultsComplete
    }

    private User user;
    private Integer athleteId;
    private SearchResult searchResult;
    private SearchOptions searchOptions;

    public SearchStateController(AppSettings appSettings, TpApiService tpApiService, RxDataModel rxDataModel, Logger logger) {
        super(logger);
        this.tpApiService = tpApiService;
        this.rxDataModel = rxDataModel;
        this.appSettings = appSettings;
        start(createStateMachineObservable());
    }

    public void updateSearchResults(SearchOptions searchOptions) {
        this.searchOptions = searchOptions;
        // submitRequest comes from StateController. The result is stored before the trigger fires
        // so that Indexing or Result reads the new searchResult on entry. A result that reports
        // indexing leads to Indexing; any other result leads to Result.
        submitRequest("Update Search Results", tpApiService.getSearchWorkouts(SearchWorkoutExtKt.mapToSearchPayload(searchOptions))
            .doOnSuccess(result -> {
                searchResult = result;
                externalTriggers.onNext(result.isIndexing() ? Trigger.IndexingStarted : Trigger.ResultsComplete);
            }));
    }

    public void acknowledgeIndexing() {
        externalTriggers.onNext(Trigger.IndexingAcknowledged);
    }


    private Observable<SearchState.IState> createStateMachineObservable() {
        // share() lets later subscribers join the running machine instead of building another one.
        // When the last subscriber leaves, the disposables set on the emitter stop the input
        // streams.
        return Observable.<SearchState.IState>create(this::createStateMachine).share();
    }

    private void createStateMachine(ObservableEmitter<SearchState.IState> emitter) {

        StateSender<SearchState.IState> sendState = new StateSender<>(emitter);
        CompositeDisposable disposables = new CompositeDisposable();
        emitter.setDisposable(disposables);

        StateMachineConfig<State, Trigger> stateMachineConfig = new StateMachineConfig<>();

        // Loading ignores AthleteChanged, because the athlete id stream can emit before the user
        // arrives. Only Loaded moves on, to Init.
        stateMachineConfig
            .configure(State.Loading)
                .onEntry(() -> sendState.call(new SearchState.Loading()))
                .permit(Trigger.Loaded, State.Init)
                .ignore(Trigger.AthleteChanged);

        // Reentry on Loaded or AthleteChanged runs onEntry again, so a new user or athlete id
        // republishes Init with the current fields.
        stateMachineConfig
            .configure(State.Init)
                .onEntry(() -> sendState.call(new SearchState.Init(user, athleteId)))
                .permitReentry(Trigger.Loaded)
                .permitReentry(Trigger.AthleteChanged)
                .permit(Trigger.IndexingStarted, State.Indexing)
                .permit(Trigger.ResultsComplete, State.Result);

        // Acknowledging indexing or changing athlete returns to Init. A later complete result
        // moves straight to Result.
        stateMachineConfig
            .configure(State.Indexing)
            .onEntry(() -> sendState.call(new SearchState.Indexing(user, athleteId, searchOptions)))
            .permitReentry(Trigger.Loaded)
            .permit(Trigger.IndexingAcknowledged, State.Init)
            .permit(Trigger.AthleteChanged, State.Init)
            .permit(Trigger.ResultsComplete, State.Result);

        // Reentry on ResultsComplete republishes Result with the latest searchResult and
        // searchOptions after each new search.
        stateMachineConfig
            .configure(State.Result)
            .onEntry(() -> sendState.call(new SearchState.Result(user, athleteId, searchResult, searchOptions)))
            .permit(Trigger.AthleteChanged, State.Init)
            .permitReentry(Trigger.Loaded)
            .permitReentry(Trigger.ResultsComplete)
            .permit(Trigger.IndexingStarted, State.Indexing);

        final StateMachine<State, Trigger> stateMachine = new StateMachine<State, Trigger>(State.Loading, stateMachineConfig);

        // A stateless4j machine starts in its initial state without running that state's onEntry,
        // so the first Loading state is sent here by hand.
        sendState.call(new SearchState.Loading());

        // Once both inputs have a value, combineLatest emits Loaded each time the user or athlete
        // id changes. An athlete change therefore fires both Loaded here and AthleteChanged from
        // the merged stream. An error from any source ends the emitter with that error.
        disposables.add(
            Observable
                .combineLatest(
                    rxDataModel.getUser().doOnNext(user -> this.user = user),
                    appSettings.observeCurrentAthleteId(),
                    (user, athleteId) -> Trigger.Loaded)
                .mergeWith(appSettings
                    .observeCurrentAthleteId()
                    .doOnNext(athleteId -> this.athleteId = athleteId)
                    .map(athleteId -> Trigger.AthleteChanged))
                .mergeWith(externalTriggers)
                .subscribe(
                    stateMachine::fire,
                    emitter::onError
                )
        );
    }
}
