/*
 * Binds a music row. The view model's ObservableField holds a MusicEntity whose name, number and
 * havePlay flag drive itemText, the number text and both text colors. Setters and the field
 * callback OR bits into mDirtyFlags, and executeBindings applies only the views those bits cover.
 * itemText is two-way: a text watcher installed on the first full pass writes edited text back
 * into the entity's name. A root click passes the current entity to the item listener, and
 * imageButtonAction runs the view model's menu command.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.itemmodel.MusicNewItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMusicNewViewBindingImpl extends ItemMusicNewViewBinding implements OnClickListener.Listener {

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
    private final RelativeLayout mboundView0;
    /**
     * mboundView1 shows the track number, and mboundView0 is the clickable row root.
     */
    @NonNull
    private final TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback79;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when itemText's text changes and copies it into the entity's name. Each step of
        // viewModel, observableField and get() is null-checked, and the write is skipped at the
        // first null. Only the entity is changed; the ObservableField itself is not set, so this
        // path raises no field change on id 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.observableField.get().name
            //         is viewModel.observableField.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.observableField.get()
            MusicEntity viewModelObservableFieldGet = null;
            // viewModel.observableField != null
            boolean viewModelObservableFieldJavaLangObjectNull = false;
            // viewModel.observableField
            ObservableField<MusicEntity> viewModelObservableField = null;
            // viewModel.observableField.get() != null
            boolean viewModelObservableFieldGetJavaLangObjectNull = false;
            // viewModel
            MusicNewItemViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.observableField
                viewModelObservableField = viewModel.observableField;

                viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();

                    // read viewModel.observableField.get() != null
                    viewModelObservableFieldGetJavaLangObjectNull = (viewModelObservableFieldGet) != (null);
                    if (viewModelObservableFieldGetJavaLangObjectNull) {
                        // read viewModel.observableField.get().setName(((java.lang.String) (callbackArg_0)))
                        viewModelObservableFieldGet.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 4 tagged views: slot 0 is the root, 1 the number, 2 itemText and 3
     * imageButtonAction.
     */
    public ItemMusicNewViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMusicNewViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local, the observableField registered at id 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageButtonAction.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks executeBindings uses (0xd, 0xc and 0x8), so a full
                // invalidation redoes every view as well as the watcher and the click listener.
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
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MusicNewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x2 is in none of those masks. The listener is read only when the root is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MusicNewItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 covers both the entity views (0xd) and the menu command (0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((ObservableField<MusicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(ObservableField<MusicEntity> ViewModelObservableField, int fieldId) {
        // ObservableField reports a new value with BR._all. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 refreshes the texts and colors only, so the menu command stays as last
                    // bound.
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
            // Copy and clear under the lock, so bits set while binding lead to another pass.
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener = mOnItemListener;
        int viewModelObservableFieldGetNumber = 0;
        int viewModelObservableFieldGetHavePlayViewMboundView1GetResourcesGetColorColorColorDFFA0FViewMboundView1GetResourcesGetColorColorWhite = 0;
        BindingCommand viewModelMenu = null;
        MusicNewItemViewModel viewModel = mViewModel;
        boolean viewModelObservableFieldGetHavePlay = false;
        java.lang.String viewModelObservableFieldGetName = null;
        java.lang.String viewModelObservableFieldGetNumberResourcesGetString = null;
        ObservableField<MusicEntity> viewModelObservableField = null;
        int viewModelObservableFieldGetHavePlayViewItemTextGetResourcesGetColorColorColorDFFA0FViewItemTextGetResourcesGetColorColorWhite = 0;
        MusicEntity viewModelObservableFieldGet = null;

        // 0xd is field changed (0x1), view model set (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                // Registering a null field removes the listener from any field watched before.
                updateRegistration(0, viewModelObservableField);

                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }

            // With no entity the defaults stand: number 0, havePlay false and name null, which
            // gives white texts and a number text that starts with 0.
            if (viewModelObservableFieldGet != null) {
                // read viewModel.observableField.get().number
                viewModelObservableFieldGetNumber = viewModelObservableFieldGet.getNumber();
                // read viewModel.observableField.get().havePlay
                viewModelObservableFieldGetHavePlay = viewModelObservableFieldGet.isHavePlay();
                // read viewModel.observableField.get().name
                viewModelObservableFieldGetName = viewModelObservableFieldGet.getName();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldGetHavePlay) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
                else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                }
            }

            // read (viewModel.observableField.get().number) + (mboundView1.getResources().getString(R.string.empty))
            viewModelObservableFieldGetNumberResourcesGetString = viewModelObservableFieldGetNumber + mboundView1.getResources().getString(R.string.empty);
            // read (viewModel.observableField.get().havePlay) ? (@color/color_DFFA0F) : (@color/white)
            viewModelObservableFieldGetHavePlayViewMboundView1GetResourcesGetColorColorColorDFFA0FViewMboundView1GetResourcesGetColorColorWhite = ((viewModelObservableFieldGetHavePlay) ? (getColorFromResource(mboundView1, R.color.color_DFFA0F)) : (getColorFromResource(mboundView1, R.color.white)));
            // read (viewModel.observableField.get().havePlay) ? (@color/color_DFFA0F) : (@color/white)
            viewModelObservableFieldGetHavePlayViewItemTextGetResourcesGetColorColorColorDFFA0FViewItemTextGetResourcesGetColorColorWhite = ((viewModelObservableFieldGetHavePlay) ? (getColorFromResource(itemText, R.color.color_DFFA0F)) : (getColorFromResource(itemText, R.color.white)));
            // menu is read only when the view model changed or on full invalidation (0xc is 0x4 or
            // 0x8).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.menu
                viewModelMenu = viewModel.menu;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.imageButtonAction, viewModelMenu, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both texts use color_DFFA0F when havePlay is true and white otherwise, each resolved
            // against its own view's resources.
            this.itemText.setTextColor(viewModelObservableFieldGetHavePlayViewItemTextGetResourcesGetColorColorColorDFFA0FViewItemTextGetResourcesGetColorColorWhite);
            TextViewBindingAdapter.setText(this.itemText, viewModelObservableFieldGetName);
            this.mboundView1.setTextColor(viewModelObservableFieldGetHavePlayViewMboundView1GetResourcesGetColorColorColorDFFA0FViewMboundView1GetResourcesGetColorColorWhite);
            // The number text is the int followed by the text of R.string.empty, so number 7 gives
            // 7 followed by that resource text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelObservableFieldGetNumberResourcesGetString);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher and root listener are installed only on full invalidation. The watcher
            // is installed after that pass's setText on itemText, so that first text is not
            // written back, but later text changes on itemText reach it.
            TextViewBindingAdapter.setTextWatcher(this.itemText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback79);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MusicNewItemViewModel viewModel = mViewModel;
        OnItemListener onItemListener = mOnItemListener;
        // Listener and view model are read at click time. If either is unset nothing happens, and
        // the entity handed over may be null.
        if (onItemListener != null && viewModel != null) {
            // read viewModel.observableField
            ObservableField<MusicEntity> viewModelObservableField = viewModel.observableField;
            if (viewModelObservableField != null) {
                // read onItemListener.onItemClick(viewModel.observableField.get())
                onItemListener.onItemClick(viewModelObservableField.get());
            }
        }
    }
}
