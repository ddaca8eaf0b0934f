/*
 * Binds one series-course item layout to a TutorCourseSeriesManageItemViewModel. The entity in the
 * view model's observableField fills the title, cover image, lesson-count text, learner-count text
 * and level label. Edits to the title are written back into that entity, and a click on the root
 * row hands the entity to the OnItemListener. Setters and the field callback only OR bits into
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * lock and refreshes only the views they cover. The field is registered as local field 0, so
 * replacing its value causes a rebind without any setter call.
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
import com.torvevel.app.ui.course.itemmodel.TutorCourseSeriesManageItemViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Implements OnClickListener.Listener so the click callback built in the constructor can route
 * root-row clicks back into _internalCallbackOnClick with source id 1.
 */
public class ItemTutorCourseSeriesManageBindingImpl extends ItemTutorCourseSeriesManageBinding implements OnClickListener.Listener {

    /**
     * Both static tables are null because the layout has no included layouts and no views mapped
     * by id alone, so mapBindings finds all six views through their binding tags.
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
     * The text views at binding indexes 4 and 5 have no field in the base class; executeBindings
     * fills index 4 with the lesson-count text and index 5 with the learner-count text.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback21;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the title text changes after the watcher is attached: it reads the current
        // text and stores it with setName on whatever entity the view model's field holds at that
        // moment. A null view model, field or entity drops the edit. Only the field, not the
        // entity, is registered for change notifications, so this write does not by itself trigger
        // a rebind here.
        @Override
        public void onChange() {
            // Inverse of tutorCourseSeriesManageItemViewModel.observableField.get().name
            //         is tutorCourseSeriesManageItemViewModel.observableField.get().setName(text)
            String tutorCourseSeriesManageItemViewModelObservableFieldName = TextViewBindingAdapter.getTextString(itemText);
            // The view model is read at the moment of the edit, so a model swapped in through the
            // setter receives later edits without rewiring the watcher.
            TutorCourseSeriesManageItemViewModel tutorCourseSeriesManageItemViewModel = mTutorCourseSeriesManageItemViewModel;

            if (tutorCourseSeriesManageItemViewModel != null) {
                ObservableField<TutorCourseEntity> tutorCourseSeriesManageItemViewModelObservableField = tutorCourseSeriesManageItemViewModel.observableField;
                if (tutorCourseSeriesManageItemViewModelObservableField != null) {
                    TutorCourseEntity tutorCourseSeriesManageItemViewModelObservableFieldGet = tutorCourseSeriesManageItemViewModelObservableField.get();
                    if (tutorCourseSeriesManageItemViewModelObservableFieldGet != null) {
                        tutorCourseSeriesManageItemViewModelObservableFieldGet.setName(tutorCourseSeriesManageItemViewModelObservableFieldName);
                    }
                }
            }
        }
    };

    public ItemTutorCourseSeriesManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the six tagged views into an array indexed by their
        // binding tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTutorCourseSeriesManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base class is the number of observable local fields; index 0 is the
        // only one and holds the view model's observableField. Array slots 3, 1 and 2 become
        // itemText, ivCourseBg and textCourseType.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.itemText.setTag(null);
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textCourseType.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // pass, which is the pass that attaches the text watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x8 lies inside the 0xd mask that refreshes
                // every data view and is the only bit tested for the listeners, so earlier bits
                // add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set; executeBindings zeroes the bits, so this turns false after
        // a pass until a setter, a field change or invalidateAll sets one again.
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
        // BR.onItemListener and BR.tutorCourseSeriesManageItemViewModel are the only variable ids this layout accepts; any other id returns false so
        // the caller can tell nothing was applied.
        if (BR.onItemListener == variableId) {
            // The cast is unchecked; a value of the wrong type for this id throws
            // ClassCastException.
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.tutorCourseSeriesManageItemViewModel == variableId) {
            setTutorCourseSeriesManageItemViewModel((TutorCourseSeriesManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        // Sets bit 0x2, which is outside the 0xd mask, so a new listener rebinds no view;
        // _internalCallbackOnClick reads mOnItemListener at click time instead.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own properties; this is separate from the
        // dirty-flag rebind requested next.
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setTutorCourseSeriesManageItemViewModel(@Nullable TutorCourseSeriesManageItemViewModel TutorCourseSeriesManageItemViewModel) {
        // Bit 0x4 lies inside 0xd, so the next pass re-reads the new model's observableField,
        // moves the registration to it and refreshes all five data views.
        this.mTutorCourseSeriesManageItemViewModel = TutorCourseSeriesManageItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tutorCourseSeriesManageItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the observableField registered in executeBindings and no other id is ever
        // registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeTutorCourseSeriesManageItemViewModelObservableField((ObservableField<TutorCourseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorCourseSeriesManageItemViewModelObservableField(ObservableField<TutorCourseEntity> TutorCourseSeriesManageItemViewModelObservableField, int fieldId) {
        // Only BR._all, the id ObservableField reports when its value is replaced, marks bit 0x1;
        // returning true tells the base class to schedule a rebind, while other field ids are
        // ignored.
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
        // Flags are copied and zeroed under the lock so bits set by a setter during this pass
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false, so when the view model, its field or the entity is
        // null the title and image path are bound as null.
        String tutorCourseSeriesManageItemViewModelObservableFieldCoverImg = null;
        String tutorCourseSeriesManageItemViewModelObservableFieldLevel = null;
        Integer tutorCourseSeriesManageItemViewModelObservableFieldCourseNumber = null;
        TutorCourseEntity tutorCourseSeriesManageItemViewModelObservableFieldGet = null;
        String tutorCourseSeriesManageItemViewModelObservableFieldName = null;
        Integer tutorCourseSeriesManageItemViewModelObservableFieldPlayTimes = null;
        boolean levelEqualsString1 = false;
        boolean levelEqualsString2 = false;
        boolean levelEqualsString3 = false;
        OnItemListener onItemListener = mOnItemListener;
        ObservableField<TutorCourseEntity> tutorCourseSeriesManageItemViewModelObservableField = null;
        TutorCourseSeriesManageItemViewModel tutorCourseSeriesManageItemViewModel = mTutorCourseSeriesManageItemViewModel;
        String courseNodesText = null;
        String learnNumText = null;
        String levelText = null;

        // Mask 0xd is bit 0x1 (field value replaced), 0x4 (new view model) and 0x8
        // (invalidateAll); the listener bit 0x2 is left out because nothing in this block depends
        // on the listener.
        if ((dirtyFlags & 0xdL) != 0) {
                if (tutorCourseSeriesManageItemViewModel != null) {
                    // read tutorCourseSeriesManageItemViewModel.observableField
                    tutorCourseSeriesManageItemViewModelObservableField = tutorCourseSeriesManageItemViewModel.observableField;
                }
                // Registers the current field under local id 0, replacing any field registered
                // before, so a later value change calls onFieldChange; a null field leaves nothing
                // registered.
                updateRegistration(0, tutorCourseSeriesManageItemViewModelObservableField);

                if (tutorCourseSeriesManageItemViewModelObservableField != null) {
                    // read tutorCourseSeriesManageItemViewModel.observableField.get()
                    tutorCourseSeriesManageItemViewModelObservableFieldGet = tutorCourseSeriesManageItemViewModelObservableField.get();
                }
                // When the entity is null all five values stay null; Java string concatenation
                // then writes the null courseNumber as the word null inside the lesson-count text,
                // and playTimes is likewise concatenated with the R.string.empty resource before
                // formatNum receives it.
                if (tutorCourseSeriesManageItemViewModelObservableFieldGet != null) {
                    // read tutorCourseSeriesManageItemViewModel.observableField.get().name
                    tutorCourseSeriesManageItemViewModelObservableFieldName = tutorCourseSeriesManageItemViewModelObservableFieldGet.getName();
                    // read tutorCourseSeriesManageItemViewModel.observableField.get().courseNumber
                    tutorCourseSeriesManageItemViewModelObservableFieldCourseNumber = tutorCourseSeriesManageItemViewModelObservableFieldGet.getCourseNumber();
                    // read tutorCourseSeriesManageItemViewModel.observableField.get().playTimes
                    tutorCourseSeriesManageItemViewModelObservableFieldPlayTimes = tutorCourseSeriesManageItemViewModelObservableFieldGet.getPlayTimes();
                    // read tutorCourseSeriesManageItemViewModel.observableField.get().level
                    tutorCourseSeriesManageItemViewModelObservableFieldLevel = tutorCourseSeriesManageItemViewModelObservableFieldGet.getLevel();
                    // read tutorCourseSeriesManageItemViewModel.observableField.get().coverImg
                    tutorCourseSeriesManageItemViewModelObservableFieldCoverImg = tutorCourseSeriesManageItemViewModelObservableFieldGet.getCoverImg();
                }

                // read @string/course_detail_nodes1 + courseNumber + @string/course_detail_nodes2
                courseNodesText = mboundView4.getResources().getString(R.string.course_detail_nodes1) + tutorCourseSeriesManageItemViewModelObservableFieldCourseNumber
                        + mboundView4.getResources().getString(R.string.course_detail_nodes2);
                // read DigitalUtils.formatNum(playTimes + @string/empty, false) + @string/course_detail_learn_num
                learnNumText = DigitalUtils.formatNum(tutorCourseSeriesManageItemViewModelObservableFieldPlayTimes + mboundView5.getResources().getString(R.string.empty), false)
                        + mboundView5.getResources().getString(R.string.course_detail_learn_num);
                // read tutorCourseSeriesManageItemViewModel.observableField.get().level.equals("1")
                if (tutorCourseSeriesManageItemViewModelObservableFieldLevel != null) {
                    // The level is compared as text; a null level leaves levelEqualsString1 false,
                    // so null is handled like any other level that is not "1".
                    levelEqualsString1 = tutorCourseSeriesManageItemViewModelObservableFieldLevel.equals(String.valueOf(1));
                }
            // Records the outcome in the local flags: 0x80 for level "1", 0x40 otherwise, and only
            // 0x40 leads on to the "2" test below.
            if(levelEqualsString1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Runs only when the level is not "1"; it reads the level again through the view model,
        // field and entity, registers the field again, then tests for "2" and records 0x200 on a
        // match or 0x100 to go on to the "3" test.
        if ((dirtyFlags & 0x40L) != 0) {
                if (tutorCourseSeriesManageItemViewModel != null) {
                    tutorCourseSeriesManageItemViewModelObservableField = tutorCourseSeriesManageItemViewModel.observableField;
                }
                updateRegistration(0, tutorCourseSeriesManageItemViewModelObservableField);
                if (tutorCourseSeriesManageItemViewModelObservableField != null) {
                    tutorCourseSeriesManageItemViewModelObservableFieldGet = tutorCourseSeriesManageItemViewModelObservableField.get();
                }
                if (tutorCourseSeriesManageItemViewModelObservableFieldGet != null) {
                    tutorCourseSeriesManageItemViewModelObservableFieldLevel = tutorCourseSeriesManageItemViewModelObservableFieldGet.getLevel();
                }
                // read tutorCourseSeriesManageItemViewModel.observableField.get().level.equals("2")
                if (tutorCourseSeriesManageItemViewModelObservableFieldLevel != null) {
                    levelEqualsString2 = tutorCourseSeriesManageItemViewModelObservableFieldLevel.equals(String.valueOf(2));
                }
            if(levelEqualsString2) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // Reached only when the level is neither "1" nor "2": "3" gives course_level_3 and
        // anything else, null included, gives course_level_0.
        if ((dirtyFlags & 0x100L) != 0) {
                // read tutorCourseSeriesManageItemViewModel.observableField.get().level.equals("3")
                if (tutorCourseSeriesManageItemViewModelObservableFieldLevel != null) {
                    levelEqualsString3 = tutorCourseSeriesManageItemViewModelObservableFieldLevel.equals(String.valueOf(3));
                }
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
        if ((dirtyFlags & 0x40L) != 0) {
            // When the level is "2", course_level_2 replaces the text from the "3" step; otherwise
            // that text is kept.
            if (levelEqualsString2) {
                levelText = textCourseType.getResources().getString(R.string.course_level_2);
            }
        }
        else {
            // Level "1" never sets 0x40, so the text is cleared here and then set to
            // course_level_1 in the next step.
            levelText = null;
        }
        // read level.equals("1") ? @string/course_level_1 : (level.equals("2") ? ...)
        if ((dirtyFlags & 0xdL) != 0) {
            // Worked cases: level "1" ends with course_level_1; "2" sets 0x40 and 0x200 and ends
            // with course_level_2; "3" sets 0x40, 0x100 and 0x20 and ends with course_level_3;
            // null or "7" sets 0x40, 0x100 and 0x10 and ends with course_level_0.
            if (levelEqualsString1) {
                levelText = textCourseType.getResources().getString(R.string.course_level_1);
            }
        }
        else {
            // Without any 0xd bit no data view is written, so the null here is never shown.
            levelText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // All five data views are written together from the values computed above, only on
            // passes where a data bit was set.
            TextViewBindingAdapter.setText(this.itemText, tutorCourseSeriesManageItemViewModelObservableFieldName);
            ViewAdapter.setImageUri(this.ivCourseBg, tutorCourseSeriesManageItemViewModelObservableFieldCoverImg, R.mipmap.p_mine_dome);
            TextViewBindingAdapter.setText(this.mboundView4, courseNodesText);
            TextViewBindingAdapter.setText(this.mboundView5, learnNumText);
            TextViewBindingAdapter.setText(this.textCourseType, levelText);
        }
        // The watcher and click callback are attached only on passes that follow invalidateAll;
        // both are fixed objects that read the current view model and listener when they fire, so
        // later passes need not touch them.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.itemText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // tutorCourseSeriesManageItemViewModel
        TutorCourseSeriesManageItemViewModel tutorCourseSeriesManageItemViewModel = mTutorCourseSeriesManageItemViewModel;
        // onItemListener
        OnItemListener onItemListener = mOnItemListener;
        // Both the listener and the view model are read at click time; the click is ignored if
        // either is null or the view model's field is null, while a field holding no entity passes
        // null to onItemClick.
        if (onItemListener != null && tutorCourseSeriesManageItemViewModel != null) {
            ObservableField<TutorCourseEntity> tutorCourseSeriesManageItemViewModelObservableField = tutorCourseSeriesManageItemViewModel.observableField;
            if (tutorCourseSeriesManageItemViewModelObservableField != null) {
                // event OnItemListener.onItemClick(observableField.get())
                onItemListener.onItemClick(tutorCourseSeriesManageItemViewModelObservableField.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
