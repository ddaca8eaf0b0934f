/*
 * Binds one row of a match user-video list. It maps eleven views from the inflated layout and, on
 * each rebind, copies a VideoRecordRaceEntity from the item view model's observableField into a
 * cover image, round and race name texts, a combined race and group text, five status icons and an
 * upload icon. Setters and field-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, zeroes them under the lock and updates only the
 * views they cover. A click on the row root goes through mCallback78 to _internalCallbackOnClick,
 * which reads the listener and view model at click time and passes the current entity on.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.itemmodel.MatchUserVideoItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Implementing the callback Listener lets the shared OnClickListener wrapper route clicks back
 * here by source id; only id 1, for the row root, is created.
 */
public class ItemMatchUserVideoBindingImpl extends ItemMatchUserVideoBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings resolves every view from its index alone and there
        // are no included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 through mboundView6 each hold one status icon, for status 0, 1, 3, 4 and 10 in
     * that order. mboundView7 is the upload icon, which also carries the delete command.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * mboundView10 shows the entity's roundName and mboundView9 its raceName.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The constructor creates this listener once, and executeBindings reattaches the same instance
     * instead of building a new one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public ItemMatchUserVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of mapped views, so the bindings array runs from index 0 to 10,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMatchUserVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the view model's observableField.
        // bindings[1] and bindings[8] become the base class's ivCourseBg and text.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Each mapped view's tag is reset after mapBindings has read it, and setRootTag then
        // stores this binding on the root.
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // The field initializer sets every flag bit, and this call narrows them to the
        // full-refresh bit so the first executeBindings rewrites all views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside each mask tested in executeBindings (0xd, 0xc and 0x8), so a
                // single pass updates everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, so the caller can tell that the variable does
        // not belong to this layout.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.matchUserVideoItemViewModel == variableId) {
            setMatchUserVideoItemViewModel((com.torvevel.app.ui.match.itemmodel.MatchUserVideoItemViewModel) variable);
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
            // Bit 0x2 alone updates no view, because the click callback reads mOnItemListener at
            // the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setMatchUserVideoItemViewModel(@Nullable com.torvevel.app.ui.match.itemmodel.MatchUserVideoItemViewModel MatchUserVideoItemViewModel) {
        this.mMatchUserVideoItemViewModel = MatchUserVideoItemViewModel;
        synchronized(this) {
            // Bit 0x4 is covered by both 0xd, for the data views, and 0xc, for the delete command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.matchUserVideoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the slot registered by updateRegistration(0, ...) in executeBindings.
                return onChangeMatchUserVideoItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchUserVideoItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity> MatchUserVideoItemViewModelObservableField, int fieldId) {
        // ObservableField.set notifies with BR._all, so only a whole-value replacement marks
        // the row dirty; other ids are ignored.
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
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next rebind and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener = mOnItemListener;
        MatchUserVideoItemViewModel matchUserVideoItemViewModel = mMatchUserVideoItemViewModel;
        ObservableField<VideoRecordRaceEntity> matchUserVideoItemViewModelObservableField = null;
        VideoRecordRaceEntity matchUserVideoItemViewModelObservableFieldJavaLangObject = null;
        String matchUserVideoItemViewModelObservableFieldJavaLangObjectRoundName = null;
        String matchUserVideoItemViewModelObservableFieldJavaLangObjectRaceAreaName = null;
        String matchUserVideoItemViewModelObservableFieldJavaLangObjectRaceName = null;
        String matchUserVideoItemViewModelObservableFieldJavaLangObjectCoverUrl = null;
        String matchUserVideoItemViewModelObservableFieldJavaLangObjectGroupName = null;
        Integer matchUserVideoItemViewModelObservableFieldJavaLangObjectStatus = null;
        Boolean matchUserVideoItemViewModelObservableFieldJavaLangObjectEnableDelete = null;
        Boolean matchUserVideoItemViewModelObservableFieldJavaLangObjectCanUploadVideo = null;
        boolean epmtyText = false;
        boolean enableDelete = false;
        String raceText = null;
        String groupText = null;
        String textValue = null;
        int status0Visibility = 0;
        int status1Visibility = 0;
        int status3Visibility = 0;
        int status4Visibility = 0;
        int status10Visibility = 0;
        int canUploadVideoVisibility = 0;
        BindingCommand matchUserVideoItemViewModelDelete = null;

        // 0xd combines a replaced observable value (0x1), a new view model (0x4) and a full
        // refresh (0x8). A change to the listener alone skips this whole block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (matchUserVideoItemViewModel != null) {
                    // read matchUserVideoItemViewModel.observableField
                    matchUserVideoItemViewModelObservableField = matchUserVideoItemViewModel.observableField;
                }
                // The registration follows the current view model's field, so a later set() on
                // that field arrives at onFieldChange with local id 0. The value is null when the
                // view model or its field is missing.
                updateRegistration(0, matchUserVideoItemViewModelObservableField);

                if (matchUserVideoItemViewModelObservableField != null) {
                    // read matchUserVideoItemViewModel.observableField.get()
                    matchUserVideoItemViewModelObservableFieldJavaLangObject = matchUserVideoItemViewModelObservableField.get();
                }

                // A null entity leaves every string null and leaves status and enableDelete null,
                // which the unboxing below turns into 0 and false.
                if (matchUserVideoItemViewModelObservableFieldJavaLangObject != null) {
                    // read matchUserVideoItemViewModel.observableField.get().roundName
                    matchUserVideoItemViewModelObservableFieldJavaLangObjectRoundName = matchUserVideoItemViewModelObservableFieldJavaLangObject.getRoundName();
                    // read matchUserVideoItemViewModel.observableField.get().raceAreaName
                    matchUserVideoItemViewModelObservableFieldJavaLangObjectRaceAreaName = matchUserVideoItemViewModelObservableFieldJavaLangObject.getRaceAreaName();
                    // read matchUserVideoItemViewModel.observableField.get().raceName
                    matchUserVideoItemViewModelObservableFieldJavaLangObjectRaceName = matchUserVideoItemViewModelObservableFieldJavaLangObject.getRaceName();
                    // read matchUserVideoItemViewModel.observableField.get().coverUrl
                    matchUserVideoItemViewModelObservableFieldJavaLangObjectCoverUrl = matchUserVideoItemViewModelObservableFieldJavaLangObject.getCoverUrl();
                    // read matchUserVideoItemViewModel.observableField.get().groupName
                    matchUserVideoItemViewModelObservableFieldJavaLangObjectGroupName = matchUserVideoItemViewModelObservableFieldJavaLangObject.getGroupName();
                    // read matchUserVideoItemViewModel.observableField.get().status
                    matchUserVideoItemViewModelObservableFieldJavaLangObjectStatus = matchUserVideoItemViewModelObservableFieldJavaLangObject.getStatus();
                    // read matchUserVideoItemViewModel.observableField.get().enableDelete
                    matchUserVideoItemViewModelObservableFieldJavaLangObjectEnableDelete = matchUserVideoItemViewModelObservableFieldJavaLangObject.getEnableDelete();
                }

                // The race part of the row text is built from the my_race_unit resource and the
                // area name, and more resource strings are appended to it.
                String raceAreaText = text.getResources().getString(R.string.my_race_unit) + matchUserVideoItemViewModelObservableFieldJavaLangObjectRaceAreaName;
                epmtyText = TextUtils.isEmpty(matchUserVideoItemViewModelObservableFieldJavaLangObjectGroupName);
                // safeUnbox maps null to 0, so an entity with no status, or no entity at all,
                // shows the status-0 icon on mboundView2.
                int status = ViewDataBinding.safeUnbox(matchUserVideoItemViewModelObservableFieldJavaLangObjectStatus);
                enableDelete = ViewDataBinding.safeUnbox(matchUserVideoItemViewModelObservableFieldJavaLangObjectEnableDelete);
                // These bits record which branch was taken. 0x10000 later decides whether
                // groupText is built, so the group string is assembled only for a non-empty group
                // name.
                if (epmtyText) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // 0x8000 later decides whether canUploadVideo is read, so that field is consulted
                // only when deletion is enabled.
                if (enableDelete) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                raceText = raceAreaText + text.getResources().getString(R.string.my_race_unit) + text.getResources().getString(R.string.space);

                // each status icon is shown only for its own status value
                String statusText = String.valueOf(status);
                // For example, status 4 gives "4", so only status4 is true, mboundView5 becomes
                // VISIBLE and the other four icons become GONE. Status 7 matches nothing, so all
                // five icons are hidden.
                boolean status10 = String.valueOf(10).equals(statusText);
                boolean status4 = String.valueOf(4).equals(statusText);
                boolean status1 = String.valueOf(1).equals(statusText);
                boolean status3 = String.valueOf(3).equals(statusText);
                boolean status0 = String.valueOf(0).equals(statusText);
                dirtyFlags |= status10 ? 0x80000L : 0x40000L;
                dirtyFlags |= status4 ? 0x80L : 0x40L;
                dirtyFlags |= status1 ? 0x20L : 0x10L;
                dirtyFlags |= status3 ? 0x2000L : 0x1000L;
                dirtyFlags |= status0 ? 0x200L : 0x100L;
                status10Visibility = ((status10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                status4Visibility = ((status4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                status1Visibility = ((status1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                status3Visibility = ((status3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                status0Visibility = ((status0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Only a new view model or a full refresh reads the delete command. A pure
                // observable replacement (0x1) leaves it null, but the 0xc guard below then skips
                // rebinding, so the command already on mboundView7 is kept.
                if ((dirtyFlags & 0xcL) != 0 && matchUserVideoItemViewModel != null) {
                    // read MatchUserVideoItemViewModel.delete
                    matchUserVideoItemViewModelDelete = matchUserVideoItemViewModel.delete;
                }
        }

        // The 0x8000 bit is set only when enableDelete is true.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (matchUserVideoItemViewModelObservableFieldJavaLangObject != null) {
                    // read matchUserVideoItemViewModel.observableField.get().canUploadVideo
                    matchUserVideoItemViewModelObservableFieldJavaLangObjectCanUploadVideo = matchUserVideoItemViewModelObservableFieldJavaLangObject.getCanUploadVideo();
                }
        }
        // The 0x10000 bit is set only when the group name is non-empty.
        if ((dirtyFlags & 0x10000L) != 0) {

                groupText = text.getResources().getString(R.string.my_race_unit) + matchUserVideoItemViewModelObservableFieldJavaLangObjectGroupName + text.getResources().getString(R.string.my_race_unit);
        }

        if (((dirtyFlags & 0xdL) != 0) ) {
                // The upload icon is visible only when enableDelete and canUploadVideo are both
                // true. For example, enableDelete true with canUploadVideo null unboxes to false
                // and gives GONE.
                Boolean canUploadVideo = enableDelete ? matchUserVideoItemViewModelObservableFieldJavaLangObjectCanUploadVideo : Boolean.FALSE;
                // An empty or null group name uses the empty resource string instead of groupText,
                // so the row text becomes raceText plus either the wrapped group name or that
                // resource.
                String groupPart = epmtyText ? text.getResources().getString(R.string.empty) : groupText;
                boolean showUpload = ViewDataBinding.safeUnbox(canUploadVideo);
                textValue = raceText + groupPart;
                if (showUpload) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                canUploadVideoVisibility = ((showUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The cover URL is passed to the adapter together with the ic_race_empty_seat mipmap
            // as its third argument.
            ViewAdapter.setImageUri(this.ivCourseBg, matchUserVideoItemViewModelObservableFieldJavaLangObjectCoverUrl, R.mipmap.ic_race_empty_seat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, matchUserVideoItemViewModelObservableFieldJavaLangObjectRoundName);
            this.mboundView2.setVisibility(status0Visibility);
            this.mboundView3.setVisibility(status1Visibility);
            this.mboundView4.setVisibility(status3Visibility);
            this.mboundView5.setVisibility(status4Visibility);
            this.mboundView6.setVisibility(status10Visibility);
            this.mboundView7.setVisibility(canUploadVideoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, matchUserVideoItemViewModelObservableFieldJavaLangObjectRaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textValue);
        }
        // The listener is attached only on a full refresh, because mCallback78 never changes and
        // reads fresh state when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback78);
        }
        // Binds the delete command to the upload icon. With a null view model, a null command is
        // passed.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, matchUserVideoItemViewModelDelete, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // MatchUserVideoItemViewModel
        com.torvevel.app.ui.match.itemmodel.MatchUserVideoItemViewModel matchUserVideoItemViewModel = mMatchUserVideoItemViewModel;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // MatchUserVideoItemViewModel != null
        boolean matchUserVideoItemViewModelJavaLangObjectNull = false;
        // MatchUserVideoItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity> matchUserVideoItemViewModelObservableField = null;
        // MatchUserVideoItemViewModel.observableField.get()
        com.torvevel.app.ui.match.entity.VideoRecordRaceEntity matchUserVideoItemViewModelObservableFieldJavaLangObject = null;



        // sourceId is not checked, since this binding creates only one callback.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        matchUserVideoItemViewModelJavaLangObjectNull = (matchUserVideoItemViewModel) != (null);
        if (onItemListenerJavaLangObjectNull) {
            if (matchUserVideoItemViewModelJavaLangObjectNull) {



                matchUserVideoItemViewModelObservableField = matchUserVideoItemViewModel.observableField;

                if (matchUserVideoItemViewModelObservableField != null) {
                    matchUserVideoItemViewModelObservableFieldJavaLangObject = matchUserVideoItemViewModelObservableField.get();


                    // The listener runs only when the listener, the view model and its field are
                    // all non-null. The entity passed may still be null if the field holds null.
                    onItemListener.onItemClick(matchUserVideoItemViewModelObservableFieldJavaLangObject);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
