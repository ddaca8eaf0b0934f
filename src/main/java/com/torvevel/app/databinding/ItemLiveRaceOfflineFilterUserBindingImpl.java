/*
 * Keeps the views of one filter-user item in step with a LiveRaceOfflineUserItemViewModel. Setting
 * the view model, or calling set() on its observableField (watched through slot 0), ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then snapshots and clears those flags and
 * recomputes only what the set bits cover. Bit 0x1 means the field's value was replaced, 0x4 the
 * view model itself and 0x8 a full refresh: mask 0xd drives everything read from the entity, and
 * mask 0xc drives the upload and delete click commands. Whether the entity's path equals the add
 * string decides between an upload button and the picked image with its border and delete button.
 */
package com.torvevel.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemLiveRaceOfflineFilterUserBindingImpl extends ItemLiveRaceOfflineFilterUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only for the add item. Clicking it runs the upload command, and its image is the
     * ic_filter_upload_logo placeholder passed with a null url on full refresh.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the image at the entity's path and also runs upload when clicked; it is hidden for the
     * add item.
     */
    @NonNull
    private final com.torvevel.app.weight.RoundImageView mboundView2;
    /**
     * Border view, hidden for the add item. Its background switches between the two stroke
     * drawables according to the check flag.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Hidden for the add item; clicking it runs the delete command.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Visible only while the entity's check flag is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemLiveRaceOfflineFilterUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array by each view's binding tag, and the
        // private constructor then casts slot n to mboundViewN.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveRaceOfflineFilterUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's binding tag is cleared once its reference is held. setRootTag then stores
        // this binding on the root instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torvevel.app.weight.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x8 alone falls in both
                // masks 0xd and 0xc and is the only bit that sets the upload icon, so this one bit
                // forces every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the 0x8 left by the constructor until
            // the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout declares, so a caller that sets
        // variables by id learns whether this layout took the value.
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.liveRaceOfflineUserItemViewModel == variableId) {
            setLiveRaceOfflineUserItemViewModel((com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        // Only stores the listener. Unlike the view model setter, it sets no dirty bit and
        // requests no rebind.
        this.mOnItemListener = OnItemListener;
    }
    public void setLiveRaceOfflineUserItemViewModel(@Nullable com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineUserItemViewModel LiveRaceOfflineUserItemViewModel) {
        this.mLiveRaceOfflineUserItemViewModel = LiveRaceOfflineUserItemViewModel;
        synchronized(this) {
            // 0x4 falls in both masks, so the next pass re-reads the entity and fetches upload and
            // delete again. requestRebind schedules executeBindings rather than running it now.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveRaceOfflineUserItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, namely the observableField passed to
        // updateRegistration(0, ...). Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveRaceOfflineUserItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CustomFeedbackEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveRaceOfflineUserItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CustomFeedbackEntity> LiveRaceOfflineUserItemViewModelObservableField, int fieldId) {
        // BR._all means the whole field was replaced via set(). 0x1 is in 0xd but not 0xc, so
        // the click commands stay as they were.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another rebind instead of being wiped. The
            // branch bits ORed in below live only in this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineUserItemViewModel LiveRaceOfflineUserItemViewModel = mLiveRaceOfflineUserItemViewModel;
        java.lang.String LiveRaceOfflineUserItemViewModelObservableFieldPath = null;
        com.torvevel.app.ui.mine.entry.CustomFeedbackEntity LiveRaceOfflineUserItemViewModelObservableFieldGet = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CustomFeedbackEntity> LiveRaceOfflineUserItemViewModelObservableField = null;
        boolean LiveRaceOfflineUserItemViewModelObservableFieldGetCheck = false;
        int LiveRaceOfflineUserItemViewModelObservableFieldGetCheckViewVISIBLEViewGONE = 0;
        boolean pathEqualsAddMboundView1 = false;
        boolean pathEqualsAddMboundView2 = false;
        boolean pathEqualsAddMboundView3 = false;
        boolean pathEqualsAddMboundView4 = false;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        BindingCommand LiveRaceOfflineUserItemViewModelUpload = null;
        BindingCommand LiveRaceOfflineUserItemViewModelDelete = null;
        boolean LiveRaceOfflineUserItemViewModelObservableFieldGetCheckNot = false;
        boolean pathEqualsAddOrNotCheck = false;
        Drawable mboundView3AndroidDrawableShapeViewStroke28585858AndroidDrawableShapeViewStroke28E0FB10 = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (LiveRaceOfflineUserItemViewModel != null) {
                    // read LiveRaceOfflineUserItemViewModel.observableField
                    LiveRaceOfflineUserItemViewModelObservableField = LiveRaceOfflineUserItemViewModel.observableField;
                }
                // Registering slot 0 on every pass moves the listener to the current view model's
                // field, and a null field drops it. As a result, replacing the view model stops
                // updates from the old field.
                updateRegistration(0, LiveRaceOfflineUserItemViewModelObservableField);
                if (LiveRaceOfflineUserItemViewModelObservableField != null) {
                    // read LiveRaceOfflineUserItemViewModel.observableField.get()
                    LiveRaceOfflineUserItemViewModelObservableFieldGet = LiveRaceOfflineUserItemViewModelObservableField.get();
                }


                // With no view model, no field or a null value, check stays false and path stays
                // null. In that case mboundView1 and mboundView5 end up GONE, mboundView2 to
                // mboundView4 end up VISIBLE, and the border takes the shape_view_stroke_28_585858
                // drawable.
                if (LiveRaceOfflineUserItemViewModelObservableFieldGet != null) {
                    // read LiveRaceOfflineUserItemViewModel.observableField.get().check
                    LiveRaceOfflineUserItemViewModelObservableFieldGetCheck = LiveRaceOfflineUserItemViewModelObservableFieldGet.isCheck();
                    // read LiveRaceOfflineUserItemViewModel.observableField.get().path
                    LiveRaceOfflineUserItemViewModelObservableFieldPath = LiveRaceOfflineUserItemViewModelObservableFieldGet.getPath();
                }
            // These branch bits only record which side of a condition was taken; of them, only
            // 0x4000 is tested later in this pass.
            if ((dirtyFlags & 0xdL) != 0) {
                if (LiveRaceOfflineUserItemViewModelObservableFieldGetCheck) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read LiveRaceOfflineUserItemViewModel.observableField.get().check ? View.VISIBLE : View.GONE
            LiveRaceOfflineUserItemViewModelObservableFieldGetCheckViewVISIBLEViewGONE = ((LiveRaceOfflineUserItemViewModelObservableFieldGetCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Worked case: a path equal to @string/add with check false gives mboundView1 VISIBLE
            // and mboundView2 to mboundView5 GONE. Any other path with check true gives
            // mboundView1 GONE and the image, border, delete and tick views VISIBLE.
            if (LiveRaceOfflineUserItemViewModelObservableFieldPath != null) {
                // read path.equals(@string/add), resolved through each view's resources
                pathEqualsAddMboundView3 = LiveRaceOfflineUserItemViewModelObservableFieldPath.equals(mboundView3.getResources().getString(R.string.add));
                pathEqualsAddMboundView4 = LiveRaceOfflineUserItemViewModelObservableFieldPath.equals(mboundView4.getResources().getString(R.string.add));
                pathEqualsAddMboundView1 = LiveRaceOfflineUserItemViewModelObservableFieldPath.equals(mboundView1.getResources().getString(R.string.add));
                pathEqualsAddMboundView2 = LiveRaceOfflineUserItemViewModelObservableFieldPath.equals(mboundView2.getResources().getString(R.string.add));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (pathEqualsAddMboundView3) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (pathEqualsAddMboundView4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (pathEqualsAddMboundView1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (pathEqualsAddMboundView2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read path.equals(@string/add) ? View.GONE : View.VISIBLE
            mboundView3Visibility = ((pathEqualsAddMboundView3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read path.equals(@string/add) ? View.GONE : View.VISIBLE
            mboundView4Visibility = ((pathEqualsAddMboundView4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read path.equals(@string/add) ? View.VISIBLE : View.GONE
            mboundView1Visibility = ((pathEqualsAddMboundView1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read path.equals(@string/add) ? View.GONE : View.VISIBLE
            mboundView2Visibility = ((pathEqualsAddMboundView2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // upload and delete are read only under 0xc. On a pass caused only by 0x1 they stay
            // null, but the command binding below is skipped too, so the commands bound earlier
            // remain.
            if ((dirtyFlags & 0xcL) != 0 && LiveRaceOfflineUserItemViewModel != null) {
                // read LiveRaceOfflineUserItemViewModel.upload
                LiveRaceOfflineUserItemViewModelUpload = LiveRaceOfflineUserItemViewModel.upload;
                // read LiveRaceOfflineUserItemViewModel.delete
                LiveRaceOfflineUserItemViewModelDelete = LiveRaceOfflineUserItemViewModel.delete;
            }
        }

        // 0x4000 is set only when the path is not the add string, so the negated check is computed
        // only then. For the add item, pathEqualsAddOrNotCheck is true regardless of this value.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read !LiveRaceOfflineUserItemViewModel.observableField.get().check
                LiveRaceOfflineUserItemViewModelObservableFieldGetCheckNot = !LiveRaceOfflineUserItemViewModelObservableFieldGetCheck;
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // grey border for the add item or an unchecked item, highlighted border otherwise
                pathEqualsAddOrNotCheck = ((pathEqualsAddMboundView3) ? (true) : (LiveRaceOfflineUserItemViewModelObservableFieldGetCheckNot));
            if ((dirtyFlags & 0xdL) != 0) {
                if (pathEqualsAddOrNotCheck) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Both drawables resolve through mboundView3's resources on every entity pass, even
            // when the add item keeps that view GONE.
            mboundView3AndroidDrawableShapeViewStroke28585858AndroidDrawableShapeViewStroke28E0FB10 = pathEqualsAddOrNotCheck ? getDrawableFromResource(mboundView3, R.drawable.shape_view_stroke_28_585858) : getDrawableFromResource(mboundView3, R.drawable.shape_view_stroke_28_e0fb10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
                // The path goes to the image adapter with 0 as the placeholder argument, on every
                // pass where the entity may have changed.
                ViewAdapter.setImageUri(this.mboundView2, LiveRaceOfflineUserItemViewModelObservableFieldPath, 0);
            this.mboundView3.setVisibility(mboundView3Visibility);
                ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableShapeViewStroke28585858AndroidDrawableShapeViewStroke28E0FB10);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(LiveRaceOfflineUserItemViewModelObservableFieldGetCheckViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under 0x8, so the upload icon is set at creation and after invalidateAll,
            // not on later data changes.
            ViewAdapter.setImageUriCenter(this.mboundView1, (String)null, R.mipmap.ic_filter_upload_logo);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The upload button and the picked image both fire the upload command. When the view
            // model is null, null commands are passed to the adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, LiveRaceOfflineUserItemViewModelUpload, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, LiveRaceOfflineUserItemViewModelUpload, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, LiveRaceOfflineUserItemViewModelDelete, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
