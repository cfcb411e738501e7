/*
 * Turns a list of strings into row view models in order, flagging each string equal to
 * selectedValue. Equal duplicates are all flagged, and every row shares one handler.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import androidx.databinding.ObservableArrayList;

import java.util.List;

public class GroupieDialogViewModel {
    public ObservableArrayList<GroupieDialogItemViewModel> list = new ObservableArrayList<>();

    public GroupieDialogViewModel(List<String> list, String selectedValue, GroupieDialogFragment.GroupieDialogItemClickHandler clickHandler)
    {
        for(String item : list)
        {
            this.list.add(new GroupieDialogItemViewModel(item, item.equals(selectedValue), clickHandler));
        }
    }
}
