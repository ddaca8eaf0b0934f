/*
 * Binds one list item for a user's own live rooms to the MyLiveRoomEntity held in the view model's
 * observableField. The name and start time go into two text views, the cover URL into the round
 * image and the time difference into a third text view, while status 1, 2 and 3 each make one of
 * three views visible. The setters and the observable callback only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates just the views
 * they cover. Text typed into itemText and startTime is written back into the entity through two
 * inverse listeners, and a tap on the root view hands the entity to the OnItemListener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Implements the generated click listener interface so that the single callback built in the
 * constructor, with source id 1, routes taps back into _internalCallbackOnClick.
 */
public class ItemUserSelfLiveRoomBindingImpl extends ItemUserSelfLiveRoomBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the time container is looked up by id, at binding slot 8; the other slots are
        // resolved by mapBindings from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_container, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The one click handler, created once in the constructor and attached to the root view during
     * a full rebind; it forwards every tap to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ItemUserSelfLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, cover every view this binding touches, and 8 is the highest
        // index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUserSelfLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable count: one slot, number 0, which holds the view model's
        // observableField. Slots 1, 6, 7 and 8 are handed to the superclass, which keeps them as
        // fields such as ivCourseBg, itemText and startTime.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, which
        // leaves the tag free; the time container was found by id, so it is not cleared.
        this.itemText.setTag(null);
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.startTime.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback62 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-rebind bit and schedules the first
        // executeBindings. The inverse listener fields already exist at this point, because
        // instance initialisers run before the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in: 0x8 falls inside both the data mask
                // 0xb and the listener mask 0x8, so every view is refreshed and the watchers and
                // click listener are attached again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so the
        // caller can tell this layout has no such variable.
        boolean variableSet = true;
        if (BR.userSelfLiveRoomItemViewModel == variableId) {
            setUserSelfLiveRoomItemViewModel((com.torvevel.app.ui.mine.itemmodel.UserSelfLiveRoomItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets bit 0x2, so the next executeBindings re-reads
     * observableField, registers it again in slot 0 and refreshes every data view.
     */
    @Override
    public void setUserSelfLiveRoomItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.UserSelfLiveRoomItemViewModel UserSelfLiveRoomItemViewModel) {
        this.mUserSelfLiveRoomItemViewModel = UserSelfLiveRoomItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userSelfLiveRoomItemViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside both masks tested in executeBindings, so a new listener changes no
     * view; the click handler reads mOnItemListener at the moment of the tap instead.
     */
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. Slot 0 is the only
     * slot, so any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserSelfLiveRoomItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MyLiveRoomEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserSelfLiveRoomItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MyLiveRoomEntity> UserSelfLiveRoomItemViewModelObservableField, int fieldId) {
        // Only a whole-object change marks bit 0x1; ObservableField.set reports its changes with
        // BR._all. Returning true tells the base class that a rebind is needed.
        if (fieldId == com.torvevel.app.BR._all) {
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
        // Snapshots and clears the flags under the lock. A setter that runs while the views are
        // being updated therefore sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.itemmodel.UserSelfLiveRoomItemViewModel userSelfLiveRoomItemViewModel = mUserSelfLiveRoomItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        boolean userSelfLiveRoomItemViewModelStatus2 = false;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MyLiveRoomEntity> userSelfLiveRoomItemViewModelObservableField = null;
        com.torvevel.app.ui.mine.entry.MyLiveRoomEntity userSelfLiveRoomItemViewModelObservableFieldGet = null;
        java.lang.String userSelfLiveRoomItemViewModelObservableFieldTimeDiff = null;
        int userSelfLiveRoomItemViewModelObservableFieldVISIBLEMboundView5AndroidViewViewGONE = 0;
        java.lang.String userSelfLiveRoomItemViewModelObservableFieldStartTime = null;
        java.lang.String userSelfLiveRoomItemViewModelObservableFieldName = null;
        java.lang.Integer userSelfLiveRoomItemViewModelObservableFieldStatus = null;
        int userSelfLiveRoomItemViewModelStatus2VISIBLEAndroidViewViewGONE = 0;
        int safeUnboxUserSelfLiveRoomItemViewModelObservableFieldStatus = 0;
        java.lang.String userSelfLiveRoomItemViewModelObservableFieldCoverUrl = null;
        int userSelfLiveRoomItemViewModelStatus1VISIBLEAndroidViewViewGONE = 0;
        boolean userSelfLiveRoomItemViewModelStatus1 = false;
        boolean userSelfLiveRoomItemViewModelStatus3 = false;

        // 0xb is 0x1 plus 0x2 plus 0x8, so a new entity, a new view model or a full rebind
        // recomputes the data values; a listener change on its own does not.
        if ((dirtyFlags & 0xbL) != 0) {



                if (userSelfLiveRoomItemViewModel != null) {
                    // read UserSelfLiveRoomItemViewModel.observableField
                    userSelfLiveRoomItemViewModelObservableField = userSelfLiveRoomItemViewModel.observableField;
                }
                // Registers the current observableField in slot 0 and drops the listener on any
                // previous one. Passing null only unregisters, so without a view model nothing is
                // observed.
                updateRegistration(0, userSelfLiveRoomItemViewModelObservableField);


                if (userSelfLiveRoomItemViewModelObservableField != null) {
                    // read UserSelfLiveRoomItemViewModel.observableField.get()
                    userSelfLiveRoomItemViewModelObservableFieldGet = userSelfLiveRoomItemViewModelObservableField.get();
                }


                // If the view model, its observableField or the entity is null, all five values
                // stay null and are pushed to the views as null.
                if (userSelfLiveRoomItemViewModelObservableFieldGet != null) {
                    // read UserSelfLiveRoomItemViewModel.observableField.get().getCoverUrl()
                    userSelfLiveRoomItemViewModelObservableFieldCoverUrl = userSelfLiveRoomItemViewModelObservableFieldGet.getCoverUrl();
                    // read UserSelfLiveRoomItemViewModel.observableField.get().getStatus()
                    userSelfLiveRoomItemViewModelObservableFieldStatus = userSelfLiveRoomItemViewModelObservableFieldGet.getStatus();
                    // read UserSelfLiveRoomItemViewModel.observableField.get().getTimeDiff()
                    userSelfLiveRoomItemViewModelObservableFieldTimeDiff = userSelfLiveRoomItemViewModelObservableFieldGet.getTimeDiff();
                    // read UserSelfLiveRoomItemViewModel.observableField.get().startTime
                    userSelfLiveRoomItemViewModelObservableFieldStartTime = userSelfLiveRoomItemViewModelObservableFieldGet.getStartTime();
                    // read UserSelfLiveRoomItemViewModel.observableField.get().name
                    userSelfLiveRoomItemViewModelObservableFieldName = userSelfLiveRoomItemViewModelObservableFieldGet.getName();
                }


                    // read UserSelfLiveRoomItemViewModel.observableField.get().status
                    safeUnboxUserSelfLiveRoomItemViewModelObservableFieldStatus = androidx.databinding.ViewDataBinding.safeUnbox(userSelfLiveRoomItemViewModelObservableFieldStatus);
                    // read UserSelfLiveRoomItemViewModel.observableField.get().status == 2
                    userSelfLiveRoomItemViewModelStatus2 = (safeUnboxUserSelfLiveRoomItemViewModelObservableFieldStatus) == (2);
                    // read UserSelfLiveRoomItemViewModel.observableField.get().status == 1
                    userSelfLiveRoomItemViewModelStatus1 = (safeUnboxUserSelfLiveRoomItemViewModelObservableFieldStatus) == (1);
                    // read UserSelfLiveRoomItemViewModel.observableField.get().status == 3
                    userSelfLiveRoomItemViewModelStatus3 = (safeUnboxUserSelfLiveRoomItemViewModelObservableFieldStatus) == (3);
                if((dirtyFlags & 0xbL) != 0) {
                    if(userSelfLiveRoomItemViewModelStatus2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(userSelfLiveRoomItemViewModelStatus1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(userSelfLiveRoomItemViewModelStatus3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A null status was unboxed to 0 by safeUnbox, which matches none of 1, 2 or 3, so
                // all three status views end up GONE. For status 2, mboundView4 becomes VISIBLE
                // while mboundView2 and mboundView5 are GONE.
                if (userSelfLiveRoomItemViewModelStatus2) {
                    userSelfLiveRoomItemViewModelStatus2VISIBLEAndroidViewViewGONE = android.view.View.VISIBLE;
                } else {
                    userSelfLiveRoomItemViewModelStatus2VISIBLEAndroidViewViewGONE = android.view.View.GONE;
                }
                if (userSelfLiveRoomItemViewModelStatus1) {
                    userSelfLiveRoomItemViewModelStatus1VISIBLEAndroidViewViewGONE = android.view.View.VISIBLE;
                } else {
                    userSelfLiveRoomItemViewModelStatus1VISIBLEAndroidViewViewGONE = android.view.View.GONE;
                }
                if (userSelfLiveRoomItemViewModelStatus3) {
                    userSelfLiveRoomItemViewModelObservableFieldVISIBLEMboundView5AndroidViewViewGONE = android.view.View.VISIBLE;
                } else {
                    userSelfLiveRoomItemViewModelObservableFieldVISIBLEMboundView5AndroidViewViewGONE = android.view.View.GONE;
                }
        }
        // Uses the same mask as the computing block above. It runs exactly when those values were
        // computed, so it never writes the default nulls and zeros of a pass that changed nothing.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, userSelfLiveRoomItemViewModelObservableFieldName);
            // Loads the cover from the URL through the mvvmhabit image adapter, with
            // R.mipmap.p_mine_dome passed as the adapter's resource argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCourseBg, userSelfLiveRoomItemViewModelObservableFieldCoverUrl, com.torvevel.app.R.mipmap.p_mine_dome);
            // Status 1 shows the LinearLayout, status 2 shows mboundView4 and status 3 shows
            // mboundView5. The three tests compare one value, so at most one of these views is
            // visible.
            this.mboundView2.setVisibility(userSelfLiveRoomItemViewModelStatus1VISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userSelfLiveRoomItemViewModelObservableFieldTimeDiff);
            this.mboundView4.setVisibility(userSelfLiveRoomItemViewModelStatus2VISIBLEAndroidViewViewGONE);
            this.mboundView5.setVisibility(userSelfLiveRoomItemViewModelObservableFieldVISIBLEMboundView5AndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, userSelfLiveRoomItemViewModelObservableFieldStartTime);
        }
        // Listeners are wired only on a full rebind, because the watcher fields and mCallback62
        // never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            // Registers itemTextandroidTextAttrChanged as the change callback, so text the user
            // edits flows back into the entity's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemTextandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback62);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startTimeandroidTextAttrChanged);
        }
    }

    /**
     * Write-back half of the two-way binding for itemText. It reads the view's current text and
     * calls setName on the entity, and if the view model, its observableField or the entity is
     * null, the edit is dropped.
     */
    private InverseBindingListener itemTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserSelfLiveRoomItemViewModel.observableField.get().name
            //         is UserSelfLiveRoomItemViewModel.observableField.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemText);
            // localize variables for thread safety
            // UserSelfLiveRoomItemViewModel.observableField.get()
            com.torvevel.app.ui.mine.entry.MyLiveRoomEntity userSelfLiveRoomItemViewModelObservableFieldGet = null;
            // UserSelfLiveRoomItemViewModel != null
            boolean userSelfLiveRoomItemViewModelJavaLangObjectNull = false;
            // UserSelfLiveRoomItemViewModel.observableField != null
            boolean userSelfLiveRoomItemViewModelObservableFieldJavaLangObjectNull = false;
            // UserSelfLiveRoomItemViewModel.observableField.get() != null
            boolean userSelfLiveRoomItemViewModelObservableFieldGetJavaLangObjectNull = false;
            // UserSelfLiveRoomItemViewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MyLiveRoomEntity> userSelfLiveRoomItemViewModelObservableField = null;
            // UserSelfLiveRoomItemViewModel
            com.torvevel.app.ui.mine.itemmodel.UserSelfLiveRoomItemViewModel userSelfLiveRoomItemViewModel = mUserSelfLiveRoomItemViewModel;


            userSelfLiveRoomItemViewModelJavaLangObjectNull = (userSelfLiveRoomItemViewModel) != (null);
            if (userSelfLiveRoomItemViewModelJavaLangObjectNull) {


                userSelfLiveRoomItemViewModelObservableField = userSelfLiveRoomItemViewModel.observableField;

                userSelfLiveRoomItemViewModelObservableFieldJavaLangObjectNull = (userSelfLiveRoomItemViewModelObservableField) != (null);
                if (userSelfLiveRoomItemViewModelObservableFieldJavaLangObjectNull) {




                    userSelfLiveRoomItemViewModelObservableFieldGet = userSelfLiveRoomItemViewModelObservableField.get();

                    userSelfLiveRoomItemViewModelObservableFieldGetJavaLangObjectNull = (userSelfLiveRoomItemViewModelObservableFieldGet) != (null);
                    if (userSelfLiveRoomItemViewModelObservableFieldGetJavaLangObjectNull) {



                        userSelfLiveRoomItemViewModelObservableFieldGet.setName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same write-back path as the name listener, but copies startTime's text into the
     * entity through setStartTime, with the same null checks.
     */
    private InverseBindingListener startTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserSelfLiveRoomItemViewModel.observableField.get().startTime
            //         is UserSelfLiveRoomItemViewModel.observableField.get().setStartTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startTime);
            // localize variables for thread safety
            // UserSelfLiveRoomItemViewModel != null
            boolean userSelfLiveRoomItemViewModelJavaLangObjectNull = false;
            // UserSelfLiveRoomItemViewModel.observableField != null
            boolean userSelfLiveRoomItemViewModelObservableFieldJavaLangObjectNull = false;
            // UserSelfLiveRoomItemViewModel.observableField.get()
            com.torvevel.app.ui.mine.entry.MyLiveRoomEntity userSelfLiveRoomItemViewModelObservableFieldGet = null;
            // UserSelfLiveRoomItemViewModel.observableField.get() != null
            boolean userSelfLiveRoomItemViewModelObservableFieldGetJavaLangObjectNull = false;
            // UserSelfLiveRoomItemViewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MyLiveRoomEntity> userSelfLiveRoomItemViewModelObservableField = null;
            // UserSelfLiveRoomItemViewModel
            com.torvevel.app.ui.mine.itemmodel.UserSelfLiveRoomItemViewModel userSelfLiveRoomItemViewModel = mUserSelfLiveRoomItemViewModel;


            userSelfLiveRoomItemViewModelJavaLangObjectNull = (userSelfLiveRoomItemViewModel) != (null);
            if (userSelfLiveRoomItemViewModelJavaLangObjectNull) {


                userSelfLiveRoomItemViewModelObservableField = userSelfLiveRoomItemViewModel.observableField;

                userSelfLiveRoomItemViewModelObservableFieldJavaLangObjectNull = (userSelfLiveRoomItemViewModelObservableField) != (null);
                if (userSelfLiveRoomItemViewModelObservableFieldJavaLangObjectNull) {




                    userSelfLiveRoomItemViewModelObservableFieldGet = userSelfLiveRoomItemViewModelObservableField.get();

                    userSelfLiveRoomItemViewModelObservableFieldGetJavaLangObjectNull = (userSelfLiveRoomItemViewModelObservableFieldGet) != (null);
                    if (userSelfLiveRoomItemViewModelObservableFieldGetJavaLangObjectNull) {



                        userSelfLiveRoomItemViewModelObservableFieldGet.setStartTime(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * sourceId is not examined, because mCallback62 with id 1 is the only callback routed here.
     * The tap does nothing unless the listener, the view model and its observableField are all
     * non-null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // UserSelfLiveRoomItemViewModel
        com.torvevel.app.ui.mine.itemmodel.UserSelfLiveRoomItemViewModel userSelfLiveRoomItemViewModel = mUserSelfLiveRoomItemViewModel;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // UserSelfLiveRoomItemViewModel != null
        boolean userSelfLiveRoomItemViewModelJavaLangObjectNull = false;
        // UserSelfLiveRoomItemViewModel.observableField != null
        boolean userSelfLiveRoomItemViewModelObservableFieldJavaLangObjectNull = false;
        // UserSelfLiveRoomItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MyLiveRoomEntity> userSelfLiveRoomItemViewModelObservableField = null;
        // UserSelfLiveRoomItemViewModel.observableField.get()
        com.torvevel.app.ui.mine.entry.MyLiveRoomEntity userSelfLiveRoomItemViewModelObservableFieldGet = null;



        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {


            userSelfLiveRoomItemViewModelJavaLangObjectNull = (userSelfLiveRoomItemViewModel) != (null);
            if (userSelfLiveRoomItemViewModelJavaLangObjectNull) {


                userSelfLiveRoomItemViewModelObservableField = userSelfLiveRoomItemViewModel.observableField;

                userSelfLiveRoomItemViewModelObservableFieldJavaLangObjectNull = (userSelfLiveRoomItemViewModelObservableField) != (null);
                if (userSelfLiveRoomItemViewModelObservableFieldJavaLangObjectNull) {




                    userSelfLiveRoomItemViewModelObservableFieldGet = userSelfLiveRoomItemViewModelObservableField.get();

                    // The entity from get() is passed on even when it is null; only the objects
                    // that lead to it are checked.
                    onItemListener.onItemClick(userSelfLiveRoomItemViewModelObservableFieldGet);
                }
            }
        }
    }
    // dirty bits: 0x1 observableField, 0x2 view model, 0x4 listener, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
