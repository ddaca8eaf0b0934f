/*
 * Binds one apply-card list row: it fills the texts, text colors, visibilities and click commands
 * of eleven views from an ApplyCardItemViewModel, whose observableField holds an
 * ExamGradeApplyEntity, and forwards taps on the clickable layout to an OnItemListener. The
 * setters and the field-change callback only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the flags, clears them, and derives every shown value
 * from the current entity in several stages. Each stage ORs extra bits into the local copy to
 * record which branch it took, and later stages read those bits to choose what to compute. Only
 * bits 0x1 (entity replaced), 0x2 (listener), 0x4 (view model) and 0x8 (full invalidation) are
 * kept between passes.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity;
import com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel;
import com.torvevel.app.utils.DigitalUtils;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Also acts as the click listener target: mCallback1 routes clicks with source id 1 back to
 * _internalCallbackOnClick.
 */
public class ItemApplyCardBindingImpl extends ItemApplyCardBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views found by id
        // alone, so mapBindings locates all eleven views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Index 1 in the bindings array; it is the only view whose taps go through mCallback1 and the
     * OnItemListener.
     */
    @NonNull
    private final android.widget.LinearLayout clickableLayout;
    @NonNull
    private final android.widget.TextView studentsText;
    @NonNull
    private final android.widget.TextView applyTimeText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView payText;
    @NonNull
    private final android.widget.TextView payVideoText;
    @NonNull
    private final android.widget.TextView organizerText;
    @NonNull
    private final android.widget.TextView examTimeText;
    @NonNull
    private final android.widget.TextView cityText;
    @NonNull
    private final android.widget.RelativeLayout gradeLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array indexed by each view's
     * binding tag, which the private constructor then unpacks.
     */
    public ItemApplyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters: the view fields must be assigned before invalidateAll, because
     * the pass it schedules writes to every one of them.
     */
    private ItemApplyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and it must match the single registration
        // slot 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag after lookup releases the binding-tag marker, so views are later
        // reached only through these fields.
        this.rootLayout.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        // The array is indexed by tag, not by order of declaration, so studentsText sits in slot
        // 10 while the other texts use slots 2 to 8.
        this.studentsText = (android.widget.TextView) bindings[10];
        this.studentsText.setTag(null);
        this.applyTimeText = (android.widget.TextView) bindings[2];
        this.applyTimeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.payText = (android.widget.TextView) bindings[4];
        this.payText.setTag(null);
        this.payVideoText = (android.widget.TextView) bindings[5];
        this.payVideoText.setTag(null);
        this.organizerText = (android.widget.TextView) bindings[6];
        this.organizerText.setTag(null);
        this.examTimeText = (android.widget.TextView) bindings[7];
        this.examTimeText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[8];
        this.cityText.setTag(null);
        this.gradeLayout = (android.widget.RelativeLayout) bindings[9];
        this.gradeLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched from the row
        // view itself.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to compute and set every view, including attaching the
        // click listener that only bit 0x8 triggers.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR is enough, because 0x8 alone passes every entry mask: it is
     * inside 0xd for values, inside 0xc for commands, and is itself the listener bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now, so
        // several setters in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set; this binding holds no child bindings, so
     * nothing else needs to be checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Used by generic adapters that set variables by BR id instead of calling the typed
        // setters.
        boolean variableSet = true;
        // BR.onItemListener and BR.applyCardItemViewModel are the ids these setters pass to notifyPropertyChanged. An unknown id
        // returns false and leaves all state untouched.
        if (BR.onItemListener == variableId) {
            // The cast is unchecked, so passing a value of the wrong type for a known id throws
            // ClassCastException.
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.applyCardItemViewModel == variableId) {
            setApplyCardItemViewModel((com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x2, which no mask in executeBindings tests. The pass it triggers rebinds no
     * views, because the listener is read afresh at click time.
     */
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setApplyCardItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel ApplyCardItemViewModel) {
        this.mApplyCardItemViewModel = ApplyCardItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.applyCardItemViewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registration, made by updateRegistration(0, observableField). A change
     * from any other slot is ignored and returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplyCardItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyCardItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity> ApplyCardItemViewModelObservableField, int fieldId) {
        // ObservableField.set reports BR._all, so a whole new entity marks bit 0x1 and schedules
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the 0x1 bit just set.
            return true;
        }
        return false;
    }

    /**
     * Because the flags are copied and zeroed under the lock, a change that arrives while this
     * pass runs sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel applyCardItemViewModel = mApplyCardItemViewModel;
        boolean isList;
        java.lang.Integer status;
        java.lang.Integer isCommitGroup;
        java.lang.Integer isCommitVideo;
        boolean statusHidden;
        boolean examTimeEmpty;
        boolean videoNotCommitted;
        boolean statusUnset;
        boolean groupNotCommitted;
        java.lang.String examTime;
        BindingCommand applyCardItemViewModelGotoPay;
        BindingCommand applyCardItemViewModelGotoPayVideo;
        BindingCommand applyCardItemViewModelStudents;
        java.lang.String applyTimeString;
        int statusVisibility;
        ExamGradeApplyEntity entity;
        java.lang.String cityString;
        java.lang.String organizerString;
        int commitGroupValue;
        int commitVideoValue;
        int payTextColor;
        int payVideoTextColor;
        ObservableField<ExamGradeApplyEntity> observableField;
        int statusValue;

        // The first stage runs only on bit 0x1, 0x4 or 0x8. A listener-only pass (0x2) falls to
        // the else branch, and every later stage and the final setters are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            // The commands are re-read only on a view-model change or a full pass (0xc), not when
            // the entity inside the field is merely replaced.
            if ((dirtyFlags & 0xcL) != 0 && applyCardItemViewModel != null) {
                // read applyCardItemViewModel.students
                applyCardItemViewModelStudents = applyCardItemViewModel.students;
                // read applyCardItemViewModel.gotoPayVideo
                applyCardItemViewModelGotoPayVideo = applyCardItemViewModel.gotoPayVideo;
                // read applyCardItemViewModel.gotoPay
                applyCardItemViewModelGotoPay = applyCardItemViewModel.gotoPay;
            } else {
                applyCardItemViewModelStudents = null;
                applyCardItemViewModelGotoPayVideo = null;
                applyCardItemViewModelGotoPay = null;
            }
            if (applyCardItemViewModel != null) {
                // read applyCardItemViewModel.observableField
                observableField = applyCardItemViewModel.observableField;
            } else {
                observableField = null;
            }
            // Subscribes this binding to the current field in slot 0, or unsubscribes when it is
            // null, so a later set() on it reaches onFieldChange.
            updateRegistration(0, observableField);
            if (observableField != null) {
                // read applyCardItemViewModel.observableField.get()
                entity = observableField.get();
            } else {
                entity = null;
            }
            boolean visibleStatus;
            boolean canClick;
            java.lang.String cityName;
            java.lang.String name;
            java.lang.String applyTime;
            // With no entity, every flag reads false and every value reads null, which later
            // leaves the pay and grade views gone and the texts shown with null parts.
            if (entity != null) {
                isCommitVideo = entity.getIsCommitVideo();
                isList = entity.isList();
                cityName = entity.getCityName();
                name = entity.getName();
                status = entity.getStatus();
                applyTime = entity.getApplyTime();
                isCommitGroup = entity.getIsCommitGroup();
                visibleStatus = entity.isVisibleStatus();
                examTime = entity.getExamTime();
                canClick = entity.isCanClick();
            } else {
                applyTime = null;
                isList = false;
                isCommitVideo = null;
                status = null;
                isCommitGroup = null;
                visibleStatus = false;
                examTime = null;
                canClick = false;
                cityName = null;
                name = null;
            }
            // Each pair of bits records one branch for later stages; for example, the isList bit
            // 0x8000000000 is what lets statusSet be computed further down.
            dirtyFlags |= isList ? 0x8000000000L : 0x4000000000L;
            dirtyFlags |= visibleStatus ? 0x200000000000000L : 0x100000000000000L;
            if (canClick) {
                dirtyFlags |= 0x200000L | 0x20000000L;
            } else {
                dirtyFlags |= 0x100000L | 0x10000000L;
            }
            // safeUnbox maps a null Integer to 0, so a missing commit or status value is treated
            // the same as 0 ("not submitted" or "temporarily saved").
            commitVideoValue = ViewDataBinding.safeUnbox(isCommitVideo);
            // Java string concatenation turns a null cityName into the text "null" after the
            // label; the organizer and apply-time lines below behave the same way.
            cityString = cityText.getResources().getString(R.string.organizer_city) + cityName;
            organizerString = organizerText.getResources().getString(R.string.organizer) + name;
            statusValue = ViewDataBinding.safeUnbox(status);
            applyTimeString = applyTimeText.getResources().getString(R.string.apply_time) + applyTime;
            commitGroupValue = ViewDataBinding.safeUnbox(isCommitGroup);
            statusHidden = !visibleStatus;
            // The status text is shown only when the entity's visibleStatus is true, and is GONE
            // otherwise.
            statusVisibility = visibleStatus ? View.VISIBLE : View.GONE;
            examTimeEmpty = TextUtils.isEmpty(examTime);
            // Clickable rows color both pay texts with color_E0FA10 and other rows with white; the
            // two lookups are written differently but pick the same pair.
            payTextColor = getColorFromResource(payText, canClick ? R.color.color_E0FA10 : R.color.white);
            if (canClick) {
                payVideoTextColor = getColorFromResource(payVideoText, R.color.color_E0FA10);
            } else {
                payVideoTextColor = getColorFromResource(payVideoText, R.color.white);
            }
            // A hidden status selects 0x800 and 0x2000000000000000, which let the video and group
            // "commit set" checks run. A shown status selects the other pair, so both pay texts
            // stay hidden.
            if (statusHidden) {
                dirtyFlags |= 0x800L | 0x2000000000000000L;
            } else {
                dirtyFlags |= 0x400L | 0x1000000000000000L;
            }
            // Only a non-empty exam time (bit 0x40000000000) is formatted below; an empty one is
            // later replaced with the un_edit text.
            dirtyFlags |= examTimeEmpty ? 0x80000000000L : 0x40000000000L;
            videoNotCommitted = commitVideoValue == 0;
            statusUnset = statusValue == 0;
            groupNotCommitted = commitGroupValue == 0;
            // A non-zero video commit value sets 0x4000000, which enables the "committed == 1"
            // check; zero leads straight to the grade_not_submit text at the end.
            dirtyFlags |= videoNotCommitted ? 0x8000000L : 0x4000000L;
            // A non-zero status sets 0x1000 and enables the "applying" check; status 0 later
            // yields the apply_tmp_save text.
            dirtyFlags |= statusUnset ? 0x2000L : 0x1000L;
            dirtyFlags |= groupNotCommitted ? 0x200000000000L : 0x100000000000L;
        } else {
            examTime = null;
            payTextColor = 0;
            applyCardItemViewModelStudents = null;
            statusHidden = false;
            applyCardItemViewModelGotoPay = null;
            videoNotCommitted = false;
            statusVisibility = 0;
            organizerString = null;
            applyTimeString = null;
            applyCardItemViewModelGotoPayVideo = null;
            payVideoTextColor = 0;
            cityString = null;
            isList = false;
            isCommitVideo = null;
            commitGroupValue = 0;
            status = null;
            examTimeEmpty = false;
            isCommitGroup = null;
            statusValue = 0;
            commitVideoValue = 0;
            observableField = null;
            entity = null;
            statusUnset = false;
            groupNotCommitted = false;
        }

        java.lang.String examTimeString;
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // Passes the raw exam time together with the R.string.empty text to
            // DigitalUtils.convertTimeFormat, and uses the result as the time part of the label.
            examTimeString = DigitalUtils.convertTimeFormat(examTime, examTimeText.getResources().getString(R.string.empty));
        } else {
            examTimeString = null;
        }

        boolean videoCommitSet;
        boolean videoCommitted;
        boolean groupCommitSet;
        boolean statusApplying;
        boolean statusSet;
        boolean groupCommitted;
        // The second stage runs if any of its six branch bits were set by the first: status hidden
        // for video or group, isList, video or group commit value non-zero, or status non-zero.
        if ((dirtyFlags & 0x2000108004001800L) != 0) {
            // observableField and entity are read again here, in the same way, so this stage has
            // its own values without depending on which earlier branch assigned them.
            if (applyCardItemViewModel != null) {
                observableField = applyCardItemViewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            if ((dirtyFlags & 0x4000800L) != 0) {
                if (entity != null) {
                    isCommitVideo = entity.getIsCommitVideo();
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    commitVideoValue = ViewDataBinding.safeUnbox(isCommitVideo);
                    // A video commit value of 1 sets 0x8000000000000, which leads to reading
                    // videoPayStatus; any other non-zero value sets 0x4000000000000, which leads
                    // to the make-up text.
                    videoCommitted = commitVideoValue == 1;
                    dirtyFlags |= videoCommitted ? 0x8000000000000L : 0x4000000000000L;
                } else {
                    videoCommitted = false;
                }
                // True only when the status is hidden and isCommitVideo is non-null; together with
                // currentType 3, it decides whether payVideoText is visible.
                videoCommitSet = (dirtyFlags & 0x800L) != 0 && isCommitVideo != null;
            } else {
                videoCommitted = false;
                videoCommitSet = false;
            }
            if ((dirtyFlags & 0x8000001000L) != 0) {
                if (entity != null) {
                    status = entity.getStatus();
                }
                // True only for list entries with a non-null status; it is the first half of the
                // grade layout's visibility test.
                statusSet = (dirtyFlags & 0x8000000000L) != 0 && status != null;
                if ((dirtyFlags & 0x1000L) != 0) {
                    statusValue = ViewDataBinding.safeUnbox(status);
                    // Status 1 means applying. Any other non-zero status sets 0x40000000, so the
                    // success check and the fail/back-money choice can run.
                    statusApplying = statusValue == 1;
                    dirtyFlags |= statusApplying ? 0x80000000L : 0x40000000L;
                } else {
                    statusApplying = false;
                }
            } else {
                statusApplying = false;
                statusSet = false;
            }
            if ((dirtyFlags & 0x2000100000000000L) != 0) {
                if (entity != null) {
                    isCommitGroup = entity.getIsCommitGroup();
                }
                groupCommitSet = (dirtyFlags & 0x2000000000000000L) != 0 && isCommitGroup != null;
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    commitGroupValue = ViewDataBinding.safeUnbox(isCommitGroup);
                    // Mirrors the video branch: a group commit value of 1 sets 0x200 for the
                    // pay-status read, and any other non-zero value sets 0x100 for the make-up
                    // text.
                    groupCommitted = commitGroupValue == 1;
                    dirtyFlags |= groupCommitted ? 0x200L : 0x100L;
                } else {
                    groupCommitted = false;
                }
            } else {
                groupCommitSet = false;
                groupCommitted = false;
            }
        } else {
            videoCommitSet = false;
            groupCommitSet = false;
            groupCommitted = false;
            statusSet = false;
            videoCommitted = false;
            statusApplying = false;
        }

        java.lang.String examTimeLabel;
        if ((dirtyFlags & 0xdL) != 0) {
            // A shown status overrides both commit-set results, so neither pay text can become
            // visible on such a row.
            if (!statusHidden) {
                videoCommitSet = false;
            }
            if (!isList) {
                statusSet = false;
            }
            // For example, examTime "" sets examTimeEmpty, skips formatting, and the label becomes
            // the examination_time text followed by the un_edit text.
            if (examTimeEmpty) {
                examTimeString = examTimeText.getResources().getString(R.string.un_edit);
            }
            if (!statusHidden) {
                groupCommitSet = false;
            }
            // 0x2000000000 and 0x20000000000 gate the currentType checks for the video and group
            // pay texts in the next stage.
            dirtyFlags |= videoCommitSet ? 0x2000000000L : 0x1000000000L;
            dirtyFlags |= statusSet ? 0x800000000L : 0x400000000L;
            dirtyFlags |= groupCommitSet ? 0x20000000000L : 0x10000000000L;
            examTimeLabel = examTimeText.getResources().getString(R.string.examination_time) + examTimeString;
        } else {
            examTimeLabel = null;
            videoCommitSet = false;
            groupCommitSet = false;
            statusSet = false;
        }

        java.lang.String videoMakeUpText;
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            // Value 2 gives the grade_make_up_exam text; any other value besides 0 and 1 gives the
            // empty-string resource.
            boolean videoMakeUp = commitVideoValue == 2;
            dirtyFlags |= videoMakeUp ? 0x20000000000000L : 0x10000000000000L;
            videoMakeUpText = payVideoText.getResources().getString(videoMakeUp ? R.string.grade_make_up_exam : R.string.empty);
        } else {
            videoMakeUpText = null;
        }

        java.lang.Integer videoPayStatus;
        boolean videoPaySubmitted;
        boolean statusSuccess;
        java.lang.Integer groupPayStatus;
        boolean groupPaySubmitted;
        boolean payVideoShown;
        boolean payShown;
        int groupPayValue;
        int videoPayValue;
        // The fourth stage reads pay statuses, success and currentType, but only for the branches
        // the earlier bits selected.
        if ((dirtyFlags & 0x8022840000200L) != 0) {
            if (applyCardItemViewModel != null) {
                observableField = applyCardItemViewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                // Pay status 2 counts as submitted. Anything else, including null (unboxed to 0),
                // sets 0x1000000 so that the unpaid and waiting checks run.
                videoPayStatus = entity != null ? entity.getVideoPayStatus() : null;
                videoPayValue = ViewDataBinding.safeUnbox(videoPayStatus);
                videoPaySubmitted = videoPayValue == 2;
                dirtyFlags |= videoPaySubmitted ? 0x2000000L : 0x1000000L;
            } else {
                videoPayValue = 0;
                videoPaySubmitted = false;
                videoPayStatus = null;
            }
            if ((dirtyFlags & 0x840000000L) != 0) {
                // Status 2 is success. The 0x40000000000000 bit for the fail/back-money text is
                // set only when the status is neither applying nor success.
                statusValue = ViewDataBinding.safeUnbox(entity != null ? entity.getStatus() : status);
                statusSuccess = statusValue == 2;
                if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= statusSuccess ? 0x80000000000000L : 0x40000000000000L;
                }
            } else {
                statusSuccess = false;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                groupPayStatus = entity != null ? entity.getGroupPayStatus() : null;
                groupPayValue = ViewDataBinding.safeUnbox(groupPayStatus);
                groupPaySubmitted = groupPayValue == 2;
                dirtyFlags |= groupPaySubmitted ? 0x80000L : 0x40000L;
            } else {
                groupPaySubmitted = false;
                groupPayValue = 0;
                groupPayStatus = null;
            }
            if ((dirtyFlags & 0x22000000000L) != 0) {
                // currentType 3 pairs with the video pay text and 2 with the group pay text; a
                // null entity gives 0, so neither is shown.
                int currentType = entity != null ? entity.getCurrentType() : 0;
                payVideoShown = (dirtyFlags & 0x2000000000L) != 0 && currentType == 3;
                payShown = (dirtyFlags & 0x20000000000L) != 0 && currentType == 2;
            } else {
                payShown = false;
                payVideoShown = false;
            }
        } else {
            payShown = false;
            payVideoShown = false;
            videoPaySubmitted = false;
            videoPayStatus = null;
            videoPayValue = 0;
            statusSuccess = false;
            groupPaySubmitted = false;
            groupPayValue = 0;
            groupPayStatus = null;
        }

        java.lang.String groupMakeUpText;
        if ((dirtyFlags & 0x100L) != 0) {
            // Same rule as the video make-up text, applied to the group commit value and to
            // payText's resources.
            boolean groupMakeUp = commitGroupValue == 2;
            dirtyFlags |= groupMakeUp ? 0x800000000000000L : 0x400000000000000L;
            groupMakeUpText = payText.getResources().getString(groupMakeUp ? R.string.grade_make_up_exam : R.string.empty);
        } else {
            groupMakeUpText = null;
        }

        int payVideoVisibility;
        int payVisibility;
        int gradeLayoutVisibility;
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a list entry with status 2 has statusSet true and statusSuccess true, so
            // gradeLayout becomes VISIBLE; any other status leaves it GONE.
            boolean gradeShown = statusSet && statusSuccess;
            // The commit-set results can be false here even when the show flags were computed
            // earlier, so this clears them and keeps each pay text hidden unless both conditions
            // hold.
            if (!videoCommitSet) {
                payVideoShown = false;
            }
            if (!groupCommitSet) {
                payShown = false;
            }
            dirtyFlags |= gradeShown ? 0x20000L : 0x10000L;
            dirtyFlags |= payVideoShown ? 0x80L : 0x40L;
            dirtyFlags |= payShown ? 0x800000000000L : 0x400000000000L;
            gradeLayoutVisibility = gradeShown ? View.VISIBLE : View.GONE;
            payVideoVisibility = payVideoShown ? View.VISIBLE : View.GONE;
            payVisibility = payShown ? View.VISIBLE : View.GONE;
        } else {
            gradeLayoutVisibility = 0;
            payVisibility = 0;
            payVideoVisibility = 0;
        }

        java.lang.String statusString;
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            // Example: status 3 (visible) passes the not-zero and not-applying bits and fails the
            // success test, so it shows apply_fail; status 4 would show apply_back_money.
            boolean statusFail = statusValue == 3;
            dirtyFlags |= statusFail ? 0x800000L : 0x400000L;
            statusString = statusText.getResources().getString(statusFail ? R.string.apply_fail : R.string.apply_back_money);
        } else {
            statusString = null;
        }

        boolean videoPayUnpaid;
        boolean groupPayUnpaid;
        // The unpaid stage runs only when a pay status was read and was not 2.
        if ((dirtyFlags & 0x1040000L) != 0) {
            if (applyCardItemViewModel != null) {
                observableField = applyCardItemViewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                videoPayValue = ViewDataBinding.safeUnbox(entity != null ? entity.getVideoPayStatus() : videoPayStatus);
                // Pay status 1 gives the grade_pay text; any other value sets 0x4000, which leads
                // on to the value-6 "wait" check.
                videoPayUnpaid = videoPayValue == 1;
                dirtyFlags |= videoPayUnpaid ? 0x8000L : 0x4000L;
            } else {
                videoPayUnpaid = false;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                groupPayValue = ViewDataBinding.safeUnbox(entity != null ? entity.getGroupPayStatus() : groupPayStatus);
                // Pay status 1 marks the group as unpaid; any other value sets 0x10, which leads
                // on to the value-6 "wait" check for payText.
                groupPayUnpaid = groupPayValue == 1;
                dirtyFlags |= groupPayUnpaid ? 0x20L : 0x10L;
            } else {
                groupPayUnpaid = false;
            }
        } else {
            videoPayUnpaid = false;
            groupPayUnpaid = false;
        }

        // later checks override earlier ones
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Each step's else branch resets the text to null, so the result is right only along
            // this exact order. Example: status 1 skips the fail text, is nulled here, then
            // becomes applying at the next step.
            if (statusSuccess) {
                statusString = statusText.getResources().getString(R.string.apply_success);
            }
        } else {
            statusString = null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (statusApplying) {
                statusString = statusText.getResources().getString(R.string.applying);
            }
        } else {
            statusString = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Status 0 never set 0x1000 or 0x40000000, so the two steps above left null and this
            // step supplies apply_tmp_save.
            if (statusUnset) {
                statusString = statusText.getResources().getString(R.string.apply_tmp_save);
            }
        } else {
            statusString = null;
        }

        java.lang.String payString;
        if ((dirtyFlags & 0x10L) != 0) {
            // Reached only for commit value 1 with a pay status other than 1 and 2. Value 6 gives
            // grade_pay_wait; any other gives the empty-string resource.
            boolean groupPayWait = groupPayValue == 6;
            dirtyFlags |= groupPayWait ? 0x200000000L : 0x100000000L;
            payString = payText.getResources().getString(groupPayWait ? R.string.grade_pay_wait : R.string.empty);
        } else {
            payString = null;
        }
        java.lang.String payVideoString;
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean videoPayWait = videoPayValue == 6;
            dirtyFlags |= videoPayWait ? 0x2000000000000L : 0x1000000000000L;
            payVideoString = payVideoText.getResources().getString(videoPayWait ? R.string.grade_pay_wait : R.string.empty);
        } else {
            payVideoString = null;
        }
        // Example: isCommitGroup 1 with groupPayStatus 6 keeps grade_pay_wait through every later
        // step, because unpaid, submitted, not-committed and the other overrides all stay false.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (groupPayUnpaid) {
                payString = payText.getResources().getString(R.string.grade_pay);
            }
        } else {
            payString = null;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (videoPayUnpaid) {
                payVideoString = payVideoText.getResources().getString(R.string.grade_pay);
            }
        } else {
            payVideoString = null;
        }
        // Pay status 2 never set 0x40000, so the step above nulled payString and this step
        // restores it as grade_submit.
        if ((dirtyFlags & 0x200L) != 0) {
            if (groupPaySubmitted) {
                payString = payText.getResources().getString(R.string.grade_submit);
            }
        } else {
            payString = null;
        }
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if (videoPaySubmitted) {
                payVideoString = payVideoText.getResources().getString(R.string.grade_submit);
            }
        } else {
            payVideoString = null;
        }
        // For a group commit value other than 0 and 1, the make-up text computed earlier becomes
        // the final pay text.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (!groupCommitted) {
                payString = groupMakeUpText;
            }
        } else {
            payString = null;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (!videoCommitted) {
                payVideoString = videoMakeUpText;
            }
        } else {
            payVideoString = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A commit value of 0 (or null) wins over every earlier choice and shows
            // grade_not_submit.
            if (videoNotCommitted) {
                payVideoString = payVideoText.getResources().getString(R.string.grade_not_submit);
            }
            if (groupNotCommitted) {
                payString = payText.getResources().getString(R.string.grade_not_submit);
            }
        } else {
            payString = null;
            payVideoString = null;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation sets 0x8, so the listener is attached once; mCallback1
            // itself never changes.
            this.clickableLayout.setOnClickListener(mCallback1);
        }
        // With a null view model, all three commands are null and are passed to
        // ViewAdapter.onClickCommand as such.
        if ((dirtyFlags & 0xcL) != 0) {
                ViewAdapter.onClickCommand(this.studentsText, applyCardItemViewModelStudents, false);
                ViewAdapter.onClickCommand(this.payText, applyCardItemViewModelGotoPay, false);
                ViewAdapter.onClickCommand(this.payVideoText, applyCardItemViewModelGotoPayVideo, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // All entity-driven views are written together on 0x1, 0x4 or 0x8, so a pass that
                // changed only the listener leaves them untouched.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyTimeText, applyTimeString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusString);
                this.statusText.setVisibility(statusVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, payString);
                this.payText.setTextColor(payTextColor);
                this.payText.setVisibility(payVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payVideoText, payVideoString);
                this.payVideoText.setTextColor(payVideoTextColor);
                this.payVideoText.setVisibility(payVideoVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizerText, organizerString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examTimeText, examTimeLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, cityString);
                this.gradeLayout.setVisibility(gradeLayoutVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // applyCardItemViewModel
        com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel applyCardItemViewModel = mApplyCardItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // applyCardItemViewModel != null
        boolean applyCardItemViewModelJavaLangObjectNull = false;
        // applyCardItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity> applyCardItemViewModelObservableField = null;

        // The fields are read once into locals, so a setter running concurrently cannot change
        // them halfway through. Nothing is forwarded if the listener, the view model or its field
        // is null.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        applyCardItemViewModelJavaLangObjectNull = (applyCardItemViewModel) != (null);
        if (onItemListenerJavaLangObjectNull) {
            if (applyCardItemViewModelJavaLangObjectNull) {
                applyCardItemViewModelObservableField = applyCardItemViewModel.observableField;

                if (applyCardItemViewModelObservableField != null) {
                    // Passes whatever entity the field holds at tap time, which may be null if the
                    // field has not been set.
                    onItemListener.onItemClick(applyCardItemViewModelObservableField.get());
                }
            }
        }
    }
}
