/*
 * Binds one public examiner list row. It shows the entity held in a PublicExaminerItemViewModel's
 * observableField as a head image, a name and an introduction, and sends row clicks to an
 * OnItemListener. Setters and the field observer only set bits in mDirtyFlags and request a
 * rebind: 0x1 means the field changed, 0x2 the view model, 0x4 the listener and 0x8 a full
 * invalidation. executeBindings later takes and clears those bits under the lock, then pushes
 * values into the views. Clicks read the current listener and view model at click time, so
 * replacing the listener needs no view update.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemPublicExaminerBindingImpl extends ItemPublicExaminerBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout declares no included layouts and no views bound by id
     * alone, so mapBindings finds every bound view through its binding tag.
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
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView introText;
    /**
     * One listener is created per binding and kept for its lifetime; it forwards root clicks to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemPublicExaminerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 4 views indexed by their binding
        // tags: 0 is the root layout, 1 the head image, 2 the name and 3 the introduction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPublicExaminerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches, which is the view model's
        // observableField at slot 0. ivHead is passed up because the base class holds that field.
        super(bindingComponent, root, 1
            , (RoundImageView) bindings[1]
            );
        // The binding tags were only needed by mapBindings to find the views, so each one is reset
        // to null once its view is stored.
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.introText = (android.widget.TextView) bindings[3];
        this.introText.setTag(null);
        // This links the root view to this binding, so later lookups of the binding for the same
        // view return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback1 is assigned, because the first executeBindings it
        // schedules attaches mCallback1 to rootLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the initial -1L with the full-invalidation bit alone.
                // Both masks in executeBindings test 0x8, so every view is refreshed and the click
                // listener is attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1L a binding holds before its
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for variable ids this layout does not declare, so the caller
        // can tell which values were accepted.
        boolean variableSet = true;
        if (BR.publicExaminerItemViewModel == variableId) {
            setPublicExaminerItemViewModel((com.torvevel.app.ui.mine.itemmodel.PublicExaminerItemViewModel) variable);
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
    public void setPublicExaminerItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.PublicExaminerItemViewModel PublicExaminerItemViewModel) {
        this.mPublicExaminerItemViewModel = PublicExaminerItemViewModel;
        synchronized(this) {
            // 0x2 is part of mask 0xb, so a new view model refreshes the image and both texts on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.publicExaminerItemViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x4 is in no mask in executeBindings, so a new listener changes no view; the click
            // callback reads it when the row is next clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered. Any other id returns false, which tells the base
        // class that nothing needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePublicExaminerItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.PublicExaminerEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublicExaminerItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.PublicExaminerEntity> publicExaminerItemViewModelObservableField, int fieldId) {
        // ObservableField.set notifies with BR._all. That case marks 0x1 and returns true so a
        // rebind is scheduled; any other field id is ignored.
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publicExaminerItemViewModelObservableFieldGetIntroduction = null;
        com.torvevel.app.ui.mine.entry.PublicExaminerEntity publicExaminerItemViewModelObservableFieldGet = null;
        java.lang.String publicExaminerItemViewModelObservableFieldGetHeadImgUrl = null;
        com.torvevel.app.ui.mine.itemmodel.PublicExaminerItemViewModel publicExaminerItemViewModel = mPublicExaminerItemViewModel;
        java.lang.String publicExaminerItemViewModelObservableFieldGetName = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.PublicExaminerEntity> publicExaminerItemViewModelObservableField = null;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        // 0xb is 0x1, 0x2 and 0x8 together: field content changed, view model replaced, or full
        // invalidation. For example, if only setOnItemListener ran, the flags are 0x4, so this
        // block and the next are skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (publicExaminerItemViewModel != null) {
                    // read publicExaminerItemViewModel.observableField
                    publicExaminerItemViewModelObservableField = publicExaminerItemViewModel.observableField;
                }
                // updateRegistration moves the observer from any previously watched field to the
                // current one, or drops it when the field is null. After that, an old view model's
                // field can no longer mark this row dirty.
                updateRegistration(0, publicExaminerItemViewModelObservableField);


                if (publicExaminerItemViewModelObservableField != null) {
                    // read publicExaminerItemViewModel.observableField.get()
                    publicExaminerItemViewModelObservableFieldGet = publicExaminerItemViewModelObservableField.get();
                }


                // If the view model, its field or the entity is null, all three strings stay null
                // and are still written to the views on this pass.
                if (publicExaminerItemViewModelObservableFieldGet != null) {
                    // read publicExaminerItemViewModel.observableField.get().introduction
                    publicExaminerItemViewModelObservableFieldGetIntroduction = publicExaminerItemViewModelObservableFieldGet.getIntroduction();
                    // read publicExaminerItemViewModel.observableField.get().headImgUrl
                    publicExaminerItemViewModelObservableFieldGetHeadImgUrl = publicExaminerItemViewModelObservableFieldGet.getHeadImgUrl();
                    // read publicExaminerItemViewModel.observableField.get().name
                    publicExaminerItemViewModelObservableFieldGetName = publicExaminerItemViewModelObservableFieldGet.getName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The head image adapter receives R.mipmap.ic_default_head together with the URL,
            // which may be null.
            ViewAdapter.setImageUri(this.ivHead, publicExaminerItemViewModelObservableFieldGetHeadImgUrl, R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, publicExaminerItemViewModelObservableFieldGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, publicExaminerItemViewModelObservableFieldGetIntroduction);
        }
        // Only invalidateAll sets 0x8, so the row listener is attached on the first pass and again
        // only after another full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // publicExaminerItemViewModel
        com.torvevel.app.ui.mine.itemmodel.PublicExaminerItemViewModel publicExaminerItemViewModel = mPublicExaminerItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;



        // Each null check ends the click silently. With no listener, no view model or no
        // observableField, nothing is called.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {




            boolean callbackArg;
            callbackArg = (publicExaminerItemViewModel) != (null);
            if (callbackArg) {



                // publicExaminerItemViewModel.observableField != null
                boolean publicExaminerItemViewModelObservableFieldJavaLangObjectNull = false;
                // publicExaminerItemViewModel.observableField
                androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.PublicExaminerEntity> publicExaminerItemViewModelObservableField = null;
                // publicExaminerItemViewModel.observableField.get()
                com.torvevel.app.ui.mine.entry.PublicExaminerEntity publicExaminerItemViewModelObservableFieldGet = null;

                publicExaminerItemViewModelObservableField = publicExaminerItemViewModel.observableField;

                publicExaminerItemViewModelObservableFieldJavaLangObjectNull = (publicExaminerItemViewModelObservableField) != (null);
                if (publicExaminerItemViewModelObservableFieldJavaLangObjectNull) {


                    publicExaminerItemViewModelObservableFieldGet = publicExaminerItemViewModelObservableField.get();

                    // The entity passed on is whatever get() returns at click time, and it may be
                    // null.
                    onItemListener.onItemClick(publicExaminerItemViewModelObservableFieldGet);
                }
            }
        }
    }
}
