/*
 * Connects the operation-pic layout to its view model through a bitmask of dirty flags. Setters
 * and observable callbacks set bits in mDirtyFlags under a lock and ask for a rebind, and
 * executeBindings later takes and clears the mask in one step and updates only the views whose
 * bits are set. The view model's boolean filter field drives one text colour and which of two
 * icons shows. Its list and item binding feed the RecyclerView, and its filter command becomes the
 * click handler of the filter container.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityOperationPicBindingImpl extends ActivityOperationPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the map gives each id-only view its slot in the bindings array, 6
        // to 13, while slots 0 to 5 hold the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 6);
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.download_container, 9);
        sViewsWithIds.put(R.id.edit_container, 10);
        sViewsWithIds.put(R.id.text_cancel, 11);
        sViewsWithIds.put(R.id.text_all, 12);
        sViewsWithIds.put(R.id.text_download, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text whose colour follows the filter flag.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Icon shown while the filter flag is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Icon shown while the filter flag is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityOperationPicBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 used by the map
        // and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOperationPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding listens to: slot 0 for the filter field and
        // slot 1 for the list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.torvevel.app.weight.TitlebarView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // The mapping tags on the expression views are removed so those views' tags are free
        // again.
        this.filterContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every block in executeBindings tests a mask that
                // includes it (0x15, 0x16, 0x14, 0x10), so all views are redone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.operationPicViewModel == variableId) {
            setOperationPicViewModel((com.torvevel.app.ui.mine.viewmodel.OperationPicViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOperationPicViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.OperationPicViewModel OperationPicViewModel) {
        this.mOperationPicViewModel = OperationPicViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the masks 0x15, 0x16 and 0x14, so a new view model refreshes the
            // filter visuals, the list adapter and the click command, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.operationPicViewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOperationPicViewModelObservableFieldFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOperationPicViewModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.OperationPicItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOperationPicViewModelObservableFieldFilter(androidx.databinding.ObservableField<java.lang.Boolean> OperationPicViewModelObservableFieldFilter, int fieldId) {
        // Only BR._all, a whole-value change, marks bit 0x1. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperationPicViewModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.OperationPicItemViewModel> OperationPicViewModelObservableList, int fieldId) {
        // Only BR._all marks bit 0x2. Any other id is ignored.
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
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filterMboundView2AndroidColorColorE0fa10MboundView2AndroidColorTextHint = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> operationPicViewModelObservableFieldFilterGet = null;
        int operationPicViewModelObservableFieldFilterMboundView3Visibility = 0;
        int operationPicViewModelObservableFieldFilterMboundView4Visibility = 0;
        androidx.databinding.ObservableList operationPicViewModelObservableList = null;
        boolean javaLangBooleanUnboxOperationPicViewModelObservableFieldFilterGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding operationPicViewModelItemBinding = null;
        com.torvevel.app.ui.mine.viewmodel.OperationPicViewModel operationPicViewModel = mOperationPicViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand operationPicViewModelFilter = null;

        // 0x15 is the filter field (0x1), the view model (0x4) and full invalidation (0x10).
        if ((dirtyFlags & 0x15L) != 0) {


                if (operationPicViewModel != null) {
                    // read operationPicViewModel.observableFieldFilter
                    operationPicViewModelObservableFieldFilterGet = operationPicViewModel.observableFieldFilter;
                }
                // Moves slot 0's listener to the current field; with no view model null is
                // registered, which drops any listener on the previous field.
                updateRegistration(0, operationPicViewModelObservableFieldFilterGet);


                if (operationPicViewModelObservableFieldFilterGet != null) {
                    // read operationPicViewModel.observableFieldFilter.get()
                    javaLangBooleanUnboxOperationPicViewModelObservableFieldFilterGet = androidx.databinding.ViewDataBinding.safeUnbox(operationPicViewModelObservableFieldFilterGet.get());
                }
            // The branch bits 0x20 to 0x400 are set on the local copy only, so they never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x15L) != 0) {
                if(javaLangBooleanUnboxOperationPicViewModelObservableFieldFilterGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read javaLangBooleanUnboxOperationPicViewModelObservableFieldFilterGet ? @color/color_E0FA10 : @color/text_hint
                filterMboundView2AndroidColorColorE0fa10MboundView2AndroidColorTextHint = ((javaLangBooleanUnboxOperationPicViewModelObservableFieldFilterGet) ? (getColorFromResource(mboundView2, R.color.color_E0FA10)) : (getColorFromResource(mboundView2, R.color.text_hint)));
                // read javaLangBooleanUnboxOperationPicViewModelObservableFieldFilterGet ? View.GONE : View.VISIBLE
                operationPicViewModelObservableFieldFilterMboundView3Visibility = ((javaLangBooleanUnboxOperationPicViewModelObservableFieldFilterGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read javaLangBooleanUnboxOperationPicViewModelObservableFieldFilterGet ? View.VISIBLE : View.GONE
                operationPicViewModelObservableFieldFilterMboundView4Visibility = ((javaLangBooleanUnboxOperationPicViewModelObservableFieldFilterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x16 is the list (0x2), the view model (0x4) and full invalidation (0x10); the item
        // binding is read here too because it comes from the same view model.
        if ((dirtyFlags & 0x16L) != 0) {



                if (operationPicViewModel != null) {
                    // read operationPicViewModel.observableList
                    operationPicViewModelObservableList = operationPicViewModel.observableList;
                    // read operationPicViewModel.itemBinding
                    operationPicViewModelItemBinding = operationPicViewModel.itemBinding;
                }
                // Slot 1 follows the current list so that a change to it reaches onFieldChange
                // case 1.
                updateRegistration(1, operationPicViewModelObservableList);
        }
        // 0x14 holds neither observable bit, so the command is read again only when the view model
        // is replaced or everything is invalidated.
        if ((dirtyFlags & 0x14L) != 0) {



                if (operationPicViewModel != null) {
                    // read operationPicViewModel.filter
                    operationPicViewModelFilter = operationPicViewModel.filter;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // When there is no view model, a null command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.filterContainer, operationPicViewModelFilter, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: filter true gives colour color_E0FA10, icon 3 GONE and icon 4 VISIBLE;
            // false gives text_hint, icon 3 VISIBLE and icon 4 GONE.
            this.mboundView2.setTextColor(filterMboundView2AndroidColorColorE0fa10MboundView2AndroidColorTextHint);
            this.mboundView3.setVisibility(operationPicViewModelObservableFieldFilterMboundView3Visibility);
            this.mboundView4.setVisibility(operationPicViewModelObservableFieldFilterMboundView4Visibility);
        }
        // Runs only on a full invalidation. The result is a vertical staggered grid with 2 spans.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Item binding and list are both null when no view model is set; the three trailing
            // nulls supply no custom adapter, item ids or view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, operationPicViewModelItemBinding, operationPicViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): operationPicViewModel.observableFieldFilter
        flag 1 (0x2L): operationPicViewModel.observableList
        flag 2 (0x4L): operationPicViewModel
        flag 4 (0x10L): invalidateAll
        flags 5-10 (0x20L-0x400L): branches of operationPicViewModel.observableFieldFilter
    flag mapping end*/
}
