/*
 * Concrete binding for activity_template_recyclerview, which connects the RecyclerView to a
 * TemplateRecyclerViewModel's list and item binding through BindingRecyclerViewAdapters.
 * setRecyclerModel and setAdapter each store their value, set a dirty bit, send a property
 * notification and request a rebind. The model's observable list is registered as local field 0,
 * so a whole-list change sets bit 0x1 through onFieldChange. executeBindings reads and clears the
 * bits under the lock, then re-reads the model and re-registers its list. It sets the layout
 * manager only after a full invalidate, and it passes the list, item binding and adapter to the
 * RecyclerView.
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

public class ActivityTemplateRecyclerviewBindingImpl extends ActivityTemplateRecyclerviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only refreshLayout gets an id entry, at slot 2. rv fills slot 1 through the tag given to
    // views that carry binding expressions, and the root takes slot 0.
    sViewsWithIds.put(R.id.refreshLayout, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityTemplateRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 3 covers the root in slot 0, rv in slot 1 and refreshLayout in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityTemplateRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because there is a single observable, the model's list, tracked
    // as field 0.
    super(bindingComponent, root, 1
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears rv's binding tag once the view has been found, in the same way as the root's tag.
    this.rv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidate bit. In executeBindings it triggers the layout manager setup,
        // and because it lies inside the 0xf mask it also re-reads the model and resets the
        // adapter.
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
    // Any other id returns false.
    if (BR.recyclerModel == variableId) {
      setRecyclerModel((com.torvevel.app.template.viewmodel.TemplateRecyclerViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setRecyclerModel(@Nullable com.torvevel.app.template.viewmodel.TemplateRecyclerViewModel RecyclerModel) {
    this.mRecyclerModel = RecyclerModel;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings re-read observableList and itemBinding, move the
      // list registration and pass them to the RecyclerView.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of this binding that recyclerModel changed, before the rebind is queued.
    notifyPropertyChanged(BR.recyclerModel);
    super.requestRebind();
  }
  public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x4 lies inside the 0xf mask, so a new adapter on its own re-runs the setAdapter step.
      // The layout manager is kept because bit 0x8 stays clear.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Field 0 is the list that executeBindings registers through updateRegistration(0,
            // ...).
            return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.template.itemmodel.TemplateItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.template.itemmodel.TemplateItemViewModel> RecyclerModelObservableList, int fieldId) {
    // Only BR._all sets flag 0x1. Other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells ViewDataBinding that the change needs a rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are taken and reset under the lock. A setter that runs during this pass therefore
      // sets new bits, which a later pass will handle.
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so the whole pass works on the same model and adapter
    // even if a setter replaces them meanwhile.
    com.torvevel.app.template.viewmodel.TemplateRecyclerViewModel recyclerModel = mRecyclerModel;
    androidx.databinding.ObservableList<com.torvevel.app.template.itemmodel.TemplateItemViewModel> recyclerModelObservableList = null;
    me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
    me.tatarka.bindingcollectionadapter2.ItemBinding recyclerModelItemBinding = null;

    // Any of the bits 0x1 to 0x8 enters this branch. For example, after setAdapter alone
    // dirtyFlags is 0x4, and the model's fields are still read again here.
    if ((dirtyFlags & 0xfL) != 0) {
                if (recyclerModel != null) {
                    // read recyclerModel.observableList
                    recyclerModelObservableList = recyclerModel.observableList;
                    // read recyclerModel.itemBinding
                    recyclerModelItemBinding = recyclerModel.itemBinding;
                }
                // Points field 0's listener at the current list. With a null model it registers
                // null, so no list is observed.
                updateRegistration(0, recyclerModelObservableList);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only on a full invalidate, so later setter calls keep the two-column vertical
        // staggered grid already set.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL));
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // With a null model, both the item binding and the list are null. ItemIds and
        // ViewHolderFactory are always passed as null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): recyclerModel.observableList
      flag 1 (0x2L): recyclerModel
      flag 2 (0x4L): adapter
      flag 3 (0x8L): null
    flag mapping end*/
}
