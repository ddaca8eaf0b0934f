/*
 * Binds the works header: a "more" text whose visibility follows the view model's haveMore flag
 * and whose click runs moreClick, and a horizontal RecyclerView filled from courseList using the
 * view model's itemBinding and the supplied adapter. Setters and two observable slots (courseList
 * in slot 0, haveMore in slot 1) OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the bits and refreshes only the views whose mask they hit. 0x20 is the
 * full-refresh bit set by invalidateAll, and it alone installs the layout manager.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.BR;

public class ItemTutorWorksHeaderViewBindingImpl extends ItemTutorWorksHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTutorWorksHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: the root layout at index 0, the "more" text at 1 and the
        // RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTutorWorksHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are reserved: courseList and haveMore.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // The first pass sees only 0x20, which every mask in executeBindings contains, so all
        // views are bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment because 0x20 alone already reaches every update, including
                // the one-time layout manager.
                mDirtyFlags = 0x20L;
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
        // Unknown ids fall through to false, which tells the caller that this layout has no such
        // variable.
        if (BR.worksHeaderItemViewModel == variableId) {
            setWorksHeaderItemViewModel((com.torvevel.app.ui.mine.itemmodel.WorksHeaderItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorksHeaderItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.WorksHeaderItemViewModel WorksHeaderItemViewModel) {
        this.mWorksHeaderItemViewModel = WorksHeaderItemViewModel;
        synchronized(this) {
            // 0x4 lies in 0x35, 0x24 and 0x26, so a new view model rebinds the list, the click
            // command and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.worksHeaderItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 lies only in 0x35, so a new adapter just rebinds the RecyclerView with the
            // current list and item binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // ObservableList changes arrive with BR._all, so any insert, removal or move
                // marks 0x1.
                return onChangeWorksHeaderItemViewModelCourseList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.WorksCourseItemViewModel>) object, fieldId);
            case 1 :
                // A replaced haveMore value marks 0x2, which only the visibility mask 0x26
                // contains.
                return onChangeWorksHeaderItemViewModelHaveMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorksHeaderItemViewModelCourseList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.WorksCourseItemViewModel> WorksHeaderItemViewModelCourseList, int fieldId) {
        // Any list change is reported under BR._all, so every change marks 0x1 and rebinds the
        // RecyclerView's adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorksHeaderItemViewModelHaveMore(androidx.databinding.ObservableField<java.lang.Boolean> WorksHeaderItemViewModelHaveMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.itemmodel.WorksHeaderItemViewModel worksHeaderItemViewModel = mWorksHeaderItemViewModel;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.WorksCourseItemViewModel> worksHeaderItemViewModelCourseList = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        java.lang.Boolean worksHeaderItemViewModelHaveMoreGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> worksHeaderItemViewModelHaveMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorksHeaderItemViewModelHaveMoreGet = false;
        int worksHeaderItemViewModelHaveMoreJavaLangObjectNullViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand worksHeaderItemViewModelMoreClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.WorksCourseItemViewModel> worksHeaderItemViewModelItemBinding = null;

        // 0x37 is the union of the three read masks below; with none of these bits set, nothing is
        // read from the view model.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x35 = 0x1 | 0x4 | 0x10 | 0x20, meaning courseList changed, the view model or
            // adapter changed, or a full refresh was requested.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (worksHeaderItemViewModel != null) {
                        // read WorksHeaderItemViewModel.courseList
                        worksHeaderItemViewModelCourseList = worksHeaderItemViewModel.courseList;
                        // read WorksHeaderItemViewModel.itemBinding
                        worksHeaderItemViewModelItemBinding = worksHeaderItemViewModel.itemBinding;
                    }
                    // Points slot 0 at the current courseList; with no view model, null is passed
                    // and the old subscription is dropped.
                    updateRegistration(0, worksHeaderItemViewModelCourseList);
            }
            // 0x24 = view model replaced or full refresh; moreClick is a plain field, so no slot
            // watches it.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (worksHeaderItemViewModel != null) {
                        // read WorksHeaderItemViewModel.moreClick
                        worksHeaderItemViewModelMoreClick = worksHeaderItemViewModel.moreClick;
                    }
            }
            // 0x26 = 0x2 | 0x4 | 0x20, meaning haveMore changed, the view model changed, or a full
            // refresh was requested.
            if ((dirtyFlags & 0x26L) != 0) {



                    if (worksHeaderItemViewModel != null) {
                        // read WorksHeaderItemViewModel.haveMore
                        worksHeaderItemViewModelHaveMore = worksHeaderItemViewModel.haveMore;
                    }
                    updateRegistration(1, worksHeaderItemViewModelHaveMore);


                    // safeUnbox turns null into false, so a missing view model, a missing field or
                    // a null value all give GONE. For example, haveMore.get() == TRUE gives
                    // VISIBLE.
                    if (worksHeaderItemViewModelHaveMore != null) {
                        // read WorksHeaderItemViewModel.haveMore.get()
                        worksHeaderItemViewModelHaveMoreGet = worksHeaderItemViewModelHaveMore.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(WorksHeaderItemViewModel.haveMore.get())
                    androidxDatabindingViewDataBindingSafeUnboxWorksHeaderItemViewModelHaveMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(worksHeaderItemViewModelHaveMoreGet);
                if((dirtyFlags & 0x26L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWorksHeaderItemViewModelHaveMoreGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(WorksHeaderItemViewModel.haveMore.get()) ? View.VISIBLE : View.GONE
                    worksHeaderItemViewModelHaveMoreJavaLangObjectNullViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxWorksHeaderItemViewModelHaveMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // When 0x26 is set, the visibility computed above is applied; the int defaults to 0
            // only when this block is skipped.
            this.mboundView1.setVisibility(worksHeaderItemViewModelHaveMoreJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The moreClick command from the view model is bound to the "more" text; it is null
            // when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, worksHeaderItemViewModelMoreClick, false);
        }
        // Runs only on a full refresh, so the horizontal layout manager stays on rv through later
        // partial rebinds.
        if ((dirtyFlags & 0x20L) != 0) {

            // horizontal, not reversed
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Passes the item binding, the list and the adapter together, with no item ids and no
            // view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, worksHeaderItemViewModelItemBinding, worksHeaderItemViewModelCourseList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worksHeaderItemViewModel.courseList
        flag 1 (0x2L): worksHeaderItemViewModel.haveMore
        flag 2 (0x4L): worksHeaderItemViewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(worksHeaderItemViewModel.haveMore.get()) is false, View.GONE
        flag 7 (0x80L): safeUnbox(worksHeaderItemViewModel.haveMore.get()) is true, View.VISIBLE
    flag mapping end*/
}
