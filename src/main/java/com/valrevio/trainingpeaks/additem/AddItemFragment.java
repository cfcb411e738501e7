/*
 * Shows the add item choices for the AddItemArguments it is created with. newInstance() stores the
 * arguments in the fragment's Bundle under "addItemArguments", and onCreateView reads them back.
 * They fill a header and the AddItemView.
 */
package com.valrevio.trainingpeaks.additem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedTimeFormatter;
import com.valrevio.trainingpeaks.core.arguments.AddItemArguments;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;

import javax.inject.Inject;

/**
 * What can be added on the day its AddItemArguments name: a workout of each sport, an event,
 * metrics, a workout from a library, under the day and time the new item starts at.
 */
public class AddItemFragment extends FragmentBase {
    @Inject ActivityFeedDateFormatter dateFormatter;
    @Inject ActivityFeedTimeFormatter timeFormatter;
    @Inject ILog log;

    public static AddItemFragment newInstance(AddItemArguments addItemArguments) {
        AddItemFragment fragment = new AddItemFragment();
        Bundle bundle = new Bundle();
        // Kept as Serializable in the arguments Bundle, so a recreated fragment gets the same
        // arguments back.
        bundle.putSerializable("addItemArguments", addItemArguments);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectSelf(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_add_item, container, false);
        // The key must match the one newInstance() uses. A fragment built without newInstance()
        // has no arguments, and requireArguments() throws. The header joins the day and the time
        // of getDefaultStartTime() with one space, and AddItemView gets null as its second
        // argument.
        AddItemArguments arguments = (AddItemArguments) requireArguments().getSerializable("addItemArguments");
        ((TextView) root.findViewById(R.id.add_item_date)).setText(
                dateFormatter.format(arguments.getDefaultStartTime().toLocalDate()) + " " + timeFormatter.format(arguments.getDefaultStartTime()));
        ((AddItemView) root.findViewById(R.id.add_item_view)).updateWithAddItemArguments(arguments, null);
        return root;
    }
}
