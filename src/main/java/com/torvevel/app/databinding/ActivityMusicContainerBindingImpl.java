/*
 * Fills the music container views from MusicContainerViewModel: the current entry's name goes to
 * title, its banner URI to musicHead, and a play or stop icon to cotrollerPlay. Setting the view
 * model, or a set() on its musicEntity field, marks bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes fresh values
 * to the views. The musicEntity field is watched through observable slot 0, which is registered
 * again on every pass, so swapping the view model moves the listener to the new field.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityMusicContainerBindingImpl extends ActivityMusicContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps each view id to its slot in the
        // bindings array. Slots 0 to 3 (root, musicHead, title, cotrollerPlay) are left out
        // because mapBindings finds those views by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 4);
        sViewsWithIds.put(R.id.music_container, 5);
        sViewsWithIds.put(R.id.operate_music, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.check_all, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.music_controller, 10);
        sViewsWithIds.put(R.id.operate_music_previous, 11);
        sViewsWithIds.put(R.id.operate_music_status, 12);
        sViewsWithIds.put(R.id.operate_music_next, 13);
        sViewsWithIds.put(R.id.operate_music_list, 14);
        sViewsWithIds.put(R.id.music_progress, 15);
        sViewsWithIds.put(R.id.music_manage_container, 16);
        sViewsWithIds.put(R.id.play_list_container, 17);
        sViewsWithIds.put(R.id.music_play_container, 18);
    }
    /**
     * Root RelativeLayout in slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMusicContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one more than the highest slot in use, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMusicContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots, and only slot 0, the musicEntity field, is ever
        // registered. Each cast takes the view from its slot; for example, cancel is slot 7 and
        // title is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.torvevel.app.weight.TitlebarView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read. setRootTag then ties the root to this instance,
        // so DataBindingUtil.getBinding on the root finds it.
        this.cotrollerPlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.musicHead.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views get their initial state even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and any bit in 0x7 makes executeBindings read and
                // push every value. Assigning it instead of OR-ing also replaces the all-ones
                // start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by invalidateAll until a pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.musicContainerViewModel is the id this setter also passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows it was not taken.
        if (BR.musicContainerViewModel == variableId) {
            setMusicContainerViewModel((com.torvevel.app.ui.music.viewmodel.MusicContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicContainerViewModel(@Nullable com.torvevel.app.ui.music.viewmodel.MusicContainerViewModel MusicContainerViewModel) {
        // The field is written before the bit is set, so the next pass reads the new view model.
        // Null is accepted and leads executeBindings to pass null name and URI values.
        this.mMusicContainerViewModel = MusicContainerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.musicContainerViewModel);
        // This only schedules executeBindings; the views change on a later frame or when
        // executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered only by updateRegistration in executeBindings. Returning true tells
        // the library to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicContainerViewModelMusicEntity((androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicContainerViewModelMusicEntity(androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> MusicContainerViewModelMusicEntity, int fieldId) {
        // ObservableField.set notifies with BR._all. Changing fields inside the same
        // MusicEntity without calling set does not trigger a rebind.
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
        // Copying and clearing happen together under the lock, so bits set by another thread
        // during this pass survive into the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.music.viewmodel.MusicContainerViewModel musicContainerViewModel = mMusicContainerViewModel;
        boolean musicContainerViewModelMusicEntityCanPlay = false;
        boolean musicContainerViewModelMusicEntityIsPlaying = false;
        java.lang.String musicContainerViewModelMusicEntityName = null;
        // play button image: stop icon while a playable entry is playing, play icon otherwise
        int cotrollerPlaySrc = 0;
        androidx.databinding.ObservableField<com.torvevel.app.ui.music.entity.MusicEntity> musicContainerViewModelMusicEntity = null;
        com.torvevel.app.ui.music.entity.MusicEntity musicContainerViewModelMusicEntityGet = null;
        java.lang.String musicContainerViewModelMusicEntityBannerUri = null;

        // Every dirty bit (0x1 entity, 0x2 view model, 0x4 full refresh) leads to the same full
        // read of viewModel.musicEntity.get().
        if ((dirtyFlags & 0x7L) != 0) {



                if (musicContainerViewModel != null) {
                    // read musicContainerViewModel.musicEntity
                    musicContainerViewModelMusicEntity = musicContainerViewModel.musicEntity;
                }
                // This runs even when the field is null: null drops any listener left on an
                // earlier field, and a new field gets a listener, so its set() calls reach
                // onFieldChange.
                updateRegistration(0, musicContainerViewModelMusicEntity);


                if (musicContainerViewModelMusicEntity != null) {
                    // read musicContainerViewModel.musicEntity.get()
                    musicContainerViewModelMusicEntityGet = musicContainerViewModelMusicEntity.get();
                }


                if (musicContainerViewModelMusicEntityGet != null) {
                    // read musicContainerViewModel.musicEntity.get().canPlay
                    musicContainerViewModelMusicEntityCanPlay = musicContainerViewModelMusicEntityGet.isCanPlay();
                    // read musicContainerViewModel.musicEntity.get().name
                    musicContainerViewModelMusicEntityName = musicContainerViewModelMusicEntityGet.getName();
                    // read musicContainerViewModel.musicEntity.get().bannerUri
                    musicContainerViewModelMusicEntityBannerUri = musicContainerViewModelMusicEntityGet.getBannerUri();
                }
            // Example: after setMusicContainerViewModel with a playable entry that is playing,
            // dirtyFlags is 0x2. canPlay true turns it into 0x42, so isPlaying is read below and
            // cotrollerPlaySrc becomes ic_music_play_stop. With canPlay false it becomes 0x22 and
            // isPlaying stays false.
            if((dirtyFlags & 0x7L) != 0) {
                if(musicContainerViewModelMusicEntityCanPlay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if ((dirtyFlags & 0x40L) != 0) {

                        if (musicContainerViewModelMusicEntityGet != null) {
                            // read musicContainerViewModel.musicEntity.get().isPlaying
                            musicContainerViewModelMusicEntityIsPlaying = musicContainerViewModelMusicEntityGet.isPlaying();
                        }
                }
                // An entry that cannot play always gets the play icon, whatever isPlaying reports.
                // A null entity also ends up here, since canPlay keeps its default of false.
                if (!musicContainerViewModelMusicEntityCanPlay) {
                    musicContainerViewModelMusicEntityIsPlaying = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(musicContainerViewModelMusicEntityIsPlaying) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                cotrollerPlaySrc = musicContainerViewModelMusicEntityIsPlaying ? R.mipmap.ic_music_play_stop : R.mipmap.ic_music_play;
        }

        // All three views are set together on any dirty bit. A null name or URI from a missing
        // view model or entity is passed through, with R.mipmap.ic_icon as the extra setImageUri
        // argument.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.setSrc(this.cotrollerPlay, cotrollerPlaySrc);
            ViewAdapter.setImageUri(this.musicHead, musicContainerViewModelMusicEntityBannerUri, R.mipmap.ic_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, musicContainerViewModelMusicEntityName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4, and only
     * executeBindings brings it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicContainerViewModel.musicEntity
        flag 1 (0x2L): musicContainerViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): canPlay && isPlaying is false
        flag 4 (0x10L): canPlay && isPlaying is true
        flag 5 (0x20L): musicContainerViewModel.musicEntity.get().canPlay is false
        flag 6 (0x40L): musicContainerViewModel.musicEntity.get().canPlay is true
    flag mapping end*/
}
