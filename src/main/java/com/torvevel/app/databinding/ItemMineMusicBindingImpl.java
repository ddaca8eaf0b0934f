/*
 * Fills one music-sheet row: a name TextView, a count TextView followed by a unit suffix, an
 * action image tied to the view model's menu command, and a click on the whole row that passes the
 * current SheetEntity to the OnItemListener. The setters set 0x2 for the listener and 0x4 for the
 * view model, changes to the view model's observableField set 0x1, and invalidateAll sets 0x8.
 * executeBindings tests subsets of these bits: 0xd for the texts, 0xc for the menu command and 0x8
 * alone for attaching the row click. No mask includes 0x2, because the click handler reads
 * mOnItemListener at the moment of the click.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemMineMusicBindingImpl extends ItemMineMusicBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemMineMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four views are the root at index 0, the two TextViews at indexes 1 and 2, and the
        // action image at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.imageButtonAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches mCallback51, so the click listener is set only
                // on a pass that follows an invalidateAll.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.onItemListener == variableId) {
            // Each branch casts the object; a value of the wrong type throws instead of returning
            // false.
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.mineMusicItemViewModel == variableId) {
            setMineMusicItemViewModel((com.torvevel.app.ui.music.itemmodel.MineMusicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x2 matches none of the masks in executeBindings, so replacing the listener does not
            // redraw anything. The next click simply sees the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    public void setMineMusicItemViewModel(@Nullable com.torvevel.app.ui.music.itemmodel.MineMusicItemViewModel MineMusicItemViewModel) {
        this.mMineMusicItemViewModel = MineMusicItemViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xd and 0xc, so a new view model refreshes both texts and the
            // menu command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineMusicItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds the view model's observableField, which is registered in
                // executeBindings.
                return onChangeMineMusicItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.SheetEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineMusicItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.SheetEntity> MineMusicItemViewModelObservableField, int fieldId) {
        // Only BR._all, meaning the entity as a whole was replaced, marks the row dirty.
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
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing the flags under the lock keeps any change made during
            // binding pending for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String mboundView2AndroidStringMusicUnitMineMusicItemViewModelObservableFieldMusicNumber = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        java.lang.String mineMusicItemViewModelObservableFieldName = null;
        com.torvevel.app.ui.music.itemmodel.MineMusicItemViewModel mineMusicItemViewModel = mMineMusicItemViewModel;
        java.lang.Object mineMusicItemViewModelObservableFieldMusicNumber = null;
        com.torvevel.app.ui.music.entity.SheetEntity mineMusicItemViewModelObservableFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mineMusicItemViewModelMenu = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.SheetEntity> mineMusicItemViewModelObservableField = null;

        // 0xd is field, view model and full refresh. A change to the listener alone skips this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mineMusicItemViewModel != null) {
                    // read mineMusicItemViewModel.menu
                    mineMusicItemViewModelMenu = mineMusicItemViewModel.menu;
                    // read mineMusicItemViewModel.observableField
                    mineMusicItemViewModelObservableField = mineMusicItemViewModel.observableField;
                }
                // This moves slot 0 to the current view model's field so that later set calls on
                // it reach onFieldChange. With no view model, the value registered is null.
                updateRegistration(0, mineMusicItemViewModelObservableField);


                if (mineMusicItemViewModelObservableField != null) {
                    // read mineMusicItemViewModel.observableField.get()
                    mineMusicItemViewModelObservableFieldGet = mineMusicItemViewModelObservableField.get();
                }


                // With no entity, both the name and the count stay null.
                if (mineMusicItemViewModelObservableFieldGet != null) {
                    // read mineMusicItemViewModel.observableField.get().musicNumber
                    mineMusicItemViewModelObservableFieldMusicNumber = mineMusicItemViewModelObservableFieldGet.getMusicNumber();
                    // read mineMusicItemViewModel.observableField.get().name
                    mineMusicItemViewModelObservableFieldName = mineMusicItemViewModelObservableFieldGet.getName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read mineMusicItemViewModel.observableField.get().musicNumber + @string/music_unit
                mboundView2AndroidStringMusicUnitMineMusicItemViewModelObservableFieldMusicNumber = (mineMusicItemViewModelObservableFieldMusicNumber)
                    + (mboundView2.getResources().getString(R.string.music_unit));
        }
        // 0xc is view model plus full refresh. The menu command depends only on the view model,
        // not on the entity in the field.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageButtonAction, mineMusicItemViewModelMenu, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on passes triggered by invalidateAll. The same callback object is
            // reused each time.
            this.mboundView0.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mineMusicItemViewModelObservableFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringMusicUnitMineMusicItemViewModelObservableFieldMusicNumber);
        }
    }
    /**
     * This is called through mCallback51. sourceId is not checked, because 1 is the only callback
     * id. The listener and the view model are copied into locals once, so a setter running during
     * the click cannot swap them partway through.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
    com.torvevel.app.ui.music.itemmodel.MineMusicItemViewModel mineMusicItemViewModel = mMineMusicItemViewModel;
    // localize variables for thread safety
    // mineMusicItemViewModel
    com.torvevel.app.ui.music.itemmodel.MineMusicItemViewModel mineMusicItemViewModel1 = null;
    // mineMusicItemViewModel.observableField.get()
    com.torvevel.app.ui.music.entity.SheetEntity mineMusicItemViewModelObservableFieldGet = null;
    // mineMusicItemViewModel.observableField
    androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.SheetEntity> mineMusicItemViewModelObservableField = null;
    // mineMusicItemViewModel.observableField != null
    boolean mineMusicItemViewModelObservableFieldJavaLangObjectNull = false;
    // onItemListener != null
    boolean onItemListenerJavaLangObjectNull = false;
    // onItemListener.onItemClick(mineMusicItemViewModel.observableField.get())



    onItemListenerJavaLangObjectNull = (onItemListener) != (null);
    // Without a listener the click does nothing.
    if (onItemListenerJavaLangObjectNull) {




        mineMusicItemViewModel1 = mineMusicItemViewModel;

        mineMusicItemViewModelObservableFieldJavaLangObjectNull = (mineMusicItemViewModel1) != (null);
        if (mineMusicItemViewModelObservableFieldJavaLangObjectNull) {


            mineMusicItemViewModelObservableField = mineMusicItemViewModel1.observableField;

            mineMusicItemViewModelObservableFieldJavaLangObjectNull = (mineMusicItemViewModelObservableField) != (null);
            // If the view model or its field is null, no call is made. A field that holds no
            // entity still calls onItemClick, with null.
            if (mineMusicItemViewModelObservableFieldJavaLangObjectNull) {


                mineMusicItemViewModelObservableFieldGet = mineMusicItemViewModelObservableField.get();

                onItemListener.onItemClick(mineMusicItemViewModelObservableFieldGet);
            }
        }
    }
}
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineMusicItemViewModel.observableField
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): mineMusicItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
