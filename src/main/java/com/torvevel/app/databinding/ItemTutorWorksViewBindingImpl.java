/*
 * Binds one row of a works list to a TutorWorksItemViewModel, filling a cover image, formatted
 * show and like counts and an editable name from the entity held in the model's worksInfo
 * ObservableField. Setters and the field observer only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates just the views those bits
 * cover. Text typed into the name view flows back through nameTextChanged into the entity's name.
 * A click on the root row hands the current entity to the OnItemListener, which is read at click
 * time rather than during binding.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemTutorWorksViewBindingImpl extends ItemTutorWorksViewBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id rl_top is located by its id and stored in slot 5 of the bindings array,
        // where the private constructor passes it to the base class as the RelativeLayout.
        sViewsWithIds.put(R.id.rl_top, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView showTimeView;
    @NonNull
    private final android.widget.TextView likeTimeView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private androidx.databinding.InverseBindingListener nameTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String nameViewGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameView);
            // localize variables for thread safety
            // itemWorks
            com.torvevel.app.ui.mine.itemmodel.TutorWorksItemViewModel itemWorks = mItemWorks;
            // itemWorks != null
            boolean itemWorksJavaLangObjectNull = false;
            // itemWorks.worksInfo
            androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserWorksVideoEntity> itemWorksWorksInfo = null;
            // itemWorks.worksInfo != null
            boolean itemWorksWorksInfoJavaLangObjectNull = false;



            itemWorksJavaLangObjectNull = (itemWorks) != (null);
            if (itemWorksJavaLangObjectNull) {


                itemWorksWorksInfo = itemWorks.worksInfo;

                itemWorksWorksInfoJavaLangObjectNull = (itemWorksWorksInfo) != (null);
                if (itemWorksWorksInfoJavaLangObjectNull) {




                    com.torvevel.app.ui.mine.entry.UserWorksVideoEntity itemWorksWorksInfoGet = itemWorksWorksInfo.get();
                    boolean itemWorksWorksInfoGetJavaLangObjectNull = (itemWorksWorksInfoGet) == (null);
                    if (!itemWorksWorksInfoGetJavaLangObjectNull) {



                        itemWorksWorksInfoGet.setName(((java.lang.String) (nameViewGetTextString)));
                    }
                }
            }
        }
    };

    // Dirty Flag variable
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Constructor
    private ItemTutorWorksViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root
            , Object[] bindings
            ) {
        // A local field count of 1 gives one observation slot, which worksInfo uses as slot 0.
        // bindings[1] is the cover image view ivBg and bindings[5] is the rl_top layout.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clearing the tags removes the markers used to find each bound view, once the bindings
        // array has captured them. rootLayout, showTimeView, likeTimeView and nameView come from
        // slots 0, 2, 3 and 4.
        this.ivBg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showTimeView = (android.widget.TextView) bindings[2];
        this.showTimeView.setTag(null);
        this.likeTimeView = (android.widget.TextView) bindings[3];
        this.likeTimeView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        this.onClickCallback = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Starts with every binding pending, so the first executeBindings fills all views and
        // attaches both listeners.
        invalidateAll();
    }

    public ItemTutorWorksViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match indices 0 to 5, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone already selects every block in
                // executeBindings, because the data mask 0xb includes it and the listener block
                // tests it directly.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction only bits 0x1 to 0x8 ever reach mDirtyFlags. Bits 0x10 to 0x80
            // exist only in the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemWorks == variableId) {
            setItemWorks((com.torvevel.app.ui.mine.itemmodel.TutorWorksItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemWorks(@Nullable com.torvevel.app.ui.mine.itemmodel.TutorWorksItemViewModel ItemWorks) {
        this.mItemWorks = ItemWorks;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb data mask, so a new model re-reads worksInfo and
            // refreshes all four data views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemWorks);
        // The views change on the next binding pass, not before this method returns.
        super.requestRebind();
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x4 is outside both the 0xb mask and 0x8, so a new listener triggers a pass that
            // updates no view. Clicks read mOnItemListener at the moment they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the worksInfo field registered in executeBindings. No other slot exists,
            // so every other id returns false.
            case 0 :
                return onChangeItemWorksWorksInfo((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserWorksVideoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemWorksWorksInfo(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserWorksVideoEntity> ItemWorksWorksInfo, int fieldId) {
        // ObservableField.set notifies with BR._all. Any other id triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 reruns the data block, so a new entity set into worksInfo reaches
                    // the views.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass marks mDirtyFlags again and gets its own later pass, instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemWorksWorksInfoCoverUrl = null;
        java.lang.String itemWorksWorksInfoShowTime = null;
        com.torvevel.app.ui.mine.itemmodel.TutorWorksItemViewModel itemWorks = mItemWorks;
        java.lang.String ItemWorksWorksInfoShowTimeFormatNumItemWorksWorksInfoShowTimeFalse = null;
        com.torvevel.app.ui.mine.entry.UserWorksVideoEntity itemWorksWorksInfoGet = null;
        java.lang.String ItemWorksWorksInfoName = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserWorksVideoEntity> itemWorksWorksInfo = null;
        java.lang.String ItemWorksWorksInfoLikeTimeFormatNumItemWorksWorksInfoLikeTimeFalse = null;
        java.lang.String ItemWorksWorksInfoLikeTime = null;
        boolean ItemWorksWorksInfoLikeTimeIsEmpty = false;
        boolean ItemWorksWorksInfoShowTimeIsEmpty = false;
        java.lang.String ItemWorksWorksInfoShowTimeFormatNum = null;
        java.lang.String ItemWorksWorksInfoLikeTimeFormatNum = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        // The data mask 0xb covers a field change (0x1), a new model (0x2) and full invalidation
        // (0x8). Each read below is null-guarded, so a missing model or entity leaves every value
        // null.
        if ((dirtyFlags & 0xbL) != 0) {



                // read itemWorks.worksInfo
                itemWorksWorksInfo = (itemWorks != null) ? itemWorks.worksInfo : (null);


                // Moves observation slot 0 onto the current worksInfo field and drops the field
                // from any previous model. Passing null just clears the slot.
                updateRegistration(0, itemWorksWorksInfo);


                // read itemWorks.worksInfo.get()
                itemWorksWorksInfoGet = (itemWorksWorksInfo != null) ? itemWorksWorksInfo.get() : (null);
                // read itemWorks.worksInfo.coverUrl
                itemWorksWorksInfoCoverUrl = (itemWorksWorksInfoGet != null) ? itemWorksWorksInfoGet.getCoverUrl() : (null);
                // read itemWorks.worksInfo.showTime
                itemWorksWorksInfoShowTime = (itemWorksWorksInfoGet != null) ? itemWorksWorksInfoGet.getShowTime() : (null);
                // read itemWorks.worksInfo.name
                ItemWorksWorksInfoName = (itemWorksWorksInfoGet != null) ? itemWorksWorksInfoGet.getName() : (null);
                // read itemWorks.worksInfo.likeTime
                ItemWorksWorksInfoLikeTime = (itemWorksWorksInfoGet != null) ? itemWorksWorksInfoGet.getLikeTime() : (null);


                // read TextUtils.isEmpty(itemWorks.worksInfo.showTime)
                ItemWorksWorksInfoShowTimeIsEmpty = android.text.TextUtils.isEmpty(itemWorksWorksInfoShowTime);
                // read TextUtils.isEmpty(itemWorks.worksInfo.likeTime)
                ItemWorksWorksInfoLikeTimeIsEmpty = android.text.TextUtils.isEmpty(ItemWorksWorksInfoLikeTime);

                // Chooses which text each count will show: 0x20 or 0x80 means the count is empty,
                // and 0x10 or 0x40 means the raw string is formatted. TextUtils.isEmpty treats
                // null as empty. For example, showTime "" sets 0x20, skips formatNum and shows
                // R.string.zero, while showTime "12" sets 0x10 and goes through
                // DigitalUtils.formatNum.
                if((dirtyFlags & 0xbL) != 0) {
                    if(ItemWorksWorksInfoShowTimeIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(ItemWorksWorksInfoLikeTimeIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // formatNum is reached only through bit 0x40, which is set above only when likeTime is
        // non-empty.
        if ((dirtyFlags & 0x40L) != 0) {



                // read format_num(itemWorks.worksInfo.likeTime, false)
                ItemWorksWorksInfoLikeTimeFormatNumItemWorksWorksInfoLikeTimeFalse = com.torvevel.app.utils.DigitalUtils.formatNum(ItemWorksWorksInfoLikeTime, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {



                // read format_num(itemWorks.worksInfo.showTime, false)
                ItemWorksWorksInfoShowTimeFormatNumItemWorksWorksInfoShowTimeFalse = com.torvevel.app.utils.DigitalUtils.formatNum(itemWorksWorksInfoShowTime, false);
        }

        // An empty count falls back to the shared zero string resource; otherwise the formatted
        // value is used.
        if ((dirtyFlags & 0xbL) != 0) {

                // read TextUtils.isEmpty(itemWorks.worksInfo.showTime) ? @string/zero : format_num(itemWorks.worksInfo.showTime)
                ItemWorksWorksInfoShowTimeFormatNum = ((ItemWorksWorksInfoShowTimeIsEmpty) ? (showTimeView.getResources().getString(R.string.zero)) : (ItemWorksWorksInfoShowTimeFormatNumItemWorksWorksInfoShowTimeFalse));
                // read TextUtils.isEmpty(itemWorks.worksInfo.likeTime) ? @string/zero : format_num(itemWorks.worksInfo.likeTime)
                ItemWorksWorksInfoLikeTimeFormatNum = ((ItemWorksWorksInfoLikeTimeIsEmpty) ? (likeTimeView.getResources().getString(R.string.zero)) : (ItemWorksWorksInfoLikeTimeFormatNumItemWorksWorksInfoLikeTimeFalse));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All four data views are rewritten together on any data change, even when only one
            // value differs.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBg, itemWorksWorksInfoCoverUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeView, ItemWorksWorksInfoShowTimeFormatNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeTimeView, ItemWorksWorksInfoLikeTimeFormatNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ItemWorksWorksInfoName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on full invalidation, which the constructor triggers
            // once. The click callback and the text listener are fixed objects, so later model
            // changes need no re-attaching.
            this.rootLayout.setOnClickListener(onClickCallback);
            // nameTextChanged is passed as the attribute-change listener, so each edit to nameView
            // runs the write back into the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextChanged);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemWorks
        com.torvevel.app.ui.mine.itemmodel.TutorWorksItemViewModel itemWorks = mItemWorks;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // itemWorks.worksInfo
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserWorksVideoEntity> itemWorksWorksInfo = null;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // itemWorks != null
        boolean itemWorksJavaLangObjectNull = false;
        // itemWorks.worksInfo != null
        boolean itemWorksWorksInfoJavaLangObjectNull = false;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        itemWorksJavaLangObjectNull = (itemWorks) != (null);
        // onItemClick runs only when the listener, the model and worksInfo are all non-null, and
        // the entity it receives can still be null. sourceId is not checked because the only
        // callback uses id 1.
        if (onItemListenerJavaLangObjectNull) {
            if (itemWorksJavaLangObjectNull) {




                itemWorksWorksInfo = itemWorks.worksInfo;

                itemWorksWorksInfoJavaLangObjectNull = (itemWorksWorksInfo) != (null);
                if (itemWorksWorksInfoJavaLangObjectNull) {


                    // itemWorks.worksInfo.get()

                    onItemListener.onItemClick((itemWorksWorksInfo.get()));
                }
            }
        }
    }
}
