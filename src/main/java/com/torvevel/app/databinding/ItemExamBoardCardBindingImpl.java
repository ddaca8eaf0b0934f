/*
 * Binds one exam card. From the ExamGradeApplyEntity in the model's observableField it builds five
 * texts: the apply time, a status label, the organizer name, the exam time and the head count. It
 * also installs a click handler on the inner LinearLayout. Setters and field changes set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * lock. The status label comes from a chain of comparisons in which extra bits in the local copy
 * of the flags decide which comparison runs next, each only after the earlier ones failed.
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
import com.torvevel.app.ui.recycle.viewmodel.ExamBoardItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public class ItemExamBoardCardBindingImpl extends ItemExamBoardCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The inner LinearLayout carries the click handler; the root RelativeLayout gets none.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shows apply_time followed by examTime.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the status label picked from scoreStatus.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows organizer followed by the entity name.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Shows examination_time followed by the same examTime as mboundView2.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Shows examination_num, actualExamNumber and people_unit in that order.
     */
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemExamBoardCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven views, indexed 0 to 6, from root; both static tables are
        // null, so no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExamBoardCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, slot 0, which holds the model's observableField.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // The full-refresh bit makes the first pass draw every text and install the click handler.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 means the observableField value changed, 0x2 the model was set, 0x4
     * the listener was set, and 0x8 a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags.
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
        // A value of the wrong type for its id makes the cast throw ClassCastException.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.examBoardItemViewModel == variableId) {
            setExamBoardItemViewModel((ExamBoardItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 lies in the 0xb mask, so the card is rebuilt from the new model and registration
     * moves to that model's field.
     */
    @Override
    public void setExamBoardItemViewModel(@Nullable ExamBoardItemViewModel ExamBoardItemViewModel) {
        this.mExamBoardItemViewModel = ExamBoardItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.examBoardItemViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside the 0xb mask, so no text is redrawn; the new listener takes effect at
     * the next click.
     */
    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    /**
     * Slot 0 is the observableField registered in executeBindings; a true result makes the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExamBoardItemViewModelObservableField((ObservableField<ExamGradeApplyEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamBoardItemViewModelObservableField(ObservableField<ExamGradeApplyEntity> ExamBoardItemViewModelObservableField, int fieldId) {
        // Only the whole-value notification (BR._all) that set() sends marks the card dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies within 0xb, so every text on the card is rebuilt.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock means changes arriving during this pass set fresh bits for
        // another pass. Bits from 0x10 upward are set only in this local copy, as markers of the
        // branch taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model, its field or the entity is null: the status shows
        // exam_un_score, the times and head count use the empty string resource, and organizer is
        // followed by null as Java string concatenation writes it.
        ExamBoardItemViewModel examBoardItemViewModel = mExamBoardItemViewModel;
        OnItemListener onItemListener = mOnItemListener;
        ObservableField<ExamGradeApplyEntity> examBoardItemViewModelObservableField = null;
        ExamGradeApplyEntity examBoardItemViewModelObservableFieldGet = null;
        Integer examBoardItemViewModelObservableFieldGetScoreStatus = null;
        String examBoardItemViewModelObservableFieldGetName = null;
        String examBoardItemViewModelObservableFieldGetExamTime = null;
        Object examBoardItemViewModelObservableFieldGetActualExamNumber = null;
        boolean examBoardItemViewModelObservableFieldGetScoreStatusJavaLangObjectNull = false;
        boolean textUtilsIsEmptyExamBoardItemViewModelObservableFieldGetExamTime = false;
        boolean examBoardItemViewModelObservableFieldGetActualExamNumberJavaLangObjectNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxScoreStatus = 0;
        boolean scoreStatusInt0 = false;
        boolean scoreStatusJavaLangObjectNullScoreStatusInt0 = false;
        boolean scoreStatusInt1 = false;
        boolean scoreStatusInt2 = false;
        boolean scoreStatusInt3 = false;
        boolean scoreStatusInt4 = false;
        String organizerStringExamBoardItemViewModelObservableFieldGetName = null;
        String applyTimeStringExamTime = null;
        String examinationTimeStringExamTime = null;
        String examinationNumStringActualExamNumberPeopleUnit = null;
        String scoreStatusInt4ScoreResetIngEmpty = null;
        String scoreStatusInt3ScoreReset = null;
        String scoreStatusInt2ExamSubmit = null;
        String scoreStatusInt1ExamScore = null;
        String scoreStatusText = null;

        // 0xb is 0x1, 0x2 and 0x8 together; a listener change alone (0x4) skips all text work.
        if ((dirtyFlags & 0xbL) != 0) {

                if (examBoardItemViewModel != null) {
                    // read examBoardItemViewModel.observableField
                    examBoardItemViewModelObservableField = examBoardItemViewModel.observableField;
                }
                // Runs even for a null field, so a replaced model's old field stops triggering
                // this card.
                updateRegistration(0, examBoardItemViewModelObservableField);


                if (examBoardItemViewModelObservableField != null) {
                    // read examBoardItemViewModel.observableField.get()
                    examBoardItemViewModelObservableFieldGet = examBoardItemViewModelObservableField.get();
                }


                if (examBoardItemViewModelObservableFieldGet != null) {
                    // read examBoardItemViewModel.observableField.get().scoreStatus
                    examBoardItemViewModelObservableFieldGetScoreStatus = examBoardItemViewModelObservableFieldGet.getScoreStatus();
                    // read examBoardItemViewModel.observableField.get().name
                    examBoardItemViewModelObservableFieldGetName = examBoardItemViewModelObservableFieldGet.getName();
                    // read examBoardItemViewModel.observableField.get().examTime
                    examBoardItemViewModelObservableFieldGetExamTime = examBoardItemViewModelObservableFieldGet.getExamTime();
                    // read examBoardItemViewModel.observableField.get().actualExamNumber
                    examBoardItemViewModelObservableFieldGetActualExamNumber = examBoardItemViewModelObservableFieldGet.getActualExamNumber();
                }


                // read examBoardItemViewModel.observableField.get().scoreStatus == null
                examBoardItemViewModelObservableFieldGetScoreStatusJavaLangObjectNull = (examBoardItemViewModelObservableFieldGetScoreStatus) == (null);
                // read @string/organizer + examBoardItemViewModel.observableField.get().name
                organizerStringExamBoardItemViewModelObservableFieldGetName = (mboundView4.getResources().getString(R.string.organizer)) + (examBoardItemViewModelObservableFieldGetName);
                // read TextUtils.isEmpty(examBoardItemViewModel.observableField.get().examTime)
                textUtilsIsEmptyExamBoardItemViewModelObservableFieldGetExamTime = TextUtils.isEmpty(examBoardItemViewModelObservableFieldGetExamTime);
                // read examBoardItemViewModel.observableField.get().actualExamNumber == null
                examBoardItemViewModelObservableFieldGetActualExamNumberJavaLangObjectNull = (examBoardItemViewModelObservableFieldGetActualExamNumber) == (null);
            // 0x2000 marks a null scoreStatus and 0x1000 a present one; 0x1000 opens the block
            // that unboxes the status and tests it against 0.
            if((dirtyFlags & 0xbL) != 0) {
                if(examBoardItemViewModelObservableFieldGetScoreStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(textUtilsIsEmptyExamBoardItemViewModelObservableFieldGetExamTime) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(examBoardItemViewModelObservableFieldGetActualExamNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                // Reached only for a non-null scoreStatus. safeUnbox turns the Integer into an
                // int, giving 0 for null, so a status of 0 sets scoreStatusInt0.
                if (examBoardItemViewModel != null) {
                    // read examBoardItemViewModel.observableField
                    examBoardItemViewModelObservableField = examBoardItemViewModel.observableField;
                }
                updateRegistration(0, examBoardItemViewModelObservableField);


                if (examBoardItemViewModelObservableField != null) {
                    // read examBoardItemViewModel.observableField.get()
                    examBoardItemViewModelObservableFieldGet = examBoardItemViewModelObservableField.get();
                }


                if (examBoardItemViewModelObservableFieldGet != null) {
                    // read examBoardItemViewModel.observableField.get().scoreStatus
                    examBoardItemViewModelObservableFieldGetScoreStatus = examBoardItemViewModelObservableFieldGet.getScoreStatus();
                }


                // read safeUnbox(examBoardItemViewModel.observableField.get().scoreStatus)
                androidxDatabindingViewDataBindingSafeUnboxScoreStatus = ViewDataBinding.safeUnbox(examBoardItemViewModelObservableFieldGetScoreStatus);
                // read safeUnbox(examBoardItemViewModel.observableField.get().scoreStatus) == 0
                scoreStatusInt0 = (androidxDatabindingViewDataBindingSafeUnboxScoreStatus) == (0);
        }
        // A null or empty examTime is replaced by the empty string resource for both time texts.
        // actualExamNumber is an Object appended through its string form, so 25 yields
        // examination_num, 25 and people_unit, and null yields examination_num and people_unit
        // only.
        if ((dirtyFlags & 0xbL) != 0) {

                // read TextUtils.isEmpty(examTime) ? @string/empty : examTime
                String examTimeOrEmptyForExaminationTime = (textUtilsIsEmptyExamBoardItemViewModelObservableFieldGetExamTime) ? (mboundView5.getResources().getString(R.string.empty)) : (examBoardItemViewModelObservableFieldGetExamTime);
                // read actualExamNumber == null ? @string/empty : actualExamNumber
                Object actualExamNumberOrEmpty = (examBoardItemViewModelObservableFieldGetActualExamNumberJavaLangObjectNull) ? (mboundView6.getResources().getString(R.string.empty)) : (examBoardItemViewModelObservableFieldGetActualExamNumber);
                // read TextUtils.isEmpty(examTime) ? @string/empty : examTime
                String examTimeOrEmptyForApplyTime = (textUtilsIsEmptyExamBoardItemViewModelObservableFieldGetExamTime) ? (mboundView2.getResources().getString(R.string.empty)) : (examBoardItemViewModelObservableFieldGetExamTime);
                // read @string/examination_time + (TextUtils.isEmpty(examTime) ? @string/empty : examTime)
                examinationTimeStringExamTime = (mboundView5.getResources().getString(R.string.examination_time)) + (examTimeOrEmptyForExaminationTime);
                // read @string/examination_num + (actualExamNumber == null ? @string/empty : actualExamNumber) + @string/people_unit
                examinationNumStringActualExamNumberPeopleUnit = (mboundView6.getResources().getString(R.string.examination_num)) + (actualExamNumberOrEmpty) + (mboundView6.getResources().getString(R.string.people_unit));
                // read @string/apply_time + (TextUtils.isEmpty(examTime) ? @string/empty : examTime)
                applyTimeStringExamTime = (mboundView2.getResources().getString(R.string.apply_time)) + (examTimeOrEmptyForApplyTime);

                // read scoreStatus == null ? true : safeUnbox(scoreStatus) == 0
                scoreStatusJavaLangObjectNullScoreStatusInt0 = (examBoardItemViewModelObservableFieldGetScoreStatusJavaLangObjectNull) ? (true) : (scoreStatusInt0);
            // Start of the status chain: 0x20 when the status is null or 0, which ends the chain
            // with exam_un_score; otherwise 0x10 asks for the test against 1.
            if((dirtyFlags & 0xbL) != 0) {
                if(scoreStatusJavaLangObjectNullScoreStatusInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // Reached only when the status is present and not 0; the status is read and
                // unboxed again here.
                if (examBoardItemViewModel != null) {
                    // read examBoardItemViewModel.observableField
                    examBoardItemViewModelObservableField = examBoardItemViewModel.observableField;
                }
                updateRegistration(0, examBoardItemViewModelObservableField);


                if (examBoardItemViewModelObservableField != null) {
                    // read examBoardItemViewModel.observableField.get()
                    examBoardItemViewModelObservableFieldGet = examBoardItemViewModelObservableField.get();
                }


                if (examBoardItemViewModelObservableFieldGet != null) {
                    // read examBoardItemViewModel.observableField.get().scoreStatus
                    examBoardItemViewModelObservableFieldGetScoreStatus = examBoardItemViewModelObservableFieldGet.getScoreStatus();
                }


                androidxDatabindingViewDataBindingSafeUnboxScoreStatus = ViewDataBinding.safeUnbox(examBoardItemViewModelObservableFieldGetScoreStatus);
                // read safeUnbox(examBoardItemViewModel.observableField.get().scoreStatus) == 1
                scoreStatusInt1 = (androidxDatabindingViewDataBindingSafeUnboxScoreStatus) == (1);
            // 0x8000 when the status is 1, ending the chain with exam_score; otherwise 0x4000 asks
            // for the test against 2.
            if((dirtyFlags & 0x10L) != 0) {
                if(scoreStatusInt1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                // Reached for any status other than null, 0 and 1.
                if (examBoardItemViewModel != null) {
                    // read examBoardItemViewModel.observableField
                    examBoardItemViewModelObservableField = examBoardItemViewModel.observableField;
                }
                updateRegistration(0, examBoardItemViewModelObservableField);


                if (examBoardItemViewModelObservableField != null) {
                    // read examBoardItemViewModel.observableField.get()
                    examBoardItemViewModelObservableFieldGet = examBoardItemViewModelObservableField.get();
                }


                if (examBoardItemViewModelObservableFieldGet != null) {
                    // read examBoardItemViewModel.observableField.get().scoreStatus
                    examBoardItemViewModelObservableFieldGetScoreStatus = examBoardItemViewModelObservableFieldGet.getScoreStatus();
                }


                androidxDatabindingViewDataBindingSafeUnboxScoreStatus = ViewDataBinding.safeUnbox(examBoardItemViewModelObservableFieldGetScoreStatus);
                // read safeUnbox(examBoardItemViewModel.observableField.get().scoreStatus) == 2
                scoreStatusInt2 = (androidxDatabindingViewDataBindingSafeUnboxScoreStatus) == (2);
            // 0x800 stops the chain at 2 with exam_submit; 0x400 continues to the test against 3.
            if((dirtyFlags & 0x4000L) != 0) {
                if(scoreStatusInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                // Reached for any status other than null, 0, 1 and 2.
                if (examBoardItemViewModel != null) {
                    // read examBoardItemViewModel.observableField
                    examBoardItemViewModelObservableField = examBoardItemViewModel.observableField;
                }
                updateRegistration(0, examBoardItemViewModelObservableField);


                if (examBoardItemViewModelObservableField != null) {
                    // read examBoardItemViewModel.observableField.get()
                    examBoardItemViewModelObservableFieldGet = examBoardItemViewModelObservableField.get();
                }
                if (examBoardItemViewModelObservableFieldGet != null){
                    // read examBoardItemViewModel.observableField.get().scoreStatus
                    examBoardItemViewModelObservableFieldGetScoreStatus = examBoardItemViewModelObservableFieldGet.getScoreStatus();
                }


                androidxDatabindingViewDataBindingSafeUnboxScoreStatus = ViewDataBinding.safeUnbox(examBoardItemViewModelObservableFieldGetScoreStatus);
                // read safeUnbox(examBoardItemViewModel.observableField.get().scoreStatus) == 3
                scoreStatusInt3 = (androidxDatabindingViewDataBindingSafeUnboxScoreStatus) == (3);
            // 0x80 stops the chain at 3 with score_reset; 0x40 continues to the test against 4.
            if((dirtyFlags & 0x400L) != 0) {
                if(scoreStatusInt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Uses the int unboxed in the 0x400 block; 0x40 is only set there, so that value is
        // already present.
        if ((dirtyFlags & 0x40L) != 0) {

                // read safeUnbox(examBoardItemViewModel.observableField.get().scoreStatus) == 4
                scoreStatusInt4 = (androidxDatabindingViewDataBindingSafeUnboxScoreStatus) == (4);
            // Status 4 selects score_reset_ing; any other value that gets this far, such as 7 or
            // -1, gets the empty string resource.
            if((dirtyFlags & 0x40L) != 0) {
                if(scoreStatusInt4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (safeUnbox(scoreStatus) == 4) ? @string/score_reset_ing : @string/empty
            scoreStatusInt4ScoreResetIngEmpty = mboundView3.getResources().getString((scoreStatusInt4) ? (R.string.score_reset_ing) : (R.string.empty));
        }

        // The label is assembled back up the chain: each step keeps its own string when its test
        // matched and otherwise takes the next step's result. For status 3, bits 0x1000, 0x10,
        // 0x4000, 0x400 and 0x80 are set and 0x40 is not, so score_reset is taken here and passed
        // unchanged through the 2, 1 and 0 steps.
        if ((dirtyFlags & 0x400L) != 0) {
                // read (safeUnbox(scoreStatus) == 3) ? @string/score_reset : (...)
                scoreStatusInt3ScoreReset = (scoreStatusInt3) ? (mboundView3.getResources().getString(R.string.score_reset)) : (scoreStatusInt4ScoreResetIngEmpty);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                // read (safeUnbox(scoreStatus) == 2) ? @string/exam_submit : (...)
                scoreStatusInt2ExamSubmit = (scoreStatusInt2) ? (mboundView3.getResources().getString(R.string.exam_submit)) : (scoreStatusInt3ScoreReset);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read (safeUnbox(scoreStatus) == 1) ? @string/exam_score : (...)
                scoreStatusInt1ExamScore = (scoreStatusInt1) ? (mboundView3.getResources().getString(R.string.exam_score)) : (scoreStatusInt2ExamSubmit);
        }
        // For status null or 0 the chain below this step never runs and scoreStatusInt1ExamScore
        // stays null, but this step picks exam_un_score first.
        if ((dirtyFlags & 0xbL) != 0) {
                // read (scoreStatus == null || safeUnbox(scoreStatus) == 0) ? @string/exam_un_score : (...)
                scoreStatusText = (scoreStatusJavaLangObjectNullScoreStatusInt0) ? (mboundView3.getResources().getString(R.string.exam_un_score)) : (scoreStatusInt1ExamScore);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh, since mCallback2 is built once in the constructor.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // TextViewBindingAdapter.setText leaves a TextView alone when the new text equals what it
        // already shows.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, applyTimeStringExamTime);
            TextViewBindingAdapter.setText(this.mboundView3, scoreStatusText);
            TextViewBindingAdapter.setText(this.mboundView4, organizerStringExamBoardItemViewModelObservableFieldGetName);
            TextViewBindingAdapter.setText(this.mboundView5, examinationTimeStringExamTime);
            TextViewBindingAdapter.setText(this.mboundView6, examinationNumStringActualExamNumberPeopleUnit);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        // ExamBoardItemViewModel
        ExamBoardItemViewModel examBoardItemViewModel = mExamBoardItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        OnItemListener onItemListener = mOnItemListener;
        // ExamBoardItemViewModel.observableField
        ObservableField<ExamGradeApplyEntity> viewModel0ObservableField = null;
        // ExamBoardItemViewModel.observableField != null
        boolean viewModel0ObservableFieldJavaLangObjectNull = false;
        // ExamBoardItemViewModel != null
        boolean examBoardItemViewModelJavaLangObjectNull = false;
        // ExamBoardItemViewModel.observableField.get()
        ExamGradeApplyEntity viewModel0Get = null;



        // sourceId is ignored because the card has one click source. The model and its field are
        // read only when a listener exists, and onItemClick runs only when the listener, the model
        // and observableField are all non-null; a null entity from get() is still passed on.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {




            examBoardItemViewModelJavaLangObjectNull = (examBoardItemViewModel) != (null);
            if (examBoardItemViewModelJavaLangObjectNull) {




                viewModel0ObservableField = examBoardItemViewModel.observableField;

                viewModel0ObservableFieldJavaLangObjectNull = (viewModel0ObservableField) != (null);
                if (viewModel0ObservableFieldJavaLangObjectNull) {




                    viewModel0Get = viewModel0ObservableField.get();
                }
            }
        }
        if (onItemListenerJavaLangObjectNull) {

            if (examBoardItemViewModelJavaLangObjectNull) {

                if (viewModel0ObservableFieldJavaLangObjectNull) {

                    onItemListener.onItemClick(viewModel0Get);
                }
            }
        }
    }
}
