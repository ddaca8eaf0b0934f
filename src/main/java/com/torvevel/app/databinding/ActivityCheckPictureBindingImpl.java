/*
 * Drives a picture-selection screen from CheckPictureViewModel. rv shows the model's
 * observableList in a four-column grid through the given adapter and item binding, and the submit
 * button's text, text color and background follow checkNum. mDirtyFlags records what changed: 0x1
 * the list, 0x2 checkNum, 0x4 the view model, 0x8 the adapter and 0x10 a full refresh.
 * executeBindings snapshots and clears these bits under the lock, then recomputes only the outputs
 * whose masks match. Bits from 0x20 up are set only on the local snapshot, to mark which side of
 * checkNum > 0 was taken.
 */
package com.torvevel.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityCheckPictureBindingImpl extends ActivityCheckPictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // back and refreshLayout are found only by id, in slots 3 and 4; submit and rv take slots
        // 1 and 2.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityCheckPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCheckPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to observableList and slot 1 to checkNum.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested against the stored flags (0x16 and 0x1d), so
                // this bit alone refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Other ids return false.
        if (BR.checkPictureViewModel == variableId) {
            setCheckPictureViewModel((com.torvevel.app.ui.mine.viewmodel.CheckPictureViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckPictureViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.CheckPictureViewModel CheckPictureViewModel) {
        this.mCheckPictureViewModel = CheckPictureViewModel;
        synchronized(this) {
            // 0x4 falls in both 0x16 and 0x1d, so a new model restyles the button and rebinds the
            // list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkPictureViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 falls only in 0x1d, so a new adapter rebinds rv but leaves the submit button
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckPictureViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeCheckPictureViewModelCheckNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckPictureViewModelObservableList(ObservableList<MultiItemViewModel> CheckPictureViewModelObservableList, int fieldId) {
        // Marks 0x1 only for the whole-object id, which rebinds rv through mask 0x1d.
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckPictureViewModelCheckNum(androidx.databinding.ObservableField<java.lang.Integer> CheckPictureViewModelCheckNum, int fieldId) {
        // Marks 0x2, which is part of 0x16 only, so a new count restyles the button without
        // touching rv.
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // checkPictureViewModel.checkNum.get()
        java.lang.Integer checkPictureViewModelCheckNumGet = null;
        com.torvevel.app.ui.mine.viewmodel.CheckPictureViewModel checkPictureViewModel = mCheckPictureViewModel;
        OnItemBind<MultiItemViewModel> checkPictureViewModelOnItemBind = null;
        // checkPictureViewModel.checkNum.get() > 0
        boolean checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0 = false;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        ObservableList checkPictureViewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Integer> checkPictureViewModelCheckNum = null;
        // checkPictureViewModel != null
        boolean checkPictureViewModelJavaLangObjectNull = false;
        // checkPictureViewModel.checkNum.get() > 0 ? @color/color_232323 : @color/text_hint
        int checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0ColorJavaLangObjectColorColor232323ColorTextHint = 0;
        // checkPictureViewModel.checkNum.get() > 0 ? @drawable/shape_login_btn_18 : @drawable/shape_view_round_18_232323
        Drawable checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0DrawableJavaLangObjectDrawableShapeLoginBtn18ShapeViewRound18232323 = null;

        java.lang.String androidStringBracketsLeft20 = null;
        java.lang.String androidStringBracketsRight20 = null;
        java.lang.String androidStringOk0 = null;
        // count in brackets, only built while checkNum > 0
        java.lang.String checkPictureViewModelCheckNumGetJavaLangObjectInt0 = null;
        java.lang.String androidStringOkAndroidStringEmpty0 = null;
        java.lang.String androidStringBracketsLeft2JavaLangObjectIntegerCheckPictureViewModelCheckNumGetAndroidStringBracketsRight2 = null;
        // text of the submit button
        java.lang.String checkPictureViewModelCheckNumJavaLangObjectInt0 = null;

        // Mask 0x16 covers a full refresh, a model swap or a checkNum change.
        if ((dirtyFlags & 0x16L) != 0) {

                checkPictureViewModelJavaLangObjectNull = (checkPictureViewModel) != (null);
            if (checkPictureViewModelJavaLangObjectNull) {
                checkPictureViewModelCheckNum = checkPictureViewModel.checkNum;
            }

            // Points slot 1 at the current checkNum so later changes come back through
            // onFieldChange. With a null model, null is passed and the old registration is
            // dropped.
            updateRegistration(1, checkPictureViewModelCheckNum);

            if (checkPictureViewModelCheckNum != null) {
                checkPictureViewModelCheckNumGet = checkPictureViewModelCheckNum.get();
            }

                // safeUnbox turns a null count into 0, so a missing model or count is treated as
                // nothing selected.
                checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0 = safeUnbox(checkPictureViewModelCheckNumGet) > 0;
            if((dirtyFlags & 0x16L) != 0) {
                if(checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0) {
                        // Only 0x40 is read later, to build the bracketed count. For example,
                        // checkNum 3 sets it, while checkNum 0 sets 0x20 and 0x80 instead.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                if(checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // A positive count gives color_232323 text on shape_login_btn_18; a zero or null
                // count gives text_hint on shape_view_round_18_232323.
                checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0ColorJavaLangObjectColorColor232323ColorTextHint = ((checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0) ? (getColorFromResource(submit, R.color.color_232323)) : (getColorFromResource(submit, R.color.text_hint)));
                checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0DrawableJavaLangObjectDrawableShapeLoginBtn18ShapeViewRound18232323 = ((checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0) ? (getDrawableFromResource(submit, R.drawable.shape_login_btn_18)) : (getDrawableFromResource(submit, R.drawable.shape_view_round_18_232323)));
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only when 0x40 was just set, so the count string is built from the same
            // checkNumGet read above.
            androidStringBracketsLeft20 = submit.getResources().getString(R.string.brackets_left2);
            androidStringBracketsRight20 = submit.getResources().getString(R.string.brackets_right2);
            // With checkNum 3 this yields brackets_left2 followed by 3, and the next line appends
            // brackets_right2.
            androidStringBracketsLeft2JavaLangObjectIntegerCheckPictureViewModelCheckNumGetAndroidStringBracketsRight2 = (androidStringBracketsLeft20) + (safeUnbox(checkPictureViewModelCheckNumGet));
            checkPictureViewModelCheckNumGetJavaLangObjectInt0 = (androidStringBracketsLeft2JavaLangObjectIntegerCheckPictureViewModelCheckNumGetAndroidStringBracketsRight2) + (androidStringBracketsRight20);
        }

        if ((dirtyFlags & 0x16L) != 0) {
                // The button text is the ok string followed by either the bracketed count or the
                // empty string resource, so a count of 0 shows ok plus empty.
                androidStringOkAndroidStringEmpty0 = (checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0) ? (checkPictureViewModelCheckNumGetJavaLangObjectInt0) : submit.getResources().getString(R.string.empty);
                androidStringOk0 = submit.getResources().getString(R.string.ok);
                checkPictureViewModelCheckNumJavaLangObjectInt0 = (androidStringOk0) + (androidStringOkAndroidStringEmpty0);
        }
        // Mask 0x1d covers a full refresh, a model swap, an adapter swap or a list change; a
        // checkNum change alone (0x2) skips this block.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (checkPictureViewModel != null) {
                    checkPictureViewModelOnItemBind = checkPictureViewModel.onItemBind;
                    checkPictureViewModelObservableList = checkPictureViewModel.observableList;
                }
                // Slot 0 follows the current observableList; with no model, the registration is
                // dropped and rv gets a null list and a null item binding.
                updateRegistration(0, checkPictureViewModelObservableList);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The four-column grid is set only on a full refresh; none of the other changes touch
            // the layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Passes the item binding, the list and the bound adapter together, so a change to any
            // of them, or a whole-list notification, rebinds rv here.
            BindingRecyclerViewAdapters.setAdapter(this.rv, BindingCollectionAdapters.<MultiItemViewModel>toItemBinding(checkPictureViewModelOnItemBind), checkPictureViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Background, color and text are applied together from values computed in the 0x16
            // block, so all three always reflect the same count.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submit, checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0DrawableJavaLangObjectDrawableShapeLoginBtn18ShapeViewRound18232323);
            this.submit.setTextColor(checkPictureViewModelCheckNumGetJavaLangObjectNullIntegerGet0ColorJavaLangObjectColorColor232323ColorTextHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, checkPictureViewModelCheckNumJavaLangObjectInt0);
        }
    }
}
