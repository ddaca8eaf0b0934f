/*
 * Concrete binding for the preview picture layout. It casts the four views out of a four-slot
 * bindings array and stores the view model variable, but binds no view to it. As a result, every
 * pass of executeBindings only clears the dirty flags, and onFieldChange never reports a change.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityPreviewPictureBindingImpl extends ActivityPreviewPictureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 1 to 3 come from these ids and slot 0 is the root, which gives the array size 4 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.photo_container, 2);
    sViewsWithIds.put(R.id.zoom_img, 3);
  }

  public ActivityPreviewPictureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPreviewPictureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots are reserved, since no field of the view model is watched.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.torvevel.lib_photoview.PhotoView) bindings[3]
        );
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings
            // clears it.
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
    // Only the preview picture view model id returns true, even for a null value.
    boolean variableSet = true;
    // Only BR.previewPictureViewModel is accepted. Any other id returns false.
    if (BR.previewPictureViewModel == variableId) {
      setPreviewPictureViewModel((com.torvevel.app.ui.previewpicture.viewmodel.PreviewPictureViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model; it sets no dirty bit and requests no rebind.
   */
  public void setPreviewPictureViewModel(@Nullable com.torvevel.app.ui.previewpicture.viewmodel.PreviewPictureViewModel PreviewPictureViewModel) {
    this.mPreviewPictureViewModel = PreviewPictureViewModel;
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
   * invalidateAll in the constructor runs after this initializer and replaces this value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
