/*
 * Pushes a CourseOrderViewModel's item list into the activity_course_order RecyclerView.
 * setCourseOrderViewModel and setAdapter store their value, set a dirty bit and request a rebind,
 * and onFieldChange sets bit 0x1 when the observed list reports BR._all. executeBindings later
 * takes and clears the bits under the lock and reads itemBinding and observableList from the view
 * model. It then re-registers the list as local field 0 and hands the binding, list and adapter to
 * BindingRecyclerViewAdapters.setAdapter. The linear layout manager is set only on a pass that
 * carries bit 0x8 from invalidateAll.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityCourseOrderBindingImpl extends ActivityCourseOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the title bar and the refresh layout to binding-array slots 2 and 3. The
     * root and the RecyclerView fill slots 0 and 1 without an entry here, and the private
     * constructor reads each slot at exactly these indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCourseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCourseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single id 0 that is used
        // for the item list.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8 and schedules a rebind, so the first executeBindings also installs the
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, which also replaces the all-ones initial
                // value of mDirtyFlags. Bit 0x8 lies inside the 0xf mask, so every expression is
                // recomputed.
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
        // Returns false for any id other than the two variables, so a caller can tell whether this
        // layout uses that variable.
        if (BR.courseOrderViewModel == variableId) {
            setCourseOrderViewModel((com.torvevel.app.ui.course.viewmodel.CourseOrderViewModel) variable);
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
    public void setCourseOrderViewModel(@Nullable com.torvevel.app.ui.course.viewmodel.CourseOrderViewModel CourseOrderViewModel) {
        this.mCourseOrderViewModel = CourseOrderViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, so the next rebind re-reads its
            // itemBinding and observableList.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseOrderViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseOrderViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.CourseOrderItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseOrderViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.CourseOrderItemViewModel> CourseOrderViewModelObservableList, int fieldId) {
        // Only a change reported with BR._all marks the list dirty; any other field id returns
        // false and schedules nothing.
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
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.course.viewmodel.CourseOrderViewModel courseOrderViewModel = mCourseOrderViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.course.itemmodel.CourseOrderItemViewModel> courseOrderViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.torvevel.app.ui.course.itemmodel.CourseOrderItemViewModel> courseOrderViewModelObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With a null view model, both the item binding and the list stay null and are
                // passed on as null.
                if (courseOrderViewModel != null) {
                    // read CourseOrderViewModel.itemBinding
                    courseOrderViewModelItemBinding = courseOrderViewModel.itemBinding;
                    // read CourseOrderViewModel.observableList
                    courseOrderViewModelObservableList = courseOrderViewModel.observableList;
                }
                // Re-registers the list as local field 0, dropping any listener on a previously
                // held list; a null list leaves nothing observed.
                updateRegistration(0, courseOrderViewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // This step is guarded by 0x8 alone, so the layout manager is set after invalidateAll
            // but not when only the list, view model or adapter changed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any of the four bits reinstalls the adapter from the item binding, the list and the
            // custom adapter; item ids and the view holder factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, courseOrderViewModelItemBinding, courseOrderViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseOrderViewModel.observableList
        flag 1 (0x2L): courseOrderViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
