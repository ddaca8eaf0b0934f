/*
 * Binds the offline race screen to a LiveRaceOfflineViewModel, and the only thing it drives is the
 * comment box's enabled state and hint. Setting the model, a change to its raceDetail field, or
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, decides whether comments are closed and writes the box. raceDetail is read and
 * registered only in passes where the static switch Constants.controllerEditComment is on, because
 * otherwise the result does not depend on it. Any binding inflated from the adCenterRoot stub is
 * refreshed at the end of each pass.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.entity.LiveRaceRoomEntity;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.weight.CustomViewPager;

public class ActivityLiveRaceOfflineBindingImpl extends ActivityLiveRaceOfflineBinding  {

    /**
     * There are no included layouts, so mapBindings finds views only by id or by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots in the bindings array; slot 1, the comment box, is absent because it is
     * found by its binding tag, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.coordintor_layout, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.collapsing_toobar, 5);
        sViewsWithIds.put(R.id.rl_topLayout, 6);
        sViewsWithIds.put(R.id.video_container_pic, 7);
        sViewsWithIds.put(R.id.top_container, 8);
        sViewsWithIds.put(R.id.ad_center_root, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.new_tips, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.app_video_publish, 13);
        sViewsWithIds.put(R.id.ll_live_edit, 14);
        sViewsWithIds.put(R.id.edit_logo, 15);
        sViewsWithIds.put(R.id.send_comment, 16);
        sViewsWithIds.put(R.id.num_container, 17);
        sViewsWithIds.put(R.id.num, 18);
        sViewsWithIds.put(R.id.go_top, 19);
    }
    /**
     * Root layout at slot 0, kept here because the base class has no field for it.
     */
    private final RelativeLayout mboundView0;

    public ActivityLiveRaceOfflineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the size of the bindings array, one more than the highest slot used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRaceOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, with slot 0 being raceDetail; the views must
        // follow the base constructor's parameter order, since each is cast from a fixed slot.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[9])
            , (AppBarLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (CollapsingToolbarLayout) bindings[5]
            , (CoordinatorLayout) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[15]
            , (TextView) bindings[19]
            , (TabLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (CustomViewPager) bindings[12]
            );
        // Links the stub so a binding inflated from it belongs to this one and is refreshed by
        // executeBindings.
        this.adCenterRoot.setContainingBinding(this);
        // Clears the binding tag that mapBindings used to find the comment box.
        this.editLiveComment.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the comment box gets its state even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit inside the 0x7 mask; assigning it also replaces the
            // all-ones starting value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and field listener use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.liveRaceOfflineViewModel must match the id passed to notifyPropertyChanged in the setter. Any other id returns
        // false.
        if (BR.liveRaceOfflineViewModel == variableId) {
            setLiveRaceOfflineViewModel((LiveRaceOfflineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveRaceOfflineViewModel(LiveRaceOfflineViewModel LiveRaceOfflineViewModel) {
        // The field is set outside the lock; the 0x2 bit then tells executeBindings that the model
        // itself changed.
        this.mLiveRaceOfflineViewModel = LiveRaceOfflineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveRaceOfflineViewModel);
        // Schedules executeBindings instead of running it now, so several changes before the
        // rebind runs give one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is raceDetail, registered in executeBindings through
                // updateRegistration(0, ...).
                return onChangeLiveRaceOfflineViewModelRaceDetail((ObservableField<LiveRaceRoomEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, the only id that sets bit 0x1. Other ids cause no
     * rebind.
     */
    private boolean onChangeLiveRaceOfflineViewModelRaceDetail(ObservableField<LiveRaceRoomEntity> LiveRaceOfflineViewModelRaceDetail, int fieldId) {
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
        LiveRaceOfflineViewModel liveRaceOfflineViewModel = mLiveRaceOfflineViewModel;
        Integer raceDetailGetIsOpenComment = null;
        boolean raceDetailGetIsOpenCommentNull = false;
        boolean raceDetailGetIsOpenCommentZero = false;
        ObservableField<LiveRaceRoomEntity> raceDetail = null;
        boolean commentClosed = false;
        boolean editLiveCommentEnabled = false;
        boolean controllerEditComment = false;
        LiveRaceRoomEntity raceDetailGet = null;
        String editLiveCommentHint = null;

        // Any of the three source bits (0x1 field changed, 0x2 new model, 0x4 full invalidate)
        // means the comment box state must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            // The switch is a static field that is read on each pass but not observed, so a change
            // to it shows only when another bit triggers a pass.
            controllerEditComment = Constants.controllerEditComment;
            if((dirtyFlags & 0x7L) != 0) {
                if(controllerEditComment) {
                    // 0x40 marks the switch as on and enables the raceDetail read below; 0x20
                    // marks it as off.
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // With the switch off this block is skipped, so this pass neither fetches nor registers
        // raceDetail.
        if ((dirtyFlags & 0x40L) != 0) {
            if (liveRaceOfflineViewModel != null) {
                // read liveRaceOfflineViewModel.raceDetail
                raceDetail = liveRaceOfflineViewModel.raceDetail;
            }
            // Registers raceDetail as observed slot 0 so a later set on it reaches onFieldChange;
            // with a null model, null is passed and nothing stays observed.
            updateRegistration(0, raceDetail);

            if (raceDetail != null) {
                // read liveRaceOfflineViewModel.raceDetail.get()
                raceDetailGet = raceDetail.get();
            }

            if (raceDetailGet != null) {
                // read liveRaceOfflineViewModel.raceDetail.get().isOpenComment
                raceDetailGetIsOpenComment = raceDetailGet.getIsOpenComment();
            }

            // read (liveRaceOfflineViewModel.raceDetail.get().isOpenComment) == (null)
            raceDetailGetIsOpenCommentNull = (raceDetailGetIsOpenComment) == (null);
            if((dirtyFlags & 0x40L) != 0) {
                // 0x100 marks isOpenComment as null; 0x80 marks it as present and in need of the
                // unbox below.
                if(raceDetailGetIsOpenCommentNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // Runs only for a non-null value; 0 gives true and any other value, such as 1, gives
        // false.
        if ((dirtyFlags & 0x80L) != 0) {
            // read ViewDataBinding.safeUnbox(liveRaceOfflineViewModel.raceDetail.get().isOpenComment) == 0
            raceDetailGetIsOpenCommentZero = ViewDataBinding.safeUnbox(raceDetailGetIsOpenComment) == 0;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // comments count as closed when isOpenComment is missing or 0
            commentClosed = raceDetailGetIsOpenCommentNull ? true : raceDetailGetIsOpenCommentZero;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // With the switch off the box always stays open, even if raceDetail says comments are
            // closed.
            if(!controllerEditComment) {
                commentClosed = false;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(commentClosed) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }
            // A closed box is disabled with the can_not_say_something hint; an open box is enabled
            // with the say_something hint.
            editLiveCommentEnabled = !commentClosed;
            editLiveCommentHint = ((commentClosed) ? (editLiveComment.getResources().getString(R.string.can_not_say_something)) : editLiveComment.getResources().getString(R.string.say_something));
        }

        // The box is written only when a source bit was set; a pass without one leaves it
        // unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            this.editLiveComment.setEnabled(editLiveCommentEnabled);
            this.editLiveComment.setHint(editLiveCommentHint);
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
