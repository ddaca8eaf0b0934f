/*
 * Binds one uploaded-works list row to a MineWorksUploadItemViewModel and an OnItemListener.
 * Setters and value changes of the model's worksInfo field OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads the entity once, and pushes the
 * cover, texts, visibility and status colour onto the cached views. Bit 0x1 marks a worksInfo
 * value change, 0x2 the listener, 0x4 the item model and 0x8 a full invalidation; the higher bits
 * are scratch flags that record branch choices inside one pass. A tap on the row root goes to
 * _internalCallbackOnClick, which reads the listener and model current at tap time.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;

public class ItemMineUploadWorksViewBindingImpl extends ItemMineUploadWorksViewBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings resolves the twelve views through their binding tags
     * alone, with no included layouts.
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
    /**
     * Shown only while the entity's isEdit() is true; its clicks run the item model's check
     * command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows the review status text, in a colour chosen from the status code.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the open or private label chosen from displayMode.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible while the entity is not checked, so it always shows opposite to mboundView3.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Visible while the entity is checked.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Receives the duration passed through PlayerUtils.stringForTime.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The three text views from here on show showTime, likeTime and commentTime after
     * DigitalUtils.formatNum.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public ItemMineUploadWorksViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 sizes the bindings array, so indices 0 to 11 below line up with the
        // views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMineUploadWorksViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, for observing itemWorks.worksInfo; bindings[4]
        // becomes the base class's ivBg.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[4]
            );
        // Tags are cleared once each view is captured, so they are not mistaken for binding
        // markers later.
        this.ivBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8 so the first pass binds every view and
        // attaches the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies the 0xd, 0xc and 0x8 masks in executeBindings, so every
                // group of views refreshes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that triggers no view work such as 0x2, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.itemWorks == variableId) {
            setItemWorks((com.torvevel.app.ui.mine.itemmodel.MineWorksUploadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is tested by no mask in executeBindings, so a new listener changes no view; it is
     * only read when the row is tapped.
     */
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside both 0xd and 0xc, so texts, images, visibility, colour and the check
     * command all rebind.
     */
    public void setItemWorks(@Nullable com.torvevel.app.ui.mine.itemmodel.MineWorksUploadItemViewModel ItemWorks) {
        this.mItemWorks = ItemWorks;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemWorks);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the worksInfo field registered through updateRegistration(0, ...); no other
        // slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeItemWorksWorksInfo((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserWorksVideoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemWorksWorksInfo(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserWorksVideoEntity> ItemWorksWorksInfo, int fieldId) {
        // A true result lets the base class schedule a rebind for the new value.
        if (fieldId == BR._all) {
            // Only a whole-value change of worksInfo (BR._all) sets bit 0x1 and returns true.
            // Other field ids are ignored.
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
        // Copying and clearing under the lock means a setter that runs during the pass marks its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.mine.itemmodel.MineWorksUploadItemViewModel itemWorks = mItemWorks;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserWorksVideoEntity> itemWorksWorksInfo = null;
        com.torvevel.app.ui.mine.entry.UserWorksVideoEntity itemWorksWorksInfoGet = null;
        java.lang.Integer itemWorksStatus = null;
        int itemWorksStatusJavaLangObjectNullableInt0 = 0;
        java.lang.String itemWorksNameJavaLangObjectNullableString = null;
        java.lang.String itemWorksCoverUrlJavaLangObjectNullableString = null;
        java.lang.String itemWorksDurationJavaLangObjectNullableString = null;
        java.lang.String itemWorksShowTimeFormatted = null;
        java.lang.String itemWorksLikeTimeFormatted = null;
        java.lang.String itemWorksCommentTimeFormatted = null;
        java.lang.String itemWorksDisplayModeText = null;
        int itemWorksIsEditViewVISIBLEViewGONE = 0;
        int itemWorksIsCheckViewGONEViewVISIBLE = 0;
        int itemWorksIsCheckViewVISIBLEViewGONE = 0;
        boolean itemWorksStatusInt0 = false;
        boolean itemWorksStatusInt1 = false;
        java.lang.String itemWorksStatusExamineFailText = null;
        java.lang.String itemWorksStatusText = null;
        int itemWorksStatusColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemWorksCheck = null;

        // Runs for a worksInfo value change, a new item model or a full invalidation (0x1, 0x4 or
        // 0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            int itemWorksDuration = 0;
            java.lang.String itemWorksShowTimeJavaLangObjectNullableString = null;
            java.lang.String itemWorksLikeTimeJavaLangObjectNullableString = null;
            java.lang.Integer beanCommentTime = null;
            boolean beanIsEdit = false;
            int beanDisplayMode = 0;
            boolean beanIsCheck = false;

                // With a null itemWorks or an empty field, every entity value keeps its default:
                // duration 0, isEdit and isCheck false, displayMode 0, status null.
                if (itemWorks != null) {
                    // read itemWorks.worksInfo
                    itemWorksWorksInfo = itemWorks.worksInfo;
                }
                // Keeps slot 0 observing whichever field itemWorks now holds, so after a model
                // swap the new worksInfo triggers rebinds.
                updateRegistration(0, itemWorksWorksInfo);


                if (itemWorksWorksInfo != null) {
                    // read itemWorks.worksInfo.get()
                    itemWorksWorksInfoGet = itemWorksWorksInfo.get();
                }
                if(itemWorksWorksInfoGet != null) {
                    // read itemWorks.worksInfo.get().duration
                    itemWorksDuration = itemWorksWorksInfoGet.getDuration();
                    // read itemWorks.worksInfo.get().showTime
                    itemWorksShowTimeJavaLangObjectNullableString = itemWorksWorksInfoGet.getShowTime();
                    // read itemWorks.worksInfo.get().name
                    itemWorksNameJavaLangObjectNullableString = itemWorksWorksInfoGet.getName();
                    // read itemWorks.worksInfo.get().likeTime
                    itemWorksLikeTimeJavaLangObjectNullableString = itemWorksWorksInfoGet.getLikeTime();
                    // read itemWorks.worksInfo.get().coverUrl
                    itemWorksCoverUrlJavaLangObjectNullableString = itemWorksWorksInfoGet.getCoverUrl();
                    // read itemWorks.worksInfo.get().commentTime
                    beanCommentTime = itemWorksWorksInfoGet.getCommentTime();
                    // read itemWorks.worksInfo.get().status
                    itemWorksStatus = itemWorksWorksInfoGet.getStatus();
                    // read itemWorks.worksInfo.get().isEdit()
                    beanIsEdit = itemWorksWorksInfoGet.isEdit();
                    // read itemWorks.worksInfo.get().displayMode
                    beanDisplayMode = itemWorksWorksInfoGet.getDisplayMode();
                    // read itemWorks.worksInfo.get().isCheck()
                    beanIsCheck = itemWorksWorksInfoGet.isCheck();
                }
                // These high bits are set only in the local copy and record which branch was taken
                // within this pass.
                if(beanIsEdit) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(beanIsCheck) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // With no entity the duration passed here is 0.
                itemWorksDurationJavaLangObjectNullableString = com.torvevel.lib_video.util.PlayerUtils.stringForTime(itemWorksDuration);
                // Plain string concatenation: a null showTime becomes the text "null" followed by
                // the resource string before formatNum sees it; the same holds for likeTime and
                // commentTime.
                java.lang.String itemWorksShowTimeJavaLangObjectNullableStringJavaLangStringviewMboundView7GetResour = itemWorksShowTimeJavaLangObjectNullableString + mboundView7.getResources().getString(R.string.empty);
                java.lang.String itemWorksLikeTimeJavaLangObjectNullableStringJavaLangStringviewMboundView8GetResour = itemWorksLikeTimeJavaLangObjectNullableString + mboundView8.getResources().getString(R.string.empty);
                java.lang.String itemWorksCommentTimeJavaLangObjectNullableStringJavaLangStringviewMboundView9GetResour = beanCommentTime + mboundView9.getResources().getString(R.string.empty);

                // safeUnbox turns a null status into 0, so a row with no status is handled like
                // status 0.
                itemWorksStatusJavaLangObjectNullableInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemWorksStatus);

                // Starts at GONE and is switched to VISIBLE below only when the entity is not
                // checked.
                itemWorksIsCheckViewGONEViewVISIBLE = android.view.View.GONE;
                // read itemWorks.worksInfo.get().isEdit() ? View.VISIBLE : View.GONE
                itemWorksIsEditViewVISIBLEViewGONE = beanIsEdit ? android.view.View.VISIBLE : android.view.View.GONE;
                // displayMode 0 selects video_status_open; any other value selects
                // video_status_private.
                boolean beanDisplayModeInt0 = (beanDisplayMode == 0);
                boolean beanIsNotCheck = (!beanIsCheck);
                // read itemWorks.worksInfo.get().isCheck() ? View.VISIBLE : View.GONE
                itemWorksIsCheckViewVISIBLEViewGONE = beanIsCheck ? android.view.View.VISIBLE : android.view.View.GONE;
                if(beanDisplayModeInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if(beanIsNotCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                itemWorksShowTimeFormatted = com.torvevel.app.utils.DigitalUtils.formatNum(itemWorksShowTimeJavaLangObjectNullableStringJavaLangStringviewMboundView7GetResour, false);
                itemWorksLikeTimeFormatted = com.torvevel.app.utils.DigitalUtils.formatNum(itemWorksLikeTimeJavaLangObjectNullableStringJavaLangStringviewMboundView8GetResour, false);
                itemWorksCommentTimeFormatted = com.torvevel.app.utils.DigitalUtils.formatNum(itemWorksCommentTimeJavaLangObjectNullableStringJavaLangStringviewMboundView9GetResour, false);

                itemWorksStatusInt0 = itemWorksStatusJavaLangObjectNullableInt0 == 0;

                itemWorksDisplayModeText = mboundView11.getResources().getString(beanDisplayModeInt0 ? R.string.video_status_open : R.string.video_status_private);

                if(beanIsNotCheck) {
                    itemWorksIsCheckViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            // Status 0 sets 0x200 and 0x200000; any other status sets 0x100 and 0x100000, which
            // open the status block below.
            if(itemWorksStatusInt0) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000L;
            }
            // The check command is read only for a new model or full invalidation; a
            // worksInfo-only change leaves it null and its click binding is skipped.
            if ((dirtyFlags & 0xcL) != 0 && itemWorks != null) {
                // read itemWorks.check
                itemWorksCheck = itemWorks.check;
            }
        }

        // Entered only when the status unboxed above is non-zero; the field is read again here so
        // that this block works on its own.
        if (((dirtyFlags & 0x100100L) != 0)) {

                if (itemWorks != null) {
                    // read itemWorks.worksInfo
                    itemWorksWorksInfo = itemWorks.worksInfo;
                }
                updateRegistration(0, itemWorksWorksInfo);


                if (itemWorksWorksInfo != null) {
                    // read itemWorks.worksInfo.get()
                    itemWorksWorksInfoGet = itemWorksWorksInfo.get();
                }

            // Re-reads the status from the entity when present; for example a status of 2 gives 2
            // here.
            itemWorksStatusJavaLangObjectNullableInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemWorksWorksInfoGet != null ? itemWorksWorksInfoGet.getStatus() : itemWorksStatus);

            // Status 2 selects video_examine_fail; any other non-zero status, such as 1, selects
            // R.string.empty.
            if((dirtyFlags & 0x100L) != 0) {
                boolean statusOrStatusTwo = itemWorksStatusJavaLangObjectNullableInt0 == 2;
                if(statusOrStatusTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(statusOrStatusTwo) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                itemWorksStatusExamineFailText = statusOrStatusTwo ? mboundView10.getResources().getString(R.string.video_examine_fail) : mboundView10.getResources().getString(R.string.empty);
            }
            // Status 1 sets 0x8000; every other non-zero status sets 0x4000, which selects the
            // colour branch below.
            if((dirtyFlags & 0x100000L) != 0) {
                itemWorksStatusInt1 = itemWorksStatusJavaLangObjectNullableInt0 == 1;
                if(itemWorksStatusInt1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Status 0 shows video_examine; a non-zero status shows the text chosen in the block
            // above.
            itemWorksStatusText = itemWorksStatusInt0 ? mboundView10.getResources().getString(R.string.video_examine) : itemWorksStatusExamineFailText;
        }
        // Reached only for a non-zero status other than 1: status 2 gets color_E34545, any other
        // value such as 3 gets text_hint.
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean statusOrStatusTwo = itemWorksStatusJavaLangObjectNullableInt0 == 2;
            if((dirtyFlags & 0x100L) != 0) {
                if(statusOrStatusTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(statusOrStatusTwo) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // read status == 2 ? @color/color_E34545 : @color/text_hint
            itemWorksStatusColor = statusOrStatusTwo ? getColorFromResource(mboundView10, R.color.color_E34545) : getColorFromResource(mboundView10, R.color.text_hint);
        }
        // Status 1 gets text_hint here; when no non-zero status path ran, the colour is reset to 0
        // before the status-0 check.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (itemWorksStatusInt1) {
                itemWorksStatusColor = getColorFromResource(mboundView10, R.color.text_hint);
            }
        }
        else {
            itemWorksStatusColor = 0;
        }
        // Status 0 gets color_E0FB10. Trace for status 2: the 0x4000 branch picks color_E34545,
        // this branch is skipped because status is not 0, and color_E34545 stays.
        if ((dirtyFlags & 0xdL) != 0) {
            if (itemWorksStatusInt0) {
                itemWorksStatusColor = getColorFromResource(mboundView10, R.color.color_E0FB10);
            }
        }
        else {
            itemWorksStatusColor = 0;
        }

        // Every view except the click handlers is written together whenever 0xd is set.
        if ((dirtyFlags & 0xdL) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBg, itemWorksCoverUrlJavaLangObjectNullableString, 0);
                this.mboundView1.setVisibility(itemWorksIsEditViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemWorksStatusText);
                this.mboundView10.setTextColor(itemWorksStatusColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemWorksDisplayModeText);
                this.mboundView2.setVisibility(itemWorksIsCheckViewGONEViewVISIBLE);
                this.mboundView3.setVisibility(itemWorksIsCheckViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemWorksDurationJavaLangObjectNullableString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemWorksNameJavaLangObjectNullableString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemWorksShowTimeFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemWorksLikeTimeFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemWorksCommentTimeFormatted);
        }
        // Only a full invalidation attaches the root listener; the same callback object serves
        // every later tap.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Rebound whenever the model changes or on full invalidation, so a null model clears
            // mboundView1's command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemWorksCheck, false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvevel.app.ui.mine.itemmodel.MineWorksUploadItemViewModel itemWorks = mItemWorks;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // itemWorks != null
        boolean itemWorksJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // itemWorks != null
        itemWorksJavaLangObjectNull = (itemWorks) != (null);
        // itemWorks.worksInfo != null
        boolean itemWorksWorksInfoJavaLangObjectNull = false;
        // onItemListener != null
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        // itemWorks.worksInfo
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserWorksVideoEntity> itemWorksWorksInfo = null;
        if (onItemListenerJavaLangObjectNull&&itemWorksJavaLangObjectNull) {
            itemWorksWorksInfo = itemWorks.worksInfo;
        }
        // itemWorks.worksInfo != null
        itemWorksWorksInfoJavaLangObjectNull = (itemWorksWorksInfo) != (null);



        if (onItemListenerJavaLangObjectNull&&itemWorksJavaLangObjectNull&&itemWorksWorksInfoJavaLangObjectNull) {
            onItemListener.onItemClick(itemWorksWorksInfo.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
