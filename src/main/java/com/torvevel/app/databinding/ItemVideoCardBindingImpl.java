/*
 * Binds one exam video card to the ExamBoardVideoEntity held in the view model's observableField.
 * The dance type name and dance intro go into two text views, each replaced by the R.string.empty
 * resource when missing, and the cover URL goes into the round image. The setters and the
 * observable callback mark bits in mDirtyFlags and request a rebind, and executeBindings consumes
 * those bits. Taps on the inner LinearLayout, not on the root, pass the current entity to the
 * OnItemListener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Implements the generated click listener interface so that mCallback67, with source id 1, routes
 * taps into _internalCallbackOnClick.
 */
public class ItemVideoCardBindingImpl extends ItemVideoCardBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all five slots come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.torvevel.app.weight.RoundImageView mboundView4;
    /**
     * The one click handler, created once in the constructor and attached to mboundView1 during a
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public ItemVideoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: the root, the clickable row, two text views and the cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, number 0, for the view model's observableField; no views are
        // handed to the superclass.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.torvevel.app.weight.RoundImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in: 0x8 is inside both masks that
                // executeBindings tests, so the texts, the image and the click listener are all
                // set again.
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
        // Other ids return false.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.examVideoItemViewModel == variableId) {
            setExamVideoItemViewModel((com.torvevel.app.ui.mine.viewmodel.ExamVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * In this class bit 0x2 marks the listener. It lies outside both masks, so a new listener
     * updates no view and is read only when a tap arrives.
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
    /**
     * Bit 0x4 marks the view model and lies inside the 0xd mask, so the next pass registers
     * observableField again and refreshes both texts and the image.
     */
    @Override
    public void setExamVideoItemViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.ExamVideoItemViewModel ExamVideoItemViewModel) {
        this.mExamVideoItemViewModel = ExamVideoItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.examVideoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeExamVideoItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamVideoItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity> ExamVideoItemViewModelObservableField, int fieldId) {
        // Only BR._all, which ObservableField.set uses for its changes, sets bit 0x1; returning
        // true asks the base class for a rebind.
        if (fieldId == com.torvevel.app.BR._all) {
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
        // Snapshots and clears the flags under the lock, so a change that arrives while the views
        // are being updated sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.mine.viewmodel.ExamVideoItemViewModel examVideoItemViewModel = mExamVideoItemViewModel;
        java.lang.String examVideoItemViewModelObservableFieldCoverUrl = null;
        boolean examVideoItemViewModelObservableFieldDanceTypeNameIsEmpty = false;
        java.lang.String examVideoItemViewModelObservableFieldDanceTypeName = null;
        com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity examVideoItemViewModelObservableFieldGet = null;
        java.lang.String examVideoItemViewModelObservableFieldDanceTypeNameMboundView2AndroidStringEmpty = null;
        java.lang.String examVideoItemViewModelObservableFieldDanceIntroMboundView3AndroidStringEmpty = null;
        java.lang.String examVideoItemViewModelObservableFieldDanceIntro = null;
        boolean examVideoItemViewModelObservableFieldDanceIntroIsEmpty = false;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity> examVideoItemViewModelObservableField = null;

        // 0xd is 0x1 plus 0x4 plus 0x8: a new entity, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (examVideoItemViewModel != null) {
                    // read examVideoItemViewModel.observableField
                    examVideoItemViewModelObservableField = examVideoItemViewModel.observableField;
                }
                // Moves the slot 0 listener onto the current observableField; null only
                // unregisters the old one.
                updateRegistration(0, examVideoItemViewModelObservableField);


                if (examVideoItemViewModelObservableField != null) {
                    // read examVideoItemViewModel.observableField.get()
                    examVideoItemViewModelObservableFieldGet = examVideoItemViewModelObservableField.get();
                }


                // Without an entity, all three values stay null.
                if (examVideoItemViewModelObservableFieldGet != null) {
                    // read examVideoItemViewModel.observableField.get().getCoverUrl()
                    examVideoItemViewModelObservableFieldCoverUrl = examVideoItemViewModelObservableFieldGet.getCoverUrl();
                    // read examVideoItemViewModel.observableField.get().getDanceTypeName()
                    examVideoItemViewModelObservableFieldDanceTypeName = examVideoItemViewModelObservableFieldGet.getDanceTypeName();
                    // read examVideoItemViewModel.observableField.get().getDanceIntro()
                    examVideoItemViewModelObservableFieldDanceIntro = examVideoItemViewModelObservableFieldGet.getDanceIntro();
                }


                    // read TextUtils.isEmpty(examVideoItemViewModel.observableField.get().getDanceTypeName())
                    examVideoItemViewModelObservableFieldDanceTypeNameIsEmpty = android.text.TextUtils.isEmpty(examVideoItemViewModelObservableFieldDanceTypeName);
                    // read TextUtils.isEmpty(examVideoItemViewModel.observableField.get().getDanceIntro())
                    examVideoItemViewModelObservableFieldDanceIntroIsEmpty = android.text.TextUtils.isEmpty(examVideoItemViewModelObservableFieldDanceIntro);
                if((dirtyFlags & 0xdL) != 0) {
                    if(examVideoItemViewModelObservableFieldDanceTypeNameIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(examVideoItemViewModelObservableFieldDanceIntroIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read TextUtils.isEmpty(examVideoItemViewModel.observableField.get().getDanceTypeName()) ? @string/empty : examVideoItemViewModel.observableField.get().getDanceTypeName()
                    examVideoItemViewModelObservableFieldDanceTypeNameMboundView2AndroidStringEmpty = ((examVideoItemViewModelObservableFieldDanceTypeNameIsEmpty) ? (mboundView2.getResources().getString(R.string.empty)) : (examVideoItemViewModelObservableFieldDanceTypeName));
                    // read TextUtils.isEmpty(examVideoItemViewModel.observableField.get().getDanceIntro()) ? @string/empty : examVideoItemViewModel.observableField.get().getDanceIntro()
                    examVideoItemViewModelObservableFieldDanceIntroMboundView3AndroidStringEmpty = ((examVideoItemViewModelObservableFieldDanceIntroIsEmpty) ? (mboundView3.getResources().getString(R.string.empty)) : (examVideoItemViewModelObservableFieldDanceIntro));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback67 never changes, so the click listener is attached to the row only on a
            // full rebind.
            this.mboundView1.setOnClickListener(mCallback67);
        }
        // TextUtils.isEmpty is true for both null and zero-length strings, so a missing entity or
        // a blank field shows the R.string.empty text. For example, a danceTypeName of null shows
        // that resource, while "Jazz" shows "Jazz".
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, examVideoItemViewModelObservableFieldDanceTypeNameMboundView2AndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, examVideoItemViewModelObservableFieldDanceIntroMboundView3AndroidStringEmpty);
            // Loads the cover through the mvvmhabit image adapter, with R.mipmap.ic_icon passed as
            // the adapter's resource argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, examVideoItemViewModelObservableFieldCoverUrl, com.torvevel.app.R.mipmap.ic_icon);
        }
    }
    /**
     * sourceId is not examined, because mCallback67 is the only callback. The listener, the view
     * model and its observableField must all be non-null for the tap to do anything.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // examVideoItemViewModel
        com.torvevel.app.ui.mine.viewmodel.ExamVideoItemViewModel examVideoItemViewModel = mExamVideoItemViewModel;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // examVideoItemViewModel != null
        boolean examVideoItemViewModelJavaLangObjectNull = false;
        // examVideoItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity> examVideoItemViewModelObservableField = null;
        // examVideoItemViewModel.observableField != null
        boolean examVideoItemViewModelObservableFieldJavaLangObjectNull = false;
        // examVideoItemViewModel.observableField.get()
        com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity examVideoItemViewModelObservableFieldGet = null;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {


            examVideoItemViewModelJavaLangObjectNull = (examVideoItemViewModel) != (null);
            if (examVideoItemViewModelJavaLangObjectNull) {


                examVideoItemViewModelObservableField = examVideoItemViewModel.observableField;

                examVideoItemViewModelObservableFieldJavaLangObjectNull = (examVideoItemViewModelObservableField) != (null);
                if (examVideoItemViewModelObservableFieldJavaLangObjectNull) {




                    examVideoItemViewModelObservableFieldGet = examVideoItemViewModelObservableField.get();

                    // The entity from get() is handed over even when it is null.
                    onItemListener.onItemClick(examVideoItemViewModelObservableFieldGet);
                }
            }
        }
    }
    // dirty bits: 0x1 observableField, 0x2 listener, 0x4 view model, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
