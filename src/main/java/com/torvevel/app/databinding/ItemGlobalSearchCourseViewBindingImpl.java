/*
 * Binds one course row of the global search results. It copies fields of the CourseJoinEntity held
 * in the view model's observableField into the row's texts and images, writes edits of the name
 * and tag texts back into that entity, and forwards clicks on the row to the item listener.
 * Setters and the field-change callback OR bits into mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. Extra bits set during that pass record which branch each conditional text takes,
 * such as the speaker line and the learning-status label.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultCourseItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Implements the click callback interface, so the OnClickListener built in the constructor with
 * source id 1 calls back into _internalCallbackOnClick.
 */
public class ItemGlobalSearchCourseViewBindingImpl extends ItemGlobalSearchCourseViewBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views for
     * mapBindings to collect.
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
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Reverse binding for itemText: when its text changes, the new string is stored in the current
     * entity with setName. It is attached only during a full bind, when flag 0x8 is set.
     */
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GlobalSearchResultCourseItemViewModel viewModel = mViewModel;
            // viewModel.observableField != null
            boolean viewModelObservableFieldJavaLangObjectNull = false;
            // viewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity> viewModelObservableField = null;
            // viewModel.observableField.get()
            com.torvevel.app.ui.course.entity.CourseJoinEntity viewModelObservableFieldGet = null;



            // Each link of viewModel, observableField and entity is null-checked, so an unbound
            // row or an empty field silently drops the edit instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObservableField = viewModel.observableField;

                viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {



                    viewModelObservableFieldGet = viewModelObservableField.get();
                }
            }
            // viewModel.observableField.get().setName(((java.lang.String) callbackArg_0))
            if(viewModelObservableFieldGet != null){
                viewModelObservableFieldGet.setName(callbackArg_0);
            }
        }
    };
    /**
     * Same reverse path for textCourseType, except that the edited text is stored as the entity's
     * tags through setTags.
     */
    private InverseBindingListener textCourseTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textCourseType);
            // localize variables for thread safety
            // viewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity> viewModelObservableField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GlobalSearchResultCourseItemViewModel viewModel = mViewModel;
            // viewModel.observableField.get()
            com.torvevel.app.ui.course.entity.CourseJoinEntity viewModelObservableFieldGet = null;
            // viewModel.observableField != null
            boolean viewModelObservableFieldJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObservableField = viewModel.observableField;

                viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {



                    viewModelObservableFieldGet = viewModelObservableField.get();
                }
            }
            // viewModel.observableField.get().setTags(((java.lang.String) callbackArg_0))
            if(viewModelObservableFieldGet != null){
                viewModelObservableFieldGet.setTags(callbackArg_0);
            }
        }
    };
    // OnDirtyFlags
    // ---------------------------
    // flag mapping
    //   flag 0 (0x1L): viewModel.observableField
    //   flag 1 (0x2L): onItemListener
    //   flag 2 (0x4L): viewModel
    //   flag 3 (0x8L): null
    // ---------------------------
    // flag mapping end
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root and collects 7 views into an array whose
     * slots the private constructor reads.
     */
    public ItemGlobalSearchCourseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGlobalSearchCourseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observable this row watches,
        // viewModel.observableField, which is registered as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (com.torvevel.app.weight.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once the view has been looked up.
        this.itemText.setTag(null);
        this.itemUserName.setTag(null);
        this.ivCourseBg.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCourseType.setTag(null);
        this.textLearnRate.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        // Schedules the first full bind. Until then mDirtyFlags is -1, with every bit set, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them. It sets 0x8, which passes every 0xd test in
     * executeBindings and is the only bit that attaches the text watchers and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting to be consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters. It returns false for an id this layout does not
     * declare, and a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GlobalSearchResultCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // The listener is read only when the row is clicked. Its bit 0x2 lies outside every mask
        // that executeBindings tests, so setting it changes no view.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding's own bindable property, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GlobalSearchResultCourseItemViewModel ViewModel) {
        // Bit 0x4 is part of the 0xd mask, so a new view model re-registers its observableField
        // and redraws every text and image.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable fires. Id 0 is the observableField
        // registered in executeBindings, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity> ViewModelObservableField, int fieldId) {
        // ObservableField.set notifies with BR._all, meaning the whole value changed. Any other
        // id does not mark the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.observableField
        ObservableField<CourseJoinEntity> viewModelObservableField = null;
        // viewModel.observableField.get()
        CourseJoinEntity viewModelObservableFieldGet = null;
        // viewModel.observableField.get().getCoverImg()
        java.lang.String viewModelObservableFieldGetCoverImg = null;
        // viewModel.observableField.get().getType()
        java.lang.Integer viewModelObservableFieldGetType = null;
        // viewModel.observableField.get().getTags()
        java.lang.String viewModelObservableFieldGetTags = null;
        // viewModel.observableField.get().getName()
        java.lang.String viewModelObservableFieldGetName = null;
        // viewModel.observableField.get().getSpeakerHeadImg()
        java.lang.String viewModelObservableFieldGetSpeakerHeadImg = null;
        // viewModel.observableField.get().getSpeakerTwo()
        java.lang.String viewModelObservableFieldGetSpeakerTwo = null;
        // viewModel.observableField.get().getSpeaker()
        java.lang.String viewModelObservableFieldGetSpeaker = null;
        // TextUtils.isEmpty(viewModel.observableField.get().getSpeakerTwo())
        boolean viewModelObservableFieldGetSpeakerTwoIsEmpty = false;
        // TextUtils.isEmpty(viewModel.observableField.get().getSpeaker())
        boolean viewModelObservableFieldGetSpeakerIsEmpty = false;
        // safeUnbox(viewModel.observableField.get().getType()) == 0
        boolean viewModelObservableFieldGetTypeInt0 = false;
        // safeUnbox(viewModel.observableField.get().getMode()) == 0
        boolean viewModelObservableFieldGetModeInt0 = false;
        // safeUnbox(viewModel.observableField.get().getStatus())
        int viewModelObservableFieldGetStatusInt = 0;
        // safeUnbox(viewModel.observableField.get().getStatus()) == 1
        boolean viewModelObservableFieldGetStatusInt1 = false;
        // safeUnbox(viewModel.observableField.get().getStatus()) == 2
        boolean viewModelObservableFieldGetStatusInt2 = false;
        // viewModel.observableField.get().getProgress()
        java.lang.String viewModelObservableFieldGetProgress = null;
        // TextUtils.isEmpty(viewModel.observableField.get().getProgress())
        boolean viewModelObservableFieldGetProgressIsEmpty = false;
        // R.string.course_name_split + speakerTwo
        java.lang.String courseNameSplitSpeakerTwo = null;
        // These three hold the composed texts. learnRate is overwritten step by step by the branch
        // blocks below, and its last assignment wins.
        java.lang.String userName = null;
        java.lang.String learnProgress = null;
        java.lang.String learnRate = null;
        // viewModel
        GlobalSearchResultCourseItemViewModel viewModel = mViewModel;

        // 0xd combines the field bit, the view-model bit and the full-bind bit; any one of them
        // means the entity must be read again.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.observableField
            viewModelObservableField = viewModel != null ? viewModel.observableField : null;
            // Registers the current field as local field 0, so a later set on it reaches
            // onFieldChange. A null field leaves nothing registered under that id.
            updateRegistration(0, viewModelObservableField);
            // read viewModel.observableField.get()
            viewModelObservableFieldGet = viewModelObservableField != null ? viewModelObservableField.get() : null;

            // With no entity every getter result stays null. The checks below then treat the
            // strings as empty, and safeUnbox turns the null type into 0.
            if (viewModelObservableFieldGet != null) {
                // read viewModel.observableField.get().getCoverImg()
                viewModelObservableFieldGetCoverImg = viewModelObservableFieldGet.getCoverImg();
                // read viewModel.observableField.get().getType()
                viewModelObservableFieldGetType = viewModelObservableFieldGet.getType();
                // read viewModel.observableField.get().getTags()
                viewModelObservableFieldGetTags = viewModelObservableFieldGet.getTags();
                // read viewModel.observableField.get().getName()
                viewModelObservableFieldGetName = viewModelObservableFieldGet.getName();
                // read viewModel.observableField.get().getSpeakerHeadImg()
                viewModelObservableFieldGetSpeakerHeadImg = viewModelObservableFieldGet.getSpeakerHeadImg();
                // read viewModel.observableField.get().getSpeakerTwo()
                viewModelObservableFieldGetSpeakerTwo = viewModelObservableFieldGet.getSpeakerTwo();
                // read viewModel.observableField.get().getSpeaker()
                viewModelObservableFieldGetSpeaker = viewModelObservableFieldGet.getSpeaker();
            }

            // read safeUnbox(viewModel.observableField.get().getType()) == 0
            viewModelObservableFieldGetTypeInt0 = ViewDataBinding.safeUnbox(viewModelObservableFieldGetType) == 0;
            viewModelObservableFieldGetSpeakerTwoIsEmpty = TextUtils.isEmpty(viewModelObservableFieldGetSpeakerTwo);
            viewModelObservableFieldGetSpeakerIsEmpty = TextUtils.isEmpty(viewModelObservableFieldGetSpeaker);
            // Derived bits record each choice for later blocks: 0x80 or 0x40 for speakerTwo empty
            // or not, 0x20000 or 0x10000 for speaker empty or not, and 0x2000 or 0x1000 for type 0
            // or not.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldGetSpeakerTwoIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldGetSpeakerIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldGetTypeInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The split resource is joined to speakerTwo only when speakerTwo is non-empty; otherwise
        // this text is never built.
        if ((dirtyFlags & 0x40L) != 0) {
            // read getResources().getString(R.string.course_name_split) + speakerTwo
            courseNameSplitSpeakerTwo = (itemUserName.getResources().getString(R.string.course_name_split)) + (viewModelObservableFieldGetSpeakerTwo);
        }
        // For type 0 only, reads the mode, where a null entity or null mode unboxes to 0. It then
        // sets bit 0x200 for mode 0 and 0x100 for any other mode.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelObservableField = viewModel.observableField;
            }
            updateRegistration(0, viewModelObservableField);
            if (viewModelObservableField != null) {
                viewModelObservableFieldGet = viewModelObservableField.get();
            }
            // read safeUnbox(viewModel.observableField.get().getMode()) == 0
            viewModelObservableFieldGetModeInt0 = ViewDataBinding.safeUnbox(viewModelObservableFieldGet != null ? viewModelObservableFieldGet.getMode() : null) == 0;
            if ((dirtyFlags & 0x2000L) != 0) {
                if(viewModelObservableFieldGetModeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // For speaker "A" and speakerTwo "B" this gives "A", then the split resource, then "B". An
        // empty speaker or speakerTwo is replaced by the empty resource in its place.
        if ((dirtyFlags & 0xdL) != 0) {
            // speaker (or the empty resource) followed by the split speakerTwo (or the empty resource)
            userName = ((viewModelObservableFieldGetSpeakerIsEmpty) ? (itemUserName.getResources().getString(R.string.empty)) : (viewModelObservableFieldGetSpeaker))
                    + ((viewModelObservableFieldGetSpeakerTwoIsEmpty) ? (itemUserName.getResources().getString(R.string.empty)) : (courseNameSplitSpeakerTwo));
        }
        // Either mode branch reads the entity again: mode 0 needs the status, and any other mode
        // needs the progress.
        if ((dirtyFlags & 0x300L) != 0) {
            if (viewModel != null) {
                viewModelObservableField = viewModel.observableField;
            }
            updateRegistration(0, viewModelObservableField);
            if (viewModelObservableField != null) {
                viewModelObservableFieldGet = viewModelObservableField.get();
            }
            // Mode 0: status 1 sets 0x800. Any other value, including a null status read as 0,
            // sets 0x400.
            if ((dirtyFlags & 0x200L) != 0) {
                // read safeUnbox(viewModel.observableField.get().getStatus())
                viewModelObservableFieldGetStatusInt = ViewDataBinding.safeUnbox(viewModelObservableFieldGet != null ? viewModelObservableFieldGet.getStatus() : null);
                viewModelObservableFieldGetStatusInt1 = viewModelObservableFieldGetStatusInt == 1;
                if ((dirtyFlags & 0x200L) != 0) {
                    if(viewModelObservableFieldGetStatusInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Other modes: an empty or null progress sets 0x8000, so the zero resource is shown;
            // otherwise 0x4000 is set.
            if ((dirtyFlags & 0x100L) != 0) {
                // read viewModel.observableField.get().getProgress()
                viewModelObservableFieldGetProgress = viewModelObservableFieldGet != null ? viewModelObservableFieldGet.getProgress() : null;
                viewModelObservableFieldGetProgressIsEmpty = TextUtils.isEmpty(viewModelObservableFieldGetProgress);
                if ((dirtyFlags & 0x100L) != 0) {
                    if(viewModelObservableFieldGetProgressIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // For progress "40" the text is the my_course_learn resource, then "40", then
        // my_course_learn_unit. An empty progress puts the zero resource in the middle instead.
        if ((dirtyFlags & 0x100L) != 0) {
            // read my_course_learn + (progress or zero) + my_course_learn_unit
            learnProgress = ((textLearnRate.getResources().getString(R.string.my_course_learn))
                    + ((viewModelObservableFieldGetProgressIsEmpty) ? (textLearnRate.getResources().getString(R.string.zero)) : (viewModelObservableFieldGetProgress)))
                    + (textLearnRate.getResources().getString(R.string.my_course_learn_unit));
        }
        // Status other than 1: a status of 2 gives the start label, and any other value, such as 0
        // from a null status, gives the over label.
        if ((dirtyFlags & 0x400L) != 0) {
            viewModelObservableFieldGetStatusInt2 = viewModelObservableFieldGetStatusInt == 2;
            if ((dirtyFlags & 0x400L) != 0) {
                if(viewModelObservableFieldGetStatusInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            learnRate = textLearnRate.getResources().getString((viewModelObservableFieldGetStatusInt2) ? (R.string.my_live_course_start) : (R.string.my_live_course_over));
        }
        // type 0 shows the live status (mode 0) or the learning progress, other types show the empty resource
        if ((dirtyFlags & 0x200L) != 0) {
            // Status 1 replaces the label with the not-started one. Without 0x200, meaning the
            // mode or the type is not 0, the status label is discarded.
            if (viewModelObservableFieldGetStatusInt1) {
                learnRate = textLearnRate.getResources().getString(R.string.my_live_course_not_start);
            }
        }
        else {
            learnRate = null;
        }
        // For type 0 with a non-zero mode, the progress text replaces the status label.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (!viewModelObservableFieldGetModeInt0) {
                learnRate = learnProgress;
            }
        }
        else {
            learnRate = null;
        }
        // Any type other than 0 ends with the empty resource. The final value is therefore: type 0
        // with mode 0 gives the status label, type 0 with another mode gives the progress, and
        // other types give empty. A null entity reads as type 0, mode 0, status 0 and so shows the
        // over label.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!viewModelObservableFieldGetTypeInt0) {
                learnRate = textLearnRate.getResources().getString(R.string.empty);
            }
        }
        else {
            learnRate = null;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // All six views are written together only under 0xd, so a change of the listener alone
            // leaves them untouched.
            TextViewBindingAdapter.setText(this.itemText, viewModelObservableFieldGetName);
            TextViewBindingAdapter.setText(this.itemUserName, userName);
            // Both images are loaded through the mvvmhabit image adapter from the entity's URLs,
            // with a default mipmap passed along with each URL.
            ViewAdapter.setImageUri(this.ivCourseBg, viewModelObservableFieldGetCoverImg, R.mipmap.p_mine_dome);
            ViewAdapter.setImageUri(this.ivHead, viewModelObservableFieldGetSpeakerHeadImg, R.mipmap.ic_default_head);
            TextViewBindingAdapter.setText(this.textCourseType, viewModelObservableFieldGetTags);
            TextViewBindingAdapter.setText(this.textLearnRate, learnRate);
        }
        // Only invalidateAll sets 0x8, so the two watchers and the row click listener are attached
        // once per full bind rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback70);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textCourseType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textCourseTypeandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        GlobalSearchResultCourseItemViewModel viewModel = mViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.observableField != null
        boolean viewModelObservableFieldJavaLangObjectNull = false;
        // viewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity> viewModelObservableField = null;



        // The click reaches the listener only when the listener, the view model and the field are
        // all present. The entity passed may itself be null, and sourceId is not consulted because
        // the row has a single callback.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelObservableField = viewModel.observableField;

                viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {


                    onItemListener.onItemClick(viewModelObservableField.get());
                }
            }
        }
    }
}
