/*
 * Abstract binding for the item_apply_list layout, holding an ApplyListItemViewModel and an
 * OnItemListener as bindable inputs. ItemApplyListBindingImpl extends it, implements both setters
 * and passes a local field count of 3. The getters simply return the protected fields. The static
 * inflate methods create the row view and its binding in one step, and bind attaches to a view
 * already inflated from this layout. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.itemmodel.ApplyListItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public abstract class ItemApplyListBinding extends ViewDataBinding {

    @Bindable
    protected ApplyListItemViewModel mApplyListItemViewModel;
    @Bindable
    protected OnItemListener mOnItemListener;

    /**
     * The count tells the base class how many observable slots to allocate for change tracking.
     */
    protected ItemApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setApplyListItemViewModel(@Nullable ApplyListItemViewModel applyListItemViewModel);
    @Nullable
    public ApplyListItemViewModel getApplyListItemViewModel() {
        return mApplyListItemViewModel;
    }

    public abstract void setOnItemListener(@Nullable OnItemListener onItemListener);
    @Nullable
    public OnItemListener getOnItemListener() {
        return mOnItemListener;
    }

    @NonNull
    public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the returned binding always belongs to item_apply_list
        // and the cast is valid.
        return (ItemApplyListBinding)androidx.databinding.ViewDataBinding.<ItemApplyListBinding>inflateInternal(inflater, R.layout.item_apply_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller, such
        // as a list adapter.
        return (ItemApplyListBinding)androidx.databinding.ViewDataBinding.<ItemApplyListBinding>inflateInternal(inflater, R.layout.item_apply_list, null, false, component);
    }
    @NonNull
    public static ItemApplyListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemApplyListBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already tied to the view if there is one; otherwise it maps the views
        // of item_apply_list.
        return (ItemApplyListBinding)bind(component, view, R.layout.item_apply_list);
    }
}
