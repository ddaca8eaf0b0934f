/*
 * Fills one PK row from a PromotionCompetitionPKItemViewModel. executeBindings unpacks the
 * VideoRecordPKRaceEntity in the view model's observableField into its left and right
 * VideoRecordRaceEntity records and writes each side's head image, username and race area text. It
 * then wires the two enter views to the view model's enterLeftVideo and enterRightVideo commands.
 * Setting the view model, invalidateAll and a change of the observed field's value set bits in
 * mDirtyFlags and request a rebind. Data views refresh for the 0xd bits but commands only for 0xc,
 * so a field change alone keeps the earlier commands.
 */
package com.torvevel.app.databinding;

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
import com.torvevel.app.ui.match.entity.VideoRecordPKRaceEntity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.itemmodel.PromotionCompetitionPKItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemPromotionCompetitionPkBindingImpl extends ItemPromotionCompetitionPkBinding  {

    /**
     * Both null: there are no included layouts and no id-only views, so all nine views are found
     * by binding tag.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Left username.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Left race area text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click target for the left video command.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Right head image.
     */
    @NonNull
    private final com.torvevel.app.weight.RoundImageView mboundView5;
    /**
     * Right username.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Right race area text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Click target for the right video command.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Nine slots: 0 is the root, 1 to 4 are the left head, username, area text and enter view, and
     * 5 to 8 are the right side in the same order.
     */
    public ItemPromotionCompetitionPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPromotionCompetitionPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            );
        // Tags are cleared after mapBindings has used them, and setRootTag lets bind find this
        // binding from the root later.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.torvevel.app.weight.RoundImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings fills every view and attaches both commands.
        invalidateAll();
    }

    /**
     * 0x8 lies inside both masks, 0xd and 0xc, so a full invalidate refreshes data and commands
     * alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Bit 0x2 is never set in this class, so only the view model setter, the field change and
     * invalidateAll leave bindings pending.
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
        // BR.promotionCompetitionPKItemViewModel is the same id notified in
        // setPromotionCompetitionPKItemViewModel.
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.promotionCompetitionPKItemViewModel == variableId) {
            setPromotionCompetitionPKItemViewModel((com.torvevel.app.ui.match.itemmodel.PromotionCompetitionPKItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener: no bit is set, no rebind is requested and executeBindings never
     * reads it.
     */
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
    }
    /**
     * Bit 0x4 is in both masks, so a new view model refreshes the data views and re-reads both
     * commands.
     */
    public void setPromotionCompetitionPKItemViewModel(@Nullable com.torvevel.app.ui.match.itemmodel.PromotionCompetitionPKItemViewModel PromotionCompetitionPKItemViewModel) {
        this.mPromotionCompetitionPKItemViewModel = PromotionCompetitionPKItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.promotionCompetitionPKItemViewModel);
        super.requestRebind();
    }

    /**
     * Slot 0, registered in executeBindings, is the view model's observableField; other slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromotionCompetitionPKItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordPKRaceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromotionCompetitionPKItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VideoRecordPKRaceEntity> PromotionCompetitionPKItemViewModelObservableField, int fieldId) {
        // Only BR._all, meaning the field's whole value was replaced, marks 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; the 0x1 bit matches only the
            // 0xd mask.
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 field value changed, 0x4 view model set, 0x8 full invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that a concurrent setter adds for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromotionCompetitionPKItemViewModel promotionCompetitionPKItemViewModel = mPromotionCompetitionPKItemViewModel;
        ObservableField<VideoRecordPKRaceEntity> promotionCompetitionPKItemViewModelObservableField = null;
        VideoRecordPKRaceEntity promotionCompetitionPKItemViewModelObservableFieldGet = null;
        VideoRecordRaceEntity videoRecordLeft = null;
        VideoRecordRaceEntity videoRecordRight = null;
        String videoRecordLeftRaceAreaName = null;
        String videoRecordLeftUsername = null;
        String videoRecordLeftHeadImg = null;
        String videoRecordRightRaceAreaName = null;
        String videoRecordRightUsername = null;
        String videoRecordRightHeadImg = null;
        String videoRecordLeftRaceAreaText = null;
        String videoRecordRightRaceAreaText = null;
        BindingCommand promotionCompetitionPKItemViewModelEnterLeftVideo = null;
        BindingCommand promotionCompetitionPKItemViewModelEnterRightVideo = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (promotionCompetitionPKItemViewModel != null) {
                    promotionCompetitionPKItemViewModelObservableField = promotionCompetitionPKItemViewModel.observableField;
                }
                // Registering null when there is no field drops the watch on a previous view
                // model's field.
                updateRegistration(0, promotionCompetitionPKItemViewModelObservableField);

                if (promotionCompetitionPKItemViewModelObservableField != null) {
                    promotionCompetitionPKItemViewModelObservableFieldGet = promotionCompetitionPKItemViewModelObservableField.get();
                }

                if (promotionCompetitionPKItemViewModelObservableFieldGet != null) {
                    videoRecordLeft = promotionCompetitionPKItemViewModelObservableFieldGet.getVideoRecordLeft();
                    videoRecordRight = promotionCompetitionPKItemViewModelObservableFieldGet.getVideoRecordRight();
                }

                // Each side is read only when its record exists, so with one side missing that
                // side's username and image stay null while the other side still shows.
                if (videoRecordLeft != null) {
                    videoRecordLeftRaceAreaName = videoRecordLeft.getRaceAreaName();
                    videoRecordLeftUsername = videoRecordLeft.getUsername();
                    videoRecordLeftHeadImg = videoRecordLeft.getHeadImg();
                }

                if (videoRecordRight != null) {
                    videoRecordRightUsername = videoRecordRight.getUsername();
                    videoRecordRightHeadImg = videoRecordRight.getHeadImg();
                    videoRecordRightRaceAreaName = videoRecordRight.getRaceAreaName();
                }

                // Each area text is the my_race_unit text, the name, then my_race_unit again; a
                // missing record or name puts null between the units through string concatenation.
                videoRecordLeftRaceAreaText = mboundView3.getResources().getString(R.string.my_race_unit) + videoRecordLeftRaceAreaName
                        + mboundView3.getResources().getString(R.string.my_race_unit);
                videoRecordRightRaceAreaText = mboundView7.getResources().getString(R.string.my_race_unit) + videoRecordRightRaceAreaName
                        + mboundView7.getResources().getString(R.string.my_race_unit);

                // On a field change alone (0x1) this is skipped and both command locals stay null,
                // but the command group below is skipped too, so the views keep their earlier
                // commands.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (promotionCompetitionPKItemViewModel != null) {
                        promotionCompetitionPKItemViewModelEnterLeftVideo = promotionCompetitionPKItemViewModel.enterLeftVideo;
                        promotionCompetitionPKItemViewModelEnterRightVideo = promotionCompetitionPKItemViewModel.enterRightVideo;
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both head images take R.mipmap.ic_default_head as their resource argument.
            ViewAdapter.setImageUri(this.ivHead, videoRecordLeftHeadImg, R.mipmap.ic_default_head);
            TextViewBindingAdapter.setText(this.mboundView2, videoRecordLeftUsername);
            TextViewBindingAdapter.setText(this.mboundView3, videoRecordLeftRaceAreaText);
            ViewAdapter.setImageUri(this.mboundView5, videoRecordRightHeadImg, R.mipmap.ic_default_head);
            TextViewBindingAdapter.setText(this.mboundView6, videoRecordRightUsername);
            TextViewBindingAdapter.setText(this.mboundView7, videoRecordRightRaceAreaText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model both commands are passed as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, promotionCompetitionPKItemViewModelEnterLeftVideo, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, promotionCompetitionPKItemViewModelEnterRightVideo, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
