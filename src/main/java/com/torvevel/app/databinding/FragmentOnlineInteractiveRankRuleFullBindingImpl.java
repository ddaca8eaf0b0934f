/*
 * Keeps the one TextView of the full rank rule layout showing the title of the attached view
 * model. A new model, or a whole-object change of its observed title, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the lock, reads
 * recyclerModel.title again, re-registers it in slot 0 and writes its string into mboundView1.
 * invalidateAll at the end of the constructor guarantees that the first pass runs.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentOnlineInteractiveRankRuleFullBindingImpl extends FragmentOnlineInteractiveRankRuleFullBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Gives the array slot for each view located by id: root_content goes to 2, close to 3 and
    // root_container to 4. Slots 0 and 1 are found without an id.
    sViewsWithIds.put(R.id.root_content, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.root_container, 4);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentOnlineInteractiveRankRuleFullBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the length of the bindings array, with slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentOnlineInteractiveRankRuleFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count, the single observable slot that holds the title field.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Clears the tags of the views found without an id once they are mapped.
    this.mboundView1.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 3 (0x8), which the 0xb mask in executeBindings includes, so the next pass
        // redoes the title. The plain assignment replaces other pending bits, which the full pass
        // covers.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit is set, including the one from invalidateAll.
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
      // Ids other than recyclerModel and adapter are rejected by returning false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setRecyclerModel(
      @Nullable com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankRuleViewModel RecyclerModel) {
    this.mRecyclerModel = RecyclerModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // BR.recyclerModel is the recyclerModel id used in setVariable.
    notifyPropertyChanged(BR.recyclerModel);
    // Flag 0x2 is in mask 0xb, so any new model, null included, refreshes the text on the next
    // pass.
    super.requestRebind();
  }
  public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
    // Stores the adapter only, with no dirty bit and no rebind request.
    this.mAdapter = Adapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the title field that executeBindings registers.
        return onChangeRecyclerModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerModelTitle(
      androidx.databinding.ObservableField<java.lang.String> RecyclerModelTitle, int fieldId) {
    // Only a whole-object change sets flag 0x1 and returns true. Other field ids return false.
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
    // Copying and clearing the flags together under the lock keeps a change made during this pass
    // for the next one.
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
      // Registering null when the model or title is absent removes the listener from any earlier
      // title field.
      updateRegistration(0, recyclerModelTitle);


      if (recyclerModelTitle != null) {
        // read recyclerModel.title.get()
        recyclerModelTitleGet = recyclerModelTitle.get();
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Example: a title holding "Rules" makes mboundView1 show "Rules". A null model leaves
      // recyclerModelTitleGet null, and that null is what the TextView receives.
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
