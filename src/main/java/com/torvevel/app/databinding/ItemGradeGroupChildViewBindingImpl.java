/*
 * Binds one examinee row of a grade group list. It reads an ExamineeEntity from the view model's
 * observableField and turns it into the text, colour and visibility of ten child views under a
 * clickable root. Setters and observable changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, derives every display value from the entity,
 * and records each chosen branch as an extra bit so later steps can test it. A root click hands
 * the current entity to the OnItemListener, while the menu and video views run commands taken from
 * the view model.
 */
package com.torvevel.app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.itemmodel.GradeGroupChildItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Implements the click callback interface so a click on the root is routed into
 * _internalCallbackOnClick.
 */
public class ItemGradeGroupChildViewBindingImpl extends ItemGradeGroupChildViewBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, telling mapBindings there are no included layouts and no extra views
     * looked up by id, so the 11 bound views are the whole map.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Indexes match the bindings array: 1 shows the serial number, 2 the real name, 3 the gender
     * text, 4 the board info, 5 the issue name, 6 the failed-dance line, 7 the menu icon, 8 the
     * video entry, 9 the grade result and 10 the score label, while 0 is the clickable root.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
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
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback24;

    public ItemGradeGroupChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 11-slot array, indexes 0 to 10, which the private
        // constructor then casts slot by slot to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGradeGroupChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: slot 0 holds the view model's observableField, registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            );
        // Each view's binding tag is cleared once the view has been mapped, since the tag was only
        // needed to locate it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Lets the root view be traced back to this binding, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Runs after mCallback24 exists because the first pass, flagged 0x10, attaches that
        // callback to the root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone passes every gate in executeBindings, so
                // earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since the layout includes no child bindings that
        // would also need asking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; known ids return true even when the value is null.
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvevel.app.ui.mine.itemmodel.GradeGroupChildItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The click callback reads mOnItemListener at click time rather than from a bound value, so a
     * new listener is used from the next click on.
     */
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x8 lies inside both the 0x19 mask for view content and the 0x18 mask for the menu and
     * video commands, so a new view model rebinds all of them and re-registers its
     * observableField.
     */
    public void setViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.GradeGroupChildItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, namely the observableField passed to
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> ViewModelObservableField, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id that marks bit 0x1;
        // returning true makes the base class schedule a rebind, while other ids are ignored.
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, computes display values in dependent stages, then writes
     * the views. Bits above 0x10 are set only on the local copy, each recording which way a
     * condition went, and later stages test them instead of re-evaluating, so the stages must keep
     * this order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass uses one listener and one view model
        // even if a setter runs meanwhile.
        OnItemListener onItemListener = mOnItemListener;
        GradeGroupChildItemViewModel viewModel = mViewModel;
        int groupId = 0;
        ExamineeEntity entity;
        Integer gradeStatus;
        String failDanceName;
        String gradeResult;
        boolean canEdit;
        String issueName;
        boolean uploadVideoMode;
        boolean hasGradeStatus;
        boolean failDanceNameEmpty;
        boolean gradeResultEmpty;
        boolean issueNameEmpty;
        boolean boardInfoEmpty;
        boolean notExaminer;
        boolean serialNoEmpty;
        String genderText;
        String realName;
        int serialNoVisibility;
        int scoreVisibility;
        BindingCommand video;
        BindingCommand menu;
        String boardInfo;
        String serialNo;
        ObservableField<ExamineeEntity> observableField;
        int failDanceVisibility;

        // 0x19 covers an entity change (0x1), a new view model (0x8) and full invalidation (0x10);
        // a change to the listener alone (0x2) skips this block and every later gate, leaving all
        // views untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                observableField = viewModel.observableField;
            } else {
                observableField = null;
            }
            // Moves slot 0 to the current field and drops the listener on any previous one; with a
            // null view model the slot is cleared and no entity is read.
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            } else {
                entity = null;
            }
            Integer gender;
            boolean examiner;
            // A null entity leaves every string null, every flag false and groupId at 0.
            if (entity != null) {
                gradeStatus = entity.getGradeStatus();
                failDanceName = entity.getFailDanceName();
                gradeResult = entity.getGradeResult();
                canEdit = entity.isCanEdit();
                issueName = entity.getIssueName();
                uploadVideoMode = entity.isUploadVideoMode();
                gender = entity.getGender();
                boardInfo = entity.getBoardInfo();
                examiner = entity.isExaminer();
                groupId = entity.getGroupId();
                serialNo = entity.getSerialNo();
                realName = entity.getRealName();
            } else {
                gradeStatus = null;
                failDanceName = null;
                gradeResult = null;
                issueName = null;
                gender = null;
                boardInfo = null;
                serialNo = null;
                realName = null;
                canEdit = false;
                uploadVideoMode = false;
                examiner = false;
            }
            // This check is always true inside the block; the bit pair records canEdit for later
            // stages, and the same pattern repeats for the other flags below.
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= canEdit ? 0x100000000000000L : 0x80000000000000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (uploadVideoMode) {
                    dirtyFlags |= 0x400000L | 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= examiner ? 0x40L : 0x20L;
            }
            hasGradeStatus = gradeStatus != null;
            failDanceNameEmpty = TextUtils.isEmpty(failDanceName);
            gradeResultEmpty = TextUtils.isEmpty(gradeResult);
            issueNameEmpty = TextUtils.isEmpty(issueName);
            // safeUnbox turns a null gender into 0, which the gender text later treats as boy.
            int genderValue = ViewDataBinding.safeUnbox(gender);
            boardInfoEmpty = TextUtils.isEmpty(boardInfo);
            scoreVisibility = examiner ? View.VISIBLE : View.GONE;
            notExaminer = !examiner;
            // a group id of -1 means the examinee is not grouped
            boolean ungrouped = groupId == -1;
            serialNoEmpty = TextUtils.isEmpty(serialNo);
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= hasGradeStatus ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (failDanceNameEmpty) {
                    dirtyFlags |= 0x1000000000L | 0x100000000000L;
                } else {
                    dirtyFlags |= 0x800000000L | 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= gradeResultEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= issueNameEmpty ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= boardInfoEmpty ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= notExaminer ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= ungrouped ? 0x400000000000L : 0x200000000000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= serialNoEmpty ? 0x400000000000000L : 0x200000000000000L;
            }
            // The failed-dance line is hidden when no dance name is given, though its text is
            // still built.
            failDanceVisibility = failDanceNameEmpty ? View.GONE : View.VISIBLE;
            // gender 0 is shown as boy, anything else as girl
            boolean male = genderValue == 0;
            // A group id of -1 hides the serial number; a null entity gives groupId 0, which keeps
            // it visible.
            serialNoVisibility = ungrouped ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= male ? 0x400L : 0x200L;
            }
            // Example: gender 1 gives R.string.girl, while gender 0 or a null gender gives
            // R.string.boy.
            genderText = mboundView3.getResources().getString(male ? R.string.boy : R.string.girl);
            // Commands are fetched only when the view model changed or everything is invalid,
            // matching the 0x18 gate that applies them; an entity-only change leaves menu and
            // video null here, but that gate then skips applying them.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                menu = viewModel.menu;
                video = viewModel.video;
            } else {
                video = null;
                menu = null;
            }
        } else {
            realName = null;
            video = null;
            genderText = null;
            menu = null;
            entity = null;
            gradeStatus = null;
            failDanceName = null;
            gradeResult = null;
            issueName = null;
            observableField = null;
            boardInfo = null;
            serialNo = null;
            hasGradeStatus = false;
            failDanceNameEmpty = false;
            scoreVisibility = 0;
            serialNoVisibility = 0;
            serialNoEmpty = false;
            failDanceVisibility = 0;
            canEdit = false;
            uploadVideoMode = false;
            notExaminer = false;
            gradeResultEmpty = false;
            issueNameEmpty = false;
            boardInfoEmpty = false;
        }

        boolean canEditWithoutResult;
        String unPassDanceText;
        String issueNameText;
        String gradeResultText;
        // Empty or null strings are replaced by R.string.empty for the serial number, board info,
        // issue name, grade result and failed dance name.
        if ((dirtyFlags & 0x19L) != 0) {
            gradeResultText = gradeResultEmpty ? mboundView9.getResources().getString(R.string.empty) : gradeResult;
            issueNameText = issueNameEmpty ? mboundView5.getResources().getString(R.string.empty) : issueName;
            if (boardInfoEmpty) {
                boardInfo = mboundView4.getResources().getString(R.string.empty);
            }
            String failDanceText = failDanceNameEmpty ? mboundView6.getResources().getString(R.string.empty) : failDanceName;
            // True only when the entity is editable and has no grade result yet; its bit
            // 0x100000000 later decides whether the score status is reloaded for the menu test.
            canEditWithoutResult = canEdit ? gradeResultEmpty : false;
            if (serialNoEmpty) {
                serialNo = mboundView1.getResources().getString(R.string.empty);
            }
            dirtyFlags |= canEditWithoutResult ? 0x100000000L : 0x80000000L;
            // Example: an empty failed dance name gives the un_pass_dance text followed by the
            // empty placeholder, though view 6 is then hidden.
            unPassDanceText = mboundView6.getResources().getString(R.string.un_pass_dance) + failDanceText;
        } else {
            issueNameText = null;
            serialNo = null;
            gradeResultText = null;
            unPassDanceText = null;
            boardInfo = null;
            canEditWithoutResult = false;
        }

        // Bit 0x100000 means gradeStatus was non-null, so unboxing cannot meet null; a status of 0
        // or below counts as not graded.
        boolean graded = (dirtyFlags & 0x100000L) != 0 && ViewDataBinding.safeUnbox(gradeStatus) > 0;
        boolean notUploadVideoMode = false;
        // Computed only for a non-examiner (bit 0x4000); otherwise it stays false, which is all
        // the later AND needs.
        if ((dirtyFlags & 0x4000L) != 0) {
            notUploadVideoMode = !uploadVideoMode;
        }

        Integer scoreStatus;
        boolean hasScoreStatus;
        // The mask holds the bits for both upload-video-mode outcomes, so in any 0x19 pass this
        // block runs and reads scoreStatus through a fresh entity lookup.
        if ((dirtyFlags & 0x4000000600000L) != 0) {
            if (viewModel != null) {
                observableField = viewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            if (entity != null) {
                scoreStatus = entity.getScoreStatus();
            } else {
                scoreStatus = null;
            }
            hasScoreStatus = scoreStatus != null;
            // Bit 0x40000 marks a non-null score status for the menu test and 0x10000000 for the
            // scored test.
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= hasScoreStatus ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x4000000600000L) != 0) {
                dirtyFlags |= hasScoreStatus ? 0x10000000L : 0x8000000L;
            }
        } else {
            scoreStatus = null;
            hasScoreStatus = false;
        }

        boolean notExaminerAndNotUploadVideoMode;
        boolean gradedWithStatus;
        if ((dirtyFlags & 0x19L) != 0) {
            // True for a non-examiner outside upload video mode; only then is the canUpload flag
            // read below.
            notExaminerAndNotUploadVideoMode = notExaminer ? notUploadVideoMode : false;
            gradedWithStatus = hasGradeStatus ? graded : false;
            dirtyFlags |= notExaminerAndNotUploadVideoMode ? 0x40000000000000L : 0x20000000000000L;
            dirtyFlags |= gradedWithStatus ? 0x10000000000L : 0x8000000000L;
        } else {
            gradedWithStatus = false;
            notExaminerAndNotUploadVideoMode = false;
        }

        boolean notExaminerAndGraded;
        if ((dirtyFlags & 0x19L) != 0) {
            notExaminerAndGraded = gradedWithStatus ? notExaminer : false;
            dirtyFlags |= notExaminerAndGraded ? 0x40000000L : 0x20000000L;
        } else {
            notExaminerAndGraded = false;
        }

        boolean cannotUpload;
        // Runs when the video test (bit 0x40000000000000) or the menu test (0x100000000) needs
        // entity data, re-reading the field the same way as above.
        if ((dirtyFlags & 0x40000100000000L) != 0) {
            if (viewModel != null) {
                observableField = viewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (entity != null) {
                    scoreStatus = entity.getScoreStatus();
                }
                hasScoreStatus = scoreStatus != null;
                dirtyFlags |= hasScoreStatus ? 0x40000L : 0x20000L;
                if ((dirtyFlags & 0x4000000600000L) != 0) {
                    dirtyFlags |= hasScoreStatus ? 0x10000000L : 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                // A null entity counts as unable to upload, so cannotUpload becomes true.
                cannotUpload = !(entity != null ? entity.isCanUpload() : false);
            } else {
                cannotUpload = false;
            }
        } else {
            cannotUpload = false;
        }

        int videoVisibility;
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: examiner false, uploadVideoMode false and canUpload false make the video
            // view visible; if any one of them differs, it is hidden.
            boolean showVideo = notExaminerAndNotUploadVideoMode ? cannotUpload : false;
            dirtyFlags |= showVideo ? 0x10000000000000L : 0x8000000000000L;
            videoVisibility = showVideo ? View.VISIBLE : View.GONE;
        } else {
            videoVisibility = 0;
        }

        boolean gradedInUploadVideoMode;
        if ((dirtyFlags & 0x19L) != 0) {
            // True only for a non-examiner in upload video mode whose gradeStatus is above 0.
            gradedInUploadVideoMode = notExaminerAndGraded ? uploadVideoMode : false;
            dirtyFlags |= gradedInUploadVideoMode ? 0x10000L : 0x8000L;
        } else {
            gradedInUploadVideoMode = false;
        }

        boolean scoreStatusThree;
        boolean scoreStatusTwo;
        if ((dirtyFlags & 0x10040000L) != 0) {
            int scoreStatusValue = ViewDataBinding.safeUnbox(scoreStatus);
            // Each test unboxes once and requires its non-null bit, so a null status never matches
            // 3 or 2.
            scoreStatusThree = (dirtyFlags & 0x40000L) != 0 && scoreStatusValue == 3;
            scoreStatusTwo = (dirtyFlags & 0x10000000L) != 0 && scoreStatusValue == 2;
        } else {
            scoreStatusTwo = false;
            scoreStatusThree = false;
        }

        boolean notScoreStatusThree;
        if ((dirtyFlags & 0x100000000L) != 0) {
            // A null score status counts as not 3, so it does not hide the menu.
            notScoreStatusThree = !(hasScoreStatus ? scoreStatusThree : false);
        } else {
            notScoreStatusThree = false;
        }

        String uploadScoreText;
        int uploadScoreColor;
        String scoreText;
        if ((dirtyFlags & 0x4000000600000L) != 0) {
            // Scored means score status 2. In upload video mode it picks exam_score_ok in
            // color_E0FB10 or exam_un_score in text_hint; otherwise it picks exam_score_ok or
            // exam_go_score.
            boolean scored = hasScoreStatus ? scoreStatusTwo : false;
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= scored ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                dirtyFlags |= scored ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= scored ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (scored) {
                    uploadScoreText = mboundView10.getResources().getString(R.string.exam_score_ok);
                } else {
                    uploadScoreText = mboundView10.getResources().getString(R.string.exam_un_score);
                }
            } else {
                uploadScoreText = null;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                if (scored) {
                    uploadScoreColor = getColorFromResource(mboundView10, R.color.color_E0FB10);
                } else {
                    uploadScoreColor = getColorFromResource(mboundView10, R.color.text_hint);
                }
            } else {
                uploadScoreColor = 0;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                Resources resources = mboundView10.getResources();
                scoreText = resources.getString(scored ? R.string.exam_score_ok : R.string.exam_go_score);
            } else {
                scoreText = null;
            }
        } else {
            scoreText = null;
            uploadScoreText = null;
            uploadScoreColor = 0;
        }

        String scoreLabel;
        int scoreColor;
        int menuVisibility;
        if ((dirtyFlags & 0x19L) != 0) {
            // Outside upload video mode the score label is always drawn in color_E0FB10. Example:
            // an examiner in upload mode with score status 1 sees exam_un_score in text_hint.
            scoreLabel = uploadVideoMode ? uploadScoreText : scoreText;
            // Example: canEdit true, an empty grade result and score status 2 show the menu; score
            // status 3 or a non-empty grade result hides it.
            boolean showMenu = canEditWithoutResult ? notScoreStatusThree : false;
            scoreColor = uploadVideoMode ? uploadScoreColor : getColorFromResource(mboundView10, R.color.color_E0FB10);
            dirtyFlags |= showMenu ? 0x1000000000000L : 0x800000000000L;
            menuVisibility = showMenu ? View.VISIBLE : View.GONE;
        } else {
            scoreLabel = null;
            scoreColor = 0;
            menuVisibility = 0;
        }

        boolean hasGradeResult;
        if ((dirtyFlags & 0x10000L) != 0) {
            hasGradeResult = !gradeResultEmpty;
        } else {
            hasGradeResult = false;
        }
        int gradeResultVisibility;
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: a non-examiner in upload video mode with gradeStatus 1 and grade result "A"
            // sees view 9 showing "A"; gradeStatus 0 hides it.
            boolean showGradeResult = gradedInUploadVideoMode ? hasGradeResult : false;
            dirtyFlags |= showGradeResult ? 0x400000000L : 0x200000000L;
            gradeResultVisibility = showGradeResult ? View.VISIBLE : View.GONE;
        } else {
            gradeResultVisibility = 0;
        }

        // The root's click listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback24);
        }
        // Score view 10 is visible only to examiners, whatever its text.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serialNo);
                this.mboundView1.setVisibility(serialNoVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scoreLabel);
                this.mboundView10.setTextColor(scoreColor);
                this.mboundView10.setVisibility(scoreVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, realName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, genderText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, boardInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, issueNameText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, unPassDanceText);
                this.mboundView6.setVisibility(failDanceVisibility);
                this.mboundView7.setVisibility(menuVisibility);
                this.mboundView8.setVisibility(videoVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, gradeResultText);
                this.mboundView9.setVisibility(gradeResultVisibility);
        }
        // Commands belong to the view model, so they are rebound only when it changes or
        // everything is invalid.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView7, menu, false);
            ViewAdapter.onClickCommand(this.mboundView8, video, false);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // ViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> ViewModelObservableField = null;
        // ViewModel
        com.torvevel.app.ui.mine.itemmodel.GradeGroupChildItemViewModel viewModel = mViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel.observableField != null
        boolean viewModelObservableFieldJavaLangObjectNull = false;



        // A click is ignored unless the listener, the view model and its observableField are all
        // present; sourceId goes unchecked, as this binding creates a single callback.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // ViewModel.observableField
                ViewModelObservableField = viewModel.observableField;

                viewModelObservableFieldJavaLangObjectNull = (ViewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {




                    // Passes the entity held at click time, which is null if the field holds none.
                    onItemListener.onItemClick(ViewModelObservableField.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
