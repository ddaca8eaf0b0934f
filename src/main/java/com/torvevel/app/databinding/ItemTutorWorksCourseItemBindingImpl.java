/*
 * Binds one course tile in the tutor works list: a cover image and a name taken from the view
 * model's worksInfo entity, plus a click on the whole row that hands that entity to the item
 * listener. Setters and observable changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose mask they hit. The click path reads the current fields when the click happens, so it never
 * waits for a rebind. Bit 0x8 means a full refresh and is the only bit that attaches the click
 * listener.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.BR;

/**
 * The class itself receives the single click callback made in the constructor, which is routed
 * back through _internalCallbackOnClick.
 */
public class ItemTutorWorksCourseItemBindingImpl extends ItemTutorWorksCourseItemBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback64;

    public ItemTutorWorksCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapped into the bindings array: the root layout at index 0, the
        // cover image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTutorWorksCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots to reserve; slot 0 tracks the view model's worksInfo
        // field.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        // Tags set in the layout for view lookup are cleared once the views are mapped.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x8 alone, so the first executeBindings fills
        // the text and image and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 on its own already selects every
                // view update in executeBindings.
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
        // Each branch delegates to the typed setter, so the dirty bit and the rebind request
        // happen exactly as with a direct call.
        if (BR.worksCourseItemViewModel == variableId) {
            setWorksCourseItemViewModel((com.torvevel.app.ui.mine.itemmodel.WorksCourseItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            // False tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorksCourseItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.WorksCourseItemViewModel WorksCourseItemViewModel) {
        this.mWorksCourseItemViewModel = WorksCourseItemViewModel;
        synchronized(this) {
            // 0x2 is inside the 0xb mask, so a new view model re-reads worksInfo and redraws both
            // the image and the name.
            mDirtyFlags |= 0x2L;
        }
        // BR.worksCourseItemViewModel is the id setVariable maps to this view model.
        notifyPropertyChanged(BR.worksCourseItemViewModel);
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row lead to one pass.
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x4 is in no mask of executeBindings; the click callback reads mOnItemListener at
            // click time, so a new listener works without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWorksCourseItemViewModelWorksInfo((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CelebrityCourseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorksCourseItemViewModelWorksInfo(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CelebrityCourseEntity> WorksCourseItemViewModelWorksInfo, int fieldId) {
        // BR._all means the whole value of worksInfo was replaced. Any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is part of 0xb: for example, worksInfo.set(otherCourse) marks 0x1, and
                    // the next pass redraws the cover and the name.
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.itemmodel.WorksCourseItemViewModel worksCourseItemViewModel = mWorksCourseItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        java.lang.String worksInfoName = null;
        java.lang.String imageUri = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CelebrityCourseEntity> worksCourseItemViewModelWorksInfo = null;
        com.torvevel.app.ui.mine.entry.CelebrityCourseEntity worksInfoGet = null;

        // 0xb = 0x1 | 0x2 | 0x8, meaning worksInfo was replaced, the view model was replaced, or a
        // full refresh was requested.
        if ((dirtyFlags & 0xbL) != 0) {


                if (worksCourseItemViewModel != null) {
                    // read WorksCourseItemViewModel.worksInfo
                    worksCourseItemViewModelWorksInfo = worksCourseItemViewModel.worksInfo;
                }
                // Moves slot 0's listener to the current worksInfo, or drops it when that is null,
                // so changes on a previous view model's field stop marking this binding.
                updateRegistration(0, worksCourseItemViewModelWorksInfo);


                if (worksCourseItemViewModelWorksInfo != null) {
                    // read WorksCourseItemViewModel.worksInfo.get()
                    worksInfoGet = worksCourseItemViewModelWorksInfo.get();
                }


                // With no view model, no worksInfo or an empty value, the name and imageUri stay
                // null and are still pushed below, which replaces the old text and image.
                if (worksInfoGet != null) {
                    // read WorksCourseItemViewModel.worksInfo.get().name
                    worksInfoName = worksInfoGet.getName();
                    // read WorksCourseItemViewModel.worksInfo.get().coverImg
                    imageUri = worksInfoGet.getCoverImg();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, imageUri, com.torvevel.app.R.mipmap.ic_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, worksInfoName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full refresh: the listener object is created once and never changes, so
            // attaching it once is enough.
            this.mboundView0.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // worksCourseItemViewModel
        com.torvevel.app.ui.mine.itemmodel.WorksCourseItemViewModel worksCourseItemViewModel = mWorksCourseItemViewModel;
        // worksCourseItemViewModel.worksInfo != null
        boolean worksCourseItemViewModelWorksInfoJavaLangObjectNull = false;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // worksCourseItemViewModel.worksInfo
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CelebrityCourseEntity> worksCourseItemViewModelWorksInfo = null;
        // worksCourseItemViewModel != null
        boolean worksCourseItemViewModelJavaLangObjectNull = false;




        // Each link is checked before use: if the listener, the view model or worksInfo is null,
        // the click does nothing.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {




            worksCourseItemViewModelJavaLangObjectNull = (worksCourseItemViewModel) != (null);
            if (worksCourseItemViewModelJavaLangObjectNull) {


                worksCourseItemViewModelWorksInfo = worksCourseItemViewModel.worksInfo;

                worksCourseItemViewModelWorksInfoJavaLangObjectNull = (worksCourseItemViewModelWorksInfo) != (null);
                if (worksCourseItemViewModelWorksInfoJavaLangObjectNull) {




                    // get() is read at click time, so the listener sees the latest course even
                    // while a rebind is pending; a null entity is passed on as it is.
                    onItemListener.onItemClick(worksCourseItemViewModelWorksInfo.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worksCourseItemViewModel.worksInfo
        flag 1 (0x2L): worksCourseItemViewModel
        flag 2 (0x4L): onItemListener
        flag 3 (0x8L): null
    flag mapping end*/
}
