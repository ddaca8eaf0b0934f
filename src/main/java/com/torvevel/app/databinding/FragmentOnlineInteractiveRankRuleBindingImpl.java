/*
 * Keeps the single TextView of the rank rule layout in step with the title of the attached view
 * model. Calling setRecyclerModel, or a change reported by the observed title field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads recyclerModel.title, re-registers its listener in slot 0 and writes the string
 * into mboundView1. The constructor maps the views and then calls invalidateAll, so the first pass
 * always runs.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentOnlineInteractiveRankRuleBindingImpl extends FragmentOnlineInteractiveRankRuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills: 2 is root_content, 3 is
    // close and 4 is root_container. Slots 0 and 1 have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_content, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.root_container, 4);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentOnlineInteractiveRankRuleBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the length of the bindings array, one slot for each view from 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentOnlineInteractiveRankRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable slot, used as slot 0 for the title field.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Clears the tags of the two views that mapBindings located without an id.
    this.mboundView1.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3, which falls inside the 0xb mask in executeBindings, so the next pass
        // re-reads the model and the title. Assigning the value instead of or-ing it drops other
        // pending bits, but the full pass covers them anyway.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including flag 3 from invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.recyclerModel == variableId) {
      setRecyclerModel((com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankRuleViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
    }
    else {
      // An unknown id changes neither variable and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setRecyclerModel(@Nullable com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankRuleViewModel RecyclerModel) {
    this.mRecyclerModel = RecyclerModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // BR.recyclerModel is the recyclerModel id, matching setVariable.
    notifyPropertyChanged(BR.recyclerModel);
    // Flag 0x2 is inside mask 0xb, so setting a model, even null, rewrites the text on the next
    // pass.
    super.requestRebind();
  }
  public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
    // Only stores the adapter; it sets no dirty bit and requests no rebind.
    this.mAdapter = Adapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the title field registered through updateRegistration in executeBindings.
        return onChangeRecyclerModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerModelTitle(androidx.databinding.ObservableField<java.lang.String> RecyclerModelTitle, int fieldId) {
    // Only a whole-object change marks flag 0x1 and returns true. Any other field id is ignored.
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
    // Reading and zeroing the flags in one locked step means a change that arrives during this
    // pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String recyclerModelTitleGet = null;
    com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankRuleViewModel recyclerModel = mRecyclerModel;
    androidx.databinding.ObservableField<java.lang.String> recyclerModelTitle = null;

    if ((dirtyFlags & 0xbL) != 0) {


      if (recyclerModel != null) {
        // read recyclerModel.title
        recyclerModelTitle = recyclerModel.title;
      }
      // Registering null when there is no model or no title drops the listener on any earlier
      // title, so an old model's title no longer triggers rebinds.
      updateRegistration(0, recyclerModelTitle);


      if (recyclerModelTitle != null) {
        // read recyclerModel.title.get()
        recyclerModelTitleGet = recyclerModelTitle.get();
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Example: a model whose title holds "Rules" puts "Rules" in mboundView1. With no model, or
      // a null title field, the TextView receives null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recyclerModelTitleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): recyclerModel.title
      flag 1 (0x2L): recyclerModel
      flag 3 (0x8L): null
    flag mapping end*/
}
