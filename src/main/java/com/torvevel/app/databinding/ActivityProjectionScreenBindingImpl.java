/*
 * Keeps the projection-screen RecyclerView in step with a ProjectionScreenViewModel, pushing its
 * observableList and itemBinding to rv through BindingRecyclerViewAdapters together with an
 * optional BaseAdapter. Each setter ORs its own bit into mDirtyFlags, notifies property observers
 * and requests a rebind. The list is registered as local field 0, so list changes come back
 * through onFieldChange and set bit 0x1. executeBindings snapshots and clears the flags under the
 * lock, then re-reads both model values, re-registers the list and rebinds the adapter. It sets
 * the linear layout manager only on a full invalidation.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.screen.itemmodel.ProjectionScreenItemViewModel;
import com.torvevel.app.ui.screen.viewmodel.ProjectionScreenViewModel;

import me.goldze.mvvmhabit.base.BaseAdapter;

public class ActivityProjectionScreenBindingImpl extends ActivityProjectionScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.ll_loading, 3);
        sViewsWithIds.put(R.id.iv_loading, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityProjectionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProjectionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that let mapBindings put rv in slot 1, as was done for the root above.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit tested alone in executeBindings, but it also passes the 0xf
                // mask, so a full invalidation runs all three blocks there.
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
        if (BR.projectionScreenViewModel == variableId) {
            setProjectionScreenViewModel((ProjectionScreenViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectionScreenViewModel(@Nullable ProjectionScreenViewModel ProjectionScreenViewModel) {
        this.mProjectionScreenViewModel = ProjectionScreenViewModel;
        synchronized(this) {
            // Marks the model bit, so the next executeBindings re-reads observableList and
            // itemBinding from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.projectionScreenViewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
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
                // The unchecked cast relies on slot 0 being registered only with the model's
                // observableList in executeBindings.
                return onChangeProjectionScreenViewModelObservableList((androidx.databinding.ObservableList<ProjectionScreenItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectionScreenViewModelObservableList(androidx.databinding.ObservableList<ProjectionScreenItemViewModel> ProjectionScreenViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Returning true makes the base class request a
        // rebind.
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
        // Fields are copied to locals after the flags are cleared, so a setter that runs during
        // this pass sets a new bit and gets another pass.
        com.torvevel.app.ui.screen.viewmodel.ProjectionScreenViewModel projectionScreenViewModel = mProjectionScreenViewModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<ProjectionScreenItemViewModel> projectionScreenViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding projectionScreenViewModelItemBinding = null;

        // Any of the four bits reaches this block; for example, setAdapter alone leaves 0x4, and
        // 0x4 & 0xf is 0x4, so the list is re-read and the adapter rebound.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model both values stay null, and the registration below then drops
                // any listener on the previous list.
                if (projectionScreenViewModel != null) {
                    // read projectionScreenViewModel.observableList
                    projectionScreenViewModelObservableList = projectionScreenViewModel.observableList;
                    // read projectionScreenViewModel.itemBinding
                    projectionScreenViewModelItemBinding = projectionScreenViewModel.itemBinding;
                }
                // Attaches the list listener for field 0 in place of the one on an older list, so
                // later list changes call onFieldChange.
                updateRegistration(0, projectionScreenViewModelObservableList);
        }
        // Runs only after invalidateAll; after setAdapter alone, 0x4 & 0x8 is 0, so the layout
        // manager set earlier is kept.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Rebinds rv with the current item binding, list and adapter, passing null for item
            // ids and the view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, projectionScreenViewModelItemBinding, projectionScreenViewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectionScreenViewModel.observableList
        flag 1 (0x2L): projectionScreenViewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
