package com.valrevio.trainingpeaks.core.databinding.recyclerview;

/**
 * View model of one row of a data-bound list. ItemViewModelType gives the row's layout and binds
 * the view model into it.
 */
public interface ItemViewModel {
}
