/*
 * Binds a student-evaluation list item. It reads a CourseCommentEntity from the view model's
 * observableField and shows the entity's username, avatar URL, creation time and content, plus a
 * five-star row in which each star is yellow or gray according to the score. Setters and field
 * changes set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits
 * and, when any data bit is set, recomputes every view from the entity. A root click hands the
 * current entity to the OnItemListener, which is read at click time. Only replacing the entity in
 * the field is observed, because the entity itself is never registered.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvevel.app.BR;

public class ItemStudentEvaluationBindingImpl extends ItemStudentEvaluationBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts or extra id-only views are mapped, so all ten bound views come from the
     * tagged bindings array.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3 and mboundView9 show the entity's createTime and content, and mboundView4 to
     * mboundView8 are the five star images, first to fifth.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click listener with source id 1 that forwards root clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStudentEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 10 views: 0 is the root, 1 the avatar, 2 the user name, 3 the time, 4 to 8 the
        // stars and 9 the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStudentEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, index 0, for the view model's observableField. The name
        // TextView is bindings[2] and the avatar is bindings[1], passed in the superclass's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        this.itemUserName.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind so that the click listener and every text and image get
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for observableField changed, 0x2 for listener replaced, 0x4 for
                // view model replaced and 0x8 for full rebind. Bits 0x10 to 0x2000 appear only in
                // the local copy inside executeBindings, for the star choices.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.onItemListener == variableId) {
            // A variable of the wrong type fails this cast with ClassCastException.
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.studentEvaluationItemViewModel == variableId) {
            setStudentEvaluationItemViewModel((com.torvevel.app.ui.coursedetail.itemmodel.StudentEvaluationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x2 lies outside masks 0xd and 0x8, so a new listener changes no view; the click
            // handler reads it when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    public void setStudentEvaluationItemViewModel(@Nullable com.torvevel.app.ui.coursedetail.itemmodel.StudentEvaluationItemViewModel StudentEvaluationItemViewModel) {
        this.mStudentEvaluationItemViewModel = StudentEvaluationItemViewModel;
        synchronized(this) {
            // 0x4 lies inside mask 0xd, so a new view model causes a full re-read of its field and
            // entity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.studentEvaluationItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentEvaluationItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentEvaluationItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity> StudentEvaluationItemViewModelObservableField, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the item dirty; any other property
        // id returns false.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter called during this pass
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the variables once into locals keeps this pass consistent even if a setter swaps
        // them partway through.
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.coursedetail.itemmodel.StudentEvaluationItemViewModel studentEvaluationItemViewModel = mStudentEvaluationItemViewModel;
        java.lang.Integer studentEvaluationItemViewModelObservableFieldScore = null;
        java.lang.String itemUserNameObservableFieldUsername = null;
        java.lang.String studentEvaluationItemViewModelObservableFieldUserHeadImg = null;
        java.lang.String studentEvaluationItemViewModelObservableFieldCreateTime = null;
        java.lang.String studentEvaluationItemViewModelObservableFieldContent = null;
        com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity studentEvaluationItemViewModelObservableFieldGet = null;
        // safeUnbox turns a missing score into 0, so an entity with a null score, or a null
        // entity, shows five gray stars.
        int androidxDatabindingViewDataBindingSafeUnboxStudentEvaluationItemViewModelObservableFieldScore = 0;
        // scoreIntN: score > N, i.e. the (N + 1)-th star is lit
        boolean studentEvaluationItemViewModelObservableFieldScoreInt0 = false;
        boolean studentEvaluationItemViewModelObservableFieldScoreInt1 = false;
        boolean studentEvaluationItemViewModelObservableFieldScoreInt2 = false;
        boolean studentEvaluationItemViewModelObservableFieldScoreInt3 = false;
        boolean studentEvaluationItemViewModelObservableFieldScoreInt4 = false;
        int mboundView4Src = 0;
        int mboundView5Src = 0;
        int mboundView6Src = 0;
        int mboundView7Src = 0;
        int mboundView8Src = 0;
        androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity> studentEvaluationItemViewModelObservableField = null;

        // 0xd is 0x1|0x4|0x8, so the data views update when the field changed, when the view model
        // was replaced or when everything was invalidated, but not for a listener change alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (studentEvaluationItemViewModel != null) {
                    // read studentEvaluationItemViewModel.observableField
                    studentEvaluationItemViewModelObservableField = studentEvaluationItemViewModel.observableField;
                }
                // Moves the slot-0 observer to the current field, or drops it when the view model
                // or its field is null.
                updateRegistration(0, studentEvaluationItemViewModelObservableField);


                if (studentEvaluationItemViewModelObservableField != null) {
                    // read studentEvaluationItemViewModel.observableField.get()
                    studentEvaluationItemViewModelObservableFieldGet = studentEvaluationItemViewModelObservableField.get();
                }


                // With a null entity, every text, the URL and the score stay null.
                if (studentEvaluationItemViewModelObservableFieldGet != null) {
                    // read studentEvaluationItemViewModel.observableField.get().userHeadImg
                    studentEvaluationItemViewModelObservableFieldUserHeadImg = studentEvaluationItemViewModelObservableFieldGet.getUserHeadImg();
                    // read studentEvaluationItemViewModel.observableField.get().score
                    studentEvaluationItemViewModelObservableFieldScore = studentEvaluationItemViewModelObservableFieldGet.getScore();
                    // read studentEvaluationItemViewModel.observableField.get().createTime
                    studentEvaluationItemViewModelObservableFieldCreateTime = studentEvaluationItemViewModelObservableFieldGet.getCreateTime();
                    // read studentEvaluationItemViewModel.observableField.get().content
                    studentEvaluationItemViewModelObservableFieldContent = studentEvaluationItemViewModelObservableFieldGet.getContent();
                    // read studentEvaluationItemViewModel.observableField.get().username
                    itemUserNameObservableFieldUsername = studentEvaluationItemViewModelObservableFieldGet.getUsername();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(studentEvaluationItemViewModel.observableField.get().score)
                androidxDatabindingViewDataBindingSafeUnboxStudentEvaluationItemViewModelObservableFieldScore = androidx.databinding.ViewDataBinding.safeUnbox(studentEvaluationItemViewModelObservableFieldScore);
                // read androidx.databinding.ViewDataBinding.safeUnbox(studentEvaluationItemViewModel.observableField.get().score) > 0
                studentEvaluationItemViewModelObservableFieldScoreInt0 = (androidxDatabindingViewDataBindingSafeUnboxStudentEvaluationItemViewModelObservableFieldScore) > (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(studentEvaluationItemViewModel.observableField.get().score) > 2
                studentEvaluationItemViewModelObservableFieldScoreInt2 = (androidxDatabindingViewDataBindingSafeUnboxStudentEvaluationItemViewModelObservableFieldScore) > (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(studentEvaluationItemViewModel.observableField.get().score) > 4
                studentEvaluationItemViewModelObservableFieldScoreInt4 = (androidxDatabindingViewDataBindingSafeUnboxStudentEvaluationItemViewModelObservableFieldScore) > (4);
                // read androidx.databinding.ViewDataBinding.safeUnbox(studentEvaluationItemViewModel.observableField.get().score) > 1
                studentEvaluationItemViewModelObservableFieldScoreInt1 = (androidxDatabindingViewDataBindingSafeUnboxStudentEvaluationItemViewModelObservableFieldScore) > (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(studentEvaluationItemViewModel.observableField.get().score) > 3
                studentEvaluationItemViewModelObservableFieldScoreInt3 = (androidxDatabindingViewDataBindingSafeUnboxStudentEvaluationItemViewModelObservableFieldScore) > (3);
            // Each star choice also sets one of two branch bits in the local copy, for example
            // 0x80 when score > 0 and 0x40 otherwise. These bits never reach mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(studentEvaluationItemViewModelObservableFieldScoreInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(studentEvaluationItemViewModelObservableFieldScoreInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(studentEvaluationItemViewModelObservableFieldScoreInt4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(studentEvaluationItemViewModelObservableFieldScoreInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(studentEvaluationItemViewModelObservableFieldScoreInt3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Worked example: a score of 3 makes >0, >1 and >2 true and >3 and >4 false, so
            // mboundView4, 5 and 6 are yellow while 7 and 8 are gray. A score of 5 or more lights
            // all five stars, and 0 or less lights none.
            mboundView4Src = studentEvaluationItemViewModelObservableFieldScoreInt0 ? com.torvevel.app.R.mipmap.ic_solid_yellow_star : com.torvevel.app.R.mipmap.ic_solid_gray_star;
            mboundView6Src = studentEvaluationItemViewModelObservableFieldScoreInt2 ? com.torvevel.app.R.mipmap.ic_solid_yellow_star : com.torvevel.app.R.mipmap.ic_solid_gray_star;
            mboundView8Src = studentEvaluationItemViewModelObservableFieldScoreInt4 ? com.torvevel.app.R.mipmap.ic_solid_yellow_star : com.torvevel.app.R.mipmap.ic_solid_gray_star;
            mboundView5Src = studentEvaluationItemViewModelObservableFieldScoreInt1 ? com.torvevel.app.R.mipmap.ic_solid_yellow_star : com.torvevel.app.R.mipmap.ic_solid_gray_star;
            mboundView7Src = studentEvaluationItemViewModelObservableFieldScoreInt3 ? com.torvevel.app.R.mipmap.ic_solid_yellow_star : com.torvevel.app.R.mipmap.ic_solid_gray_star;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserName, itemUserNameObservableFieldUsername);
            // The avatar URL goes to setImageUri, with ic_default_head passed as the fallback
            // resource argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, studentEvaluationItemViewModelObservableFieldUserHeadImg, com.torvevel.app.R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentEvaluationItemViewModelObservableFieldCreateTime);
            // Every star is set on each data pass, so a lower score turns previously lit stars
            // back to gray.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView4, mboundView4Src);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView5, mboundView5Src);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView6, mboundView6Src);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView7, mboundView7Src);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView8, mboundView8Src);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, studentEvaluationItemViewModelObservableFieldContent);
        }
        // The root click listener is set only on a full rebind; it needs no data, because the
        // handler reads the variables when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // studentEvaluationItemViewModel != null
        boolean studentEvaluationItemViewModelJavaLangObjectNull = false;
        // studentEvaluationItemViewModel.observableField.get()
        com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity studentEvaluationItemViewModelObservableFieldGet = null;
        // studentEvaluationItemViewModel
        com.torvevel.app.ui.coursedetail.itemmodel.StudentEvaluationItemViewModel studentEvaluationItemViewModel = mStudentEvaluationItemViewModel;
        // studentEvaluationItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity> studentEvaluationItemViewModelObservableField = null;



        // onItemListener != null
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        // studentEvaluationItemViewModel != null
        studentEvaluationItemViewModelJavaLangObjectNull = (studentEvaluationItemViewModel) != (null);

        // onItemClick runs only when the listener, the view model and the field are all non-null;
        // a null entity inside the field is still passed on.
        if (onItemListenerJavaLangObjectNull) {




            if ((onItemListenerJavaLangObjectNull) && (studentEvaluationItemViewModelJavaLangObjectNull)) {


                    // read studentEvaluationItemViewModel.observableField
                    studentEvaluationItemViewModelObservableField = studentEvaluationItemViewModel.observableField;


                if (studentEvaluationItemViewModelObservableField != null) {
                    // read studentEvaluationItemViewModel.observableField.get()
                    studentEvaluationItemViewModelObservableFieldGet = studentEvaluationItemViewModelObservableField.get();


                    onItemListener.onItemClick(studentEvaluationItemViewModelObservableFieldGet);
                }
            }
        }
    }
}
