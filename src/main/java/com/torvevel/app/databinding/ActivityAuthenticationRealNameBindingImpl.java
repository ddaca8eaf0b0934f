/*
 * Connects the real-name authentication layout's views to their fields and keeps the dirty-flag
 * bookkeeping, but writes nothing from the model to the views. The setter only stores the model,
 * no observable field is registered, and each binding pass only clears the flags.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityAuthenticationRealNameBindingImpl extends ActivityAuthenticationRealNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-bearing views take slots 1 to 13 and the root LinearLayout takes slot 0, which is why
        // mapBindings is asked for 14 slots.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(R.id.auth_type, 3);
        sViewsWithIds.put(R.id.edit_id, 4);
        sViewsWithIds.put(R.id.auth_up_id, 5);
        sViewsWithIds.put(R.id.iv_auth_up_id, 6);
        sViewsWithIds.put(R.id.id_bg, 7);
        sViewsWithIds.put(R.id.iv_up_pic, 8);
        sViewsWithIds.put(R.id.auth_up_id_reverse, 9);
        sViewsWithIds.put(R.id.iv_auth_up_id_reverse, 10);
        sViewsWithIds.put(R.id.id_bg_reverse, 11);
        sViewsWithIds.put(R.id.iv_up_reverse_pic, 12);
        sViewsWithIds.put(R.id.tv_upload_auth, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthenticationRealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationRealNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable registrations, matching onFieldChange, which returns
        // false for every input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.torvevel.app.weight.TitlebarView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // The root is the only view held outside the base fields, and its tag is cleared once it
        // is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and hasPendingBindings reports true until a
                // pass clears it.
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
        // BR.authenticationRealNameViewModel is the only variable id this binding accepts. Any other id returns false.
        if (BR.authenticationRealNameViewModel == variableId) {
            setAuthenticationRealNameViewModel((com.torvevel.app.ui.authentication.viewmodel.AuthenticationRealNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthenticationRealNameViewModel(@Nullable com.torvevel.app.ui.authentication.viewmodel.AuthenticationRealNameViewModel AuthenticationRealNameViewModel) {
        // Only the field is written: no dirty bit is set and no pass is scheduled. Since
        // executeBindings writes no views, setting a model leaves the screen as it was.
        this.mAuthenticationRealNameViewModel = AuthenticationRealNameViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock and nothing follows, so after a pass
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
