/*
 * Binds the activity_match_schedule layout to a MatchScheduleViewModel and a BaseAdapter, filling
 * the RecyclerView rv with the view model's item binding and observable list. Setters and
 * list-change callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and pushes values to the views. The layout manager is set only when
 * the full-invalidation bit 0x8 is present, while any dirty bit reapplies the adapter. The list is
 * watched through local field slot 0, the only slot declared to the base class.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Layout下activity_match_schedule.xml的实现类
 * 主要作用是绑定View与ViewModel
 */
public class ActivityMatchScheduleBindingImpl extends ActivityMatchScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rv carries binding expressions, so it has no entry here yet is read from index 1; the root
     * LinearLayout takes index 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        //note 有id但没有绑定表达式的view，值为其在bindings数组中的下标
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    //note 记录view中所有View的状态
    private long mDirtyFlags = -1L;

    public ActivityMatchScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 matches indexes 0 to 3 read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMatchScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //note 1：需要监听的可观察字段的个数
        super(bindingComponent, root, 1
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.torvevel.app.weight.TitlebarView) bindings[2]
        );
        //note LinearLayout
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        // Ties this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        //更新状态
        synchronized(this) {
            // mDirtyFlags starts at -1L, so hasPendingBindings is true even before the constructor
            // reaches this call. Assigning 0x8 drops other bits, yet 0x8 still passes the 0xf
            // test, so a full pass rebinds the list and adapter and also sets the linear layout
            // manager.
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
        // Returns false for ids this layout does not declare; a value of the wrong class fails at
        // the cast with ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.matchScheduleViewModel == variableId) {
            setMatchScheduleViewModel((com.torvevel.app.ui.match.viewmodel.MatchScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /*** adapter */
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        //note 将新值赋值给备份
        this.mAdapter = Adapter;
        //更新状态
        synchronized(this) {
            // Example: from 0 this gives 0x2. On the next pass 0x2 & 0xf is nonzero and 0x2 & 0x8
            // is zero, so it reapplies the adapter on rv but leaves the layout manager.
            mDirtyFlags |= 0x2L;
        }
        //更新状态
        notifyPropertyChanged(BR.adapter);
        //请求更新
        super.requestRebind();
    }
    /*** matchScheduleViewModel */
    public void setMatchScheduleViewModel(@Nullable com.torvevel.app.ui.match.viewmodel.MatchScheduleViewModel MatchScheduleViewModel) {
        //note 将新值赋值给备份
        this.mMatchScheduleViewModel = MatchScheduleViewModel;
        //更新状态
        synchronized(this) {
            // Makes the next pass reread observableList and itemBinding from the new view model
            // and move the slot 0 registration to its list.
            mDirtyFlags |= 0x4L;
        }
        //更新状态
        notifyPropertyChanged(BR.matchScheduleViewModel);
        //请求更新
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration made in executeBindings, matching the count 1
                // passed to the base constructor.
                return onChangeMatchScheduleViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchScheduleItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchScheduleViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchScheduleItemViewModel> MatchScheduleViewModelObservableList, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true; other field ids return false.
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
            // Snapshot and reset happen under one lock so bits set by a setter during this pass
            // survive for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //note 从备份中取新值
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        com.torvevel.app.ui.match.viewmodel.MatchScheduleViewModel matchScheduleViewModel = mMatchScheduleViewModel;
        //记录需要绑定的VM中的变量
        androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchScheduleItemViewModel> matchScheduleViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.match.itemmodel.MatchScheduleItemViewModel> matchScheduleViewModelItemBinding = null;

        // With a null view model both locals stay null and are registered and handed to rv as
        // null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (matchScheduleViewModel != null) {
                    // 读取属性并绑定
                    matchScheduleViewModelObservableList = matchScheduleViewModel.observableList;
                    matchScheduleViewModelItemBinding = matchScheduleViewModel.itemBinding;
                }
                //监听observableList的变化
                updateRegistration(0, matchScheduleViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            //RecyclerView的layoutManger的赋值
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        //note 设置适配器
        if ((dirtyFlags & 0xfL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, matchScheduleViewModelItemBinding, matchScheduleViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): matchScheduleViewModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): matchScheduleViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
