/*
 * Shows a titled list of strings in a RecyclerView dialog, marking the current choice and
 * reporting a tapped string to the handler. onCreateDialog reads the strings and wraps each one in
 * an item view model through GroupieDialogViewModel. It then feeds that observable list to a
 * Groupie adapter via ObservableGroup. Row clicks go from the item view model straight to the
 * handler, and the fragment itself adds no buttons.
 */
package com.valrevio.trainingpeaks.core.fragment.pickers;

import android.app.Dialog;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.fragment.pickers.base.PickerFragment;
import com.valrevio.trainingpeaks.databinding.GroupieDialogRowBinding;
import com.valrevio.trainingpeaks.workout.view.groups.ObservableGroup;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import java.util.Arrays;
import java.util.List;

public class GroupieDialogFragment extends PickerFragment
{
    public interface GroupieDialogItemClickHandler extends PickerEventHandler
    {
        void onItemSelected(String item);
    }

    private GroupieDialogViewModel viewModel;
    /**
     * Passed into every item view model when the dialog is created, so setEventHandler must be
     * called before onCreateDialog. A handler set later does not reach the rows.
     */
    private GroupieDialogItemClickHandler clickHandler;
    private GroupAdapter groupAdapter;

    /**
     * Row wrapper that binds one item view model to the groupie_dialog_row layout.
     */
    private class GroupieDialogFragmentItem extends Item<GroupieDialogRowBinding>
    {
        private GroupieDialogItemViewModel viewModel;

        public GroupieDialogFragmentItem(GroupieDialogItemViewModel viewModel)
        {
            this.viewModel = viewModel;
        }

        @Override
        public void bind(GroupieDialogRowBinding binding, int position)
        {
            binding.setViewModel(viewModel);
        }

        @Override
        public int getLayout()
        {
            return R.layout.groupie_dialog_row;
        }
    }

    public static GroupieDialogFragment newInstance(String title, int items, String selectedTextValue)
    {
        final GroupieDialogFragment fragment = new GroupieDialogFragment();
        Bundle args = new Bundle();
        args.putInt("itemsRes", items);
        args.putString("selectedValue", selectedTextValue);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public void setEventHandler(GroupieDialogItemClickHandler clickHandler)
    {
        super.setEventHandler(clickHandler);
        this.clickHandler = clickHandler;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final String title = getArguments().getString("title");
        String selectedValue = getArguments().getString("selectedValue");
        List<String> list = getArguments().getStringArrayList("items");
        // newInstance stores only the resource id under itemsRes, so for fragments built there the
        // list comes from the string array resource.
        if(list == null) {
            list = Arrays.asList(getResources().getStringArray(getArguments().getInt("itemsRes")));
        }

        // Rows whose text equals selectedValue are marked selected; a null selectedValue marks
        // none.
        viewModel = new GroupieDialogViewModel(list, selectedValue, clickHandler);

        groupAdapter = new GroupAdapter();

        // Each view model in viewModel.list becomes a row through the GroupieDialogFragmentItem
        // constructor.
        ObservableGroup<GroupieDialogItemViewModel> observableGroup = new ObservableGroup<>(viewModel.list, GroupieDialogFragmentItem::new);
        groupAdapter.add(observableGroup);

        Dialog dialog = new Dialog(getActivity());

        dialog.setTitle(title);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View groupieDialog = inflater.inflate(R.layout.groupie_dialog_layout, null);

        RecyclerView rv = (RecyclerView) groupieDialog.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(groupAdapter);
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        dialog.setContentView(groupieDialog);

        return dialog;
    }
}
