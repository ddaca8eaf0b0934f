/*
 * Concrete agreement binding: mapBindings fills three slots, the root LinearLayout at 0 and the
 * two ids at 1 and 2, and the constructor passes them on to the parent's fields. mDirtyFlags,
 * guarded by synchronized(this), is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings. No view is updated from the view model, and its setter only stores the
 * reference.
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
import com.torvevel.app.ui.mine.viewmodel.AgreementAppViewModel;
import com.torvevel.app.weight.TitlebarView;

public class ActivityAgreementAppBindingImpl extends ActivityAgreementAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tb_title gets slot 1 and root_container slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.root_container, 2);
  }

  /**
   * -1L marks every bit, so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAgreementAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAgreementAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order differs from the id order: slot 2 (root_container) goes first as rootContainer,
    // then slot 1 (tb_title) as tbTitle, matching the parent constructor.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TitlebarView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2; requestRebind follows outside the lock.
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
    // Only BR.agreementAppViewModel is accepted. Other ids return false.
    if (BR.agreementAppViewModel == variableId) {
      setAgreementAppViewModel((com.torvevel.app.ui.mine.viewmodel.AgreementAppViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAgreementAppViewModel(@Nullable AgreementAppViewModel AgreementAppViewModel) {
    // No dirty bit is set, so storing a new view model does not schedule a rebind.
    this.mAgreementAppViewModel = AgreementAppViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and reset atomically under the lock, leaving hasPendingBindings
      // false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
