/*
 * Binds the live room screen's views to a LiveRoomViewModel. It sets the room name, start time,
 * float button label and visibility, and the series line, shows or hides the gift views, and
 * enables the comment box with a matching hint. The model's seriesName and liveRoomDetail
 * ObservableFields are watched as local fields 0 and 1. A change to either field, a new model from
 * setLiveRoomViewModel, or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and redoes only the view groups
 * whose masks they hit, finishing with the ad stub's binding once that stub has been inflated.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityLiveRoomsBindingImpl extends ActivityLiveRoomsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have an id but no binding expression to their slot in the bindings
        // array. Slots 0 to 8 are filled by the views that executeBindings writes to, so id-only
        // views start at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewstub_root, 9);
        sViewsWithIds.put(R.id.app_video, 10);
        sViewsWithIds.put(R.id.player, 11);
        sViewsWithIds.put(R.id.danmakuView, 12);
        sViewsWithIds.put(R.id.app_video_introduce, 13);
        // Slot 14 is a ViewStub. The constructor wraps it in a ViewStubProxy so that its layout
        // can be inflated later and still be bound.
        sViewsWithIds.put(R.id.ad_center_root, 14);
        sViewsWithIds.put(R.id.iv_load, 15);
        sViewsWithIds.put(R.id.app_chat_container, 16);
        sViewsWithIds.put(R.id.app_gift_container, 17);
        sViewsWithIds.put(R.id.app_video_publish, 18);
        sViewsWithIds.put(R.id.ll_live_edit, 19);
        sViewsWithIds.put(R.id.send_comment, 20);
        sViewsWithIds.put(R.id.app_live_file_menu, 21);
        sViewsWithIds.put(R.id.app_tv_live_room_container, 22);
        sViewsWithIds.put(R.id.arrow, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These bound views have no id and are reached only through this class. mboundView1 shows the
     * room name, mboundView2 the start time, and mboundView8 the float button label.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityLiveRoomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array, one slot for each index from 0 to 23 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable fields that onFieldChange handles:
        // seriesName as 0 and liveRoomDetail as 1.
        super(bindingComponent, root, 2
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (com.torvevel.lib_video.player.VideoView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Links the proxy to this binding, so that a binding created when the stub inflates
        // belongs to this one; executeBindings runs it at the end of each pass.
        this.adCenterRoot.setContainingBinding(this);
        // These views carried binding tags in the inflated layout. Clearing them after mapping
        // leaves their tags free for other use.
        this.appLiveGiftEffect.setTag(null);
        this.appLiveGiftMenu.setTag(null);
        this.editLiveComment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.programFloat.setTag(null);
        this.seriesCourses.setTag(null);
        // Stores this binding on the root view, so that looking up the root's binding finds this
        // object.
        setRootTag(root);
        // Schedules a full first pass, so every view gets its value before the first frame draws.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit instead of ORing it. Bit 0x8 is in every mask (0xd, 0xe and
                // 0xf), so this one bit makes every group recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1L start value that the field
            // holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.liveRoomViewModel is accepted. An object of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows this layout has
        // no such variable.
        if (BR.liveRoomViewModel == variableId) {
            setLiveRoomViewModel((com.torvevel.app.ui.live.viewmodel.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLiveRoomViewModel(@Nullable com.torvevel.app.ui.live.viewmodel.LiveRoomViewModel LiveRoomViewModel) {
        this.mLiveRoomViewModel = LiveRoomViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model reruns both field groups. Their
            // updateRegistration calls then move the listeners from the old model's fields to the
            // new one's; a null model drops them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveRoomViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class request a rebind; any other slot or property id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveRoomViewModelSeriesName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveRoomViewModelLiveRoomDetail((androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveRoomViewModelSeriesName(androidx.databinding.ObservableField<java.lang.String> LiveRoomViewModelSeriesName, int fieldId) {
        // BR._all is the whole-value change ObservableField reports on set. Bit 0x1 is only in
        // mask 0xd, so only the series text and visibility rerun.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveRoomViewModelLiveRoomDetail(androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean> LiveRoomViewModelLiveRoomDetail, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so only the views driven by the room detail recompute:
        // name, start time, float button, gift views and the comment box.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The flags are copied and cleared in one locked step. A change that lands during the
            // pass then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.live.viewmodel.LiveRoomViewModel liveRoomViewModel = mLiveRoomViewModel;
        androidx.databinding.ObservableField<java.lang.String> liveRoomViewModelSeriesName1 = null;
        java.lang.String liveRoomViewModelSeriesName = null;
        boolean liveRoomViewModelSeriesNameEmpty = false;
        java.lang.String seriesCoursesAndroidStringCourseLiveSeriesName = null;
        int liveRoomViewModelSeriesNameVINVISIBLE = 0;
        androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean> liveRoomViewModelLiveRoomDetail = null;
        com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean liveRoomViewModelLiveRoomDetailGetValue = null;
        java.lang.String liveRoomViewModelLiveRoomDetailName = null;
        java.lang.String liveRoomViewModelLiveRoomDetailStartTime = null;
        java.lang.String liveRoomViewModelLiveRoomDetailFloatButtonName = null;
        java.lang.String liveRoomViewModelLiveRoomDetailFloatButtonNameAndroidStringEmpty = null;
        boolean liveRoomViewModelLiveRoomDetailFloatButtonNameEmpty = false;
        int liveRoomViewModelLiveRoomDetailFloatButtonNameVINVISIBLE = 0;
        java.lang.Integer liveRoomViewModelLiveRoomDetailIsOpenGift = null;
        boolean liveRoomViewModelLiveRoomDetailIsOpenGiftJavaLangObjectNull = false;
        boolean liveRoomDetailIsOpenGiftJavaLangObjectNullLiveRoomDetailIsOpenGift1LiveRoomDetailIsOpenGift1Zero = false;
        int liveRoomDetailIsOpenGiftViewVINVISIBLE = 0;
        boolean constantsControllerEditComment = false;
        java.lang.Integer liveRoomViewModelLiveRoomDetailIsOpenComment = null;
        boolean liveRoomViewModelLiveRoomDetailIsOpenCommentJavaLangObjectNull = false;
        boolean liveRoomDetailIsOpenComment0 = false;
        boolean liveCommentClosed = false;
        boolean editLiveCommentEnabled = false;
        java.lang.String editLiveCommentAndroidStringCanNotSaySomethingAndroidStringSaySomething = null;

        // Bit meanings: 0x1 is seriesName changed, 0x2 is liveRoomDetail changed, 0x4 is a new
        // model, and 0x8 is invalidateAll. Mask 0xd covers the series group and 0xe covers the
        // detail group.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                // With a null model, the field stays null. updateRegistration then removes any
                // listener in slot 0, and the series line hides as empty.
                if (liveRoomViewModel != null) {
                    // read liveRoomViewModel.seriesName
                    liveRoomViewModelSeriesName1 = liveRoomViewModel.seriesName;
                }
                updateRegistration(0, liveRoomViewModelSeriesName1);

                if (liveRoomViewModelSeriesName1 != null) {
                    // read liveRoomViewModel.seriesName.get()
                    liveRoomViewModelSeriesName = liveRoomViewModelSeriesName1.get();
                }

                // read @string/course_live_series_name + liveRoomViewModel.seriesName
                seriesCoursesAndroidStringCourseLiveSeriesName = seriesCourses.getResources().getString(R.string.course_live_series_name) + liveRoomViewModelSeriesName;
                // read TextUtils.isEmpty(liveRoomViewModel.seriesName)
                liveRoomViewModelSeriesNameEmpty = android.text.TextUtils.isEmpty(liveRoomViewModelSeriesName);
                // Records which branch was taken in the local copy only: 0x80000 for an empty
                // series name, 0x40000 otherwise.
                if((dirtyFlags & 0xdL) != 0) {
                    if(liveRoomViewModelSeriesNameEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read TextUtils.isEmpty(liveRoomViewModel.seriesName) ? View.GONE : View.VISIBLE
                liveRoomViewModelSeriesNameVINVISIBLE = ((liveRoomViewModelSeriesNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (liveRoomViewModel != null) {
                    // read liveRoomViewModel.liveRoomDetail
                    liveRoomViewModelLiveRoomDetail = liveRoomViewModel.liveRoomDetail;
                }
                // Starts or moves the listener in slot 1, so a later set on liveRoomDetail reaches
                // onChangeLiveRoomViewModelLiveRoomDetail.
                updateRegistration(1, liveRoomViewModelLiveRoomDetail);

                if (liveRoomViewModelLiveRoomDetail != null) {
                    // read liveRoomViewModel.liveRoomDetail.get()
                    liveRoomViewModelLiveRoomDetailGetValue = liveRoomViewModelLiveRoomDetail.get();
                }

                // A null detail leaves name, start time, float button name and isOpenGift all
                // null. The name and start time views get null text, the float button goes GONE,
                // and the gift views go GONE.
                if (liveRoomViewModelLiveRoomDetailGetValue != null) {
                    // read liveRoomViewModel.liveRoomDetail.get().name
                    liveRoomViewModelLiveRoomDetailName = liveRoomViewModelLiveRoomDetailGetValue.getName();
                    // read liveRoomViewModel.liveRoomDetail.get().floatButtonName
                    liveRoomViewModelLiveRoomDetailFloatButtonName = liveRoomViewModelLiveRoomDetailGetValue.getFloatButtonName();
                    // read liveRoomViewModel.liveRoomDetail.get().startTime
                    liveRoomViewModelLiveRoomDetailStartTime = liveRoomViewModelLiveRoomDetailGetValue.getStartTime();
                    // read liveRoomViewModel.liveRoomDetail.get().isOpenGift
                    liveRoomViewModelLiveRoomDetailIsOpenGift = liveRoomViewModelLiveRoomDetailGetValue.getIsOpenGift();
                }

                // read liveRoomViewModel.liveRoomDetail.get().floatButtonName + @string/empty
                liveRoomViewModelLiveRoomDetailFloatButtonNameAndroidStringEmpty = liveRoomViewModelLiveRoomDetailFloatButtonName + mboundView8.getResources().getString(R.string.empty);
                // read TextUtils.isEmpty(liveRoomViewModel.liveRoomDetail.get().floatButtonName)
                liveRoomViewModelLiveRoomDetailFloatButtonNameEmpty = android.text.TextUtils.isEmpty(liveRoomViewModelLiveRoomDetailFloatButtonName);
                // read (liveRoomViewModel.liveRoomDetail.get().isOpenGift != null)
                liveRoomViewModelLiveRoomDetailIsOpenGiftJavaLangObjectNull = (liveRoomViewModelLiveRoomDetailIsOpenGift) != (null);
                // 0x2000 marks an empty float button name and 0x1000 a non-empty one.
                if((dirtyFlags & 0xeL) != 0) {
                    if(liveRoomViewModelLiveRoomDetailFloatButtonNameEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x20 marks a non-null isOpenGift and 0x10 a null one. Only 0x20 lets the
                // unboxing step below compare the value with 1.
                if((dirtyFlags & 0xeL) != 0) {
                    if(liveRoomViewModelLiveRoomDetailIsOpenGiftJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read TextUtils.isEmpty(liveRoomViewModel.liveRoomDetail.get().floatButtonName) ? View.GONE : View.VISIBLE
                liveRoomViewModelLiveRoomDetailFloatButtonNameVINVISIBLE = ((liveRoomViewModelLiveRoomDetailFloatButtonNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Constants.controllerEditComment is a static read that is not observed. Changing it alone
        // starts no pass; its new value is seen only on the next pass that hits mask 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

                // read Constants.controllerEditComment
                constantsControllerEditComment = com.torvevel.app.utils.Constants.controllerEditComment;
            if((dirtyFlags & 0xeL) != 0) {
                // 0x800 is set when the edit-comment switch is on. Only then is isOpenComment
                // read; 0x400 means the switch is off.
                if(constantsControllerEditComment) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Reads liveRoomDetail again for the comment check and registers slot 1 again with the
        // same field.
        if ((dirtyFlags & 0x800L) != 0) {

                if (liveRoomViewModel != null) {
                    // read liveRoomViewModel.liveRoomDetail
                    liveRoomViewModelLiveRoomDetail = liveRoomViewModel.liveRoomDetail;
                }
                updateRegistration(1, liveRoomViewModelLiveRoomDetail);

                if (liveRoomViewModelLiveRoomDetail != null) {
                    // read liveRoomViewModel.liveRoomDetail.get()
                    liveRoomViewModelLiveRoomDetailGetValue = liveRoomViewModelLiveRoomDetail.get();
                }

                if (liveRoomViewModelLiveRoomDetailGetValue != null) {
                    // read liveRoomViewModel.liveRoomDetail.get().isOpenComment
                    liveRoomViewModelLiveRoomDetailIsOpenComment = liveRoomViewModelLiveRoomDetailGetValue.getIsOpenComment();
                }

                // read (liveRoomViewModel.liveRoomDetail.get().isOpenComment == null)
                liveRoomViewModelLiveRoomDetailIsOpenCommentJavaLangObjectNull = (liveRoomViewModelLiveRoomDetailIsOpenComment) == (null);
            // 0x200 marks a null isOpenComment and 0x100 a non-null one. Only 0x100 lets the
            // comparison with 0 run.
            if((dirtyFlags & 0x800L) != 0) {
                if(liveRoomViewModelLiveRoomDetailIsOpenCommentJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // safeUnbox turns a null Integer into 0. Here the value is already known to be non-null,
        // because 0x20 is set only for a non-null isOpenGift.
        if ((dirtyFlags & 0x20L) != 0) {

                // read liveRoomViewModel.liveRoomDetail.get().isOpenGift == 1
                liveRoomDetailIsOpenGiftJavaLangObjectNullLiveRoomDetailIsOpenGift1LiveRoomDetailIsOpenGift1Zero = androidx.databinding.ViewDataBinding.safeUnbox(liveRoomViewModelLiveRoomDetailIsOpenGift) == 1;
        }
        // Worked values: isOpenGift 1 gives true and the gift views are VISIBLE. isOpenGift 0
        // gives false, and null skips the comparison and gives false; both hide the gift views
        // with GONE.
        if ((dirtyFlags & 0xeL) != 0) {

                // read (liveRoomViewModel.liveRoomDetail.get().isOpenGift != null) ? (liveRoomViewModel.liveRoomDetail.get().isOpenGift == 1) : false
                liveRoomDetailIsOpenGiftJavaLangObjectNullLiveRoomDetailIsOpenGift1LiveRoomDetailIsOpenGift1Zero = ((liveRoomViewModelLiveRoomDetailIsOpenGiftJavaLangObjectNull) ? (liveRoomDetailIsOpenGiftJavaLangObjectNullLiveRoomDetailIsOpenGift1LiveRoomDetailIsOpenGift1Zero) : (false));
            // 0x8000 marks gifts shown and 0x4000 gifts hidden.
            if((dirtyFlags & 0xeL) != 0) {
                if(liveRoomDetailIsOpenGiftJavaLangObjectNullLiveRoomDetailIsOpenGift1LiveRoomDetailIsOpenGift1Zero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read gift open ? View.VISIBLE : View.GONE
                liveRoomDetailIsOpenGiftViewVINVISIBLE = ((liveRoomDetailIsOpenGiftJavaLangObjectNullLiveRoomDetailIsOpenGift1LiveRoomDetailIsOpenGift1Zero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read liveRoomViewModel.liveRoomDetail.get().isOpenComment == 0
                liveRoomDetailIsOpenComment0 = androidx.databinding.ViewDataBinding.safeUnbox(liveRoomViewModelLiveRoomDetailIsOpenComment) == 0;
        }
        // A missing isOpenComment counts as closed, the same as 0.
        if ((dirtyFlags & 0x800L) != 0) {

                // read (isOpenComment == null) ? true : (isOpenComment == 0)
                liveCommentClosed = ((liveRoomViewModelLiveRoomDetailIsOpenCommentJavaLangObjectNull) ? (true) : (liveRoomDetailIsOpenComment0));
        }
        // Worked values: with the switch on, isOpenComment 1 leaves the box enabled with the
        // say_something hint, while 0 or null disables it and shows can_not_say_something. With
        // the switch off, the box is always enabled.
        if ((dirtyFlags & 0xeL) != 0) {

                // commenting is closed only while Constants.controllerEditComment is set
                liveCommentClosed = ((constantsControllerEditComment) ? (liveCommentClosed) : (false));
            // 0x80 and 0x20000 mark a closed comment box; 0x40 and 0x10000 mark an open one.
            if((dirtyFlags & 0xeL) != 0) {
                if(liveCommentClosed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read closed ? @string/can_not_say_something : @string/say_something
                editLiveCommentAndroidStringCanNotSaySomethingAndroidStringSaySomething = editLiveComment.getResources().getString((liveCommentClosed) ? (R.string.can_not_say_something) : (R.string.say_something));
                // The EditText's enabled state is always the inverse of the closed flag, so the
                // hint and the enabled state cannot disagree.
                editLiveCommentEnabled = !liveCommentClosed;
        }

        if ((dirtyFlags & 0xeL) != 0) {

                // Both gift views share one visibility value, so they always show or hide
                // together.
                this.appLiveGiftEffect.setVisibility(liveRoomDetailIsOpenGiftViewVINVISIBLE);
                this.appLiveGiftMenu.setVisibility(liveRoomDetailIsOpenGiftViewVINVISIBLE);
                this.editLiveComment.setEnabled(editLiveCommentEnabled);
                this.editLiveComment.setHint(editLiveCommentAndroidStringCanNotSaySomethingAndroidStringSaySomething);
                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
                // which avoids needless relayouts on repeated passes.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, liveRoomViewModelLiveRoomDetailName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveRoomViewModelLiveRoomDetailStartTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, liveRoomViewModelLiveRoomDetailFloatButtonNameAndroidStringEmpty);
                this.programFloat.setVisibility(liveRoomViewModelLiveRoomDetailFloatButtonNameVINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesCourses, seriesCoursesAndroidStringCourseLiveSeriesName);
                this.seriesCourses.setVisibility(liveRoomViewModelSeriesNameVINVISIBLE);
        }
        // getBinding stays null until the ad stub is inflated. Once it exists, its pending
        // bindings run within this same pass.
        if (adCenterRoot.getBinding() != null) {
            executeBindingsOn(adCenterRoot.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
