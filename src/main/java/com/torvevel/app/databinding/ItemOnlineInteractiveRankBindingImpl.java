/*
 * Binds one row of an online interaction ranking list to an OnLineInteractiveRankItemViewModel.
 * The view model's observableField holds a LiveInteractionPeopleEntity, which supplies the avatar,
 * rank index, interaction value and username. Setting the view model or changing that field sets
 * bits in mDirtyFlags and requests a rebind, and executeBindings later turns the snapshot of those
 * bits into text, colors and visibility. Inside executeBindings, higher bits of a local copy
 * record which branch of each condition was taken, so later blocks compute only the values they
 * need. The rank number takes its own color for 1, 2 and 3. Exactly one of ten badge images is
 * shown for ranks 1 to 10.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.weight.dialog.itemmodel.OnLineInteractiveRankItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemOnlineInteractiveRankBindingImpl extends ItemOnlineInteractiveRankBinding  {

    /**
     * No included layouts and no id-only views are declared, so mapBindings gets null for both
     * tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: observableField, 0x2: view model, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container; executeBindings attaches the view model's userHome command to it as the click
     * handler.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 through mboundView15 are the badges for ranks 5 to 10, in order; each is
     * VISIBLE only when the index equals its rank, otherwise INVISIBLE.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Shows the interaction value followed by the R.string.empty resource text.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Rank text: the index followed by R.string.empty, colored by rank and hidden (INVISIBLE) when
     * the interaction value is null or 0.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Username text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only when the index is at most 10 and the interaction value is greater than 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * mboundView6 through mboundView9 are the badges for ranks 1 to 4, in order.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * 17 is the number of bound views, indices 0 to 16 in the bindings array that mapBindings
     * fills from the inflated root.
     */
    public ItemOnlineInteractiveRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemOnlineInteractiveRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local observable field count (the view model's observableField at slot 0);
        // bindings[3] becomes ivCourseBg in the superclass.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[3]
            );
        // Clears the tags the layout used to mark bound views, so they no longer look like binding
        // markers.
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills every view even before a view model is set,
        // because 0x8 passes every 0xb check.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8, which replaces the initial -1L; 0x8 alone is enough because
     * every write in executeBindings is guarded by 0xb or 0xa.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, i.e. between a change and the next
     * executeBindings.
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

    /**
     * Returns false for variable ids this layout does not declare, so the caller can tell the
     * variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onLineInteractiveRankItemViewModel == variableId) {
            setOnLineInteractiveRankItemViewModel((com.torvevel.app.weight.dialog.itemmodel.OnLineInteractiveRankItemViewModel) variable);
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
     * Marks 0x2, which drives both the 0xb view updates and the 0xa click command update, then
     * requests a rebind.
     */
    @Override
    public void setOnLineInteractiveRankItemViewModel(@Nullable com.torvevel.app.weight.dialog.itemmodel.OnLineInteractiveRankItemViewModel OnLineInteractiveRankItemViewModel) {
        this.mOnLineInteractiveRankItemViewModel = OnLineInteractiveRankItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onLineInteractiveRankItemViewModel);
        super.requestRebind();
    }
    /**
     * Only stores the listener: no dirty bit and no rebind, so nothing in executeBindings reacts
     * to it.
     */
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
    }

    /**
     * Slot 0 is the only registered observable; any other slot yields false and no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnLineInteractiveRankItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) sets 0x1 and returns true to trigger a rebind;
     * other property ids are ignored.
     */
    private boolean onChangeOnLineInteractiveRankItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity> OnLineInteractiveRankItemViewModelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes one snapshot of the dirty bits, then derives every view value from the current view
     * model before writing to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnLineInteractiveRankItemViewModel onLineInteractiveRankItemViewModel = mOnLineInteractiveRankItemViewModel;
        java.lang.String headImageUrl = null;
        ObservableField<LiveInteractionPeopleEntity> observableField = null;
        LiveInteractionPeopleEntity entity = null;
        java.lang.Integer index = null;
        java.lang.Integer interactionValue = null;
        java.lang.String username = null;
        java.lang.String indexText = null;
        java.lang.String interactionValueText = null;
        BindingCommand userHome = null;
        int safeUnboxIndex = 0;
        boolean indexNotNull = false;
        boolean interactionValueNull = false;
        boolean indexLe10 = false;
        boolean indexGt0 = false;

        // 0xb means the observable field, the view model or invalidate-all changed; all
        // entity-derived values are recomputed then.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xa leaves out 0x1, because the click command comes from the view model itself, not
            // from the entity.
            if ((dirtyFlags & 0xaL) != 0) {
                if (onLineInteractiveRankItemViewModel != null) {
                    // read onLineInteractiveRankItemViewModel.userHome
                    userHome = onLineInteractiveRankItemViewModel.userHome;
                }
            }

                if (onLineInteractiveRankItemViewModel != null) {
                    // read onLineInteractiveRankItemViewModel.observableField
                    observableField = onLineInteractiveRankItemViewModel.observableField;
                }
                // Registers slot 0 on the current field, replacing any earlier registration, so
                // later set() calls reach onFieldChange; a null field drops the listener.
                updateRegistration(0, observableField);


                if (observableField != null) {
                    // read onLineInteractiveRankItemViewModel.observableField.get()
                    entity = observableField.get();
                }


                if (entity != null) {
                    headImageUrl = entity.getHeadImageUrl();
                    index = entity.getIndex();
                    interactionValue = entity.getInteractionValue();
                    username = entity.getUsername();
                }


                // read index + (mboundView2.getResources().getString(R.string.empty))
                indexText = (index) + (mboundView2.getResources().getString(R.string.empty));
                // A null entity or null index leaves index null; safeUnbox then yields 0, so for
                // example no entity gives safeUnboxIndex 0.
                indexNotNull = (index) != (null);
                safeUnboxIndex = ViewDataBinding.safeUnbox(index);
                // read interactionValue + (mboundView16.getResources().getString(R.string.empty))
                interactionValueText = (interactionValue) + (mboundView16.getResources().getString(R.string.empty));
                interactionValueNull = (interactionValue) == (null);
            // These bits only record branches for this pass; e.g. a non-null index sets
            // 0x200000000 so the indexEq1 block at 348 runs.
            if((dirtyFlags & 0xbL) != 0) {
                if(indexNotNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(interactionValueNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Null index unboxes to 0, so indexLe10 is true and indexGt0 false; index 12 gives
                // indexLe10 false and index 3 gives both true.
                indexLe10 = (10) >= (safeUnboxIndex);
                indexGt0 = (safeUnboxIndex) > (0);
            if((dirtyFlags & 0xbL) != 0) {
                if(indexLe10) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(indexGt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }

        boolean indexEq1 = false;
        boolean indexEq2 = false;
        boolean indexEq3 = false;
        boolean indexEq4 = false;
        boolean indexEq5 = false;
        boolean indexEq6 = false;
        boolean indexEq7 = false;
        boolean indexEq8 = false;
        boolean indexEq9 = false;
        boolean indexEq10 = false;
        // This mask is the union of the bits set when the index is non-null plus 0x20000000; it
        // gates recomputing the per-rank equality flags.
        if ((dirtyFlags & 0x22088a8228000800L) != 0) {

                if (onLineInteractiveRankItemViewModel != null) {
                    // read onLineInteractiveRankItemViewModel.observableField
                    observableField = onLineInteractiveRankItemViewModel.observableField;
                }
                updateRegistration(0, observableField);


                if (observableField != null) {
                    // read onLineInteractiveRankItemViewModel.observableField.get()
                    entity = observableField.get();
                }


                if (entity != null) {
                    index = entity.getIndex();
                }
                safeUnboxIndex = ViewDataBinding.safeUnbox(index);

                // Each indexEqN requires its branch bit, which is set only for a non-null index,
                // so a null index leaves every flag false.
                indexEq7 = (dirtyFlags & 0x2000000000000000L) != 0 && safeUnboxIndex == 7;
                indexEq4 = (dirtyFlags & 0x800L) != 0 && safeUnboxIndex == 4;
                indexEq10 = (dirtyFlags & 0x80000000000L) != 0 && safeUnboxIndex == 10;
                indexEq6 = (dirtyFlags & 0x20000000000L) != 0 && safeUnboxIndex == 6;
            if((dirtyFlags & 0x200000000000000L) != 0) {
                indexEq3 = safeUnboxIndex == 3;
                if((dirtyFlags & 0x40000L) != 0) {
                    if(indexEq3) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
                indexEq9 = (dirtyFlags & 0x8000000000L) != 0 && safeUnboxIndex == 9;
            if((dirtyFlags & 0x800000000000L) != 0) {
                indexEq2 = safeUnboxIndex == 2;
                if((dirtyFlags & 0x100000L) != 0) {
                    if(indexEq2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
                indexEq8 = (dirtyFlags & 0x8000000000000L) != 0 && safeUnboxIndex == 8;
                indexEq5 = (dirtyFlags & 0x8000000L) != 0 && safeUnboxIndex == 5;
            // Sets 0x100000 when the index is positive but not 1; the block at 460 uses it to
            // decide between rank 2 and the rest.
            if((dirtyFlags & 0x220000000L) != 0) {
                indexEq1 = safeUnboxIndex == 1;
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(indexEq1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }

        // Null interaction value gives false here; index 11 also ends false through the check at
        // 382.
        boolean interactionValueNotNullAndIndexLe10 = (dirtyFlags & 0x20000L) != 0 && interactionValue != null;
        // Zero only when the value is non-null and unboxes to 0; the null case is folded in at
        // 379.
        boolean interactionValueZero = (dirtyFlags & 0x1000L) != 0 && ViewDataBinding.safeUnbox(interactionValue) == 0;
        int mboundView2Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView9Visibility = 0;
        int mboundView10Visibility = 0;
        int mboundView11Visibility = 0;
        int mboundView12Visibility = 0;
        int mboundView13Visibility = 0;
        int mboundView14Visibility = 0;
        int mboundView15Visibility = 0;
        // The 0xb guard means the eleven visibility values are computed only on a real change;
        // otherwise their defaults are never written, since the view writes use the same guard.
        if ((dirtyFlags & 0xbL) != 0) {

                // Repeats the null-index guard so that ranks only come from a non-null index.
                if (!indexNotNull) {
                    indexEq4 = false;
                }
                if (interactionValueNull) {
                    interactionValueZero = true;
                }
                if (!indexLe10) {
                    interactionValueNotNullAndIndexLe10 = false;
                }
                if (!indexNotNull) {
                    indexEq5 = false;
                }
                boolean indexEq1Shown = indexNotNull && indexEq1;
                if (!indexNotNull) {
                    indexEq9 = false;
                }
                if (!indexNotNull) {
                    indexEq6 = false;
                }
                if (!indexNotNull) {
                    indexEq10 = false;
                }
                boolean indexEq2Shown = indexNotNull && indexEq2;
                if (!indexNotNull) {
                    indexEq8 = false;
                }
                if (!indexNotNull) {
                    indexEq3 = false;
                }
                if (!indexNotNull) {
                    indexEq7 = false;
                }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= indexEq4 ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= interactionValueZero ? 0x2000000000000L : 0x1000000000000L;
            }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= interactionValueNotNullAndIndexLe10 ? 0x2000000000L : 0x1000000000L;
            }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= indexEq5 ? 0x80000000L : 0x40000000L;
            }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= indexEq1Shown ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= indexEq9 ? 0x80000000000000L : 0x40000000000000L;
            }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= indexEq6 ? 0x2000000L : 0x1000000L;
            }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= indexEq10 ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= indexEq2Shown ? 0x20000000000000L : 0x10000000000000L;
            }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= indexEq8 ? 0x800000000L : 0x400000000L;
            }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= indexEq3 ? 0x200000000000L : 0x100000000000L;
            }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= indexEq7 ? 0x8000L : 0x4000L;
            }
                // Example: value 0 or null hides the rank text; value 7 keeps it visible.
                mboundView2Visibility = interactionValueZero ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                mboundView10Visibility = indexEq5 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                mboundView7Visibility = indexEq2Shown ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                mboundView12Visibility = indexEq7 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                mboundView15Visibility = indexEq10 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                mboundView8Visibility = indexEq3 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                mboundView9Visibility = indexEq4 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                mboundView11Visibility = indexEq6 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                mboundView14Visibility = indexEq9 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                mboundView13Visibility = indexEq8 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                mboundView6Visibility = indexEq1Shown ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        else {
                // Without a change the 0x20000 bit is never set, so this default keeps
                // mboundView5's inputs false.
                interactionValueNotNullAndIndexLe10 = false;
        }

        // Reached when the index is positive and not 1; sets 0x80000 for rank 2, else 0x40000 so
        // the block at 499 picks the color.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (onLineInteractiveRankItemViewModel != null) {
                    // read onLineInteractiveRankItemViewModel.observableField
                    observableField = onLineInteractiveRankItemViewModel.observableField;
                }
                updateRegistration(0, observableField);


                if (observableField != null) {
                    // read onLineInteractiveRankItemViewModel.observableField.get()
                    entity = observableField.get();
                }
                safeUnboxIndex = ViewDataBinding.safeUnbox(entity != null ? entity.getIndex() : index);
                indexEq2 = safeUnboxIndex == 2;
            if((dirtyFlags & 0x100000L) != 0) {
                if(indexEq2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // Example: index 4, value 5 gives VISIBLE; index 4, value 0 or index 12, value 5 gives
        // INVISIBLE.
        boolean interactionValueGt0 = (dirtyFlags & 0x2000000000L) != 0 && ViewDataBinding.safeUnbox(interactionValue) > 0;
        int mboundView5Visibility = 0;
        if ((dirtyFlags & 0xbL) != 0) {
                if (!interactionValueNotNullAndIndexLe10) {
                    interactionValueGt0 = false;
                }
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= interactionValueGt0 ? 0x800000000000000L : 0x400000000000000L;
            }
                mboundView5Visibility = interactionValueGt0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // rank text color: 1, 2 and 3 get their own colors, everything else is white
        int mboundView2TextColor = 0;
        // Example: index 3 gives R.color.color_FFB448 and index 4 to any higher value gives white;
        // ranks 1 and 2 never set 0x40000.
        if ((dirtyFlags & 0x40000L) != 0) {
                boolean indexEq3Color = safeUnboxIndex == 3;
            if((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= indexEq3Color ? 0x800000L : 0x400000L;
            }
                mboundView2TextColor = getColorFromResource(mboundView2, indexEq3Color ? R.color.color_FFB448 : R.color.white);
        }
        // These three blocks run in order and the last one applied wins; each else resets the
        // color to 0, and a later block sets the final value.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (indexEq2) {
                    mboundView2TextColor = getColorFromResource(mboundView2, R.color.color_FF6F48);
                }
        }
        else {
                mboundView2TextColor = 0;
        }
        // Example: index 1 sets 0x20000000 but not 0x100000, so 506 resets to 0 and this block
        // sets R.color.color_FF485E.
        if ((dirtyFlags & 0x20000000L) != 0) {
                if (indexEq1) {
                    mboundView2TextColor = getColorFromResource(mboundView2, R.color.color_FF485E);
                }
        }
        else {
                mboundView2TextColor = 0;
        }
        // Zero, negative or null index ends white here, after the earlier blocks left 0.
        if ((dirtyFlags & 0xbL) != 0) {
                if (!indexGt0) {
                    mboundView2TextColor = getColorFromResource(mboundView2, R.color.white);
                }
        }
        else {
                mboundView2TextColor = 0;
        }

        // All entity-derived writes share the 0xb guard, so a pass with only other bits writes
        // nothing.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewAdapter.setImageUri(this.ivCourseBg, headImageUrl, R.mipmap.ic_default_head);
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView15.setVisibility(mboundView15Visibility);
            TextViewBindingAdapter.setText(this.mboundView16, interactionValueText);
            TextViewBindingAdapter.setText(this.mboundView2, indexText);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView4, username);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // Rebinds the click command only when the view model or everything changed, since a new
        // entity does not change userHome.
        if ((dirtyFlags & 0xaL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, userHome, false);
        }
    }
}
