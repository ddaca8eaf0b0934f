/*
 * Binds a tutor list row's LinearLayout, image and text to a MineRvTutorItmeViewModel. Name and
 * icon are read from the CommonFunctionEntity inside its observable label, and the row click is
 * wired to its itemClick command. Setting the model or changing label marks bits in mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears those bits, then refreshes only the
 * views they cover, re-registering whichever label field the current model holds.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.CommonFunctionEntity;
import com.torvevel.app.ui.mine.itemmodel.MineRvTutorItmeViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMineTutorRvBindingImpl extends ItemMineTutorRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    // 0x1: mine.label, 0x2: mine, 0x4: all
    private long mDirtyFlags = -1L;

    public ItemMineTutorRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the ImageView and 2 the
        // TextView, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMineTutorRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the single observable mine.label at index 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.itemImg.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view after the child tags have been cleared.
        setRootTag(root);
        // Schedules an initial full bind, so image, text and click are set even if setMine is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings contain 0x4, so this one bit triggers every view
            // update.
            mDirtyFlags = 0x4L;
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
        // BR.mine is the id used for mine, both here and in notifyPropertyChanged. Other ids return
        // false.
        if (BR.mine == variableId) {
            setMine((MineRvTutorItmeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMine(@Nullable MineRvTutorItmeViewModel Mine) {
        this.mMine = Mine;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mine);
        // Marking 0x2 causes image, text and click command to be rebound on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMineLabel((androidx.databinding.ObservableField<CommonFunctionEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMineLabel(androidx.databinding.ObservableField<CommonFunctionEntity> MineLabel, int fieldId) {
        // A value replaced through ObservableField.set arrives as BR._all; other ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Sets only 0x1; returning true makes the base class schedule executeBindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing under the lock means bits set during this pass schedule a new
            // pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTextLabelName = null;
        java.lang.String mineLabelIconImg = null;
        androidx.databinding.ObservableField<CommonFunctionEntity> mineLabel = null;
        com.torvevel.app.ui.mine.itemmodel.MineRvTutorItmeViewModel mine = mMine;
        me.goldze.mvvmhabit.binding.command.BindingCommand mineItemClick = null;
        com.torvevel.app.ui.mine.entry.CommonFunctionEntity MineLabelGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: setMine leaves dirtyFlags at 0x2, and 0x2 & 0x6 is non-zero, so itemClick
            // is read; a later label-only change gives 0x1, which skips this read.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (mine != null) {
                        // read mine.itemClick
                        mineItemClick = mine.itemClick;
                    }
            }
            if (mine != null) {
                // read mine.label
                mineLabel = mine.label;
            }
            // Called even with a null mineLabel, which removes the listener from the previously
            // watched label; a non-null field reports changes as local field 0.
            updateRegistration(0, mineLabel);


            if (mineLabel != null) {
                // read mine.label.get()
                MineLabelGet = mineLabel.get();
            }


            // If the model, label or its value is null, name and icon remain null and the views
            // receive nulls.
            if (MineLabelGet != null) {
                // read mine.label.get().name
                itemTextLabelName = MineLabelGet.getName();
                // read mine.label.get().iconImg
                mineLabelIconImg = MineLabelGet.getIconImg();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.setImageUri(this.itemImg, mineLabelIconImg, R.mipmap.ic_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, itemTextLabelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rebound only for 0x2 or 0x4, since the command depends on mine, not on label.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, mineItemClick, false);
        }
    }

          static {
        // No included layouts and no extra id-only views, so mapBindings returns just the three
        // tagged views.
        sIncludes = null;

        sViewsWithIds = null;

    }

}
