/*
 * Binds one saved-course list row to a MineCollectCourseItemViewModel. It copies the
 * CourseJoinEntity held in the view model's observableField into the title, speaker, cover,
 * avatar, course-type and learn-rate views, and shows or hides the edit and check markers. It also
 * writes text typed into itemText back into the entity's name. Setting the view model,
 * invalidating, or a change from observableField sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and recomputes only the branches they select.
 * Bits 0x1 (field changed), 0x2 (view model replaced) and 0x4 (full invalidation) are the inputs;
 * higher bits are set inside executeBindings to record which side of each nested conditional must
 * be evaluated.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.mine.itemmodel.MineCollectCourseItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMineCollectCourseBindingImpl extends ItemMineCollectCourseBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-to-index map;
     * every view it returns comes from the layout's binding tags.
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
    private final RelativeLayout mboundView1;
    /**
     * Shown only when the entity's check flag is false, while mboundView3 is shown only when it is
     * true. mboundView1 follows the edit flag and runs the view model's check command on click.
     */
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        // Registered on itemText through setTextWatcher only in a pass where bit 0x4 is set. Each
        // user edit therefore reaches the entity currently held by the view model.
        @Override
        public void onChange() {
            // writes the edited text back to mineCollectCourseItemViewModel.observableField.get().name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(itemText);
            // The view model field is read once into a local, so all three null checks and the
            // write apply to the same object. If the view model, its observableField or the held
            // entity is null, the typed text is dropped.
            MineCollectCourseItemViewModel mineCollectCourseItemViewModel = mMineCollectCourseItemViewModel;
            if (mineCollectCourseItemViewModel != null) {
                ObservableField<CourseJoinEntity> mineCollectCourseItemViewModelObservableField = mineCollectCourseItemViewModel.observableField;
                if (mineCollectCourseItemViewModelObservableField != null) {
                    CourseJoinEntity mineCollectCourseItemViewModelObservableFieldGet = mineCollectCourseItemViewModelObservableField.get();
                    if (mineCollectCourseItemViewModelObservableFieldGet != null) {
                        mineCollectCourseItemViewModelObservableFieldGet.setName(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings scans root for the 10 tagged views, indexes 0 to 9, and returns them in an array
     * that the private constructor unpacks by index.
     */
    public ItemMineCollectCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMineCollectCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable fields this binding tracks; slot 0 is
        // observableField, as used by updateRegistration and onFieldChange. Each cast must match
        // the view type stored at that index.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (RoundImageView) bindings[4]
            , (RoundImageView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clearing the tags that mapBindings used to find each view leaves the tag slot free for
        // other uses once the views are held in fields.
        this.itemText.setTag(null);
        this.itemUserName.setTag(null);
        this.ivCourseBg.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.root.setTag(null);
        this.textCourseType.setTag(null);
        this.textLearnRate.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view returns this
        // instance instead of creating a second one.
        setRootTag(root);
        // Without this first invalidation nothing would be drawn, and itemText would have no
        // write-back watcher, since both depend on bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones starting value and
                // any pending bits with 0x4. Because 0x4 lies inside both the 0x7 and 0x6 masks,
                // the next pass rewrites every view, attaches the text watcher and rebinds the
                // click command.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any set bit, even one left over from a branch
        // marker, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.mineCollectCourseItemViewModel is the only id this layout accepts. A value of the
        // wrong type under that id fails at the cast rather than returning false.
        boolean variableSet = true;
        // BR.mineCollectCourseItemViewModel is the same id this class passes to notifyPropertyChanged for the view model. Any
        // other id returns false, meaning the variable is not part of this layout.
        if (BR.mineCollectCourseItemViewModel == variableId) {
            setMineCollectCourseItemViewModel((MineCollectCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineCollectCourseItemViewModel(@Nullable MineCollectCourseItemViewModel MineCollectCourseItemViewModel) {
        // The reference is stored before the flag is set. Bit 0x2 makes the next pass re-read
        // observableField, re-register on it and rebind the click command. requestRebind schedules
        // executeBindings instead of running it inline.
        this.mMineCollectCourseItemViewModel = MineCollectCourseItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineCollectCourseItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, through updateRegistration(0, ...), so any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineCollectCourseItemViewModelObservableField((ObservableField<CourseJoinEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineCollectCourseItemViewModelObservableField(ObservableField<CourseJoinEntity> MineCollectCourseItemViewModelObservableField, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField reports on set) marks bit 0x1.
        // Returning true tells the base class a rebind is needed; any other property id returns
        // false and changes nothing.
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
        // Flags are copied and zeroed inside the lock. A change that arrives while this pass runs
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, its field or the entity
        // is missing. For example, edit and check stay false, so mboundView1 is GONE, mboundView2
        // is VISIBLE and mboundView3 is GONE.
        ObservableField<CourseJoinEntity> mineCollectCourseItemViewModelObservableField = null;
        CourseJoinEntity mineCollectCourseItemViewModelObservableFieldGet = null;
        String mineCollectCourseItemViewModelObservableFieldLevel = null;
        String mineCollectCourseItemViewModelObservableFieldSpeaker = null;
        String mineCollectCourseItemViewModelObservableFieldSpeakerTwo = null;
        boolean mineCollectCourseItemViewModelObservableFieldEdit = false;
        Integer mineCollectCourseItemViewModelObservableFieldType = null;
        Integer mineCollectCourseItemViewModelObservableFieldMode = null;
        Integer mineCollectCourseItemViewModelObservableFieldStatus = null;
        int mineCollectCourseItemViewModelObservableFieldStatusValue = 0;
        String mineCollectCourseItemViewModelObservableFieldSpeakerHeadImg = null;
        String mineCollectCourseItemViewModelObservableFieldName = null;
        boolean mineCollectCourseItemViewModelObservableFieldCheck = false;
        String mineCollectCourseItemViewModelObservableFieldCoverImg = null;
        String mineCollectCourseItemViewModelObservableFieldProgress = null;
        boolean courseLevelOneFlag = false;
        boolean courseLevelTwoFlag = false;
        boolean courseLevelThreeFlag = false;
        boolean speakerTwoEmpty = false;
        boolean progressEmpty = false;
        boolean typeZeroFlag = false;
        boolean modeZeroFlag = false;
        boolean statusOneFlag = false;
        boolean statusTwoFlag = false;
        int editVisibility = 0;
        int notCheckVisibility = 0;
        int checkVisibility = 0;
        String speakerTwoWithSplit = null;
        String speakerText = null;
        String courseLevelThreeOrZeroText = null;
        String courseTypeText = null;
        String liveStartOrOverText = null;
        String liveStatusText = null;
        String learnRateText = null;
        BindingCommand mineCollectCourseItemViewModelCheck = null;
        MineCollectCourseItemViewModel mineCollectCourseItemViewModel = mMineCollectCourseItemViewModel;

        // Any input bit (field changed, view model replaced or full invalidation) re-reads the
        // entity and recomputes every view value below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mineCollectCourseItemViewModel != null) {
                    // read mineCollectCourseItemViewModel.observableField
                    mineCollectCourseItemViewModelObservableField = mineCollectCourseItemViewModel.observableField;
                }
                // Moves listener slot 0 to the current observableField, or clears it when that is
                // null. A field from a replaced view model then stops triggering rebinds of this
                // row.
                updateRegistration(0, mineCollectCourseItemViewModelObservableField);

                if (mineCollectCourseItemViewModelObservableField != null) {
                    // read mineCollectCourseItemViewModel.observableField.get()
                    mineCollectCourseItemViewModelObservableFieldGet = mineCollectCourseItemViewModelObservableField.get();
                }

                // With no entity, every value stays at its default. The row shows null text and
                // placeholder images, and the course type falls through to course_level_0.
                if (mineCollectCourseItemViewModelObservableFieldGet != null) {
                    // read mineCollectCourseItemViewModel.observableField.get().level
                    mineCollectCourseItemViewModelObservableFieldLevel = mineCollectCourseItemViewModelObservableFieldGet.getLevel();
                    // read mineCollectCourseItemViewModel.observableField.get().speaker
                    mineCollectCourseItemViewModelObservableFieldSpeaker = mineCollectCourseItemViewModelObservableFieldGet.getSpeaker();
                    // read mineCollectCourseItemViewModel.observableField.get().speakerTwo
                    mineCollectCourseItemViewModelObservableFieldSpeakerTwo = mineCollectCourseItemViewModelObservableFieldGet.getSpeakerTwo();
                    // read mineCollectCourseItemViewModel.observableField.get().edit
                    mineCollectCourseItemViewModelObservableFieldEdit = mineCollectCourseItemViewModelObservableFieldGet.isEdit();
                    // read mineCollectCourseItemViewModel.observableField.get().type
                    mineCollectCourseItemViewModelObservableFieldType = mineCollectCourseItemViewModelObservableFieldGet.getType();
                    // read mineCollectCourseItemViewModel.observableField.get().speakerHeadImg
                    mineCollectCourseItemViewModelObservableFieldSpeakerHeadImg = mineCollectCourseItemViewModelObservableFieldGet.getSpeakerHeadImg();
                    // read mineCollectCourseItemViewModel.observableField.get().name
                    mineCollectCourseItemViewModelObservableFieldName = mineCollectCourseItemViewModelObservableFieldGet.getName();
                    // read mineCollectCourseItemViewModel.observableField.get().check
                    mineCollectCourseItemViewModelObservableFieldCheck = mineCollectCourseItemViewModelObservableFieldGet.isCheck();
                    // read mineCollectCourseItemViewModel.observableField.get().coverImg
                    mineCollectCourseItemViewModelObservableFieldCoverImg = mineCollectCourseItemViewModelObservableFieldGet.getCoverImg();
                }
            // Each of these blocks sets exactly one of a pair of bits for the branch taken. Later
            // blocks in this pass test those bits to decide whether a nested value must be
            // computed at all.
            if ((dirtyFlags & 0x7L) != 0) {
                if (mineCollectCourseItemViewModelObservableFieldEdit) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (mineCollectCourseItemViewModelObservableFieldCheck) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read String.valueOf(1).equals(mineCollectCourseItemViewModel.observableField.get().level)
                courseLevelOneFlag = String.valueOf(1).equals(mineCollectCourseItemViewModelObservableFieldLevel);
                // read TextUtils.isEmpty(mineCollectCourseItemViewModel.observableField.get().speakerTwo)
                speakerTwoEmpty = TextUtils.isEmpty(mineCollectCourseItemViewModelObservableFieldSpeakerTwo);
                // read mineCollectCourseItemViewModel.observableField.get().edit ? View.VISIBLE : View.GONE
                editVisibility = ((mineCollectCourseItemViewModelObservableFieldEdit) ? (View.VISIBLE) : (View.GONE));
                // read mineCollectCourseItemViewModel.observableField.get().check ? View.VISIBLE : View.GONE
                checkVisibility = ((mineCollectCourseItemViewModelObservableFieldCheck) ? (View.VISIBLE) : (View.GONE));
            // Bit 0x1000 means level equals "1". Bit 0x800 means the level-2 and level-3 tests
            // below must run. For example, level "2" sets 0x800, then 0x400000, and the course
            // type becomes course_level_2.
            if((dirtyFlags & 0x7L) != 0) {
                if(courseLevelOneFlag) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A non-empty speakerTwo sets 0x80000, which makes the block at 344 build the split
            // string plus speakerTwo. A null or empty value sets 0x100000, and the empty resource
            // is used instead.
            if((dirtyFlags & 0x7L) != 0) {
                if(speakerTwoEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(!mineCollectCourseItemViewModelObservableFieldCheck) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read safeUnbox(mineCollectCourseItemViewModel.observableField.get().type) == 0
                typeZeroFlag = ViewDataBinding.safeUnbox(mineCollectCourseItemViewModelObservableFieldType) == 0;
                // read !mineCollectCourseItemViewModel.observableField.get().check ? View.VISIBLE : View.GONE
                notCheckVisibility = ((!mineCollectCourseItemViewModelObservableFieldCheck) ? (View.VISIBLE) : (View.GONE));
            // safeUnbox turns a null type into 0, so a missing type counts as zero. Bit 0x10 leads
            // to reading mode; bit 0x8 leaves learn-rate text empty.
            if((dirtyFlags & 0x7L) != 0) {
                if(typeZeroFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The click command belongs to the view model, not the entity. It is re-read only when
            // the view model is replaced or everything is invalidated (0x2 or 0x4), not on field
            // changes.
            if ((dirtyFlags & 0x6L) != 0) {
                if (mineCollectCourseItemViewModel != null) {
                    // read mineCollectCourseItemViewModel.check
                    mineCollectCourseItemViewModelCheck = mineCollectCourseItemViewModel.check;
                }
            }
        }
        // Mask 0x810 covers "level is not 1" (0x800) and "type is 0" (0x10). Both need the entity,
        // so field and entity are read again; in this pass they are the same objects read above.
        if ((dirtyFlags & 0x810L) != 0) {

                if (mineCollectCourseItemViewModel != null) {
                    // read mineCollectCourseItemViewModel.observableField
                    mineCollectCourseItemViewModelObservableField = mineCollectCourseItemViewModel.observableField;
                }
                updateRegistration(0, mineCollectCourseItemViewModelObservableField);

                if (mineCollectCourseItemViewModelObservableField != null) {
                    // read mineCollectCourseItemViewModel.observableField.get()
                    mineCollectCourseItemViewModelObservableFieldGet = mineCollectCourseItemViewModelObservableField.get();
                }
            // equals on a null level returns false. A null level therefore passes through the 1, 2
            // and 3 tests and ends as course_level_0.
            if((dirtyFlags & 0x800L) != 0) {

                    if (mineCollectCourseItemViewModelObservableFieldGet != null) {
                        // read mineCollectCourseItemViewModel.observableField.get().level
                        mineCollectCourseItemViewModelObservableFieldLevel = mineCollectCourseItemViewModelObservableFieldGet.getLevel();
                    }
                    // read String.valueOf(2).equals(mineCollectCourseItemViewModel.observableField.get().level)
                    courseLevelTwoFlag = String.valueOf(2).equals(mineCollectCourseItemViewModelObservableFieldLevel);
            if((dirtyFlags & 0x800L) != 0) {
                if(courseLevelTwoFlag) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            }
            // With type 0, mode decides the text. Mode 0, or a null mode that unboxes to 0, sets
            // 0x100 for live status text; any other mode sets 0x80 for learning progress.
            if((dirtyFlags & 0x10L) != 0) {

                    if (mineCollectCourseItemViewModelObservableFieldGet != null) {
                        // read mineCollectCourseItemViewModel.observableField.get().mode
                        mineCollectCourseItemViewModelObservableFieldMode = mineCollectCourseItemViewModelObservableFieldGet.getMode();
                    }
                    // read safeUnbox(mineCollectCourseItemViewModel.observableField.get().mode) == 0
                    modeZeroFlag = ViewDataBinding.safeUnbox(mineCollectCourseItemViewModelObservableFieldMode) == 0;
            if((dirtyFlags & 0x10L) != 0) {
                if(modeZeroFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            }
        }
        // Built only when speakerTwo is non-empty. For speaker "A" and speakerTwo "B", speakerText
        // below becomes "A", then the course_name_split string, then "B".
        if ((dirtyFlags & 0x80000L) != 0) {

                // read itemUserName.getResources().getString(R.string.course_name_split) + mineCollectCourseItemViewModel.observableField.get().speakerTwo
                speakerTwoWithSplit = itemUserName.getResources().getString(R.string.course_name_split) + mineCollectCourseItemViewModelObservableFieldSpeakerTwo;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read mineCollectCourseItemViewModel.observableField.get().speaker + (TextUtils.isEmpty(mineCollectCourseItemViewModel.observableField.get().speakerTwo) ? itemUserName.getResources().getString(R.string.empty) : itemUserName.getResources().getString(R.string.course_name_split) + mineCollectCourseItemViewModel.observableField.get().speakerTwo)
                speakerText = mineCollectCourseItemViewModelObservableFieldSpeaker + ((speakerTwoEmpty) ? (itemUserName.getResources().getString(R.string.empty)) : (speakerTwoWithSplit));
        }
        // Mask 0x180 is set only on the type-0 path: 0x80 for non-zero mode, 0x100 for zero mode.
        // Either way the entity is needed again.
        if ((dirtyFlags & 0x180L) != 0) {

                if (mineCollectCourseItemViewModel != null) {
                    // read mineCollectCourseItemViewModel.observableField
                    mineCollectCourseItemViewModelObservableField = mineCollectCourseItemViewModel.observableField;
                }
                updateRegistration(0, mineCollectCourseItemViewModelObservableField);

                if (mineCollectCourseItemViewModelObservableField != null) {
                    // read mineCollectCourseItemViewModel.observableField.get()
                    mineCollectCourseItemViewModelObservableFieldGet = mineCollectCourseItemViewModelObservableField.get();
                }
            // A null or empty progress sets 0x400, and the zero resource is shown. Otherwise 0x200
            // is set, and the progress string itself is used.
            if((dirtyFlags & 0x80L) != 0) {

                    if (mineCollectCourseItemViewModelObservableFieldGet != null) {
                        // read mineCollectCourseItemViewModel.observableField.get().progress
                        mineCollectCourseItemViewModelObservableFieldProgress = mineCollectCourseItemViewModelObservableFieldGet.getProgress();
                    }
                    // read TextUtils.isEmpty(mineCollectCourseItemViewModel.observableField.get().progress)
                    progressEmpty = TextUtils.isEmpty(mineCollectCourseItemViewModelObservableFieldProgress);
            if((dirtyFlags & 0x80L) != 0) {
                if(progressEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            }
            // Status 1 sets 0x40 and shows the not-started text. Any other status, including null
            // unboxed to 0, sets 0x20 so the test for 2 runs at 427.
            if((dirtyFlags & 0x100L) != 0) {

                    if (mineCollectCourseItemViewModelObservableFieldGet != null) {
                        // read mineCollectCourseItemViewModel.observableField.get().status
                        mineCollectCourseItemViewModelObservableFieldStatus = mineCollectCourseItemViewModelObservableFieldGet.getStatus();
                    }
                    // Kept as an int so the status-2 test at 427 can reuse it without reading the
                    // entity again.
                    mineCollectCourseItemViewModelObservableFieldStatusValue = ViewDataBinding.safeUnbox(mineCollectCourseItemViewModelObservableFieldStatus);
                    // read safeUnbox(mineCollectCourseItemViewModel.observableField.get().status) == 1
                    statusOneFlag = mineCollectCourseItemViewModelObservableFieldStatusValue == 1;
            if((dirtyFlags & 0x100L) != 0) {
                if(statusOneFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
        }
        // Reached only when level is neither "1" nor "2". "3" gives course_level_3; any other
        // value gives course_level_0.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read String.valueOf(3).equals(mineCollectCourseItemViewModel.observableField.get().level)
                courseLevelThreeFlag = String.valueOf(3).equals(mineCollectCourseItemViewModelObservableFieldLevel);
            if((dirtyFlags & 0x200000L) != 0) {
                if(courseLevelThreeFlag) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read String.valueOf(3).equals(mineCollectCourseItemViewModel.observableField.get().level) ? textCourseType.getResources().getString(R.string.course_level_3) : textCourseType.getResources().getString(R.string.course_level_0)
                courseLevelThreeOrZeroText = ((courseLevelThreeFlag) ? (textCourseType.getResources().getString(R.string.course_level_3)) : (textCourseType.getResources().getString(R.string.course_level_0)));
        }
        // Level "2" picks course_level_2; otherwise the level-3-or-0 text computed just above is
        // used.
        if ((dirtyFlags & 0x800L) != 0) {
                // read String.valueOf(2).equals(mineCollectCourseItemViewModel.observableField.get().level) ? textCourseType.getResources().getString(R.string.course_level_2) : courseLevelThreeOrZeroText
                courseTypeText = ((courseLevelTwoFlag) ? (textCourseType.getResources().getString(R.string.course_level_2)) : (courseLevelThreeOrZeroText));
        }
        // This is the outermost choice. Level "1" overrides the value from the nested tests, and
        // courseTypeText is set whenever an input bit is present.
        if ((dirtyFlags & 0x7L) != 0) {

                // read String.valueOf(1).equals(mineCollectCourseItemViewModel.observableField.get().level) ? textCourseType.getResources().getString(R.string.course_level_1) : courseTypeText
                courseTypeText = ((courseLevelOneFlag) ? (textCourseType.getResources().getString(R.string.course_level_1)) : (courseTypeText));
        }
        // Status 2 gives my_live_course_start. Any other status that is not 1 gives
        // my_live_course_over; for example, status 3 or a null status shows the over text.
        if ((dirtyFlags & 0x20L) != 0) {

                // read safeUnbox(mineCollectCourseItemViewModel.observableField.get().status) == 2
                statusTwoFlag = mineCollectCourseItemViewModelObservableFieldStatusValue == 2;
            if((dirtyFlags & 0x20L) != 0) {
                if(statusTwoFlag) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read status == 2 ? textLearnRate.getResources().getString(R.string.my_live_course_start) : textLearnRate.getResources().getString(R.string.my_live_course_over)
                liveStartOrOverText = ((statusTwoFlag) ? (textLearnRate.getResources().getString(R.string.my_live_course_start)) : (textLearnRate.getResources().getString(R.string.my_live_course_over)));
        }
        // With progress "45", the text is the my_course_learn string, then "45", then the
        // my_course_learn_unit string. An empty progress puts the zero resource in place of "45".
        if ((dirtyFlags & 0x80L) != 0) {

                // read textLearnRate.getResources().getString(R.string.my_course_learn) + (TextUtils.isEmpty(progress) ? textLearnRate.getResources().getString(R.string.zero) : progress) + textLearnRate.getResources().getString(R.string.my_course_learn_unit)
                learnRateText = textLearnRate.getResources().getString(R.string.my_course_learn) + ((progressEmpty) ? (textLearnRate.getResources().getString(R.string.zero)) : (mineCollectCourseItemViewModelObservableFieldProgress));
                learnRateText = learnRateText + textLearnRate.getResources().getString(R.string.my_course_learn_unit);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read status == 1 ? textLearnRate.getResources().getString(R.string.my_live_course_not_start) : liveStartOrOverText
                liveStatusText = ((statusOneFlag) ? (textLearnRate.getResources().getString(R.string.my_live_course_not_start)) : (liveStartOrOverText));
        }
        // When 0x10 is clear (type not 0), neither nested text was built, so null is kept until
        // the type check below replaces it.
        if ((dirtyFlags & 0x10L) != 0) {
                // read mode == 0 ? liveStatusText : learnRateText
                learnRateText = ((modeZeroFlag) ? (liveStatusText) : (learnRateText));
        }
        else {
                learnRateText = null;
        }
        // The outermost choice: a non-zero type shows the empty resource. For example, type 0,
        // mode 0 and status 1 give the not-started text, and type 0 with mode 1 gives the
        // learn-progress text.
        if ((dirtyFlags & 0x7L) != 0) {
                // read type == 0 ? learnRateText : textLearnRate.getResources().getString(R.string.empty)
                learnRateText = ((typeZeroFlag) ? (learnRateText) : (textLearnRate.getResources().getString(R.string.empty)));
        }
        else {
                learnRateText = null;
        }
        // Views are written only when an input bit is set. The image calls pass placeholder
        // resource ids alongside the cover and avatar URIs, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.itemText, mineCollectCourseItemViewModelObservableFieldName);
            TextViewBindingAdapter.setText(this.itemUserName, speakerText);
            ViewAdapter.setImageUri(this.ivCourseBg, mineCollectCourseItemViewModelObservableFieldCoverImg, R.mipmap.p_mine_dome);
            ViewAdapter.setImageUri(this.ivHead, mineCollectCourseItemViewModelObservableFieldSpeakerHeadImg, R.mipmap.ic_default_head);
            this.mboundView1.setVisibility(editVisibility);
            this.mboundView2.setVisibility(notCheckVisibility);
            this.mboundView3.setVisibility(checkVisibility);
            TextViewBindingAdapter.setText(this.textCourseType, courseTypeText);
            TextViewBindingAdapter.setText(this.textLearnRate, learnRateText);
        }
        // The watcher is attached only on full invalidation. The listener object never changes, so
        // attaching it after construction is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.itemText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)itemTextandroidTextAttrChanged);
        }
        // Rebound whenever the view model is replaced, so clicks on mboundView1 go to the current
        // model's check command, or to a null command when there is no model.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, mineCollectCourseItemViewModelCheck, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
