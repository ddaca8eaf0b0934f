/*
 * Binds one list row to a MineCollectRaceItemViewModel. It reads the UserRaceEntity held in the
 * view model's observableField and writes that entity's banner image, name, time range, host city,
 * visit count and a status label into the row's views. It also shows the edit layout and the
 * checked or unchecked icon from the entity's edit and check flags. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind, and executeBindings later consumes
 * those bits in one pass. A tap on the row goes through mCallback to the OnItemListener with the
 * current entity, and a tap on the edit layout runs the view model's check command.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.UserRaceEntity;
import com.torvevel.app.ui.mine.itemmodel.MineCollectRaceItemViewModel;
import com.torvevel.app.utils.DigitalUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Implementing the Listener interface lets the OnClickListener built in the constructor call back
 * into _internalCallbackOnClick.
 */
public class ItemMineCollectRaceBindingImpl extends ItemMineCollectRaceBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because no layouts are included and no views are found by id alone, so
     * mapBindings locates every view through its tag.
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
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.RelativeLayout editLayout;
    @NonNull
    private final android.widget.ImageView uncheckedIcon;
    @NonNull
    private final android.widget.ImageView checkedIcon;
    /**
     * Shows the entity name, written in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView cityText;
    @NonNull
    private final android.widget.TextView visitNumberText;
    // listeners
    private final View.OnClickListener mCallback;

    public ItemMineCollectRaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 tagged views of the row into an array indexed 0 to 9, and
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMineCollectRaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may register. Slot 0 is the view
        // model's observableField, registered through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each view, now that every view is held in
        // a field.
        this.ivCourseBg.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.editLayout = (android.widget.RelativeLayout) bindings[1];
        this.editLayout.setTag(null);
        this.uncheckedIcon = (android.widget.ImageView) bindings[2];
        this.uncheckedIcon.setTag(null);
        this.checkedIcon = (android.widget.ImageView) bindings[3];
        this.checkedIcon.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.timeText = (android.widget.TextView) bindings[7];
        this.timeText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[8];
        this.cityText.setTag(null);
        this.visitNumberText = (android.widget.TextView) bindings[9];
        this.visitNumberText.setTag(null);
        this.textCourseType.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every branch, because the 0x8 bit is in every
        // mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 for the entity replaced in observableField, 0x2 for the
                // view model set, 0x4 for the listener set, and 0x8 for a full refresh. Assigning
                // 0x8 instead of ORing loses nothing, because each mask tested in executeBindings
                // includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true between a setter or field change and the next executeBindings, which
            // resets the bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.mineCollectRaceItemViewModel and BR.onItemListener are the ids each setter passes to notifyPropertyChanged. Any other id is
        // refused with false.
        if (BR.mineCollectRaceItemViewModel == variableId) {
            setMineCollectRaceItemViewModel((com.torvevel.app.ui.mine.itemmodel.MineCollectRaceItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineCollectRaceItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MineCollectRaceItemViewModel MineCollectRaceItemViewModel) {
        // The new view model's observableField is only registered for change callbacks on the next
        // executeBindings, and the old one is dropped there.
        this.mMineCollectRaceItemViewModel = MineCollectRaceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineCollectRaceItemViewModel);
        // The 0x2 bit refreshes every entity-driven view and also rebinds the edit layout's click
        // command.
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // No mask tested in executeBindings contains 0x4, so a new listener redraws nothing.
            // The click callback reads mOnItemListener at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, and it belongs to the view model's observableField.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMineCollectRaceItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserRaceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineCollectRaceItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserRaceEntity> MineCollectRaceItemViewModelObservableField, int fieldId) {
        // ObservableField.set notifies with BR._all, so only a whole-value change marks the
        // entity dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The 0x1 bit refreshes the views driven by the entity. It does not rebind the
                    // check command, because the 0xa mask leaves bit 0x1 out.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A change that arrives during
        // binding sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineCollectRaceItemViewModel mineCollectRaceItemViewModel = this.mMineCollectRaceItemViewModel;
        ObservableField<UserRaceEntity> observableField = null;
        UserRaceEntity entity = null;
        String name = null;
        String hostCity = null;
        String bannerImg = null;
        String formattedVisitNumber = null;
        String restructureTime = null;
        BindingCommand checkCommand = null;
        boolean typeIsOne = false;
        int editVisibility = 0;
        int checkedVisibility = 0;
        int uncheckedVisibility = 0;
        int cityVisibility = 0;
        int visitNumberVisibility = 0;
        int timeVisibility = 0;

        // 0xb is entity changed, view model set or full refresh. Passing a null field to
        // updateRegistration drops the registration of the previous field.
        if ((dirtyFlags & 0xbL) != 0) {
            if (mineCollectRaceItemViewModel != null) {
                observableField = mineCollectRaceItemViewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            boolean edit = false;
            boolean check = false;
            Integer type = null;
            String visitNumber = null;
            String startTime = null;
            String endTime = null;
            // With a null entity the flags stay false and the strings stay null. The time, city
            // and visit views then go GONE, the edit layout and checked icon hide, and the
            // unchecked icon shows.
            if (entity != null) {
                edit = entity.isEdit();
                name = entity.getName();
                hostCity = entity.getHostCity();
                visitNumber = entity.getVisitNumber();
                check = entity.isCheck();
                type = entity.getType();
                startTime = entity.getStartTime();
                bannerImg = entity.getBannerImg();
                endTime = entity.getEndTime();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // The bits ORed in here and below mark which side of each condition was taken.
                // Later blocks test them to decide which sub-expression to compute, and they exist
                // only in the local copy.
                dirtyFlags |= edit ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= check ? 0x200L : 0x100L;
            }
            editVisibility = edit ? View.VISIBLE : View.GONE;
            boolean hostCityEmpty = TextUtils.isEmpty(hostCity);
            boolean visitNumberEmpty = TextUtils.isEmpty(visitNumber);
            formattedVisitNumber = DigitalUtils.formatNum(visitNumber, false);
            boolean notCheck = !check;
            checkedVisibility = check ? View.VISIBLE : View.GONE;
            // safeUnbox turns a null type into 0, so an entity without a type takes the non-1
            // branch.
            int typeValue = ViewDataBinding.safeUnbox(type);
            boolean startTimeEmpty = TextUtils.isEmpty(startTime);
            restructureTime = DigitalUtils.getRestructureTime(startTime, endTime);
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= hostCityEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= visitNumberEmpty ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= notCheck ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= startTimeEmpty ? 0x8000L : 0x4000L;
            }
            cityVisibility = hostCityEmpty ? View.GONE : View.VISIBLE;
            visitNumberVisibility = visitNumberEmpty ? View.GONE : View.VISIBLE;
            uncheckedVisibility = notCheck ? View.VISIBLE : View.GONE;
            typeIsOne = typeValue == 1;
            timeVisibility = startTimeEmpty ? View.GONE : View.VISIBLE;
            // race type 1 and the other types map the status to different texts
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= typeIsOne ? 0x20000L : 0x10000L;
            }
            // The command depends only on the view model, so it is read on 0x2 or 0x8 and not when
            // the entity alone changes.
            if ((dirtyFlags & 0xaL) != 0 && mineCollectRaceItemViewModel != null) {
                checkCommand = mineCollectRaceItemViewModel.check;
            }
        }

        String status = null;
        boolean statusEmpty = false;
        // 0x30000 means either type branch is active. Each branch records whether the status is
        // empty: 0x200000 or 0x100000 for type 1, and 0x80000000 or 0x40000000 for the other
        // types.
        if ((dirtyFlags & 0x30000L) != 0) {
            if (mineCollectRaceItemViewModel != null) {
                observableField = mineCollectRaceItemViewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            if (entity != null) {
                status = entity.getStatus();
            }
            statusEmpty = TextUtils.isEmpty(status);
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= statusEmpty ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= statusEmpty ? 0x80000000L : 0x40000000L;
            }
        }

        boolean statusIsOne = false;
        // Runs when the status is non-empty under either branch, and records whether it equals "1"
        // for the branch that asked.
        if ((dirtyFlags & 0x40100000L) != 0) {
            if (mineCollectRaceItemViewModel != null) {
                observableField = mineCollectRaceItemViewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            if (entity != null) {
                status = entity.getStatus();
            }
            if (status != null) {
                statusIsOne = status.equals(String.valueOf(1));
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= statusIsOne ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= statusIsOne ? 0x80000L : 0x40000L;
            }
        }

        boolean statusIsThree = false;
        boolean statusIsTwo = false;
        // 0x10 is type 1 with a status other than "1", and 0x40000 is another type with a status
        // other than "1". Each side checks only the next status value it needs.
        if ((dirtyFlags & 0x40010L) != 0) {
            if (mineCollectRaceItemViewModel != null) {
                observableField = mineCollectRaceItemViewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            if (entity != null) {
                status = entity.getStatus();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (status != null) {
                    statusIsThree = status.equals(String.valueOf(3));
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    dirtyFlags |= statusIsThree ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    dirtyFlags |= statusIsThree ? 0x2000000L : 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (status != null) {
                    statusIsTwo = status.equals(String.valueOf(2));
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    dirtyFlags |= statusIsTwo ? 0x800L : 0x400L;
                }
            }
        }

        String statusThreeText = null;
        // Type 1 with a status that is neither "1" nor "2". A status of "3" gives
        // R.string.mine_race_over, and anything else gives R.string.empty.
        if ((dirtyFlags & 0x400L) != 0) {
            if (status != null) {
                statusIsThree = status.equals(String.valueOf(3));
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= statusIsThree ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= statusIsThree ? 0x2000000L : 0x1000000L;
            }
            if (statusIsThree) {
                statusThreeText = textCourseType.getResources().getString(R.string.mine_race_over);
            } else {
                statusThreeText = textCourseType.getResources().getString(R.string.empty);
            }
        }

        // For type 1 the texts are: empty status gives R.string.empty, "1" gives
        // mine_race_not_start, "2" gives mine_activities_start, "3" gives mine_race_over, and
        // anything else gives empty. For example, with status "2" the bits 0x20000, 0x100000 and
        // 0x10 are set and statusIsTwo is true.
        String typeOneText = (dirtyFlags & 0x10L) != 0
                ? (statusIsTwo ? textCourseType.getResources().getString(R.string.mine_activities_start) : statusThreeText) : null;
        if ((dirtyFlags & 0x100000L) != 0) {
            if (statusIsOne) {
                typeOneText = textCourseType.getResources().getString(R.string.mine_race_not_start);
            }
        } else {
            typeOneText = null;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (statusEmpty) {
                typeOneText = textCourseType.getResources().getString(R.string.empty);
            }
        } else {
            typeOneText = null;
        }

        String otherTypeText = null;
        // Another type with a status that is neither "1" nor "3". A status of "5" gives
        // mine_race_sign_up_over, and anything else gives mine_race_over.
        if ((dirtyFlags & 0x1000000L) != 0) {
            boolean statusIsFive = false;
            if (status != null) {
                statusIsFive = status.equals(String.valueOf(5));
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= statusIsFive ? 0x8000000L : 0x4000000L;
            }
            otherTypeText = textCourseType.getResources().getString(
                    statusIsFive ? R.string.mine_race_sign_up_over : R.string.mine_race_over);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (statusIsThree) {
                otherTypeText = textCourseType.getResources().getString(R.string.mine_race_start_sign_up);
            }
        } else {
            otherTypeText = null;
        }

        // For other types, "1" gives mine_race_not_start and "3" gives mine_race_start_sign_up.
        // For example, type 2 with status "3" follows 0x10000, then 0x40000000, then 0x40000, and
        // ends at start_sign_up.
        String courseTypeText = (dirtyFlags & 0x40000000L) != 0
                ? (statusIsOne ? textCourseType.getResources().getString(R.string.mine_race_not_start) : otherTypeText) : null;
        if ((dirtyFlags & 0x10000L) != 0) {
            if (statusEmpty) {
                courseTypeText = textCourseType.getResources().getString(R.string.empty);
            }
        } else {
            courseTypeText = null;
        }
        // Type 1 replaces the other-type text with typeOneText. Without any 0xb bit the label text
        // stays unset, and the write below is skipped anyway.
        if ((dirtyFlags & 0xbL) != 0) {
            if (typeIsOne) {
                courseTypeText = typeOneText;
            }
        } else {
            courseTypeText = null;
        }

        // All entity-driven views are written together under the same mask that produced their
        // values.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewAdapter.setImageUri(this.ivCourseBg, bannerImg, 0);
            this.editLayout.setVisibility(editVisibility);
            this.uncheckedIcon.setVisibility(uncheckedVisibility);
            this.checkedIcon.setVisibility(checkedVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, name);
            this.timeText.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.timeText, restructureTime);
            this.cityText.setVisibility(cityVisibility);
            TextViewBindingAdapter.setText(this.cityText, hostCity);
            this.visitNumberText.setVisibility(visitNumberVisibility);
            TextViewBindingAdapter.setText(this.visitNumberText, formattedVisitNumber);
            TextViewBindingAdapter.setText(this.textCourseType, courseTypeText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh. Later listener or view model changes need no new
            // attachment, because the callback reads both fields at click time.
            this.itemLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Re-applied whenever the view model is set. It receives a null command while no view
            // model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.editLayout, checkCommand, false);
        }
    }

    /**
     * sourceId is not consulted, since this binding creates only the callback with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mMineCollectRaceItemViewModel
        com.torvevel.app.ui.mine.itemmodel.MineCollectRaceItemViewModel mMineCollectRaceItemViewModel = this.mMineCollectRaceItemViewModel;
        // mOnItemListener != null
        boolean mOnItemListenerJavaLangObjectNull = false;
        // mMineCollectRaceItemViewModel != null
        boolean mMineCollectRaceItemViewModelJavaLangObjectNull = false;
        // mOnItemListener
        me.goldze.mvvmhabit.base.OnItemListener mOnItemListener = this.mOnItemListener;
        // mMineCollectRaceItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserRaceEntity> mineCollectRaceItemViewModelObservableField = null;

        // The listener, the view model and its observableField must all be non-null, or the tap is
        // ignored. observableField.get() may still hand a null entity to onItemClick.
        mOnItemListenerJavaLangObjectNull = (mOnItemListener) != (null);
        mMineCollectRaceItemViewModelJavaLangObjectNull = (mMineCollectRaceItemViewModel) != (null);
        if (mOnItemListenerJavaLangObjectNull) {

            if (mMineCollectRaceItemViewModelJavaLangObjectNull) {

                mineCollectRaceItemViewModelObservableField = mMineCollectRaceItemViewModel.observableField;

                boolean mineCollectRaceItemViewModelObservableFieldJavaLangObjectNull = false;

                mineCollectRaceItemViewModelObservableFieldJavaLangObjectNull = (mineCollectRaceItemViewModelObservableField) != (null);
                if (mineCollectRaceItemViewModelObservableFieldJavaLangObjectNull) {

                    mOnItemListener.onItemClick(mineCollectRaceItemViewModelObservableField.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
