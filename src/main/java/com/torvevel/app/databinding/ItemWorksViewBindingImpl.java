/*
 * Binds one works item: reads the UserWorksVideoEntity held in a WorksItemViewModel's worksInfo
 * field and shows its formatted showTime and likeTime values, its name and its cover image. A
 * click on the row is forwarded to the OnItemListener together with that entity. Setters and
 * observable changes raise bits in mDirtyFlags and request a rebind. executeBindings takes those
 * bits under a lock and rewrites the views; on a full refresh it also attaches the click callback
 * and a text watcher. That watcher feeds edits of the name view back into the entity through
 * setName.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.itemmodel.WorksItemViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemWorksViewBindingImpl extends ItemWorksViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_top has no binding expression but is given slot 5, so mapBindings hands it to the
        // base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback74;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemWorks.worksInfo.get().getName()
            //         is itemWorks.worksInfo.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // itemWorks
            WorksItemViewModel itemWorks = mItemWorks;
            // itemWorks.worksInfo
            ObservableField<UserWorksVideoEntity> itemWorksWorksInfo = null;
            // itemWorks.worksInfo.get()
            UserWorksVideoEntity itemWorksWorksInfoGet = null;

            if (itemWorks != null) {
                itemWorksWorksInfo = itemWorks.worksInfo;
                if (itemWorksWorksInfo != null) {
                    itemWorksWorksInfoGet = itemWorksWorksInfo.get();
                    if (itemWorksWorksInfoGet != null) {
                        itemWorksWorksInfoGet.setName(callbackArg_0);
                    }
                }
            }
        }
    };

    public ItemWorksViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five tagged views plus rl_top at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWorksViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched, the view model's worksInfo as local field 0; bindings[1] and
        // bindings[5] become ivBg and rlTop.
        super(bindingComponent, root, 1
            , (RoundImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            );
        this.mDirtyFlags = -1;
        this.ivBg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks in executeBindings, so the first pass writes all
                // values and attaches the click and text listeners.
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
        boolean variableSet = true;
        // Returns false for any variable id this layout does not use.
        if (BR.itemWorks == variableId) {
            setItemWorks((WorksItemViewModel) variable);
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
    public void setItemWorks(@Nullable WorksItemViewModel ItemWorks) {
        this.mItemWorks = ItemWorks;
        synchronized(this) {
            // 0x2 marks a new view model; its worksInfo observable is re-read and re-registered on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemWorks);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Neither mask in executeBindings includes 0x4, since the listener is only read when a
            // click happens, so the rebind this requests rewrites no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemWorksWorksInfo((ObservableField<UserWorksVideoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemWorksWorksInfo(ObservableField<UserWorksVideoEntity> ItemWorksWorksInfo, int fieldId) {
        // Only a whole-value change of worksInfo sets bit 0x1; other property ids are ignored.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while binding runs
            // cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemWorks
        WorksItemViewModel itemWorks = mItemWorks;
        // itemWorks.worksInfo
        ObservableField<UserWorksVideoEntity> itemWorksWorksInfo = null;
        // itemWorks.worksInfo.get()
        UserWorksVideoEntity itemWorksWorksInfoGet = null;
        // itemWorks.worksInfo.get().getName()
        java.lang.String itemWorksWorksInfoGetName = null;
        java.lang.String itemWorksWorksInfoGetShowTime = null;
        java.lang.String itemWorksWorksInfoGetLikeTime = null;
        java.lang.String itemWorksWorksInfoGetCoverUrl = null;
        java.lang.String showTimeText = null;
        java.lang.String likeTimeText = null;

        // 0xb covers a worksInfo change, a new view model and a full refresh, all of which need
        // the entity re-read.
        if ((dirtyFlags & 0xbL) != 0) {

                if (itemWorks != null) {
                    // read itemWorks.worksInfo
                    itemWorksWorksInfo = itemWorks.worksInfo;
                }
            // Moves the observer to the current worksInfo, or removes it when there is none.
            updateRegistration(0, itemWorksWorksInfo);

                if (itemWorksWorksInfo != null) {
                        // read itemWorks.worksInfo.get()
                        itemWorksWorksInfoGet = itemWorksWorksInfo.get();
                }
                if (itemWorksWorksInfoGet != null) {
                        itemWorksWorksInfoGetShowTime = itemWorksWorksInfoGet.getShowTime();
                        itemWorksWorksInfoGetName = itemWorksWorksInfoGet.getName();
                        itemWorksWorksInfoGetLikeTime = itemWorksWorksInfoGet.getLikeTime();
                        itemWorksWorksInfoGetCoverUrl = itemWorksWorksInfoGet.getCoverUrl();
                }

                // empty counts are shown as the zero string
                if (TextUtils.isEmpty(itemWorksWorksInfoGetShowTime)) {
                    showTimeText = mboundView2.getResources().getString(R.string.zero);
                }
                else {
                    showTimeText = DigitalUtils.formatNum(itemWorksWorksInfoGetShowTime, false);
                }
                if (TextUtils.isEmpty(itemWorksWorksInfoGetLikeTime)) {
                    likeTimeText = mboundView3.getResources().getString(R.string.zero);
                }
                else {
                    likeTimeText = DigitalUtils.formatNum(itemWorksWorksInfoGetLikeTime, false);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, showTimeText);
            TextViewBindingAdapter.setText(this.mboundView3, likeTimeText);
            // A null name or cover URL still reaches the views, so a missing entity blanks them
            // instead of leaving old content.
            TextViewBindingAdapter.setText(this.mboundView4, itemWorksWorksInfoGetName);
            ViewAdapter.setImageUri(this.ivBg, itemWorksWorksInfoGetCoverUrl, 0);
        }
        // Listeners are attached only on a full refresh, because they do not depend on any bound
        // value.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback74);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemWorks
        WorksItemViewModel itemWorks = mItemWorks;
        // onItemListener
        OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null && itemWorks != null
        boolean onItemListenerJavaLangObjectNullBoolItemWorksJavaLangObjectNull = false;
        // itemWorks.worksInfo
        ObservableField<UserWorksVideoEntity> itemWorksWorksInfo = null;
        // itemWorks.worksInfo != null
        boolean itemWorksWorksInfoJavaLangObjectNull = false;

        // A click is dropped unless both a listener and a view model are set; worksInfo must also
        // be non-null, though the entity passed on may itself be null.
        onItemListenerJavaLangObjectNullBoolItemWorksJavaLangObjectNull = (onItemListener) != (null) && (itemWorks) != (null);
        if (onItemListenerJavaLangObjectNullBoolItemWorksJavaLangObjectNull) {

                // read itemWorks.worksInfo
                itemWorksWorksInfo = itemWorks.worksInfo;

                // read itemWorks.worksInfo != null
                itemWorksWorksInfoJavaLangObjectNull = (itemWorksWorksInfo) != (null);
            if (itemWorksWorksInfoJavaLangObjectNull) {

                onItemListener.onItemClick(itemWorksWorksInfo.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
