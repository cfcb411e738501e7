/*
 * The workout search screen's content: it follows SearchStateController, hands each state to
 * SearchViewModel and shows the active filters, the hit count, one row per hit and the footer
 * (more hits for premium users to narrow down, or the upgrade for free users, who see three).
 * showAdvancedOptionsDialog opens the search form of the current SearchOptionsViewModel; its
 * Search button submits the form, which runs the search through the state controller.
 */
package com.valrevio.trainingpeaks.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.common.viewmodels.UpgradeExplanationSource;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase;
import com.valrevio.trainingpeaks.core.state.StateManager;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.search.adapter.SearchBindingAdapter;
import com.valrevio.trainingpeaks.search.state.SearchState;
import com.valrevio.trainingpeaks.search.state.SearchStateController;
import com.valrevio.trainingpeaks.search.viewmodel.SearchItemViewModel;
import com.valrevio.trainingpeaks.search.viewmodel.SearchOptionsViewModel;
import com.valrevio.trainingpeaks.search.viewmodel.SearchViewModel;
import com.valrevio.trainingpeaks.search.viewmodel.SearchViewModelFactory;
import com.valrevio.trainingpeaks.settings.AppSettings;

import javax.inject.Inject;

public class SearchWorkoutsFragment extends FragmentBase {
    @Inject
    Logger logger;

    @Inject
    StateManager stateManager;

    @Inject
    SearchViewModelFactory viewModelFactory;

    @Inject
    AppSettings appSettings;

    /**
     * Taken from the state manager in onCreate; the view model's search callback and the onResume
     * visitor both go through this one controller.
     */
    private SearchStateController stateController;
    /**
     * Set in onResume and cleared in onPause, so it is non-null only while the screen is resumed.
     */
    private StateControllerEventHandler stateHandler;
    private SearchViewModel viewModel;
    /**
     * Set in onCreateView along with results; showViewModel and filter read both.
     */
    private View rootView;
    private LinearLayout results;

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        // Fills the four @Inject fields.
        activityComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateController = stateManager.getSearchStateController();
        // The view model gets two callbacks: the controller's updateSearchResults, and one that
        // opens the upgrade screen tagged as coming from workout search.
        viewModel = viewModelFactory.create(stateController::updateSearchResults,
            () -> startUpgradeUserActivity(UpgradeExplanationSource.WorkoutSearch));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search_workouts, container, false);
        results = rootView.findViewById(R.id.search_results);
        // searchUpgradeViewModel is read at the moment of the click, so the button follows the
        // latest result. showViewModel makes the button visible only in its free-user footer
        // branch, where that view model is non-null.
        rootView.findViewById(R.id.search_upgrade).setOnClickListener(v -> viewModel.searchUpgradeViewModel.onUpgradeClicked());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume attaches a fresh visitor and keeps the handler that onPause stops; every
        // state first updates the view model and then redraws through showViewModel.
        stateHandler = startStateController(stateController, new SearchState.IVisitor() {
            @Override
            public void onState(SearchState.Loading state) {
                // Only the progress flag is touched; update is not called, so the user, options
                // and hits stay as the previous state left them.
                viewModel.showProgressBar.set(true);
                showViewModel();
            }

            @Override
            public void onState(SearchState.Init state) {
                viewModel.update(state.getUser(), state.getAthleteId(), null, null);
                showViewModel();
            }

            @Override
            public void onState(SearchState.Indexing state) {
                // The options the user submitted are passed on, while the result stays null.
                viewModel.update(state.getUser(), state.getAthleteId(), state.getSearchOptions(), null);
                showViewModel();
                // The server can't search until the athlete's workouts are indexed; once the user
                // has read that, the screen goes back to its first state.
                new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.search_indexing)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog, which) -> stateController.acknowledgeIndexing())
                    .show();
            }

            @Override
            public void onState(SearchState.Result state) {
                viewModel.update(state.getUser(), state.getAthleteId(), state.getSearchOptions(), state.getSearchResult());
                showViewModel();
            }
        });
    }

    @Override
    public void onPause() {
        // The visitor is detached before super.onPause, so no state is rendered once the fragment
        // is pausing.
        stopStateController(stateHandler);
        stateHandler = null;
        super.onPause();
    }

    public void showAdvancedOptionsDialog() {
        // A null result means there is nothing to edit, and no dialog opens.
        SearchOptionsViewModel options = viewModel.updateAndGetSearchOptions();
        if (options == null) {
            return;
        }
        // Inflated without a parent because the dialog supplies the container.
        View form = LayoutInflater.from(requireContext()).inflate(R.layout.search_options_dialog, null);
        EditText phrase = form.findViewById(R.id.search_options_phrase);
        phrase.setText(options.searchPhrase.get());
        // fieldIds and fields are parallel arrays of eight entries. Index i pairs a text box with
        // its option field, both when filling the form here and when copying back on Search, so
        // their orders must match.
        int[] fieldIds = {R.id.search_options_min_distance, R.id.search_options_max_distance,
            R.id.search_options_min_duration, R.id.search_options_max_duration, R.id.search_options_min_tss,
            R.id.search_options_max_tss, R.id.search_options_min_elevation, R.id.search_options_max_elevation};
        ObservableField<?>[] fields = {options.minDistance, options.maxDistance, options.minDuration,
            options.maxDuration, options.minTss, options.maxTss, options.minElGain, options.maxElGain};
        for (int i = 0; i < fieldIds.length; i++) {
            ((EditText) form.findViewById(fieldIds[i])).setText((String) fields[i].get());
        }
        EditText minDuration = form.findViewById(R.id.search_options_min_duration);
        EditText maxDuration = form.findViewById(R.id.search_options_max_duration);
        // Each focus change copies the typed text into the option, passes the focus change on to
        // options, and then shows whatever value options now holds. These two duration fields thus
        // reach options before Search is pressed, and even if the dialog is then cancelled.
        minDuration.setOnFocusChangeListener((v, focused) -> {
            options.minDuration.set(minDuration.getText().toString());
            options.minDurationFocusChanged(focused);
            minDuration.setText(options.minDuration.get());
        });
        maxDuration.setOnFocusChangeListener((v, focused) -> {
            options.maxDuration.set(maxDuration.getText().toString());
            options.maxDurationFocusChanged(focused);
            maxDuration.setText(options.maxDuration.get());
        });
        // Dates have no text box to copy. bindDate shows options.startDate and options.endDate and
        // hands clicks to the options' picker and clear methods, so the Search handler copies back
        // only the phrase and the eight text fields.
        bindDate(form, R.id.search_options_start_date, R.id.search_options_clear_start_date, options.startDate,
            R.string.start_date, options::showStartDatePicker, options::clearStartDate);
        bindDate(form, R.id.search_options_end_date, R.id.search_options_clear_end_date, options.endDate,
            R.string.end_date, options::showEndDatePicker, options::clearEndDate);

        // Cancel has no listener and copies nothing back.
        new AlertDialog.Builder(requireContext())
            .setTitle(R.string.search_options_title)
            .setView(form)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.search_submit, (dialog, which) -> {
                options.searchPhrase.set(phrase.getText().toString());
                for (int i = 0; i < fieldIds.length; i++) {
                    // The cast is unchecked, but it matches the fill loop above, which already
                    // treats each field's value as a String.
                    @SuppressWarnings("unchecked")
                    ObservableField<String> field = (ObservableField<String>) fields[i];
                    field.set(((EditText) form.findViewById(fieldIds[i])).getText().toString());
                }
                // The fields are copied into options first so submitSearch sees the final text;
                // the screen is then redrawn at once.
                options.submitSearch();
                showViewModel();
            })
            .show();
    }

    /** A date button shows the field's date (or its label when none) and opens the picker. */
    private void bindDate(View form, int buttonId, int clearId, ObservableField<String> date, int label,
                          Runnable pick, Runnable clear) {
        TextView button = form.findViewById(buttonId);
        View clearButton = form.findViewById(clearId);
        Runnable show = () -> {
            button.setText(date.get() != null ? date.get() : getString(label));
            // The clear button appears only while a date is set.
            clearButton.setVisibility(date.get() != null ? View.VISIBLE : View.GONE);
        };
        // Runs once for the current value and again on every change of the field, so a date picked
        // or cleared shows at once.
        show.run();
        date.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                show.run();
            }
        });
        button.setOnClickListener(v -> pick.run());
        clearButton.setOnClickListener(v -> clear.run());
    }

    private void showViewModel() {
        // Nothing is drawn until onCreateView has set rootView.
        if (rootView == null) {
            return;
        }
        // The progress bar and empty view follow their flags; the hit count is shown whenever the
        // empty view is not.
        rootView.findViewById(R.id.search_progress).setVisibility(viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.search_empty).setVisibility(viewModel.showEmptyView.get() ? View.VISIBLE : View.GONE);
        TextView count = rootView.findViewById(R.id.search_count);
        count.setText(getString(R.string.search_count, viewModel.count.get()));
        count.setVisibility(viewModel.showEmptyView.get() ? View.GONE : View.VISIBLE);

        TextView phrase = rootView.findViewById(R.id.search_phrase_filter);
        phrase.setText(getString(R.string.search_phrase_filter, viewModel.searchPhrase.get()));
        phrase.setVisibility(viewModel.hasSearchPhrase.get() ? View.VISIBLE : View.GONE);
        // filter sets a chip's visibility from its has-flag and returns the chip, so each chip is
        // formatted even when hidden.
        SearchBindingAdapter.formatSearchDateRange(filter(R.id.search_date_filter, viewModel.hasDateRange.get()),
            viewModel.startDate.get(), viewModel.endDate.get());
        SearchBindingAdapter.formatSearchDistance(filter(R.id.search_distance_filter, viewModel.hasDistance.get()),
            viewModel.minDistance.get(), viewModel.maxDistance.get(), viewModel.distanceUnits.get());
        SearchBindingAdapter.formatSearchDuration(filter(R.id.search_duration_filter, viewModel.hasDuration.get()),
            viewModel.minDuration.get(), viewModel.maxDuration.get());
        SearchBindingAdapter.formatSearchTss(filter(R.id.search_tss_filter, viewModel.hasTss.get()),
            viewModel.minTss.get(), viewModel.maxTss.get());
        SearchBindingAdapter.formatSearchElevation(filter(R.id.search_elevation_filter, viewModel.hasElevation.get()),
            viewModel.minElGain.get(), viewModel.maxElGain.get(), viewModel.elevationUnits.get());

        // The hit rows stand before the footer, which stays last in the list.
        results.removeViews(0, results.getChildCount() - 2);
        // Rows are added at positions 0, 1, 2 and so on, so they keep the order of
        // searchItemViewModels and stay ahead of the two trailing views that the removal above
        // left in place.
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        int position = 0;
        for (SearchItemViewModel item : viewModel.searchItemViewModels) {
            // Inflated against results for its layout params but not attached, since addView
            // places it at its position.
            View row = inflater.inflate(R.layout.search_result_row, results, false);
            ((TextView) row.findViewById(R.id.search_result_date)).setText(item.day.get() + " " + item.date.get());
            ((TextView) row.findViewById(R.id.search_result_title)).setText(item.workoutTileViewModel.get().title.get());
            TextView description = row.findViewById(R.id.search_result_description);
            // Description and comments get the search phrase highlighted, and each is shown only
            // when its item flag says so.
            SearchBindingAdapter.highlightDescriptionKeywords(description, item.description.get(),
                item.searchPhrase.get(), item.descriptionHighlights);
            description.setVisibility(item.showDescription.get() ? View.VISIBLE : View.GONE);
            TextView comments = row.findViewById(R.id.search_result_comments);
            SearchBindingAdapter.highlightCommentKeywords(comments, item.comments, item.commentHighlights,
                item.searchPhrase.get());
            comments.setVisibility(item.showComments.get() ? View.VISIBLE : View.GONE);
            row.setOnClickListener(item::onClick);
            results.addView(row, position++);
        }

        TextView footer = rootView.findViewById(R.id.search_footer);
        View upgrade = rootView.findViewById(R.id.search_upgrade);
        // more ends up as the count the footer reports: 0 with the empty view, a free user's
        // hidden hits, or a premium user's remaining hits. When no branch applies, it stays 0.
        int more = 0;
        if (viewModel.showEmptyView.get()) {
            more = 0;
        } else if (!viewModel.isPremium.get() && viewModel.searchUpgradeViewModel != null) {
            // For example, a free user with 12 hidden hits sees the more-hits text with 12, and
            // the upgrade button too.
            more = viewModel.searchUpgradeViewModel.hiddenHits;
            footer.setText(getString(R.string.search_more_hits, more));
        } else if (viewModel.isPremium.get() && viewModel.refineSearchViewModel != null) {
            more = viewModel.refineSearchViewModel.remainingHits;
            footer.setText(getString(R.string.search_refine, more));
        }
        // Footer text is set only in the branches above, so with more at 0 it may keep an older
        // text, but it stays hidden.
        footer.setVisibility(more > 0 ? View.VISIBLE : View.GONE);
        // The upgrade button needs both remaining hits and a free user; a premium user with 5
        // remaining hits sees the refine footer alone.
        upgrade.setVisibility(more > 0 && !viewModel.isPremium.get() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the view with the given id and returns it for formatting.
     */
    private TextView filter(int id, boolean shown) {
        TextView view = rootView.findViewById(id);
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        return view;
    }
}
