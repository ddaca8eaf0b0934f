/*
 * Binds the music management screen to MusicManagementViewModel, and the only value it pushes is
 * the banner URI of the current MusicEntity, shown in ivBg. Setting the view model, or a set() on
 * its observableField, marks bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock and follows viewModel.observableField.get().getBannerUri(),
 * checking for null at each step. It then passes the result to ViewAdapter.setImageUri. Every
 * other view in the layout is only looked up by id and handed to the parent class.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityMusicManagementBindingImpl extends ActivityMusicManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (bgContainer as root,
        // and ivBg) are not listed because mapBindings finds them by their binding tags.
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.reduce_speed, 4);
        sViewsWithIds.put(R.id.speed_info, 5);
        sViewsWithIds.put(R.id.seek_bar_speed_left, 6);
        sViewsWithIds.put(R.id.seek_bar_speed_right, 7);
        sViewsWithIds.put(R.id.seek_bar_speed, 8);
        sViewsWithIds.put(R.id.add_speed, 9);
        sViewsWithIds.put(R.id.speed_reset, 10);
        sViewsWithIds.put(R.id.layout_progress, 11);
        sViewsWithIds.put(R.id.text_view_progress, 12);
        sViewsWithIds.put(R.id.seek_bar, 13);
        sViewsWithIds.put(R.id.text_view_duration, 14);
        sViewsWithIds.put(R.id.image_mode, 15);
        sViewsWithIds.put(R.id.image_previous, 16);
        sViewsWithIds.put(R.id.image_play_status, 17);
        sViewsWithIds.put(R.id.image_next, 18);
        sViewsWithIds.put(R.id.image_play_list, 19);
    }

    public ActivityMusicManagementBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 20 slots: one more than the highest slot in use, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMusicManagementBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot, used for observableField. bgContainer is bindings[0], the same root
        // view that was mapped.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[13]
            , (com.torvevel.app.weight.CustomSeekBar) bindings[8]
            , (com.torvevel.app.weight.CustomSeekBar) bindings[6]
            , (com.torvevel.app.weight.CustomSeekBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.torvevel.app.weight.TitlebarView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags mapBindings read, then setRootTag ties the root to this instance so
        // DataBindingUtil.getBinding finds it; invalidateAll queues the first pass.
        this.bgContainer.setTag(null);
        this.ivBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; assigning it also replaces the all-ones start
                // value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.musicManagementViewModel is the id this setter also passes to notifyPropertyChanged. Other ids return false.
        if (BR.musicManagementViewModel == variableId) {
            setMusicManagementViewModel((com.torvevel.app.ui.music.viewmodel.MusicManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicManagementViewModel(
            @Nullable com.torvevel.app.ui.music.viewmodel.MusicManagementViewModel MusicManagementViewModel) {
        // Stored before the bit is set, so the next pass reads it. A null view model leads to a
        // null URI being passed for ivBg.
        this.mMusicManagementViewModel = MusicManagementViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.musicManagementViewModel);
        // This only schedules the pass; ivBg changes on a later frame or on
        // executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered only in executeBindings. Returning true tells the library to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicManagementViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicManagementViewModelObservableField(
            androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> MusicManagementViewModelObservableField,
            int fieldId) {
        // Only a set() on the field, BR._all, counts. Edits inside the same MusicEntity do not
        // rebind.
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
        // Copying and clearing happen together under the lock, so bits set during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.music.viewmodel.MusicManagementViewModel musicManagementViewModel = mMusicManagementViewModel;
        java.lang.String observableFieldBannerUri = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> observableField = null;
        com.torvevel.app.ui.music.entity.MusicEntity observableFieldGet = null;

        // Example: after invalidateAll, dirtyFlags is 0x4, and 0x4 & 0x7 is nonzero, so the whole
        // chain is read. With no view model every step stays null, and a null URI reaches
        // setImageUri.
        if ((dirtyFlags & 0x7L) != 0) {



                if (musicManagementViewModel != null) {
                    // read musicManagementViewModel.observableField
                    observableField = musicManagementViewModel.observableField;
                }
                // Called even with null, so the field of a replaced or removed view model stops
                // triggering rebinds and a new field gets its listener.
                updateRegistration(0, observableField);


                if (observableField != null) {
                    // read musicManagementViewModel.observableField.get()
                    observableFieldGet = observableField.get();
                }


                if (observableFieldGet != null) {
                    // read musicManagementViewModel.observableField.get().bannerUri
                    observableFieldBannerUri = observableFieldGet.getBannerUri();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // 0 is passed as the third argument here, while the container screen passes
            // R.mipmap.ic_icon in the same position.
            ViewAdapter.setImageUri(this.ivBg, observableFieldBannerUri, 0);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x4, and only
     * executeBindings brings it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicManagementViewModel.observableField
        flag 1 (0x2L): musicManagementViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
