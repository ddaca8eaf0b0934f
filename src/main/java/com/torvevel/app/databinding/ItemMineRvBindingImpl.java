/*
 * Binds one list row's LinearLayout, image and text to a MineRvItmeViewModel. The image and text
 * come from the CommonFunctionEntity held in its observable label, and the row click goes to its
 * itemClick command. setMine and each change to label OR a bit into mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views those bits touch. It re-registers the label field on each pass, so the listener follows
 * whichever ObservableField the current model holds.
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
import com.torvevel.app.ui.mine.itemmodel.MineRvItmeViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMineRvBindingImpl extends ItemMineRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    // 0x1: mine.label, 0x2: mine, 0x4: all
    private long mDirtyFlags = -1L;

    public ItemMineRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the layout: index 0 is the root LinearLayout, 1 the
        // ImageView and 2 the TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMineRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable, mine.label, watched at index 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared once the views are mapped; setRootTag then ties this binding to the
        // root view.
        this.itemImg.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the views are filled even before setMine is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, since both masks used in executeBindings, 0x7 and 0x6, include
            // it.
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
        // Only BR.mine is handled here. Returning false tells the caller the variable belongs
        // to another binding.
        if (BR.mine == variableId) {
            setMine((MineRvItmeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMine(@Nullable MineRvItmeViewModel Mine) {
        this.mMine = Mine;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mine);
        // Only flag 0x2 is set, and it rebinds image, text and click command together.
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
        // ObservableField.set reports its change with BR._all. Any other id leaves the views
        // untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                // A label change sets 0x1 only; returning true makes the base class request a
                // rebind.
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
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTextLabelName = null;
        java.lang.String mineLabelIconImg = null;
        androidx.databinding.ObservableField<CommonFunctionEntity> mineLabel = null;
        com.torvevel.app.ui.mine.itemmodel.MineRvItmeViewModel mine = mMine;
        me.goldze.mvvmhabit.binding.command.BindingCommand mineItemClick = null;
        com.torvevel.app.ui.mine.entry.CommonFunctionEntity MineLabelGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after only a label change dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so
            // itemClick is not read and the click binding below is skipped, while 0x1 & 0x7 still
            // refreshes image and text.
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
            // Runs even when mineLabel is null, which drops the listener from any label watched
            // before; otherwise changes to the new field reach onFieldChange as local field 0.
            updateRegistration(0, mineLabel);


            if (mineLabel != null) {
                // read mine.label.get()
                MineLabelGet = mineLabel.get();
            }


            // With a null model, label or label value, name and icon stay null and are still
            // written to the views below.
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

            // Runs only for flags 0x2 or 0x4, because itemClick is read from mine and not from
            // label.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, mineItemClick, false);
        }
    }

          static {
        // No included layouts and no id-only views, so mapBindings finds just the three tagged
        // views.
        sIncludes = null;

        sViewsWithIds = null;

    }

}
