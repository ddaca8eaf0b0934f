/*
 * Binds one match PK list row to a MatchPKItemViewModel. It reads the VideoRecordRaceEntity held
 * in the view model's observableField and pushes the cover URL, race and round names, a composed
 * area/group caption and per-status icon visibility into the row's views. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. Row clicks go through
 * mCallback5 to _internalCallbackOnClick, which hands the current entity to the OnItemListener,
 * while the upload-video icon runs the view model's delete command.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.itemmodel.MatchPKItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMatchPkBindingImpl extends ItemMatchPkBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings finds
     * every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * mboundView2 through mboundView7 are the status icons for statuses 0, 1, 2, 3, 4 and 10, in
     * that order. Only the one matching the entity's status is made visible.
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
     * mboundView10 shows the race name and mboundView11 shows the round name.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The upload-video icon is visible when canUploadVideo is true, and its click runs
     * matchPKItemViewModel.delete.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree and returns an array of 12 views indexed by binding tag.
     * The private constructor then unpacks that array.
     */
    public ItemMatchPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMatchPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, which reserves observable slot 0 for
        // matchPKItemViewModel.observableField. bindings[1] and bindings[9] become the
        // superclass's ivCourseBg and text.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the binding markers mapBindings used to locate the view.
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.text.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view, including the
        // root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because every mask tested in
                // executeBindings (0xd, 0xc and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including a bit set while a binding pass is
            // already running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id for callers that bind variables generically. It returns false for ids
     * this layout does not declare and leaves the variable untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.matchPKItemViewModel == variableId) {
            setMatchPKItemViewModel((com.torvevel.app.ui.match.itemmodel.MatchPKItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // Bit 0x2 is in none of the masks executeBindings tests, so the rebind changes no view.
        // The new listener still takes effect because each click reads mOnItemListener at that
        // moment.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setMatchPKItemViewModel(@Nullable com.torvevel.app.ui.match.itemmodel.MatchPKItemViewModel MatchPKItemViewModel) {
        // Bit 0x4 triggers a full re-read of the entity (mask 0xd) and a re-fetch of the delete
        // command (mask 0xc).
        this.mMatchPKItemViewModel = MatchPKItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.matchPKItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. executeBindings registers it through
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchPKItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchPKItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity> MatchPKItemViewModelObservableField, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark bit
        // 0x1. Other field ids return false, so no rebind is requested for them.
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
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener = mOnItemListener;
        MatchPKItemViewModel matchPKItemViewModel = mMatchPKItemViewModel;
        String matchPKItemViewModelGetCoverUrl = null;
        String matchPKItemViewModelGetRaceName = null;
        String matchPKItemViewModelGetRoundName = null;
        String matchPKItemViewModelGetGroupName = null;
        boolean groupNameEmpty = false;
        BindingCommand matchPKItemViewModelDelete = null;
        String raceAreaText = null;
        String groupText = null;
        String fullText = null;
        int status0Visibility = 0;
        int status1Visibility = 0;
        int status2Visibility = 0;
        int status3Visibility = 0;
        int status4Visibility = 0;
        int status10Visibility = 0;
        int uploadVideoVisibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8: the entity changed, the view model was replaced, or everything
        // was invalidated. Any of these causes every entity-derived value to be recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<VideoRecordRaceEntity> matchPKItemViewModelObservableField = null;
                VideoRecordRaceEntity matchPKItemViewModelObservableFieldGet = null;
                Integer matchPKItemViewModelGetStatus = null;
                Boolean matchPKItemViewModelGetCanUploadVideo = null;
                String matchPKItemViewModelGetRaceAreaName = null;

                if (matchPKItemViewModel != null) {
                    // read matchPKItemViewModel.observableField
                    matchPKItemViewModelObservableField = matchPKItemViewModel.observableField;
                }
                // Points registration slot 0 at the current field, or at null. This stops
                // listening to a field from a previous view model, so only set calls on the
                // current field reach onFieldChange.
                updateRegistration(0, matchPKItemViewModelObservableField);

                if (matchPKItemViewModelObservableField != null) {
                    // read matchPKItemViewModel.observableField.get()
                    matchPKItemViewModelObservableFieldGet = matchPKItemViewModelObservableField.get();
                }

                // With no entity, every getter result stays null. safeUnbox then turns status into
                // 0 and canUploadVideo into false, so the status-0 icon shows and the upload icon
                // hides.
                if (matchPKItemViewModelObservableFieldGet != null) {
                    matchPKItemViewModelGetStatus = matchPKItemViewModelObservableFieldGet.getStatus();
                    matchPKItemViewModelGetCanUploadVideo = matchPKItemViewModelObservableFieldGet.getCanUploadVideo();
                    matchPKItemViewModelGetRaceName = matchPKItemViewModelObservableFieldGet.getRaceName();
                    matchPKItemViewModelGetGroupName = matchPKItemViewModelObservableFieldGet.getGroupName();
                    matchPKItemViewModelGetRoundName = matchPKItemViewModelObservableFieldGet.getRoundName();
                    matchPKItemViewModelGetRaceAreaName = matchPKItemViewModelObservableFieldGet.getRaceAreaName();
                    matchPKItemViewModelGetCoverUrl = matchPKItemViewModelObservableFieldGet.getCoverUrl();
                }

                int status = ViewDataBinding.safeUnbox(matchPKItemViewModelGetStatus);
                boolean canUploadVideo = ViewDataBinding.safeUnbox(matchPKItemViewModelGetCanUploadVideo);
                // TextUtils.isEmpty treats null and zero length alike, so a missing group name
                // takes the same branch as an empty one.
                groupNameEmpty = TextUtils.isEmpty(matchPKItemViewModelGetGroupName);
                // read (@string/my_race_unit) + raceAreaName
                String raceAreaPrefix = text.getResources().getString(R.string.my_race_unit) + matchPKItemViewModelGetRaceAreaName;
            if((dirtyFlags & 0xdL) != 0) {
                if(canUploadVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x10000 marks a non-empty group name. It later decides whether groupText is
            // built.
            if((dirtyFlags & 0xdL) != 0) {
                if(groupNameEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // For example, status 10 gives statusText "10", which equals only
                // String.valueOf(10), so only isStatus10 is true. A status outside 0 to 4 and 10
                // leaves all six flags false and hides every status icon.
                String statusText = String.valueOf(status);
                uploadVideoVisibility = canUploadVideo ? View.VISIBLE : View.GONE;
                // read (@string/my_race_unit) + raceAreaName + (@string/my_race_unit)
                String raceAreaUnit = raceAreaPrefix + text.getResources().getString(R.string.my_race_unit);

                // the status is compared as text
                boolean isStatus3 = String.valueOf(3).equals(statusText);
                boolean isStatus2 = String.valueOf(2).equals(statusText);
                boolean isStatus1 = String.valueOf(1).equals(statusText);
                boolean isStatus0 = String.valueOf(0).equals(statusText);
                boolean isStatus10 = String.valueOf(10).equals(statusText);
                boolean isStatus4 = String.valueOf(4).equals(statusText);
                // read (@string/my_race_unit) + raceAreaName + (@string/my_race_unit) + (@string/space)
                raceAreaText = raceAreaUnit + text.getResources().getString(R.string.space);
            if((dirtyFlags & 0xdL) != 0) {
                if(isStatus3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isStatus2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isStatus1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isStatus0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isStatus10) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isStatus4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // At most one of the six visibilities is VISIBLE. For example, status 3 shows
                // mboundView5 and sets the other five to GONE.
                status3Visibility = isStatus3 ? View.VISIBLE : View.GONE;
                status2Visibility = isStatus2 ? View.VISIBLE : View.GONE;
                status1Visibility = isStatus1 ? View.VISIBLE : View.GONE;
                status0Visibility = isStatus0 ? View.VISIBLE : View.GONE;
                status10Visibility = isStatus10 ? View.VISIBLE : View.GONE;
                status4Visibility = isStatus4 ? View.VISIBLE : View.GONE;
                // Mask 0xc (0x4 | 0x8) means the delete command is re-read only when the view
                // model is replaced or everything is invalidated, not when only the entity
                // changes.
                if ((dirtyFlags & 0xcL) != 0 && matchPKItemViewModel != null) {
                    // read matchPKItemViewModel.delete
                    matchPKItemViewModelDelete = matchPKItemViewModel.delete;
                }
        }
        // The bit is set only inside the 0xd block when groupNameEmpty is false. groupText
        // therefore stays null when there is no group name, and in that case it is not used.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read (@string/my_race_unit) + groupName + (@string/my_race_unit)
                String groupPrefix = text.getResources().getString(R.string.my_race_unit) + matchPKItemViewModelGetGroupName;
                groupText = groupPrefix + text.getResources().getString(R.string.my_race_unit);
        }
        // The caption is raceAreaText followed by either R.string.empty or groupText. With a group
        // present it reads unit, area, unit, space, unit, group, unit, where each unit is
        // R.string.my_race_unit.
        if ((dirtyFlags & 0xdL) != 0) {
                // read raceAreaText + (groupNameEmpty ? @string/empty : groupText)
                fullText = raceAreaText + (groupNameEmpty ? text.getResources().getString(R.string.empty) : groupText);
        }
        // Every entity-derived view updates under the same mask, so a null entity passes null
        // texts and a null URL to the adapters.
        if ((dirtyFlags & 0xdL) != 0) {
            // Hands the cover URL and the ic_race_empty_seat mipmap resource to
            // ViewAdapter.setImageUri.
            ViewAdapter.setImageUri(this.ivCourseBg, matchPKItemViewModelGetCoverUrl, R.mipmap.ic_race_empty_seat);
            TextViewBindingAdapter.setText(this.mboundView10, matchPKItemViewModelGetRaceName);
            TextViewBindingAdapter.setText(this.mboundView11, matchPKItemViewModelGetRoundName);
            this.mboundView2.setVisibility(status0Visibility);
            this.mboundView3.setVisibility(status1Visibility);
            this.mboundView4.setVisibility(status2Visibility);
            this.mboundView5.setVisibility(status3Visibility);
            this.mboundView6.setVisibility(status4Visibility);
            this.mboundView7.setVisibility(status10Visibility);
            this.mboundView8.setVisibility(uploadVideoVisibility);
            TextViewBindingAdapter.setText(this.text, fullText);
        }
        // Attached only on a full invalidation. The callback reads the listener and view model on
        // every click, so it never needs reattaching when they change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
        // Applies the current delete command to the upload icon. The command is null when the view
        // model is null.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, matchPKItemViewModelDelete, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // matchPKItemViewModel != null
        boolean matchPKItemViewModelJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // matchPKItemViewModel.observableField != null
        boolean matchPKItemViewModelObservableFieldJavaLangObjectNull = false;
        // matchPKItemViewModel
        com.torvevel.app.ui.match.itemmodel.MatchPKItemViewModel matchPKItemViewModel = mMatchPKItemViewModel;
        // matchPKItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity> matchPKItemViewModelObservableField = null;



        // Passes the entity from the current observableField to onItemClick. Nothing happens if
        // the listener, view model or field is null, but a present field holding a null entity
        // still passes null.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        matchPKItemViewModelJavaLangObjectNull = (matchPKItemViewModel) != (null);
        if (onItemListenerJavaLangObjectNull) {


            if (matchPKItemViewModelJavaLangObjectNull) {

                matchPKItemViewModelObservableField = matchPKItemViewModel.observableField;

                matchPKItemViewModelObservableFieldJavaLangObjectNull = (matchPKItemViewModelObservableField) != (null);
                if (matchPKItemViewModelObservableFieldJavaLangObjectNull) {




                    onItemListener.onItemClick(matchPKItemViewModelObservableField.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
