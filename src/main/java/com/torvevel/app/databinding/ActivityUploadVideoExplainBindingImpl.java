/*
 * Concrete binding for activity_upload_video_explain that locates the layout's views, hands them
 * to the parent constructor and tracks pending work in mDirtyFlags. The layout has no binding
 * expressions to evaluate, so executeBindings only clears the flags and never touches a view. The
 * view model can be set through setVariable or the typed setter, and neither one marks anything
 * dirty.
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

public class ActivityUploadVideoExplainBindingImpl extends ActivityUploadVideoExplainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array. Slots 0 and 1 are absent; they hold the root
    // LinearLayout and sceneRoot, whose tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 2);
    sViewsWithIds.put(R.id.check_single, 3);
    sViewsWithIds.put(R.id.check_double, 4);
    sViewsWithIds.put(R.id.check_6, 5);
    sViewsWithIds.put(R.id.check_4, 6);
    sViewsWithIds.put(R.id.tips, 7);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityUploadVideoExplainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count, covering indexes 0 through 7 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityUploadVideoExplainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: nothing observable is registered, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (com.torvevel.app.weight.TitlebarView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sceneRoot.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules a pass, so
    // hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // BR.uploadVideoExplainViewModel is the only variable id accepted here. Any other id returns false so the caller can
      // tell it was not set.
      if (BR.uploadVideoExplainViewModel == variableId) {
        setUploadVideoExplainViewModel((com.torvevel.app.ui.upload.viewmodel.UploadVideoExplainViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setUploadVideoExplainViewModel(
      @Nullable com.torvevel.app.ui.upload.viewmodel.UploadVideoExplainViewModel UploadVideoExplainViewModel) {
    // Stores the reference only; no flag is set and no rebind is requested, since executeBindings
    // reads no view-model data.
    this.mUploadVideoExplainViewModel = UploadVideoExplainViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the same lock as invalidateAll. For example, 0x2 after
    // construction becomes 0, and hasPendingBindings then reports false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
