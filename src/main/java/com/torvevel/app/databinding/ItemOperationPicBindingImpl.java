/*
 * Binds one photo row from an OperationPicItemViewModel whose observableField holds a
 * MyPhotoEntity: a RoundImageView, a check ImageView, a TextView and a RelativeLayout root.
 * Setters and field-change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the entity, and updates
 * only the views whose inputs are marked dirty. Bit 0x1 is the observed field, 0x2 the item
 * listener, 0x4 the view model and 0x8 a full refresh. A click on the root goes through the
 * callback with id 1 to _internalCallbackOnClick, which hands the current entity to the
 * OnItemListener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Implements the callback Listener interface so that the one OnClickListener built in the
 * constructor can route root clicks back into this instance.
 */
public class ItemOperationPicBindingImpl extends ItemOperationPicBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * resolves only the four tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Text view at bindings index 3; it shows the entity's offlineRaceName.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // callback impls
    private final android.view.View.OnClickListener mCallback82;

    /**
     * mapBindings walks the root and fills an array of 4 views indexed by their layout tags; the
     * private constructor then reads them by position.
     */
    public ItemOperationPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOperationPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may register, matching the single
        // slot 0 used for observableField in executeBindings.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Mapping is done, so each bound view's tag is reset to null; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.livePic.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 and schedules the first executeBindings,
        // which binds every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so bits already pending are replaced. 0x8 lies inside each of the
     * masks 0xd, 0xc and 0x8 tested in executeBindings, so a full pass binds all views, including
     * the root click listener and the livePic image.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one set by a setter before the next
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id; an unknown id returns false and changes nothing. The casts are
     * unchecked, so a value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.operationPicItemViewModel == variableId) {
            setOperationPicItemViewModel((com.torvevel.app.ui.mine.itemmodel.OperationPicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which none of the masks in executeBindings tests, so a new listener changes
     * no view; the listener is only read at click time.
     */
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which lies in both 0xd and 0xc. The next pass therefore re-reads and
     * re-registers observableField and rebinds the text, the icon, the visibility and the check
     * command.
     */
    @Override
    public void setOperationPicItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.OperationPicItemViewModel OperationPicItemViewModel) {
        this.mOperationPicItemViewModel = OperationPicItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.operationPicItemViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot filled by updateRegistration(0, ...) in executeBindings; any
     * other id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOperationPicItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MyPhotoEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind for the bit set here.
     */
    private boolean onChangeOperationPicItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MyPhotoEntity> OperationPicItemViewModelObservableField, int fieldId) {
        // BR._all means the whole ObservableField value changed. Other property ids cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies in mask 0xd but not in 0xc, so only the entity-derived views
                    // refresh and the check command is left as it was.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during the pass set fresh
     * bits and trigger another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model, its field or the entity is null, these defaults stand: the name stays
        // null, the icon falls to ic_course_uncheck, and the check view becomes GONE because the
        // combined condition stays false.
        boolean operationPicItemViewModelObservableFieldGetDownLoadEdit = false;
        boolean operationPicItemViewModelObservableFieldGetDownLoadCheck = false;
        boolean operationPicItemViewModelObservableFieldGetDownLoading = false;
        boolean operationPicItemViewModelObservableFieldGetDownLoadingNot = false;
        boolean operationPicItemViewModelObservableFieldGetDownLoadEditNotDownLoading = false;
        int operationPicItemViewModelObservableFieldGetDownLoadCheckIcon = 0;
        int operationPicItemViewModelObservableFieldGetDownLoadEditVisibility = 0;
        com.torvevel.app.ui.mine.entry.MyPhotoEntity operationPicItemViewModelObservableFieldGet = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MyPhotoEntity> operationPicItemViewModelObservableField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand operationPicItemViewModelCheck = null;
        com.torvevel.app.ui.mine.itemmodel.OperationPicItemViewModel operationPicItemViewModel = mOperationPicItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        java.lang.String operationPicItemViewModelObservableFieldGetOfflineRaceName = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the observed field, the view model or a full refresh.
        // Example: after only setOperationPicItemViewModel the flags are 0x4, and 0x4 & 0xd = 0x4,
        // so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc is 0x4 | 0x8. The check command depends only on the view model, so a change
            // inside the observable field (0x1) skips re-reading it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (operationPicItemViewModel != null) {
                    // read operationPicItemViewModel.check
                    operationPicItemViewModelCheck = operationPicItemViewModel.check;
                }
            }

            if (operationPicItemViewModel != null) {
                // read operationPicItemViewModel.observableField
                operationPicItemViewModelObservableField = operationPicItemViewModel.observableField;
            }
            // Moves slot 0 to the current field so its later set() calls reach onFieldChange; a
            // null field clears the slot, and an earlier field stops notifying this binding.
            updateRegistration(0, operationPicItemViewModelObservableField);

            if (operationPicItemViewModelObservableField != null) {
                // read operationPicItemViewModel.observableField.get()
                operationPicItemViewModelObservableFieldGet = operationPicItemViewModelObservableField.get();
            }

                // With a null entity, downLoadCheck and downLoadEdit stay false and the race name
                // stays null.
                if(operationPicItemViewModelObservableFieldGet != null) {
                    // read operationPicItemViewModel.observableField.get().downLoadCheck
                    operationPicItemViewModelObservableFieldGetDownLoadCheck = operationPicItemViewModelObservableFieldGet.isDownLoadCheck();
                    // read operationPicItemViewModel.observableField.get().downLoadEdit
                    operationPicItemViewModelObservableFieldGetDownLoadEdit = operationPicItemViewModelObservableFieldGet.isDownLoadEdit();
                    // read operationPicItemViewModel.observableField.get().offlineRaceName
                    operationPicItemViewModelObservableFieldGetOfflineRaceName = operationPicItemViewModelObservableFieldGet.getOfflineRaceName();
                }
            // The branch taken is recorded in bits 0x80/0x40 and 0x20/0x10; of these, only 0x20 is
            // tested later, to decide whether downLoading must be read.
            if((dirtyFlags & 0xdL) != 0) {
                if(operationPicItemViewModelObservableFieldGetDownLoadCheck) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(operationPicItemViewModelObservableFieldGetDownLoadEdit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: downLoadCheck true gives ic_course_check; false, or a null entity, gives
            // ic_course_uncheck.
            operationPicItemViewModelObservableFieldGetDownLoadCheckIcon = ((operationPicItemViewModelObservableFieldGetDownLoadCheck) ? (R.mipmap.ic_course_check) : (R.mipmap.ic_course_uncheck));
        }

        // downLoading is read only when bit 0x20 was set, that is in edit mode. Otherwise
        // DownLoadingNot stays false, and the conditional below returns false without using it.
        if ((dirtyFlags & 0x20L) != 0) {
            if (operationPicItemViewModelObservableFieldGet != null) {
                // read operationPicItemViewModel.observableField.get().downLoading
                operationPicItemViewModelObservableFieldGetDownLoading = operationPicItemViewModelObservableFieldGet.isDownLoading();
            }
            operationPicItemViewModelObservableFieldGetDownLoadingNot = !operationPicItemViewModelObservableFieldGetDownLoading;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // the check icon is shown only in edit mode while nothing is downloading
            operationPicItemViewModelObservableFieldGetDownLoadEditNotDownLoading = ((operationPicItemViewModelObservableFieldGetDownLoadEdit) ? (operationPicItemViewModelObservableFieldGetDownLoadingNot) : (false));
            if((dirtyFlags & 0xdL) != 0) {
                if(operationPicItemViewModelObservableFieldGetDownLoadEditNotDownLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: downLoadEdit true with downLoading false gives VISIBLE. downLoadEdit true
            // with downLoading true, or downLoadEdit false, gives GONE, which also removes the
            // icon from the layout.
            operationPicItemViewModelObservableFieldGetDownLoadEditVisibility = ((operationPicItemViewModelObservableFieldGetDownLoadEditNotDownLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full refresh (0x8) sets the root click listener and the livePic image. livePic is
        // always given a null URI and the p_mine_dome resource, so no entity value reaches it.
        if ((dirtyFlags & 0x8L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUriCenter(this.livePic, (java.lang.String) null, R.mipmap.p_mine_dome);
            this.root.setOnClickListener(mCallback82);
        }
        // Visibility, icon and race name are written together whenever any input in 0xd changed,
        // even if only one of them actually differs.
        if((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(operationPicItemViewModelObservableFieldGetDownLoadEditVisibility);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView2, operationPicItemViewModelObservableFieldGetDownLoadCheckIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, operationPicItemViewModelObservableFieldGetOfflineRaceName);
        }
        // The check command is rebound only for a view-model change or a full refresh; with a null
        // view model a null command is passed.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, operationPicItemViewModelCheck, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // operationPicItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MyPhotoEntity> operationPicItemViewModelObservableField = null;
        // operationPicItemViewModel != null
        boolean operationPicItemViewModelJavaLangObjectNull = false;
        // operationPicItemViewModel
        com.torvevel.app.ui.mine.itemmodel.OperationPicItemViewModel operationPicItemViewModel = mOperationPicItemViewModel;

        // sourceId is not consulted here; mCallback82 is the only callback and it uses id 1.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        operationPicItemViewModelJavaLangObjectNull = (operationPicItemViewModel) != (null);
        // The listener and the view model must both be set, and observableField must be non-null,
        // or the click has no effect. The entity passed on may itself be null.
        if (onItemListenerJavaLangObjectNull && operationPicItemViewModelJavaLangObjectNull) {

            operationPicItemViewModelObservableField = operationPicItemViewModel.observableField;

            if (operationPicItemViewModelObservableField != null) {

                onItemListener.onItemClick(operationPicItemViewModelObservableField.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): operationPicItemViewModel.observableField
        flag 1 (0x2L): onItemListener
        flag 2 (0x3L): operationPicItemViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): operationPicItemViewModel.observableField.get().downLoadEdit is false
        flag 5 (0x20L): operationPicItemViewModel.observableField.get().downLoadEdit is true
        flag 6 (0x40L): operationPicItemViewModel.observableField.get().downLoadCheck is false
        flag 7 (0x80L): operationPicItemViewModel.observableField.get().downLoadCheck is true
        flag 8 (0x100L): check icon hidden
        flag 9 (0x200L): check icon visible
    flag mapping end*/
}
