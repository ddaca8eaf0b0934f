/*
 * Binds the activity_match_user_video layout to a MatchUserVideoViewModel and a BaseAdapter,
 * showing the view model's observable list in the RecyclerView rv through its item binding. Each
 * setter ORs its bit into mDirtyFlags and asks for a rebind, and changes to the list arrive
 * through onFieldChange on slot 0. executeBindings takes and clears the bits and applies only the
 * work they call for. Bit 0x2 stands for the view model and 0x4 for the adapter, as the flag
 * mapping at the end records.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Layout下activity_match_user_video.xml的实现类
 * 主要作用是绑定View与ViewModel
 */
public class ActivityMatchUserVideoBindingImpl extends ActivityMatchUserVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        //note 有id但没有绑定表达式的view，值为其在bindings数组中的下标
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.up_load_btn, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    //note 记录view中所有View的状态
    private long mDirtyFlags = -1L;

    public ActivityMatchUserVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots: the root RelativeLayout at 0, rv at 1, and tb_title,
        // refreshLayout and up_load_btn at the indexes registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMatchUserVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //note 1：需要监听的可观察字段的个数
        super(bindingComponent, root, 1
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.torvevel.app.weight.TitlebarView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        //note RelativeLayout
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        //更新状态
        synchronized(this) {
            // Replaces any pending bits with 0x8 alone, which still passes the 0xf test. A full
            // pass therefore rereads the view model, resets the adapter and, only in this case,
            // sets the staggered layout manager.
            mDirtyFlags = 0x8L;
        }
        //请求更新
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            //mDirtyFlags!=0，返回true
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave everything untouched and return false, so the caller can tell the
        // variable belongs to another layout.
        if (BR.matchUserVideoViewModel == variableId) {
            setMatchUserVideoViewModel((com.torvevel.app.ui.match.viewmodel.MatchUserVideoViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /*** matchUserVideoViewModel */
    public void setMatchUserVideoViewModel(@Nullable com.torvevel.app.ui.match.viewmodel.MatchUserVideoViewModel MatchUserVideoViewModel) {
        //note 将新值赋值给备份
        this.mMatchUserVideoViewModel = MatchUserVideoViewModel;
        //更新状态
        synchronized(this) {
            // Example: with no bits pending this leaves 0x2. 0x2 & 0xf is nonzero and 0x2 & 0x8 is
            // zero, so the next pass rereads the list and item binding and resets the adapter but
            // keeps the layout manager.
            mDirtyFlags |= 0x2L;
        }
        //更新状态
        notifyPropertyChanged(BR.matchUserVideoViewModel);
        //请求更新
        super.requestRebind();
    }
    /*** adapter */
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        //note 将新值赋值给备份
        this.mAdapter = Adapter;
        //更新状态
        synchronized(this) {
            // A new adapter takes effect only through the setAdapter call on rv, which this bit
            // reaches via the 0xf test.
            mDirtyFlags |= 0x4L;
        }
        //更新状态
        notifyPropertyChanged(BR.adapter);
        //请求更新
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered for observableList in executeBindings and the only slot of
        // the count 1 given to the base class.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchUserVideoViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchUserVideoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchUserVideoViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchUserVideoItemViewModel> MatchUserVideoViewModelObservableList, int fieldId) {
        // Only the BR._all notification sets bit 0x1 and returns true; any other field id returns
        // false.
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
            // Taking and clearing the flags together under the lock means bits set by a setter
            // during this pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //note 从备份中取新值
        com.torvevel.app.ui.match.viewmodel.MatchUserVideoViewModel matchUserVideoViewModel = mMatchUserVideoViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        //记录需要绑定的VM中的变量
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.match.itemmodel.MatchUserVideoItemViewModel> matchUserVideoViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchUserVideoItemViewModel> matchUserVideoViewModelObservableList = null;

        // With a null view model the item binding and list stay null, so null is registered in
        // slot 0 and passed to rv.
        if ((dirtyFlags & 0xfL) != 0) {



                if (matchUserVideoViewModel != null) {
                    // 读取属性并绑定
                    matchUserVideoViewModelItemBinding = matchUserVideoViewModel.itemBinding;
                    matchUserVideoViewModelObservableList = matchUserVideoViewModel.observableList;
                }
                //监听observableList的变化
                updateRegistration(0, matchUserVideoViewModelObservableList);
        }
        // Two vertical spans. It is set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            //RecyclerView的layoutManger的赋值
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
        }
        //note 设置适配器
        if ((dirtyFlags & 0xfL) != 0) {
            // Shares the 0xf test with the registration block, so the list handed to rv is the
            // same object registered in slot 0.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, matchUserVideoViewModelItemBinding, matchUserVideoViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): matchUserVideoViewModel.observableList
        flag 1 (0x2L): matchUserVideoViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
