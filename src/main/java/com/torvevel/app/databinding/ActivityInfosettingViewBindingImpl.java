/*
 * Binds the info-setting screen to an InfoSettingModel. The constructor collects sixteen view
 * slots from the root view and queues a first pass with invalidateAll. setInfoModel, or
 * setVariable with BR.infoModel, stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, reads headClick and
 * autoClick from the model, and attaches them as click commands to the views in slots 1 and 2.
 * Nothing here observes the model's fields, so a command swapped inside the model is only picked
 * up after setInfoModel or invalidateAll runs again.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityInfosettingViewBindingImpl extends ActivityInfosettingViewBinding  {

    /**
     * sIncludes is null because this layout embeds no other binding layouts, and mapBindings
     * accepts it that way.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 3 to 15 are filled by
        // id, while slots 0 to 2 are the views found through their binding tags, so they do not
        // appear here.
        sViewsWithIds.put(R.id.tb_title, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_nickname_tag, 5);
        sViewsWithIds.put(R.id.rl_sex, 6);
        sViewsWithIds.put(R.id.tv_sex_tag, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
        sViewsWithIds.put(R.id.rl_brithday, 9);
        sViewsWithIds.put(R.id.tv_brithday_tag, 10);
        sViewsWithIds.put(R.id.tv_brithday, 11);
        sViewsWithIds.put(R.id.rl_city, 12);
        sViewsWithIds.put(R.id.tv_city_tag, 13);
        sViewsWithIds.put(R.id.tv_city, 14);
        sViewsWithIds.put(R.id.tv_year_tag, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Every bit starts set, so hasPendingBindings already reports true before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInfosettingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInfosettingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered for callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.torvevel.app.weight.RoundImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.torvevel.app.weight.TitlebarView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags were needed only to find these views during mapBindings, and clearing
        // them leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bit. That loses nothing,
                // because 0x2 alone still passes the 0x3 test in executeBindings, so both click
                // commands are rebound.
                mDirtyFlags = 0x2L;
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
        // BR.infoModel is the id this class uses for infoModel and must match notifyPropertyChanged in
        // setInfoModel. Any other id returns false.
        if (BR.infoModel == variableId) {
            setInfoModel((com.torvevel.app.ui.setting.viewmodel.InfoSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoModel(@Nullable com.torvevel.app.ui.setting.viewmodel.InfoSettingModel InfoModel) {
        this.mInfoModel = InfoModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set right after construction still gets the full
            // first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass marks the next pass, and its bits are not wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torvevel.app.ui.setting.viewmodel.InfoSettingModel infoModel = mInfoModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand infoModelAutoClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand infoModelHeadClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both commands stay null and are still passed to onClickCommand
                // below.
                if (infoModel != null) {
                    // read infoModel.autoClick
                    infoModelAutoClick = infoModel.autoClick;
                    // read infoModel.headClick
                    infoModelHeadClick = infoModel.headClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1, the RelativeLayout, takes headClick, and slot 2, the TextView, takes
            // autoClick.
            ViewAdapter.onClickCommand(this.mboundView1, infoModelHeadClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, infoModelAutoClick, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): infoModel
        flag 1 (0x2L): null
    flag mapping end*/
}
