/*
 * Binds a three-view row to a MineMusicTitleCollectItemViewModel. itemText shows the music type
 * name of the MusicEntity held in the view model's observableField. The second text view shows
 * that entity's music total wrapped in two bracket string resources, and a click on the root
 * layout runs the view model's expand command. Setters and the field-change callback only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the lock and recomputes only the outputs whose masks match. The observableField is registered as
 * local field 0, so a set() on it reaches onFieldChange.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ItemMineMusicTitleCollectBindingImpl extends ItemMineMusicTitleCollectBinding {

    /**
     * Both tables are null, so mapBindings finds the three views only through their binding tags
     * in the layout.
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any binding pass runs. Bits used here: 0x1 means the observableField content changed, 0x2
     * means the view model was replaced, and 0x8 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    public ItemMineMusicTitleCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root layout, 1 is itemText and 2 is the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineMusicTitleCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 holds the view model's
        // observableField once executeBindings registers it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags were only needed for mapBindings to locate these views, so they are
        // cleared here.
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 is inside both masks 0xb and 0xa and so
                // already covers every output.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // Any other id leaves the binding untouched and returns false.
        if (BR.mineMusicTitleCollectItemViewModel == variableId) {
            setMineMusicTitleCollectItemViewModel((com.torvevel.app.ui.music.itemmodel.MineMusicTitleCollectItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineMusicTitleCollectItemViewModel(@Nullable com.torvevel.app.ui.music.itemmodel.MineMusicTitleCollectItemViewModel MineMusicTitleCollectItemViewModel) {
        this.mMineMusicTitleCollectItemViewModel = MineMusicTitleCollectItemViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model refreshes the two texts and the click
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineMusicTitleCollectItemViewModel);
        super.requestRebind();
    }
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMineMusicTitleCollectItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineMusicTitleCollectItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> MineMusicTitleCollectItemViewModelObservableField, int fieldId) {
        // BR._all is what ObservableField reports on set(). Any other id is ignored and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is inside mask 0xb but not 0xa, so a new MusicEntity refreshes only the
                    // two texts; the click command keeps the expand object of the current view
                    // model.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String mineMusicTitleCollectItemViewModelCollectCountBracketLeft = null;
        com.torvevel.app.ui.music.itemmodel.MineMusicTitleCollectItemViewModel mineMusicTitleCollectItemViewModel = mMineMusicTitleCollectItemViewModel;
        java.lang.String mineMusicTitleCollectItemViewModelMusicEntityGetMusicTypeName = null;
        java.lang.Integer mineMusicTitleCollectItemViewModelMusicEntityGetMusicTotal = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> mineMusicTitleCollectItemViewModelObservableField = null;
        java.lang.String mineMusicTitleCollectItemViewModelCollectCountBracketRight = null;
        com.torvevel.app.ui.music.entity.MusicEntity mineMusicTitleCollectItemViewModelMusicEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mineMusicTitleCollectItemViewModelExpand = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (mineMusicTitleCollectItemViewModel != null) {
                    // read mineMusicTitleCollectItemViewModel.observableField
                    mineMusicTitleCollectItemViewModelObservableField = mineMusicTitleCollectItemViewModel.observableField;
                }
                // Re-registering on every pass points the change listener at the current view
                // model's field. With a null view model it drops the old registration, so a
                // replaced view model's field stops triggering rebinds.
                updateRegistration(0, mineMusicTitleCollectItemViewModelObservableField);


                if (mineMusicTitleCollectItemViewModelObservableField != null) {
                    // read mineMusicTitleCollectItemViewModel.observableField.get()
                    mineMusicTitleCollectItemViewModelMusicEntity = mineMusicTitleCollectItemViewModelObservableField.get();
                }


                // With no entity, name and total stay null. itemText is cleared, and string
                // concatenation makes the count read brackets_left + "null" + brackets_right. With
                // a total of 12 it reads brackets_left + "12" + brackets_right.
                if (mineMusicTitleCollectItemViewModelMusicEntity != null) {
                    // read mineMusicTitleCollectItemViewModel.observableField.get().musicTotal
                    mineMusicTitleCollectItemViewModelMusicEntityGetMusicTotal = mineMusicTitleCollectItemViewModelMusicEntity.getMusicTotal();
                    // read mineMusicTitleCollectItemViewModel.observableField.get().musicTypeName
                    mineMusicTitleCollectItemViewModelMusicEntityGetMusicTypeName = mineMusicTitleCollectItemViewModelMusicEntity.getMusicTypeName();
                }


                // read @string/brackets_left + (mineMusicTitleCollectItemViewModel.observableField.get().musicTotal)
                mineMusicTitleCollectItemViewModelCollectCountBracketLeft = (mboundView2.getResources().getString(R.string.brackets_left)) + (mineMusicTitleCollectItemViewModelMusicEntityGetMusicTotal);
                // read @string/brackets_left + (mineMusicTitleCollectItemViewModel.observableField.get().musicTotal) + @string/brackets_right
                mineMusicTitleCollectItemViewModelCollectCountBracketRight = (mineMusicTitleCollectItemViewModelCollectCountBracketLeft) + (mboundView2.getResources().getString(R.string.brackets_right));
        }
        // Mask 0xa leaves out 0x1, since the expand command comes from the view model itself and
        // not from the field's entity.
        if ((dirtyFlags & 0xaL) != 0) {



                if (mineMusicTitleCollectItemViewModel != null) {
                    // read mineMusicTitleCollectItemViewModel.expand
                    mineMusicTitleCollectItemViewModelExpand = mineMusicTitleCollectItemViewModel.expand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, mineMusicTitleCollectItemViewModelMusicEntityGetMusicTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mineMusicTitleCollectItemViewModelCollectCountBracketRight);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Rebinds the root click to the current expand command, which is null when no view
            // model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, mineMusicTitleCollectItemViewModelExpand, false);
        }
    }
}
