/*
 * Fills one promotion competition row from a PromotionCompetitionItemViewModel. executeBindings
 * reads the VideoRecordRaceEntity held in the view model's observableField and writes the cover
 * and head images, the username, the popular value and a composed race text into the views. A
 * click on the root layout hands that entity to the OnItemListener. Setters, the field-change
 * callback and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * takes and clears those bits under the object's lock. The observable field is watched as local
 * field 0, so replacing its value refreshes the row without a new view model.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.itemmodel.PromotionCompetitionItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemPromotionCompetitionBindingImpl extends ItemPromotionCompetitionBinding implements OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views bound only by id, so
     * mapBindings finds every view by its binding tag.
     */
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
     * Shows the entity's username.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the popular value followed by the R.string.empty resource text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Six binding slots: 0 is the root LinearLayout, 1 the cover image, 2 the race text, 3 the
     * head image, 4 the username and 5 the popular value.
     */
    public ItemPromotionCompetitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPromotionCompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the view model's observableField is
        // observed, in slot 0.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (com.torvevel.app.weight.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, and
        // setRootTag then links this binding to the root so bind can find it later.
        this.ivCourseBg.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs last so the first rebind sees every view and mCallback3 already assigned; its 0x8
        // bit also attaches the click listener.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8, which the 0xd mask includes, so the next executeBindings
     * rewrites every view and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x2 from setOnItemListener, even though executeBindings tests
     * no group for that bit.
     */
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
        // These ids must match the ids passed to notifyPropertyChanged in the setters below: BR.onItemListener
        // for the listener, BR.promotionCompetitionItemViewModel for the view model.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.promotionCompetitionItemViewModel == variableId) {
            setPromotionCompetitionItemViewModel((com.torvevel.app.ui.match.itemmodel.PromotionCompetitionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 drives no view refresh, because the click callback reads mOnItemListener at click
     * time, so a new listener takes effect on the next click.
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
     * Bit 0x4 falls in the 0xd mask, so the next pass re-reads observableField, moves the
     * registration to it and redraws all data views.
     */
    public void setPromotionCompetitionItemViewModel(@Nullable com.torvevel.app.ui.match.itemmodel.PromotionCompetitionItemViewModel PromotionCompetitionItemViewModel) {
        this.mPromotionCompetitionItemViewModel = PromotionCompetitionItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.promotionCompetitionItemViewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change; slot 0, registered
     * in executeBindings, is the only one used, and other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromotionCompetitionItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromotionCompetitionItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity> PromotionCompetitionItemViewModelObservableField, int fieldId) {
        // Only BR._all, a change of the whole ObservableField value, marks the row dirty with
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind, which the 0x1 bit then routes
            // into the 0xd data group.
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 field value changed, 0x2 listener set, 0x4 view model set, 0x8 full invalidate.
     * 0x10 and 0x20 are local bits chosen during this pass for a present or an absent group name.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs meanwhile leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass uses one view model even if the
        // setter runs during it.
        PromotionCompetitionItemViewModel promotionCompetitionItemViewModel = mPromotionCompetitionItemViewModel;
        ObservableField<VideoRecordRaceEntity> promotionCompetitionItemViewModelObservableField = null;
        VideoRecordRaceEntity promotionCompetitionItemViewModelObservableFieldGet = null;
        String raceAreaName = null;
        Integer popularValue = null;
        String username = null;
        String groupName = null;
        String headImg = null;
        String coverUrl = null;
        boolean groupNameEmpty = false;
        String popularValueText = null;
        String raceAreaNameEnterText = null;
        String groupNameText = null;
        String raceText = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (promotionCompetitionItemViewModel != null) {
                    promotionCompetitionItemViewModelObservableField = promotionCompetitionItemViewModel.observableField;
                }
                // Called even with null, which moves the watch from a previous view model's field
                // to the current one or drops it.
                updateRegistration(0, promotionCompetitionItemViewModelObservableField);

                if (promotionCompetitionItemViewModelObservableField != null) {
                    promotionCompetitionItemViewModelObservableFieldGet = promotionCompetitionItemViewModelObservableField.get();
                }

                // A null view model, field or entity leaves every extracted value null, so
                // username and the images receive null.
                if (promotionCompetitionItemViewModelObservableFieldGet != null) {
                    raceAreaName = promotionCompetitionItemViewModelObservableFieldGet.getRaceAreaName();
                    popularValue = promotionCompetitionItemViewModelObservableFieldGet.getPopularValue();
                    username = promotionCompetitionItemViewModelObservableFieldGet.getUsername();
                    groupName = promotionCompetitionItemViewModelObservableFieldGet.getGroupName();
                    headImg = promotionCompetitionItemViewModelObservableFieldGet.getHeadImg();
                    coverUrl = promotionCompetitionItemViewModelObservableFieldGet.getCoverUrl();
                }

                // String concatenation turns a null popularValue into the text null; a value of 12
                // gives 12 followed by the R.string.empty text.
                popularValueText = popularValue + mboundView5.getResources().getString(R.string.empty);

                // TextUtils.isEmpty treats null and "" alike, so either one selects bit 0x20 and
                // the group part is dropped; any other name selects 0x10.
                groupNameEmpty = TextUtils.isEmpty(groupName);
                if((dirtyFlags & 0xdL) != 0) {
                    if(groupNameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Built as the my_race_unit text, the area name, my_race_unit again, then the
                // enter text; a null area name appears as null between the units.
                raceAreaNameEnterText = text.getResources().getString(R.string.my_race_unit) + raceAreaName
                        + text.getResources().getString(R.string.my_race_unit)
                        + text.getResources().getString(R.string.enter);
        }
        // group name part, only built when a group name is present
        if ((dirtyFlags & 0x10L) != 0) {
                groupNameText = text.getResources().getString(R.string.my_race_unit) + groupName
                        + text.getResources().getString(R.string.my_race_unit);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // With area A and group G the result is unit, A, unit, enter, unit, G, unit; with
                // no group the R.string.empty text follows enter instead.
                raceText = raceAreaNameEnterText + (groupNameEmpty ? text.getResources().getString(R.string.empty) : groupNameText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The cover and head images pass R.mipmap.ic_race_empty_seat and
            // R.mipmap.ic_default_head as their resource arguments.
            ViewAdapter.setImageUri(this.ivCourseBg, coverUrl, R.mipmap.ic_race_empty_seat);
            ViewAdapter.setImageUri(this.ivHead, headImg, R.mipmap.ic_default_head);
            TextViewBindingAdapter.setText(this.mboundView4, username);
            TextViewBindingAdapter.setText(this.mboundView5, popularValueText);
            TextViewBindingAdapter.setText(this.text, raceText);
        }
        // Only a full invalidate attaches the listener, because mCallback3 never changes and reads
        // the current variables on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // promotionCompetitionItemViewModel != null
        boolean promotionCompetitionItemViewModelJavaLangObjectNull = false;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // promotionCompetitionItemViewModel
        com.torvevel.app.ui.match.itemmodel.PromotionCompetitionItemViewModel promotionCompetitionItemViewModel = mPromotionCompetitionItemViewModel;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        // A missing listener, view model or observableField makes the click do nothing, while the
        // entity from get() is passed on even when it is null. sourceId goes unchecked because
        // mCallback3, created with id 1, is the only callback.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {

            promotionCompetitionItemViewModelJavaLangObjectNull = (promotionCompetitionItemViewModel) != (null);
            if (promotionCompetitionItemViewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity> observableField = promotionCompetitionItemViewModel.observableField;

                boolean observableFieldJavaLangObjectNull = false;

                observableFieldJavaLangObjectNull = (observableField) != (null);
                if (observableFieldJavaLangObjectNull) {

                    onItemListener.onItemClick(observableField.get());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
