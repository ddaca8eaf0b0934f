/*
 * Binds one match card to a MatchItemViewModel. executeBindings reads the VideoRecordRaceEntity in
 * the model's matchInfo field and fills in the cover image, the race and round names, a text built
 * from the area and group names, and at most one of five status icons. The setters and the
 * matchInfo observer raise bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits under the lock and recomputes only what its masks select. A click on the card
 * root reaches _internalCallbackOnClick through mCallback32, which hands the current entity to the
 * OnItemListener.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.mine.itemmodel.MatchItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Lets mCallback32 route root clicks back into _internalCallbackOnClick with source id 1.
 */
public class ItemMatchViewBindingImpl extends ItemMatchViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null for both means mapBindings has no included layouts and no id-only views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The ImageViews at indexes 2 to 6 are status icons whose visibility is set in
     * executeBindings; for any one status value, at most one of them is VISIBLE.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    /**
     * Race unit text, where R.string.my_race_unit resources surround the area name and, when one
     * is present, the group name.
     */
    @NonNull
    private final TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback32;

    public ItemMatchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, so the indexes 0 to 9 used below have to stay within that
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMatchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is kept for itemMacth.matchInfo. Views 1, 8 and 9 become
        // ivCourseBg, text and text2 in the superclass.
        super(bindingComponent, root, 1
            , (RoundImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.text.setTag(null);
        this.text2.setTag(null);
        // Marks the root view so the binding can be found from it again.
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8. Every mask in executeBindings includes
        // that bit, so the first pass fills all views and attaches the root click listener.
        invalidateAll();
    }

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
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemMacth == variableId) {
            setItemMacth((MatchItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMacth(@Nullable MatchItemViewModel ItemMacth) {
        this.mItemMacth = ItemMacth;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read matchInfo and every value derived from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemMacth);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks that executeBindings tests, so a new listener
            // changes no view; it is read only when the card is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, registered through updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMacthMatchInfo((ObservableField<VideoRecordRaceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMacthMatchInfo(ObservableField<VideoRecordRaceEntity> ItemMacthMatchInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // BR._all is sent when matchInfo's value is replaced; other ids are ignored.
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits raised by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchItemViewModel itemMacth = mItemMacth;
        boolean groupNameEmpty = false;
        String areaText = null;
        int status4Visibility = 0;
        int status0Visibility = 0;
        int status3Visibility = 0;
        int status1Visibility = 0;
        int status10Visibility = 0;
        String itemMacthMatchInfoRoundName = null;
        String itemMacthMatchInfoRaceName = null;
        String itemMacthMatchInfoGroupName = null;
        String itemMacthMatchInfoCoverUrl = null;

        // 0xb is 0x1 | 0x2 | 0x8, so the card is rebuilt when matchInfo's value is replaced, when
        // the model is replaced, or after invalidateAll.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<VideoRecordRaceEntity> itemMacthMatchInfo = null;
            VideoRecordRaceEntity itemMacthMatchInfoGet = null;
            Integer itemMacthMatchInfoStatus = null;
            String itemMacthMatchInfoRaceAreaName = null;

            if (itemMacth != null) {
                // read itemMacth.matchInfo
                itemMacthMatchInfo = itemMacth.matchInfo;
            }
            // Registers the current matchInfo in slot 0 so that replacing its value calls
            // onFieldChange. A null model passes null here, which drops any earlier registration.
            updateRegistration(0, itemMacthMatchInfo);

            if (itemMacthMatchInfo != null) {
                // read itemMacth.matchInfo.get()
                itemMacthMatchInfoGet = itemMacthMatchInfo.get();
            }

            // When the entity is null, every name and the cover URL stay null and the status stays
            // null.
            if (itemMacthMatchInfoGet != null) {
                itemMacthMatchInfoRoundName = itemMacthMatchInfoGet.getRoundName();
                itemMacthMatchInfoRaceName = itemMacthMatchInfoGet.getRaceName();
                itemMacthMatchInfoGroupName = itemMacthMatchInfoGet.getGroupName();
                itemMacthMatchInfoRaceAreaName = itemMacthMatchInfoGet.getRaceAreaName();
                itemMacthMatchInfoStatus = itemMacthMatchInfoGet.getStatus();
                itemMacthMatchInfoCoverUrl = itemMacthMatchInfoGet.getCoverUrl();
            }

            // TextUtils.isEmpty is true for null and for a zero-length name, so a missing group
            // and an empty group take the same branch.
            groupNameEmpty = TextUtils.isEmpty(itemMacthMatchInfoGroupName);
            String areaPrefix = mboundView7.getResources().getString(R.string.my_race_unit) + itemMacthMatchInfoRaceAreaName;
            // safeUnbox maps a null status to 0, so a card without a status shows the status-0
            // icon.
            int status = ViewDataBinding.safeUnbox(itemMacthMatchInfoStatus);

            // Records in the local flags which group branch applies: 0x4000 when a group name
            // exists, 0x8000 when it does not. Bit 0x4000 later gates building groupText.
            if((dirtyFlags & 0xbL) != 0) {
                if(groupNameEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The area part is my_race_unit + area name + my_race_unit, and a space resource is
            // added after it on the next lines.
            String areaWithUnit = areaPrefix + mboundView7.getResources().getString(R.string.my_race_unit);
            // Status is compared as text. For example, 10 becomes "10", which equals only
            // String.valueOf(10), so status10 alone is true and only mboundView6 is VISIBLE. A
            // status such as 2 matches none, so all five icons are GONE.
            String statusText = String.valueOf(status);
            areaText = areaWithUnit + mboundView7.getResources().getString(R.string.space);
            boolean status3 = String.valueOf(3).equals(statusText);
            boolean status10 = String.valueOf(10).equals(statusText);
            boolean status1 = String.valueOf(1).equals(statusText);
            boolean status0 = String.valueOf(0).equals(statusText);
            boolean status4 = String.valueOf(4).equals(statusText);

            if((dirtyFlags & 0xbL) != 0) {
                if(status3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(status10) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(status1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(status0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(status4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Icons: 0 → mboundView2, 1 → mboundView3, 3 →
            // mboundView4, 4 → mboundView5, 10 → mboundView6.
            status3Visibility = status3 ? View.VISIBLE : View.GONE;
            status10Visibility = status10 ? View.VISIBLE : View.GONE;
            status1Visibility = status1 ? View.VISIBLE : View.GONE;
            status0Visibility = status0 ? View.VISIBLE : View.GONE;
            status4Visibility = status4 ? View.VISIBLE : View.GONE;
        }

        String groupText = null;
        // groupText is built only when this pass found a non-empty group name, so a null name
        // never reaches this concatenation.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read (mboundView7.getResources().getString(R.string.my_race_unit) + groupName) + mboundView7.getResources().getString(R.string.my_race_unit)
            String groupPrefix = mboundView7.getResources().getString(R.string.my_race_unit) + itemMacthMatchInfoGroupName;
            groupText = groupPrefix + mboundView7.getResources().getString(R.string.my_race_unit);
        }

        String raceUnitText = null;
        if ((dirtyFlags & 0xbL) != 0) {
            // For an area name A and a group name G, the text is unit, A, unit, space, unit, G,
            // unit, where unit is my_race_unit. With no group, the R.string.empty resource is
            // appended instead.
            raceUnitText = areaText + (groupNameEmpty ? mboundView7.getResources().getString(R.string.empty) : groupText);
        }

        // All views are written together from the values computed in this pass; a listener-only
        // change (bit 0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewAdapter.setImageUri(this.ivCourseBg, itemMacthMatchInfoCoverUrl, 0);
            this.mboundView2.setVisibility(status0Visibility);
            this.mboundView3.setVisibility(status1Visibility);
            this.mboundView4.setVisibility(status3Visibility);
            this.mboundView5.setVisibility(status4Visibility);
            this.mboundView6.setVisibility(status10Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, raceUnitText);
            TextViewBindingAdapter.setText(this.text, itemMacthMatchInfoRaceName);
            TextViewBindingAdapter.setText(this.text2, itemMacthMatchInfoRoundName);
        }
        // The root listener depends on no variable, so it is attached only on the invalidate pass;
        // mCallback32 reads the listener and model at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MatchItemViewModel itemMacth = mItemMacth;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // itemMacth != null
        boolean itemMacthJavaLangObjectNull = false;
        // itemMacth.matchInfo != null
        boolean itemMacthMatchInfoJavaLangObjectNull = false;
        OnItemListener onItemListener = mOnItemListener;
        // itemMacth.matchInfo
        ObservableField<VideoRecordRaceEntity> itemMacthMatchInfo = null;

        // The callback fires only when the listener, itemMacth and matchInfo are all non-null, and
        // the entity passed on may still be null. sourceId is not checked, because mCallback32 is
        // the only callback.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {

            itemMacthJavaLangObjectNull = (itemMacth) != (null);
            if (itemMacthJavaLangObjectNull) {

                itemMacthMatchInfo = itemMacth.matchInfo;

                itemMacthMatchInfoJavaLangObjectNull = (itemMacthMatchInfo) != (null);
                if (itemMacthMatchInfoJavaLangObjectNull) {

                    onItemListener.onItemClick(itemMacthMatchInfo.get());
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMacth.matchInfo
        flag 1 (0x2L): itemMacth
        flag 2 (0x4L): onItemListener
        flag 3 (0x8L): null
        flag 14 (0x4000L): !TextUtils.isEmpty(itemMacth.matchInfo.get().getGroupName())
        flag 15 (0x8000L): TextUtils.isEmpty(itemMacth.matchInfo.get().getGroupName())
    flag mapping end*/
}
