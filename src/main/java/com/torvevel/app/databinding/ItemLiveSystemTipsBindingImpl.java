/*
 * Binds one chat system tip row. On each rebind it reads a bean from the view model's observable
 * field, writes the bean's system tip text and comment time into two TextViews, and hides the time
 * view when the time is empty. Changes arrive by three routes, and each sets a bit in mDirtyFlags
 * and requests a rebind: replacing the view model (0x2), a new value in the observed field (0x1),
 * or invalidateAll (0x4). executeBindings then takes and clears those bits under the lock and
 * refreshes every bound view when any of them is set.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.BR;

public class ItemLiveSystemTipsBindingImpl extends ItemLiveSystemTipsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4, so the
   * first binding pass always runs.
   */
  private long mDirtyFlags = -1L;

  public ItemLiveSystemTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's three views into an array: index 0 is the root
    // RelativeLayout, 1 the join time TextView, 2 the tip text TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLiveSystemTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves registration slot 0, which executeBindings uses to observe
    // the view model's observableField.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    // These setTag(null) calls clear the binding tags the layout placed on the views, leaving only
    // the root tag set below.
    this.joinTime.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    // Only the liveChatSystemItemViewModel id is accepted; any other id returns false and changes
    // nothing.
    if (BR.liveChatSystemItemViewModel == variableId) {
      setLiveChatSystemItemViewModel((com.torvevel.app.ijkplayer.live.itemmodel.LiveChatSystemItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setLiveChatSystemItemViewModel(@Nullable com.torvevel.app.ijkplayer.live.itemmodel.LiveChatSystemItemViewModel LiveChatSystemItemViewModel) {
    this.mLiveChatSystemItemViewModel = LiveChatSystemItemViewModel;
    synchronized(this) {
        // Bit 0x2 records that the view model object itself changed, so the next pass re-reads the
        // whole chain and registers on the new object's field.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.liveChatSystemItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the observableField registered in executeBindings; returning true from the
            // handler makes the base class schedule a rebind.
            return onChangeLiveChatSystemItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoChatSystemijkBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveChatSystemItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoChatSystemijkBean> LiveChatSystemItemViewModelObservableField, int fieldId) {
    // ObservableField reports a new value with BR._all. Other ids are ignored and cause no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
                this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock, so a change arriving during this
      // pass sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String liveChatSystemItemViewModelObservableFieldSystemTips = null;
    androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoChatSystemijkBean> liveChatSystemItemViewModelObservableField = null;
    com.torvevel.app.ijkplayer.live.itemmodel.LiveChatSystemItemViewModel LiveChatSystemItemViewModel = mLiveChatSystemItemViewModel;
    java.lang.String liveChatSystemItemViewModelObservableFieldCommentTime = null;
    com.torvevel.app.ijkplayer.bean.VideoChatSystemijkBean liveChatSystemItemViewModelObservableFieldGet = null;
    boolean textUtilsIsEmptyLiveChatSystemItemViewModelObservableFieldCommentTime = false;
    int liveChatSystemItemViewModelObservableFieldCommentTimeJavaLangObjectNullViewGONEViewVISIBLE = 0;

    // 0x7 covers every change bit, so any change refreshes visibility and both texts together.
    if ((dirtyFlags & 0x7L) != 0) {



            if (LiveChatSystemItemViewModel != null) {
              // read liveChatSystemItemViewModel.observableField
              liveChatSystemItemViewModelObservableField = LiveChatSystemItemViewModel.observableField;
            }
            // Registers slot 0 on the current field, replacing any earlier registration; with a
            // null view model it passes null and drops the old one.
            updateRegistration(0, liveChatSystemItemViewModelObservableField);


            if (liveChatSystemItemViewModelObservableField != null) {
              // read liveChatSystemItemViewModel.observableField.get()
              liveChatSystemItemViewModelObservableFieldGet = liveChatSystemItemViewModelObservableField.get();
            }


            // A null view model, field or bean leaves both strings null, so both texts are cleared
            // and the time view is hidden.
            if (liveChatSystemItemViewModelObservableFieldGet != null) {
              // read liveChatSystemItemViewModel.observableField.get().systemTips
              liveChatSystemItemViewModelObservableFieldSystemTips = liveChatSystemItemViewModelObservableFieldGet.getSystemTips();
              // read liveChatSystemItemViewModel.observableField.get().commentTime
              liveChatSystemItemViewModelObservableFieldCommentTime = liveChatSystemItemViewModelObservableFieldGet.getCommentTime();
            }


            // read TextUtils.isEmpty(liveChatSystemItemViewModel.observableField.get().commentTime)
            textUtilsIsEmptyLiveChatSystemItemViewModelObservableFieldCommentTime = TextUtils.isEmpty(liveChatSystemItemViewModelObservableFieldCommentTime);
            if ((dirtyFlags & 0x7L) != 0) {
              if (textUtilsIsEmptyLiveChatSystemItemViewModelObservableFieldCommentTime) {
                        dirtyFlags |= 0x10L;
              }
              else {
                        dirtyFlags |= 0x8L;
              }
            }
            // the join time is hidden when there is no comment time
            liveChatSystemItemViewModelObservableFieldCommentTimeJavaLangObjectNullViewGONEViewVISIBLE = textUtilsIsEmptyLiveChatSystemItemViewModelObservableFieldCommentTime ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: a commentTime of "12:30" shows the view with that text; null or "" gives GONE,
      // because TextUtils.isEmpty is true for both.
      this.joinTime.setVisibility(liveChatSystemItemViewModelObservableFieldCommentTimeJavaLangObjectNullViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinTime, liveChatSystemItemViewModelObservableFieldCommentTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveChatSystemItemViewModelObservableFieldSystemTips);
    }
  }
}
