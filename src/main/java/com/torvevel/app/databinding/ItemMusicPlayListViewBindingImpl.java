/*
 * Binds one row of the music play list: the root RelativeLayout, the name view itemText, the
 * number view mboundView1 and the action image imageButtonAction, all filled from the MusicEntity
 * held in the row view model's observableField. Setters and the field-change callback only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * writes just the views whose inputs changed. A root click hands the current entity to the
 * OnItemListener, and text typed into itemText is written back as the entity's name. The
 * constructor ends with invalidateAll, so the first pass sets every view and installs the
 * listeners that are attached once.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Implements OnClickListener.Listener so the root's click, wrapped in mCallback27, comes back into
 * _internalCallbackOnClick.
 */
public class ItemMusicPlayListViewBindingImpl extends ItemMusicPlayListViewBinding implements OnClickListener.Listener {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Stays null, so mapBindings is given no table of views found only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Root view from bindings[0]; it carries the row click listener set on a full rebind.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Number view from bindings[1]; it shows the entity's number and uses the same played color
     * rule as itemText.
     */
    @NonNull

    private final android.widget.TextView mboundView1;

    /**
     * Built once in the constructor with source id 1; it forwards root clicks to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback27;

    /**
     * Pending-change bits: 0x1 for observableField content, 0x2 for onItemListener, 0x4 for
     * viewModel and 0x8 for a full rebind. The initial -1L is replaced by 8 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMusicPlayListViewBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Collects the layout's 4 tagged views into bindings[0..3] for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMusicPlayListViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 1 local field, slot 0, which tracks viewModel.observableField; bindings[3]
        // becomes imageButtonAction and bindings[2] becomes itemText.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (android.widget.TextView) bindings[2]);

        // Clears the tags the layout gave these views once they are held in fields.
        this.imageButtonAction.setTag(null);
        this.itemText.setTag(null);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);

        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // runtime
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x8 alone selects every block in
            // executeBindings: each mask tested there (0xd, 0xc, 0x8) includes it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including one from a setter whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.onItemListener and BR.viewModel must stay equal to the ids the matching setters pass to notifyPropertyChanged.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable); // 列表点击事件
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvevel.app.ui.music.itemmodel.MusicPlayListItemViewModel) variable); // ViewModel
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            return false;
        }
        return true;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized (this) {
            // Only 0x2 is set, and every mask in executeBindings leaves it out, so a new listener
            // changes no view; the listener is read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvevel.app.ui.music.itemmodel.MusicPlayListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 selects both the 0xd view block and the 0xc command block, and leads
            // executeBindings to move slot 0's registration onto the new model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; executeBindings registers it with updateRegistration(0,
        // ...).
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity>) object, fieldId); // ViewModel中的ObservableField对象名
        }
        // Returning false asks for no rebind.
        return false;
    }

    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> ViewModelObservableField, int fieldId) { // ViewModel中的ObservableField对象名
        // BR._all is the whole-value change that ObservableField.set reports. Any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind; bit 0x1 then reruns only the
            // 0xd block, because 0xc leaves it out.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableFieldGetName = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        java.lang.String textViewTextMViewModelObservableFieldGetNumberMboundView1ResourcesGetString = null;
        com.torvevel.app.ui.music.entity.MusicEntity viewModelObservableFieldGet = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> viewModelObservableField = null;
        com.torvevel.app.ui.music.itemmodel.MusicPlayListItemViewModel viewModel = mViewModel;
        int itemTextViewColorColor_DFFA0FItemTextGetColorColor = 0;
        int mboundView1ViewColorColor_DFFA0FMboundView1GetColorColorWhite = 0;
        boolean viewModelObservableFieldGetIsHavePlay = false;
        int viewModelObservableFieldGetNumber = 0;
        BindingCommand viewModelDelete = null;

        // Runs when the field content, the view model or everything changed; a listener-only
        // change skips it.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read ViewModel.observableField
                viewModelObservableField = viewModel.observableField;
            }
            // Moves slot 0's listener onto the current field so its later set calls reach
            // onFieldChange; with no view model the field is null here.
            updateRegistration(0, viewModelObservableField);


            if (viewModelObservableField != null) {
                // read ViewModel.observableField.get()
                viewModelObservableFieldGet = viewModelObservableField.get();
            }


            // With a null entity the defaults stay: null name, number 0 and not played, so both
            // texts take @color/white.
            if (viewModelObservableFieldGet != null) {
                // read ViewModel.observableField.get().name
                viewModelObservableFieldGetName = viewModelObservableFieldGet.getName();
                // read ViewModel.observableField.get().number
                viewModelObservableFieldGetNumber = viewModelObservableFieldGet.getNumber();
                // read ViewModel.observableField.get().isHavePlay()
                viewModelObservableFieldGetIsHavePlay = viewModelObservableFieldGet.isHavePlay();
            }


            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelObservableFieldGetIsHavePlay) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Played rows draw the name in @color/color_DFFA0F and other rows in @color/white.
            if (viewModelObservableFieldGetIsHavePlay) {
                itemTextViewColorColor_DFFA0FItemTextGetColorColor = getColorFromResource(itemText, R.color.color_DFFA0F);
            } else {
                itemTextViewColorColor_DFFA0FItemTextGetColorColor = getColorFromResource(itemText, R.color.white);
            }
            // read ViewModel.observableField.get().number + @string/empty
            textViewTextMViewModelObservableFieldGetNumberMboundView1ResourcesGetString = (viewModelObservableFieldGetNumber) + (mboundView1.getResources().getString(R.string.empty));
            // The number view follows the same played test; for example, number 5 on a played row
            // shows 5 joined with the R.string.empty text, in color_DFFA0F.
            if (viewModelObservableFieldGetIsHavePlay) {
                mboundView1ViewColorColor_DFFA0FMboundView1GetColorColorWhite = getColorFromResource(mboundView1, R.color.color_DFFA0F);
            } else {
                mboundView1ViewColorColor_DFFA0FMboundView1GetColorColorWhite = getColorFromResource(mboundView1, R.color.white);
            }
        }

        // The command belongs to the model rather than the entity, so only a model change or a
        // full rebind reads it again.
        if ((dirtyFlags & 0xcL) != 0) {
            // read ViewModel
            if (viewModel != null) {
                // read ViewModel.delete
                viewModelDelete = viewModel.delete;
            }
        }

        // Binds the action image's click to viewModel.delete; with no model, the null
        // viewModelDelete is passed as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.imageButtonAction, viewModelDelete, false);
        }
        // Color and text of both the name and number views are written together from the values
        // computed above.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.itemText.setTextColor(itemTextViewColorColor_DFFA0FItemTextGetColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelObservableFieldGetName);
            this.mboundView1.setTextColor(mboundView1ViewColorColor_DFFA0FMboundView1GetColorColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewTextMViewModelObservableFieldGetNumberMboundView1ResourcesGetString);
        }
        // Only a full rebind runs this, attaching the text watcher that drives
        // itemTextandroidTextAttrChanged and the root click callback; neither depends on a
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback27);
        }
    }

    /**
     * Runs for root clicks; sourceId is not checked because mCallback27 is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.torvevel.app.ui.music.itemmodel.MusicPlayListItemViewModel viewModel = mViewModel;
        // mOnItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // ViewModel.observableField != null
        boolean viewModelObservableFieldJavaLangObjectNull = false;
        // ViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> viewModelObservableField = null;

        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both the listener and the model must be present, otherwise the click does nothing.
        if (onItemListenerJavaLangObjectNull && viewModelJavaLangObjectNull) {


            viewModelObservableField = viewModel.observableField;

            viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
            // The entity passed on may still be null when the field holds none.
            if (viewModelObservableFieldJavaLangObjectNull) {




                onItemListener.onItemClick(viewModelObservableField.get());
            }
        }
    }

    // writes edited text back to ViewModel.observableField.get().name
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        // Reads itemText's current text and walks from the model to the field to the entity,
        // stopping at the first null.
        @Override
        public void onChange() {
            // Inverse of ViewModelObservableFieldGetName
            //         is ViewModel.observableField.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // ViewModelObservableField != null
            boolean viewModelObservableFieldJavaLangObjectNull = false;
            // ViewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> viewModelObservableField = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.observableField.get()
            com.torvevel.app.ui.music.entity.MusicEntity viewModelObservableFieldGet = null;
            // ViewModel
            com.torvevel.app.ui.music.itemmodel.MusicPlayListItemViewModel viewModel = mViewModel;
            // ViewModel.observableField.get() != null
            boolean viewModelObservableFieldGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObservableField = viewModel.observableField;

                viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {




                    viewModelObservableFieldGet = viewModelObservableField.get();

                    viewModelObservableFieldGetJavaLangObjectNull = (viewModelObservableFieldGet) != (null);
                    if (viewModelObservableFieldGetJavaLangObjectNull) {




                        // Changes the entity in place; observableField.set is not called here.
                        viewModelObservableFieldGet.setName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
}
