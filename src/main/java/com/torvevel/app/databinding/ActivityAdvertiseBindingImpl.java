/*
 * Concrete advertise binding: mapBindings fills a two-slot array with the root LinearLayout at
 * index 0 and player at index 1, and the constructor hands player to the parent. Dirty state lives
 * in mDirtyFlags under synchronized(this). invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without writing any view value. The
 * view model setter only records the reference.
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
import com.torvevel.app.ui.advertise.viewmodel.AdvertiseViewModel;
import com.torvevel.lib_video.player.VideoView;

public class ActivityAdvertiseBindingImpl extends ActivityAdvertiseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // player takes slot 1 because slot 0 holds the root.
    sViewsWithIds.put(R.id.player, 1);
  }

  /**
   * Starts at -1L so the binding is pending before the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAdvertiseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 = root slot plus the one id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityAdvertiseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: there are no observable fields, which is why onFieldChange can always
    // return false.
    super(bindingComponent, root, 0
        , (VideoView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value, such as 0x2, makes hasPendingBindings true until executeBindings
        // runs.
        mDirtyFlags = 0x2L;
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
    // Only BR.advertiseViewModel is accepted. Other ids return false.
    if (BR.advertiseViewModel == variableId) {
      setAdvertiseViewModel((com.torvevel.app.ui.advertise.viewmodel.AdvertiseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdvertiseViewModel(@Nullable AdvertiseViewModel AdvertiseViewModel) {
    // Only assigns the field; it neither sets a dirty bit nor requests a rebind.
    this.mAdvertiseViewModel = AdvertiseViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags to 0 under the lock makes hasPendingBindings report false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
