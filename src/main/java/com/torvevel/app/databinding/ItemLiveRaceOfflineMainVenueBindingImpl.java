/*
 * Keeps one main-venue item in step with the OfflineRaceSceneEntity held in the view model's
 * observableField, and turns taps on the root into listener calls. The setters, and set() on the
 * field (watched through slot 0), OR bits into mDirtyFlags and schedule executeBindings. That pass
 * writes the name, the date text, a status line in introduce and a background chosen by the check
 * flag. The status text comes from a chain of nested branch bits, where each level reads the
 * status again only when the previous level has ruled out its own case. The root's click listener,
 * installed on full refresh, reads the current listener and entity at tap time.
 */
package com.torvevel.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.OnItemListener;

public class ItemLiveRaceOfflineMainVenueBindingImpl extends ItemLiveRaceOfflineMainVenueBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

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
    /**
     * Container whose background marks the checked state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the entity's name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the entity's dateInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ItemLiveRaceOfflineMainVenueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots. Slot 4 is handed to the parent as introduce, and slots 0 to 3
        // become mboundView0 to mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveRaceOfflineMainVenueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are held, and setRootTag then records this binding on
        // the root.
        this.introduce.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // The click callback is created before invalidateAll so the first pass can attach it. This
        // binding is passed to it as its Listener with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls in mask 0xd and is the only bit that installs the root click
                // listener, so one bit forces a complete pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from the listener setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than onItemListener and mainVenueItemViewModel return false and leave the
        // binding untouched.
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.mainVenueItemViewModel == variableId) {
            setMainVenueItemViewModel((com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineMainVenueItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Marks 0x2 and requests a rebind, but 0x2 lies outside 0xd and 0x8, so the pass it
            // triggers changes no view. A new listener still takes effect because clicks read
            // mOnItemListener at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    public void setMainVenueItemViewModel(@Nullable com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineMainVenueItemViewModel MainVenueItemViewModel) {
        this.mMainVenueItemViewModel = MainVenueItemViewModel;
        synchronized(this) {
            // 0x4 falls in mask 0xd, so the next pass reads the whole entity again from the new
            // view model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainVenueItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observableField registered in executeBindings. Any other slot returns
        // false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMainVenueItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVenueItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity> MainVenueItemViewModelObservableField, int fieldId) {
        // BR._all means the field was replaced via set(). Any other id is ignored.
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
            // Copying and clearing under the lock lets a change arriving during this pass set
            // fresh bits and schedule another rebind. All branch bits below exist only in this
            // local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener OnItemListener = mOnItemListener;
        java.lang.Integer MainVenueItemViewModelObservableFieldGetStatus = null;
        boolean mainVenueItemViewModelObservableFieldGetStatusNull = false;
        int mainVenueItemViewModelObservableFieldGetStatusUnBox = 0;
        com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineMainVenueItemViewModel MainVenueItemViewModel = mMainVenueItemViewModel;
        boolean MainVenueItemViewModelObservableFieldGetCheck = false;
        java.lang.String MainVenueItemViewModelObservableFieldDateInfo = null;
        java.lang.String MainVenueItemViewModelObservableFieldName = null;
        com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity MainVenueItemViewModelObservableFieldGet = null;
        boolean mainVenueItemViewModelObservableFieldGetStatusInt1 = false;
        androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity> MainVenueItemViewModelObservableField = null;
        boolean mainVenueItemViewModelObservableFieldGetStatusInt0 = false;
        boolean mainVenueItemViewModelObservableFieldGetStatusInt2 = false;
        java.lang.String introduceText = null;
        Drawable MainVenueItemViewModelObservableFieldGetCheckMboundView1Background = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (MainVenueItemViewModel != null) {
                    // read MainVenueItemViewModel.observableField
                    MainVenueItemViewModelObservableField = MainVenueItemViewModel.observableField;
                }
                // Registering slot 0 on each pass moves the listener to the current view model's
                // field, and a null field drops it.
                updateRegistration(0, MainVenueItemViewModelObservableField);
                if (MainVenueItemViewModelObservableField != null) {
                    // read MainVenueItemViewModel.observableField.get()
                    MainVenueItemViewModelObservableFieldGet = MainVenueItemViewModelObservableField.get();
                }


                // With no view model, field or value, every read stays null or false. The name and
                // date are cleared, the background is the unstroked drawable, and the null status
                // yields the un_start text.
                if (MainVenueItemViewModelObservableFieldGet != null) {
                    // read MainVenueItemViewModel.observableField.get().dateInfo
                    MainVenueItemViewModelObservableFieldDateInfo = MainVenueItemViewModelObservableFieldGet.getDateInfo();
                    // read MainVenueItemViewModel.observableField.get().check
                    MainVenueItemViewModelObservableFieldGetCheck = MainVenueItemViewModelObservableFieldGet.isCheck();
                    // read MainVenueItemViewModel.observableField.get().name
                    MainVenueItemViewModelObservableFieldName = MainVenueItemViewModelObservableFieldGet.getName();
                    // read MainVenueItemViewModel.observableField.get().status
                    MainVenueItemViewModelObservableFieldGetStatus = MainVenueItemViewModelObservableFieldGet.getStatus();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (MainVenueItemViewModelObservableFieldGetCheck) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read MainVenueItemViewModel.observableField.get().check ? @drawable/shape_view_round_3_0dffffff_stroke_e0fb10 : @drawable/shape_view_round_3_0dffffff
                MainVenueItemViewModelObservableFieldGetCheckMboundView1Background = getDrawableFromResource(mboundView1, MainVenueItemViewModelObservableFieldGetCheck ? R.drawable.shape_view_round_3_0dffffff_stroke_e0fb10 : R.drawable.shape_view_round_3_0dffffff);
            // read (MainVenueItemViewModel.observableField.get().status) == (null)
            mainVenueItemViewModelObservableFieldGetStatusNull = (MainVenueItemViewModelObservableFieldGetStatus) == (null);
            // A null status sets 0x20 and ends the chain. Any non-null status sets 0x10, so the
            // next block unboxes and compares it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mainVenueItemViewModelObservableFieldGetStatusNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (MainVenueItemViewModel != null) {
                // read MainVenueItemViewModel.observableField
                MainVenueItemViewModelObservableField = MainVenueItemViewModel.observableField;
            }
            updateRegistration(0, MainVenueItemViewModelObservableField);
            if (MainVenueItemViewModelObservableField != null) {
                // read MainVenueItemViewModel.observableField.get()
                MainVenueItemViewModelObservableFieldGet = MainVenueItemViewModelObservableField.get();
            }


            if (MainVenueItemViewModelObservableFieldGet != null) {
                // read MainVenueItemViewModel.observableField.get().status
                MainVenueItemViewModelObservableFieldGetStatus = MainVenueItemViewModelObservableFieldGet.getStatus();
            }


            // safeUnbox would give 0 for null, but the status is always non-null here because 0x10
            // is set only in that case.
            mainVenueItemViewModelObservableFieldGetStatusUnBox = ViewDataBinding.safeUnbox(MainVenueItemViewModelObservableFieldGetStatus);


            // read (status) == (0)
            mainVenueItemViewModelObservableFieldGetStatusInt0 = (mainVenueItemViewModelObservableFieldGetStatusUnBox) == (0);
            // Status 0 sets 0x200 and ends the chain. Any other value sets 0x100 so that the next
            // block tests for 1.
            if ((dirtyFlags & 0x10L) != 0) {
                if (mainVenueItemViewModelObservableFieldGetStatusInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (MainVenueItemViewModel != null) {
                // read MainVenueItemViewModel.observableField
                MainVenueItemViewModelObservableField = MainVenueItemViewModel.observableField;
            }
            updateRegistration(0, MainVenueItemViewModelObservableField);
            if (MainVenueItemViewModelObservableField != null) {
                // read MainVenueItemViewModel.observableField.get()
                MainVenueItemViewModelObservableFieldGet = MainVenueItemViewModelObservableField.get();
            }


            if (MainVenueItemViewModelObservableFieldGet != null) {
                // read MainVenueItemViewModel.observableField.get().status
                MainVenueItemViewModelObservableFieldGetStatus = MainVenueItemViewModelObservableFieldGet.getStatus();
            }


            mainVenueItemViewModelObservableFieldGetStatusUnBox = ViewDataBinding.safeUnbox(MainVenueItemViewModelObservableFieldGetStatus);


            // read (status) == (1)
            mainVenueItemViewModelObservableFieldGetStatusInt1 = (mainVenueItemViewModelObservableFieldGetStatusUnBox) == (1);
            // Status 1 sets 0x2000. Anything else sets 0x1000, meaning the status is neither null,
            // 0 nor 1.
            if ((dirtyFlags & 0x100L) != 0) {
                if (mainVenueItemViewModelObservableFieldGetStatusInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Reached for any status other than null, 0 or 1, so introduce gets the over text here.
        // The result of the 2 comparison only records a branch bit and does not change the text.
        if ((dirtyFlags & 0x1000L) != 0) {

            // read (status) == (2)
            mainVenueItemViewModelObservableFieldGetStatusInt2 = (mainVenueItemViewModelObservableFieldGetStatusUnBox) == (2);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (mainVenueItemViewModelObservableFieldGetStatusInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read @string/live_offline_over
                introduceText = introduce.getResources().getString(R.string.live_offline_over);
        }

        // status null or 0: not started, 1: started, any other value: over
        if ((dirtyFlags & 0x100L) != 0) {
            if (mainVenueItemViewModelObservableFieldGetStatusInt1) {
                introduceText = introduce.getResources().getString(R.string.live_offline_start);
            }
        }
        else {
            // Reached only when 0x100 is unset. Whenever 0xd is set, one of the next two checks
            // then writes un_start, because the status was either 0 or null.
            introduceText = null;
        }
        // The three checks run in order, and each else branch clears the text, so a later check
        // can overwrite an earlier one. For status 1, 0x10 and 0x100 are both set, so the first
        // check writes start and the next two keep it. For status 7, the over text comes from the
        // block above, and all three checks keep it. For status 0, the first check clears the text
        // and the second writes un_start.
        if ((dirtyFlags & 0x10L) != 0) {
            if (mainVenueItemViewModelObservableFieldGetStatusInt0) {
                introduceText = introduce.getResources().getString(R.string.live_offline_un_start);
            }
        }
        else {
            introduceText = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (mainVenueItemViewModelObservableFieldGetStatusNull) {
                introduceText = introduce.getResources().getString(R.string.live_offline_un_start);
            }
        }
        else {
            introduceText = null;
        }
        // All four views are written only under 0xd, so a pass caused only by the listener setter
        // leaves its null text unapplied.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduce, introduceText);
                ViewBindingAdapter.setBackground(this.mboundView1, MainVenueItemViewModelObservableFieldGetCheckMboundView1Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, MainVenueItemViewModelObservableFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, MainVenueItemViewModelObservableFieldDateInfo);
        }
        // The root listener is attached only on full refresh, and later passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // MainVenueItemViewModel != null
        boolean MainVenueItemViewModelJavaLangObjectNull = false;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener != null & MainVenueItemViewModel != null
        boolean onItemListenerJavaLangObjectNullMainVenueItemViewModelJavaLangObjectNull = false;
        // MainVenueItemViewModel.observableField != null
        boolean MainVenueItemViewModelObservableFieldJavaLangObjectNull1 = false;
        // onItemListener
        OnItemListener onItemListener = mOnItemListener;
        // MainVenueItemViewModel.observableField.get()
        com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity MainVenueItemViewModelObservableFieldGet = null;
        // MainVenueItemViewModel
        com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineMainVenueItemViewModel MainVenueItemViewModel = mMainVenueItemViewModel;
        // MainVenueItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.OfflineRaceSceneEntity> MainVenueItemViewModelObservableField = null;



        // The listener and view model are read into locals when the tap arrives, so a click uses
        // the latest values even if no rebind has run. onItemClick is called only when both are
        // non-null and the field exists. The entity passed can still be null if the field holds
        // none, and sourceId is not checked.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        MainVenueItemViewModelJavaLangObjectNull = (MainVenueItemViewModel) != (null);
        onItemListenerJavaLangObjectNullMainVenueItemViewModelJavaLangObjectNull = (onItemListenerJavaLangObjectNull) && (MainVenueItemViewModelJavaLangObjectNull);
        if (onItemListenerJavaLangObjectNullMainVenueItemViewModelJavaLangObjectNull) {


            // read MainVenueItemViewModel.observableField
            MainVenueItemViewModelObservableField = MainVenueItemViewModel.observableField;

            MainVenueItemViewModelObservableFieldJavaLangObjectNull1 = (MainVenueItemViewModelObservableField) != (null);
            if (MainVenueItemViewModelObservableFieldJavaLangObjectNull1) {


                // read MainVenueItemViewModel.observableField.get()
                MainVenueItemViewModelObservableFieldGet = MainVenueItemViewModelObservableField.get();

                onItemListener.onItemClick(MainVenueItemViewModelObservableFieldGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
