/*
 * Binds a LinearLayout root holding a SmartRefreshLayout and a RecyclerView to a
 * MatchFragmentModel and an optional BaseAdapter. Setting either variable sets its dirty bit and
 * requests a rebind. executeBindings takes and clears the bits, reads the model's matchList and
 * rvItemBinding, keeps a listener on that list, and gives list, item binding and adapter to the
 * RecyclerView, laid out as a two-column grid. The variables' bits are ordered differently here
 * than in the other list screens: viewAdapter is 0x2 and matchModel is 0x4.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MatchFragmentModel;

public class FragmentMineMatchViewBindingImpl extends FragmentMineMatchViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refreshLayout has no binding tag, so it is located by view id and placed in slot 2.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineMatchViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout, rv, and refreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMineMatchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is matchModel.matchList, registered in executeBindings.
        super(bindingComponent, root, 1
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // refreshLayout is not in this list because it was found by id, not by a tag.
        this.rv.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, replacing the all-ones initializer, so the first pass sets the grid
        // layout and binds the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment suffices, since bit 0x8 falls inside both masks that executeBindings
            // checks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewAdapter and BR.matchModel must match the ids the setters pass to notifyPropertyChanged. Unknown ids
        // return false.
        if (BR.viewAdapter == variableId) {
            setViewAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.matchModel == variableId) {
            setMatchModel((MatchFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter ViewAdapter) {
        this.mViewAdapter = ViewAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewAdapter);
        super.requestRebind();
    }
    public void setMatchModel(@Nullable MatchFragmentModel MatchModel) {
        this.mMatchModel = MatchModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xf, so the next pass re-reads matchList and rvItemBinding
            // from the new model and moves the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.matchModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the registered matchList, is handled; other ids return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchModelMatchList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MatchItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchModelMatchList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MatchItemViewModel> MatchModelMatchList, int fieldId) {
        // Field ids other than BR._all are ignored and return false.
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
            // Bits set by a setter or list change during this pass survive for the next one,
            // because they are copied and cleared together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.BaseAdapter viewAdapter = mViewAdapter;
        com.torvevel.app.ui.mine.viewmodel.MatchFragmentModel matchModel = mMatchModel;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MatchItemViewModel> matchModelMatchList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.MatchItemViewModel> matchModelRvItemBinding = null;

        // Worked case: setViewAdapter sets 0x2; 0x2 & 0xf is nonzero, so the adapter is rebound,
        // while 0x2 & 0x8 is zero and the grid is kept.
        if ((dirtyFlags & 0xfL) != 0) {
                // matchList and rvItemBinding are read only here; with a null model both stay
                // null, and updateRegistration(0, null) drops the listener on the earlier list.
                if (matchModel != null) {
                    // read matchModel.matchList
                    matchModelMatchList = matchModel.matchList;
                    // read matchModel.rvItemBinding
                    matchModelRvItemBinding = matchModel.rvItemBinding;
                }
                updateRegistration(0, matchModelMatchList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Runs only after invalidateAll, the sole setter of 0x8, and installs a grid with
                // 2 spans.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Null item ids and view holder factory leave both to the adapter library.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, matchModelRvItemBinding, matchModelMatchList, viewAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchModel.matchList
        flag 1 (0x2L): viewAdapter
        flag 2 (0x4L): matchModel
        flag 3 (0x8L): null
    flag mapping end*/
}
