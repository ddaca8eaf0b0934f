/*
 * Binds one row of the recently-played list from the MusicEntity in the row view model's
 * observableField. The row shows a name, a number and a check icon, plus two parts that trade
 * places with the entity's edit status. Setters and field changes only set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits and writes just the affected
 * views. In edit status mboundView1 is shown and the action image is hidden, and outside it the
 * reverse holds. Root clicks pass the entity to the OnItemListener, and text typed into itemText
 * is written back as the entity's name.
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

/**
 * Implements OnClickListener.Listener so the root click, wrapped in mCallback40, returns into
 * _internalCallbackOnClick.
 */
public class ItemMusicRecentlyPlayViewBindingImpl extends ItemMusicRecentlyPlayViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Root view from bindings[0]; it carries the row click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Second RelativeLayout from bindings[1]; it is VISIBLE only while the entity is in edit
     * status.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Built once in the constructor with source id 1; it forwards root clicks to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback40;

    /**
     * Pending-change bits: 0x1 for observableField content, 0x2 for onItemListener, 0x4 for
     * viewModel and 0x8 for a full rebind. The constructor's invalidateAll replaces the initial
     * -1L with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMusicRecentlyPlayViewBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Collects the layout's 6 tagged views into bindings[0..5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMusicRecentlyPlayViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field, slot 0, for viewModel.observableField; bindings[5], [4], [2] and [3]
        // become imageButtonAction, itemText, musicEditCheck and musicNumber.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);

        this.imageButtonAction.setTag(null);
        this.itemText.setTag(null);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.musicEditCheck.setTag(null);
        this.musicNumber.setTag(null);

        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);

        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // runtime
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 outright, because every mask tested in executeBindings includes bit 0x8.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable); // 列表点击事件
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvevel.app.ui.music.itemmodel.RecentlyPlayedItemViewModel) variable); // ViewModel
        }
        else {
            // Unknown ids return false so the caller can tell that this layout lacks the variable.
            return false;
        }
        return true;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized (this) {
            // No mask in executeBindings includes 0x2, so a new listener changes no view; the
            // listener is read on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvevel.app.ui.music.itemmodel.RecentlyPlayedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 selects both the 0xd and the 0xc blocks, re-reading the entity, the commands and
            // slot 0's registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity>) object, fieldId); // ViewModel中的ObservableField对象名
        }
        return false;
    }

    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> ViewModelObservableField, int fieldId) { // ViewModel中的ObservableField对象名
        // Only BR._all, the whole-value change from ObservableField.set, marks 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true schedules a rebind in which 0x1 reruns only the 0xd block.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass set bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelObservableFieldGetNumber = 0;
        java.lang.String viewModelObservableFieldGetName = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.music.itemmodel.RecentlyPlayedItemViewModel viewModel = mViewModel;
        com.torvevel.app.ui.music.entity.MusicEntity viewModelObservableFieldGet = null;
        java.lang.String musicNumberStringAndMusicNumberResourcesGetString = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> viewModelObservableField = null;
        boolean viewModelObservableFieldGetIsCheck = false;
        boolean viewModelObservableFieldGetIsEditStatus = false;
        boolean viewModelObservableFieldGetIsHavePlay = false;
        boolean viewModelObservableFieldGetIsEditStatusFalse = false;
        int itemTextTextColor = 0;
        int musicNumberTextColor = 0;
        int viewModelObservableFieldGetIsEditStatusViewVisibleViewGone = 0;
        int viewModelObservableFieldGetIsEditStatusViewGoneViewVisible = 0;
        int viewModelObservableFieldGetIsCheckIcCourseCheckIcCourseUncheck = 0;
        BindingCommand viewModelEdit = null;
        BindingCommand viewModelCheck = null;

        // Runs for field content, view model or full-rebind changes; a listener-only change skips
        // it.
        if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
                // read ViewModel.observableField
                viewModelObservableField = viewModel.observableField;
            }
            // Moves slot 0's listener onto the current field, which is null when there is no
            // model.
            updateRegistration(0, viewModelObservableField);


            if (viewModelObservableField != null) {
                // read ViewModel.observableField.get()
                viewModelObservableFieldGet = viewModelObservableField.get();
            }


            // With a null entity the defaults give number 0, unchecked, not played, a null name
            // and no edit status, so the action image shows and mboundView1 is hidden.
            if (viewModelObservableFieldGet != null) {
                // read ViewModel.observableField.get().number
                viewModelObservableFieldGetNumber = viewModelObservableFieldGet.getNumber();
                // read ViewModel.observableField.get().isCheck
                viewModelObservableFieldGetIsCheck = viewModelObservableFieldGet.isCheck();
                // read ViewModel.observableField.get().isHavePlay
                viewModelObservableFieldGetIsHavePlay = viewModelObservableFieldGet.isHavePlay();
                // read ViewModel.observableField.get().name
                viewModelObservableFieldGetName = viewModelObservableFieldGet.getName();
                // read ViewModel.observableField.get().isEditStatus
                viewModelObservableFieldGetIsEditStatus = viewModelObservableFieldGet.isEditStatus();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldGetIsCheck) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldGetIsHavePlay) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(viewModelObservableFieldGetIsEditStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldGetIsEditStatus) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read ViewModel.observableField.get().number + @string/empty
            musicNumberStringAndMusicNumberResourcesGetString = (viewModelObservableFieldGetNumber) + (musicNumber.getResources().getString(R.string.empty));
            // read ViewModel.observableField.get().isCheck ? @mipmap/ic_course_check : @mipmap/ic_course_uncheck
            viewModelObservableFieldGetIsCheckIcCourseCheckIcCourseUncheck = ((viewModelObservableFieldGetIsCheck) ? (R.mipmap.ic_course_check) : (R.mipmap.ic_course_uncheck));
            // read ViewModel.observableField.get().isHavePlay ? @color/color_DFFA0F : @color/white
            if (viewModelObservableFieldGetIsHavePlay) {
                // Picks the played color for the name.
                itemTextTextColor = getColorFromResource(itemText, R.color.color_DFFA0F);
            } else {
                itemTextTextColor = getColorFromResource(itemText, R.color.white);
            }
            // read ViewModel.observableField.get().isEditStatus ? View.VISIBLE : View.GONE
            viewModelObservableFieldGetIsEditStatusViewVisibleViewGone = ((viewModelObservableFieldGetIsEditStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ViewModel.observableField.get().isEditStatus == false
            viewModelObservableFieldGetIsEditStatusFalse = (viewModelObservableFieldGetIsEditStatus) == (false);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldGetIsEditStatusFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read ViewModel.observableField.get().isEditStatus == false ? View.VISIBLE : View.GONE
            viewModelObservableFieldGetIsEditStatusViewGoneViewVisible = ((viewModelObservableFieldGetIsEditStatusFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // read ViewModel
            if (viewModel != null) {
                // read ViewModel.check
                viewModelCheck = viewModel.check;
                // read ViewModel.edit
                viewModelEdit = viewModel.edit;
            }
        }

        // musicNumber color: played -> @color/color_DFFA0F, editing -> @color/text_hint, otherwise @color/white
        if ((dirtyFlags & 0x10L) != 0) {
            // Local bit 0x10 was set above only on the not-played branch, so this runs for
            // unplayed rows; for example, an unplayed row in edit status gets @color/text_hint.
            if (viewModelObservableFieldGetIsEditStatus) {
                musicNumberTextColor = getColorFromResource(musicNumber, R.color.text_hint);
            } else {
                musicNumberTextColor = getColorFromResource(musicNumber, R.color.white);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Played rows skipped the block above, so this is their only assignment, and
            // color_DFFA0F applies whatever the edit status.
            if (viewModelObservableFieldGetIsHavePlay) {
                musicNumberTextColor = getColorFromResource(musicNumber, R.color.color_DFFA0F);
            }
        }

        // imageButtonAction takes the negated edit flag and mboundView1 the plain one, so exactly
        // one of the two is VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.imageButtonAction.setVisibility(viewModelObservableFieldGetIsEditStatusViewGoneViewVisible);
            this.itemText.setTextColor(itemTextTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelObservableFieldGetName);
            this.mboundView1.setVisibility(viewModelObservableFieldGetIsEditStatusViewVisibleViewGone);
            // Shows ic_course_check for a checked entity and ic_course_uncheck otherwise.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.musicEditCheck, viewModelObservableFieldGetIsCheckIcCourseCheckIcCourseUncheck);
            this.musicNumber.setTextColor(musicNumberTextColor);
            // For example, number 7 is shown as 7 joined with the R.string.empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicNumber, musicNumberStringAndMusicNumberResourcesGetString);
        }
        // The commands come from the model rather than the entity, so only a model change or a
        // full rebind re-binds them; the action image runs viewModel.edit and the check icon runs
        // viewModel.check.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageButtonAction, viewModelEdit, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.musicEditCheck, viewModelCheck, false);
        }
        // Only a full rebind attaches the itemText watcher and the root click callback, since
        // neither depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback40);
        }
    }

    /**
     * Handles root clicks; sourceId is not checked because mCallback40 is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.torvevel.app.ui.music.itemmodel.RecentlyPlayedItemViewModel viewModel = mViewModel;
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
            // The entity handed on may still be null when the field holds none.
            if (viewModelObservableFieldJavaLangObjectNull) {




                onItemListener.onItemClick(viewModelObservableField.get());
            }
        }
    }

    // writes edited text back to ViewModel.observableField.get().name
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        // Reads itemText's text and walks from the model to the field to the entity, stopping at
        // the first null.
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
            com.torvevel.app.ui.music.itemmodel.RecentlyPlayedItemViewModel viewModel = mViewModel;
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
