/*
 * Implements the course catalogue binding. It keeps a dirty-flag mask and, on each rebind, hands
 * the view model's item binding and observable list to the RecyclerView. Setting the view model
 * ORs in 0x2 and list events OR in 0x1, and each then requests a rebind. executeBindings consumes
 * the mask under lock and tests it against 0xb and 0x8. The adapter setter touches no flag, and
 * executeBindings passes a null adapter, so the RecyclerView is driven by the view model alone.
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
import com.torvevel.app.ui.coursedetail.itemmodel.CourseCatalogueItemViewModel;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseCatalogueViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentCourseCatalogueBindingImpl extends FragmentCourseCatalogueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the refresh layout index 2, found by id. The root LinearLayout fills index 0 and
        // rv index 1.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCourseCatalogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, rv and refresh layout that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCourseCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 allocates slot 0 for the list registration. The root view is not passed up and
        // stays in mboundView0.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Index 0 is the root LinearLayout. Its binding marker is cleared next, along with rv's.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x8 passes both the 0xb and the 0x8 checks and
                // so rebinds everything.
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
        // BR.courseCatalogueViewModel matches the view model setter's
        // notifyPropertyChanged. Any other id is reported as not set.
        if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else if (BR.courseCatalogueViewModel == variableId) {
            setCourseCatalogueViewModel((CourseCatalogueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. No bit is set and no rebind is requested, so the RecyclerView keeps
     * whatever adapter the last pass installed.
     */
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x2 falls inside 0xb, so the next pass re-reads both fields from the new model, or uses
     * nulls when it is null.
     */
    public void setCourseCatalogueViewModel(@Nullable CourseCatalogueViewModel CourseCatalogueViewModel) {
        this.mCourseCatalogueViewModel = CourseCatalogueViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseCatalogueViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the view model's observableList. Events from any other slot are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseCatalogueViewModelObservableList((ObservableList<CourseCatalogueItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseCatalogueViewModelObservableList(ObservableList<CourseCatalogueItemViewModel> CourseCatalogueViewModelObservableList, int fieldId) {
        // Only BR._all counts as a change: it sets 0x1 and returns true so a rebind follows.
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
        // Copying and clearing under the same lock the setters use means no bit is lost to a
        // concurrent update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field courseCatalogueViewModel.observableList
        ObservableList<CourseCatalogueItemViewModel> courseCatalogueViewModelObservableList = null;
        // field courseCatalogueViewModel.itemBinding
        ItemBinding<CourseCatalogueItemViewModel> courseCatalogueViewModelItemBinding = null;
        CourseCatalogueViewModel courseCatalogueViewModel = mCourseCatalogueViewModel;

        // 0xb is 0x1|0x2|0x8. For example, flags of 0x4 give 0x4 & 0xb = 0, so this block and the
        // adapter call below are skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                if (courseCatalogueViewModel != null) {
                    // read courseCatalogueViewModel.observableList
                    courseCatalogueViewModelObservableList = courseCatalogueViewModel.observableList;
                    // read courseCatalogueViewModel.itemBinding
                    courseCatalogueViewModelItemBinding = courseCatalogueViewModel.itemBinding;
                }
                // Always re-registers slot 0, even when the view model is null. This stops
                // notifications from a list the view model no longer supplies.
                updateRegistration(0, courseCatalogueViewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Reached only after invalidateAll, which the constructor calls once to install a
            // linear layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Passes a null adapter, item ids and view holder factory; only the item binding
                // and list come from the view model.
                BindingRecyclerViewAdapters.setAdapter(this.rv, courseCatalogueViewModelItemBinding, courseCatalogueViewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseCatalogueViewModel.observableList
        flag 1 (0x2L): courseCatalogueViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
