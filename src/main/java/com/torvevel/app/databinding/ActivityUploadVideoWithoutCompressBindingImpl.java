/*
 * Concrete binding for activity_upload_video_without_compress. It resolves fourteen slots from the
 * inflated tree, passes thirteen to the parent constructor and keeps slot 0, the root
 * RelativeLayout, for itself. No view in this layout has a binding expression, so executeBindings
 * only resets mDirtyFlags. The view model reaches the binding through setVariable or the typed
 * setter, and both of them just store the reference.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.upload.viewmodel.UploadVideoWithoutCompressViewModel;

public class ActivityUploadVideoWithoutCompressBindingImpl extends ActivityUploadVideoWithoutCompressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id's number is its slot in the bindings array. For example, R.id.check_bg at 3 is read
    // as bindings[3] and becomes checkBg. Slot 0, the root, is not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.up_load_img, 2);
    sViewsWithIds.put(R.id.check_bg, 3);
    sViewsWithIds.put(R.id.iv_bg, 4);
    sViewsWithIds.put(R.id.up_load_change, 5);
    sViewsWithIds.put(R.id.play, 6);
    sViewsWithIds.put(R.id.explain, 7);
    sViewsWithIds.put(R.id.up_load_img_btn, 8);
    sViewsWithIds.put(R.id.upload, 9);
    sViewsWithIds.put(R.id.in_up_load, 10);
    sViewsWithIds.put(R.id.circle_progress, 11);
    sViewsWithIds.put(R.id.time_info, 12);
    sViewsWithIds.put(R.id.iv_up_load_success, 13);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityUploadVideoWithoutCompressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root plus the thirteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityUploadVideoWithoutCompressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 0, since nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (com.torvevel.app.weight.CircularProgressView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.torvevel.app.weight.RoundImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (com.torvevel.app.weight.TitlebarView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Only the root view's tag is cleared; the other views are all resolved through sViewsWithIds.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x2 and requests a rebind, overwriting the all-ones field initializer.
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
      // Any set bit counts as pending work; after construction that is 0x2 until executeBindings
      // clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // BR.uploadVideoWithoutCompressViewModel is the only accepted variable id, and every other id reports false.
      if (BR.uploadVideoWithoutCompressViewModel == variableId) {
        setUploadVideoWithoutCompressViewModel((com.torvevel.app.ui.upload.viewmodel.UploadVideoWithoutCompressViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setUploadVideoWithoutCompressViewModel(
      @Nullable UploadVideoWithoutCompressViewModel UploadVideoWithoutCompressViewModel) {
    // Stores the reference only; no flag is set and no rebind is requested, as executeBindings
    // reads no view-model data.
    this.mUploadVideoWithoutCompressViewModel = UploadVideoWithoutCompressViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and zeroes the flags inside one lock, so a flag set by another thread is
      // not cleared between the read and the reset.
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
