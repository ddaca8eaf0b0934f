/*
 * Binds one single-course item layout to a TutorCourseSingleManageItemViewModel: the entity in the
 * view model's observableField supplies the title, cover image, formatted duration, learner-count
 * text and level label, title edits flow back into that entity, and a root click hands the entity
 * to the OnItemListener. Setters and the field callback OR bits into mDirtyFlags and request a
 * rebind; executeBindings takes and clears them under the lock, then refreshes the views those
 * bits cover. The field is registered as local field 0, so replacing its value rebinds without a
 * setter call.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.course.entity.TutorCourseEntity;
import com.torvevel.app.ui.course.itemmodel.TutorCourseSingleManageItemViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Acts as the target of the click callback built in the constructor, which delivers root clicks to
 * _internalCallbackOnClick with source id 1.
 */
public class ItemTutorCourseSingleManageBindingImpl extends ItemTutorCourseSingleManageBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no views mapped by id alone, so mapBindings locates every view by
     * its binding tag.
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
    private final RelativeLayout mboundView0;
    /**
     * Index 4 shows the duration string and index 5 the learner-count string; neither view has a
     * field in the base class.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the edited title back with setName on whatever entity the view model's field
        // holds when the text changes; a null view model, field or entity drops the edit. Only the
        // field is registered, so this write does not itself cause a rebind.
        @Override
        public void onChange() {
            // Inverse of tutorCourseSingleManageItemViewModel.observableField.get().name
            //         is tutorCourseSingleManageItemViewModel.observableField.get().setName(text)
            String tutorCourseSingleManageItemViewModelObservableFieldName = TextViewBindingAdapter.getTextString(itemText);
            TutorCourseSingleManageItemViewModel tutorCourseSingleManageItemViewModel = mTutorCourseSingleManageItemViewModel;

            if (tutorCourseSingleManageItemViewModel != null) {
                ObservableField<TutorCourseEntity> tutorCourseSingleManageItemViewModelObservableField = tutorCourseSingleManageItemViewModel.observableField;
                if (tutorCourseSingleManageItemViewModelObservableField != null) {
                    TutorCourseEntity tutorCourseSingleManageItemViewModelObservableFieldGet = tutorCourseSingleManageItemViewModelObservableField.get();
                    if (tutorCourseSingleManageItemViewModelObservableFieldGet != null) {
                        tutorCourseSingleManageItemViewModelObservableFieldGet.setName(tutorCourseSingleManageItemViewModelObservableFieldName);
                    }
                }
            }
        }
    };

    public ItemTutorCourseSingleManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six tagged views under root into an array indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTutorCourseSingleManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, for the observableField; array slots 3, 1 and 2
        // become itemText, ivCourseBg and textCourseType.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that were used to locate each view.
        this.itemText.setTag(null);
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textCourseType.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback81 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x8 and schedules the first pass, which
        // attaches the watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own drives a full refresh, since it sits in the 0xd data mask and
                // is the only bit checked for the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; each executeBindings pass clears the bits at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.onItemListener and BR.tutorCourseSingleManageItemViewModel are the only variable ids accepted; any other id returns false.
        if (BR.onItemListener == variableId) {
            // Unchecked cast: a value of the wrong type for this id throws ClassCastException.
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.tutorCourseSingleManageItemViewModel == variableId) {
            setTutorCourseSingleManageItemViewModel((TutorCourseSingleManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x2 is outside the 0xd mask, so a new listener rebinds no view; clicks read
            // mOnItemListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setTutorCourseSingleManageItemViewModel(@Nullable TutorCourseSingleManageItemViewModel TutorCourseSingleManageItemViewModel) {
        this.mTutorCourseSingleManageItemViewModel = TutorCourseSingleManageItemViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd, so the next pass re-registers the new model's field and refreshes
            // all five data views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tutorCourseSingleManageItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id is ignored and returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeTutorCourseSingleManageItemViewModelObservableField((ObservableField<TutorCourseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorCourseSingleManageItemViewModelObservableField(ObservableField<TutorCourseEntity> TutorCourseSingleManageItemViewModelObservableField, int fieldId) {
        // ObservableField reports a replaced value with BR._all; that sets 0x1 and returning true
        // asks for a rebind, while other field ids change nothing.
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
        // Copy-and-clear under the lock keeps bits set during this pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null or false, so a missing model, field or entity leaves the title and
        // image path null.
        String tutorCourseSingleManageItemViewModelObservableFieldCoverImg = null;
        boolean levelEqualsString1 = false;
        boolean levelEqualsString2 = false;
        Integer tutorCourseSingleManageItemViewModelObservableFieldPlayTimes = null;
        OnItemListener onItemListener = mOnItemListener;
        ObservableField<TutorCourseEntity> tutorCourseSingleManageItemViewModelObservableField = null;
        String tutorCourseSingleManageItemViewModelObservableFieldLevel = null;
        Integer tutorCourseSingleManageItemViewModelObservableFieldDuration = null;
        TutorCourseEntity tutorCourseSingleManageItemViewModelObservableFieldGet = null;
        String tutorCourseSingleManageItemViewModelObservableFieldName = null;
        TutorCourseSingleManageItemViewModel tutorCourseSingleManageItemViewModel = mTutorCourseSingleManageItemViewModel;
        String durationText = null;
        String learnNumText = null;
        String levelText = null;

        // 0xd covers a replaced field value (0x1), a new view model (0x4) and invalidateAll (0x8);
        // the listener bit 0x2 is not needed for any view here.
        if ((dirtyFlags & 0xdL) != 0) {
                if (tutorCourseSingleManageItemViewModel != null) {
                    // read tutorCourseSingleManageItemViewModel.observableField
                    tutorCourseSingleManageItemViewModelObservableField = tutorCourseSingleManageItemViewModel.observableField;
                }
                // Registration at id 0 follows the current field, dropping any earlier one; a null
                // field leaves nothing registered.
                updateRegistration(0, tutorCourseSingleManageItemViewModelObservableField);

                if (tutorCourseSingleManageItemViewModelObservableField != null) {
                    // read tutorCourseSingleManageItemViewModel.observableField.get()
                    tutorCourseSingleManageItemViewModelObservableFieldGet = tutorCourseSingleManageItemViewModelObservableField.get();
                }
                // When the entity is null, duration stays null and ViewDataBinding.safeUnbox turns
                // it into 0, so formatDuration still receives a number; playTimes is concatenated
                // with the R.string.empty resource before formatNum sees it, so a null count
                // reaches formatNum as the word null plus that resource.
                if (tutorCourseSingleManageItemViewModelObservableFieldGet != null) {
                    // read tutorCourseSingleManageItemViewModel.observableField.get().name
                    tutorCourseSingleManageItemViewModelObservableFieldName = tutorCourseSingleManageItemViewModelObservableFieldGet.getName();
                    // read tutorCourseSingleManageItemViewModel.observableField.get().level
                    tutorCourseSingleManageItemViewModelObservableFieldLevel = tutorCourseSingleManageItemViewModelObservableFieldGet.getLevel();
                    // read tutorCourseSingleManageItemViewModel.observableField.get().coverImg
                    tutorCourseSingleManageItemViewModelObservableFieldCoverImg = tutorCourseSingleManageItemViewModelObservableFieldGet.getCoverImg();
                    // read tutorCourseSingleManageItemViewModel.observableField.get().playTimes
                    tutorCourseSingleManageItemViewModelObservableFieldPlayTimes = tutorCourseSingleManageItemViewModelObservableFieldGet.getPlayTimes();
                    // read tutorCourseSingleManageItemViewModel.observableField.get().duration
                    tutorCourseSingleManageItemViewModelObservableFieldDuration = tutorCourseSingleManageItemViewModelObservableFieldGet.getDuration();
                }

                // read "1".equals(tutorCourseSingleManageItemViewModel.observableField.get().level)
                levelEqualsString1 = String.valueOf(1).equals(tutorCourseSingleManageItemViewModelObservableFieldLevel);
            // String.valueOf(1).equals(level) cannot throw on a null level and treats it as not
            // "1"; 0x200 marks a match and 0x100 sends the pass on to the "2" test.
            if(levelEqualsString1) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
                // read DigitalUtils.formatDuration(ViewDataBinding.safeUnbox(duration))
                durationText = DigitalUtils.formatDuration(ViewDataBinding.safeUnbox(tutorCourseSingleManageItemViewModelObservableFieldDuration));
                // read DigitalUtils.formatNum(playTimes + @string/empty, false) + @string/course_detail_learn_num
                learnNumText = DigitalUtils.formatNum(tutorCourseSingleManageItemViewModelObservableFieldPlayTimes + mboundView5.getResources().getString(R.string.empty), false)
                        + mboundView5.getResources().getString(R.string.course_detail_learn_num);
        }
        // Reached when the level is not "1": reads the level again through the view model, field
        // and entity, re-registers the field, and tests for "2", marking 0x80 on a match or 0x40
        // to continue to "3".
        if ((dirtyFlags & 0x100L) != 0) {
                if (tutorCourseSingleManageItemViewModel != null) {
                    tutorCourseSingleManageItemViewModelObservableField = tutorCourseSingleManageItemViewModel.observableField;
                }
                updateRegistration(0, tutorCourseSingleManageItemViewModelObservableField);
                if (tutorCourseSingleManageItemViewModelObservableField != null) {
                    tutorCourseSingleManageItemViewModelObservableFieldGet = tutorCourseSingleManageItemViewModelObservableField.get();
                }
                if (tutorCourseSingleManageItemViewModelObservableFieldGet != null) {
                    tutorCourseSingleManageItemViewModelObservableFieldLevel = tutorCourseSingleManageItemViewModelObservableFieldGet.getLevel();
                }
                // read "2".equals(tutorCourseSingleManageItemViewModel.observableField.get().level)
                levelEqualsString2 = String.valueOf(2).equals(tutorCourseSingleManageItemViewModelObservableFieldLevel);
            if(levelEqualsString2) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Reached when the level is neither "1" nor "2": "3" yields course_level_3 and any other
        // value, null included, yields course_level_0.
        if ((dirtyFlags & 0x40L) != 0) {
                // read "3".equals(tutorCourseSingleManageItemViewModel.observableField.get().level)
                boolean levelEqualsString3 = String.valueOf(3).equals(tutorCourseSingleManageItemViewModelObservableFieldLevel);
            if(levelEqualsString3) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
                // read level.equals("3") ? @string/course_level_3 : @string/course_level_0
                levelText = textCourseType.getResources().getString(levelEqualsString3 ? R.string.course_level_3 : R.string.course_level_0);
        }
        // read level.equals("2") ? @string/course_level_2 : (level.equals("3") ? ...)
        if ((dirtyFlags & 0x100L) != 0) {
            // A level of "2" replaces the text from the "3" step with course_level_2; any other
            // level keeps that text.
            if (levelEqualsString2) {
                levelText = textCourseType.getResources().getString(R.string.course_level_2);
            }
        }
        else {
            // Level "1" never sets 0x100, so the text is reset here and then set to course_level_1
            // in the next step.
            levelText = null;
        }
        // read level.equals("1") ? @string/course_level_1 : (level.equals("2") ? ...)
        if ((dirtyFlags & 0xdL) != 0) {
            // Traces: "1" sets 0x200 and ends with course_level_1; "2" sets 0x100 and 0x80 and
            // ends with course_level_2; "3" sets 0x100, 0x40 and 0x20 and ends with
            // course_level_3; null sets 0x100, 0x40 and 0x10 and ends with course_level_0.
            if (levelEqualsString1) {
                levelText = textCourseType.getResources().getString(R.string.course_level_1);
            }
        }
        else {
            // Without any 0xd bit nothing is written, so this null is never shown.
            levelText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The five data views are updated together, only on passes where a data bit was set.
            TextViewBindingAdapter.setText(this.itemText, tutorCourseSingleManageItemViewModelObservableFieldName);
            ViewAdapter.setImageUri(this.ivCourseBg, tutorCourseSingleManageItemViewModelObservableFieldCoverImg, R.mipmap.p_mine_dome);
            TextViewBindingAdapter.setText(this.mboundView4, durationText);
            TextViewBindingAdapter.setText(this.mboundView5, learnNumText);
            TextViewBindingAdapter.setText(this.textCourseType, levelText);
        }
        // Listener wiring happens only on passes after invalidateAll; both objects read the
        // current model and listener when they fire, so they need no refresh on later passes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.itemText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback81);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // tutorCourseSingleManageItemViewModel
        TutorCourseSingleManageItemViewModel tutorCourseSingleManageItemViewModel = mTutorCourseSingleManageItemViewModel;
        // onItemListener
        OnItemListener onItemListener = mOnItemListener;
        // The listener, view model and field are read at click time; a null in any of them ignores
        // the click, while a field holding no entity sends null to onItemClick.
        if (onItemListener != null && tutorCourseSingleManageItemViewModel != null) {
            ObservableField<TutorCourseEntity> tutorCourseSingleManageItemViewModelObservableField = tutorCourseSingleManageItemViewModel.observableField;
            if (tutorCourseSingleManageItemViewModelObservableField != null) {
                // event OnItemListener.onItemClick(observableField.get())
                onItemListener.onItemClick(tutorCourseSingleManageItemViewModelObservableField.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
