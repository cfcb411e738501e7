/*
 * Backs one dialog row with an observable title and selected flag for data binding. A click passes
 * the row's title to the handler given at construction.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class GroupieDialogItemViewModel
{
    private GroupieDialogFragment.GroupieDialogItemClickHandler clickHandler;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean isSelected = new ObservableBoolean();

    public GroupieDialogItemViewModel(String title, boolean isSelected, GroupieDialogFragment.GroupieDialogItemClickHandler clickHandler)
    {
        this.title.set(title);
        this.isSelected.set(isSelected);
        this.clickHandler = clickHandler;
    }

    /**
     * Reads the title at click time, so if the title has changed since construction, the new text
     * is what gets reported.
     */
    public void onClick() {
        clickHandler.onItemSelected(title.get());
    }
}
