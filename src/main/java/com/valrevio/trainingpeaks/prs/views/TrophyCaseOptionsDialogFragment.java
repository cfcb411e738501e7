/*
 * Dialog of trophy case filter options, bound to a serializable options view model carried in its
 * arguments Bundle. Pressing Done builds a PersonalRecordsKey from the four current selections,
 * hands it to the refresh handler and dismisses the dialog. The handler is a plain field and is
 * not in the arguments, so whoever shows or restores the dialog has to call setClickHandler first.
 */
package com.valrevio.trainingpeaks.prs.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.valrevio.trainingpeaks.databinding.TrophyCaseOptionsLayoutBinding;
import com.valrevio.trainingpeaks.prs.TrophyCaseRefreshHandler;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseOptionsViewModel;

public class TrophyCaseOptionsDialogFragment extends DialogFragment {

    private TrophyCaseRefreshHandler clickHandler;

    public static TrophyCaseOptionsDialogFragment newInstance(final TrophyCaseOptionsViewModel viewModel) {
        TrophyCaseOptionsDialogFragment f = new TrophyCaseOptionsDialogFragment();

        Bundle args = new Bundle();
        // Putting the view model in the arguments lets it survive recreation, because the system
        // keeps a fragment's arguments.
        args.putSerializable("viewModel", viewModel);
        f.setArguments(args);

        return f;
    }

    public void setClickHandler(final TrophyCaseRefreshHandler refreshHandler) {
        this.clickHandler = refreshHandler;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TrophyCaseOptionsViewModel viewModel = (TrophyCaseOptionsViewModel) getArguments().getSerializable("viewModel");

        Dialog dialog = new Dialog(getActivity());
        // The no-title feature is requested before setContentView, because window features must be
        // requested before content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        TrophyCaseOptionsLayoutBinding binding = TrophyCaseOptionsLayoutBinding.inflate(getActivity().getLayoutInflater());
        binding.setViewModel(viewModel);

        dialog.setContentView(binding.getRoot());
        binding.buttonDone.setOnClickListener(view -> {
            // The key is built when Done is tapped, so it captures whatever selections the user
            // made while the dialog was open.
            PersonalRecordsKey key = PersonalRecordsKey.create(
                    viewModel.selectedSportType.get(),
                    viewModel.selectedTimeFrame.get(),
                    viewModel.selectedClassType.get(),
                    viewModel.selectedRecordType.get());

            clickHandler.updateTrophyCaseWithKey(key);
            dialog.dismiss();
        });

        return dialog;
    }
}
