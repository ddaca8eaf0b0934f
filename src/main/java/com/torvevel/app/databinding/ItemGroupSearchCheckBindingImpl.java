/*
 * Drives one examinee row from a GroupSearchCheckItemViewModel. It watches the view model's
 * observableField holding an ExamineeEntity and copies that entity's name, gender, board info,
 * issue name, failed-dance name and checked state into six views. Setters and the observable
 * callback only set bits in mDirtyFlags and request a rebind, and executeBindings snapshots the
 * bits and updates the views they select. Bit 0x1 marks an entity change, 0x2 a new view model and
 * 0x8 a full refresh. The root row also receives the view model's check command, which is reread
 * only on 0x2 or 0x8.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemGroupSearchCheckBindingImpl extends ItemGroupSearchCheckBinding  {

    /**
     * Both stay null and are passed to mapBindings as the sets of included layouts and id-only
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    /**
     * The text views come from fixed indexes of the mapBindings array: 2 real name, 3 gender, 4
     * board info, 5 issue name and 6 failed-dance name.
     */
    @NonNull
    private final android.widget.TextView textBoardInfo;
    @NonNull
    private final android.widget.TextView textFailDanceName;
    @NonNull
    private final android.widget.TextView textGender;
    @NonNull
    private final android.widget.TextView textIssueName;
    @NonNull
    private final android.widget.TextView textRealName;

    public ItemGroupSearchCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views, and index 1 is the ImageView passed to the superclass as
        // ivCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupSearchCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot (0) is used, for the view model's observableField.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivCheck.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textBoardInfo = (android.widget.TextView) bindings[4];
        this.textBoardInfo.setTag(null);
        this.textFailDanceName = (android.widget.TextView) bindings[6];
        this.textFailDanceName.setTag(null);
        this.textGender = (android.widget.TextView) bindings[3];
        this.textGender.setTag(null);
        this.textIssueName = (android.widget.TextView) bindings[5];
        this.textIssueName.setTag(null);
        this.textRealName = (android.widget.TextView) bindings[2];
        this.textRealName.setTag(null);
        setRootTag(root);
        // A full refresh, so the first pass fills every view and wires the command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xb and 0xa masks, so on its own it refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // An unrecognised id makes this return false.
        if (BR.groupSearchCheckItemViewModel == variableId) {
            setGroupSearchCheckItemViewModel((com.torvevel.app.ui.mine.itemmodel.GroupSearchCheckItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupSearchCheckItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.GroupSearchCheckItemViewModel GroupSearchCheckItemViewModel) {
        this.mGroupSearchCheckItemViewModel = GroupSearchCheckItemViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new view model rereads the entity and the check
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupSearchCheckItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // Stored only: no dirty bit or rebind follows, and executeBindings never reads it.
        this.mOnItemListener = OnItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupSearchCheckItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupSearchCheckItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> GroupSearchCheckItemViewModelObservableField, int fieldId) {
        // Only BR._all marks the entity dirty (bit 0x1). Other property ids are ignored.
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
        // Flags are read and cleared under one lock, so changes arriving during the pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model.
        com.torvevel.app.ui.mine.itemmodel.GroupSearchCheckItemViewModel groupSearchCheckItemViewModel = mGroupSearchCheckItemViewModel;
        java.lang.Integer groupSearchCheckItemViewModelObservableFieldGetGender = null;
        int groupSearchCheckItemViewModelObservableFieldGetGenderUnbox = 0;
        boolean groupSearchCheckItemViewModelObservableFieldGetIsCheck = false;
        int ivCheckAndroidRMipmapIcCourseCheckivCheckAndroidRMipmapIcCourseUncheck = 0;
        boolean groupSearchCheckItemViewModelObservableFieldGetGenderIsZero = false;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamineeEntity> groupSearchCheckItemViewModelObservableField = null;
        boolean groupSearchCheckItemViewModelObservableFieldGetFailDanceNameIsEmpty = false;
        com.torvevel.app.ui.mine.entry.ExamineeEntity groupSearchCheckItemViewModelObservableFieldGet = null;
        java.lang.String groupSearchCheckItemViewModelObservableFieldGetRealName = null;
        java.lang.String groupSearchCheckItemViewModelObservableFieldGetFailDanceName = null;
        java.lang.String groupSearchCheckItemViewModelObservableFieldGetIssueName = null;
        boolean groupSearchCheckItemViewModelObservableFieldGetBoardInfoIsEmpty = false;
        java.lang.String groupSearchCheckItemViewModelObservableFieldGetBoardInfoIsEmptyTextBoardInfoGetResourcesGetString = null;
        int groupSearchCheckItemViewModelObservableFieldGetFailDanceNameIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String groupSearchCheckItemViewModelObservableFieldGetIssueNameIsEmptyTextIssueNameGetResourcesGetString = null;
        boolean groupSearchCheckItemViewModelObservableFieldGetIssueNameIsEmpty = false;
        BindingCommand groupSearchCheckItemViewModelCheck = null;
        java.lang.String textGenderAndroidStringBoyTextGenderAndroidStringGirl = null;
        java.lang.String groupSearchCheckItemViewModelObservableFieldGetFailDanceNameIsEmptyTextFailDanceNameGetResourcesGetString = null;
        java.lang.String groupSearchCheckItemViewModelObservableFieldGetBoardInfo = null;
        java.lang.String textFailDanceNameGetResourcesGetStringUnPassDanceFailDanceName = null;

        // 0xb covers an entity change, a new view model and a full refresh. Example: flags 0x1
        // pass here but fail the 0xa test below, so an entity change redraws the views without
        // rereading the check command.
        if ((dirtyFlags & 0xbL) != 0) {



                if (groupSearchCheckItemViewModel != null) {
                    // read groupSearchCheckItemViewModel.observableField
                    groupSearchCheckItemViewModelObservableField = groupSearchCheckItemViewModel.observableField;
                }
                // Runs even with a null field, so slot 0 always follows the field the view model
                // currently holds.
                updateRegistration(0, groupSearchCheckItemViewModelObservableField);


                if (groupSearchCheckItemViewModelObservableField != null) {
                    // read groupSearchCheckItemViewModel.observableField.get()
                    groupSearchCheckItemViewModelObservableFieldGet = groupSearchCheckItemViewModelObservableField.get();
                }


                // When the view model, field or entity is null, every read is skipped: gender and
                // the strings stay null, and isCheck stays false.
                if (groupSearchCheckItemViewModelObservableFieldGet != null) {
                    // read groupSearchCheckItemViewModel.observableField.get().gender
                    groupSearchCheckItemViewModelObservableFieldGetGender = groupSearchCheckItemViewModelObservableFieldGet.getGender();
                    // read groupSearchCheckItemViewModel.observableField.get().realName
                    groupSearchCheckItemViewModelObservableFieldGetRealName = groupSearchCheckItemViewModelObservableFieldGet.getRealName();
                    // read groupSearchCheckItemViewModel.observableField.get().boardInfo
                    groupSearchCheckItemViewModelObservableFieldGetBoardInfo = groupSearchCheckItemViewModelObservableFieldGet.getBoardInfo();
                    // read groupSearchCheckItemViewModel.observableField.get().issueName
                    groupSearchCheckItemViewModelObservableFieldGetIssueName = groupSearchCheckItemViewModelObservableFieldGet.getIssueName();
                    // read groupSearchCheckItemViewModel.observableField.get().failDanceName
                    groupSearchCheckItemViewModelObservableFieldGetFailDanceName = groupSearchCheckItemViewModelObservableFieldGet.getFailDanceName();
                    // read groupSearchCheckItemViewModel.observableField.get().isCheck
                    groupSearchCheckItemViewModelObservableFieldGetIsCheck = groupSearchCheckItemViewModelObservableFieldGet.isCheck();
                }
            // Bits 0x10 through 0x8000 set in this pass only record which branch each condition
            // took; they live in the local copy, and neither later mask (0xb, 0xa) includes them.
            if((dirtyFlags & 0xbL) != 0) {
                if(groupSearchCheckItemViewModelObservableFieldGetIsCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(groupSearchCheckItemViewModel.observableField.get().gender)
                groupSearchCheckItemViewModelObservableFieldGetGenderUnbox = ViewDataBinding.safeUnbox(groupSearchCheckItemViewModelObservableFieldGetGender);
                // read TextUtils.isEmpty(groupSearchCheckItemViewModel.observableField.get().boardInfo)
                groupSearchCheckItemViewModelObservableFieldGetBoardInfoIsEmpty = TextUtils.isEmpty(groupSearchCheckItemViewModelObservableFieldGetBoardInfo);
                // read TextUtils.isEmpty(groupSearchCheckItemViewModel.observableField.get().issueName)
                groupSearchCheckItemViewModelObservableFieldGetIssueNameIsEmpty = TextUtils.isEmpty(groupSearchCheckItemViewModelObservableFieldGetIssueName);
                // read TextUtils.isEmpty(groupSearchCheckItemViewModel.observableField.get().failDanceName)
                groupSearchCheckItemViewModelObservableFieldGetFailDanceNameIsEmpty = TextUtils.isEmpty(groupSearchCheckItemViewModelObservableFieldGetFailDanceName);
                // read groupSearchCheckItemViewModel.observableField.get().isCheck ? R.mipmap.ic_course_check : R.mipmap.ic_course_uncheck
                ivCheckAndroidRMipmapIcCourseCheckivCheckAndroidRMipmapIcCourseUncheck = ((groupSearchCheckItemViewModelObservableFieldGetIsCheck) ? (R.mipmap.ic_course_check) : (R.mipmap.ic_course_uncheck));
            // TextUtils.isEmpty counts null and zero length as empty, so a null or "" board info
            // is shown as the R.string.empty text, while a value such as "A1" is shown as is.
            if((dirtyFlags & 0xbL) != 0) {
                if(groupSearchCheckItemViewModelObservableFieldGetBoardInfoIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The issue name follows the same rule: null or "" is replaced by the R.string.empty
            // text.
            if((dirtyFlags & 0xbL) != 0) {
                if(groupSearchCheckItemViewModelObservableFieldGetIssueNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // An empty failed-dance name both hides its view (GONE) and swaps the name for
            // R.string.empty. Example: "X" gives visible text made of R.string.un_pass_dance
            // followed by X, while null gives hidden text made of un_pass_dance followed by the
            // empty-string resource.
            if((dirtyFlags & 0xbL) != 0) {
                if(groupSearchCheckItemViewModelObservableFieldGetFailDanceNameIsEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(groupSearchCheckItemViewModel.observableField.get().gender) == 0
                groupSearchCheckItemViewModelObservableFieldGetGenderIsZero = (groupSearchCheckItemViewModelObservableFieldGetGenderUnbox) == (0);
                // read TextUtils.isEmpty(groupSearchCheckItemViewModel.observableField.get().failDanceName) ? View.GONE : View.VISIBLE
                groupSearchCheckItemViewModelObservableFieldGetFailDanceNameIsEmptyViewGONEViewVISIBLE = ((groupSearchCheckItemViewModelObservableFieldGetFailDanceNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // safeUnbox turns a null gender into 0. Example: gender null or 0 picks R.string.boy,
            // and gender 1 picks R.string.girl.
            if((dirtyFlags & 0xbL) != 0) {
                if(groupSearchCheckItemViewModelObservableFieldGetGenderIsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(groupSearchCheckItemViewModel.observableField.get().gender) == 0 ? TextGender.getResources().getString(R.string.boy) : TextGender.getResources().getString(R.string.girl)
                textGenderAndroidStringBoyTextGenderAndroidStringGirl = ((groupSearchCheckItemViewModelObservableFieldGetGenderIsZero) ? (textGender.getResources().getString(R.string.boy)) : (textGender.getResources().getString(R.string.girl)));
                // read TextUtils.isEmpty(groupSearchCheckItemViewModel.observableField.get().boardInfo) ? TextBoardInfo.getResources().getString(R.string.empty) : groupSearchCheckItemViewModel.observableField.get().boardInfo
                groupSearchCheckItemViewModelObservableFieldGetBoardInfoIsEmptyTextBoardInfoGetResourcesGetString = ((groupSearchCheckItemViewModelObservableFieldGetBoardInfoIsEmpty) ? (textBoardInfo.getResources().getString(R.string.empty)) : (groupSearchCheckItemViewModelObservableFieldGetBoardInfo));
                // read TextUtils.isEmpty(groupSearchCheckItemViewModel.observableField.get().issueName) ? TextIssueName.getResources().getString(R.string.empty) : groupSearchCheckItemViewModel.observableField.get().issueName
                groupSearchCheckItemViewModelObservableFieldGetIssueNameIsEmptyTextIssueNameGetResourcesGetString = ((groupSearchCheckItemViewModelObservableFieldGetIssueNameIsEmpty) ? (textIssueName.getResources().getString(R.string.empty)) : (groupSearchCheckItemViewModelObservableFieldGetIssueName));
                // read TextUtils.isEmpty(groupSearchCheckItemViewModel.observableField.get().failDanceName) ? TextFailDanceName.getResources().getString(R.string.empty) : groupSearchCheckItemViewModel.observableField.get().failDanceName
                groupSearchCheckItemViewModelObservableFieldGetFailDanceNameIsEmptyTextFailDanceNameGetResourcesGetString = ((groupSearchCheckItemViewModelObservableFieldGetFailDanceNameIsEmpty) ? (textFailDanceName.getResources().getString(R.string.empty)) : (groupSearchCheckItemViewModelObservableFieldGetFailDanceName));
                // read TextFailDanceName.getResources().getString(R.string.un_pass_dance) + the fail dance name text
                textFailDanceNameGetResourcesGetStringUnPassDanceFailDanceName = textFailDanceName.getResources().getString(R.string.un_pass_dance) + groupSearchCheckItemViewModelObservableFieldGetFailDanceNameIsEmptyTextFailDanceNameGetResourcesGetString;
        }
        // The command belongs to the view model and not to the entity, so it is reread only on a
        // new view model or a full refresh (mask 0xa).
        if ((dirtyFlags & 0xaL) != 0) {

                if (groupSearchCheckItemViewModel != null) {
                    // read groupSearchCheckItemViewModel.check
                    groupSearchCheckItemViewModelCheck = groupSearchCheckItemViewModel.check;
                }
        }
        // All six views are written together whenever any 0xb bit is set, even if only one entity
        // property changed.
        if ((dirtyFlags & 0xbL) != 0) {

            // With no entity isCheck is false, so the unchecked icon resource is passed.
            ViewAdapter.setSrc(this.ivCheck, ivCheckAndroidRMipmapIcCourseCheckivCheckAndroidRMipmapIcCourseUncheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBoardInfo, groupSearchCheckItemViewModelObservableFieldGetBoardInfoIsEmptyTextBoardInfoGetResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFailDanceName, textFailDanceNameGetResourcesGetStringUnPassDanceFailDanceName);
            this.textFailDanceName.setVisibility(groupSearchCheckItemViewModelObservableFieldGetFailDanceNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGender, textGenderAndroidStringBoyTextGenderAndroidStringGirl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIssueName, groupSearchCheckItemViewModelObservableFieldGetIssueNameIsEmptyTextIssueNameGetResourcesGetString);
            // The real name is passed unchanged, with no empty fallback, unlike the board info and
            // the issue name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRealName, groupSearchCheckItemViewModelObservableFieldGetRealName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null view model passes a null command here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutRoot, groupSearchCheckItemViewModelCheck, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
