/*
 * Copies a course entry held in the view model's observable field into the cover, avatar, title,
 * speaker line, level label and progress text, and forwards taps on the row to the item listener.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, derives further bits for each
 * branch it takes, and then writes the views. Edits to the title view are written back to the
 * entry's name through an inverse listener.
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
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.course.itemmodel.MyCoursePurchasedItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMyCoursePurchasedViewBindingImpl extends ItemMyCoursePurchasedViewBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds only the seven
     * tagged views.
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
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Locates the seven tagged views in array order: 0 is the root row, 1 the cover, 2 the level
     * label, 3 the progress text, 4 the title, 5 the avatar and 6 the speaker line.
     */
    public ItemMyCoursePurchasedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyCoursePurchasedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only viewModel.observableField is observed, under id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (com.torvevel.app.weight.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried from the layout once it has been matched to its
        // field.
        this.itemText.setTag(null);
        this.itemUserName.setTag(null);
        this.ivCourseBg.setTag(null);
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCourseType.setTag(null);
        this.textLearnRate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind; the 0x8 bit also makes executeBindings attach the click
        // and text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because 0x8 alone already forces
                // every view to be recomputed and the listeners to be attached.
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not consumed.
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MyCoursePurchasedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask, so a new listener alone changes no view; the
            // click handler reads mOnItemListener directly when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MyCoursePurchasedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new view model re-reads the whole entry and
            // re-registers its observable field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observableField registered in executeBindings; returning true asks
        // the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity> ViewModelObservableField, int fieldId) {
        // Only a change reported with BR._all marks the views dirty. Other ids are ignored.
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
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // queues a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCoursePurchasedItemViewModel viewModel = mViewModel;
        ObservableField<CourseJoinEntity> viewModelObservableField = null;
        CourseJoinEntity viewModelObservableFieldGet = null;
        String coverImg = null;
        String name = null;
        String speakerHeadImg = null;
        String speakerTwo = null;
        String speaker = null;
        String level = null;
        boolean speakerTwoEmpty = false;
        boolean levelIs1 = false;
        boolean levelIs2 = false;
        boolean typeIs0 = false;
        boolean modeIs0 = false;
        boolean statusIs1 = false;
        int status = 0;
        String speakerTwoText = null;
        String speakerText = null;
        String courseTypeText = null;
        String liveStatusText = null;
        String learnRateText = null;

        // Mask 0xd covers field change (0x1), view model (0x4) and full invalidate (0x8). This
        // block reads the entry once and turns each test into a pair of bits: 0x100 or 0x200 for a
        // second speaker, 0x8000 or 0x4000 for level "1", and 0x20000 or 0x10000 for type 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.observableField
            if (viewModel != null) {
                viewModelObservableField = viewModel.observableField;
            }
            // Registering a null field drops any earlier observer, so a replaced view model stops
            // driving this row.
            updateRegistration(0, viewModelObservableField);
            // read viewModel.observableField.get()
            if (viewModelObservableField != null) {
                viewModelObservableFieldGet = viewModelObservableField.get();
            }
            Integer type = null;
            if (viewModelObservableFieldGet != null) {
                coverImg = viewModelObservableFieldGet.getCoverImg();
                type = viewModelObservableFieldGet.getType();
                name = viewModelObservableFieldGet.getName();
                speakerHeadImg = viewModelObservableFieldGet.getSpeakerHeadImg();
                speakerTwo = viewModelObservableFieldGet.getSpeakerTwo();
                speaker = viewModelObservableFieldGet.getSpeaker();
                level = viewModelObservableFieldGet.getLevel();
            }
            // A missing type unboxes to 0, so an entry without a type is treated like type 0.
            int typeValue = ViewDataBinding.safeUnbox(type);
            speakerTwoEmpty = TextUtils.isEmpty(speakerTwo);
            // Level is compared as text, so "1" matches, but " 1" or null do not.
            levelIs1 = String.valueOf(1).equals(level);
            if (speakerTwoEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if (levelIs1) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            typeIs0 = typeValue == 0;
            if (typeIs0) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Builds the second-speaker suffix from course_name_split followed by that name; it
            // runs only when a second speaker is present.
            speakerTwoText = itemUserName.getResources().getString(R.string.course_name_split) + speakerTwo;
        }

        // Mask 0x24000 means type 0 or a level other than "1". Type 0 needs the mode, where mode 0
        // sets 0x2000 and any other mode sets 0x1000. A level other than "1" needs a test for "2",
        // which sets 0x80 when it matches and 0x40 otherwise.
        if ((dirtyFlags & 0x24000L) != 0) {
            if (viewModel != null) {
                viewModelObservableField = viewModel.observableField;
            }
            updateRegistration(0, viewModelObservableField);
            if (viewModelObservableField != null) {
                viewModelObservableFieldGet = viewModelObservableField.get();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // read safeUnbox(viewModel.observableField.get().getMode()) == 0
                modeIs0 = ViewDataBinding.safeUnbox(viewModelObservableFieldGet != null ? viewModelObservableFieldGet.getMode() : null) == 0;
                if (modeIs0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModelObservableFieldGet != null) {
                    level = viewModelObservableFieldGet.getLevel();
                }
                levelIs2 = String.valueOf(2).equals(level);
                if (levelIs2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Example: speaker "A" with no second speaker gives "A" plus the empty string
            // resource; with a second speaker "B" it gives "A", then course_name_split, then "B".
            speakerText = speaker + (speakerTwoEmpty ? itemUserName.getResources().getString(R.string.empty) : speakerTwoText);
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Reached only when level is neither "1" nor "2": "3" picks course_level_3, and every
            // other value, null included, picks course_level_0.
            boolean levelIs3 = String.valueOf(3).equals(level);
            if (levelIs3) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            courseTypeText = textCourseType.getResources().getString(levelIs3 ? R.string.course_level_3 : R.string.course_level_0);
        }

        // Runs only for type 0 entries: mode 0 (0x2000) tests the live status, and any other mode
        // (0x1000) builds the progress text.
        if ((dirtyFlags & 0x3000L) != 0) {
            if (viewModel != null) {
                viewModelObservableField = viewModel.observableField;
            }
            updateRegistration(0, viewModelObservableField);
            if (viewModelObservableField != null) {
                viewModelObservableFieldGet = viewModelObservableField.get();
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                status = ViewDataBinding.safeUnbox(viewModelObservableFieldGet != null ? viewModelObservableFieldGet.getStatus() : null);
                // Status 1 sets 0x800; anything else sets 0x400 and is resolved to start or over
                // further down.
                statusIs1 = status == 1;
                if (statusIs1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // learn progress text: prefix + progress + unit
                String progress = viewModelObservableFieldGet != null ? viewModelObservableFieldGet.getProgress() : null;
                String learnPrefix = textLearnRate.getResources().getString(R.string.my_course_learn) + progress;
                learnRateText = learnPrefix + textLearnRate.getResources().getString(R.string.my_course_learn_unit);
            }
        }

        // The level label is resolved in order: course_level_0 or course_level_3 from above, then
        // course_level_2 when 0x4000 is set and level is "2", then course_level_1 when level is
        // "1". Example: level "2" sets 0x4000 and levelIs2, so course_level_2 is shown.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (levelIs2) {
                courseTypeText = textCourseType.getResources().getString(R.string.course_level_2);
            }
        } else {
            courseTypeText = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (levelIs1) {
                courseTypeText = textCourseType.getResources().getString(R.string.course_level_1);
            }
        } else {
            courseTypeText = null;
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // A missing status unboxes to 0, which is neither 1 nor 2, so it shows
            // my_live_course_over.
            boolean statusIs2 = status == 2;
            if (statusIs2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            liveStatusText = textLearnRate.getResources().getString(statusIs2 ? R.string.my_live_course_start : R.string.my_live_course_over);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (statusIs1) {
                liveStatusText = textLearnRate.getResources().getString(R.string.my_live_course_not_start);
            }
        } else {
            liveStatusText = null;
        }
        // For a type 0 entry, mode 0 takes the live status text, and any other mode keeps the
        // progress text built above. Example: type 0, mode 0, status 2 gives my_live_course_start,
        // while type 0, mode 3 gives my_course_learn, the progress and my_course_learn_unit.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (modeIs0) {
                learnRateText = liveStatusText;
            }
        } else {
            learnRateText = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Any type other than 0 shows the empty string resource in the progress view.
            if (!typeIs0) {
                learnRateText = textLearnRate.getResources().getString(R.string.empty);
            }
        } else {
            learnRateText = null;
        }

        // Views are written only under 0xd; when only the listener bit was set, the nulls assigned
        // in the else branches above never reach the views.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.itemText, name);
            TextViewBindingAdapter.setText(this.itemUserName, speakerText);
            ViewAdapter.setImageUri(this.ivCourseBg, coverImg, R.mipmap.p_mine_dome);
            ViewAdapter.setImageUri(this.ivHead, speakerHeadImg, R.mipmap.ic_default_head);
            TextViewBindingAdapter.setText(this.textCourseType, courseTypeText);
            TextViewBindingAdapter.setText(this.textLearnRate, learnRateText);
        }
        // Only invalidateAll sets 0x8, so the text watcher and row click listener are attached on
        // full binds only.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.itemText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, itemTextAttrChanged);
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvevel.app.ui.course.itemmodel.MyCoursePurchasedItemViewModel viewModel = mViewModel;
        // Both the listener and the view model must be set; the current entry is passed on even if
        // it is null.
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        if (onItemListener != null && viewModel != null) {
            androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity> viewModelObservableField = viewModel.observableField;
            if (viewModelObservableField != null) {
                onItemListener.onItemClick(viewModelObservableField.get());
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener itemTextAttrChanged = new InverseBindingListener() {
        // The text watcher calls this after each title edit. It copies the view's text into the
        // entry's name, and does nothing when the view model, field or entry is missing.
        @Override
        public void onChange() {
            // Inverse of viewModel.observableField.get().getName()
            //         is viewModel.observableField.get().setName(TextViewBindingAdapter.getTextString(itemText))
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            com.torvevel.app.ui.course.itemmodel.MyCoursePurchasedItemViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity> viewModelObservableField = viewModel.observableField;
                if (viewModelObservableField != null) {
                    com.torvevel.app.ui.course.entity.CourseJoinEntity viewModelObservableFieldGet = viewModelObservableField.get();
                    if (viewModelObservableFieldGet != null) {
                        viewModelObservableFieldGet.setName(callbackArg0);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
