/*
 * Static data binding adapters that push view model values into Android views. They fill the
 * workout pager's tab layout, tint and size zone blocks, format text with units or placeholders,
 * and set editor input types. They also wire click handlers that first drop focus and hide the
 * keyboard, and bind the TSS source spinner. Zone colours all come from ZoneTypeExtKt.getColor and
 * then get an alpha or layout weight derived from the bound numbers. The only state kept is the
 * decimal separator flag, read once when the class loads.
 */
package com.valrevio.trainingpeaks.workout.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valrevio.trainingpeaks.core.model.Keyboard;
import com.valrevio.common.models.data.keyboard.KeyboardExtKt;
import com.valrevio.trainingpeaks.workout.model.TssSource;
import com.valrevio.common.models.data.zone.ZoneTypeExtKt;
import com.valrevio.common.models.data.zone.ZoneType;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.editors.InternationalDigitsKeyListenerKludge;
import com.valrevio.trainingpeaks.databinding.WorkoutTabBinding;
import com.valrevio.trainingpeaks.workout.adapter.WorkoutTabsPagerAdapter;
import com.valrevio.trainingpeaks.workout.viewmodel.SummaryDataRowViewModel;
import com.valrevio.trainingpeaks.workout.viewmodel.TssDataRowViewModel;
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutTab;
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutTabViewModel;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Binding adapters for data binding between view models and view.
 */
public class BindingAdapters {

    /**
     * Read once from the default-locale DecimalFormatSymbols when the class loads, so a later
     * locale change is not seen. bindEditor uses it to decide whether to install the comma-aware
     * key listener.
     */
    private static final boolean usesCommaAsDecimalSeparator = new DecimalFormatSymbols().getDecimalSeparator() == ',';

    /**
     * Copies each view model's WorkoutTab into newData in the same order, so index i in newData
     * and in worktabs refers to the same tab. When the pager is null or lacks a
     * WorkoutTabsPagerAdapter, the tab layout is only linked to it. Otherwise the adapter receives
     * the new tabs first, because setupWithViewPager rebuilds the tabs from the adapter's contents
     * and the custom views below must go onto those rebuilt tabs.
     */
    @BindingAdapter("bindPagerTabViewModels")
    public static void bindViewPagerTabViewModels(TabLayout tabLayout, ViewPager viewPager, List<WorkoutTabViewModel> worktabs) {
        List<WorkoutTab> newData = new ArrayList<>(worktabs.size());
        for (WorkoutTabViewModel tab : worktabs) {
            newData.add(tab.tab);
        }

        WorkoutTabsPagerAdapter adapter = null;
        if (viewPager != null && viewPager.getAdapter() instanceof WorkoutTabsPagerAdapter) {
            adapter = (WorkoutTabsPagerAdapter) viewPager.getAdapter();
        }

        if (adapter == null) {
            tabLayout.setupWithViewPager(viewPager);
        } else {
            adapter.setTabs(newData);
            tabLayout.setupWithViewPager(viewPager);
            // give every tab a custom view bound to its view model
            for (int i = 0; i < newData.size(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                WorkoutTab workoutTab = newData.get(i);

                // getTabAt returns null when the layout has fewer tabs than the list; such
                // positions, and null WorkoutTab entries, are skipped.
                if (tab != null && workoutTab != null) {
                    tab.setText(worktabs.get(i).tab.getName());
                    // Each tab gets a freshly inflated workout_tab view whose binding holds the
                    // matching view model, so the tab's look follows that view model.
                    View tabView = TabLayout.inflate(tabLayout.getContext(), R.layout.workout_tab, null);
                    tab.setCustomView(tabView);
                    WorkoutTabBinding binding = WorkoutTabBinding.bind(tabView);
                    binding.setViewModel(worktabs.get(i));

                    // fix tab width
                    ViewGroup.LayoutParams params = tabView.getLayoutParams();
                    // The weight of 1 applies only when the inflated view already carries
                    // LinearLayout params; with other params, or none, the width is left alone.
                    if (params instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) params).weight = 1f;
                        tabView.setLayoutParams(params);
                    }
                    // set the "selected" state for the first tab.
                    if (i == 0) {
                        tabView.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Fills zone_name_format with strings looked up from the zone type and colours the text with
     * the zone's colour.
     */
    @BindingAdapter("bindZoneType")
    public static void bindTextViewZoneName(@Nonnull TextView textView, ZoneType zoneType) {
        textView.setText(getZoneTypeText(textView.getContext(), zoneType, ZoneTypeExtKt.getZoneName(zoneType)));
        textView.setTextColor(getZoneTypeColor(textView.getContext(), zoneType));
    }

    @BindingAdapter({"bindZoneType", "bindZoneSize", "bindZoneIndex"})
    public static void bindToZoneColor(@Nonnull View view, ZoneType zoneType, int zoneSize, int zoneIndex) {
        setZoneViewBackground(view, zoneType, zoneSize, zoneIndex);
    }

    @BindingAdapter({"bindZoneType", "bindZonePercentage"})
    public static void bindToZoneColorWithAlpha(@Nonnull View view, ZoneType zoneType, float percentage) {
        setZoneViewBackgroundWithAlpha(view, zoneType, percentage);
    }

    /**
     * The block's weight is 1000 times the time fraction, and bindToInvisibleViewWeight gives its
     * sibling 1000 times the rest. For percentage 0.25 the weights are 250 and 750, so the
     * coloured block takes a quarter of the row. Width 0 lets the weight alone set the size.
     */
    @BindingAdapter({"bindZoneType", "bindTimePercentage"})
    public static void bindToZoneBlock(@Nonnull View view, ZoneType zoneType, float percentage) {
        LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (float) (1000.0 * percentage));

        view.setLayoutParams(params);
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), ZoneTypeExtKt.getColor(zoneType)));
    }

    @BindingAdapter("bindTimePercentage")
    public static void bindToInvisibleViewWeight(@Nonnull View view, float percentage) {
        // Weight is 1000 × (1 − percentage), so percentage 1.0 gives weight 0 and the zone block
        // fills the row.
        view.setLayoutParams(
            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (float) (1000.0 * (1.0 - percentage)))
        );
    }

    /**
     * Fills formatted_value_units with the given text and the string that suffixId resolves to, so
     * suffixId must be a string resource.
     */
    @BindingAdapter({"bindAppendedUnitsText", "bindAppendedUnitsSuffixTextId"})
    public static void bindToAppendedUnits(@Nonnull TextView textView, String text, int suffixId) {
        textView.setText(
            String.format(textView.getContext().getString(R.string.formatted_value_units), text, textView.getContext()
                .getString(suffixId)));
    }

    @BindingAdapter("bindStringedTextResourceId")
    public static void bindToSetStringResourceAsText(@Nonnull TextView textView, int stringResId) {
        textView.setText(textView.getContext().getString(stringResId));
    }

    private static int getZoneTypeColor(Context context, ZoneType zoneType) {
        return ContextCompat.getColor(context, ZoneTypeExtKt.getColor(zoneType));
    }

    @Nonnull
    private static String getZoneTypeText(Context context, ZoneType zoneType, int textResId) {
        return String
            .format(context.getString(R.string.zone_name_format), context.getString(ZoneTypeExtKt.getZoneName(zoneType)),
                context.getString(textResId));
    }

    /**
     * Keeps the zone colour's RGB and sets its alpha to (zoneIndex + 1) / zoneSize × 255 for a
     * gradient. With zoneSize 5, index 0 gets alpha 51 and index 4 gets 255. A zoneSize of 0 or
     * less falls back to alpha 1, which is almost transparent.
     */
    private static void setZoneViewBackground(@Nonnull View view, ZoneType zoneType, int zoneSize, int zoneIndex) {
        int color = ContextCompat.getColor(view.getContext(), ZoneTypeExtKt.getColor(zoneType));
        view.setBackgroundColor(
            Color.argb(
                // Alpha is normalized by num zones and zoneIndex for gradient effect.
                (int) (zoneSize > 0 ? (((float) zoneIndex + 1) / zoneSize) * 255f : 1f), Color.red(color),
                Color.green(color), Color.blue(color)));
    }

    /**
     * Same RGB reuse, but the alpha is percentage × 255 truncated to int: 0.5 gives 127 and 1.0
     * gives fully opaque.
     */
    private static void setZoneViewBackgroundWithAlpha(@Nonnull View view, ZoneType zoneType, float percentage) {
        int color = getZoneTypeColor(view.getContext(), zoneType);
        view.setBackgroundColor(
            Color.argb(
                (int) (getZoneTypeAlpha(percentage)), Color.red(color),
                Color.green(color), Color.blue(color)));
    }

    private static float getZoneTypeAlpha(float percentage) {
        return 255.0f * percentage;
    }

    /**
     * The key listener is set after setInputType, because setInputType installs its own listener
     * and would replace it. The signed and decimal flags are read back from that input type, so
     * the comma-aware listener gets the same choices.
     */
    @BindingAdapter("editorInputType")
    public static void bindEditor(@Nonnull EditText editText, Keyboard keyboard) {
        int inputType = KeyboardExtKt.getInputType(keyboard);
        editText.setInputType(inputType);

        if (usesCommaAsDecimalSeparator && (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER) {
            editText.setKeyListener(InternationalDigitsKeyListenerKludge.getInstance(
                (inputType & InputType.TYPE_NUMBER_FLAG_SIGNED) != 0,
                (inputType & InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0));
        }
    }

    /**
     * Null and empty text both show the placeholder "---"; anything else is shown unchanged.
     */
    @BindingAdapter("bindTextOrPlaceholder")
    public static void bindTextOrPlaceholder(@Nonnull TextView textView, @Nullable CharSequence text) {
        if (text == null || text.length() == 0) {
            textView.setText("---");
        } else {
            textView.setText(text);
        }
    }

    /**
     * With requireAll false, omitted attributes arrive as their type's default: a missing
     * isClickable makes the view unclickable, and a missing recursiveFocusClearing skips the focus
     * step. setClickable runs after setOnClickListener because setting a listener makes the view
     * clickable.
     */
    @androidx.databinding.BindingAdapter(
        value = {"bindClickClearFocusAndHideKeyboard", "isClickable", "recursiveFocusClearing"},
        requireAll = false
    )
    public static void setOnClick(@Nonnull View view, View.OnClickListener wrappedOnClick, boolean isClickable, boolean recursiveFocusClearing) {
        view.setOnClickListener(buildFocusClearingClickListener(wrappedOnClick, recursiveFocusClearing));
        view.setClickable(isClickable);
    }

    /**
     * Same wrapping as setOnClick, but the clickable state is left to whatever setOnClickListener
     * sets.
     */
    @BindingAdapter(value = {"bindClickClearFocusAndHideKeyboard", "recursiveFocusClearing"}, requireAll = false)
    public static void bindClickClearFocusAndHideKeyboard(@Nonnull View view, View.OnClickListener wrappedOnClick, boolean recursiveFocusClearing) {
        view.setOnClickListener(buildFocusClearingClickListener(wrappedOnClick, recursiveFocusClearing));
    }

    /**
     * Binds only when the row is a TssDataRowViewModel and sportType is positive; otherwise the
     * spinner is left untouched. A new adapter is built from the row's options on each bind, and the
     * listener is replaced on each bind, so rebinding never stacks listeners.
     */
    @BindingAdapter({"bindSelectedTssToSpinner", "bindSportType"})
    public static void bindSelectedTssToSpinner(@Nonnull final AppCompatSpinner tssSpinner, SummaryDataRowViewModel summaryRow, int sportType) {
        if (!(summaryRow instanceof TssDataRowViewModel) || sportType <= 0) {
            return;
        }

        final TssDataRowViewModel tssSummary = (TssDataRowViewModel) summaryRow;

        // reset padding
        tssSpinner.setPadding(tssSpinner.getPaddingLeft(), tssSpinner.getPaddingTop(), 0, tssSpinner.getPaddingBottom());

        Context context = tssSpinner.getContext();
        TssArrayAdapter tssToggleAdapter = new TssArrayAdapter(context, tssSummary.getToggleOptions(), R.layout.tss_spinner_item, tssSummary.getTssUnitsFormatter(), tssSummary.getHasActualTss());
        tssToggleAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        tssSpinner.setAdapter(tssToggleAdapter);

        tssSpinner.setOnItemSelectedListener(null);
        if (tssSpinner.getOnItemSelectedListener() == null) {
            tssSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Passes the spinner's currently selected option, cast to TssSource, to the
                    // row.
                    tssSummary.onChangeTss((TssSource) tssSpinner.getSelectedItem());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // ignore
                }
            });
        }
        // Selects the option matching the row's current source. indexOf gives -1 when that source
        // is not among the options.
        tssSpinner.setSelection(tssSummary.getToggleOptions().indexOf(tssSummary.getTssSource()));
    }

    /**
     * When recursiveFocusClearing is set, the listener clears focus from the focused view of the
     * hosting Activity (only if the context is an Activity) and hides the soft keyboard for the
     * clicked view's window. It then always calls wrappedOnClick with the clicked view.
     */
    private static View.OnClickListener buildFocusClearingClickListener(View.OnClickListener wrappedOnClick, boolean recursiveFocusClearing) {
        return view -> {
            Context context = view.getContext();
            if (recursiveFocusClearing) {
                if (context instanceof Activity) {
                    View currentFocus = ((Activity) context).getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            wrappedOnClick.onClick(view);
        };
    }
}
