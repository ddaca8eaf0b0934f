/*
 * Concrete binding for the race search-result row. It watches the view model's observableField and
 * copies the UserRaceEntity's banner, name, start time, host city and formatted visit count into
 * the row's views. It also derives the course-type label from the entity's type and status
 * strings. Setters and the field observer only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them and adds branch bits to the
 * snapshot that record which status case applies. A click on the root row passes the entity that
 * is current at click time to the OnItemListener.
 */
package com.torvevel.app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.mine.entry.UserRaceEntity;
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultRaceItemViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Implementing the Listener interface gives the callback object created in the constructor a way
 * to reach _internalCallbackOnClick.
 */
public class ItemGlobalSearchRaceBindingImpl extends ItemGlobalSearchRaceBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts, and every view is reached through the
     * tags that mapBindings scans, not through a separate id table.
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
     * The three unnamed TextViews show start time, host city and formatted visit count, and each
     * is hidden when its source string is empty.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback22;

    /**
     * mapBindings looks for 7 tagged views. Index 0 is the root layout, indexes 1 to 3 are the
     * named views handed to the superclass, and indexes 4 to 6 are kept here.
     */
    public ItemGlobalSearchRaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGlobalSearchRaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings points at the
        // view model's observableField.
        super(bindingComponent, root, 1
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The binding tags have served their purpose once mapBindings has located the views, so
        // they are cleared.
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textCourseType.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8 so that the first executeBindings writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in. That single bit passes both the 0xd data
                // mask and the 0x8 listener mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to ask, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.onItemListener and BR.mineRaceItemViewModel are the ids this class notifies for the listener and the view model. Any other
        // id returns false, meaning the variable is not part of this layout.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.mineRaceItemViewModel == variableId) {
            setMineRaceItemViewModel((com.torvevel.app.ui.search.itemmodel.GlobalSearchResultRaceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // Bit 0x2 lies outside the 0xd data mask, so a new listener rewrites no views. The click
        // handler reads mOnItemListener when a click arrives.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setMineRaceItemViewModel(@Nullable com.torvevel.app.ui.search.itemmodel.GlobalSearchResultRaceItemViewModel MineRaceItemViewModel) {
        // Bit 0x4 makes the next binding read observableField again from the new model and move
        // the slot-0 observer onto it.
        this.mMineRaceItemViewModel = MineRaceItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineRaceItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is not a change this binding tracks.
        switch (localFieldId) {
            case 0 :
                return onChangeMineRaceItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserRaceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineRaceItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserRaceEntity> MineRaceItemViewModelObservableField, int fieldId) {
        // ObservableField reports value changes as BR._all. Returning true marks bit 0x1 and lets
        // the library schedule a rebind; any other id is ignored.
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
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener = mOnItemListener;
        GlobalSearchResultRaceItemViewModel mineRaceItemViewModel = mMineRaceItemViewModel;
        ObservableField<UserRaceEntity> mineRaceItemViewModelObservableField = null;
        UserRaceEntity mineRaceItemViewModelObservableFieldGet = null;
        String bannerImg = null;
        String visitNumber = null;
        String name = null;
        String hostCity = null;
        String startTime = null;
        Integer type = null;
        boolean typeNotNull = false;
        String visitNumberText = null;
        int visitNumberVisibility = 0;
        int hostCityVisibility = 0;
        int startTimeVisibility = 0;

        // Mask 0xd covers a field change (0x1), a model change (0x4) and invalidateAll (0x8); a
        // change to the listener alone skips all data work.
        if ((dirtyFlags & 0xdL) != 0) {
            if (mineRaceItemViewModel != null) {
                // read mineRaceItemViewModel.observableField
                mineRaceItemViewModelObservableField = mineRaceItemViewModel.observableField;
            }
            // Points slot 0 at the current field, or at null when there is no model, so later
            // set() calls on that field reach onFieldChange.
            updateRegistration(0, mineRaceItemViewModelObservableField);

            if (mineRaceItemViewModelObservableField != null) {
                // read mineRaceItemViewModel.observableField.get()
                mineRaceItemViewModelObservableFieldGet = mineRaceItemViewModelObservableField.get();
            }

            // With no model, field or entity, every value stays null. The texts are cleared, and
            // the three detail views are hidden because isEmpty is true for null.
            if (mineRaceItemViewModelObservableFieldGet != null) {
                bannerImg = mineRaceItemViewModelObservableFieldGet.getBannerImg();
                visitNumber = mineRaceItemViewModelObservableFieldGet.getVisitNumber();
                name = mineRaceItemViewModelObservableFieldGet.getName();
                hostCity = mineRaceItemViewModelObservableFieldGet.getHostCity();
                startTime = mineRaceItemViewModelObservableFieldGet.getStartTime();
                type = mineRaceItemViewModelObservableFieldGet.getType();
            }

            // read DigitalUtils.formatNum(visitNumber, false)
            visitNumberText = DigitalUtils.formatNum(visitNumber, false);
            boolean visitNumberEmpty = TextUtils.isEmpty(visitNumber);
            boolean hostCityEmpty = TextUtils.isEmpty(hostCity);
            boolean startTimeEmpty = TextUtils.isEmpty(startTime);
            typeNotNull = type != null;

            if((dirtyFlags & 0xdL) != 0) {
                if(visitNumberEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(hostCityEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(startTimeEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                // Bit 0x800 means type is non-null, which guards the unboxing below.
                if(typeNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            visitNumberVisibility = ((visitNumberEmpty) ? (View.GONE) : (View.VISIBLE));
            hostCityVisibility = ((hostCityEmpty) ? (View.GONE) : (View.VISIBLE));
            startTimeVisibility = ((startTimeEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        boolean typeIsOne = false;
        if ((dirtyFlags & 0x800L) != 0) {
            // read safeUnbox(type) == 1
            typeIsOne = ViewDataBinding.safeUnbox(type) == 1;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x200000 selects the type-1 label table and 0x100000 the table for every other type.
            // A null type, or for example type 2, takes 0x100000.
            typeIsOne = typeNotNull ? typeIsOne : false;
            if(typeIsOne) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }

        String status = null;
        boolean statusEmpty = false;
        // Exactly one of the two table bits is set whenever data is dirty, so status is read on
        // every data rebind.
        if ((dirtyFlags & 0x300000L) != 0) {
            if (mineRaceItemViewModel != null) {
                mineRaceItemViewModelObservableField = mineRaceItemViewModel.observableField;
            }
            updateRegistration(0, mineRaceItemViewModelObservableField);
            if (mineRaceItemViewModelObservableField != null) {
                mineRaceItemViewModelObservableFieldGet = mineRaceItemViewModelObservableField.get();
            }
            if (mineRaceItemViewModelObservableFieldGet != null) {
                // read mineRaceItemViewModel.observableField.get().status
                status = mineRaceItemViewModelObservableFieldGet.getStatus();
            }
            statusEmpty = TextUtils.isEmpty(status);
            // Empty status: type 1 sets 0x80000 and the other table sets 0x8000000. Non-empty
            // status: type 1 sets 0x40000 and the other table sets 0x4000000.
            if((dirtyFlags & 0x200000L) != 0) {
                if(statusEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(statusEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        boolean statusIsOne = false;
        if ((dirtyFlags & 0x4040000L) != 0) {
            if (mineRaceItemViewModel != null) {
                mineRaceItemViewModelObservableField = mineRaceItemViewModel.observableField;
            }
            updateRegistration(0, mineRaceItemViewModelObservableField);
            if (mineRaceItemViewModelObservableField != null) {
                mineRaceItemViewModelObservableFieldGet = mineRaceItemViewModelObservableField.get();
            }
            if (mineRaceItemViewModelObservableFieldGet != null) {
                status = mineRaceItemViewModelObservableFieldGet.getStatus();
            }
            // status is compared as a string, so only "1" matches here; values such as "01" or "
            // 1" do not.
            if (status != null) {
                // read status.equals(String.valueOf(1))
                statusIsOne = status.equals(String.valueOf(1));
            }
            // Other table: "1" sets 0x80, anything else 0x40. Type-1 table: "1" sets 0x8000,
            // anything else 0x4000.
            if((dirtyFlags & 0x4000000L) != 0) {
                if(statusIsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(statusIsOne) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        boolean statusIsThree = false;
        boolean statusIsTwo = false;
        // 0x40 and 0x4000 are the non-empty, non-"1" cases of each table; the other table goes on
        // to test "3" and the type-1 table tests "2".
        if ((dirtyFlags & 0x4040L) != 0) {
            if (mineRaceItemViewModel != null) {
                mineRaceItemViewModelObservableField = mineRaceItemViewModel.observableField;
            }
            updateRegistration(0, mineRaceItemViewModelObservableField);
            if (mineRaceItemViewModelObservableField != null) {
                mineRaceItemViewModelObservableFieldGet = mineRaceItemViewModelObservableField.get();
            }
            if (mineRaceItemViewModelObservableFieldGet != null) {
                status = mineRaceItemViewModelObservableFieldGet.getStatus();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (status != null) {
                    // read status.equals(String.valueOf(3))
                    statusIsThree = status.equals(String.valueOf(3));
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(statusIsThree) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    // 0x2000 marks other-table "3". 0x1000 marks other-table statuses that are
                    // neither "1" nor "3", which lead to the "5" test further down.
                    if(statusIsThree) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (status != null) {
                    // read status.equals(String.valueOf(2))
                    statusIsTwo = status.equals(String.valueOf(2));
                }
                // 0x2000000 marks type-1 "2". 0x1000000 marks type-1 statuses that are neither "1"
                // nor "2", which lead to the "3" test.
                if(statusIsTwo) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }

        // text used when the type is 1
        String typeOneOverText = null;
        // Example: type 1 with status "3" sets 0x200000, 0x40000, 0x4000 and 0x1000000;
        // statusIsThree is true, so the text is R.string.mine_race_over. Status "4" would give
        // R.string.empty.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (status != null) {
                statusIsThree = status.equals(String.valueOf(3));
            }
            if(statusIsThree) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(statusIsThree) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            Resources resources = textCourseType.getResources();
            typeOneOverText = ((statusIsThree) ? (resources.getString(R.string.mine_race_over)) : (resources.getString(R.string.empty)));
        }
        String typeOneText = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            // Builds the type-1 label in layers. "2" gives mine_activities_start, and any other
            // status falls back to the text chosen above. The next step puts mine_race_not_start
            // for "1", and nulls the label when status is empty or the type is not 1. An empty
            // type-1 status then gets R.string.empty.
            typeOneText = ((statusIsTwo) ? (textCourseType.getResources().getString(R.string.mine_activities_start)) : (typeOneOverText));
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (statusIsOne) {
                typeOneText = textCourseType.getResources().getString(R.string.mine_race_not_start);
            }
        }
        else {
            typeOneText = null;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (statusEmpty) {
                typeOneText = textCourseType.getResources().getString(R.string.empty);
            }
        }
        else {
            typeOneText = null;
        }

        // text used for any other type
        String otherTypeOverText = null;
        // Reached only for other-table statuses that are neither "1" nor "3": "5" gives
        // mine_race_sign_up_over and anything else gives mine_race_over.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean statusIsFive = false;
            if (status != null) {
                // read status.equals(String.valueOf(5))
                statusIsFive = status.equals(String.valueOf(5));
            }
            if(statusIsFive) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            otherTypeOverText = ((statusIsFive) ? (textCourseType.getResources().getString(R.string.mine_race_sign_up_over)) : (textCourseType.getResources().getString(R.string.mine_race_over)));
        }
        String courseTypeText = null;
        if ((dirtyFlags & 0x40L) != 0) {
            // Full other table: empty gives empty, "1" mine_race_not_start, "3"
            // mine_race_start_sign_up, "5" mine_race_sign_up_over, anything else mine_race_over.
            // Example: a null type with status "7" sets 0x100000, 0x4000000, 0x40 and 0x1000,
            // giving mine_race_over.
            courseTypeText = ((statusIsThree) ? (textCourseType.getResources().getString(R.string.mine_race_start_sign_up)) : (otherTypeOverText));
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (statusIsOne) {
                courseTypeText = textCourseType.getResources().getString(R.string.mine_race_not_start);
            }
        }
        else {
            courseTypeText = null;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (statusEmpty) {
                courseTypeText = textCourseType.getResources().getString(R.string.empty);
            }
        }
        else {
            courseTypeText = null;
        }
        // Type 1 replaces the other-table text, which the 0x100000 step has already set to null
        // for type 1, with typeOneText. Without dirty data the value is unused, because no view is
        // written.
        if ((dirtyFlags & 0xdL) != 0) {
            if (typeIsOne) {
                courseTypeText = typeOneText;
            }
        }
        else {
            courseTypeText = null;
        }

        // Every data write sits under 0xd, so a pass started only by a listener change leaves the
        // views as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewAdapter.setImageUri(this.ivCourseBg, bannerImg, 0);
            this.mboundView4.setVisibility(startTimeVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, startTime);
            this.mboundView5.setVisibility(hostCityVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, hostCity);
            this.mboundView6.setVisibility(visitNumberVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, visitNumberText);
            TextViewBindingAdapter.setText(this.textCourseType, courseTypeText);
            TextViewBindingAdapter.setText(this.textName, name);
        }
        // Only invalidateAll sets 0x8, so the constructor's first binding attaches the listener.
        // mCallback22 is final and never needs to be replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback22);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mineRaceItemViewModel
        com.torvevel.app.ui.search.itemmodel.GlobalSearchResultRaceItemViewModel mineRaceItemViewModel = mMineRaceItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // mineRaceItemViewModel != null
        boolean mineRaceItemViewModelJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // mineRaceItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserRaceEntity> mineRaceItemViewModelObservableField = null;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        mineRaceItemViewModelJavaLangObjectNull = (mineRaceItemViewModel) != (null);
        if (((onItemListenerJavaLangObjectNull) && (mineRaceItemViewModelJavaLangObjectNull))) {



            mineRaceItemViewModelObservableField = mineRaceItemViewModel.observableField;

            boolean mineRaceItemViewModelObservableFieldJavaLangObjectNull = false;

            mineRaceItemViewModelObservableFieldJavaLangObjectNull = (mineRaceItemViewModelObservableField) != (null);
            if (mineRaceItemViewModelObservableFieldJavaLangObjectNull) {
                onItemListener.onItemClick(mineRaceItemViewModelObservableField.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
