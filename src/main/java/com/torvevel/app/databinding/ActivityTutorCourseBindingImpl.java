/*
 * Binds the activity_tutor_course layout, where the RecyclerView is driven by the view model's
 * observableList and itemBinding and by an optional adapter. Setters store a field, set a dirty
 * bit, announce the property and request a rebind. executeBindings then takes and clears the bits
 * under the lock and reapplies what they cover. The observable list is watched as local field 0,
 * so whole-list changes set bit 0x1 through onFieldChange. Bit 0x8, set only by invalidateAll,
 * also installs the layout manager.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityTutorCourseBindingImpl extends ActivityTutorCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tb_title and refreshLayout are looked up by id. Slot 1, the RecyclerView, is filled
        // by mapBindings from the view's tag, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTutorCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 rv, 2 the title bar and 3 the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTutorCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, later filled with the view model's
        // observableList by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to put rv into slot 1.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that executeBindings needs to set up the layout manager. So the
                // grid is installed on the first pass and after any later full invalidation, but
                // never after a setter call alone.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.tutorCourseViewModel and BR.adapter must match the ids the setters pass to notifyPropertyChanged.
        if (BR.tutorCourseViewModel == variableId) {
            setTutorCourseViewModel((com.torvevel.app.ui.mine.viewmodel.TutorCourseViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorCourseViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.TutorCourseViewModel TutorCourseViewModel) {
        this.mTutorCourseViewModel = TutorCourseViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xf mask, so the next pass reads observableList and
            // itemBinding again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tutorCourseViewModel);
        // Called after notifyPropertyChanged, so observers hear of the new value before the
        // binding pass is scheduled.
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is also inside 0xf, so the adapter is reapplied together with the current
            // list and item binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever registered with the observable list, which is what
                // makes this unchecked cast hold.
                return onChangeTutorCourseViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.WorksCourseDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorCourseViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.WorksCourseDetailItemViewModel> TutorCourseViewModelObservableList, int fieldId) {
        // Only a whole-list notification sets bit 0x1 and reports the change as relevant. Any
        // other field id returns false and leaves the flags untouched.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes each field once, so the whole pass works from one consistent pair even if a setter
        // runs meanwhile.
        com.torvevel.app.ui.mine.viewmodel.TutorCourseViewModel tutorCourseViewModel = mTutorCourseViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.WorksCourseDetailItemViewModel> tutorCourseViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.mine.itemmodel.WorksCourseDetailItemViewModel> tutorCourseViewModelItemBinding = null;

        // Any bit in 0xf sends the pass through here. For example, setAdapter alone leaves 0x4,
        // and 0x4 & 0xf = 0x4 is nonzero, so the list and item binding are read again.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model both locals stay null, and the registration below then
                // holds no list.
                if (tutorCourseViewModel != null) {
                    // read tutorCourseViewModel.observableList
                    tutorCourseViewModelObservableList = tutorCourseViewModel.observableList;
                    // read tutorCourseViewModel.itemBinding
                    tutorCourseViewModelItemBinding = tutorCourseViewModel.itemBinding;
                }
                // Points local field 0 at the list now shown, so onFieldChange follows that list
                // rather than an earlier one.
                updateRegistration(0, tutorCourseViewModelObservableList);
        }
        // Only bit 0x8 installs a two-column vertical staggered grid. For example, dirty 0x4 gives
        // 0x4 & 0x8 = 0, so the existing layout manager is kept.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Hands over the item binding, the list and the optional adapter together, with no
            // stable item ids and no custom view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, tutorCourseViewModelItemBinding, tutorCourseViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.torvevel.app.ui.mine.itemmodel.WorksCourseDetailItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorCourseViewModel.observableList
        flag 1 (0x2L): tutorCourseViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
