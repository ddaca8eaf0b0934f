/*
 * Binds the live conference screen's views to a LiveConferenceViewModel, filling the title, date
 * text, viewer count and comment box state from the entity held in its liveDetail observable
 * field. Setting the view model, a change to liveDetail, or invalidateAll each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads the
 * model and writes the views. The comment box is locked only when the static switch
 * Constants.controllerEditComment is on and the entity's isOpenComment is missing or 0. Any
 * binding inflated from the adCenterRoot stub is refreshed at the end of each pass.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.ui.live.viewmodel.LiveConferenceViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.lib_video.player.VideoView;
import com.next.easynavigation.view.CustomViewPager;

public class ActivityLiveConferenceBindingImpl extends ActivityLiveConferenceBinding  {

    /**
     * There are no included layouts, so mapBindings finds views only by id or by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 20-entry bindings array; slots 0 to 4 are absent
     * because those views are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.video_container_other, 6);
        sViewsWithIds.put(R.id.player, 7);
        sViewsWithIds.put(R.id.coordintor_layout, 8);
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.collapsing_toobar, 10);
        sViewsWithIds.put(R.id.rl_topLayout, 11);
        sViewsWithIds.put(R.id.video_container_pic, 12);
        sViewsWithIds.put(R.id.introduce, 13);
        sViewsWithIds.put(R.id.ad_center_root, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
        sViewsWithIds.put(R.id.app_video_publish, 17);
        sViewsWithIds.put(R.id.ll_live_edit, 18);
        sViewsWithIds.put(R.id.send_comment, 19);
    }
    /**
     * Root layout at slot 0, kept here because the base class has no field for it.
     */
    private final RelativeLayout mboundView0;
    /**
     * Date text at slot 2, bound from dateInfo; the base class has no field for it, so only this
     * class holds it.
     */
    private final TextView mboundView2;

    public ActivityLiveConferenceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the size of the bindings array and must exceed the highest slot used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLiveConferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, with slot 0 being liveDetail; the views must
        // follow the base constructor's parameter order exactly, since each is cast from a fixed
        // slot.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[14])
            , (AppBarLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (CollapsingToolbarLayout) bindings[10]
            , (CoordinatorLayout) bindings[8]
            , (EditText) bindings[4]
            , (TabLayout) bindings[15]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[3]
            , (VideoView) bindings[7]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (CustomViewPager) bindings[16]
            );
        // Links the stub so a binding inflated from it belongs to this one and is refreshed by
        // executeBindings.
        this.adCenterRoot.setContainingBinding(this);
        // Clears the binding tags that mapBindings used to find the tag-bound views, so they are
        // not taken for binding roots later.
        this.editLiveComment.setTag(null);
        this.lookNum.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Forces a first full pass so every bound view gets a value even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit inside the 0x7 mask, so the next pass recomputes
            // every value; assigning it also replaces the all-ones starting value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and field listener use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.liveConferenceViewModel must match the id passed to notifyPropertyChanged in the setter. Any other id returns
        // false.
        if (BR.liveConferenceViewModel == variableId) {
            setLiveConferenceViewModel((LiveConferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveConferenceViewModel(LiveConferenceViewModel LiveConferenceViewModel) {
        // The field is set outside the lock; the 0x2 bit then tells executeBindings that the model
        // itself changed.
        this.mLiveConferenceViewModel = LiveConferenceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveConferenceViewModel);
        // Schedules executeBindings instead of running it now, so several changes before the
        // rebind runs give one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is liveDetail, registered in executeBindings through
                // updateRegistration(0, ...).
                return onChangeLiveConferenceViewModelLiveDetail((ObservableField<LiveRaceRoomEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, the only id that sets bit 0x1. Any other id returns
     * false and causes no rebind.
     */
    private boolean onChangeLiveConferenceViewModelLiveDetail(ObservableField<LiveRaceRoomEntity> LiveConferenceViewModelLiveDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass marks
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String liveDetailActualNumber = null;
        String liveDetailName = null;
        String dateInfoResult = null;
        boolean controllerEditComment = false;
        ObservableField<LiveRaceRoomEntity> liveDetail = null;
        LiveConferenceViewModel liveConferenceViewModel = mLiveConferenceViewModel;
        boolean liveDetailActualNumberEmpty = false;
        LiveRaceRoomEntity liveDetailGet = null;
        Integer liveDetailGetIsOpenComment = null;
        boolean liveDetailGetIsOpenCommentNull = false;
        boolean liveDetailGetIsOpenCommentZero = false;
        boolean commentClosed = false;
        boolean editLiveCommentEnabled = false;
        String editLiveCommentHint = null;
        String liveDetailActualNumberFormatNumZero = null;
        String liveDetailActualNumberFormatNum = null;

        // Any of the three source bits (0x1 field changed, 0x2 new model, 0x4 full invalidate)
        // means every bound value must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            // The switch is a plain static field that is read on each pass but not observed, so a
            // change to it shows only when another bit triggers a pass.
            controllerEditComment = Constants.controllerEditComment;
            if((dirtyFlags & 0x7L) != 0) {
                if(controllerEditComment) {
                    // 0x10 marks the switch as on and enables the isOpenComment read below; 0x8
                    // marks it as off.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (liveConferenceViewModel != null) {
                // read liveConferenceViewModel.liveDetail
                liveDetail = liveConferenceViewModel.liveDetail;
            }
            // Registers liveDetail as observed slot 0 so a later set on it reaches onFieldChange;
            // with a null model, null is passed and nothing stays observed.
            updateRegistration(0, liveDetail);

            if (liveDetail != null) {
                // read liveConferenceViewModel.liveDetail.get()
                liveDetailGet = liveDetail.get();
            }

            if (liveDetailGet != null) {
                // read liveConferenceViewModel.liveDetail.get().dateInfo
                dateInfoResult = liveDetailGet.getDateInfo();
                // read liveConferenceViewModel.liveDetail.get().actualNumber
                liveDetailActualNumber = liveDetailGet.getActualNumber();
                // read liveConferenceViewModel.liveDetail.get().name
                liveDetailName = liveDetailGet.getName();
            }

            // read TextUtils.isEmpty(liveConferenceViewModel.liveDetail.get().actualNumber)
            liveDetailActualNumberEmpty = TextUtils.isEmpty(liveDetailActualNumber);
            // isEmpty is true for null too, so a missing model or entity also takes the 0x400 path
            // and shows zero, while 0x200 means a real count needs formatting.
            if((dirtyFlags & 0x7L) != 0) {
                if(liveDetailActualNumberEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // Runs only for a non-empty count, so formatNum never receives null or an empty string.
        if ((dirtyFlags & 0x200L) != 0) {
            // read DigitalUtils.formatNum(liveConferenceViewModel.liveDetail.get().actualNumber, false)
            liveDetailActualNumberFormatNum = DigitalUtils.formatNum(liveDetailActualNumber, false);
        }

        // isOpenComment is read only while the switch is on; liveDetail is fetched and registered
        // again here, giving the same field as above.
        if ((dirtyFlags & 0x10L) != 0) {
            if (liveConferenceViewModel != null) {
                // read liveConferenceViewModel.liveDetail
                liveDetail = liveConferenceViewModel.liveDetail;
            }
            updateRegistration(0, liveDetail);

            if (liveDetail != null) {
                // read liveConferenceViewModel.liveDetail.get()
                liveDetailGet = liveDetail.get();
            }

            if (liveDetailGet != null) {
                // read liveConferenceViewModel.liveDetail.get().isOpenComment
                liveDetailGetIsOpenComment = liveDetailGet.getIsOpenComment();
            }

            // read (liveConferenceViewModel.liveDetail.get().isOpenComment) == (null)
            liveDetailGetIsOpenCommentNull = (liveDetailGetIsOpenComment) == (null);
            if((dirtyFlags & 0x10L) != 0) {
                // 0x100 marks isOpenComment as null; 0x80 marks it as present and in need of the
                // unbox below.
                if(liveDetailGetIsOpenCommentNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // an empty viewer count is shown as the zero string
            liveDetailActualNumberFormatNumZero = ((liveDetailActualNumberEmpty) ? (lookNum.getResources().getString(R.string.zero)) : (liveDetailActualNumberFormatNum));
        }

        // Runs only for a non-null value; 0 gives true and any other value, such as 1, gives
        // false.
        if ((dirtyFlags & 0x80L) != 0) {
            // read ViewDataBinding.safeUnbox(liveConferenceViewModel.liveDetail.get().isOpenComment) == 0
            liveDetailGetIsOpenCommentZero = ViewDataBinding.safeUnbox(liveDetailGetIsOpenComment) == 0;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // comments count as closed when isOpenComment is missing or 0
            commentClosed = liveDetailGetIsOpenCommentNull ? true : liveDetailGetIsOpenCommentZero;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // With the switch off the box always stays open whatever isOpenComment holds. Example:
            // with the switch on, isOpenComment 1 leaves it open, while null or 0 closes it.
            if(!controllerEditComment) {
                commentClosed = false;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(commentClosed) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
            }
            // A closed box is disabled with the can_not_say_something hint; an open box is enabled
            // with the say_something hint.
            editLiveCommentEnabled = !commentClosed;
            editLiveCommentHint = ((commentClosed) ? (editLiveComment.getResources().getString(R.string.can_not_say_something)) : editLiveComment.getResources().getString(R.string.say_something));
        }

        // Views are written only when a source bit was set; a pass without one leaves them
        // unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            this.editLiveComment.setEnabled(editLiveCommentEnabled);
            this.editLiveComment.setHint(editLiveCommentHint);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind with the same values does not disturb the view.
            TextViewBindingAdapter.setText(this.lookNum, liveDetailActualNumberFormatNumZero);
            TextViewBindingAdapter.setText(this.mboundView2, dateInfoResult);
            TextViewBindingAdapter.setText(this.textTitle, liveDetailName);
        }
        // The stub's binding exists only after the stub is inflated; until then there is nothing
        // to refresh.
        if (this.adCenterRoot.getBinding() != null) {
            executeBindingsOn(this.adCenterRoot.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
