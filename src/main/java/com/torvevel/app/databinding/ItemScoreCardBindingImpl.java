/*
 * Keeps a score-card layout in step with an exam-grade apply entity held in an ObservableField of
 * ApplyCardItemViewModel, and reports clicks on it to an OnItemListener. Setters and field-change
 * notices set bits in mDirtyFlags under the object lock and request a rebind. executeBindings then
 * takes and clears those bits, reads the entity, and writes text and visibility to the layout's
 * TextViews. The status, confirm-message and video-submission codes each pass through a chain of
 * branch bits, so only the string for the matching code is looked up. Clicks on the inner
 * LinearLayout return through mCallback2 to this class, which reads the current listener and
 * entity at the moment of the click.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity;
import com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel;
import com.torvevel.app.utils.DigitalUtils;

import me.goldze.mvvmhabit.base.OnItemListener;

public class ItemScoreCardBindingImpl extends ItemScoreCardBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a change inside the observed ObservableField, 0x2 a new listener, 0x4 a new
     * view model and 0x8 a full invalidate. Higher bits are set only inside executeBindings, to
     * choose branches. The field starts as all ones until the constructor's invalidateAll narrows
     * it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Wraps this binding with source id 1, so a click on mboundView1 arrives in
     * _internalCallbackOnClick rather than in a separate listener object.
     */
    private final View.OnClickListener mCallback2;

    public ItemScoreCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with the root (slot 0) and the eight bound child views
        // (slots 1 to 8). This layout has no includes or id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemScoreCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is the view model's
        // ObservableField, which executeBindings registers with updateRegistration(0, ...) and
        // onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The views were found through their layout tags, and clearing each tag leaves the view
        // free for other uses once it is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. That pass is also the only one that attaches the click
        // listener, because 0x8 is the only bit that reaches that step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside every render mask, so the pending bits
                // it overwrites would be recomputed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it holds no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.applyCardItemViewModel == variableId) {
            setApplyCardItemViewModel((com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel) variable);
        }
        else {
            // An unknown id leaves this binding unchanged and returns false, so the caller can
            // tell the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x2 lies outside the 0xd render mask, so a new listener causes a rebind pass that
            // changes no view. The click path reads mOnItemListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setApplyCardItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel ApplyCardItemViewModel) {
        this.mApplyCardItemViewModel = ApplyCardItemViewModel;
        synchronized(this) {
            // 0x4 is in the render mask, so the next pass re-registers the observer on the new
            // view model's field and redraws every text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.applyCardItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so any other id is not this binding's concern and
                // returns false.
                return onChangeApplyCardItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyCardItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity> ApplyCardItemViewModelObservableField, int fieldId) {
        // BR._all is the whole-object notification an ObservableField sends on set(). Returning
        // true queues a rebind.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener1 = mOnItemListener;
        ApplyCardItemViewModel applyCardItemViewModel1 = mApplyCardItemViewModel;
        ObservableField<ExamGradeApplyEntity> applyCardItemViewModelObservableField = null;
        ExamGradeApplyEntity applyCardItemViewModelObservableFieldGet = null;
        Integer status = null;
        Integer isConfirmMessage = null;
        Integer isCommitVideo = null;
        int statusInt = 0;
        int isConfirmMessageInt = 0;
        int isCommitVideoInt = 0;
        boolean isConfirmMessageNull = false;
        boolean isCommitVideoNull = false;
        boolean gradeStatusNull = false;
        boolean statusZero = false;
        boolean statusOne = false;
        boolean statusTwo = false;
        boolean isConfirmMessageZero = false;
        boolean isConfirmMessageOne = false;
        boolean isCommitVideoNotNull = false;
        boolean isCommitVideoZero = false;
        boolean isCommitVideoOne = false;
        int statusVisibility = 0;
        int confirmVisibility = 0;
        int commitVideoVisibility = 0;
        String applyTimeText = null;
        String addressText = null;
        String examTimeText = null;
        String examNumberText = null;
        String statusText = null;
        String confirmText = null;
        String commitVideoText = null;

        // 0xd is 0x1 | 0x4 | 0x8: the entity changed, the view model changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            if (applyCardItemViewModel1 != null) {
                // read applyCardItemViewModel.observableField
                applyCardItemViewModelObservableField = applyCardItemViewModel1.observableField;
            }
            // Moves the slot-0 observer to the current field. Passing null when the view model or
            // its field is missing drops the observer on any earlier field.
            updateRegistration(0, applyCardItemViewModelObservableField);
            if (applyCardItemViewModelObservableField != null) {
                // read applyCardItemViewModel.observableField.get()
                applyCardItemViewModelObservableFieldGet = applyCardItemViewModelObservableField.get();
            }
            boolean visibleStatus = false;
            Integer actualExamNumber = null;
            String applyTime = null;
            Integer gradeStatus = null;
            String examTime = null;
            String address = null;
            if (applyCardItemViewModelObservableFieldGet != null) {
                status = applyCardItemViewModelObservableFieldGet.getStatus();
                actualExamNumber = applyCardItemViewModelObservableFieldGet.getActualExamNumber();
                applyTime = applyCardItemViewModelObservableFieldGet.getApplyTime();
                isConfirmMessage = applyCardItemViewModelObservableFieldGet.getIsConfirmMessage();
                isCommitVideo = applyCardItemViewModelObservableFieldGet.getIsCommitVideo();
                visibleStatus = applyCardItemViewModelObservableFieldGet.isVisibleStatus();
                gradeStatus = applyCardItemViewModelObservableFieldGet.getGradeStatus();
                examTime = applyCardItemViewModelObservableFieldGet.getExamTime();
                address = applyCardItemViewModelObservableFieldGet.getAddress();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= visibleStatus ? 0x800000L : 0x400000L;
            }
            // safeUnbox turns null into 0, so a missing status counts as status 0 and later shows
            // apply_tmp_save.
            statusInt = ViewDataBinding.safeUnbox(status);
            // Each label is a string resource prefix followed by the raw value, e.g. the
            // examination_num_of_card text followed by 12 when actualExamNumber is 12.
            examNumberText = mboundView8.getResources().getString(R.string.examination_num_of_card) + actualExamNumber;
            applyTimeText = mboundView2.getResources().getString(R.string.apply_time) + applyTime;
            boolean isConfirmMessageNotNull = isConfirmMessage != null;
            isConfirmMessageNull = isConfirmMessage == null;
            isCommitVideoNull = isCommitVideo == null;
            // visibleStatus only switches the status TextView between VISIBLE and GONE; it does
            // not affect which status text is picked.
            statusVisibility = visibleStatus ? View.VISIBLE : View.GONE;
            gradeStatusNull = gradeStatus == null;
            String examTimeStr = DigitalUtils.convertTimeFormat(examTime, mboundView7.getResources().getString(R.string.empty));
            addressText = mboundView6.getResources().getString(R.string.apply_organize_address) + address;
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isConfirmMessageNotNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isConfirmMessageNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isCommitVideoNull ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // 0x200 marks a missing grade status. Only under that bit is the video code's
                // presence tested further on.
                dirtyFlags |= gradeStatusNull ? 0x200L : 0x100L;
            }
            statusZero = statusInt == 0;
            // The confirm view is shown only when a confirm code exists, whatever its value.
            confirmVisibility = isConfirmMessageNotNull ? View.VISIBLE : View.GONE;
            examTimeText = mboundView7.getResources().getString(R.string.examination_time) + examTimeStr;
            if ((dirtyFlags & 0xdL) != 0) {
                // Status 0 ends the status chain here (0x80). Any other value sets 0x40 and goes
                // on to the test for 1.
                dirtyFlags |= statusZero ? 0x80L : 0x40L;
            }
        }
        // The mask joins 0x40 (status not 0), 0x10 (confirm code present), 0x200 (grade status
        // missing) and 0x400000000 (video code present). The entity is read again in the same way
        // because each block can be reached without the others.
        if ((dirtyFlags & 0x400000250L) != 0) {
            if (applyCardItemViewModel1 != null) {
                applyCardItemViewModelObservableField = applyCardItemViewModel1.observableField;
            }
            updateRegistration(0, applyCardItemViewModelObservableField);
            if (applyCardItemViewModelObservableField != null) {
                applyCardItemViewModelObservableFieldGet = applyCardItemViewModelObservableField.get();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (applyCardItemViewModelObservableFieldGet != null) {
                    status = applyCardItemViewModelObservableFieldGet.getStatus();
                }
                statusInt = ViewDataBinding.safeUnbox(status);
                statusOne = statusInt == 1;
                if ((dirtyFlags & 0x40L) != 0) {
                    // A status other than 1 sets 0x40000000, which leads to the test for 2.
                    dirtyFlags |= statusOne ? 0x80000000L : 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (applyCardItemViewModelObservableFieldGet != null) {
                    isConfirmMessage = applyCardItemViewModelObservableFieldGet.getIsConfirmMessage();
                }
                isConfirmMessageInt = ViewDataBinding.safeUnbox(isConfirmMessage);
                isConfirmMessageZero = isConfirmMessageInt == 0;
                if ((dirtyFlags & 0x10L) != 0) {
                    // A confirm code other than 0 sets 0x40000, which leads to the test for 1.
                    dirtyFlags |= isConfirmMessageZero ? 0x80000L : 0x40000L;
                }
            }
            if ((dirtyFlags & 0x400000200L) != 0) {
                if (applyCardItemViewModelObservableFieldGet != null) {
                    isCommitVideo = applyCardItemViewModelObservableFieldGet.getIsCommitVideo();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // Computed only when the grade status is missing, so with a grade status
                    // present it stays false and the video view stays GONE.
                    isCommitVideoNotNull = isCommitVideo != null;
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    isCommitVideoInt = ViewDataBinding.safeUnbox(isCommitVideo);
                    isCommitVideoZero = isCommitVideoInt == 0;
                    if ((dirtyFlags & 0x400000000L) != 0) {
                        // A video code other than 0 sets 0x4000000, which leads to the test for 1.
                        dirtyFlags |= isCommitVideoZero ? 0x8000000L : 0x4000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the video state is only shown while there is no grade status
            if (!gradeStatusNull) {
                isCommitVideoNotNull = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Records which way the visibility choice went. The visibility itself comes from
                // the next line.
                dirtyFlags |= isCommitVideoNotNull ? 0x20000000L : 0x10000000L;
            }
            commitVideoVisibility = isCommitVideoNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x44040000L) != 0) {
            if (applyCardItemViewModel1 != null) {
                applyCardItemViewModelObservableField = applyCardItemViewModel1.observableField;
            }
            updateRegistration(0, applyCardItemViewModelObservableField);
            if (applyCardItemViewModelObservableField != null) {
                applyCardItemViewModelObservableFieldGet = applyCardItemViewModelObservableField.get();
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                // Re-reads the code from the entity and falls back to the value read earlier when
                // the entity is null.
                statusInt = ViewDataBinding.safeUnbox(applyCardItemViewModelObservableFieldGet != null ? applyCardItemViewModelObservableFieldGet.getStatus() : status);
                statusTwo = statusInt == 2;
                if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= statusTwo ? 0x20000L : 0x10000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                isConfirmMessageInt = ViewDataBinding.safeUnbox(applyCardItemViewModelObservableFieldGet != null ? applyCardItemViewModelObservableFieldGet.getIsConfirmMessage() : isConfirmMessage);
                isConfirmMessageOne = isConfirmMessageInt == 1;
                if ((dirtyFlags & 0x40000L) != 0) {
                    dirtyFlags |= isConfirmMessageOne ? 0x2000000L : 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                isCommitVideoInt = ViewDataBinding.safeUnbox(applyCardItemViewModelObservableFieldGet != null ? applyCardItemViewModelObservableFieldGet.getIsCommitVideo() : isCommitVideo);
                isCommitVideoOne = isCommitVideoInt == 1;
                if ((dirtyFlags & 0x4000000L) != 0) {
                    dirtyFlags |= isCommitVideoOne ? 0x800L : 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Last link of the video chain: 2 gives grade_make_up_exam, and any other value, such
            // as 5, gives the empty string.
            boolean isCommitVideoTwo = isCommitVideoInt == 2;
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= isCommitVideoTwo ? 0x8000L : 0x4000L;
            }
            commitVideoText = mboundView4.getResources().getString(isCommitVideoTwo ? R.string.grade_make_up_exam : R.string.empty);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Last link of the status chain: 3 gives apply_fail, and any other value, such as 4 or
            // -1, gives apply_back_money.
            boolean statusThree = statusInt == 3;
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= statusThree ? 0x200000L : 0x100000L;
            }
            statusText = mboundView3.getResources().getString(statusThree ? R.string.apply_fail : R.string.apply_back_money);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Last link of the confirm chain: 3 gives score_confirm_make_up, and any other value,
            // such as 2, gives score_un_confirm.
            boolean isConfirmMessageThree = isConfirmMessageInt == 3;
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= isConfirmMessageThree ? 0x200000000L : 0x100000000L;
            }
            confirmText = mboundView5.getResources().getString(isConfirmMessageThree ? R.string.score_confirm_make_up : R.string.score_un_confirm);
        }
        // From here the chains are resolved from the deepest branch back up. Each step keeps the
        // text set by a deeper branch, replaces it when its own test matches, or clears it to null
        // when its branch bit was never reached. Video code 1: 0x4000000 is set, so grade_submit
        // is taken here; 385 keeps it because the code is not 0.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (isCommitVideoOne) {
                commitVideoText = mboundView4.getResources().getString(R.string.grade_submit);
            }
        } else {
            commitVideoText = null;
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (statusTwo) {
                statusText = mboundView3.getResources().getString(R.string.apply_success);
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (isConfirmMessageOne) {
                confirmText = mboundView5.getResources().getString(R.string.score_confirm);
            }
        } else {
            confirmText = null;
        }
        // Confirm code 0 never sets 0x40000, so 376 clears the text and this step then sets
        // score_un_confirm.
        if ((dirtyFlags & 0x10L) != 0) {
            if (isConfirmMessageZero) {
                confirmText = mboundView5.getResources().getString(R.string.score_un_confirm);
            }
        } else {
            confirmText = null;
        }
        // A null video code never sets 0x400000000, so 390 clears the text and 405 then replaces
        // it with the empty string.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (isCommitVideoZero) {
                commitVideoText = mboundView4.getResources().getString(R.string.grade_not_submit);
            }
        } else {
            commitVideoText = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (statusOne) {
                statusText = mboundView3.getResources().getString(R.string.applying);
            }
        } else {
            statusText = null;
        }
        String statusTextFinal = null;
        String confirmTextFinal = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // A null confirm code gets the empty string, though confirmVisibility already hides
            // the view in that case.
            confirmTextFinal = isConfirmMessageNull ? mboundView5.getResources().getString(R.string.empty) : confirmText;
            statusTextFinal = statusZero ? mboundView3.getResources().getString(R.string.apply_tmp_save) : statusText;
            if (isCommitVideoNull) {
                commitVideoText = mboundView4.getResources().getString(R.string.empty);
            }
        } else {
            commitVideoText = null;
        }
        // batch finished


        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // All bound views are written together on any of 0x1, 0x4 or 0x8. A listener change alone
        // (0x2) skips this step.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, applyTimeText);
            this.mboundView3.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, statusTextFinal);
            this.mboundView4.setVisibility(commitVideoVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, commitVideoText);
            this.mboundView5.setVisibility(confirmVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, confirmTextFinal);
            TextViewBindingAdapter.setText(this.mboundView6, addressText);
            TextViewBindingAdapter.setText(this.mboundView7, examTimeText);
            TextViewBindingAdapter.setText(this.mboundView8, examNumberText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // applyCardItemViewModel
        com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel applyCardItemViewModel = mApplyCardItemViewModel;
        // applyCardItemViewModel != null
        boolean applyCardItemViewModelJavaLangObjectNull = false;
        // applyCardItemViewModel.observableField.get()
        com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity applyCardItemViewModelObservableFieldGet = null;
        // applyCardItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity> applyCardItemViewModelObservableField = null;
        // applyCardItemViewModel.observableField != null
        boolean applyCardItemViewModelObservableFieldJavaLangObjectNull = false;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;



        // sourceId is not checked because this layout has only one callback. The click is
        // forwarded only when the listener, the view model and its field are all non-null. The
        // entity from get() may still be null and is passed on as it is.
        applyCardItemViewModelJavaLangObjectNull = (applyCardItemViewModel) != (null);
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull && applyCardItemViewModelJavaLangObjectNull) {




            applyCardItemViewModelObservableField = applyCardItemViewModel.observableField;

            applyCardItemViewModelObservableFieldJavaLangObjectNull = (applyCardItemViewModelObservableField) != (null);
            if (applyCardItemViewModelObservableFieldJavaLangObjectNull) {


                applyCardItemViewModelObservableFieldGet = applyCardItemViewModelObservableField.get();

                onItemListener.onItemClick(applyCardItemViewModelObservableFieldGet);
            }
        }
    }
}
