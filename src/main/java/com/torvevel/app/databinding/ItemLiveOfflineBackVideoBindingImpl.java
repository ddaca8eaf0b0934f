/*
 * Binds a video list row from the entity held in the view model's observableField: title text and
 * color, a time line, and two icons toggled by the play state. A click on the root hands that
 * entity to the item listener, and a play command runs from an inner layout. The dirty bits are
 * 0x1 for field content, 0x2 for the listener, 0x4 for the view model and 0x8 for a full
 * invalidate. executeBindings snapshots them, refreshes its watch on the field and updates only
 * the views whose inputs may have changed.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemLiveOfflineBackVideoBindingImpl extends ItemLiveOfflineBackVideoBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner layout that runs the view model's play command when clicked, separate from the root's
     * item click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView4 and mboundView5 are shown alternately according to playNow, so exactly one of
     * them is visible after a bind.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1;
    public ItemLiveOfflineBackVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: 0 is the root, 1 the play layout, 2 the title, 3 the content, and 4 and
        // 5 the two icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveOfflineBackVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives observer slot 0 to viewModel.observableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemContent.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // The click callback is created before this call so the full bind it schedules can attach
        // the callback to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone stands for a full bind. It falls inside both the 0xd and 0xc masks
                // and is the only bit that attaches the root click listener.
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
            setViewModel((com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x2 is in none of the masks that executeBindings tests, since 0x2 & 0xd = 0 and
            // 0x2 & 0xc = 0. Setting a listener alone therefore redraws nothing; the click
            // callback reads mOnItemListener when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 hits both masks. 0x4 & 0xd refreshes the texts, color and icons from the new
            // view model's field, and 0x4 & 0xc re-reads its play command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with viewModel.observableField, so the cast
                // matches what was registered.
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveOfflineRoomVideoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveOfflineRoomVideoEntity> ViewModelObservableField, int fieldId) {
        // Only a whole-value change, such as observableField.set(entity), marks the row dirty;
        // other field ids are ignored.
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
            // Taking and clearing the flags under the lock lets a change that arrives mid-bind set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableFieldGetStartTime = null;
        boolean viewModelObservableFieldGetPlayNow = false;
        boolean textUtilsIsEmptyViewModelObservableFieldGetStartTime = false;
        java.lang.String viewModelObservableFieldGetName1 = null;
        java.lang.String stringBuilderItemContentTimeViewModelObservableFieldGetStartTime = null;
        int viewModelObservableFieldGetPlayNowViewVisibleViewGone = 0;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel viewModel = mViewModel;
        int viewModelObservableFieldGetPlayNowViewGoneViewVisible = 0;
        androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveOfflineRoomVideoEntity> viewModelObservableField = null;
        boolean viewModelObservableFieldGetCheck = false;
        boolean textUtilsIsEmptyViewModelObservableFieldGetName = false;
        java.lang.String viewModelObservableFieldGetName = null;
        java.lang.String viewModelObservableFieldGetStartTime1 = null;
        int viewModelObservableFieldGetCheckItemTitleColorE0FB10ItemTitleColorWhite = 0;
        com.torvevel.app.ui.live.entity.LiveOfflineRoomVideoEntity viewModelObservableFieldGet = null;
        BindingCommand viewModelPlay = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a field change, a new view model or a full invalidate each
        // rebuild the derived values. A pass caused only by the listener (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {




            if (viewModel != null) {
                // read viewModel.observableField
                viewModelObservableField = viewModel.observableField;
            }
            // Registering on every pass moves the watch to the current view model's field, and a
            // null view model clears it.
            updateRegistration(0, viewModelObservableField);


            if (viewModelObservableField != null) {
                // read viewModel.observableField.get()
                viewModelObservableFieldGet = viewModelObservableField.get();
            }


            // With no entity the defaults remain: both strings are null, and playNow and check are
            // false.
            if (viewModelObservableFieldGet != null) {
                // read viewModel.observableField.get().startTime
                viewModelObservableFieldGetStartTime = viewModelObservableFieldGet.getStartTime();
                // read viewModel.observableField.get().name
                viewModelObservableFieldGetName = viewModelObservableFieldGet.getName();
                // read viewModel.observableField.get().playNow
                viewModelObservableFieldGetPlayNow = viewModelObservableFieldGet.isPlayNow();
                // read viewModel.observableField.get().check
                viewModelObservableFieldGetCheck = viewModelObservableFieldGet.isCheck();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelObservableFieldGetPlayNow) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelObservableFieldGetCheck) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read viewModel.observableField.get().check ? @color/color_E0FB10 : @color/white
            viewModelObservableFieldGetCheckItemTitleColorE0FB10ItemTitleColorWhite = getColorFromResource(itemTitle, viewModelObservableFieldGetCheck ? R.color.color_E0FB10 : R.color.white);
            // TextUtils.isEmpty treats a null string and a zero-length string alike, so a missing
            // entity and a blank start time both fall back to R.string.empty below.
            textUtilsIsEmptyViewModelObservableFieldGetStartTime = TextUtils.isEmpty(viewModelObservableFieldGetStartTime);
            textUtilsIsEmptyViewModelObservableFieldGetName = TextUtils.isEmpty(viewModelObservableFieldGetName);
            // read viewModel.observableField.get().playNow ? View.VISIBLE : View.GONE
            viewModelObservableFieldGetPlayNowViewVisibleViewGone = viewModelObservableFieldGetPlayNow ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModel.observableField.get().playNow ? View.GONE : View.VISIBLE
            viewModelObservableFieldGetPlayNowViewGoneViewVisible = viewModelObservableFieldGetPlayNow ? android.view.View.GONE : android.view.View.VISIBLE;


            if((dirtyFlags & 0xdL) != 0) {
                if(textUtilsIsEmptyViewModelObservableFieldGetStartTime) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(textUtilsIsEmptyViewModelObservableFieldGetName) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0xc is 0x4 | 0x8, so the play command is re-read only for a new view model or a full
            // bind. A field change cannot replace the command, and it gives 0x1 & 0xc = 0.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.play
                    viewModelPlay = viewModel.play;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, a null startTime gives the R.string.empty text, while a non-empty start
            // time is used as is; the name follows the same rule on the next line.
            viewModelObservableFieldGetStartTime1 = textUtilsIsEmptyViewModelObservableFieldGetStartTime ? itemContent.getResources().getString(R.string.empty) : viewModelObservableFieldGetStartTime;
            viewModelObservableFieldGetName1 = textUtilsIsEmptyViewModelObservableFieldGetName ? itemTitle.getResources().getString(R.string.empty) : viewModelObservableFieldGetName;
            // The content line is the R.string.time text followed directly by the chosen start
            // time, with no separator added.
            stringBuilderItemContentTimeViewModelObservableFieldGetStartTime = new StringBuilder().append(itemContent.getResources().getString(R.string.time)).append(viewModelObservableFieldGetStartTime1).toString();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContent, stringBuilderItemContentTimeViewModelObservableFieldGetStartTime);
            // The title color resolved above is R.color.color_E0FB10 when check is true and
            // R.color.white otherwise.
            this.itemTitle.setTextColor(viewModelObservableFieldGetCheckItemTitleColorE0FB10ItemTitleColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelObservableFieldGetName1);
            // When playNow is true, mboundView4 is shown and mboundView5 hidden; when false, the
            // reverse.
            this.mboundView4.setVisibility(viewModelObservableFieldGetPlayNowViewVisibleViewGone);
            this.mboundView5.setVisibility(viewModelObservableFieldGetPlayNowViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback object never changes, so it is attached on a full bind and not on every
            // field change.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Re-applied for each new view model, so the inner layout runs the current view
            // model's play command while the root keeps the item-click callback.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelPlay, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineBackVideoItemViewModel viewModel = mViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // viewModel.observableField != null
        boolean viewModelObservableFieldJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveOfflineRoomVideoEntity> viewModelObservableField = null;
        // viewModel.observableField.get()
        com.torvevel.app.ui.live.entity.LiveOfflineRoomVideoEntity viewModelObservableFieldGet = null;



        // Nothing happens unless the listener, the view model and its observableField are all
        // non-null. The entity passed on can still be null.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObservableField = viewModel.observableField;

                viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                if (viewModelObservableFieldJavaLangObjectNull) {




                    viewModelObservableFieldGet = viewModelObservableField.get();

                    // The entity is read at click time, so the listener gets the field's current
                    // value even when no rebind has run since the value changed.
                    onItemListener.onItemClick(viewModelObservableFieldGet);
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableField
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.observableField.get().playNow ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.observableField.get().playNow ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.observableField.get().startTime.empty ? @string/empty : viewModel.observableField.get().startTime
        flag 7 (0x80L): viewModel.observableField.get().startTime.empty ? @string/empty : viewModel.observableField.get().startTime
        flag 8 (0x100L): viewModel.observableField.get().playNow ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.observableField.get().playNow ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.observableField.get().name.empty ? @string/empty : viewModel.observableField.get().name
        flag 11 (0x800L): viewModel.observableField.get().name.empty ? @string/empty : viewModel.observableField.get().name
        flag 12 (0x1000L): viewModel.observableField.get().check ? @color/color_E0FB10 : @color/white
        flag 13 (0x2000L): viewModel.observableField.get().check ? @color/color_E0FB10 : @color/white
    flag mapping end*/
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
}
