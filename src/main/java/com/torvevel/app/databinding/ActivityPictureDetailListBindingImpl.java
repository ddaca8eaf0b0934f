/*
 * Concrete binding for the picture detail list layout. It casts root, title bar and pager out of a
 * three-slot bindings array and stores the view model and adapter variables. No view depends on
 * either variable: the setters only store them, onFieldChange never reports a change, and
 * executeBindings just clears the dirty flags.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityPictureDetailListBindingImpl extends ActivityPictureDetailListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 and 2 come from these ids and slot 0 is the root, which gives the array size 3 passed
   * to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.verticalviewpager, 2);
  }

  public ActivityPictureDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPictureDetailListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots are reserved, which matches onFieldChange having no field to report.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.torvevel.app.weight.TitlebarView) bindings[1]
        , (com.torvevel.app.weight.HackyViewPager) bindings[2]
        );
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The pass this schedules writes no view; it only clears the flags.
            mDirtyFlags = 0x4L;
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
    // Both known ids return true, even when the value is null.
    boolean variableSet = true;
    // Any other id returns false.
    if (BR.pictureDetailListViewModel == variableId) {
      setPictureDetailListViewModel((com.torvevel.app.ui.mine.viewmodel.PictureDetailListViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without setting a dirty bit or requesting a rebind, unlike the picture detail
   * binding's setter.
   */
  public void setPictureDetailListViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.PictureDetailListViewModel PictureDetailListViewModel) {
    this.mPictureDetailListViewModel = PictureDetailListViewModel;
  }
  public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /**
   * invalidateAll in the constructor runs after this initializer and overwrites this value with
   * 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
