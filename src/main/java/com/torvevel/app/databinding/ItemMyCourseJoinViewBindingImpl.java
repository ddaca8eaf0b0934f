/*
 * Binds one course row: a MyCourseJoinItemViewModel whose observableField holds a CourseJoinEntity
 * drives the name, speaker line, cover and head images, edit and check markers, a level label and
 * a progress or live-status label, while an OnItemListener gets the entity when the row is
 * clicked. Setters and field changes OR bits 0x1 to 0x8 into mDirtyFlags; executeBindings takes
 * them, reads each entity property, and records each yes/no decision as a higher bit in its local
 * copy of the flags so later blocks compute only the text that branch needs. Edits to itemText are
 * written back to the entity's name.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMyCourseJoinViewBindingImpl extends ItemMyCourseJoinViewBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout editLayout;
    @NonNull
    private final android.widget.ImageView uncheckedImage;
    @NonNull
    private final android.widget.ImageView checkedImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemTextWatcher = new InverseBindingListener() {
        // A null view model, field or entity drops the edited name without error; otherwise
        // setName receives the current text.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.observableField.get().name
            String callbackArg0 = TextViewBindingAdapter.getTextString(itemText);
            MyCourseJoinItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<CourseJoinEntity> viewModelObservableField = viewModel.observableField;
                if (viewModelObservableField != null) {
                    CourseJoinEntity viewModelObservableFieldGet = viewModelObservableField.get();
                    if (viewModelObservableFieldGet != null) {
                        viewModelObservableFieldGet.setName(callbackArg0);
                    }
                }
            }
        }
    };

    public ItemMyCourseJoinViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 views; index 0 is the root, indexes 1 to 3 are editLayout and the
        // two check images, and 4 to 9 are the six public views in the order the constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyCourseJoinViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.torvevel.app.weight.RoundImageView) bindings[4]
            , (com.torvevel.app.weight.RoundImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.itemText.setTag(null);
        this.itemUserName.setTag(null);
        this.ivCourseBg.setTag(null);
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editLayout = (android.widget.RelativeLayout) bindings[1];
        this.editLayout.setTag(null);
        this.uncheckedImage = (android.widget.ImageView) bindings[2];
        this.uncheckedImage.setTag(null);
        this.checkedImage = (android.widget.ImageView) bindings[3];
        this.checkedImage.setTag(null);
        this.textCourseType.setTag(null);
        this.textLearnRate.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, since every block tests 0xd, 0xc or 0x8, and each of
                // those includes it.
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
        // Any other id returns false.
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x2 is tested by no block in executeBindings; the listener is read from
            // mOnItemListener only when a click arrives, so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reaches both the check-command block (0xc) and the entity block (0xd).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the observableField, is registered; a set() on it reports BR._all
        // and marks bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity> ViewModelObservableField, int fieldId) {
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
            // Copy and clear under the lock: changes arriving mid-bind raise fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener = mOnItemListener;
        MyCourseJoinItemViewModel viewModel = mViewModel;
        ObservableField<CourseJoinEntity> viewModelObservableField = null;
        CourseJoinEntity viewModelObservableFieldGet = null;
        BindingCommand viewModelCheck = null;
        String viewModelObservableFieldCoverImg = null;
        String viewModelObservableFieldName = null;
        String viewModelObservableFieldSpeakerHeadImg = null;
        String viewModelObservableFieldSpeakerTwo = null;
        String viewModelObservableFieldSpeaker = null;
        String viewModelObservableFieldLevel = null;
        boolean speakerTwoEmpty = false;
        boolean levelIsOne = false;
        boolean typeIsZero = false;
        int uncheckedImageVisibility = 0;
        int checkedImageVisibility = 0;
        int editLayoutVisibility = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            // The check command is re-read only when the view model changes or on a full
            // invalidate; a field change alone (0x1) skips the 0xc block at the end, so editLayout
            // keeps its command.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.check
                    viewModelCheck = viewModel.check;
                }
            }

                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                // Re-registering id 0 on each pass moves the change listener to the current view
                // model's field; a null view model unregisters it.
                updateRegistration(0, viewModelObservableField);


                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }

                Integer viewModelObservableFieldType = null;
                boolean viewModelObservableFieldCheck = false;
                boolean viewModelObservableFieldEdit = false;
                // Each property is read once here and reused by the branch blocks below; with a
                // null entity the strings stay null, type stays null, and isCheck and isEdit count
                // as false.
                if (viewModelObservableFieldGet != null) {
                    // read viewModel.observableField.get().coverImg
                    viewModelObservableFieldCoverImg = viewModelObservableFieldGet.getCoverImg();
                    // read viewModel.observableField.get().type
                    viewModelObservableFieldType = viewModelObservableFieldGet.getType();
                    // read viewModel.observableField.get().isCheck()
                    viewModelObservableFieldCheck = viewModelObservableFieldGet.isCheck();
                    // read viewModel.observableField.get().name
                    viewModelObservableFieldName = viewModelObservableFieldGet.getName();
                    // read viewModel.observableField.get().isEdit()
                    viewModelObservableFieldEdit = viewModelObservableFieldGet.isEdit();
                    // read viewModel.observableField.get().speakerHeadImg
                    viewModelObservableFieldSpeakerHeadImg = viewModelObservableFieldGet.getSpeakerHeadImg();
                    // read viewModel.observableField.get().speakerTwo
                    viewModelObservableFieldSpeakerTwo = viewModelObservableFieldGet.getSpeakerTwo();
                    // read viewModel.observableField.get().speaker
                    viewModelObservableFieldSpeaker = viewModelObservableFieldGet.getSpeaker();
                    // read viewModel.observableField.get().level
                    viewModelObservableFieldLevel = viewModelObservableFieldGet.getLevel();
                }
            // Bits from 0x10 upward are not dirty markers but branch choices kept in the local
            // dirtyFlags: here 0x8000 or 0x4000 for checked or not, and 0x2000 or 0x1000 for edit
            // mode. Later blocks test only some of them, such as 0x100, 0x40000 and 0x200000, to
            // decide which extra text to build.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldCheck) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldEdit) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !viewModel.observableField.get().isCheck()
                boolean viewModelObservableFieldNotCheck = !viewModelObservableFieldCheck;
                // read viewModel.observableField.get().isCheck() ? View.VISIBLE : View.GONE
                checkedImageVisibility = viewModelObservableFieldCheck ? View.VISIBLE : View.GONE;
                // read viewModel.observableField.get().isEdit() ? View.VISIBLE : View.GONE
                editLayoutVisibility = viewModelObservableFieldEdit ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(viewModel.observableField.get().speakerTwo)
                speakerTwoEmpty = TextUtils.isEmpty(viewModelObservableFieldSpeakerTwo);
                // read String.valueOf(1).equals(viewModel.observableField.get().level)
                levelIsOne = String.valueOf(1).equals(viewModelObservableFieldLevel);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldNotCheck) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // 0x100 is set only when speakerTwo has text, and the next block builds the split
            // string just in that case.
            if((dirtyFlags & 0xdL) != 0) {
                if(speakerTwoEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Level is compared as text, so null or any string but "1" sets 0x40000 and leads on
            // to the checks for "2" and "3".
            if((dirtyFlags & 0xdL) != 0) {
                if(levelIsOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.observableField.get().type==0
                typeIsZero = ViewDataBinding.safeUnbox(viewModelObservableFieldType) == 0;
                // read !viewModel.observableField.get().isCheck() ? View.VISIBLE : View.GONE
                uncheckedImageVisibility = viewModelObservableFieldNotCheck ? View.VISIBLE : View.GONE;
            // safeUnbox turns a null type into 0, so a missing type counts as type 0. Type 0 sets
            // 0x200000 and leads to the mode check; any other type ends with the empty string as
            // the progress label.
            if((dirtyFlags & 0xdL) != 0) {
                if(typeIsZero) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        String speakerTwoWithSplit = null;
        // Example: speaker "A" and speakerTwo "B" build course_name_split + "B" here, and the
        // speaker line becomes "A" followed by it; an empty speakerTwo skips this and appends
        // R.string.empty instead.
        if ((dirtyFlags & 0x100L) != 0) {

                // read view.getResources().getString(R.string.course_name_split)+(viewModel.observableField.get().speakerTwo)
                speakerTwoWithSplit = itemUserName.getResources().getString(R.string.course_name_split) + viewModelObservableFieldSpeakerTwo;
        }

        boolean modeIsZero = false;
        boolean levelIsTwo = false;
        // Both the mode check (0x200000) and the second level check (0x40000) need the entity, so
        // the field is registered and read again here.
        if ((dirtyFlags & 0x240000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                updateRegistration(0, viewModelObservableField);


                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }

            if ((dirtyFlags & 0x200000L) != 0) {

                    // read viewModel.observableField.get().mode==0
                    modeIsZero = ViewDataBinding.safeUnbox(viewModelObservableFieldGet != null ? viewModelObservableFieldGet.getMode() : null) == 0;
                // A mode of 0, or a null mode through safeUnbox, chooses the live-status text via
                // 0x20000; any other mode chooses the progress text via 0x10000.
                if(modeIsZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {

                    if (viewModelObservableFieldGet != null) {
                        // read viewModel.observableField.get().level
                        viewModelObservableFieldLevel = viewModelObservableFieldGet.getLevel();
                    }


                    // read String.valueOf(2).equals(viewModel.observableField.get().level)
                    levelIsTwo = String.valueOf(2).equals(viewModelObservableFieldLevel);
                // 0x80 marks level "2"; 0x40 sends the level on to the "3" check below.
                if(levelIsTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        String speakerText = null;
        if ((dirtyFlags & 0xdL) != 0) {

                // read (viewModel.observableField.get().speaker)+(TextUtils.isEmpty(viewModel.observableField.get().speakerTwo) ? view.getResources().getString(R.string.empty) : split + speakerTwo)
                speakerText = viewModelObservableFieldSpeaker + (speakerTwoEmpty ? itemUserName.getResources().getString(R.string.empty) : speakerTwoWithSplit);
        }

        String levelThreeOrZeroText = null;
        // Reached only for a level that is neither "1" nor "2": "3" gives course_level_3, and
        // anything else, null included, gives course_level_0.
        if ((dirtyFlags & 0x40L) != 0) {

                // read String.valueOf(3).equals(viewModel.observableField.get().level)
                boolean levelIsThree = String.valueOf(3).equals(viewModelObservableFieldLevel);
            if(levelIsThree) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
                levelThreeOrZeroText = textCourseType.getResources().getString(levelIsThree ? R.string.course_level_3 : R.string.course_level_0);
        }

        boolean statusIsOne = false;
        int viewModelObservableFieldStatus = 0;
        String learnRateText = null;
        // 0x30000 covers both mode outcomes under type 0, and the entity is read again for status
        // or progress.
        if ((dirtyFlags & 0x30000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                updateRegistration(0, viewModelObservableField);


                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }

            // safeUnbox makes a null status 0. Status 1 sets 0x800 and leads to
            // my_live_course_not_start further down; any other status sets 0x400 and is tested for
            // 2.
            if ((dirtyFlags & 0x20000L) != 0) {

                    // read viewModel.observableField.get().status
                    viewModelObservableFieldStatus = ViewDataBinding.safeUnbox(viewModelObservableFieldGet != null ? viewModelObservableFieldGet.getStatus() : null);
                    // read viewModel.observableField.get().status==1
                    statusIsOne = viewModelObservableFieldStatus == 1;
                if(statusIsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: progress "40" gives my_course_learn + "40" + my_course_learn_unit.
            if ((dirtyFlags & 0x10000L) != 0) {

                    // read viewModel.observableField.get().progress
                    String viewModelObservableFieldProgress = viewModelObservableFieldGet != null ? viewModelObservableFieldGet.getProgress() : null;
                    // read view.getResources().getString(R.string.my_course_learn)+(progress)+view.getResources().getString(R.string.my_course_learn_unit)
                    learnRateText = textLearnRate.getResources().getString(R.string.my_course_learn) + viewModelObservableFieldProgress + textLearnRate.getResources().getString(R.string.my_course_learn_unit);
            }
        }

        // The level label is built in two steps: this line picks course_level_2 or the 3/0 text
        // for any level but "1", then the 0xd block below replaces it with course_level_1 when the
        // level is "1". Trace: level "3" sets 0x40000 and then 0x40, so levelThreeOrZeroText
        // becomes course_level_3 and that is the label.
        String courseTypeText = (dirtyFlags & 0x40000L) != 0
                ? levelIsTwo ? textCourseType.getResources().getString(R.string.course_level_2) : levelThreeOrZeroText : null;
        if ((dirtyFlags & 0xdL) != 0) {
            if (levelIsOne) {
                courseTypeText = textCourseType.getResources().getString(R.string.course_level_1);
            }
        }
        else {
            courseTypeText = null;
        }

        String liveStatusText = null;
        // Status 2 gives my_live_course_start and any other status but 1 gives
        // my_live_course_over; status 1 is handled by the 0x20000 block right after.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.observableField.get().status==2
                boolean statusIsTwo = viewModelObservableFieldStatus == 2;
            if(statusIsTwo) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
                liveStatusText = textLearnRate.getResources().getString(statusIsTwo ? R.string.my_live_course_start : R.string.my_live_course_over);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (statusIsOne) {
                liveStatusText = textLearnRate.getResources().getString(R.string.my_live_course_not_start);
            }
        }
        else {
            liveStatusText = null;
        }
        // The learn-rate text is layered: first mode 0 overwrites it with the live status, then
        // any type other than 0 overwrites it with R.string.empty. Trace: type 0, mode 0, status 2
        // ends as my_live_course_start; type 0, mode 1 keeps the progress text; type 1 ends as the
        // empty string whatever the mode.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (modeIsZero) {
                learnRateText = liveStatusText;
            }
        }
        else {
            learnRateText = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (!typeIsZero) {
                learnRateText = textLearnRate.getResources().getString(R.string.empty);
            }
        }
        else {
            learnRateText = null;
        }

        // Every view that depends on the entity is set together whenever 0x1, 0x4 or 0x8 is dirty;
        // each image call passes a mipmap resource along with the URL.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelObservableFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserName, speakerText);
            ViewAdapter.setImageUri(this.ivCourseBg, viewModelObservableFieldCoverImg, R.mipmap.p_mine_dome);
            ViewAdapter.setImageUri(this.ivHead, viewModelObservableFieldSpeakerHeadImg, R.mipmap.ic_default_head);
            this.editLayout.setVisibility(editLayoutVisibility);
            this.uncheckedImage.setVisibility(uncheckedImageVisibility);
            this.checkedImage.setVisibility(checkedImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCourseType, courseTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnRate, learnRateText);
        }
        // The text watcher and the row click listener are fixed objects, so they are attached only
        // on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextWatcher);
            this.rootLayout.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the view model's check command, null when there is no view model, to the
            // library's onClickCommand adapter for editLayout, with false as its last argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.editLayout, viewModelCheck, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel viewModel = mViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // onItemListener
        OnItemListener onItemListener = mOnItemListener;
        // viewModel.observableField != null
        boolean viewModelObservableFieldJavaLangObjectNull = false;
        // viewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity> viewModelObservableField = null;
        // viewModel.observableField.get()
        com.torvevel.app.ui.course.entity.CourseJoinEntity viewModelObservableFieldGet = null;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelObservableField = viewModel.observableField;

            viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
            if (viewModelObservableFieldJavaLangObjectNull) {




                viewModelObservableFieldGet = viewModelObservableField.get();
            }
        }
        if (onItemListenerJavaLangObjectNull) {
            if (viewModelJavaLangObjectNull) {
                if (viewModelObservableFieldJavaLangObjectNull) {

                    onItemListener.onItemClick(viewModelObservableFieldGet);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableField
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
