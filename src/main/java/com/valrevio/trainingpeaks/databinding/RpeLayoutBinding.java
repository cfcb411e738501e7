/*
 * Binds an RPE entry screen's views to an RpeViewModel with Android data binding. The constructor
 * locates the views. Field-change callbacks record each changed observable as a bit in a dirty
 * mask. executeBindings later reads only the view-model values those bits cover and pushes them
 * into the views. Two seek bars write the chosen position back into viewModel.position, and seven
 * click listeners route icon, tooltip and comment taps to the view model by a numeric source id.
 * The mask is guarded by synchronizing on the binding, and a null view model turns every read into
 * null, zero or false and every click into a no-op.
 */
package com.valrevio.trainingpeaks.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.RpeFeelType;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;
import com.valrevio.trainingpeaks.core.databinding.ViewBindingAdapter;
import com.valrevio.trainingpeaks.workout.view.adapters.BindingAdapters;
import com.valrevio.trainingpeaks.workout.viewmodel.RpeViewModel;
import com.valrevio.trainingpeaks.workout.viewmodel.SummaryDateHeaderViewModel;
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel;

/**
 * Implements OnClickListener.Listener so the seven click listeners built in the constructor can
 * call back into this instance through _internalCallbackOnClick.
 */
public class RpeLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed straight to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array for views located by id rather than by
     * binding tag. Slots 17 to 26 come from here, while slots 0 to 16 hold views that carry
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.how_do_you_feel_title, 18);
        sViewsWithIds.put(R.id.feeling_selection, 19);
        sViewsWithIds.put(R.id.feeling_strong, 20);
        sViewsWithIds.put(R.id.feeling_normal, 21);
        sViewsWithIds.put(R.id.feeling_weak, 22);
        sViewsWithIds.put(R.id.label_perceived_exertion, 23);
        sViewsWithIds.put(R.id.icon_info, 24);
        sViewsWithIds.put(R.id.seekbar, 25);
        sViewsWithIds.put(R.id.save_button, 26);
    }

    /**
     * Public views at slots 17 to 26 (divider, feelingNormal, feelingSelection, feelingStrong,
     * feelingWeak, howDoYouFeelTitle, iconInfo, labelPerceivedExertion, saveButton, seekbar) get
     * no value or listener from executeBindings. The others are filled on each pass.
     */
    public final TextView date;
    public final View divider;
    public final ImageView feelingGood;
    public final LinearLayout feelingNormal;
    public final ImageView feelingNotSoGood;
    public final ConstraintLayout feelingSelection;
    public final LinearLayout feelingStrong;
    public final LinearLayout feelingWeak;
    public final TextView howDoYouFeelTitle;
    public final ImageView iconInfo;
    public final TextView labelPerceivedExertion;
    public final Button saveButton;
    public final FrameLayout seekbar;
    public final ImageView sportTypeIcon;
    public final TextView title;
    public final LinearLayout titleAndDate;
    public final TextView valueText;
    /**
     * Private views are written only by this class's executeBindings and listener setup.
     */
    private final LinearLayout rootLayout;
    private final ImageView weakIcon;
    private final ConstraintLayout rpeTooltipArea;
    private final TextView positionLabel;
    private final SeekBar rpeSeekBar;
    /**
     * Two-way write-back for rpeSeekBar: whenever the bar reports a progress change, the current
     * progress is copied into viewModel.position. Nothing happens if the view model or its
     * position field is null. The write raises onChangeViewModelPosition, so the next pass pushes
     * the same value into both bars.
     */
    private final InverseBindingListener rpeSeekBarProgressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.position.get()
            int viewModelPositionGet = rpeSeekBar.getProgress();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.position != null
            boolean viewModelPosition = false;
            // mViewModel is read once into a local, so the null check and the write act on the
            // same instance even if setViewModel runs in between.
            RpeViewModel viewModel = mViewModel;
            // viewModel.position
            ObservableInt viewModelPosition1 = null;

            // Both null checks must pass before writing; a missing model or position field simply
            // drops the user's change.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPosition1 = viewModel.position;

                viewModelPosition = (viewModelPosition1) != (null);
                if (viewModelPosition) {
                    viewModelPosition1.set(((int) (viewModelPositionGet)));
                }
            }
        }
    };

    private final SeekBar secondarySeekBar;
    /**
     * Same write-back as the listener above, but for secondarySeekBar. Because both bars write the
     * one position field, dragging either one moves the value shown by both.
     */
    private final InverseBindingListener secondarySeekBarProgressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.position.get()
            int viewModelPositionGet = secondarySeekBar.getProgress();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.position != null
            boolean viewModelPosition = false;
            RpeViewModel viewModel = mViewModel;
            // viewModel.position
            ObservableInt viewModelPosition1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPosition1 = viewModel.position;

                viewModelPosition = (viewModelPosition1) != (null);
                if (viewModelPosition) {
                    viewModelPosition1.set(((int) (viewModelPositionGet)));
                }
            }
        }
    };
    private final Button commentButton;
    private final TextView subtitle;
    private final ImageView strongIcon;
    private final ImageView normalIcon;
    /**
     * These listeners are created in the constructor with source ids 1 to 7. Each passes its id to
     * _internalCallbackOnClick, which chooses the view-model action.
     */
    private final View.OnClickListener strongClickListener;
    private final View.OnClickListener goodClickListener;
    private final View.OnClickListener normalClickListener;
    private final View.OnClickListener notSoGoodClickListener;
    private final View.OnClickListener weakClickListener;
    private final View.OnClickListener showRpeTooltipClickListener;
    private final View.OnClickListener commentButtonClickedClickListener;
    /**
     * The bound view model, null until setViewModel is called; every read of it in this class is
     * null-checked first.
     */
    private RpeViewModel mViewModel;
    /**
     * Bits 0x1 to 0x80 each mark one observable: position colour, position, sport background,
     * thumb position, date, feel type, title and sport drawable. 0x100 marks a new view model and
     * 0x200 a full rebind. The constructor's invalidateAll replaces the initial -1 with 0x200.
     */
    private long mDirtyFlags = -1L;

    public RpeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of observable slots that can be registered, matching local ids 0 to 7
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // mapBindings fills a 27-slot array: tagged views go to slots 0 to 16 and the id table
        // supplies slots 17 to 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[4];
        // Each tagged view has its tag cleared once it has been located, so the tag no longer
        // holds binding markers.
        this.date.setTag(null);
        this.divider = (View) bindings[17];
        this.feelingGood = (ImageView) bindings[7];
        this.feelingGood.setTag(null);
        this.feelingNormal = (LinearLayout) bindings[21];
        this.feelingNotSoGood = (ImageView) bindings[9];
        this.feelingNotSoGood.setTag(null);
        this.feelingSelection = (ConstraintLayout) bindings[19];
        this.feelingStrong = (LinearLayout) bindings[20];
        this.feelingWeak = (LinearLayout) bindings[22];
        this.howDoYouFeelTitle = (TextView) bindings[18];
        this.iconInfo = (ImageView) bindings[24];
        this.labelPerceivedExertion = (TextView) bindings[23];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.weakIcon = (ImageView) bindings[10];
        this.weakIcon.setTag(null);
        this.rpeTooltipArea = (ConstraintLayout) bindings[11];
        this.rpeTooltipArea.setTag(null);
        this.positionLabel = (TextView) bindings[13];
        this.positionLabel.setTag(null);
        this.rpeSeekBar = (SeekBar) bindings[14];
        this.rpeSeekBar.setTag(null);
        this.secondarySeekBar = (SeekBar) bindings[15];
        this.secondarySeekBar.setTag(null);
        this.commentButton = (Button) bindings[16];
        this.commentButton.setTag(null);
        this.subtitle = (TextView) bindings[5];
        this.subtitle.setTag(null);
        this.strongIcon = (ImageView) bindings[6];
        this.strongIcon.setTag(null);
        this.normalIcon = (ImageView) bindings[8];
        this.normalIcon.setTag(null);
        this.saveButton = (Button) bindings[26];
        this.seekbar = (FrameLayout) bindings[25];
        this.sportTypeIcon = (ImageView) bindings[1];
        this.sportTypeIcon.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.titleAndDate = (LinearLayout) bindings[2];
        this.titleAndDate.setTag(null);
        this.valueText = (TextView) bindings[12];
        this.valueText.setTag(null);
        // Marks the root so the binding can later be recovered from the view.
        setRootTag(root);
        // listeners
        showRpeTooltipClickListener = new OnClickListener(this, 6);
        commentButtonClickedClickListener = new OnClickListener(this, 7);
        notSoGoodClickListener = new OnClickListener(this, 4);
        weakClickListener = new OnClickListener(this, 5);
        goodClickListener = new OnClickListener(this, 2);
        normalClickListener = new OnClickListener(this, 3);
        strongClickListener = new OnClickListener(this, 1);
        // Sets 0x200 so the first executeBindings attaches every listener and fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than ORed. Every block's mask in executeBindings includes
        // 0x200, so this bit alone redoes all reads, registrations and listener setup on the next
        // pass.
        synchronized (this) {
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x100 from setViewModel and 0x200 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 66 is the only variable id this binding accepts; any other id returns false so the
        // caller learns the variable is not part of this layout. An object that is not an
        // RpeViewModel under id 66 fails the cast with ClassCastException.
        if (66 == variableId) {
            setViewModel((RpeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before the bit is set, so the rebind it requests sees the new instance.
     * 0x100 is part of every value block's mask, so all fields are re-read and the observable
     * registrations move to the new model's fields. Click listeners are not reattached, since they
     * read mViewModel at click time.
     */
    public void setViewModel(RpeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. For example,
        // slot 1 holds viewModel.position, so its change sets bit 0x2. Slots outside 0 to 7 return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPositionColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelPosition((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelWorkoutViewModelSportTypeBackground((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelThumbPosition((ObservableFloat) object, fieldId);
            case 4:
                return onChangeViewModelWorkoutViewModelDateHeaderViewModelDate((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelRpeFeelType((ObservableField<RpeFeelType>) object, fieldId);
            case 6:
                return onChangeViewModelWorkoutViewModelTitle((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelWorkoutViewModelWorkoutTileViewModelV2SportTypeDrawableV2((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPositionColor(ObservableInt ViewModelPositionColor, int fieldId) {
        // fieldId 0 is what ObservableInt, ObservableFloat and ObservableField send from set,
        // meaning the whole value changed. Only that id sets a bit and returns true; the handlers
        // below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPosition(ObservableInt ViewModelPosition, int fieldId) {
        // Changes to position arrive here both from the view model and from the seek bars' inverse
        // listeners.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWorkoutViewModelSportTypeBackground(ObservableInt ViewModelWorkoutViewModelSportTypeBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThumbPosition(ObservableFloat ViewModelThumbPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWorkoutViewModelDateHeaderViewModelDate(ObservableField<String> ViewModelWorkoutViewModelDateHeaderViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRpeFeelType(ObservableField<RpeFeelType> ViewModelRpeFeelType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWorkoutViewModelTitle(ObservableField<String> ViewModelWorkoutViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWorkoutViewModelWorkoutTileViewModelV2SportTypeDrawableV2(ObservableField<Drawable> ViewModelWorkoutViewModelWorkoutTileViewModelV2SportTypeDrawableV2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindings works on a snapshot of the mask and touches only the views whose inputs
        // changed.
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a change that arrives while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWorkoutViewModelDateHeaderViewModelDateGet = null;
        boolean viewModelRpeFeelTypeWeak = false;
        boolean viewModelRpeFeelTypeGood = false;
        String viewModelWorkoutViewModelTitleGet = null;
        boolean viewModelRpeFeelTypeStrong = false;
        int viewModelPositionColorGet = 0;
        float viewModelThumbPositionGet = 0f;
        RpeViewModel viewModel = mViewModel;
        Drawable viewModelWorkoutViewModelWorkoutTileViewModelV2SportTypeDrawableV2Get = null;
        int viewModelWorkoutViewModelSportTypeBackgroundGet = 0;
        boolean viewModelRpeFeelTypeNormal = false;
        boolean viewModelRpeFeelTypeNotSoGood = false;
        // highest value of viewModel.position
        int viewModelPositionMax = 0;
        // viewModel.position
        ObservableInt viewModelPosition = null;
        // viewModel.position.get() == 0
        boolean viewModelPositionInt0 = false;
        // viewModel.position.get() != 0
        boolean viewModelPositionNotInt0 = false;
        // viewModel.position.get() != viewModelPositionMax
        boolean viewModelPositionNotMax = false;
        WorkoutViewModel viewModelWorkoutViewModel = null;
        // viewModel.positionColor
        ObservableInt viewModelPositionColor = null;
        // viewModel.position.get()
        int viewModelPositionInt = 0;
        // viewModel.thumbPosition
        ObservableFloat viewModelThumbPosition = null;
        // viewModel.workoutViewModel.title
        ObservableField<String> viewModelWorkoutViewModelTitle = null;
        ObservableField<RpeFeelType> viewModelRpeFeelType = null;
        // viewModel.workoutViewModel.workoutTileViewModelV2.sportTypeDrawableV2
        ObservableField<Drawable> viewModelWorkoutViewModelWorkoutTileViewModelV2SportTypeDrawableV2 = null;
        // viewModel.workoutViewModel.sportTypeBackground
        ObservableInt viewModelWorkoutViewModelSportTypeBackground = null;
        WorkoutTileViewModel viewModelWorkoutViewModelWorkoutTileViewModelV2 = null;
        SummaryDateHeaderViewModel viewModelWorkoutViewModelDateHeaderViewModel = null;
        // viewModel.workoutViewModel.dateHeaderViewModel.date
        ObservableField<String> viewModelWorkoutViewModelDateHeaderViewModelDate = null;
        Drawable viewModelRpeFeelTypeWeakAndroidDrawableViewModelRpeFeelTypeWeakIcAndroidDrawableRegularDrawWeak = null;
        Drawable viewModelRpeFeelTypeGoodAndroidDrawableViewModelRpeFeelTypeGoodIcAndroidDrawableRegularDrawGood = null;
        Drawable viewModelRpeFeelTypeStrongAndroidDrawableViewModelRpeFeelTypeStrongIcAndroidDrawableRegularDrawStrong = null;
        Drawable viewModelRpeFeelTypeNormalAndroidDrawableViewModelRpeFeelTypeNormalIcAndroidDrawableRegularDrawNormal = null;
        Drawable viewModelRpeFeelTypeNotSoGoodAndroidDrawableViewModelRpeFeelTypeNotSoGoodIcAndroidDrawableRegularDrawNotSoGood = null;
        RpeFeelType viewModelRpeFeelTypeGet = null;
        boolean viewModelWorkoutViewModelTitleGetJavaLangObjectNotNull = false;
        boolean viewModelWorkoutViewModelTitleGetJavaLangObjectNull = false;

        // 0x3ff covers all ten mask bits. Bits from 0x400 upward are set only in this local copy,
        // to record which side of a null or equality test was taken.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 combines positionColor (0x1), a new model (0x100) and a full rebind (0x200).
            // Each value block uses its own bit plus 0x300 in the same way.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.positionColor
                    viewModelPositionColor = viewModel.positionColor;
                }
                // Registration runs even when the field is null, so slot 0 stops following a
                // previous model's field and tracks only the current one.
                updateRegistration(0, viewModelPositionColor);

                if (viewModelPositionColor != null) {
                    // read viewModel.positionColor.get()
                    viewModelPositionColorGet = viewModelPositionColor.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.position;
                    // The maximum is fixed at 10 and is set only when a model exists. With a null
                    // model it stays 0, so both bars later get max 0 and position reads as 0.
                    viewModelPositionMax = 10;
                }
                updateRegistration(1, viewModelPosition);

                if (viewModelPosition != null) {
                    // read viewModel.position.get()
                    viewModelPositionInt = viewModelPosition.get();
                }

                // Worked cases: position 0 gives int0 true, notInt0 false and notMax true.
                // Position 10 gives notInt0 true and notMax false. Position 4 makes int0 false and
                // the other two true.
                viewModelPositionInt0 = (viewModelPositionInt) == (0);
                viewModelPositionNotInt0 = (viewModelPositionInt) != (0);
                viewModelPositionNotMax = (viewModelPositionInt) != (viewModelPositionMax);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thumbPosition
                    viewModelThumbPosition = viewModel.thumbPosition;
                }
                updateRegistration(3, viewModelThumbPosition);

                if (viewModelThumbPosition != null) {
                    // read viewModel.thumbPosition.get()
                    viewModelThumbPositionGet = viewModelThumbPosition.get();
                }
            }
            // 0x3d4 is the union of the four sub-block masks 0x304, 0x380, 0x310 and 0x340, so
            // workoutViewModel is read only when one of them will use it.
            if ((dirtyFlags & 0x3d4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workoutViewModel
                    viewModelWorkoutViewModel = viewModel.workoutViewModel;
                }

                if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModelWorkoutViewModel != null) {
                        // read viewModel.workoutViewModel.sportTypeBackground
                        viewModelWorkoutViewModelSportTypeBackground = viewModelWorkoutViewModel.sportTypeBackground;
                    }
                    // A null workoutViewModel leaves this field null, which unregisters slot 2 and
                    // leaves the background value at 0.
                    updateRegistration(2, viewModelWorkoutViewModelSportTypeBackground);

                    if (viewModelWorkoutViewModelSportTypeBackground != null) {
                        // read viewModel.workoutViewModel.sportTypeBackground.get()
                        viewModelWorkoutViewModelSportTypeBackgroundGet = viewModelWorkoutViewModelSportTypeBackground.get();
                    }
                }
                // If either workoutViewModel or workoutTileViewModelV2 is null, the drawable stays
                // null and slot 7 is unregistered, so the sport icon is later cleared.
                if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModelWorkoutViewModel != null) {
                        // read viewModel.workoutViewModel.workoutTileViewModelV2
                        viewModelWorkoutViewModelWorkoutTileViewModelV2 = viewModelWorkoutViewModel.workoutTileViewModelV2;
                    }

                    if (viewModelWorkoutViewModelWorkoutTileViewModelV2 != null) {
                        // read viewModel.workoutViewModel.workoutTileViewModelV2.sportTypeDrawableV2
                        viewModelWorkoutViewModelWorkoutTileViewModelV2SportTypeDrawableV2 = viewModelWorkoutViewModelWorkoutTileViewModelV2.sportTypeDrawableV2;
                    }
                    updateRegistration(7, viewModelWorkoutViewModelWorkoutTileViewModelV2SportTypeDrawableV2);

                    if (viewModelWorkoutViewModelWorkoutTileViewModelV2SportTypeDrawableV2 != null) {
                        // read viewModel.workoutViewModel.workoutTileViewModelV2.sportTypeDrawableV2.get()
                        viewModelWorkoutViewModelWorkoutTileViewModelV2SportTypeDrawableV2Get = viewModelWorkoutViewModelWorkoutTileViewModelV2SportTypeDrawableV2.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModelWorkoutViewModel != null) {
                        // read viewModel.workoutViewModel.dateHeaderViewModel
                        viewModelWorkoutViewModelDateHeaderViewModel = viewModelWorkoutViewModel.dateHeaderViewModel;
                    }

                    if (viewModelWorkoutViewModelDateHeaderViewModel != null) {
                        // read viewModel.workoutViewModel.dateHeaderViewModel.date
                        viewModelWorkoutViewModelDateHeaderViewModelDate = viewModelWorkoutViewModelDateHeaderViewModel.date;
                    }
                    // The date chain has two nullable links; either being null yields a null date
                    // string, which later empties both the date and subtitle text.
                    updateRegistration(4, viewModelWorkoutViewModelDateHeaderViewModelDate);

                    if (viewModelWorkoutViewModelDateHeaderViewModelDate != null) {
                        // read viewModel.workoutViewModel.dateHeaderViewModel.date.get()
                        viewModelWorkoutViewModelDateHeaderViewModelDateGet = viewModelWorkoutViewModelDateHeaderViewModelDate.get();
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModelWorkoutViewModel != null) {
                        // read viewModel.workoutViewModel.title
                        viewModelWorkoutViewModelTitle = viewModelWorkoutViewModel.title;
                    }
                    updateRegistration(6, viewModelWorkoutViewModelTitle);

                    if (viewModelWorkoutViewModelTitle != null) {
                        // read viewModel.workoutViewModel.title.get()
                        viewModelWorkoutViewModelTitleGet = viewModelWorkoutViewModelTitle.get();
                    }

                    // read viewModel.workoutViewModel.title.get() != null
                    viewModelWorkoutViewModelTitleGetJavaLangObjectNotNull = (viewModelWorkoutViewModelTitleGet) != (null);
                    // read viewModel.workoutViewModel.title.get() == null
                    viewModelWorkoutViewModelTitleGetJavaLangObjectNull = (viewModelWorkoutViewModelTitleGet) == (null);
                    // Records the title's null state as branch bits: 0x800000 or 0x400000 for the
                    // non-null test, and 0x20000 or 0x10000 for the null test. Both 0x800000 and
                    // 0x10000 mean a non-null title, and the emptiness check below looks for them.
                    if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModelWorkoutViewModelTitleGetJavaLangObjectNotNull) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModelWorkoutViewModelTitleGetJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rpeFeelType
                    viewModelRpeFeelType = viewModel.rpeFeelType;
                }
                // Feel-type changes are tracked through slot 5, so tapping an icon that updates
                // rpeFeelType sets 0x20 and refreshes all five icons.
                updateRegistration(5, viewModelRpeFeelType);

                if (viewModelRpeFeelType != null) {
                    // read viewModel.rpeFeelType.get()
                    viewModelRpeFeelTypeGet = viewModelRpeFeelType.get();
                }

                // read viewModel.rpeFeelType.get() == RpeFeelType.Weak
                viewModelRpeFeelTypeWeak = (viewModelRpeFeelTypeGet) == (RpeFeelType.Weak);
                // read viewModel.rpeFeelType.get() == RpeFeelType.Good
                viewModelRpeFeelTypeGood = (viewModelRpeFeelTypeGet) == (RpeFeelType.Good);
                // read viewModel.rpeFeelType.get() == RpeFeelType.Strong
                viewModelRpeFeelTypeStrong = (viewModelRpeFeelTypeGet) == (RpeFeelType.Strong);
                // read viewModel.rpeFeelType.get() == RpeFeelType.Normal
                viewModelRpeFeelTypeNormal = (viewModelRpeFeelTypeGet) == (RpeFeelType.Normal);
                // read viewModel.rpeFeelType.get() == RpeFeelType.NotSoGood
                viewModelRpeFeelTypeNotSoGood = (viewModelRpeFeelTypeGet) == (RpeFeelType.NotSoGood);
                // Each of the five feel types gets its own pair of branch bits: Weak sets 0x80000
                // or 0x40000, Good 0x800 or 0x400, Strong 0x200000 or 0x100000, Normal 0x2000 or
                // 0x1000, and NotSoGood 0x8000 or 0x4000.
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelRpeFeelTypeWeak) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelRpeFeelTypeGood) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelRpeFeelTypeStrong) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelRpeFeelTypeNormal) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelRpeFeelTypeNotSoGood) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.rpeFeelType.get() == RpeFeelType.Weak ? @drawable/ic_rpe_weak_selected : @drawable/ic_rpe_weak
                viewModelRpeFeelTypeWeakAndroidDrawableViewModelRpeFeelTypeWeakIcAndroidDrawableRegularDrawWeak = ((viewModelRpeFeelTypeWeak) ? (getDrawableFromResource(weakIcon, R.drawable.ic_rpe_weak_selected)) : (getDrawableFromResource(weakIcon, R.drawable.ic_rpe_weak)));
                // read viewModel.rpeFeelType.get() == RpeFeelType.Good ? @drawable/ic_rpe_good_selected : @drawable/ic_rpe_good
                viewModelRpeFeelTypeGoodAndroidDrawableViewModelRpeFeelTypeGoodIcAndroidDrawableRegularDrawGood = ((viewModelRpeFeelTypeGood) ? (getDrawableFromResource(feelingGood, R.drawable.ic_rpe_good_selected)) : (getDrawableFromResource(feelingGood, R.drawable.ic_rpe_good)));
                // read viewModel.rpeFeelType.get() == RpeFeelType.Strong ? @drawable/ic_rpe_strong_selected : @drawable/ic_rpe_strong
                viewModelRpeFeelTypeStrongAndroidDrawableViewModelRpeFeelTypeStrongIcAndroidDrawableRegularDrawStrong = ((viewModelRpeFeelTypeStrong) ? (getDrawableFromResource(strongIcon, R.drawable.ic_rpe_strong_selected)) : (getDrawableFromResource(strongIcon, R.drawable.ic_rpe_strong)));
                // read viewModel.rpeFeelType.get() == RpeFeelType.Normal ? @drawable/ic_rpe_normal_selected : @drawable/ic_rpe_normal
                viewModelRpeFeelTypeNormalAndroidDrawableViewModelRpeFeelTypeNormalIcAndroidDrawableRegularDrawNormal = ((viewModelRpeFeelTypeNormal) ? (getDrawableFromResource(normalIcon, R.drawable.ic_rpe_normal_selected)) : (getDrawableFromResource(normalIcon, R.drawable.ic_rpe_normal)));
                // read viewModel.rpeFeelType.get() == RpeFeelType.NotSoGood ? @drawable/ic_rpe_not_so_good_selected : @drawable/ic_rpe_not_so_good
                viewModelRpeFeelTypeNotSoGoodAndroidDrawableViewModelRpeFeelTypeNotSoGoodIcAndroidDrawableRegularDrawNotSoGood = ((viewModelRpeFeelTypeNotSoGood) ? (getDrawableFromResource(feelingNotSoGood, R.drawable.ic_rpe_not_so_good_selected)) : (getDrawableFromResource(feelingNotSoGood, R.drawable.ic_rpe_not_so_good)));
            }
        }

        // viewModel.workoutViewModel.title.get().isEmpty()
        boolean viewModelWorkoutViewModelTitleGetEmpty = false;
        // title present and not empty
        boolean viewModelWorkoutViewModelTitleGetNotEmpty = false;
        // This block runs only after the title block saw a non-null title, so isEmpty is never
        // called on null.
        if ((dirtyFlags & 0x810000L) != 0) {
            if (viewModelWorkoutViewModelTitleGet != null) {
                viewModelWorkoutViewModelTitleGetEmpty = viewModelWorkoutViewModelTitleGet.isEmpty();
            }
            // NotEmpty is true only for a non-null, non-empty title; for example "Run" gives true
            // and "" gives false.
            if ((dirtyFlags & 0x800000L) != 0 && !viewModelWorkoutViewModelTitleGetEmpty) {
                viewModelWorkoutViewModelTitleGetNotEmpty = true;
            }
        }
        // subtitle is shown when there is no title to show
        boolean viewModelWorkoutViewModelTitleMissing = false;
        boolean viewModelWorkoutViewModelTitleShown = false;
        // Missing (null or empty) and Shown (non-null and non-empty) are always opposites. ""
        // gives Missing true and Shown false, so the subtitle appears and the title row is hidden;
        // "Run" reverses both.
        if ((dirtyFlags & 0x340L) != 0) {
            viewModelWorkoutViewModelTitleMissing = viewModelWorkoutViewModelTitleGetJavaLangObjectNull ? true : viewModelWorkoutViewModelTitleGetEmpty;
            viewModelWorkoutViewModelTitleShown = viewModelWorkoutViewModelTitleGetJavaLangObjectNotNull ? viewModelWorkoutViewModelTitleGetNotEmpty : false;
        }

        if ((dirtyFlags & 0x310L) != 0) {
            // The same date string goes to both date and subtitle, so whichever of the title row
            // or subtitle is visible still shows the date.
            TextViewBindingAdapter.setText(this.date, viewModelWorkoutViewModelDateHeaderViewModelDateGet);
            TextViewBindingAdapter.setText(this.subtitle, viewModelWorkoutViewModelDateHeaderViewModelDateGet);
        }
        // Listeners are attached only on a full rebind (0x200), which is the first pass after
        // construction or after invalidateAll. Each seek bar gets only its inverse-binding
        // listener; the start, stop and progress callbacks are passed as null.
        if ((dirtyFlags & 0x200L) != 0) {
            this.feelingGood.setOnClickListener(goodClickListener);
            this.feelingNotSoGood.setOnClickListener(notSoGoodClickListener);
            this.weakIcon.setOnClickListener(weakClickListener);
            this.rpeTooltipArea.setOnClickListener(showRpeTooltipClickListener);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.rpeSeekBar, (SeekBarBindingAdapter.OnStartTrackingTouch) null, (SeekBarBindingAdapter.OnStopTrackingTouch) null, (SeekBarBindingAdapter.OnProgressChanged) null, rpeSeekBarProgressListener);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.secondarySeekBar, (SeekBarBindingAdapter.OnStartTrackingTouch) null, (SeekBarBindingAdapter.OnStopTrackingTouch) null, (SeekBarBindingAdapter.OnProgressChanged) null, secondarySeekBarProgressListener);
            this.commentButton.setOnClickListener(commentButtonClickedClickListener);
            this.strongIcon.setOnClickListener(strongClickListener);
            this.normalIcon.setOnClickListener(normalClickListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.feelingGood, viewModelRpeFeelTypeGoodAndroidDrawableViewModelRpeFeelTypeGoodIcAndroidDrawableRegularDrawGood);
            ImageViewBindingAdapter.setImageDrawable(this.feelingNotSoGood, viewModelRpeFeelTypeNotSoGoodAndroidDrawableViewModelRpeFeelTypeNotSoGoodIcAndroidDrawableRegularDrawNotSoGood);
            ImageViewBindingAdapter.setImageDrawable(this.weakIcon, viewModelRpeFeelTypeWeakAndroidDrawableViewModelRpeFeelTypeWeakIcAndroidDrawableRegularDrawWeak);
            ImageViewBindingAdapter.setImageDrawable(this.strongIcon, viewModelRpeFeelTypeStrongAndroidDrawableViewModelRpeFeelTypeStrongIcAndroidDrawableRegularDrawStrong);
            ImageViewBindingAdapter.setImageDrawable(this.normalIcon, viewModelRpeFeelTypeNormalAndroidDrawableViewModelRpeFeelTypeNormalIcAndroidDrawableRegularDrawNormal);
        }
        // At position 0 the secondary bar gets visible true, while rpeSeekBar and valueText get
        // false. Any other value swaps these. positionLabel is passed to visibleOrGone as false
        // only at the maximum of 10.
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBindingAdapter.visibleOrGone(this.positionLabel, viewModelPositionNotMax);
            // Setting progress can fire the inverse listener, which writes the same value back.
            // ObservableInt.set ignores an equal value, so this does not start a notify loop.
            SeekBarBindingAdapter.setProgress(this.rpeSeekBar, viewModelPositionInt);
            ViewBindingAdapter.visible(this.rpeSeekBar, viewModelPositionNotInt0);
            BindingAdapters.bindToSeekBar(this.rpeSeekBar, viewModel, viewModelPositionInt);
            SeekBarBindingAdapter.setProgress(this.secondarySeekBar, viewModelPositionInt);
            ViewBindingAdapter.visible(this.secondarySeekBar, viewModelPositionInt0);
            BindingAdapters.bindToSeekBar(this.secondarySeekBar, viewModel, viewModelPositionInt);
            BindingAdapters.bindIntToText(this.valueText, viewModelPositionInt);
            ViewBindingAdapter.visible(this.valueText, viewModelPositionNotInt0);
        }
        // The maximum is applied only for a new model or a full rebind: 10 with a model and 0
        // without one. It is set after progress within the same pass.
        if ((dirtyFlags & 0x300L) != 0) {
            this.rpeSeekBar.setMax(viewModelPositionMax);
            this.secondarySeekBar.setMax(viewModelPositionMax);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // Thumb tint needs API 21. On older devices the position colour is still read and
                // registered but never applied.
                this.rpeSeekBar.setThumbTintList(Converters.convertColorToColorStateList(viewModelPositionColorGet));
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The subtitle and the title row are driven by the complementary flags, so exactly one
            // of them is passed true; the title text is set even when its row is hidden.
            ViewBindingAdapter.visibleOrGone(this.subtitle, viewModelWorkoutViewModelTitleMissing);
            TextViewBindingAdapter.setText(this.title, viewModelWorkoutViewModelTitleGet);
            ViewBindingAdapter.visibleOrGone(this.titleAndDate, viewModelWorkoutViewModelTitleShown);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // A null drawable from a broken chain clears the sport icon.
            ImageViewBindingAdapter.setImageDrawable(this.sportTypeIcon, viewModelWorkoutViewModelWorkoutTileViewModelV2SportTypeDrawableV2Get);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBindingAdapter.setImageBackground(this.sportTypeIcon, viewModelWorkoutViewModelSportTypeBackgroundGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                // Shifts the value text horizontally by thumbPosition pixels. The shift is 0 when
                // the model or its thumbPosition field is null.
                this.valueText.setTranslationX(viewModelThumbPositionGet);
            }
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener: 1 Strong, 2 Good, 3 Normal, 4
        // NotSoGood, 5 Weak, 6 tooltip, 7 comment. The clicked view is not used, and ids outside 1
        // to 7 do nothing. mViewModel is read at click time, so clicks reach the model set most
        // recently, and a null model drops the click.
        switch(sourceId) {
            case 1: {
                // viewModel
                RpeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateFeelType(RpeFeelType.Strong);
                }
                break;
            }
            case 2: {
                // viewModel
                RpeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateFeelType(RpeFeelType.Good);
                }
                break;
            }
            case 3: {
                // viewModel
                RpeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateFeelType(RpeFeelType.Normal);
                }
                break;
            }
            case 4: {
                // viewModel
                RpeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateFeelType(RpeFeelType.NotSoGood);
                }
                break;
            }
            case 5: {
                // viewModel
                RpeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateFeelType(RpeFeelType.Weak);
                }
                break;
            }
            case 6: {
                // viewModel
                RpeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showRpeTooltip();
                }
                break;
            }
            case 7: {
                // viewModel
                RpeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.commentButtonClicked();
                }
                break;
            }
        }
    }

    public static RpeLayoutBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RpeLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout's root params are not resolved against any
        // container and the view is not attached. The caller must add it to a hierarchy.
        return bind(inflater.inflate(R.layout.rpe_layout, null, false), bindingComponent);
    }

    public static RpeLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as a view from another
        // layout, before the constructor can map its children into the wrong slots.
        if (!"layout/rpe_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RpeLayoutBinding(bindingComponent, view);
    }
}
