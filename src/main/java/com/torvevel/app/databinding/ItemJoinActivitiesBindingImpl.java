/*
 * Binds one row of a joined-activities list. It reads an ActivitiesEntity from the row view
 * model's ObservableField and fills a banner image, four text views and a status label, and it
 * sends clicks on the row root to the OnItemListener. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * recomputes every shown value from the current entity. The status label is chosen through a chain
 * of derived flag bits, and each test runs only when the one before it failed. Changing the
 * listener affects only the click path, never the bound views.
 */
package com.torvevel.app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.ActivitiesEntity;
import com.torvevel.app.ui.mine.itemmodel.JoinActivitiesItemViewModel;
import com.torvevel.app.utils.DigitalUtils;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Implements Listener so that mCallback29 can route clicks on the root view back into
 * _internalCallbackOnClick with source id 1.
 */
public class ItemJoinActivitiesBindingImpl extends ItemJoinActivitiesBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings gets no include or id-only tables, so it collects the seven views only
        // through their binding positions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemJoinActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the array that mapBindings fills: index 0 is the root layout, 1 and 2 go to
        // the superclass as ivCourseBg and textCourseType, and 3 to 6 are the plain text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemJoinActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the view model's ObservableField,
        // which executeBindings registers.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared after lookup so it no longer carries its binding
        // marker.
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textCourseType.setTag(null);
        setRootTag(root);
        // Created once and reused, because it reads the current listener and view model only at
        // click time, so swapping either later needs no new callback.
        mCallback29 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first bind fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 falls inside the 0xb mask, so it forces every view
                // to rebind and also re-attaches the row click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter that has not been bound yet, counts as a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.joinActivitiesItemViewModel == variableId) {
            setJoinActivitiesItemViewModel((com.torvevel.app.ui.mine.itemmodel.JoinActivitiesItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            // Unknown ids are left alone and reported with false, so the caller learns the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoinActivitiesItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.JoinActivitiesItemViewModel JoinActivitiesItemViewModel) {
        this.mJoinActivitiesItemViewModel = JoinActivitiesItemViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0xb mask, so a new view model rebuilds all views from its
            // entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.joinActivitiesItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x4 is outside every mask tested in executeBindings, so a new listener changes
            // no views; clicks read mOnItemListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the row view model's ObservableField.
                return onChangeJoinActivitiesItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ActivitiesEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJoinActivitiesItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ActivitiesEntity> JoinActivitiesItemViewModelObservableField, int fieldId) {
        // ObservableField.set reports BR._all for a whole-value change, which is the only case
        // that marks the row dirty.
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
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JoinActivitiesItemViewModel joinActivitiesItemViewModel = mJoinActivitiesItemViewModel;
        OnItemListener onItemListener = mOnItemListener;
        ObservableField<ActivitiesEntity> joinActivitiesItemViewModelObservableField = null;
        ActivitiesEntity joinActivitiesItemGet = null;
        String status = null;
        String currentPeopleNum = null;
        String startEndTime = null;
        String bannerUri = null;
        String address = null;
        String name = null;
        String formattedPeopleNum = null;
        boolean statusEmpty = false;
        boolean statusIsOne = false;
        boolean statusIsTwo = false;
        boolean statusIsThree = false;
        String statusThreeText = null;
        String courseTypeText = null;

        // 0xb covers a field change (0x1), a new view model (0x2) and full invalidation (0x8); a
        // null view model or entity leaves every string null, which clears the texts and image.
        if ((dirtyFlags & 0xbL) != 0) {
                if (joinActivitiesItemViewModel != null) {
                    joinActivitiesItemViewModelObservableField = joinActivitiesItemViewModel.observableField;
                }
                // Re-registering on each pass moves the observer to the new ObservableField when
                // the view model changes, or drops it when there is none.
                updateRegistration(0, joinActivitiesItemViewModelObservableField);

                if (joinActivitiesItemViewModelObservableField != null) {
                    joinActivitiesItemGet = joinActivitiesItemViewModelObservableField.get();
                }

                if (joinActivitiesItemGet != null) {
                    status = joinActivitiesItemGet.getStatus();
                    currentPeopleNum = joinActivitiesItemGet.getCurrentPeopleNum();
                    startEndTime = joinActivitiesItemGet.getStartEndTime();
                    bannerUri = joinActivitiesItemGet.getBannerUri();
                    address = joinActivitiesItemGet.getAddress();
                    name = joinActivitiesItemGet.getName();
                }

                statusEmpty = TextUtils.isEmpty(status);
        // Bits 0x800 and 0x400 record whether status is empty, so later steps know whether to test
        // it further.
        if((dirtyFlags & 0xbL) != 0) {
            if(statusEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
                formattedPeopleNum = DigitalUtils.formatNum(currentPeopleNum, false);
        }

        // Runs only for a non-empty status and compares it with the string resource R.string.one;
        // bit 0x80 marks a match and 0x40 a miss.
        if ((dirtyFlags & 0x400L) != 0) {
                if (joinActivitiesItemViewModel != null) {
                    joinActivitiesItemViewModelObservableField = joinActivitiesItemViewModel.observableField;
                }
                updateRegistration(0, joinActivitiesItemViewModelObservableField);

                if (joinActivitiesItemViewModelObservableField != null) {
                    joinActivitiesItemGet = joinActivitiesItemViewModelObservableField.get();
                }

                if (joinActivitiesItemGet != null) {
                    status = joinActivitiesItemGet.getStatus();
                }

                if (status != null) {
                    statusIsOne = status.equals(textCourseType.getResources().getString(R.string.one));
                }
        if((dirtyFlags & 0x400L) != 0) {
            if(statusIsOne) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        }

        // Reached only when status is non-empty and differs from R.string.one; it compares with
        // R.string.two and records 0x200 for a match, 0x100 otherwise.
        if ((dirtyFlags & 0x40L) != 0) {
                if (joinActivitiesItemViewModel != null) {
                    joinActivitiesItemViewModelObservableField = joinActivitiesItemViewModel.observableField;
                }
                updateRegistration(0, joinActivitiesItemViewModelObservableField);

                if (joinActivitiesItemViewModelObservableField != null) {
                    joinActivitiesItemGet = joinActivitiesItemViewModelObservableField.get();
                }

                if (joinActivitiesItemGet != null) {
                    status = joinActivitiesItemGet.getStatus();
                }

                if (status != null) {
                    statusIsTwo = status.equals(textCourseType.getResources().getString(R.string.two));
                }
        if((dirtyFlags & 0x40L) != 0) {
            if(statusIsTwo) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }

        // The last test, reached only when status matched neither resource; it compares with the
        // literal "3".
        if ((dirtyFlags & 0x100L) != 0) {
                if (status != null) {
                    statusIsThree = status.equals(String.valueOf(3));
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(statusIsThree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                Resources resources = textCourseType.getResources();
                // Example: status "3" gives mine_activities_start, while any other unmatched
                // value, such as "5", gives mine_activities_over.
                statusThreeText = resources.getString(statusIsThree ? R.string.mine_activities_start : R.string.mine_activities_over);
        }

        // empty status wins, then "not started", then "sign up", else start/over text
        courseTypeText = ((dirtyFlags & 0x40L) != 0)
                ? (statusIsTwo ? textCourseType.getResources().getString(R.string.mine_activities_sign_up) : statusThreeText)
                : null;
        if ((dirtyFlags & 0x400L) != 0) {
            if (statusIsOne) {
                courseTypeText = textCourseType.getResources().getString(R.string.mine_activities_not_start);
            }
        }
        else {
            // An empty status leaves 0x400 unset, so the value is cleared here before the
            // empty-status text is applied below.
            courseTypeText = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (statusEmpty) {
                courseTypeText = textCourseType.getResources().getString(R.string.empty);
            }
        }
        else {
            // When no 0xb bit is set, courseTypeText is never shown, because the view setters
            // below are skipped as well.
            courseTypeText = null;
        }

        // All six views are set together, so a field change replaces every value at once,
        // including nulls from a missing entity.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewAdapter.setImageUri(this.ivCourseBg, bannerUri, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, startEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formattedPeopleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCourseType, courseTypeText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on full invalidation, which happens once after
            // construction, since mCallback29 never changes.
            this.mboundView0.setOnClickListener(mCallback29);
        }
    }

    /**
     * sourceId is not checked because this layout has only one callback, id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onItemListenerJavaLangObjectNull = false;
        // The fields are copied to locals, so a concurrent setter cannot null them between the
        // check and the call.
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.mine.itemmodel.JoinActivitiesItemViewModel joinActivitiesItemViewModel = mJoinActivitiesItemViewModel;
        boolean joinActivitiesItemViewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.ActivitiesEntity> joinActivitiesItemViewModelObservableField = null;

        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        joinActivitiesItemViewModelJavaLangObjectNull = (joinActivitiesItemViewModel) != (null);
        // Without a listener or a view model the click is silently dropped; a set field holding a
        // null entity still reaches onItemClick as null.
        if (onItemListenerJavaLangObjectNull && joinActivitiesItemViewModelJavaLangObjectNull) {

            joinActivitiesItemViewModelObservableField = joinActivitiesItemViewModel.observableField;

            if (joinActivitiesItemViewModelObservableField != null) {
                onItemListener.onItemClick(joinActivitiesItemViewModelObservableField.get());
            }
        }
    }
    /**
     * Its all-ones start value is overwritten by invalidateAll in the constructor, which runs
     * after field initializers.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
