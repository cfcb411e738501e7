/*
 * Binds an RpeViewModel to rpe_layout, the RPE dialog's content: the workout's sport icon, title
 * and date, the five feel icons (tinted by the view model, a tap picks one), the effort slider
 * (the coloured bar while a value is set, the gray one at 0; moving either writes the value back
 * and recolours it), its value, and the tooltip, comment and save actions. Every LiveData of the
 * view model is registered, so any change rebinds the whole layout.
 */
package com.valrevio.common.ui.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.valrevio.common.ui.components.dialogs.rpe.RpeViewModel;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.RpeFeelType;

/**
 * Keeps a single dirty flag instead of per-field flags. Every rebind re-reads all of the view
 * model's values and rewrites every view.
 */
public class RpeLayoutBindingImpl extends RpeLayoutBinding {
    /** viewModel's id in BR, as the other bindings of this app name it. */
    private static final int VIEW_MODEL_ID = 81;
    /**
     * Equals the length of the observed array in executeBindings. Each index 0..10 is the local
     * field id of one LiveData.
     */
    private static final int LIVE_DATA_COUNT = 11;

    private final ImageView sportTypeIcon;
    private final View titleAndDate;
    private final TextView title;
    private final TextView date;
    private final TextView subtitle;
    private final TextView valueText;
    /**
     * Index i lines up across FEEL_TYPES, FEEL_DRAWABLES, feelAreas and the tints in
     * executeBindings, so the order must stay the same in all of them.
     */
    private final ImageView[] feelIcons;
    private static final RpeFeelType[] FEEL_TYPES = {RpeFeelType.Strong, RpeFeelType.Good, RpeFeelType.Normal,
            RpeFeelType.NotSoGood, RpeFeelType.Weak};
    private static final int[] FEEL_DRAWABLES = {R.drawable.ic_rpe_strong, R.drawable.ic_rpe_good,
            R.drawable.ic_rpe_normal, R.drawable.ic_rpe_not_so_good, R.drawable.ic_rpe_weak};

    /**
     * Starts true so the first pending-bindings pass binds. It is read and written only under
     * synchronized(this).
     */
    private boolean dirty = true;

    public RpeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing LIVE_DATA_COUNT reserves one registration slot for each observed LiveData.
        super(bindingComponent, root, LIVE_DATA_COUNT,
                root.findViewById(R.id.rpe_seek_bar), root.findViewById(R.id.secondary_seek_bar));
        sportTypeIcon = root.findViewById(R.id.sport_type_icon);
        titleAndDate = root.findViewById(R.id.title_and_date);
        title = root.findViewById(R.id.title);
        date = root.findViewById(R.id.date);
        subtitle = root.findViewById(R.id.subtitle);
        valueText = root.findViewById(R.id.value_text);
        feelIcons = new ImageView[] {root.findViewById(R.id.strong_icon), root.findViewById(R.id.feeling_good),
                root.findViewById(R.id.normal_icon), root.findViewById(R.id.feeling_not_so_good),
                root.findViewById(R.id.weak_icon)};
        final int[] feelAreas = {R.id.feeling_strong, R.id.feeling_good, R.id.feeling_normal,
                R.id.feeling_not_so_good, R.id.feeling_weak};
        for (int i = 0; i < FEEL_TYPES.length; i++) {
            final RpeFeelType feelType = FEEL_TYPES[i];
            feelIcons[i].setImageResource(FEEL_DRAWABLES[i]);
            feelIcons[i].setContentDescription(feelType.name());
            // The lambda reads mViewModel at tap time, so it follows later setViewModel calls.
            // Taps made while no view model is set are ignored.
            root.findViewById(feelAreas[i]).setOnClickListener(v -> {
                if (mViewModel != null) mViewModel.feelTypeOnClick(feelType);
            });
        }
        // The tooltip area and the info icon share this one listener.
        final View.OnClickListener tooltip = v -> {
            if (mViewModel != null) mViewModel.showRpeTooltip();
        };
        root.findViewById(R.id.rpe_tooltip_area).setOnClickListener(tooltip);
        root.findViewById(R.id.icon_info).setOnClickListener(tooltip);
        root.findViewById(R.id.comment_button).setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.commentButtonClicked();
        });
        root.findViewById(R.id.save_button).setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.saveClick();
        });
        // Both bars share one listener because executeBindings keeps only one of them visible at a
        // time.
        final SeekBar.OnSeekBarChangeListener slider = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                final RpeViewModel viewModel = mViewModel;
                if (viewModel == null) return;
                // fromUser is ignored, so the compare is what stops a write-back loop. For
                // example, the user drags to 7: setValue(7) triggers a rebind, setProgress(7) on
                // both bars calls back here, and 7 equals 7, so nothing more is written.
                final Integer value = viewModel.getMutableSliderValue().getValue();
                if (value == null || value != progress) {
                    viewModel.getMutableSliderValue().setValue(progress);
                    viewModel.updatePositionColor(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        seekbarColor.setOnSeekBarChangeListener(slider);
        seekbarGray.setOnSeekBarChangeListener(slider);
        setRootTag(root);
        // Marks the binding dirty so the first pass binds the layout.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable RpeViewModel viewModel) {
        // Only marks the whole binding dirty. No property-change notification is sent for
        // viewModel.
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false. An object of the wrong type here would fail
        // the cast.
        if (variableId != VIEW_MODEL_ID) return false;
        setViewModel((RpeViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    /**
     * A change in any registered LiveData marks everything dirty. Returning true asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before reading, so a change that arrives during this pass schedules
        // another one.
        synchronized (this) {
            dirty = false;
        }
        final RpeViewModel viewModel = mViewModel;
        // With no view model the views keep whatever they last showed, and the registrations are
        // left unchanged.
        if (viewModel == null) return;
        // Registrations are refreshed on every pass, so replacing a LiveData on the view model
        // moves the observation to the new object.
        final LiveData<?>[] observed = {viewModel.getMutableSliderValue(), viewModel.getSliderColorArgb(),
                viewModel.getWorkoutDate(), viewModel.getSportTypeDrawable(), viewModel.getWorkoutHasTitle(),
                viewModel.getWorkoutTitle(), viewModel.getStrongDrawableArgb(), viewModel.getGoodDrawableArgb(),
                viewModel.getNormalDrawableArgb(), viewModel.getNotSoGoodDrawableArgb(), viewModel.getWeakDrawableArgb()};
        for (int i = 0; i < observed.length; i++) {
            updateLiveDataRegistration(i, observed[i]);
        }

        // A null hasTitle counts as false, so the subtitle shows the date on its own.
        final boolean hasTitle = Boolean.TRUE.equals(viewModel.getWorkoutHasTitle().getValue());
        titleAndDate.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        subtitle.setVisibility(hasTitle ? View.GONE : View.VISIBLE);
        title.setText(viewModel.getWorkoutTitle().getValue());
        date.setText(viewModel.getWorkoutDate().getValue());
        subtitle.setText(viewModel.getWorkoutDate().getValue());
        final Drawable sportType = viewModel.getSportTypeDrawable().getValue();
        sportTypeIcon.setImageDrawable(sportType);

        final LiveData<?>[] tints = {viewModel.getStrongDrawableArgb(), viewModel.getGoodDrawableArgb(),
                viewModel.getNormalDrawableArgb(), viewModel.getNotSoGoodDrawableArgb(), viewModel.getWeakDrawableArgb()};
        for (int i = 0; i < feelIcons.length; i++) {
            // These tints are NonNullLiveData, whose getValue never returns null, so the unboxing
            // always has a value.
            ImageViewCompat.setImageTintList(feelIcons[i], ColorStateList.valueOf((Integer) tints[i].getValue()));
        }

        final Integer sliderValue = viewModel.getMutableSliderValue().getValue();
        // A null slider value is treated as 0, which shows the gray bar.
        final int value = sliderValue == null ? 0 : sliderValue;
        // The max is set before progress, so setProgress clamps against the current max rather
        // than the previous one.
        seekbarColor.setMax(viewModel.getSeekBarMax());
        seekbarGray.setMax(viewModel.getSeekBarMax());
        seekbarColor.setProgress(value);
        seekbarGray.setProgress(value);
        // Exactly one bar is visible: the gray bar at 0, the coloured bar otherwise. INVISIBLE
        // keeps the space, so switching bars does not shift the layout.
        seekbarColor.setVisibility(value != 0 ? View.VISIBLE : View.INVISIBLE);
        seekbarGray.setVisibility(value == 0 ? View.VISIBLE : View.INVISIBLE);
        final Integer colour = viewModel.getSliderColorArgb().getValue();
        // A null colour leaves the previous tint in place.
        if (colour != null) {
            seekbarColor.setProgressTintList(ColorStateList.valueOf(colour));
            seekbarColor.setThumbTintList(ColorStateList.valueOf(colour));
        }
        valueText.setText(String.valueOf(value));
        // At 0 the value is hidden but keeps its space.
        valueText.setVisibility(value != 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
