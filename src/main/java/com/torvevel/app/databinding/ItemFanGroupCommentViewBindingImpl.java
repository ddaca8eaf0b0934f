/*
 * Concrete binding for the comment list item: it collects five views from the inflated tree,
 * tracks pending work in a bit mask of dirty flags, and copies a comment entity's head image, user
 * name, creation time and content into those views. Setting the view model, or replacing the value
 * held in its observable field, sets flags and requests a rebind. executeBindings then snapshots
 * the flags, moves the listener to the current observable field and pushes the current values. The
 * adapter variable is stored but never sets a flag.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemFanGroupCommentViewBindingImpl extends ItemFanGroupCommentViewBinding {

  /**
   * Both are null because the layout includes no other binding layouts and lists no views to
   * collect by id alone, so mapBindings finds every view by its binding tag.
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
   * These views have bindings but no id, so they are kept private rather than exposed. Index 0 is
   * the root, 3 receives the creation time and 4 receives the content.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemFanGroupCommentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of tagged views; mapBindings returns them in an array indexed by tag number,
    // with 0 being the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemFanGroupCommentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot: slot 0 is the view model's observableField, which executeBindings
    // registers. bindings[2] is the user-name view and bindings[1] is the head image.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (com.torvevel.app.weight.RoundImageView) bindings[1]
        );
    // Clears the binding tag that mapBindings used to find each view once that lookup is done.
    this.itemUserName.setTag(null);
    this.ivHead.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Tags the root with this binding so that DataBindingUtil.getBinding on the root can find it.
    setRootTag(root);
    // Forces the first full bind. This replaces the all-ones start value of mDirtyFlags with 0x8.
    invalidateAll();
  }

  /**
   * Replaces the whole mask with 0x8, the flag tied to no variable. Because 0x8 falls inside the
   * 0xd mask tested in executeBindings, every view is refreshed on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // setViewModel notifies BR.viewModel, so the two must
    // stay in step.
    if (BR.adapter == variableId) {
      setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.torvevel.app.ui.mine.itemmodel.FanGroupCommentItemViewModel) variable);
    }
    else {
      // Any other id returns false, so generic callers can tell that this layout does not declare
      // that variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
    // Only stores the adapter: no dirty flag, no property notification and no rebind, and
    // executeBindings never reads it.
    this.mAdapter = Adapter;
  }

  @Override
  public void setViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.FanGroupCommentItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is the view-model flag. For a new view model, 0x4 & 0xd = 0x4, which is non-zero, so
      // all four views are recomputed from it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Schedules executeBindings rather than running it immediately; several setter calls before
    // that pass ORed into the same mask produce one bind.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, the view model's observableField, is the only one registered; any other id reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.PublicCommentEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.PublicCommentEntity> ViewModelObservableField, int fieldId) {
    // ObservableField.set notifies with BR._all, so only a whole-value replacement marks the
    // views dirty.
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
    // Reads and clears the flags under the lock, so a change that arrives while the views are
    // being set lands in the new mask and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvevel.app.ui.mine.itemmodel.FanGroupCommentItemViewModel viewModel = mViewModel;
    java.lang.String viewModelObservableFieldUserName = null;
    com.torvevel.app.ui.mine.entry.PublicCommentEntity viewModelObservableField = null;
    java.lang.String viewModelObservableFieldCreateTime = null;
    java.lang.String viewModelObservableFieldContent = null;
    androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.PublicCommentEntity> viewModelObservableField1 = null;
    java.lang.String viewModelObservableFieldUserHeadImg = null;
    // 0xd = 0x1 | 0x4 | 0x8 (field, view model, invalidate-all), so any one of them causes every
    // bound value to be read again.
    long dirtyFlagsAnd13 = dirtyFlags & 0xdL;
    if (dirtyFlagsAnd13 != 0) {



        if (viewModel != null) {
          // read viewModel.observableField
          viewModelObservableField1 = viewModel.observableField;
        }
        // Moves the slot-0 listener to the current observableField and drops the one on a previous
        // view model's field. With a null field it only unregisters, so an old field's changes no
        // longer reach this binding.
        updateRegistration(0, viewModelObservableField1);


        if (viewModelObservableField1 != null) {
          // read viewModel.observableField.get()
          viewModelObservableField = viewModelObservableField1.get();
        }


        // A null anywhere in the chain (view model, field or entity) leaves all four strings null,
        // so the text views get null text and the image adapter gets a null path.
        if (viewModelObservableField != null) {
          // read viewModel.observableField.get().getUserHeadImg()
          viewModelObservableFieldUserHeadImg = viewModelObservableField.getUserHeadImg();
          // read viewModel.observableField.get().getUsername()
          viewModelObservableFieldUserName = viewModelObservableField.getUsername();
          // read viewModel.observableField.get().getContent()
          viewModelObservableFieldContent = viewModelObservableField.getContent();
          // read viewModel.observableField.get().getCreateTime()
          viewModelObservableFieldCreateTime = viewModelObservableField.getCreateTime();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserName, viewModelObservableFieldUserName);
        // Passes R.mipmap.ic_default_head to the image adapter along with the head image path.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelObservableFieldUserHeadImg, R.mipmap.ic_default_head);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelObservableFieldCreateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelObservableFieldContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observableField
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
