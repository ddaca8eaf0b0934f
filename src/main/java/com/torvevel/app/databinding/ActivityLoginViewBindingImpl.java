/*
 * Keeps a login screen's views in step with a LoginViewModel: a phone EditText two-way bound to
 * loginModel.userPhone, a check icon chosen from loginModel.checkProtocolOrPrivacy, and five views
 * wired to the model's click commands. setLoginModel, invalidateAll and the two observable-field
 * callbacks only set bits in mDirtyFlags under this object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views they touch. Text
 * typed into the phone field flows back through editPhoneandroidTextAttrChanged into userPhone,
 * whose change notice then marks the phone bit dirty again.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityLoginViewBindingImpl extends ActivityLoginViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills slots 7 and 8 of the bindings array from these ids (R.id.iv and
        // R.id.btn_login); sIncludes is null because no included layout is bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Runs when the phone field's text changes, once executeBindings has attached it under bit
     * 0x8. It copies the text into loginModel.userPhone and does nothing when the model or that
     * field is null.
     */
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.userPhone.get()
            //         is loginModel.userPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // loginModel
            com.torvevel.app.ui.login.viewmodel.LoginViewModel mLoginModel = ActivityLoginViewBindingImpl.this.mLoginModel;
            // loginModel != null
            boolean viewModelJavaLangObjectNull = false;
            // loginModel.userPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
            // loginModel.userPhone != null
            boolean viewModelUserPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (mLoginModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserPhone = mLoginModel.userPhone;

                viewModelUserPhoneJavaLangObjectNull = (viewModelUserPhone) != (null);
                if (viewModelUserPhoneJavaLangObjectNull) {




                    // Setting the field fires its change notice, which reaches
                    // onChangeLoginModelUserPhone as bit 0x2 and schedules a rebind that writes
                    // the text back into editPhone.
                    viewModelUserPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 means checkProtocolOrPrivacy changed, 0x2 means userPhone changed, 0x4 means a new
     * loginModel was set and 0x8 means rebind everything. The constructor's invalidateAll call
     * replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array: slots 0 to 6 from the layout's binding
        // tags, slots 7 and 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding watches, matching the local ids 0 and
        // 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.torvevel.app.manager.view.TextViewTheme) bindings[2]
            );
        this.editPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTheme.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view.
        setRootTag(root);
        // Sets bit 0x8 so that the first executeBindings fills every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any earlier bits are covered anyway, because
                // 0x8 falls in every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change notice until the next executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.loginModel is the same id this class passes to notifyPropertyChanged for loginModel. Any other
        // id is reported as not handled.
        if (BR.loginModel == variableId) {
            setLoginModel((com.torvevel.app.ui.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginModel(@Nullable com.torvevel.app.ui.login.viewmodel.LoginViewModel LoginModel) {
        // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so the next pass rereads the commands, the icon
        // and the phone text from the new model.
        this.mLoginModel = LoginModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for checkProtocolOrPrivacy and 1
        // for userPhone. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModelCheckProtocolOrPrivacy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModelCheckProtocolOrPrivacy(androidx.databinding.ObservableField<java.lang.Boolean> LoginModelCheckProtocolOrPrivacy, int fieldId) {
        // Only BR._all, the whole-value notice an ObservableField sends on set, marks the field
        // dirty. Other ids are ignored, here and for userPhone below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0xd, so a change here recomputes just the check
                    // icon and leaves the commands and the phone text alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelUserPhone(androidx.databinding.ObservableField<java.lang.String> LoginModelUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so the next pass resets just the phone text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive while views are
        // being updated set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginModelUserPhoneGet = null;
        com.torvevel.app.ui.login.viewmodel.LoginViewModel loginModel = mLoginModel;
        androidx.databinding.ObservableField<java.lang.Boolean> loginModelCheckProtocolOrPrivacy = null;
        java.lang.Boolean loginModelCheckProtocolOrPrivacyGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginModelUserPhone = null;
        int loginModelCheckProtocolOrPrivacyMipmapIcCourseCheckMipmapIcCourseUncheck = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginModelWeCatOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginModelLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginModelCheckOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginModelProtocol1OnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginModelProtocol2OnClickCommand = null;

        // 0xf covers all four input bits; when none is set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Commands are reread only for a new model (0x4) or a full rebind (0x8). With a null
            // model they stay null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (loginModel != null) {
                    // read loginModel.weCat
                    loginModelWeCatOnClickCommand = loginModel.weCat;
                    // read loginModel.login
                    loginModelLoginOnClickCommand = loginModel.login;
                    // read loginModel.check
                    loginModelCheckOnClickCommand = loginModel.check;
                    // read loginModel.protocol1
                    loginModelProtocol1OnClickCommand = loginModel.protocol1;
                    // read loginModel.protocol2
                    loginModelProtocol2OnClickCommand = loginModel.protocol2;
                }
            }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (loginModel != null) {
                            // read loginModel.checkProtocolOrPrivacy
                            loginModelCheckProtocolOrPrivacy = loginModel.checkProtocolOrPrivacy;
                        }
                        // Registers slot 0 on the field just read, so its later set() calls come
                        // back through onFieldChange. When the model or the field is null, null is
                        // passed.
                        updateRegistration(0, loginModelCheckProtocolOrPrivacy);


                        if (loginModelCheckProtocolOrPrivacy != null) {
                            // read loginModel.checkProtocolOrPrivacy.get()
                            loginModelCheckProtocolOrPrivacyGet = loginModelCheckProtocolOrPrivacy.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(loginModel.checkProtocolOrPrivacy.get())
                        boolean androidxDatabindingViewDataBindingSafeUnboxLoginModelCheckProtocolOrPrivacyGet = androidx.databinding.ViewDataBinding.safeUnbox(loginModelCheckProtocolOrPrivacyGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxLoginModelCheckProtocolOrPrivacyGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read safeUnbox(loginModel.checkProtocolOrPrivacy.get()) ? R.mipmap.ic_course_check : R.mipmap.ic_course_uncheck
                        loginModelCheckProtocolOrPrivacyMipmapIcCourseCheckMipmapIcCourseUncheck = ((androidxDatabindingViewDataBindingSafeUnboxLoginModelCheckProtocolOrPrivacyGet) ? (R.mipmap.ic_course_check) : (R.mipmap.ic_course_uncheck));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (loginModel != null) {
                            // read loginModel.userPhone
                            loginModelUserPhone = loginModel.userPhone;
                        }
                        // Slot 1 is registered for userPhone in the same way as slot 0.
                        updateRegistration(1, loginModelUserPhone);


                        if (loginModelUserPhone != null) {
                            // read loginModel.userPhone.get()
                            loginModelUserPhoneGet = loginModelUserPhone.get();
                        }
                }
        }
        // Runs for bit 0x2, 0x4 or 0x8. A null model or field writes null text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, loginModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under bit 0x8. The inverse listener is the only callback passed; the
            // before, on and after text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, checkProtocolOrPrivacy holding true shows R.mipmap.ic_course_check, and
            // false or null shows R.mipmap.ic_course_uncheck.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView3, loginModelCheckProtocolOrPrivacyMipmapIcCourseCheckMipmapIcCourseUncheck);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each clickable view takes one model command: the icon gets check, mboundView4 and
            // mboundView5 get protocol1 and protocol2, mboundView6 gets weCat and tvTheme gets
            // login.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, loginModelCheckOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, loginModelProtocol1OnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, loginModelProtocol2OnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, loginModelWeCatOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTheme, loginModelLoginOnClickCommand, false);
        }
    }
}
