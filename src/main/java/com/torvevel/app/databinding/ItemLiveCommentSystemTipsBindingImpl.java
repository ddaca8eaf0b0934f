/*
 * Binds one system-tip row of the live comment list: a RelativeLayout root and two TextViews that
 * show a comment time and a tip text. Both texts come from the view model's ObservableField of
 * VideoChatSystemijkBean. Setting the view model, or putting a new value in that field, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under
 * the lock, re-registers on the current field and writes both texts. The constructor ends with
 * invalidateAll so that the first pass runs with the full mask.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentSystemItemViewModel;

public class ItemLiveCommentSystemTipsBindingImpl extends ItemLiveCommentSystemTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending work as bits: 0x1 means the observed field's value changed, 0x2 means a new view
     * model was set, and 0x4 means a full refresh from invalidateAll. After construction, every
     * access shown here goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView systemTipsView;
    public ItemLiveCommentSystemTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: index 0 is the root
        // layout, and 1 and 2 are the two text views the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveCommentSystemTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings uses to observe the view
        // model's ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to locate the views, so clearing them leaves setTag free for
        // other code.
        this.joinTime.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.systemTipsView = (android.widget.TextView) bindings[2];
        this.systemTipsView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and schedules the first executeBindings, so the row is filled even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone lies inside the 0x7 mask, so every binding
                // step reruns.
                mDirtyFlags = 0x4L;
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
        // BR.liveCommentSystemItemViewModel is the only variable id this binding accepts. Any other id returns false so the
        // caller can tell the value was not applied.
        if (BR.liveCommentSystemItemViewModel == variableId) {
            setLiveCommentSystemItemViewModel((LiveCommentSystemItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLiveCommentSystemItemViewModel(@Nullable LiveCommentSystemItemViewModel LiveCommentSystemItemViewModel) {
        this.mLiveCommentSystemItemViewModel = LiveCommentSystemItemViewModel;
        synchronized(this) {
            // With no view model, executeBindings leaves every read null and both TextViews
            // receive null text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveCommentSystemItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveCommentSystemItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoChatSystemijkBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveCommentSystemItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoChatSystemijkBean> LiveCommentSystemItemViewModelObservableField, int fieldId) {
        // BR._all is a whole new value set on the ObservableField. Other ids leave the flags
        // untouched and report no change.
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
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveCommentSystemItemViewModelObservableFieldCommentTime = null;
        com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentSystemItemViewModel liveCommentSystemItemViewModel = mLiveCommentSystemItemViewModel;
        java.lang.String liveCommentSystemItemViewModelObservableFieldGetSystemTips = null;
        androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoChatSystemijkBean> liveCommentSystemItemViewModelObservableField = null;
        com.torvevel.app.ijkplayer.bean.VideoChatSystemijkBean liveCommentSystemItemViewModelObservableFieldGet = null;

        // 0x7 covers all three bits, so any change recomputes both texts; for example, flags of
        // 0x1 from a new field value still re-read the view model first.
        if ((dirtyFlags & 0x7L) != 0) {


                if (liveCommentSystemItemViewModel != null) {
                    // read LiveCommentSystemItemViewModel.observableField
                    liveCommentSystemItemViewModelObservableField = liveCommentSystemItemViewModel.observableField;
                }
                // Re-registers slot 0 on the current field, or clears it when the field is null,
                // so replacing the view model stops updates from the old field.
                updateRegistration(0, liveCommentSystemItemViewModelObservableField);


                if (liveCommentSystemItemViewModelObservableField != null) {
                    // read LiveCommentSystemItemViewModel.observableField.get()
                    liveCommentSystemItemViewModelObservableFieldGet = liveCommentSystemItemViewModelObservableField.get();
                }


                // A null bean, or a null view model or field before it, leaves both strings null,
                // which blanks both TextViews.
                if (liveCommentSystemItemViewModelObservableFieldGet != null) {
                    // read LiveCommentSystemItemViewModel.observableField.get().commentTime
                    liveCommentSystemItemViewModelObservableFieldCommentTime = liveCommentSystemItemViewModelObservableFieldGet.getCommentTime();
                    // read LiveCommentSystemItemViewModel.observableField.get().getSystemTips()
                    liveCommentSystemItemViewModelObservableFieldGetSystemTips = liveCommentSystemItemViewModelObservableFieldGet.getSystemTips();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinTime, liveCommentSystemItemViewModelObservableFieldCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemTipsView, liveCommentSystemItemViewModelObservableFieldGetSystemTips);
        }
    }
}
