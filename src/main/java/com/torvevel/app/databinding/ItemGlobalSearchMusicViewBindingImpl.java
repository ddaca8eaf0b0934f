/*
 * Binds one music row of the global search results. It shows the MusicEntity's name and number
 * from the view model's observableField, colours both texts by whether the track has been played,
 * attaches the view model's menu command to the action image, writes name edits back into the
 * entity, and forwards row clicks to the item listener. Setters and the observable's change
 * callback OR bits into mDirtyFlags under a lock. executeBindings takes and clears those bits and
 * refreshes only the views whose inputs changed.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.search.itemmodel.GlobalSearchResultMusicItemViewModel;

/**
 * The OnClickListener built in the constructor with source id 1 calls back into
 * _internalCallbackOnClick.
 */
public class ItemGlobalSearchMusicViewBindingImpl extends ItemGlobalSearchMusicViewBinding implements OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Reverse binding for itemText: a text change is stored in the current entity with setName.
     * The change is dropped when the view model, the field or the entity is null.
     */
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GlobalSearchResultMusicItemViewModel viewModel = mViewModel;
            // viewModel.observableField != null
            boolean viewModelObservableFieldJavaLangObjectNull = false;
            // viewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> viewModelObservableField = null;
            // viewModel.observableField.get()
            com.torvevel.app.ui.music.entity.MusicEntity viewModelObservableFieldGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObservableField = viewModel.observableField;

                viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {



                    viewModelObservableFieldGet = viewModelObservableField.get();
                }
            }
            // viewModel.observableField.get().setName(((java.lang.String) callbackArg_0))
            if(viewModelObservableFieldGet != null){
                viewModelObservableFieldGet.setName(callbackArg_0);
            }
        }
    };
    // OnDirtyFlags
    // ---------------------------
    // flag mapping
    //   flag 0 (0x1L): viewModel.observableField
    //   flag 1 (0x2L): onItemListener
    //   flag 2 (0x4L): viewModel
    //   flag 3 (0x8L): null
    // ---------------------------
    // flag mapping end
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 4 views: slot 0 is the root RelativeLayout, 1 the number text, 2
     * itemText and 3 imageButtonAction.
     */
    public ItemGlobalSearchMusicViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGlobalSearchMusicViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the observableField, registered as id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageButtonAction.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        // Starts the first full bind. Before it runs the flags are -1, with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x8, which passes both the 0xd and 0xc masks, so every view is
                // refreshed and the listeners are attached.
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
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GlobalSearchResultMusicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // Bit 0x2 falls in no mask that executeBindings tests, because the listener is read only
        // at click time.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GlobalSearchResultMusicItemViewModel ViewModel) {
        // Bit 0x4 falls in both 0xd and 0xc, so the entity views and the menu command are both
        // rebound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the observableField, is watched; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> ViewModelObservableField, int fieldId) {
        // Only BR._all (a whole-value set) marks the row dirty.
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
        // Takes and clears the pending bits under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.menu
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMenu = null;
        // viewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> viewModelObservableField = null;
        // viewModel.observableField.get().isHavePlay()
        boolean viewModelObservableFieldGetIsHavePlay = false;
        // viewModel
        GlobalSearchResultMusicItemViewModel viewModel = mViewModel;
        // number + R.string.empty
        java.lang.String numberEmpty = null;
        // viewModel.observableField.get()
        com.torvevel.app.ui.music.entity.MusicEntity viewModelObservableFieldGet = null;
        // viewModel.observableField.get().getName()
        java.lang.String viewModelObservableFieldGetName = null;
        // isHavePlay?getColorFromResource(itemText, R.color.color_DFFA0F):getColorFromResource(itemText, R.color.white)
        int isHavePlayItemTextGetColorColor_DFFA0FItemTextGetColorColorWhite = 0;
        // number
        int number = 0;
        // isHavePlay?getColorFromResource(mboundView1, R.color.color_DFFA0F):getColorFromResource(mboundView1, R.color.white)
        int isHavePlayItemTextGetColorColor_DFFA0FItemTextGetColorColorWhite1 = 0;

        // Under 0xd, a new field value, a new view model or a full bind re-reads the entity and
        // re-registers its field as local field 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.observableField
            viewModelObservableField = viewModel != null ? viewModel.observableField : null;
            updateRegistration(0, viewModelObservableField);
            // read viewModel.observableField.get()
            viewModelObservableFieldGet = viewModelObservableField != null ? viewModelObservableField.get() : null;



            // With no entity, number stays 0 and isHavePlay stays false, so the row shows 0 in
            // white.
            if (viewModelObservableFieldGet != null) {
                // read viewModel.observableField.get().getNumber()
                number = viewModelObservableFieldGet.getNumber();
                // read viewModel.observableField.get().isHavePlay()
                viewModelObservableFieldGetIsHavePlay = viewModelObservableFieldGet.isHavePlay();
                // read viewModel.observableField.get().getName()
                viewModelObservableFieldGetName = viewModelObservableFieldGet.getName();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldGetIsHavePlay) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read (number + getResources().getString(R.string.empty))
            numberEmpty = (number) + (mboundView1.getResources().getString(R.string.empty));
            // read (isHavePlay ? getColorFromResource(mboundView1, R.color.color_DFFA0F) : getColorFromResource(mboundView1, R.color.white))
            isHavePlayItemTextGetColorColor_DFFA0FItemTextGetColorColorWhite1 = ((viewModelObservableFieldGetIsHavePlay) ? (getColorFromResource(mboundView1, R.color.color_DFFA0F)) : (getColorFromResource(mboundView1, R.color.white)));
            // read (isHavePlay ? getColorFromResource(itemText, R.color.color_DFFA0F) : getColorFromResource(itemText, R.color.white))
            isHavePlayItemTextGetColorColor_DFFA0FItemTextGetColorColorWhite = ((viewModelObservableFieldGetIsHavePlay) ? (getColorFromResource(itemText, R.color.color_DFFA0F)) : (getColorFromResource(itemText, R.color.white)));
        }
        // 0xc covers only the view model and the full bind, so a new value in observableField does
        // not rebind the menu command.
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel.menu
            viewModelMenu = viewModel != null ? viewModel.menu : null;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Hands the menu command to the mvvmhabit click adapter for the action image, passing
            // false as its last argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageButtonAction, viewModelMenu, false);
        }
        // Both texts get the same colour choice: color_DFFA0F when played, white otherwise. The
        // number becomes text by appending the empty resource, so 7 is shown as "7" followed by
        // that resource.
        if ((dirtyFlags & 0xdL) != 0) {
            this.itemText.setTextColor(isHavePlayItemTextGetColorColor_DFFA0FItemTextGetColorColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelObservableFieldGetName);
            this.mboundView1.setTextColor(isHavePlayItemTextGetColorColor_DFFA0FItemTextGetColorColorWhite1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, numberEmpty);
        }
        // Only invalidateAll sets 0x8, so the watcher and the row click listener are attached once
        // per full bind.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback58);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        GlobalSearchResultMusicItemViewModel viewModel = mViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.observableField != null
        boolean viewModelObservableFieldJavaLangObjectNull = false;
        // viewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> viewModelObservableField = null;



        // The click reaches the listener only when the listener, the view model and the field are
        // all present. The entity passed may be null, and sourceId is not consulted.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelObservableField = viewModel.observableField;

                viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {


                    onItemListener.onItemClick(viewModelObservableField.get());
                }
            }
        }
    }
}
