/*
 * Binds one list-item layout, made of a RelativeLayout root, a clickable LinearLayout and five
 * TextViews, to a RecyclePublicItemViewModel and an OnItemListener. Setters and observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of
 * those bits, clears them, reads the item's entity and the parent view model's auth-type flag, and
 * rewrites only the texts whose inputs changed. A tap on the LinearLayout goes through the
 * OnClickListener with id 1 to _internalCallbackOnClick, which hands the current entity to the
 * listener. Registration slots 0 to 2 watch the three ObservableFields, so a change to any of them
 * sets its bit and triggers another pass.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the click callback built in the constructor can call back
 * into _internalCallbackOnClick on this instance.
 */
public class ItemRecyclePublicBindingImpl extends ItemRecyclePublicBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included layouts and no views mapped by id, and
     * mapBindings fills the bindings array only from the tagged views.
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
     * mboundView1 is the view that gets mCallback68 as its click listener, so taps on it reach
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 to mboundView6 receive, in order, exam time, real name, id card, type plus board
     * info, and grade result, each put after a string resource.
     */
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    /**
     * mapBindings walks the root and collects 7 views into the bindings array by their tag index,
     * and that count must match the seven mboundView fields read by the private constructor.
     */
    public ItemRecyclePublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecyclePublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three local observable slots, matching the ids 0, 1 and 2 used by
        // updateRegistration and by the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once its view has been read from bindings, so binding tags do
        // not stay on the views.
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
        // Attaching this binding to the root lets a later lookup on the root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback68 = new OnClickListener(this, 1);
        // This call must come after mCallback68 is created, because the first executeBindings pass
        // sets that listener on mboundView1 under flag 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet it reaches every branch: 0x20 & 0x37 and 0x20 & 0x31 are
                // both nonzero, so one full pass rewrites all texts and the click listener. This
                // assignment also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock that the setters and onFieldChange use to write
            // the flags, so a bit set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for an id this layout does not declare. A
        // value of the wrong type makes the cast throw.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.recyclePublicItemViewModel == variableId) {
            setRecyclePublicItemViewModel((com.torvevel.app.ui.recycle.itemmodel.RecyclePublicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x8 is in neither mask of executeBindings (0x8 & 0x37 and 0x8 & 0x31 are 0), so a
            // new listener rewrites no text. The click handler reads mOnItemListener directly when
            // a tap happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setRecyclePublicItemViewModel(@Nullable com.torvevel.app.ui.recycle.itemmodel.RecyclePublicItemViewModel RecyclePublicItemViewModel) {
        this.mRecyclePublicItemViewModel = RecyclePublicItemViewModel;
        synchronized(this) {
            // 0x10 falls inside both 0x37 and 0x31, so a new item view model recomputes every text
            // on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.recyclePublicItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        // Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclePublicItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamBoardExamineResultEntity>) object, fieldId);
            case 1 :
                return onChangeRecyclePublicItemViewModelViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.recycle.viewmodel.RecyclePublicViewModel>) object, fieldId);
            case 2 :
                return onChangeRecyclePublicItemViewModelViewModelObservableFieldObservableAuthType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclePublicItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamBoardExamineResultEntity> RecyclePublicItemViewModelObservableField, int fieldId) {
        // Only BR._all, which is what an ObservableField sends for a whole-value change, marks
        // the entity dirty. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The parent view model bit 0x2 is in 0x37 but not in 0x31, so a change here refreshes only
     * mboundView5.
     */
    private boolean onChangeRecyclePublicItemViewModelViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.recycle.viewmodel.RecyclePublicViewModel> RecyclePublicItemViewModelViewModelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclePublicItemViewModelViewModelObservableFieldObservableAuthType(androidx.databinding.ObservableField<java.lang.Boolean> RecyclePublicItemViewModelViewModelObservableFieldObservableAuthType, int fieldId) {
        // 0x4 works the same way: a new auth type gives 0x4 & 0x37 nonzero and 0x4 & 0x31 zero, so
        // only mboundView5 is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change made during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recyclePublicItemViewModelViewModelOAchievementN = null;
        java.lang.String recyclePublicItemViewModelViewModelOAchievementI = null;
        java.lang.String recyclePublicItemViewModelViewModelOExaminationT = null;
        boolean recyclePublicItemViewModelViewModelObservableFieldObservableAuthTypeAndroidDatabindingViewDataBindingSafeUnboxRecyclePublicItemViewModelViewModelObservableFieldObservableAuthTypeJavaLangBooleanR1 = false;
        java.lang.String recyclePublicItemViewModelViewModelOExaminationTJavaLangString = null;
        java.lang.String recyclePublicItemViewModelViewModelOAchievementType2JavaLangString = null;
        java.lang.String recyclePublicItemViewModelViewModelOAchievementNJavaLangString = null;
        java.lang.String recyclePublicItemViewModelViewModelOAchievementIJavaLangString = null;
        java.lang.String recyclePublicItemViewModelViewModelOAchievementTypeJavaLangString = null;
        com.torvevel.app.ui.recycle.viewmodel.RecyclePublicViewModel recyclePublicItemViewModelViewModelViewModelObservableFieldGet = null;
        java.lang.String recyclePublicItemViewModelViewModelOAchievementValu = null;
        com.torvevel.app.ui.mine.entry.ExamBoardExamineResultEntity recyclePublicItemViewModelObservableFieldGet = null;
        me.goldze.mvvmhabit.base.OnItemListener OnItemListener = mOnItemListener;
        com.torvevel.app.ui.recycle.itemmodel.RecyclePublicItemViewModel recyclePublicItemViewModel = mRecyclePublicItemViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> recyclePublicItemViewModelViewModelObservableFieldObservableAuthType = null;
        java.lang.String recyclePublicItemViewModelViewModelOAchievementV = null;
        java.lang.String recyclePublicItemViewModelViewModelOBoardInfoJavaLangString = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamBoardExamineResultEntity> recyclePublicItemViewModelObservableField = null;
        java.lang.Boolean recyclePublicItemViewModelViewModelObservableFieldObservableAuthTypeGet = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.recycle.viewmodel.RecyclePublicViewModel> recyclePublicItemViewModelViewModelObservableField = null;

        // 0x37 covers bits 0, 1, 2, 4 and 5, that is every input except the listener bit 0x8.
        if ((dirtyFlags & 0x37L) != 0) {



                // With a null item view model both field references stay null, and passing null to
                // updateRegistration drops any observer left from the previous item.
                if (recyclePublicItemViewModel != null) {
                    // read recyclePublicItemViewModel.observableField
                    recyclePublicItemViewModelObservableField = recyclePublicItemViewModel.observableField;
                    // read recyclePublicItemViewModel.viewModelObservableField
                    recyclePublicItemViewModelViewModelObservableField = recyclePublicItemViewModel.viewModelObservableField;
                }
                // Registration comes before the reads, so a later set() on either field calls
                // onFieldChange with slot 0 or 1.
                updateRegistration(0, recyclePublicItemViewModelObservableField);
                updateRegistration(1, recyclePublicItemViewModelViewModelObservableField);


                if (recyclePublicItemViewModelObservableField != null) {
                    // read recyclePublicItemViewModel.observableField.get()
                    recyclePublicItemViewModelObservableFieldGet = recyclePublicItemViewModelObservableField.get();
                }

                // 0x31 is bits 0, 4 and 5: a new entity, a new item view model, or a full
                // invalidate.
                if ((dirtyFlags & 0x31L) != 0) {
                    // If the entity is null the four getters are skipped and the parts stay null,
                    // so Java string concatenation turns a prefix P into "Pnull".
                    if (recyclePublicItemViewModelObservableFieldGet != null) {
                        // read recyclePublicItemViewModel.observableField.get().idCard
                        recyclePublicItemViewModelViewModelOAchievementIJavaLangString = recyclePublicItemViewModelObservableFieldGet.getIdCard();
                        // read recyclePublicItemViewModel.observableField.get().gradeResult
                        recyclePublicItemViewModelViewModelOAchievementValu = recyclePublicItemViewModelObservableFieldGet.getGradeResult();
                        // read recyclePublicItemViewModel.observableField.get().realName
                        recyclePublicItemViewModelViewModelOAchievementNJavaLangString = recyclePublicItemViewModelObservableFieldGet.getRealName();
                        // read recyclePublicItemViewModel.observableField.get().examTime
                        recyclePublicItemViewModelViewModelOExaminationTJavaLangString = recyclePublicItemViewModelObservableFieldGet.getExamTime();
                    }


                    // read @string/achievement_id + recyclePublicItemViewModel.observableField.get().idCard
                    recyclePublicItemViewModelViewModelOAchievementI = (mboundView4.getResources().getString(R.string.achievement_id)) + (recyclePublicItemViewModelViewModelOAchievementIJavaLangString);
                    // read @string/achievement_value + recyclePublicItemViewModel.observableField.get().gradeResult
                    recyclePublicItemViewModelViewModelOAchievementV = (mboundView6.getResources().getString(R.string.achievement_value)) + (recyclePublicItemViewModelViewModelOAchievementValu);
                    // read @string/achievement_name + recyclePublicItemViewModel.observableField.get().realName
                    recyclePublicItemViewModelViewModelOAchievementN = (mboundView3.getResources().getString(R.string.achievement_name)) + (recyclePublicItemViewModelViewModelOAchievementNJavaLangString);
                    // read @string/examination_time + recyclePublicItemViewModel.observableField.get().examTime
                    recyclePublicItemViewModelViewModelOExaminationT = (mboundView2.getResources().getString(R.string.examination_time)) + (recyclePublicItemViewModelViewModelOExaminationTJavaLangString);
                }

                // boardInfo is read outside the 0x31 check because it feeds mboundView5, which is
                // driven by the wider 0x37 mask.
                if (recyclePublicItemViewModelObservableFieldGet != null) {
                    // read recyclePublicItemViewModel.observableField.get().boardInfo
                    recyclePublicItemViewModelViewModelOBoardInfoJavaLangString = recyclePublicItemViewModelObservableFieldGet.getBoardInfo();
                }


                // The parent view model comes from the item's second ObservableField, and its
                // observableAuthType is the third value watched.
                if (recyclePublicItemViewModelViewModelObservableField != null) {
                    // read recyclePublicItemViewModel.viewModelObservableField.get()
                    recyclePublicItemViewModelViewModelViewModelObservableFieldGet = recyclePublicItemViewModelViewModelObservableField.get();
                }


                if (recyclePublicItemViewModelViewModelViewModelObservableFieldGet != null) {
                    // read recyclePublicItemViewModel.viewModelObservableField.get().observableAuthType
                    recyclePublicItemViewModelViewModelObservableFieldObservableAuthType = recyclePublicItemViewModelViewModelViewModelObservableFieldGet.observableAuthType;
                }
                // Slot 2 follows whichever auth-type field the current parent view model holds,
                // and it is cleared when there is none.
                updateRegistration(2, recyclePublicItemViewModelViewModelObservableFieldObservableAuthType);


                if (recyclePublicItemViewModelViewModelObservableFieldObservableAuthType != null) {
                    // read recyclePublicItemViewModel.viewModelObservableField.get().observableAuthType.get()
                    recyclePublicItemViewModelViewModelObservableFieldObservableAuthTypeGet = recyclePublicItemViewModelViewModelObservableFieldObservableAuthType.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(recyclePublicItemViewModel.viewModelObservableField.get().observableAuthType.get())
                recyclePublicItemViewModelViewModelObservableFieldObservableAuthTypeAndroidDatabindingViewDataBindingSafeUnboxRecyclePublicItemViewModelViewModelObservableFieldObservableAuthTypeJavaLangBooleanR1 = androidx.databinding.ViewDataBinding.safeUnbox(recyclePublicItemViewModelViewModelObservableFieldObservableAuthTypeGet);
            // Records which branch of the type choice is taken, 0x80 for true and 0x40 for false,
            // in the local copy of the flags only.
            if((dirtyFlags & 0x37L) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing parent view model or
                // auth type selects achievement_type.
                if(recyclePublicItemViewModelViewModelObservableFieldObservableAuthTypeAndroidDatabindingViewDataBindingSafeUnboxRecyclePublicItemViewModelViewModelObservableFieldObservableAuthTypeJavaLangBooleanR1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(recyclePublicItemViewModel.viewModelObservableField.get().observableAuthType.get()) ? @string/achievement_type2 : @string/achievement_type
                recyclePublicItemViewModelViewModelOAchievementTypeJavaLangString = ((recyclePublicItemViewModelViewModelObservableFieldObservableAuthTypeAndroidDatabindingViewDataBindingSafeUnboxRecyclePublicItemViewModelViewModelObservableFieldObservableAuthTypeJavaLangBooleanR1) ? (mboundView5.getResources().getString(R.string.achievement_type2)) : (mboundView5.getResources().getString(R.string.achievement_type)));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(recyclePublicItemViewModel.viewModelObservableField.get().observableAuthType.get()) ? @string/achievement_type2 : @string/achievement_type) + recyclePublicItemViewModel.observableField.get().boardInfo
                recyclePublicItemViewModelViewModelOAchievementType2JavaLangString = (recyclePublicItemViewModelViewModelOAchievementTypeJavaLangString) + (recyclePublicItemViewModelViewModelOBoardInfoJavaLangString);
        }

        // 0x20 is set only by invalidateAll, so the listener is attached after construction and
        // again after each full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback68);
        }

        // Example: a change to only the auth type leaves dirtyFlags at 0x4, so this branch runs
        // and the one below is skipped.
        if ((dirtyFlags & 0x37L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recyclePublicItemViewModelViewModelOAchievementType2JavaLangString);
        }
        // These four texts depend only on the entity, so a change to only the parent view model
        // leaves them untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recyclePublicItemViewModelViewModelOExaminationT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recyclePublicItemViewModelViewModelOAchievementN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recyclePublicItemViewModelViewModelOAchievementI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, recyclePublicItemViewModelViewModelOAchievementV);
        }
    }
    // callback impls
    @Override
    @UiThread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // recyclePublicItemViewModel
        com.torvevel.app.ui.recycle.itemmodel.RecyclePublicItemViewModel recyclePublicItemViewModel = mRecyclePublicItemViewModel;
        // OnItemListener != null
        boolean OnItemListenerJavaLangObjectNull = false;
        // recyclePublicItemViewModel.observableField != null
        boolean recyclePublicItemViewModelObservableFieldJavaLangObjectNull = false;
        // recyclePublicItemViewModel != null
        boolean recyclePublicItemViewModelJavaLangObjectNull = false;
        // OnItemListener
        me.goldze.mvvmhabit.base.OnItemListener OnItemListener = mOnItemListener;
        // recyclePublicItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ExamBoardExamineResultEntity> recyclePublicItemViewModelObservableField = null;
        // recyclePublicItemViewModel.observableField.get()
        com.torvevel.app.ui.mine.entry.ExamBoardExamineResultEntity recyclePublicItemViewModelObservableFieldGet = null;



        // The fields are copied to locals first, and the listener is called only when it, the item
        // view model and its observableField are all non-null. Otherwise the tap does nothing.
        OnItemListenerJavaLangObjectNull = (OnItemListener) != (null);
        if (OnItemListenerJavaLangObjectNull) {



            recyclePublicItemViewModelJavaLangObjectNull = (recyclePublicItemViewModel) != (null);
            if (recyclePublicItemViewModelJavaLangObjectNull) {


                // read recyclePublicItemViewModel.observableField
                recyclePublicItemViewModelObservableField = recyclePublicItemViewModel.observableField;

                recyclePublicItemViewModelObservableFieldJavaLangObjectNull = (recyclePublicItemViewModelObservableField) != (null);
                if (recyclePublicItemViewModelObservableFieldJavaLangObjectNull) {


                    // read recyclePublicItemViewModel.observableField.get()
                    recyclePublicItemViewModelObservableFieldGet = recyclePublicItemViewModelObservableField.get();


                    // The entity passed may be null when the ObservableField currently holds no
                    // value.
                    OnItemListener.onItemClick(recyclePublicItemViewModelObservableFieldGet);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclePublicItemViewModel.observableField
        flag 1 (0x2L): recyclePublicItemViewModel.viewModelObservableField
        flag 2 (0x4L): recyclePublicItemViewModel.viewModelObservableField.get().observableAuthType
        flag 3 (0x8L): OnItemListener
        flag 4 (0x10L): recyclePublicItemViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(recyclePublicItemViewModel.viewModelObservableField.get().observableAuthType.get()) ? @string/achievement_type2 : @string/achievement_type
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(recyclePublicItemViewModel.viewModelObservableField.get().observableAuthType.get()) ? @string/achievement_type2 : @string/achievement_type
    flag mapping end*/
}
