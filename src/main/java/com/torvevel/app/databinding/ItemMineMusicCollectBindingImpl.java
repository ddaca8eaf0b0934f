/*
 * Binds one collected-music row to a MineMusicCollectItemViewModel and an OnItemListener. Setters
 * and the observable entity field record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes the
 * entity's name, number, play, expand, edit and check state into the mapped views. Text edited in
 * itemText flows back into the entity's name through an inverse listener. A click on the row root
 * reaches _internalCallbackOnClick, which hands the current entity to the listener. The dirty bits
 * are 0x1 for the entity field, 0x2 for the listener, 0x4 for the view model and 0x8 for a full
 * refresh.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Implements the click Listener so that the shared click wrapper, created with source id 1, routes
 * root clicks back into _internalCallbackOnClick.
 */
public class ItemMineMusicCollectBindingImpl extends ItemMineMusicCollectBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, which tells mapBindings that there are no included layouts and no
     * views looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 is the LinearLayout whose visibility follows the entity's isExpand, and
     * mboundView0 is the row root that receives the click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 is shown only while the entity is in edit status.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    /**
     * Maps the seven tagged views of the layout, indices 0 to 6, into an array and hands it to the
     * private constructor.
     */
    public ItemMineMusicCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMineMusicCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings fills with the
        // entity ObservableField; the four views are passed to the base class by fixed array
        // index.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate views are cleared once the views are mapped.
        this.imageButtonAction.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.musicEditCheck.setTag(null);
        this.musicNumber.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback35 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // This must follow the callback construction, because the first pass it schedules carries
        // bit 0x8, and that bit attaches mCallback35 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by BR id; a wrongly typed object fails the cast with
     * ClassCastException, and any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.mineMusicCollectItemViewModel == variableId) {
            setMineMusicCollectItemViewModel((com.torvevel.app.ui.music.itemmodel.MineMusicCollectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is not tested by any block in executeBindings, so the rebind requested here updates
     * no view; the click handler reads mOnItemListener at the moment of the click instead.
     */
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes executeBindings re-read the entity field and the edit and check commands; a
     * null view model leaves every derived value at its default.
     */
    public void setMineMusicCollectItemViewModel(@Nullable com.torvevel.app.ui.music.itemmodel.MineMusicCollectItemViewModel MineMusicCollectItemViewModel) {
        this.mMineMusicCollectItemViewModel = MineMusicCollectItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineMusicCollectItemViewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable slot, so a change reported for any other slot id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineMusicCollectItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineMusicCollectItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> MineMusicCollectItemViewModelObservableField, int fieldId) {
        // BR._all is the whole-value notification raised when the field is set. Any other
        // fieldId is reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    /**
     * Runs in the rebind pass requested by the setters; each local starts at false, 0 or null and
     * keeps that default whenever the view model, its field or the entity is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and zeroes the field inside the lock, so a change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineMusicCollectItemViewModelMusicNameGet = null;
        int mineMusicCollectItemViewModelMusicExpandVISIBLEViewGONE = 0;
        boolean mineMusicCollectItemViewModelMusicHavePlay = false;
        boolean mineMusicCollectItemViewModelMusicIsEditStatus = false;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        int mineMusicCollectItemViewModelIsAllVISIBLEViewGONE = 0;
        com.torvevel.app.ui.music.itemmodel.MineMusicCollectItemViewModel mineMusicCollectItemViewModel = mMineMusicCollectItemViewModel;
        int mineMusicCollectItemViewModelIconCollectMusicCheckColorColor1 = 0;
        java.lang.String mineMusicCollectItemViewModelStrNumberTextUnit = null;
        int mineMusicCollectItemViewModelMusicIsEditStatusViewGONEViewVISIBLE = 0;
        int mineMusicCollectItemViewModelColorWhite = 0;
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> mineMusicCollectItemViewModelObservableField = null;
        int mineMusicCollectItemViewModelMusicNumber = 0;
        boolean mineMusicCollectItemViewModelMusicExpand = false;
        com.torvevel.app.ui.music.entity.MusicEntity mineMusicCollectItemViewModelObservableFieldGet = null;
        boolean musicEntityCheck = false;
        int mineMusicCollectItemViewModelMusicHavePlayColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand mineMusicCollectItemViewModelEdit = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mineMusicCollectItemViewModelCheck = null;

        // Mask 0xd covers an entity change, a view model change and a full refresh; a
        // listener-only change (0x2) skips this whole block.
        if ((dirtyFlags & 0xdL) != 0) {


                if (mineMusicCollectItemViewModel != null) {
                    // read mineMusicCollectItemViewModel.observableField
                    mineMusicCollectItemViewModelObservableField = mineMusicCollectItemViewModel.observableField;
                }
                // Moves slot 0's registration onto the field now held by the view model, even when
                // that field is null, so set() on a replaced field no longer marks this row dirty.
                updateRegistration(0, mineMusicCollectItemViewModelObservableField);


                if (mineMusicCollectItemViewModelObservableField != null) {
                    // read mineMusicCollectItemViewModel.observableField.get()
                    mineMusicCollectItemViewModelObservableFieldGet = mineMusicCollectItemViewModelObservableField.get();
                }


                if (mineMusicCollectItemViewModelObservableFieldGet != null) {
                    // read mineMusicCollectItemViewModel.observableField.get().isExpand
                    mineMusicCollectItemViewModelMusicExpand = mineMusicCollectItemViewModelObservableFieldGet.isExpand();
                    // read mineMusicCollectItemViewModel.observableField.get().name
                    mineMusicCollectItemViewModelMusicNameGet = mineMusicCollectItemViewModelObservableFieldGet.getName();
                    // read mineMusicCollectItemViewModel.observableField.get().isHavePlay
                    mineMusicCollectItemViewModelMusicHavePlay = mineMusicCollectItemViewModelObservableFieldGet.isHavePlay();
                    // read mineMusicCollectItemViewModel.observableField.get().number
                    mineMusicCollectItemViewModelMusicNumber = mineMusicCollectItemViewModelObservableFieldGet.getNumber();
                    // read mineMusicCollectItemViewModel.observableField.get().isEditStatus
                    mineMusicCollectItemViewModelMusicIsEditStatus = mineMusicCollectItemViewModelObservableFieldGet.isEditStatus();
                    // read mineMusicCollectItemViewModel.observableField.get().check
                    musicEntityCheck = mineMusicCollectItemViewModelObservableFieldGet.isCheck();
                }
            // Bits 0x10 through 0x20000 only record which branch each value took; of these, only
            // 0x40 is tested again further down.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mineMusicCollectItemViewModelMusicExpand) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (mineMusicCollectItemViewModelMusicHavePlay) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (mineMusicCollectItemViewModelMusicIsEditStatus) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (mineMusicCollectItemViewModelMusicIsEditStatus) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (musicEntityCheck) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Example: isExpand true gives VISIBLE for mboundView1; false, or a null entity,
                // gives GONE.
                if (mineMusicCollectItemViewModelMusicExpand) {
                    mineMusicCollectItemViewModelMusicExpandVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    mineMusicCollectItemViewModelMusicExpandVISIBLEViewGONE = android.view.View.GONE;
                }

                // A played row shows its name in color_DFFA0F, and any other row, including a null
                // entity, shows it in white.
                if (mineMusicCollectItemViewModelMusicHavePlay) {
                    mineMusicCollectItemViewModelMusicHavePlayColor = getColorFromResource(itemText, R.color.color_DFFA0F);
                } else {
                    mineMusicCollectItemViewModelMusicHavePlayColor = getColorFromResource(itemText, R.color.white);
                }

                // Example: number 12 gives "12" followed by the text of R.string.empty; a null
                // entity gives "0" followed by that text.
                mineMusicCollectItemViewModelStrNumberTextUnit = mineMusicCollectItemViewModelMusicNumber + musicNumber.getResources().getString(R.string.empty);

                // mboundView2 is shown only in edit status, while imageButtonAction, set below, is
                // shown only outside it, so the two swap places when edit status flips.
                if (mineMusicCollectItemViewModelMusicIsEditStatus) {
                    mineMusicCollectItemViewModelIsAllVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    mineMusicCollectItemViewModelIsAllVISIBLEViewGONE = android.view.View.GONE;
                }

                // A checked entity shows ic_course_check on musicEditCheck; any other entity shows
                // ic_course_uncheck.
                if (musicEntityCheck) {
                    mineMusicCollectItemViewModelIconCollectMusicCheckColorColor1 = R.mipmap.ic_course_check;
                } else {
                    mineMusicCollectItemViewModelIconCollectMusicCheckColorColor1 = R.mipmap.ic_course_uncheck;
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (!mineMusicCollectItemViewModelMusicIsEditStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (!mineMusicCollectItemViewModelMusicIsEditStatus) {
                    mineMusicCollectItemViewModelMusicIsEditStatusViewGONEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    mineMusicCollectItemViewModelMusicIsEditStatusViewGONEViewVISIBLE = android.view.View.GONE;
                }
            // The edit and check commands belong to the view model, so they are re-read only when
            // it is replaced or on a full refresh, not when the entity changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (mineMusicCollectItemViewModel != null) {
                    // read mineMusicCollectItemViewModel.check
                    mineMusicCollectItemViewModelCheck = mineMusicCollectItemViewModel.check;
                    // read mineMusicCollectItemViewModel.edit
                    mineMusicCollectItemViewModelEdit = mineMusicCollectItemViewModel.edit;
                }
            }
        }

        // 0x40 is set when the item has not been played yet
        if ((dirtyFlags & 0x40L) != 0) {
                // For an unplayed row, the number uses text_hint while editing and white
                // otherwise.
                if (mineMusicCollectItemViewModelMusicIsEditStatus) {
                    mineMusicCollectItemViewModelColorWhite = getColorFromResource(musicNumber, R.color.text_hint);
                } else {
                    mineMusicCollectItemViewModelColorWhite = getColorFromResource(musicNumber, R.color.white);
                }
        }
        // A played row overrides the number color with color_DFFA0F whatever the edit status.
        // Example: played and editing gives color_DFFA0F, while unplayed and editing gives
        // text_hint.
        if ((dirtyFlags & 0xdL) != 0) {
                if (mineMusicCollectItemViewModelMusicHavePlay) {
                    mineMusicCollectItemViewModelColorWhite = getColorFromResource(musicNumber, R.color.color_DFFA0F);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies every entity-derived value together. With a null entity this shows a null
            // name, number "0" plus the resource text, white colors, the unchecked icon, a visible
            // imageButtonAction and both inner layouts gone.
            this.imageButtonAction.setVisibility(mineMusicCollectItemViewModelMusicIsEditStatusViewGONEViewVISIBLE);
            this.itemText.setTextColor(mineMusicCollectItemViewModelMusicHavePlayColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, mineMusicCollectItemViewModelMusicNameGet);
            this.mboundView1.setVisibility(mineMusicCollectItemViewModelMusicExpandVISIBLEViewGONE);
            this.mboundView2.setVisibility(mineMusicCollectItemViewModelIsAllVISIBLEViewGONE);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.musicEditCheck, mineMusicCollectItemViewModelIconCollectMusicCheckColorColor1);
            this.musicNumber.setTextColor(mineMusicCollectItemViewModelColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicNumber, mineMusicCollectItemViewModelStrNumberTextUnit);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The edit command goes to imageButtonAction and the check command to musicEditCheck;
            // both are null when the view model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageButtonAction, mineMusicCollectItemViewModelEdit, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.musicEditCheck, mineMusicCollectItemViewModelCheck, false);
        }
        // Only invalidateAll sets 0x8, so the text watcher and the root click listener are
        // installed on the first pass and again after each later full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback35);
        }
    }
    /**
     * Copies the current text of itemText into the entity's name with setName, and drops the write
     * when the view model, its field or the entity is null. The field itself is not set, so this
     * path raises no BR._all notification through the field.
     */
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mineMusicCollectItemViewModel.observableField.get().name
            //         is mineMusicCollectItemViewModel.observableField.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // mineMusicCollectItemViewModel != null
            boolean mineMusicCollectItemViewModelJavaLangObjectNull = false;
            // mineMusicCollectItemViewModel.observableField != null
            boolean mineMusicCollectItemViewModelObservableFieldJavaLangObjectNull = false;
            // mineMusicCollectItemViewModel.observableField.get() != null
            boolean mineMusicCollectItemViewModelObservableFieldGetJavaLangObjectNull = false;
            // mineMusicCollectItemViewModel
            com.torvevel.app.ui.music.itemmodel.MineMusicCollectItemViewModel mineMusicCollectItemViewModel = mMineMusicCollectItemViewModel;
            // mineMusicCollectItemViewModel.observableField.get()
            com.torvevel.app.ui.music.entity.MusicEntity mineMusicCollectItemViewModelObservableFieldGet = null;
            // mineMusicCollectItemViewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> mineMusicCollectItemViewModelObservableField = null;



            mineMusicCollectItemViewModelJavaLangObjectNull = (mineMusicCollectItemViewModel) != (null);
            if (mineMusicCollectItemViewModelJavaLangObjectNull) {


                mineMusicCollectItemViewModelObservableField = mineMusicCollectItemViewModel.observableField;

                mineMusicCollectItemViewModelObservableFieldJavaLangObjectNull = (mineMusicCollectItemViewModelObservableField) != (null);
                if (mineMusicCollectItemViewModelObservableFieldJavaLangObjectNull) {


                    mineMusicCollectItemViewModelObservableFieldGet = mineMusicCollectItemViewModelObservableField.get();

                    mineMusicCollectItemViewModelObservableFieldGetJavaLangObjectNull = (mineMusicCollectItemViewModelObservableFieldGet) != (null);
                    if (mineMusicCollectItemViewModelObservableFieldGetJavaLangObjectNull) {




                        mineMusicCollectItemViewModelObservableFieldGet.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Handles the root click and uses neither sourceId nor the clicked view. The listener is
     * called only when it and the view model are non-null and the field exists; the field's
     * current value is passed unchecked, so a field holding null delivers null to onItemClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // mineMusicCollectItemViewModel != null
        boolean mineMusicCollectItemViewModelJavaLangObjectNull = false;
        // mineMusicCollectItemViewModel.observableField != null
        boolean mineMusicCollectItemViewModelObservableFieldJavaLangObjectNull = false;
        // mineMusicCollectItemViewModel
        com.torvevel.app.ui.music.itemmodel.MineMusicCollectItemViewModel mineMusicCollectItemViewModel = mMineMusicCollectItemViewModel;
        // mineMusicCollectItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> mineMusicCollectItemViewModelObservableField = null;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        mineMusicCollectItemViewModelJavaLangObjectNull = (mineMusicCollectItemViewModel) != (null);
        if ((onItemListenerJavaLangObjectNull) && (mineMusicCollectItemViewModelJavaLangObjectNull)) {


            mineMusicCollectItemViewModelObservableField = mineMusicCollectItemViewModel.observableField;

            mineMusicCollectItemViewModelObservableFieldJavaLangObjectNull = (mineMusicCollectItemViewModelObservableField) != (null);
            if (mineMusicCollectItemViewModelObservableFieldJavaLangObjectNull) {


                onItemListener.onItemClick(mineMusicCollectItemViewModelObservableField.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineMusicCollectItemViewModel.observableField
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): mineMusicCollectItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
