/*
 * Concrete binding for the upload-picture item: it collects three views and keeps a dirty-flag
 * mask. On each binding pass it wires the view model's check and delete commands to the clicks of
 * the two image views and decides whether the second image is shown. That image is hidden when the
 * entity in the view model's observable field has a path equal to the add string resource, and
 * shown otherwise. Replacing the view model, replacing the field's value or invalidating all sets
 * flags and requests a rebind; the item listener is only stored.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemFanGroupEditUploadBindingImpl extends ItemFanGroupEditUploadBinding {

  /**
   * Null because there are no included layouts and no id-only views, so every view is located
   * through its binding tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * These views have bindings but no id. Index 0 is the root, and 2 is the image whose clicks run
   * delete and whose visibility follows the path check.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public ItemFanGroupEditUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 tagged views; mapBindings returns them indexed by tag number, with 0 being the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFanGroupEditUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot, 0, for the view model's observableField. bindings[1] becomes the
    // public feedbackUp view, which receives the check command.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the binding tags that mapBindings used for lookup.
    this.feedbackUp.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    setRootTag(root);
    // Runs the first full pass, replacing the all-ones start value of mDirtyFlags with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both 0xc and 0xd, so the next pass rebinds both click commands and
        // recomputes visibility.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from any change until executeBindings clears the mask.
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
    // Matches the id against the two variables this layout declares; any other id returns false.
    if (BR.onItemListener == variableId) {
      setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
    }
    else if (BR.fanGroupUploadPictureItemViewModel == variableId) {
      setFanGroupUploadPictureItemViewModel((com.torvevel.app.ui.mine.itemmodel.FanGroupUploadPictureItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
    // Stored only: no flag is set, no rebind is requested, and executeBindings never reads it.
    this.mOnItemListener = OnItemListener;
  }

  @Override
  public void setFanGroupUploadPictureItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.FanGroupUploadPictureItemViewModel FanGroupUploadPictureItemViewModel) {
    this.mFanGroupUploadPictureItemViewModel = FanGroupUploadPictureItemViewModel;
    synchronized(this) {
      // 0x4 marks the view model. Since 0x4 & 0xc and 0x4 & 0xd are both non-zero, a new view
      // model rebinds the commands and recomputes visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fanGroupUploadPictureItemViewModel);
    // Schedules the binding pass; further setter calls before it runs just OR more flags into the
    // same mask.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only one registered; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeFanGroupUploadPictureItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CustomFeedbackEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFanGroupUploadPictureItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CustomFeedbackEntity> FanGroupUploadPictureItemViewModelObservableField, int fieldId) {
    // ObservableField.set notifies with BR._all. That value sets 0x1, which only affects visibility.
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
    synchronized(this) {
      // Snapshots and clears the mask under the lock, so a change made during this pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvevel.app.ui.mine.itemmodel.FanGroupUploadPictureItemViewModel fanGroupUploadPictureItemViewModel = mFanGroupUploadPictureItemViewModel;
    androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CustomFeedbackEntity> fanGroupUploadPictureItemViewModelObservableField = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand fanGroupUploadPictureItemViewModelDeleteAndroidViewViewOnClickListenerCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand fanGroupUploadPictureItemViewModelCheck = null;
    java.lang.String fanGroupUploadPictureItemViewModelObservableFieldGetPath = null;
    java.lang.String fanGroupUploadPictureItemViewModelObservableFieldGetPathAdd = null;
    com.torvevel.app.ui.mine.entry.CustomFeedbackEntity fanGroupUploadPictureItemViewModelObservableFieldGet = null;
    boolean fanGroupUploadPictureItemViewModelObservableFieldGetPathAdd1 = false;
    int fanGroupUploadPictureItemViewModelObservableFieldPathAddViewGONEViewVISIBLE = 0;
    // 0xd = 0x1 | 0x4 | 0x8, so a field, view-model or full invalidation enters this block. 0xc
    // leaves out 0x1 because the commands come straight from the view model, not from the field's
    // value.
    long dirtyFlagsAnd13 = dirtyFlags & 0xdL;
    if (dirtyFlagsAnd13 != 0) {


        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model, both commands stay null and are handed to the click
                // adapter as null.
                if (fanGroupUploadPictureItemViewModel != null) {
                    // read fanGroupUploadPictureItemViewModel.delete
                    fanGroupUploadPictureItemViewModelDeleteAndroidViewViewOnClickListenerCommand = fanGroupUploadPictureItemViewModel.delete;
                    // read fanGroupUploadPictureItemViewModel.check
                    fanGroupUploadPictureItemViewModelCheck = fanGroupUploadPictureItemViewModel.check;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (fanGroupUploadPictureItemViewModel != null) {
                    // read fanGroupUploadPictureItemViewModel.observableField
                    fanGroupUploadPictureItemViewModelObservableField = fanGroupUploadPictureItemViewModel.observableField;
                }
                // Moves the slot-0 listener to the current field, releasing any field of a
                // previous view model. A null field only unregisters.
                updateRegistration(0, fanGroupUploadPictureItemViewModelObservableField);


                if (fanGroupUploadPictureItemViewModelObservableField != null) {
                    // read fanGroupUploadPictureItemViewModel.observableField.get()
                    fanGroupUploadPictureItemViewModelObservableFieldGet = fanGroupUploadPictureItemViewModelObservableField.get();
                }


                if (fanGroupUploadPictureItemViewModelObservableFieldGet != null) {
                    // read fanGroupUploadPictureItemViewModel.observableField.get().getPath()
                    fanGroupUploadPictureItemViewModelObservableFieldGetPath = fanGroupUploadPictureItemViewModelObservableFieldGet.getPath();
                }


                // The add string is read through mboundView2's resources, so it follows the
                // current configuration. A null path skips this and leaves the equality flag
                // false.
                if (fanGroupUploadPictureItemViewModelObservableFieldGetPath != null) {
                    // read fanGroupUploadPictureItemViewModel.observableField.get().getPath().equals(@string/add)
                    fanGroupUploadPictureItemViewModelObservableFieldGetPathAdd = mboundView2.getResources().getString(R.string.add);
                    fanGroupUploadPictureItemViewModelObservableFieldGetPathAdd1 = fanGroupUploadPictureItemViewModelObservableFieldGetPath.equals(fanGroupUploadPictureItemViewModelObservableFieldGetPathAdd);
                }
            // Records the chosen branch in the local copy of the flags: 0x20 when the path equals
            // the add string, 0x10 otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(fanGroupUploadPictureItemViewModelObservableFieldGetPathAdd1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read fanGroupUploadPictureItemViewModel.observableField.get().getPath().equals(@string/add) ? View.GONE : View.VISIBLE
                fanGroupUploadPictureItemViewModelObservableFieldPathAddViewGONEViewVISIBLE = ((fanGroupUploadPictureItemViewModelObservableFieldGetPathAdd1) ? (View.GONE) : (View.VISIBLE));
        }
    }
    // Commands are rebound only for 0x4 or 0x8; a change to the field alone (0x1) leaves the
    // existing click handlers in place.
    if ((dirtyFlags & 0xcL) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.feedbackUp, fanGroupUploadPictureItemViewModelCheck, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, fanGroupUploadPictureItemViewModelDeleteAndroidViewViewOnClickListenerCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // For example, a path equal to the add string gives GONE and hides the delete image. Any
        // other path, or a null path, entity or view model, gives VISIBLE.
        this.mboundView2.setVisibility(fanGroupUploadPictureItemViewModelObservableFieldPathAddViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fanGroupUploadPictureItemViewModel.observableField
      flag 2 (0x4L): fanGroupUploadPictureItemViewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): fanGroupUploadPictureItemViewModel.observableField.get().getPath().equals(@string/add) ? View.GONE : View.VISIBLE
      flag 5 (0x20L): fanGroupUploadPictureItemViewModel.observableField.get().getPath().equals(@string/add) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
