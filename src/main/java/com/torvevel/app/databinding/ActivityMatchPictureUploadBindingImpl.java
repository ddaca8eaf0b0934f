/*
 * Concrete binding for activity_match_picture_upload: the public constructor maps the view tree
 * into a thirteen-slot array, passes twelve id-bearing views to the superclass in its parameter
 * order, then marks the binding dirty. With no binding expressions in the layout, executeBindings
 * only clears the dirty mask and the view-model setter only stores its argument. The dirty mask is
 * the one piece of mutable state, guarded by this object's monitor.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityMatchPictureUploadBindingImpl extends ActivityMatchPictureUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are listed here, not the field order; for example
        // bottom is slot 4 and cancel slot 12, which is why the constructor reads bindings[4] then
        // bindings[12] for its first two view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.zoom_img, 2);
        sViewsWithIds.put(R.id.rect_container, 3);
        sViewsWithIds.put(R.id.bottom, 4);
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.rect_bg, 6);
        sViewsWithIds.put(R.id.line_container, 7);
        sViewsWithIds.put(R.id.rect_line, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.upload_container, 10);
        sViewsWithIds.put(R.id.up_load_btn, 11);
        sViewsWithIds.put(R.id.cancel, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMatchPictureUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve ids above in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMatchPictureUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the superclass parameter in the same position; keep slot
        // numbers in step with sViewsWithIds when the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the root view no longer carries
        // that marker.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero mask makes hasPendingBindings report true until executeBindings clears
                // it.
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
        // Returns true only for the view-model id; other ids are ignored and give false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.matchPictureUploadViewModel == variableId) {
            setMatchPictureUploadViewModel((com.torvevel.app.ui.mine.viewmodel.MatchPictureUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting dirty bits or requesting a rebind, so the views stay as
     * they are.
     */
    public void setMatchPictureUploadViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MatchPictureUploadViewModel MatchPictureUploadViewModel) {
        this.mMatchPictureUploadViewModel = MatchPictureUploadViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step so an invalidateAll racing with this pass
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
