/*
 * Concrete apply-info binding: mapBindings fills six slots, the root LinearLayout at 0 and the
 * five ids at 1 to 5, and the constructor casts and forwards them to the parent. mDirtyFlags,
 * guarded by synchronized(this), ties together invalidateAll (set and request rebind),
 * hasPendingBindings (test) and executeBindings (clear). Nothing is written to the views from the
 * view model, whose setter only stores it.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.ApplyInfoViewModel;
import com.torvevel.app.weight.TitlebarView;

public class ActivityApplyInfoBindingImpl extends ActivityApplyInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids are numbered 1 to 5 in this order, which is independent of the order the parent
    // constructor takes them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.viewPager_root, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.card_root, 5);
  }

  /**
   * -1L keeps the binding pending from field initialisation until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityApplyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root at index 0 plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityApplyInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered for the parent: slot 5 (card_root) becomes cardRoot, slot 3 indicator, slot 1
    // tbTitle, slot 4 viewPager and slot 2 viewPagerRoot.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (TabLayout) bindings[3]
        , (TitlebarView) bindings[1]
        , (ViewPager) bindings[4]
        , (LinearLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag, here 0x2, keeps hasPendingBindings true until the next executeBindings.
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
    // Only BR.applyInfoViewModel is accepted. Other ids return false.
    if (BR.applyInfoViewModel == variableId) {
      setApplyInfoViewModel((com.torvevel.app.ui.mine.viewmodel.ApplyInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setApplyInfoViewModel(@Nullable ApplyInfoViewModel ApplyInfoViewModel) {
    // Assignment only; no flag changes and no rebind is requested.
    this.mApplyInfoViewModel = ApplyInfoViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With local field count 0, no field changes are observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting in one locked block means an invalidateAll racing with this pass is
      // either consumed or left set.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
