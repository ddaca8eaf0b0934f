/*
 * Concrete binding for activity_template. The constructor collects the title bar and the root
 * LinearLayout and schedules a first rebind. mDirtyFlags is guarded by synchronized(this):
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. setVariable accepts only the templateModel id and stores that model without scheduling
 * a rebind.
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

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tb_title goes to slot 1 and the root goes to slot 0, giving the mapBindings array size of 2
    // used in the constructor.
    sViewsWithIds.put(R.id.tb_title, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (com.torvevel.app.weight.TitlebarView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root view's tag is cleared, and setRootTag then stores this binding on root for later
    // bind lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one bit this class uses. Any non-zero value keeps hasPendingBindings true until
        // the next executeBindings.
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
    // Other ids return false.
    if (BR.templateModel == variableId) {
      setTemplateModel((com.torvevel.app.template.viewmodel.TemplateViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTemplateModel(@Nullable com.torvevel.app.template.viewmodel.TemplateViewModel TemplateModel) {
    // Only stores the model. No dirty bit is set and no rebind is requested.
    this.mTemplateModel = TemplateModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so this returns false for every call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags inside one lock. No view is updated from them in this layout.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
