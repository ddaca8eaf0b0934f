/*
 * Binds the public examiner layout to its view model and adapter. The constructor finds six views,
 * and executeBindings pushes the view model's item binding and observable list, plus the adapter,
 * into the RecyclerView rv. The setters and the list listener only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the same lock and
 * updates only the parts they mark.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityPublicExaminerBindingImpl extends ActivityPublicExaminerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1, the root and rv,
        // are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublicExaminerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the four ids above plus the root and rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPublicExaminerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch, used by the list in slot
        // 0. Each cast must match the view type at that index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set, but executeBindings' 0xf mask includes it, so a full
                // invalidation sets the layout manager and also redoes the adapter.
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
        // Any other id returns
        // false and nothing is stored.
        if (BR.publicExaminerViewModel == variableId) {
            setPublicExaminerViewModel((com.torvevel.app.ui.mine.viewmodel.PublicExaminerViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublicExaminerViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.PublicExaminerViewModel PublicExaminerViewModel) {
        this.mPublicExaminerViewModel = PublicExaminerViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass re-read itemBinding and observableList from the new model.
            // A null model leaves both null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.publicExaminerViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 2 reaches the adapter block (0x4 & 0xf) but not the layout manager block (0x4 &
            // 0x8 is 0), so swapping the adapter keeps the current layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model's observable list, is the only watched field. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePublicExaminerViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.PublicExaminerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublicExaminerViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.PublicExaminerItemViewModel> PublicExaminerViewModelObservableList, int fieldId) {
        // Only a change reported as BR._all marks bit 0. Other field ids return false and schedule
        // nothing.
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a setter running during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.viewmodel.PublicExaminerViewModel publicExaminerViewModel = mPublicExaminerViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.PublicExaminerItemViewModel> publicExaminerViewModelItemBinding = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.PublicExaminerItemViewModel> publicExaminerViewModelObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (publicExaminerViewModel != null) {
                    // read PublicExaminerViewModel.itemBinding
                    publicExaminerViewModelItemBinding = publicExaminerViewModel.itemBinding;
                    // read PublicExaminerViewModel.observableList
                    publicExaminerViewModelObservableList = publicExaminerViewModel.observableList;
                }
                // Moves the slot 0 listener onto the current list, so later list changes reach
                // onFieldChange. A null list here leaves nothing watched.
                updateRegistration(0, publicExaminerViewModelObservableList);
        }
        // Example: after invalidateAll the flags are 0x8, so a linear LayoutManager is set. After
        // only setAdapter they are 0x4, and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory rvLayoutManagerlinear = LayoutManagers.linear();
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, rvLayoutManagerlinear);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Item ids and the view holder factory are passed as null. Item binding, list and
            // adapter are re-sent on any dirty bit.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, publicExaminerViewModelItemBinding, publicExaminerViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publicExaminerViewModel.observableList
        flag 1 (0x2L): publicExaminerViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
