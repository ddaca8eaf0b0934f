/*
 * Implements the item_match_video binding with a single behaviour: a click on the root
 * RelativeLayout passes the String held in the view model's observableField to the OnItemListener.
 * Neither variable is read during executeBindings. The setters only mark dirty bits and request a
 * rebind, and the click callback reads both fields when the click happens. A new view model or
 * listener therefore takes effect at the next click without any view update.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvevel.app.BR;

public class ItemMatchVideoBindingImpl extends ItemMatchVideoBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemMatchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: index 0 is the root and index 1 is appVideo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMatchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.appVideo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests, so the first pass attaches the
                // root click listener.
                mDirtyFlags = 0x4L;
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
        // BR.matchVideoItemViewModel and BR.onItemListener must match the ids given to notifyPropertyChanged; any other id returns
        // false.
        if (BR.matchVideoItemViewModel == variableId) {
            setMatchVideoItemViewModel((com.torvevel.app.ui.match.itemmodel.MatchVideoItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchVideoItemViewModel(@Nullable com.torvevel.app.ui.match.itemmodel.MatchVideoItemViewModel MatchVideoItemViewModel) {
        this.mMatchVideoItemViewModel = MatchVideoItemViewModel;
        synchronized(this) {
            // Bit 0x1 does not match the 0x4 test, so the rebind requested here changes no view.
            // The new model is used the next time the root is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.matchVideoItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x2 likewise changes no view; the listener is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.match.itemmodel.MatchVideoItemViewModel matchVideoItemViewModel = mMatchVideoItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        // Only a full refresh reaches this branch, and it reattaches the same mCallback37.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // matchVideoItemViewModel
        com.torvevel.app.ui.match.itemmodel.MatchVideoItemViewModel matchVideoItemViewModel = mMatchVideoItemViewModel;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // matchVideoItemViewModel != null
        boolean matchVideoItemViewModelJavaLangObjectNull = false;
        // matchVideoItemViewModel.observableField
        androidx.databinding.ObservableField<java.lang.String> matchVideoItemViewModelObservableField = null;
        // matchVideoItemViewModel.observableField.get()
        java.lang.String matchVideoItemViewModelObservableFieldJavaLangObject = null;



        // Nothing is called when the listener, the view model or its observableField is null. A
        // null String inside the field is still passed to onItemClick.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        matchVideoItemViewModelJavaLangObjectNull = (matchVideoItemViewModel) != (null);
        if (onItemListenerJavaLangObjectNull) {
            if (matchVideoItemViewModelJavaLangObjectNull) {



                matchVideoItemViewModelObservableField = matchVideoItemViewModel.observableField;

                if (matchVideoItemViewModelObservableField != null) {
                    matchVideoItemViewModelObservableFieldJavaLangObject = matchVideoItemViewModelObservableField.get();


                    onItemListener.onItemClick(matchVideoItemViewModelObservableFieldJavaLangObject);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
