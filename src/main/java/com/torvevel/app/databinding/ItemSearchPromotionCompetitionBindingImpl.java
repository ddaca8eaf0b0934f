/*
 * Binds one search-result row for a promotion competition: it reads a VideoRecordRaceEntity out of
 * the row view model's ObservableField and writes the cover image, head image, username, popular
 * value and a composed area/group caption into the row's views. Setters and field-change callbacks
 * only raise bits in mDirtyFlags and request a rebind. executeBindings later copies and clears
 * those bits under the object lock and refreshes just the views whose inputs changed. The
 * observable field is registered as local field 0, so storing a new entity in it also triggers a
 * rebind. A click on the outer LinearLayout goes through mCallback19 to _internalCallbackOnClick,
 * which hands the current entity to the item listener.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Implementing OnClickListener.Listener lets the per-view click object built in the constructor
 * call back into _internalCallbackOnClick with its source id.
 */
public class ItemSearchPromotionCompetitionBindingImpl extends ItemSearchPromotionCompetitionBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: every view this binding touches is found
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views at binding indexes 4 and 5 show the username and the popular value; the base class
     * has no public field for them.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * mapBindings walks the root view tree and collects the 6 tagged views into an array indexed
     * by their binding tag, which the private constructor then splits into base-class fields and
     * local fields.
     */
    public ItemSearchPromotionCompetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Index 1 is the course background image, 3 the head image and 2 the caption text. The 1
     * passed first is the number of observable local fields: only the observableField, registered
     * as slot 0.
     */
    private ItemSearchPromotionCompetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (com.torvevel.app.weight.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are needed only by mapBindings, so each tag is cleared once its view
        // has been captured.
        this.ivCourseBg.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.text.setTag(null);
        // setRootTag stores this binding on the root view, which is how an existing binding is
        // found again for that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // invalidateAll must come after every view field and mCallback19 are assigned, because the
        // first executeBindings it schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh: it matches the 0xd mask, so every data view is
                // rewritten, and it alone installs the click listener. Assigning it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves this binding untouched and
        // returns false.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.promotionCompetitionItemViewModel == variableId) {
            setPromotionCompetitionItemViewModel((com.torvevel.app.weight.dialog.itemmodel.SearchInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask used in executeBindings, so a new listener rewrites
            // no view; the listener is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    public void setPromotionCompetitionItemViewModel(@Nullable com.torvevel.app.weight.dialog.itemmodel.SearchInfoItemViewModel PromotionCompetitionItemViewModel) {
        this.mPromotionCompetitionItemViewModel = PromotionCompetitionItemViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new view model makes executeBindings re-read
            // its observableField, move the slot-0 registration to it and refresh every data view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.promotionCompetitionItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, the view model's observableField; any
        // other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePromotionCompetitionItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromotionCompetitionItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity> PromotionCompetitionItemViewModelObservableField, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends when it stores a new
        // entity) marks bit 0x1; any other property id returns false.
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
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass
            // leaves fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        com.torvevel.app.weight.dialog.itemmodel.SearchInfoItemViewModel promotionCompetitionItemViewModel = mPromotionCompetitionItemViewModel;
        java.lang.Integer promotionCompetitionItemViewModelPopularValue = null;
        java.lang.String textAndroidStringMyRaceUnit = null;
        java.lang.String promotionCompetitionItemViewModelUsername = null;
        java.lang.String promotionCompetitionItemViewModelPopularValueTextAndroidStringEmpty = null;
        java.lang.String textAndroidStringMyRaceUnitObservableRaceAreaName = null;
        java.lang.String textAndroidStringMyRaceUnitObservableRaceGroupNameEmpty = null;
        java.lang.String textAndroidStringMyRaceUnitObservableRaceAreaNameTextAndroidStringMyRaceUnit = null;
        java.lang.String textAndroidStringMyRaceUnitObservableRaceAreaNameTextAndroidStringMyRaceUnitStringFormatMDSAndroidStringMyRaceUnit = null;
        java.lang.String textAndroidStringMyRaceUnitObservableRaceGroupName = null;
        java.lang.String textAndroidStringMyRaceUnitObservableRaceGroupNameTextAndroidStringMyRaceUnit = null;
        java.lang.String observableRaceGroupNameEmptyTextAndroidStringMyRaceUnit = null;
        java.lang.String textAndroidStringMyRaceUnitObservableRaceAreaNameTextAndroidStringMyRaceUnitStringFormatMDSAndroidStringMyRaceUnitObservableRaceGroupNameEmptyTextAndroidStringMyRaceUnit = null;
        java.lang.String stringFormatMDSAndroidStringMyRaceUnit = null;
        java.lang.String promotionCompetitionItemViewModelHeadImg = null;
        boolean observableRaceGroupNameEmpty = false;
        androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity> promotionCompetitionItemViewModelObservableField = null;
        com.torvevel.app.ui.match.entity.VideoRecordRaceEntity observableGet = null;
        java.lang.String observableRaceAreaName = null;
        java.lang.String observableRaceGroupName = null;
        java.lang.String observableCoverUrl = null;

        // Mask 0xd joins observable change (0x1), new view model (0x4) and full invalidate (0x8);
        // any one of them recomputes every display value.
        if ((dirtyFlags & 0xdL) != 0) {



                if (promotionCompetitionItemViewModel != null) {
                    // read promotionCompetitionItemViewModel.observableField
                    promotionCompetitionItemViewModelObservableField = promotionCompetitionItemViewModel.observableField;
                }
                // Registering here moves the slot-0 listener to the current observableField; with
                // a null view model the field stays null and the previous registration is dropped.
                updateRegistration(0, promotionCompetitionItemViewModelObservableField);


                if (promotionCompetitionItemViewModelObservableField != null) {
                    // read promotionCompetitionItemViewModel.observableField.get()
                    observableGet = promotionCompetitionItemViewModelObservableField.get();
                }


                // With no entity, all six values stay null: the image and username views receive
                // null, while the string concatenations below still run on those nulls.
                if (observableGet != null) {
                    // read promotionCompetitionItemViewModel.observableField.get().raceAreaName
                    observableRaceAreaName = observableGet.getRaceAreaName();
                    // read promotionCompetitionItemViewModel.observableField.get().popularValue
                    promotionCompetitionItemViewModelPopularValue = observableGet.getPopularValue();
                    // read promotionCompetitionItemViewModel.observableField.get().username
                    promotionCompetitionItemViewModelUsername = observableGet.getUsername();
                    // read promotionCompetitionItemViewModel.observableField.get().groupName
                    observableRaceGroupName = observableGet.getGroupName();
                    // read promotionCompetitionItemViewModel.observableField.get().headImg
                    promotionCompetitionItemViewModelHeadImg = observableGet.getHeadImg();
                    // read promotionCompetitionItemViewModel.observableField.get().coverUrl
                    observableCoverUrl = observableGet.getCoverUrl();
                }


                // read @string/my_race_unit
                textAndroidStringMyRaceUnit = text.getResources().getString(R.string.my_race_unit);
                // read popularValue + @string/empty
                promotionCompetitionItemViewModelPopularValueTextAndroidStringEmpty = promotionCompetitionItemViewModelPopularValue + mboundView5.getResources().getString(R.string.empty);
                // TextUtils.isEmpty treats both null and a zero-length group name as empty, and
                // that result chooses which branch bit is set below.
                observableRaceGroupNameEmpty = android.text.TextUtils.isEmpty(observableRaceGroupName);

                // The branch bits, 0x20 for an empty group name and 0x10 for a non-empty one,
                // exist only in the local dirtyFlags copy; they decide whether the group suffix
                // gets built.
                if((dirtyFlags & 0xdL) != 0) {
                    if(observableRaceGroupNameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read textAndroidStringMyRaceUnit + observableRaceAreaName
                textAndroidStringMyRaceUnitObservableRaceAreaName = textAndroidStringMyRaceUnit + observableRaceAreaName;
                // read @string/my_race_unit
                textAndroidStringMyRaceUnitObservableRaceGroupNameEmpty = text.getResources().getString(R.string.my_race_unit);
                // read textAndroidStringMyRaceUnitObservableRaceAreaName + textAndroidStringMyRaceUnitObservableRaceGroupNameEmpty
                textAndroidStringMyRaceUnitObservableRaceAreaNameTextAndroidStringMyRaceUnit = textAndroidStringMyRaceUnitObservableRaceAreaName + textAndroidStringMyRaceUnitObservableRaceGroupNameEmpty;
                // read @string/enter
                stringFormatMDSAndroidStringMyRaceUnit = text.getResources().getString(R.string.enter);
                // read textAndroidStringMyRaceUnitObservableRaceAreaNameTextAndroidStringMyRaceUnit + stringFormatMDSAndroidStringMyRaceUnit
                textAndroidStringMyRaceUnitObservableRaceAreaNameTextAndroidStringMyRaceUnitStringFormatMDSAndroidStringMyRaceUnit = textAndroidStringMyRaceUnitObservableRaceAreaNameTextAndroidStringMyRaceUnit + stringFormatMDSAndroidStringMyRaceUnit;
        }
        // Runs only for a non-empty group name and builds my_race_unit, then the group name, then
        // my_race_unit again.
        if ((dirtyFlags & 0x10L) != 0) {
            // read @string/my_race_unit
            textAndroidStringMyRaceUnit = text.getResources().getString(R.string.my_race_unit);
            // read textAndroidStringMyRaceUnit + observableRaceGroupName
            textAndroidStringMyRaceUnitObservableRaceGroupName = textAndroidStringMyRaceUnit + observableRaceGroupName;
            // read @string/my_race_unit
            stringFormatMDSAndroidStringMyRaceUnit = text.getResources().getString(R.string.my_race_unit);
            // read textAndroidStringMyRaceUnitObservableRaceGroupName + stringFormatMDSAndroidStringMyRaceUnit
            textAndroidStringMyRaceUnitObservableRaceGroupNameTextAndroidStringMyRaceUnit = textAndroidStringMyRaceUnitObservableRaceGroupName + stringFormatMDSAndroidStringMyRaceUnit;
        }
        // The caption is the area part plus the group suffix. Example: area A and group G give
        // unit, A, unit, enter, unit, G, unit; an empty group gives unit, A, unit, enter, then
        // @string/empty. String concatenation writes a null area name as the text null.
        if ((dirtyFlags & 0xdL) != 0) {
            // read observableRaceGroupNameEmpty ? @string/empty : textAndroidStringMyRaceUnitObservableRaceGroupNameTextAndroidStringMyRaceUnit
            observableRaceGroupNameEmptyTextAndroidStringMyRaceUnit = ((observableRaceGroupNameEmpty) ? (text.getResources().getString(R.string.empty)) : (textAndroidStringMyRaceUnitObservableRaceGroupNameTextAndroidStringMyRaceUnit));
            // read textAndroidStringMyRaceUnitObservableRaceAreaNameTextAndroidStringMyRaceUnitStringFormatMDSAndroidStringMyRaceUnit + (observableRaceGroupNameEmpty ? @string/empty : textAndroidStringMyRaceUnitObservableRaceGroupNameTextAndroidStringMyRaceUnit)
            textAndroidStringMyRaceUnitObservableRaceAreaNameTextAndroidStringMyRaceUnitStringFormatMDSAndroidStringMyRaceUnitObservableRaceGroupNameEmptyTextAndroidStringMyRaceUnit = textAndroidStringMyRaceUnitObservableRaceAreaNameTextAndroidStringMyRaceUnitStringFormatMDSAndroidStringMyRaceUnit + observableRaceGroupNameEmptyTextAndroidStringMyRaceUnit;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The cover image gets 0 as the third argument, while the head image gets
            // R.mipmap.ic_default_head; both go through the mvvmhabit image ViewAdapter.
            ViewAdapter.setImageUri(this.ivCourseBg, observableCoverUrl, 0);
            ViewAdapter.setImageUri(this.ivHead, promotionCompetitionItemViewModelHeadImg, R.mipmap.ic_default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, promotionCompetitionItemViewModelUsername);
            // The popular text is the Integer followed by @string/empty; a null popular value is
            // written by concatenation as the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, promotionCompetitionItemViewModelPopularValueTextAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textAndroidStringMyRaceUnitObservableRaceAreaNameTextAndroidStringMyRaceUnitStringFormatMDSAndroidStringMyRaceUnitObservableRaceGroupNameEmptyTextAndroidStringMyRaceUnit);
        }
        // Only bit 0x8, set by invalidateAll, installs the click listener; it does not depend on
        // any data, so ordinary rebinds skip it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // promotionCompetitionItemViewModel
        com.torvevel.app.weight.dialog.itemmodel.SearchInfoItemViewModel promotionCompetitionItemViewModel = mPromotionCompetitionItemViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;



        // A click does nothing unless both a listener and a view model are set; sourceId is not
        // consulted because this row has a single click source.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull && promotionCompetitionItemViewModel != null) {




            // promotionCompetitionItemViewModel.observableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordRaceEntity> promotionCompetitionItemViewModelObservableField = promotionCompetitionItemViewModel.observableField;
            // promotionCompetitionItemViewModel.observableField != null
            boolean promotionCompetitionItemViewModelObservableFieldJavaLangObjectNull = (promotionCompetitionItemViewModelObservableField) != (null);

            if (promotionCompetitionItemViewModelObservableFieldJavaLangObjectNull) {


                // onItemClick receives whatever entity the field holds at click time, which can be
                // null.
                onItemListener.onItemClick(promotionCompetitionItemViewModel.observableField.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
