/*
 * Binds one venue row. It reads an OfflineRaceSceneEntity from the view model's observable field
 * and shows the entity's name, its date info, a status text chosen from three string resources,
 * and one of two backgrounds depending on the entity's check flag. Clicks on the root go through
 * one generated callback to _internalCallbackOnClick, which hands the current entity to the item
 * listener. mDirtyFlags bits record what changed: 0x1 the observed value, 0x2 the listener, 0x4
 * the view model, 0x8 invalidateAll. executeBindings takes and clears these bits, then adds higher
 * bits to its local copy to mark which status branch applies.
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

public class ItemMainVenueBindingImpl extends ItemMainVenueBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Begins with all bits set until the constructor's invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemMainVenueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five mapped views: index 0 the clickable root, 1 the inner LinearLayout whose background
    // follows the check flag, 2 the name text, 3 the date text, 4 the introduce status text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMainVenueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes the view model's observableField.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        );
    this.introduce.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The callback with source id 1 forwards root clicks to _internalCallbackOnClick; it is
    // created before invalidateAll so that the first binding pass can attach it.
    mCallback1 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 makes executeBindings attach the click listener, so the listener is set on the
        // first pass and on later full invalidations, not on ordinary data changes.
        mDirtyFlags = 8L;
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
    // Accepts the listener and view model ids and returns false for any other id.
    if (BR.onItemListener == variableId) {
      setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
    }
    else if (BR.mainVenueItemViewModel == variableId) {
      setMainVenueItemViewModel((com.torvevel.app.weight.dialog.itemmodel.MainVenueItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
    this.mOnItemListener = OnItemListener;
    synchronized(this) {
        // 0x2 lies outside every mask executeBindings tests, so a new listener triggers a pass
        // that updates no views; clicks still use it because the callback reads mOnItemListener
        // when it fires.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onItemListener);
    super.requestRebind();
  }
  public void setMainVenueItemViewModel(@Nullable com.torvevel.app.weight.dialog.itemmodel.MainVenueItemViewModel MainVenueItemViewModel) {
    this.mMainVenueItemViewModel = MainVenueItemViewModel;
    synchronized(this) {
        // 0x4 is part of the 0xd mask, so a new view model refreshes texts and background and
        // moves slot 0 onto its field.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.mainVenueItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMainVenueItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainVenueItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity> MainVenueItemViewModelObservableField, int fieldId) {
    // ObservableField signals a new value with BR._all. Other ids are dropped.
    if (fieldId == BR._all) {
      synchronized(this) {
                // Setting 0x1 and returning true makes the base class schedule a rebind that
                // re-reads the new entity.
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
      // Copy and clear under the lock, so changes arriving during the pass set new bits and cause
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
    com.torvevel.app.weight.dialog.itemmodel.MainVenueItemViewModel mainVenueItemViewModel = mMainVenueItemViewModel;
    int mainVenueItemViewModelObservableFieldStatusViewGONEViewVISIBLE = 0;
    int mainVenueItemViewModelObservableFieldStatusJavaLangIntegerParseIntMainVenueItemViewModelObservableFieldStatusGetInt0 = 0;
    com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity mainVenueItemViewModelObservableFieldGet = null;
    java.lang.String mainVenueItemViewModelObservableFieldDateInfo = null;
    androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity> mainVenueItemViewModelObservableField = null;
    java.lang.Integer mainVenueItemViewModelObservableFieldStatus = null;
    boolean mainVenueItemViewModelObservableFieldStatusInt2 = false;
    java.lang.String mainVenueItemViewModelObservableFieldName = null;
    android.graphics.drawable.Drawable mboundView1JavaLangObjectNullViewGetDrawableViewMboundView1AndroidRDrawableShapeViewRound30dffffffStrokeE0fb10ViewGetDrawableViewMboundView1AndroidRDrawableShapeViewRound30dffffff = null;
    int mainVenueItemViewModelObservableFieldStatusInt2ViewGONEViewVISIBLE = 0;
    int mainVenueItemViewModelObservableFieldStatusIntGetInt1ViewGONEViewVISIBLE = 0;
    boolean mainVenueItemViewModelObservableFieldCheck = false;

    // 0xd combines field change, view model change and invalidateAll, the three inputs that row
    // texts and background depend on.
    if ((dirtyFlags & 0xdL) != 0) {


            if (mainVenueItemViewModel != null) {
              // read mainVenueItemViewModel.observableField
              mainVenueItemViewModelObservableField = mainVenueItemViewModel.observableField;
            }
            // Registers slot 0 on the current field, or drops the old registration when the view
            // model is null.
            updateRegistration(0, mainVenueItemViewModelObservableField);


            if (mainVenueItemViewModelObservableField != null) {
              // read mainVenueItemViewModel.observableField.get()
              mainVenueItemViewModelObservableFieldGet = mainVenueItemViewModelObservableField.get();
            }


            // A null view model, field or entity leaves name, date and status null and the check
            // flag false.
            if (mainVenueItemViewModelObservableFieldGet != null) {
              // read mainVenueItemViewModel.observableField.get().dateInfo
              mainVenueItemViewModelObservableFieldDateInfo = mainVenueItemViewModelObservableFieldGet.getDateInfo();
              // read mainVenueItemViewModel.observableField.get().isCheck
              mainVenueItemViewModelObservableFieldCheck = mainVenueItemViewModelObservableFieldGet.isCheck();
              // read mainVenueItemViewModel.observableField.get().name
              mainVenueItemViewModelObservableFieldName = mainVenueItemViewModelObservableFieldGet.getName();
              // read mainVenueItemViewModel.observableField.get().status
              mainVenueItemViewModelObservableFieldStatus = mainVenueItemViewModelObservableFieldGet.getStatus();
            }


            // The check flag picks which of the two rounded background drawables goes on
            // mboundView1; a missing entity counts as unchecked.
            if ((dirtyFlags & 0xdL) != 0) {
              if (mainVenueItemViewModelObservableFieldCheck) {
                        dirtyFlags |= 0x80L;
              }
              else {
                        dirtyFlags |= 0x40L;
              }
            }


            // read mainVenueItemViewModel.observableField.get().isCheck ? @drawable/shape_view_round_3_0dffffff_stroke_e0fb10 : @drawable/shape_view_round_3_0dffffff
            mboundView1JavaLangObjectNullViewGetDrawableViewMboundView1AndroidRDrawableShapeViewRound30dffffffStrokeE0fb10ViewGetDrawableViewMboundView1AndroidRDrawableShapeViewRound30dffffff = mainVenueItemViewModelObservableFieldCheck ? getDrawableFromResource(mboundView1, R.drawable.shape_view_round_3_0dffffff_stroke_e0fb10) : getDrawableFromResource(mboundView1, R.drawable.shape_view_round_3_0dffffff);


            // read mainVenueItemViewModel.observableField.get().status == null
            mainVenueItemViewModelObservableFieldStatusInt2ViewGONEViewVISIBLE = (mainVenueItemViewModelObservableFieldStatus) == (null) ? 1 : 0;
        // A null status sets 0x20 and ends the chain; a non-null status sets 0x10 and moves on to
        // the zero test below.
        if((dirtyFlags & 0xdL) != 0) {
            if(mainVenueItemViewModelObservableFieldStatusInt2ViewGONEViewVISIBLE != 0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    // Runs only for a non-null status. It re-reads the same chain, and safeUnbox turns the Integer
    // into an int so the comparison cannot throw.
    if ((dirtyFlags & 0x10L) != 0) {
        if(mainVenueItemViewModel != null) {
            // read mainVenueItemViewModel.observableField
            mainVenueItemViewModelObservableField = mainVenueItemViewModel.observableField;
        }
        updateRegistration(0, mainVenueItemViewModelObservableField);
        if(mainVenueItemViewModelObservableField != null) {
            // read mainVenueItemViewModel.observableField.get()
            mainVenueItemViewModelObservableFieldGet = mainVenueItemViewModelObservableField.get();
        }
        if(mainVenueItemViewModelObservableFieldGet != null) {
            // read mainVenueItemViewModel.observableField.get().status
            mainVenueItemViewModelObservableFieldStatus = mainVenueItemViewModelObservableFieldGet.getStatus();
        }
        // read ((mainVenueItemViewModel.observableField.get().status) == (0))
        mainVenueItemViewModelObservableFieldStatusJavaLangIntegerParseIntMainVenueItemViewModelObservableFieldStatusGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(mainVenueItemViewModelObservableFieldStatus);
        mainVenueItemViewModelObservableFieldStatusViewGONEViewVISIBLE = (mainVenueItemViewModelObservableFieldStatusJavaLangIntegerParseIntMainVenueItemViewModelObservableFieldStatusGetInt0) == (0) ? 1 : 0;
        if((dirtyFlags & 0x10L) != 0) {
            // Status 0 sets 0x200 and stops; any other value sets 0x100 for the test against 1.
            if(mainVenueItemViewModelObservableFieldStatusViewGONEViewVISIBLE != 0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    if ((dirtyFlags & 0x100L) != 0) {
        if(mainVenueItemViewModel != null) {
            // read mainVenueItemViewModel.observableField
            mainVenueItemViewModelObservableField = mainVenueItemViewModel.observableField;
        }
        updateRegistration(0, mainVenueItemViewModelObservableField);
        if(mainVenueItemViewModelObservableField != null) {
            // read mainVenueItemViewModel.observableField.get()
            mainVenueItemViewModelObservableFieldGet = mainVenueItemViewModelObservableField.get();
        }
        // read mainVenueItemViewModel.observableField.get().status == 1
        mainVenueItemViewModelObservableFieldStatusJavaLangIntegerParseIntMainVenueItemViewModelObservableFieldStatusGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox((mainVenueItemViewModelObservableFieldGet != null ? mainVenueItemViewModelObservableFieldGet.getStatus() : mainVenueItemViewModelObservableFieldStatus));
        mainVenueItemViewModelObservableFieldStatusIntGetInt1ViewGONEViewVISIBLE = (mainVenueItemViewModelObservableFieldStatusJavaLangIntegerParseIntMainVenueItemViewModelObservableFieldStatusGetInt0) == (1) ? 1 : 0;
        // A status of 1 sets 0x2000; any other non-zero value sets 0x1000 and goes on to the block
        // below.
        if((dirtyFlags & 0x100L) != 0) {
            if(mainVenueItemViewModelObservableFieldStatusIntGetInt1ViewGONEViewVISIBLE != 0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
    }

    // status null or 0: not started, 1: started, anything else: over
    java.lang.String text = null;
    // Reached for a status that is not null, 0 or 1; text becomes the over string for any such
    // value, 2 as well as 7.
    if ((dirtyFlags & 0x1000L) != 0) {
        // read mainVenueItemViewModel.observableField.get().status == 2
        mainVenueItemViewModelObservableFieldStatusInt2 = (mainVenueItemViewModelObservableFieldStatusJavaLangIntegerParseIntMainVenueItemViewModelObservableFieldStatusGetInt0) == (2);
        if ((dirtyFlags & 0x1000L) != 0) {
            if (mainVenueItemViewModelObservableFieldStatusInt2) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // read introduce.resources.getString(R.string.live_offline_over)
        text = introduce.getResources().getString(R.string.live_offline_over);
    }
    // The three blocks from here run in order, and a block whose bit is off resets text to null,
    // which a later block then overwrites. Traces: status 2 keeps the over string through all
    // three; status 1 gets the start string here; status 0 is cleared here and given un_start in
    // the next block; null is cleared twice and given un_start by the last block.
    if ((dirtyFlags & 0x100L) != 0) {

        if(mainVenueItemViewModelObservableFieldStatusIntGetInt1ViewGONEViewVISIBLE != 0) {
                // read introduce.resources.getString(R.string.live_offline_start)
                text = introduce.getResources().getString(R.string.live_offline_start);
        }
    }
    else {
        text = null;
    }
    if ((dirtyFlags & 0x10L) != 0) {

        if(mainVenueItemViewModelObservableFieldStatusViewGONEViewVISIBLE != 0) {
                // read introduce.resources.getString(R.string.live_offline_un_start)
                text = introduce.getResources().getString(R.string.live_offline_un_start);
        }
    }
    else {
        text = null;
    }
    if ((dirtyFlags & 0xdL) != 0) {

        if (mainVenueItemViewModelObservableFieldStatusInt2ViewGONEViewVISIBLE != 0) {
                // read introduce.resources.getString(R.string.live_offline_un_start)
                text = introduce.getResources().getString(R.string.live_offline_un_start);
        }
    }
    else {
        text = null;
    }
    // Views are written only when a 0xd bit is set; a change to the listener alone leaves them
    // untouched.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduce, text);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1JavaLangObjectNullViewGetDrawableViewMboundView1AndroidRDrawableShapeViewRound30dffffffStrokeE0fb10ViewGetDrawableViewMboundView1AndroidRDrawableShapeViewRound30dffffff);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mainVenueItemViewModelObservableFieldName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mainVenueItemViewModelObservableFieldDateInfo);
    }
    // 0x8 comes only from invalidateAll, and the callback object never changes, so attaching it
    // once per full invalidation keeps the root clickable.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  /**
   * Called by the generated OnClickListener for the root; sourceId is ignored because this binding
   * has a single callback. It reads the listener and view model at click time and does nothing if
   * either of them, or the view model's observableField, is null. Otherwise it passes the field's
   * current value, which may be null, to onItemClick.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // onItemListener != null
    boolean onItemListenerJavaLangObjectNull = false;
    // onItemListener
    me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
    // mainVenueItemViewModel
    com.torvevel.app.weight.dialog.itemmodel.MainVenueItemViewModel mainVenueItemViewModel = mMainVenueItemViewModel;
    // onItemListener != null && mainVenueItemViewModel != null
    boolean onItemListenerJavaLangObjectNullMainVenueItemViewModelJavaLangObjectNull = false;
    // mainVenueItemViewModel.observableField
    androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity> mainVenueItemViewModelObservableField = null;
    // mainVenueItemViewModel.observableField != null
    boolean mainVenueItemViewModelObservableFieldJavaLangObjectNull = false;
    // mainVenueItemViewModel.observableField.get()
    com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity mainVenueItemViewModelObservableFieldGet = null;



    onItemListenerJavaLangObjectNull = (onItemListener) != (null);
    onItemListenerJavaLangObjectNullMainVenueItemViewModelJavaLangObjectNull = (onItemListenerJavaLangObjectNull) && ((mainVenueItemViewModel) != (null));
    if (onItemListenerJavaLangObjectNullMainVenueItemViewModelJavaLangObjectNull) {


        // read mainVenueItemViewModel.observableField
        mainVenueItemViewModelObservableField = mainVenueItemViewModel.observableField;
        // read mainVenueItemViewModel.observableField != null
        mainVenueItemViewModelObservableFieldJavaLangObjectNull = (mainVenueItemViewModelObservableField) != (null);


        if (mainVenueItemViewModelObservableFieldJavaLangObjectNull) {




            // read mainVenueItemViewModel.observableField.get()
            mainVenueItemViewModelObservableFieldGet = mainVenueItemViewModelObservableField.get();
            // read onItemListener.onItemClick(mainVenueItemViewModel.observableField.get())
            onItemListener.onItemClick(mainVenueItemViewModelObservableFieldGet);
        }
    }
  }
}
