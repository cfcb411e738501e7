/*
 * Creates SearchOptionsViewModel from a DateEditor provider and the per-form arguments passed in
 * by SearchOptionsViewModelFactory_Impl.
 */
package com.valrevio.trainingpeaks.search.viewmodel;

import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.core.editors.DateEditor;

import dagger.internal.Provider;

public final class SearchOptionsViewModel_Factory {
  private final Provider<DateEditor> dateEditorProvider;

  private SearchOptionsViewModel_Factory(Provider<DateEditor> dateEditorProvider) {
    this.dateEditorProvider = dateEditorProvider;
  }

  public SearchOptionsViewModel get(UpdateViewModelHandler updateViewModelHandler,
      PropertyFormatter<Number> durationFormatter, String distanceUnits, String elevationUnits) {
    // The provider itself is passed, not a DateEditor, so the view model asks for an editor each
    // time a picker opens. A dagger.internal.Provider is accepted where javax.inject.Provider is
    // expected because it extends that interface.
    return newInstance(dateEditorProvider, updateViewModelHandler, durationFormatter, distanceUnits, elevationUnits);
  }

  public static SearchOptionsViewModel_Factory create(Provider<DateEditor> dateEditorProvider) {
    return new SearchOptionsViewModel_Factory(dateEditorProvider);
  }

  public static SearchOptionsViewModel newInstance(
      javax.inject.Provider<DateEditor> dateEditorProvider,
      UpdateViewModelHandler updateViewModelHandler, PropertyFormatter<Number> durationFormatter,
      String distanceUnits, String elevationUnits) {
    return new SearchOptionsViewModel(dateEditorProvider, updateViewModelHandler, durationFormatter, distanceUnits, elevationUnits);
  }
}
