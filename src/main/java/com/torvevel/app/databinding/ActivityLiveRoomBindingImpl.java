/*
 * Binds the live room layout to a LiveRoomViewModel through two observable fields. seriesName
 * drives the seriesCourses label and its visibility, and liveRoomDetail drives the name and start
 * time in two id-less text views. Each source owns a dirty bit: 0x1 for the series and 0x2 for the
 * detail, while the model setter sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots
 * the bits and runs the series block under mask 0xd and the detail block under 0xe, so a change to
 * one field never touches the other's views. Each block re-registers its observable before reading
 * it.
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
import com.torvevel.app.ui.live.viewmodel.LiveRoomViewModel;

public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only views located by id are listed; slots 0 to 4 (root, appVideo, the two detail text views
    // and seriesCourses) have no entry and are found by their tags.
    sViewsWithIds.put(R.id.app_video_introduce, 5);
    sViewsWithIds.put(R.id.iv_load, 6);
    sViewsWithIds.put(R.id.app_chat_container, 7);
    sViewsWithIds.put(R.id.app_video_publish, 8);
    sViewsWithIds.put(R.id.ll_live_edit, 9);
    sViewsWithIds.put(R.id.edit_live_comment, 10);
    sViewsWithIds.put(R.id.app_live_gift_menu, 11);
    sViewsWithIds.put(R.id.app_live_file_menu, 12);
    sViewsWithIds.put(R.id.app_tv_live_room_container, 13);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ActivityLiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots cover indices 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityLiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots, 0 for seriesName and 1 for liveRoomDetail, matching the cases handled
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        );
    // Removes the marker tag mapBindings used to locate the view.
    this.appVideo.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.seriesCourses.setTag(null);
    setRootTag(root);
    // Runs last, replacing the all-ones initial flags with 0x8 so the first pass enters both
    // blocks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both 0xd and 0xe, so this one flag refreshes every bound view.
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
    // Any other id is rejected with false.
    if (BR.liveRoomViewModel == variableId) {
      setLiveRoomViewModel((LiveRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLiveRoomViewModel(@Nullable LiveRoomViewModel LiveRoomViewModel) {
    this.mLiveRoomViewModel = LiveRoomViewModel;
    synchronized(this) {
      // 0x4 lies in both masks, so setting a new model, or null, refreshes the series label and
      // the detail texts together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.liveRoomViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // executeBindings registers seriesName in slot 0 and liveRoomDetail in slot 1; other ids
        // return false and cause no rebind.
        return onChangeLiveRoomViewModelSeriesName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLiveRoomViewModelLiveRoomDetail((androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveRoomViewModelSeriesName(androidx.databinding.ObservableField<java.lang.String> LiveRoomViewModelSeriesName, int fieldId) {
    // Only a whole-value change (BR._all) counts. Other property ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Flag 0x1 is in 0xd but not 0xe, so a series name change leaves the detail texts
          // untouched.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveRoomViewModelLiveRoomDetail(androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean> LiveRoomViewModelLiveRoomDetail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Flag 0x2 is in 0xe but not 0xd, so a detail change rebinds only the name and start
          // time.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock so changes arriving during this pass set bits for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String liveRoomViewModelLiveRoomDetailName = null;
    int liveRoomViewModelSeriesNameIsEmptystringViewGoneViewVISIBLE = 0;
    androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean> liveRoomViewModelLiveRoomDetail = null;
    java.lang.String liveRoomViewModelLiveRoomDetailStartTime = null;
    java.lang.String liveRoomViewModelSeriesNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> liveRoomViewModelSeriesName = null;
    com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean liveRoomViewModelLiveRoomDetailGetValue = null;
    com.torvevel.app.ui.live.viewmodel.LiveRoomViewModel liveRoomViewModel = mLiveRoomViewModel;
    java.lang.String seriesCoursesResourcesGetStringSeriesNa = null;
    boolean liveRoomViewModelSeriesNameIsEmptystring = false;

    // 0xd is 0x1 | 0x4 | 0x8: the series name changed, the model was replaced, or everything was
    // invalidated.
    if ((dirtyFlags & 0xdL) != 0) {



        if (liveRoomViewModel != null) {
          // read liveRoomViewModel.seriesName
          liveRoomViewModelSeriesName = liveRoomViewModel.seriesName;
        }
        // Moves the slot 0 listener onto the current seriesName field, releasing any earlier one;
        // with a null model it only unregisters.
        updateRegistration(0, liveRoomViewModelSeriesName);


        // The label text is the course_live_series_name resource string followed by the series
        // name, and TextUtils.isEmpty on that name then picks the visibility.
        if (liveRoomViewModelSeriesName != null) {
          // read liveRoomViewModel.seriesName.get()
          liveRoomViewModelSeriesNameGet = liveRoomViewModelSeriesName.get();
        }


        // read seriesCourses.getResources().getString(R.string.course_live_series_name)

        seriesCoursesResourcesGetStringSeriesNa = seriesCourses.getResources().getString(R.string.course_live_series_name);
        // read seriesCourses.getResources().getString(R.string.course_live_series_name) + liveRoomViewModel.seriesName.get()
        seriesCoursesResourcesGetStringSeriesNa = seriesCoursesResourcesGetStringSeriesNa + liveRoomViewModelSeriesNameGet;
        // read TextUtils.isEmpty(liveRoomViewModel.seriesName.get())
        liveRoomViewModelSeriesNameIsEmptystring = android.text.TextUtils.isEmpty(liveRoomViewModelSeriesNameGet);
      // Records only in the local copy which visibility branch applies, 0x20 when the name is null
      // or empty and 0x10 otherwise.
      if((dirtyFlags & 0xdL) != 0) {
        if(liveRoomViewModelSeriesNameIsEmptystring) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read TextUtils.isEmpty(liveRoomViewModel.seriesName.get()) ? View.GONE : View.VISIBLE
        liveRoomViewModelSeriesNameIsEmptystringViewGoneViewVISIBLE = ((liveRoomViewModelSeriesNameIsEmptystring) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // 0xe is 0x2 | 0x4 | 0x8: the detail changed, the model was replaced, or everything was
    // invalidated.
    if ((dirtyFlags & 0xeL) != 0) {



        if (liveRoomViewModel != null) {
          // read liveRoomViewModel.liveRoomDetail
          liveRoomViewModelLiveRoomDetail = liveRoomViewModel.liveRoomDetail;
        }
        // Slot 1 follows the current liveRoomDetail field in the same way slot 0 follows
        // seriesName.
        updateRegistration(1, liveRoomViewModelLiveRoomDetail);


        if (liveRoomViewModelLiveRoomDetail != null) {
          // read liveRoomViewModel.liveRoomDetail.get()
          liveRoomViewModelLiveRoomDetailGetValue = liveRoomViewModelLiveRoomDetail.get();
        }


        // With no detail value, name and start time both stay null and their text views are
        // cleared.
        if (liveRoomViewModelLiveRoomDetailGetValue != null) {
          // read liveRoomViewModel.liveRoomDetail.get().name
          liveRoomViewModelLiveRoomDetailName = liveRoomViewModelLiveRoomDetailGetValue.getName();
          // read liveRoomViewModel.liveRoomDetail.get().startTime
          liveRoomViewModelLiveRoomDetailStartTime = liveRoomViewModelLiveRoomDetailGetValue.getStartTime();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Example: a null or empty series name gives isEmpty true and View.GONE; any non-empty name
      // gives View.VISIBLE.
      this.seriesCourses.setVisibility(liveRoomViewModelSeriesNameIsEmptystringViewGoneViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesCourses, seriesCoursesResourcesGetStringSeriesNa);
    }
    // Uses the same mask as the detail read block, so these setters always see values computed in
    // this pass.
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveRoomViewModelLiveRoomDetailName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveRoomViewModelLiveRoomDetailStartTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): liveRoomViewModel.seriesName
      flag 1 (0x2L): liveRoomViewModel.liveRoomDetail
      flag 2 (0x4L): liveRoomViewModel
      flag 3 (0x8L): null (set by invalidateAll)
      flag 4 (0x10L): TextUtils.isEmpty(liveRoomViewModel.seriesName.get()) is false
      flag 5 (0x20L): TextUtils.isEmpty(liveRoomViewModel.seriesName.get()) is true
    flag mapping end*/
}
