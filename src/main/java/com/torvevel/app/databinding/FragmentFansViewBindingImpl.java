/*
 * Binds a fans list screen: setters store a fans view model and an adapter, set a dirty bit and
 * ask for a rebind, and executeBindings later reads the model's fanList and fansItem and passes
 * them with the adapter to the RecyclerView through BindingRecyclerViewAdapters.setAdapter. The
 * model's list is registered as observed field 0, so replacing its contents as a whole sets bit 0
 * and schedules another pass. mDirtyFlags is the shared state: setters and the list observer OR
 * bits into it under synchronized(this), and executeBindings reads and clears it in one locked
 * step.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.adapter.FansAdapter;
import com.torvevel.app.ui.mine.itemmodel.FansItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.MineFansViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentFansViewBindingImpl extends FragmentFansViewBinding {

    /**
     * No included layouts, so mapBindings only fills slots from this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only refreshLayout is looked up by id here. The root (slot 0) and the RecyclerView (slot 1)
     * are not listed, so mapBindings finds them by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    public FragmentFansViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the SmartRefreshLayout.
        // The private constructor casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFansViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding may register, matching the single
        // fanList slot used by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the binding tags left on the tagged views once they are found. setRootTag then
        // ties this binding to the root, and invalidateAll comes last so the first pass runs after
        // every field is assigned.
        this.root.setTag(null);
        this.rvFans.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which maps to no expression. It only makes mDirtyFlags non-zero
                // so the 0xf mask in executeBindings matches and everything is bound on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x8, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false
        // and changes nothing.
        if (BR.fansModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setFansModel((MineFansViewModel) variable);
        }
        else if (BR.fansAdapter == variableId) {
            setFansAdapter((FansAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFansModel(@Nullable MineFansViewModel FansModel) {
        // The field is assigned before the bit is set, because the pass started by requestRebind
        // reads mFansModel.
        this.mFansModel = FansModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fansModel);
        super.requestRebind();
    }
    @Override
    public void setFansAdapter(@Nullable FansAdapter FansAdapter) {
        this.mFansAdapter = FansAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fansAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so every other id returns false and
                // schedules nothing.
                return onChangeFansModelFanList((ObservableList<FansItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFansModelFanList(ObservableList<FansItemViewModel> FansModelFanList, int fieldId) {
        switch (fieldId) {
            // BR._all means the list itself changed. Setting flag 0 makes the next pass hand the
            // current list to the adapter.
            case BR._all: {
                synchronized(this) {
                        // Returning true tells the base class to request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so bits set by a setter during this pass stay for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFansViewModel fansModel = mFansModel;
        FansAdapter fansAdapter = mFansAdapter;
        ItemBinding fansModelFansItem = null;
        ObservableList<FansItemViewModel> fansModelFanList = null;

        // The 0xf mask covers all four flags, so any change re-reads the model. For example,
        // setFansAdapter alone sets 0x4, 0x4 & 0xf is non-zero, and fanList and fansItem are read
        // again.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model both locals stay null, and the adapter is set with a null list
                // and item binding.
                if (fansModel != null) {
                    // read fansModel.fanList
                    fansModelFanList = fansModel.fanList;
                    // read fansModel.fansItem
                    fansModelFansItem = fansModel.fansItem;
                }
                // Moves observation of slot 0 to the current list, or drops it when the list is
                // null, so a list from a previous model no longer triggers rebinds.
                updateRegistration(0, fansModelFanList);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Null ItemIds and ViewHolderFactory are passed, so neither is supplied from here.
            BindingRecyclerViewAdapters.setAdapter(this.rvFans, fansModelFansItem, fansModelFanList, fansAdapter, (BindingRecyclerViewAdapter.ItemIds<? super FansItemViewModel>)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fansModel.fanList
        flag 1 (0x2L): fansModel
        flag 2 (0x4L): fansAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
