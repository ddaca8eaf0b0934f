/*
 * Locates the container, name, close and web views by id and hands them, together with the root,
 * to the parent constructor. After that, nothing is kept in sync. Its dirty-flag bookkeeping sets
 * one bit on invalidation and clears it when a binding pass runs. No view property is ever
 * written.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;

public class FragmentProgramIntroduceBindingImpl extends FragmentProgramIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introduce_container, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    public FragmentProgramIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills the five-slot array from the root's tag
        // and the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProgramIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (WebView) bindings[4]
            );
        // Clears the tag that located the root during mapping. setRootTag then stores this binding
        // on the root view.
        this.root.setTag(null);

        setRootTag(root);
        // Sets the single dirty bit and schedules a pass. Because no views are written, that first
        // pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only snapshots and zeroes the flags. Afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
