/*
 * Concrete binding for the music tab layout that resolves its three views by id and stores the
 * view model; it declares no observable fields, and executeBindings pushes nothing to the views,
 * only clearing mDirtyFlags.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentMusicTabSelectedBindingImpl extends FragmentMusicTabSelectedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All three views are found by id in slots 1 to 3, with the root in slot 0, so mapBindings
        // fills four slots.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.dragViewLayout, 2);
        sViewsWithIds.put(R.id.goto_music_manage, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Only bit 0x2 is used, set by invalidateAll; the -1 start value is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    public FragmentMusicTabSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMusicTabSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is ever registered, so onFieldChange receives no known
        // slot.
        super(bindingComponent, root, 0
            , (com.torvevel.app.weight.ViewDragHelperLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a pass that merely clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.MusicViewModel is the only id accepted; any other id returns false.
        if (BR.MusicViewModel == variableId) {
            setMusicViewModel((com.torvevel.app.ui.home.viewmodel.MusicTabSelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMusicViewModel(@Nullable com.torvevel.app.ui.home.viewmodel.MusicTabSelectedViewModel MusicViewModel) {
        // Stores the model without setting a dirty bit, calling notifyPropertyChanged or
        // requesting a rebind, so the views do not change in response.
        this.mMusicViewModel = MusicViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every call returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock and no view update follows, so
        // hasPendingBindings turns false after this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
