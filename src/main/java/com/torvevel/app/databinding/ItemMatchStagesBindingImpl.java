/*
 * Binds one stage chip: the raceStages text shows the name of the RaceStageDetailEntity held in
 * the item view model's observable field, coloured by whether that stage is selected, and a tap
 * hands the entity to the item listener. Setters and the field-change callback OR bits into
 * mDirtyFlags (0x1 field content, 0x2 listener, 0x4 view model, 0x8 full invalidation) and request
 * a rebind. executeBindings takes and clears those bits under the lock and touches the view only
 * when 0x1, 0x4 or 0x8 is set; the listener is read only at click time.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.match.entity.RaceStageDetailEntity;
import com.torvevel.app.ui.match.itemmodel.MatchStagesItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

/**
 * Acts as the target of the shared click callback, id 1.
 */
public class ItemMatchStagesBindingImpl extends ItemMatchStagesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root RelativeLayout, bindings[0]; raceStages is bindings[1] and is held by the superclass.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created once in the constructor and attached to raceStages rather than the root, only while
     * bit 0x8 is applied.
     */
    @Nullable
    private final View.OnClickListener mCallback44;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemMatchStagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's two views by index 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMatchStagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, for the view model's observableField.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.raceStages.setTag(null);
        setRootTag(root);
        mCallback44 = new OnClickListener(this, 1);
        // Queues the first full pass so the text, colour and click listener are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in the 0xd mask and also gates the click listener, so a full invalidation
            // redraws the text and re-attaches the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false without changing any state.
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.matchStagesItemViewModel == variableId) {
            setMatchStagesItemViewModel((MatchStagesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // Bit 0x2 is outside every mask tested in executeBindings, so the new listener changes
            // no view and is picked up on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setMatchStagesItemViewModel(@Nullable MatchStagesItemViewModel MatchStagesItemViewModel) {
        this.mMatchStagesItemViewModel = MatchStagesItemViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the new model's field and move slot 0 onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.matchStagesItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; changes from other slot ids are not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchStagesItemViewModelObservableField((ObservableField<RaceStageDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchStagesItemViewModelObservableField(ObservableField<RaceStageDetailEntity> MatchStagesItemViewModelObservableField, int fieldId) {
        // ObservableField.set reports BR._all; any other id is ignored and returns false.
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
            // Reading and clearing in one locked step keeps changes that arrive mid-pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener = mOnItemListener;
        MatchStagesItemViewModel matchStagesItemViewModel = mMatchStagesItemViewModel;
        ObservableField<RaceStageDetailEntity> matchStagesItemViewModelObservableField = null;
        String matchStagesItemViewModelObservableFieldGetName = null;
        boolean matchStagesItemViewModelObservableFieldGetIsSelect = false;
        RaceStageDetailEntity matchStagesItemViewModelObservableFieldGet = null;
        int matchStagesItemViewModelObservableFieldGetIsSelectRaceStagesAndroidTextColorTextViewWhite1 = 0;

        // A null view model, field or entity leaves the name null and selection false, so the chip
        // gets null text drawn in white.
        if ((dirtyFlags & 0xdL) != 0) {
            if (matchStagesItemViewModel != null) {
                // read MatchStagesItemViewModel.observableField
                matchStagesItemViewModelObservableField = matchStagesItemViewModel.observableField;
            }
            // Points slot 0 at the current field, or clears it when the field is null, so a later
            // set on that field reaches onFieldChange.
            updateRegistration(0, matchStagesItemViewModelObservableField);


            if (matchStagesItemViewModelObservableField != null) {
                // read MatchStagesItemViewModel.observableField.get()
                matchStagesItemViewModelObservableFieldGet = matchStagesItemViewModelObservableField.get();
            }


            if (matchStagesItemViewModelObservableFieldGet != null) {
                // read MatchStagesItemViewModel.observableField.get().isSelect
                matchStagesItemViewModelObservableFieldGetIsSelect = matchStagesItemViewModelObservableFieldGet.getIsSelect();
                // read MatchStagesItemViewModel.observableField.get().name
                matchStagesItemViewModelObservableFieldGetName = matchStagesItemViewModelObservableFieldGet.getName();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Records which colour branch is taken; the colour itself is resolved against
                // raceStages' context just below.
                dirtyFlags |= matchStagesItemViewModelObservableFieldGetIsSelect ? 0x20L : 0x10L;
            }


            // read MatchStagesItemViewModel.observableField.get().isSelect ? @color/color_E0FB10 : @color/white
            matchStagesItemViewModelObservableFieldGetIsSelectRaceStagesAndroidTextColorTextViewWhite1 = ((matchStagesItemViewModelObservableFieldGetIsSelect) ? (getColorFromResource(raceStages, R.color.color_E0FB10)) : (getColorFromResource(raceStages, R.color.white)));
        }
        // The listener is attached only on a full invalidation, that is from the constructor or a
        // later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.raceStages.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Name and colour are written together, so any content or model change refreshes both;
            // selected stages use color_E0FB10, others white.
            TextViewBindingAdapter.setText(this.raceStages, matchStagesItemViewModelObservableFieldGetName);
            this.raceStages.setTextColor(matchStagesItemViewModelObservableFieldGetIsSelectRaceStagesAndroidTextColorTextViewWhite1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean onItemListenerJavaLangObjectNull = false;
        OnItemListener onItemListener = mOnItemListener;
        boolean MatchStagesItemViewModelObservableFieldJavaLangObjectNull = false;
        ObservableField<RaceStageDetailEntity> MatchStagesItemViewModelObservableField = null;
        MatchStagesItemViewModel matchStagesItemViewModel = mMatchStagesItemViewModel;


        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        // Both listener and view model must be present and the field non-null, though the entity
        // passed on may itself be null; sourceId is ignored since only callback 1 exists.
        if (onItemListenerJavaLangObjectNull && matchStagesItemViewModel != null) {


            MatchStagesItemViewModelObservableFieldJavaLangObjectNull = (matchStagesItemViewModel.observableField) != (null);
            if (MatchStagesItemViewModelObservableFieldJavaLangObjectNull) {


                // read MatchStagesItemViewModel.observableField
                MatchStagesItemViewModelObservableField = matchStagesItemViewModel.observableField;

                onItemListener.onItemClick(MatchStagesItemViewModelObservableField.get());
            }
        }
    }
}
