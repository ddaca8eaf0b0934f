/*
 * Connects activity_bindphone_view to BindPhoneViewModel in both directions. executeBindings
 * writes userPhone1 into editPhone and wires tvTheme's click to the model's login command, while a
 * text listener copies what the user types back into userPhone1. Three bits in mDirtyFlags select
 * the work: 0x1 when the registered userPhone1 field changes, 0x2 when setBindPhoneModel is
 * called, and 0x4 on invalidateAll. Setters and listeners only set bits and request a rebind.
 * executeBindings later reads and clears those bits under the instance lock, so several changes
 * made before it runs are handled in one pass.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityBindphoneViewBindingImpl extends ActivityBindphoneViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tb_title and iv get id entries, taking slots 3 and 4; editPhone and tvTheme fill
        // slots 1 and 2 and are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tb_title, 3);
        sViewsWithIds.put(R.id.iv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs whenever editPhone's text changes, once the watcher has been installed on a full
     * refresh. It reads the current text and sets it on userPhone1, and does nothing if the model
     * or the field is null. That set notifies this binding through local slot 0, which marks 0x1
     * and schedules a rebind.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bindPhoneModel.userPhone1.get()
            //         is bindPhoneModel.userPhone1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // bindPhoneModel.userPhone1 != null
            boolean bindPhoneModelUserPhone1JavaLangObjectNull = false;
            com.torvevel.app.ui.login.viewmodel.BindPhoneViewModel bindPhoneModel = mBindPhoneModel;
            // bindPhoneModel != null
            boolean bindPhoneModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> bindPhoneModelUserPhone1 = null;

            bindPhoneModelJavaLangObjectNull = (bindPhoneModel) != (null);
            if (bindPhoneModelJavaLangObjectNull) {
                bindPhoneModelUserPhone1 = bindPhoneModel.userPhone1;

                bindPhoneModelUserPhone1JavaLangObjectNull = (bindPhoneModelUserPhone1) != (null);
                if (bindPhoneModelUserPhone1JavaLangObjectNull) {
                    bindPhoneModelUserPhone1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    private long mDirtyFlags = -1L;
    public ActivityBindphoneViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindphoneViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for userPhone1, the only observable this
        // binding registers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.torvevel.app.weight.TitlebarView) bindings[3]
            , (com.torvevel.app.manager.view.TextViewTheme) bindings[2]
            );
        // Clears the tags left on the bound views once mapBindings has collected them; the root
        // and tvTheme get the same treatment below.
        this.editPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTheme.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds everything, including the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x4 is part of every mask tested in
                // executeBindings (0x6, 0x7 and 0x4).
                mDirtyFlags = 0x4L;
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
        // Other ids return false.
        if (BR.bindPhoneModel == variableId) {
            setBindPhoneModel((com.torvevel.app.ui.login.viewmodel.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindPhoneModel(@Nullable com.torvevel.app.ui.login.viewmodel.BindPhoneViewModel BindPhoneModel) {
        this.mBindPhoneModel = BindPhoneModel;
        synchronized(this) {
            // 0x2 reruns the login and text bindings (masks 0x6 and 0x7) but not the watcher
            // branch, so the installed watcher stays in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindPhoneModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindPhoneModelUserPhone1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindPhoneModelUserPhone1(androidx.databinding.ObservableField<java.lang.String> BindPhoneModelUserPhone1, int fieldId) {
        // Only the whole-object change id marks the field dirty; any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == com.torvevel.app.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.login.viewmodel.BindPhoneViewModel bindPhoneModel = mBindPhoneModel;
        // bindPhoneModel != null
        boolean bindPhoneModelJavaLangObjectNull = false;
        // bindPhoneModel.userPhone1.get()
        java.lang.String bindPhoneModelUserPhone1Get = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand bindPhoneModelLogin = null;
        androidx.databinding.ObservableField<java.lang.String> bindPhoneModelUserPhone1 = null;

        // Mask 0x6 means the model was replaced or a full refresh is due; login stays null when
        // there is no model.
        if ((dirtyFlags & 0x6L) != 0) {
                bindPhoneModelJavaLangObjectNull = (bindPhoneModel) != (null);
            if (bindPhoneModelJavaLangObjectNull) {
                bindPhoneModelLogin = bindPhoneModel.login;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (bindPhoneModel != null) {
                    bindPhoneModelUserPhone1 = bindPhoneModel.userPhone1;
                }
                // Points slot 0 at the current userPhone1 so its set() calls reach onFieldChange.
                // When there is no model, null is passed, the earlier registration is dropped and
                // editPhone receives null text.
                updateRegistration(0, bindPhoneModelUserPhone1);

                if (bindPhoneModelUserPhone1 != null) {
                    bindPhoneModelUserPhone1Get = bindPhoneModelUserPhone1.get();
                }
        }
        // Any of the three bits rewrites the text. For example, typing sets userPhone1 and marks
        // 0x1, and only this branch runs, because 0x1 & 0x6 is 0 and the click command is left as
        // it was.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, bindPhoneModelUserPhone1Get);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full refresh; the three plain callbacks are null, so only the
            // inverse listener receives the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Rebinds the click whenever the model changes; with no model the command passed is
            // null.
            ViewAdapter.onClickCommand(this.tvTheme, bindPhoneModelLogin, false);
        }
    }
}
