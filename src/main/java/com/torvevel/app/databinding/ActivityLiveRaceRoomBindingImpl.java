/*
 * Binds the live race room layout to a LiveRaceRoomViewModel by showing the name from the model's
 * liveRoomDetail field in the id-less text view mboundView1. Changes arrive through three routes:
 * the setter, the observable registered in slot 0, or invalidateAll. Each route ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and re-registers the observable. It then reads model, field, value and name with a null
 * check at each step and pushes the name to the text view.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRaceRoomViewModel;

public class ActivityLiveRaceRoomBindingImpl extends ActivityLiveRaceRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each id-carrying view to its slot in the bindings array; slots 0 and 1, the root and
    // the bound text view, carry no entry and are found by their tags instead.
    sViewsWithIds.put(R.id.app_video, 2);
    sViewsWithIds.put(R.id.player, 3);
    sViewsWithIds.put(R.id.danmakuView, 4);
    sViewsWithIds.put(R.id.app_video_introduce, 5);
    sViewsWithIds.put(R.id.onlineNumber, 6);
    sViewsWithIds.put(R.id.iv_load, 7);
    sViewsWithIds.put(R.id.app_chat_container, 8);
    sViewsWithIds.put(R.id.app_video_publish, 9);
    sViewsWithIds.put(R.id.ll_live_edit, 10);
    sViewsWithIds.put(R.id.edit_live_comment, 11);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ActivityLiveRaceRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count, one more than the highest index 11 used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityLiveRaceRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the observable slot count, slot 0 tracking liveRoomDetail; each cast reads the slot
    // sViewsWithIds gave that view, e.g. app_chat_container at 8.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (master.flame.danmaku.ui.widget.DanmakuView) bindings[4]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (com.torvevel.lib_video.player.VideoView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the marker tag mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding as the root's tag so DataBindingUtil can find it again from the root
    // view.
    setRootTag(root);
    // Runs last, replacing the all-ones initial flags with 0x4 so the first executeBindings enters
    // every block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 lies inside the 0x7 mask that guards all bindings, so it
        // already covers any earlier bits.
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
    // Any other id is rejected with false.
    if (BR.liveRoomViewModel == variableId) {
      setLiveRoomViewModel((LiveRaceRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLiveRoomViewModel(@Nullable LiveRaceRoomViewModel LiveRoomViewModel) {
    this.mLiveRoomViewModel = LiveRoomViewModel;
    synchronized(this) {
      // Flag 0x2 makes the next pass reread liveRoomDetail from the new model; if the model is
      // null, the text gets cleared.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.liveRoomViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only slot, holding the liveRoomDetail field registered in executeBindings;
        // any other id returns false and triggers no rebind.
        return onChangeLiveRoomViewModelLiveRoomDetail((androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveRaceRoomEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveRoomViewModelLiveRoomDetail(androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveRaceRoomEntity> LiveRoomViewModelLiveRoomDetail, int fieldId) {
    // Only a whole-value change (BR._all) marks the detail dirty. Other property ids are
    // ignored.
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
      // Copy then clear under the lock, so a change made while binding runs sets fresh bits for
      // the following pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String liveRoomViewModelLiveRoomDetailName = null;
    com.torvevel.app.ui.live.entity.LiveRaceRoomEntity liveRoomViewModelLiveRoomDetailGetValue = null;
    com.torvevel.app.ui.live.viewmodel.LiveRaceRoomViewModel liveRoomViewModel = mLiveRoomViewModel;
    androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveRaceRoomEntity> liveRoomViewModelLiveRoomDetail = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (liveRoomViewModel != null) {
        // read liveRoomViewModel.liveRoomDetail
        liveRoomViewModelLiveRoomDetail = liveRoomViewModel.liveRoomDetail;
      }
      // Moves the slot 0 listener onto the current liveRoomDetail field and drops the one on a
      // previous model's field; with null it only unregisters.
      updateRegistration(0, liveRoomViewModelLiveRoomDetail);


      if (liveRoomViewModelLiveRoomDetail != null) {
        // read liveRoomViewModel.liveRoomDetail.get()
        liveRoomViewModelLiveRoomDetailGetValue = liveRoomViewModelLiveRoomDetail.get();
      }


      // A null anywhere in the chain of model, field and value leaves the name null, so the text
      // view is cleared instead of throwing.
      if (liveRoomViewModelLiveRoomDetailGetValue != null) {
        // read liveRoomViewModel.liveRoomDetail.get().name
        liveRoomViewModelLiveRoomDetailName = liveRoomViewModelLiveRoomDetailGetValue.getName();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Uses the same 0x7 mask, so any single flag, e.g. only 0x1 after a detail change, refreshes
      // the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, liveRoomViewModelLiveRoomDetailName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): liveRoomViewModel.liveRoomDetail
      flag 1 (0x2L): liveRoomViewModel
      flag 2 (0x4L): null (set by invalidateAll)
    flag mapping end*/
}
