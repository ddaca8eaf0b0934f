/*
 * Makes a click on the comment row's root layout hand the current comment bean to the item
 * listener. The view model and listener setters store their values and set dirty bits 0x1 and 0x2.
 * However, executeBindings acts only on the 0x4 bit from invalidateAll, where it attaches the
 * single click listener. The click handler reads mViewModel and mOnItemListener when the click
 * happens, so values set after binding still apply. Nothing is observed, and onFieldChange always
 * returns false.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public class ItemLiveCommentViewBindingImpl extends ItemLiveCommentViewBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the item_text view id to slot 1 of the bindings array; slot 0 is the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_text, 1);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public ItemLiveCommentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the root RelativeLayout, and index 1 is the itemText view handed to
    // the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemLiveCommentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means this binding registers no observable fields.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets 0x4 alone; bits 0x1 and 0x2 belong to the view model and listener setters.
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
    boolean variableSet = true;
    // Any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((LiveCommentItemViewModel) variable);
    }
    else if (BR.onItemListener == variableId) {
      setOnItemListener((OnItemListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LiveCommentItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
    this.mOnItemListener = OnItemListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onItemListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no field slots (count 0), so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentItemViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

    // Only the full-refresh bit attaches the click listener. Setting the view model (0x1) or the
    // listener (0x2) requests a rebind that changes no view.
    if ((dirtyFlags & 0x4L) != 0) {

      this.rootLayout.setOnClickListener(mCallback10);
    }
  }
  /**
   * Ignores sourceId, so every source takes the same path. It calls onItemClick only when the
   * listener, the view model and its observableField are all non-null; otherwise the click does
   * nothing. The argument is the field's current value, which may itself be null.
   */
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentItemViewModel viewModel = mViewModel;
    // onItemListener != null
    boolean onItemListenerJavaLangObjectNull = false;
    // onItemListener
    me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
    // liveCommentItemViewModel.observableField != null
    boolean liveCommentItemViewModelObservableFieldJavaLangObjectNull = false;
    // liveCommentItemViewModel.observableField.get()
    com.torvevel.app.ijkplayer.bean.VideoCommentijkBean liveCommentItemViewModelObservableFieldGet = null;
    // liveCommentItemViewModel
    com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentItemViewModel liveCommentItemViewModel = null;
    // liveCommentItemViewModel.observableField
    androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoCommentijkBean> liveCommentItemViewModelObservableField = null;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    onItemListenerJavaLangObjectNull = (onItemListener) != (null);
    if (onItemListenerJavaLangObjectNull) {




      if (viewModelJavaLangObjectNull) {


        liveCommentItemViewModel = viewModel;

        liveCommentItemViewModelObservableField = liveCommentItemViewModel.observableField;


        liveCommentItemViewModelObservableFieldJavaLangObjectNull = (liveCommentItemViewModelObservableField) != (null);
        if (liveCommentItemViewModelObservableFieldJavaLangObjectNull) {


          liveCommentItemViewModelObservableFieldGet = liveCommentItemViewModelObservableField.get();


          onItemListener.onItemClick(liveCommentItemViewModelObservableFieldGet);
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
