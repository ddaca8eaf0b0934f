/*
 * Binds one row of a list of video definitions. The row's text shows the stream of the
 * VideoijkBean held in the view model's observableField, and its color and a marker view follow
 * that bean's isSelect flag. A click on the row passes the same bean to the item listener. Setters
 * and the field callback only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the object lock, rereads the view model and writes the views.
 * The row's click listener is attached only on passes started by invalidateAll, so clicks do
 * nothing until the first pass runs.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Holds the three views mapped from the layout and receives row clicks through
 * _internalCallbackOnClick.
 */
public class ItemCourseDefinitionBindingImpl extends ItemCourseDefinitionBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Click listener for the root row, built with source id 1, the only case
     * _internalCallbackOnClick handles.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public ItemCourseDefinitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 views, with no included layouts and no id-only views, and hands
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCourseDefinitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots; slot 0 holds viewModel.observableField,
        // registered in executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each mapped view's tag is cleared, and the root view carries this binding as its tag
        // through setRootTag instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 alone and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 by itself satisfies both the 0xd data mask
                // and the click-listener mask in executeBindings, so no other pending bit is
                // needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2 from the listener setter; the check uses
        // the same lock as the setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; any id this layout does not declare returns false
        // and changes nothing.
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoDefinitionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of the masks executeBindings tests, so a new listener changes no view;
     * the click handler reads mOnItemListener at the moment of the click.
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
     * Bit 0x4 lies inside the 0xd mask, so the next pass reads observableField from the new view
     * model and registers it in slot 0.
     */
    public void setViewModel(@Nullable com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoDefinitionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableField registered by updateRegistration(0, ...) in
        // executeBindings; changes from any other slot report false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoijkBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoijkBean> ViewModelObservableField, int fieldId) {
        // Only BR._all marks the value dirty. That is the id ObservableField.set notifies with.
        // Any other id is ignored and returns false.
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
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits for another pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoDefinitionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelObservableFieldGetStream = null;
        androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoijkBean> viewModelObservableField = null;
        int colorStateList0AndroidColorWhiteAndroidColorE0FB10White = 0;
        boolean isSelect = false;
        com.torvevel.app.ijkplayer.bean.VideoijkBean viewModelObservableFieldGet = null;
        int viewModelObservableFieldIsSelectViewVisibleViewGoneInt8 = 0;

        // 0xd covers the field (0x1), the view model (0x4) and invalidateAll (0x8); a change of
        // the listener alone (0x2) skips this whole block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                // Points slot 0 at the current view model's field so its later set() calls reach
                // onFieldChange.
                updateRegistration(0, viewModelObservableField);


                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }


                // With a null view model, field or bean the defaults stay: stream null and
                // isSelect false, so the text is set to null, colored white and the marker is
                // hidden.
                if (viewModelObservableFieldGet != null) {
                    // read viewModel.observableField.get().getStream()
                    viewModelObservableFieldGetStream = viewModelObservableFieldGet.getStream();
                    // read viewModel.observableField.get().isSelect()
                    isSelect = viewModelObservableFieldGet.isSelect();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (isSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read isSelect ? @color/color_E0FB10 : @color/white
            colorStateList0AndroidColorWhiteAndroidColorE0FB10White = ((isSelect) ? (getColorFromResource(mboundView1, R.color.color_E0FB10)) : (getColorFromResource(mboundView1, R.color.white)));
            // read isSelect ? View.VISIBLE : View.GONE
            viewModelObservableFieldIsSelectViewVisibleViewGoneInt8 = ((isSelect) ? (View.VISIBLE) : (View.GONE));
        }
        // Only invalidateAll sets 0x8, so the root's click listener is set on the first pass and
        // after later invalidateAll calls, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback83);
        }
        // Example: a bean with isSelect true gets the color_E0FB10 resource as text color and a
        // VISIBLE marker; isSelect false gets white and GONE. The stream string is written as the
        // text in both cases.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setTextColor(colorStateList0AndroidColorWhiteAndroidColorE0FB10White);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelObservableFieldGetStream);
            // The marker shows only for the selected
            // definition.
            this.mboundView2.setVisibility(viewModelObservableFieldIsSelectViewVisibleViewGoneInt8);
        }
    }
    /**
     * Handles clicks from mCallback83. The bean goes to onItemClick only when the listener, the
     * view model and its observableField are all non-null; otherwise the click is dropped. The
     * bean passed on may itself be null if the field holds null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoDefinitionItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.observableField.get()
                com.torvevel.app.ijkplayer.bean.VideoijkBean viewModelObservableFieldGet = null;
                // onItemListener != null
                boolean onItemListenerJavaLangObjectNull = false;
                // viewModel.observableField != null
                boolean viewModelObservableFieldJavaLangObjectNull = false;
                // onItemListener
                me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
                // viewModel.observableField
                androidx.databinding.ObservableField<com.torvevel.app.ijkplayer.bean.VideoijkBean> viewModelObservableField = null;



                // The fields were copied into locals above, so every check and the final call see
                // the same objects even if a setter runs meanwhile.
                onItemListenerJavaLangObjectNull = (onItemListener) != (null);
                if (onItemListenerJavaLangObjectNull) {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelObservableField = viewModel.observableField;

                        viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
                        if (viewModelObservableFieldJavaLangObjectNull) {

                            viewModelObservableFieldGet = viewModelObservableField.get();

                            onItemListener.onItemClick(viewModelObservableFieldGet);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableField
        flag 1 (0x2L): onItemListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelect ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isSelect ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isSelect ? @color/color_E0FB10 : @color/white
        flag 7 (0x80L): isSelect ? @color/color_E0FB10 : @color/white
    flag mapping end*/
}
