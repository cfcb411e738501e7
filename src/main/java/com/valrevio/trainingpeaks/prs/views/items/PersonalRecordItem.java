/*
 * Adapts a row view model into a list item that binds it to the personal record layout. The item
 * holds no other state.
 */
package com.valrevio.trainingpeaks.prs.views.items;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.databinding.PersonalRecordItemBinding;
import com.valrevio.trainingpeaks.prs.viewmodel.PersonalRecordViewModel;
import com.xwray.groupie.Item;

/**
 * The trophy case list's row of one personal record.
 */
public class PersonalRecordItem extends Item<PersonalRecordItemBinding> {
    private final PersonalRecordViewModel viewModel;

    public PersonalRecordItem(final PersonalRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void bind(final PersonalRecordItemBinding binding, final int position) {
        // Ignores position, because the view model carries its own.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayout() {
        return R.layout.personal_record_item;
    }
}
