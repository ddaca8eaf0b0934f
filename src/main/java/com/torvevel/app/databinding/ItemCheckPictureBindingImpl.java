/*
 * Keeps one picture row in step with its CheckPictureItemViewModel. The binding watches the
 * model's observableField, and when the model, that field or the whole binding is marked dirty, it
 * reads the held entity's localUri, checkNum and canCheck. It pushes those values into the
 * thumbnail, the number badge and its background, and two overlay views. Setters and the field
 * watcher only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and updates the views those bits reach. A tap on the row
 * root goes through one OnClickListener callback that hands the current entity to the
 * OnItemListener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Implements OnClickListener.Listener so that the callback built with source id 1 in the
 * constructor ends up in _internalCallbackOnClick on this instance.
 */
public class ItemCheckPictureBindingImpl extends ItemCheckPictureBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups, so mapBindings finds all five views through their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only for checkable rows, that is when checkNum is greater than -1.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Badge whose text and background both follow whether checkNum is greater than -1.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown only when checkNum is exactly -1 and the entity's canCheck is false.
     */
    @NonNull
    private final android.view.View mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ItemCheckPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, receive the root, thumb, mboundView2, mboundView3 and
        // mboundView4 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCheckPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding may watch. Slot 0 is the view model's
        // observableField, matching updateRegistration(0, ...) and the case 0 in onFieldChange.
        // bindings[1] becomes the inherited thumb field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. Each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.thumb.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback80 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills all views and attaches the
        // click listener, which only happens on bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the all-ones starting value of
                // mDirtyFlags. Bit 0x8 alone passes both masks executeBindings tests, 0xb and 0x8,
                // so a full refresh needs no other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter, a field change or invalidateAll means executeBindings has
            // not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.checkPictureItemViewModel == variableId) {
            setCheckPictureItemViewModel((com.torvevel.app.ui.mine.itemmodel.CheckPictureItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            // Unknown variable ids return false, so callers that set variables by BR id can tell
            // this layout does not use that one.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckPictureItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.CheckPictureItemViewModel CheckPictureItemViewModel) {
        this.mCheckPictureItemViewModel = CheckPictureItemViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0xb mask, so a new view model re-reads the entity and rewrites
            // all five views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkPictureItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x4 is outside both the 0xb and 0x8 masks, so a new listener changes no view.
            // _internalCallbackOnClick reads mOnItemListener when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched observable, registered in executeBindings. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckPictureItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CheckPictureEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckPictureItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CheckPictureEntity> CheckPictureItemViewModelObservableField, int fieldId) {
        // Only BR._all, which ObservableField reports when set() replaces the value, counts.
        // Returning true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is inside the 0xb mask, so replacing the entity recomputes every derived
                    // view value on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while views are
        // being written therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // checkNum stays 0 when there is no view model, field or entity, and 0 counts as checkable
        // below. Such a row therefore shows mboundView2 and badge text built from 0 and the empty
        // string resource.
        int checkPictureItemViewModelCheckNum = 0;
        java.lang.String javaLangStringCheckPictureItemViewModelCheckNumMboundView3CharSequence = null;
        com.torvevel.app.ui.mine.entry.CheckPictureEntity checkPictureItemViewModelObservableFieldGet = null;
        android.net.Uri checkPictureItemViewModelObservableFieldGetLocalUri = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CheckPictureEntity> checkPictureItemViewModelObservableField = null;
        com.torvevel.app.ui.mine.itemmodel.CheckPictureItemViewModel checkPictureItemViewModel = mCheckPictureItemViewModel;
        android.graphics.drawable.Drawable checkPictureItemViewModelCheckableMboundView3AndroidDrawableMboundView3AndroidDrawableE0fa10MboundView3AndroidDrawableFfffff = null;
        boolean checkPictureItemViewModelCheckable = false;
        java.lang.String javaLangStringCheckPictureItemViewModelCheckNumMboundView3CharSequence1 = null;
        boolean checkPictureItemViewModelDisableCheckBoolean0 = false;
        int checkPictureItemViewModelCheckableViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        int checkPictureItemViewModelDisableCheckViewVISIBLEViewGONE = 0;

        // 0xb combines the entity change (0x1), the view model change (0x2) and full invalidation
        // (0x8). A listener change alone (0x4) skips all view work.
        if ((dirtyFlags & 0xbL) != 0) {



                if (checkPictureItemViewModel != null) {
                    // read checkPictureItemViewModel.observableField
                    checkPictureItemViewModelObservableField = checkPictureItemViewModel.observableField;
                }
                // Moves the slot 0 watch onto the current observableField, or drops it when that
                // is null, so a later set() on the field reaches onFieldChange.
                updateRegistration(0, checkPictureItemViewModelObservableField);


                if (checkPictureItemViewModelObservableField != null) {
                    // read checkPictureItemViewModel.observableField.get()
                    checkPictureItemViewModelObservableFieldGet = checkPictureItemViewModelObservableField.get();
                }


                if (checkPictureItemViewModelObservableFieldGet != null) {
                    // read checkPictureItemViewModel.observableField.get().localUri
                    checkPictureItemViewModelObservableFieldGetLocalUri = checkPictureItemViewModelObservableFieldGet.getLocalUri();
                    // read checkPictureItemViewModel.observableField.get().checkNum
                    checkPictureItemViewModelCheckNum = checkPictureItemViewModelObservableFieldGet.getCheckNum();
                }


                // read checkPictureItemViewModel.observableField.get().checkNum == -1
                checkPictureItemViewModelDisableCheckBoolean0 = (checkPictureItemViewModelCheckNum) == (-1);
            if((dirtyFlags & 0xbL) != 0) {
                // 0x800 records that checkNum is -1, and only then is canCheck read further down.
                // 0x400 records the other branch.
                if(checkPictureItemViewModelDisableCheckBoolean0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read checkPictureItemViewModel.observableField.get().checkNum > -1
                checkPictureItemViewModelCheckable = (checkPictureItemViewModelCheckNum) > (-1);
            if((dirtyFlags & 0xbL) != 0) {
                // For example, checkNum 3 is checkable: mboundView2 becomes VISIBLE, and the badge
                // gets shape_view_stroke_11_e0fa10 and text from 3 plus the empty string resource.
                // checkNum -1 or -2 is not checkable: mboundView2 becomes GONE, and the badge gets
                // shape_view_stroke_bold_11_ffffff and only the empty string resource.
                if(checkPictureItemViewModelCheckable) {
                        // 0x80 is the bit that later gates building the number text. The paired
                        // bits only record which branch was chosen.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read checkPictureItemViewModelCheckable ? @drawable/shape_view_stroke_11_e0fa10 : @drawable/shape_view_stroke_bold_11_ffffff
                checkPictureItemViewModelCheckableMboundView3AndroidDrawableMboundView3AndroidDrawableE0fa10MboundView3AndroidDrawableFfffff = ((checkPictureItemViewModelCheckable) ? (getDrawableFromResource(mboundView3, R.drawable.shape_view_stroke_11_e0fa10)) : (getDrawableFromResource(mboundView3, R.drawable.shape_view_stroke_bold_11_ffffff)));

                // read checkPictureItemViewModelCheckable ? View.VISIBLE : View.GONE
                checkPictureItemViewModelCheckableViewVISIBLEViewGONE = ((checkPictureItemViewModelCheckable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Stays false unless checkNum is -1, in which case it becomes the negation of the entity's
        // canCheck.
        boolean checkPictureItemViewModelDisableCheck1 = false;

        // Entered only when the checkNum == -1 test above set 0x800.
        if ((dirtyFlags & 0x800L) != 0) {


                if (checkPictureItemViewModelObservableFieldGet != null) {
                    // read checkPictureItemViewModel.observableField.get().canCheck
                    checkPictureItemViewModelDisableCheck1 = checkPictureItemViewModelObservableFieldGet.isCanCheck();
                }


                // read !checkPictureItemViewModel.observableField.get().canCheck
                checkPictureItemViewModelDisableCheck1 = !checkPictureItemViewModelDisableCheck1;
        }
        // Gated by 0x80, so the number string is only built for checkable rows. Other rows use the
        // bare empty string resource.
        if ((dirtyFlags & 0x80L) != 0) {



                // read checkPictureItemViewModel.observableField.get().checkNum + @string/empty
                javaLangStringCheckPictureItemViewModelCheckNumMboundView3CharSequence1 = (java.lang.Integer.toString(checkPictureItemViewModelCheckNum)) + (mboundView3.getResources().getString(R.string.empty));
        }
        if ((dirtyFlags & 0xbL) != 0) {



                // read checkPictureItemViewModel.observableField.get().checkNum > -1 ? checkNum + @string/empty : @string/empty
                javaLangStringCheckPictureItemViewModelCheckNumMboundView3CharSequence = ((checkPictureItemViewModelCheckable) ? ((java.lang.String)(javaLangStringCheckPictureItemViewModelCheckNumMboundView3CharSequence1)) : ((java.lang.String)(mboundView3.getResources().getString(R.string.empty))));

                // read checkPictureItemViewModelDisableCheckBoolean0 ? !canCheck : false
                checkPictureItemViewModelDisableCheck1 = ((checkPictureItemViewModelDisableCheckBoolean0) ? (checkPictureItemViewModelDisableCheck1) : (false));
            if((dirtyFlags & 0xbL) != 0) {
                // For example, checkNum -1 with canCheck false gives true, so mboundView4 becomes
                // VISIBLE. checkNum -1 with canCheck true, or any other checkNum, gives false, so
                // mboundView4 becomes GONE.
                if(checkPictureItemViewModelDisableCheck1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read checkPictureItemViewModelDisableCheck1 ? View.VISIBLE : View.GONE
                checkPictureItemViewModelDisableCheckViewVISIBLEViewGONE = ((checkPictureItemViewModelDisableCheck1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is attached only on full invalidation, as
            // happens on construction.
            this.mboundView0.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All five views are written together whenever any of the 0xb bits was set, even if
            // only one value actually changed.
            this.mboundView2.setVisibility(checkPictureItemViewModelCheckableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringCheckPictureItemViewModelCheckNumMboundView3CharSequence);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, checkPictureItemViewModelCheckableMboundView3AndroidDrawableMboundView3AndroidDrawableE0fa10MboundView3AndroidDrawableFfffff);
            this.mboundView4.setVisibility(checkPictureItemViewModelDisableCheckViewVISIBLEViewGONE);
            // When there is no entity, the null localUri is passed on to setImageUri unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.thumb, checkPictureItemViewModelObservableFieldGetLocalUri, 0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // checkPictureItemViewModel
        com.torvevel.app.ui.mine.itemmodel.CheckPictureItemViewModel checkPictureItemViewModel = mCheckPictureItemViewModel;
        // javaLangObjectNullCheckPictureItemViewModel
        boolean javaLangObjectNullCheckPictureItemViewModel = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener != null
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        // Listener and view model are read at click time, so the latest setters take effect
        // without a rebind. A click with no listener, no view model or no observableField does
        // nothing.
        if (onItemListenerJavaLangObjectNull) {




            javaLangObjectNullCheckPictureItemViewModel = (checkPictureItemViewModel) != (null);
            if (javaLangObjectNullCheckPictureItemViewModel) {


                javaLangObjectNullCheckPictureItemViewModel = (checkPictureItemViewModel.observableField) != (null);
                if (javaLangObjectNullCheckPictureItemViewModel) {


                    // The listener receives the entity the field holds at the moment of the click,
                    // which may be null.
                    onItemListener.onItemClick(checkPictureItemViewModel.observableField.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkPictureItemViewModel.observableField
        flag 1 (0x2L): checkPictureItemViewModel
        flag 2 (0x4L): onItemListener
        flag 3 (0x8L): null
        flag 4 (0x10L): checkPictureItemViewModelDisableCheck1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): checkPictureItemViewModelDisableCheck1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): checkNum > -1 ? checkNum + @string/empty : @string/empty
        flag 7 (0x80L): checkNum > -1 ? checkNum + @string/empty : @string/empty
        flag 8 (0x100L): checkPictureItemViewModelCheckable ? @drawable/shape_view_stroke_11_e0fa10 : @drawable/shape_view_stroke_bold_11_ffffff
        flag 9 (0x200L): checkPictureItemViewModelCheckable ? @drawable/shape_view_stroke_11_e0fa10 : @drawable/shape_view_stroke_bold_11_ffffff
        flag 10 (0x400L): checkPictureItemViewModelDisableCheckBoolean0 ? !canCheck : false
        flag 11 (0x800L): checkPictureItemViewModelDisableCheckBoolean0 ? !canCheck : false
        flag 12 (0x1000L): checkPictureItemViewModelCheckable ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): checkPictureItemViewModelCheckable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
