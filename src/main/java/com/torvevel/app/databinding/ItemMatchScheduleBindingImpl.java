/*
 * Binds one match-schedule row: a name-plus-status label, a start-time label, a check image and a
 * clickable root, all driven by the RaceRoundDetailEntity held in the item view model's observable
 * field. Setters and the field-change callback only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads the entity and pushes
 * text, colour and visibility to the views. Bit 0x1 marks a change of the observed field's
 * content, 0x2 a new listener, 0x4 a new view model and 0x8 a full invalidation. The listener is
 * read only when the root is tapped, so changing it alone updates no view.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.match.entity.RaceRoundDetailEntity;
import com.torvevel.app.ui.match.itemmodel.MatchScheduleItemViewModel;
import com.torvevel.app.utils.DigitalUtils;

import me.goldze.mvvmhabit.base.OnItemListener;

/**
 * Acts as the target of the shared click callback, id 1, so taps on the root arrive in
 * _internalCallbackOnClick.
 */
public class ItemMatchScheduleBindingImpl extends ItemMatchScheduleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views 0, 1 and 3 of the four mapped in the constructor are kept here: root, time label and
     * check image; view 2 is the inherited itemText.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    /**
     * Single listener instance created once in the constructor and attached to the root only while
     * bit 0x8 is being applied.
     */
    @Nullable
    private final View.OnClickListener mCallback41;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMatchScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four views of the row's layout by index; with no included layouts and no extra
        // id table, indices 0 to 3 are the whole array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMatchScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, for the view model's observableField, and hands
        // view 2 to the superclass as itemText.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
        );
        this.itemText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback41 = new OnClickListener(this, 1);
        // Schedules the first full pass so the click listener and the initial texts are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x8 falls inside the 0xd mask, so the next pass rewrites
            // every view and also re-attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a listener change (0x2) that no view
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than the two variables, without changing any state.
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.matchScheduleItemViewModel == variableId) {
            setMatchScheduleItemViewModel((MatchScheduleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Only bit 0x2 is set; executeBindings tests 0xd and 0x8, so this pass updates no view
            // and the new listener simply takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setMatchScheduleItemViewModel(@Nullable MatchScheduleItemViewModel MatchScheduleItemViewModel) {
        this.mMatchScheduleItemViewModel = MatchScheduleItemViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so the next pass reads the new model's field, moves
            // the slot-0 registration onto it and rewrites all row views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.matchScheduleItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes from any other slot are reported as
        // not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchScheduleItemViewModelObservableField((ObservableField<RaceRoundDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchScheduleItemViewModelObservableField(ObservableField<RaceRoundDetailEntity> MatchScheduleItemViewModelObservableField, int fieldId) {
        // ObservableField.set reports BR._all; other ids leave the row unchanged and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a change arriving during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener = mOnItemListener;
        MatchScheduleItemViewModel matchScheduleItemViewModel = mMatchScheduleItemViewModel;
        ObservableField<RaceRoundDetailEntity> matchScheduleItemViewModelObservableField = null;
        RaceRoundDetailEntity matchScheduleItemViewModelObservableFieldGet = null;
        Integer matchScheduleItemViewModelObservableFieldGetStatus = null;
        int status = 0;
        boolean statusUnStart = false;
        boolean statusInRace = false;
        boolean statusOver = false;
        boolean matchScheduleItemViewModelIsSelect = false;
        int itemTextColor = 0;
        int checkedVisibility = 0;
        String matchScheduleItemViewModelObservableFieldGetStartTime = null;
        boolean startTimeEmpty = false;
        String matchScheduleItemViewModelObservableFieldGetName = null;
        String statusText = null;
        String itemTextValue = null;
        String timeText = null;

        // Runs when the field content (0x1), the view model (0x4) or everything (0x8) changed; a
        // listener-only change skips it. A null model or field leaves the entity null, so status
        // unboxes to 0, select is false and start time and name stay null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (matchScheduleItemViewModel != null) {
                // read MatchScheduleItemViewModel.observableField
                matchScheduleItemViewModelObservableField = matchScheduleItemViewModel.observableField;
            }
            // Points slot 0 at the current field, or at nothing when it is null, so a later set on
            // that field calls onFieldChange with id 0.
            updateRegistration(0, matchScheduleItemViewModelObservableField);


            if (matchScheduleItemViewModelObservableField != null) {
                // read MatchScheduleItemViewModel.observableField.get()
                matchScheduleItemViewModelObservableFieldGet = matchScheduleItemViewModelObservableField.get();
            }


            if (matchScheduleItemViewModelObservableFieldGet != null) {
                matchScheduleItemViewModelObservableFieldGetStatus = matchScheduleItemViewModelObservableFieldGet.getStatus();
                matchScheduleItemViewModelObservableFieldGetStartTime = matchScheduleItemViewModelObservableFieldGet.getStartTime();
                matchScheduleItemViewModelIsSelect = matchScheduleItemViewModelObservableFieldGet.isSelect();
                matchScheduleItemViewModelObservableFieldGetName = matchScheduleItemViewModelObservableFieldGet.getName();
            }

            // Of the branch bits recorded here and below, 0x40 later selects time formatting,
            // 0x1000 the status lookup and 0x100 the over text.
            if((dirtyFlags & 0xdL) != 0) {
                if(matchScheduleItemViewModelIsSelect) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

            // A null status unboxes to 0, which is neither 1 nor 7 and so ends with the over text.
            status = ViewDataBinding.safeUnbox(matchScheduleItemViewModelObservableFieldGetStatus);
            // Null and empty start times both count as empty.
            startTimeEmpty = TextUtils.isEmpty(matchScheduleItemViewModelObservableFieldGetStartTime);
            // read MatchScheduleItemViewModel.isSelect ? View.VISIBLE : View.GONE
            checkedVisibility = matchScheduleItemViewModelIsSelect ? View.VISIBLE : View.GONE;
            // Selected rows use color_E0FA10 and others white, resolved against itemText's
            // context.
            itemTextColor = ((matchScheduleItemViewModelIsSelect) ? (getColorFromResource(itemText, R.color.color_E0FA10)) : (getColorFromResource(itemText, R.color.white)));
            if((dirtyFlags & 0xdL) != 0) {
                if(startTimeEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Status 1 needs no further lookup: its label comes from match_un_start_race when the
            // text is assembled, and bit 0x1000 stays clear.
            statusUnStart = status == 1;
            if((dirtyFlags & 0xdL) != 0) {
                if(statusUnStart) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Reached for any status other than 1; it re-reads the field and entity and unboxes the
        // status again, keeping the earlier boxed value only if the entity is now null. Example:
        // status 7 sets 0x200 so statusInRace picks match_in_race, while status 9 or 0 sets 0x100.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (matchScheduleItemViewModel != null) {
                // read MatchScheduleItemViewModel.observableField
                matchScheduleItemViewModelObservableField = matchScheduleItemViewModel.observableField;
            }
            updateRegistration(0, matchScheduleItemViewModelObservableField);


            if (matchScheduleItemViewModelObservableField != null) {
                // read MatchScheduleItemViewModel.observableField.get()
                matchScheduleItemViewModelObservableFieldGet = matchScheduleItemViewModelObservableField.get();
            }


            status = ViewDataBinding.safeUnbox(matchScheduleItemViewModelObservableFieldGet != null ? matchScheduleItemViewModelObservableFieldGet.getStatus() : matchScheduleItemViewModelObservableFieldGetStatus);
            statusInRace = status == 7;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (statusInRace) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // Only a non-empty start time goes through DigitalUtils, with the empty-string resource
        // passed as its second argument.
        if ((dirtyFlags & 0x40L) != 0) {
            timeText = DigitalUtils.convertTimeFormat(matchScheduleItemViewModelObservableFieldGetStartTime, mboundView1.getResources().getString(R.string.empty));
        }
        // An empty start time shows the empty-string resource instead; when none of 0xd is set
        // timeText is nulled, but it is only applied under that same mask.
        if ((dirtyFlags & 0xdL) != 0) {
            if (startTimeEmpty) {
                timeText = mboundView1.getResources().getString(R.string.empty);
            }
        } else {
            timeText = null;
        }

        // status 1: not started, 7: in race, any other status: over
        if ((dirtyFlags & 0x100L) != 0) {
            // statusOver only chooses between bits 0x8000 and 0x4000; the text set below is
            // match_over_race whether status is 9 or, for example, 0 or 3.
            statusOver = status == 9;
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= statusOver ? 0x8000L : 0x4000L;
            }
            statusText = itemText.getResources().getString(R.string.match_over_race);
        }
        // Status 7 replaces the over text with match_in_race; when 0x1000 is clear (status 1, or
        // no 0xd change) statusText is null and the not-started label is used instead.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (statusInRace) {
                statusText = itemText.getResources().getString(R.string.match_in_race);
            }
        } else {
            statusText = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Name and status label are joined with no separator, and a null name joins as the
            // text null. Example: name "Round A" with status 7 gives "Round A" followed directly
            // by the in-race string.
            itemTextValue = ((matchScheduleItemViewModelObservableFieldGetName) + (((statusUnStart) ? (itemText.getResources().getString(R.string.match_un_start_race)) : (statusText))));

            // Colour, label, time and check-image visibility are written together under the 0xd
            // mask, so each pass that reads the entity refreshes all four.
            this.itemText.setTextColor(itemTextColor);
            TextViewBindingAdapter.setText(this.itemText, itemTextValue);
            TextViewBindingAdapter.setText(this.mboundView1, timeText);
            this.mboundView3.setVisibility(checkedVisibility);
        }
        // Only a full invalidation attaches the click listener, so it is set at construction and
        // again on any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback41);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MatchScheduleItemViewModel matchScheduleItemViewModel = mMatchScheduleItemViewModel;
        OnItemListener onItemListener = mOnItemListener;


        // Nothing happens unless both listener and view model are set; the entity passed on may
        // still be null if the field holds none. sourceId is not checked because this row has a
        // single callback.
        if (onItemListener != null && matchScheduleItemViewModel != null) {
            ObservableField<RaceRoundDetailEntity> matchScheduleItemViewModelObservableField = matchScheduleItemViewModel.observableField;
            if (matchScheduleItemViewModelObservableField != null) {
                onItemListener.onItemClick(matchScheduleItemViewModelObservableField.get());
            }
        }
    }
}
