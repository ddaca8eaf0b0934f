/*
 * Keeps six text views in two-way sync with six string ObservableFields (textCode1 to textCode6)
 * on a VerificationCodeViewModel. Typing flows back through one InverseBindingListener per view
 * into its field. A field change reaches onFieldChange, which sets that field's bit in mDirtyFlags
 * and asks for a rebind; executeBindings then reads only the fields whose bits are set and writes
 * their values into the views. Replacing the view model sets a bit that re-reads and re-registers
 * all six fields, while the text watchers are attached only on a pass after invalidateAll, which
 * the constructor calls. After construction, mDirtyFlags is changed only under the instance lock.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding  {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slot 0 is the root and
     * slots 1 to 6 are absent, so those six views are found through the layout's binding tags
     * rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 7);
        sViewsWithIds.put(R.id.tv_phone_code, 8);
        sViewsWithIds.put(R.id.ll_code, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.view5, 14);
        sViewsWithIds.put(R.id.view6, 15);
        sViewsWithIds.put(R.id.btn_get_code, 16);
        sViewsWithIds.put(R.id.et_code, 17);
        sViewsWithIds.put(R.id.tv_theme, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener text1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of text1 once executeBindings has attached the watcher, and
        // copies the view's current text into viewmodel.textCode1. The model is read from
        // mVerificationCodeViewModel on each call, so a model set later through
        // setVerificationCodeViewModel receives edits without re-attaching the watcher.
        @Override
        public void onChange() {
            // Inverse of viewmodelTextCode1.get()
            //         is viewmodelTextCode1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text1);
            // localize variables for thread safety
            // viewmodelTextCode1 != null
            boolean viewmodelTextCode1JavaLangObjectNull = false;
            // viewmodel
            com.torvevel.app.ui.pay.viewmodel.VerificationCodeViewModel viewmodel = mVerificationCodeViewModel;
            // viewmodel.textCode1
            androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode1 = null;



            // Without a view model, or when its textCode1 is null, the typed text is dropped and
            // nothing is stored.
            viewmodelTextCode1JavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelTextCode1JavaLangObjectNull) {


                viewmodelTextCode1 = viewmodel.textCode1;

                viewmodelTextCode1JavaLangObjectNull = (viewmodelTextCode1) != (null);
                if (viewmodelTextCode1JavaLangObjectNull) {




                    // set notifies the field's listeners. The registration made in executeBindings
                    // under local id 1 routes that to onFieldChange, which sets bit 0x2 and
                    // requests a rebind that writes the value back into text1.
                    viewmodelTextCode1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the text1 listener for text2 and viewmodel.textCode2; a set here reaches
     * onFieldChange as local id 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener text2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodelTextCode2.get()
            //         is viewmodelTextCode2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text2);
            // localize variables for thread safety
            // viewmodelTextCode2 != null
            boolean viewmodelTextCode2JavaLangObjectNull = false;
            // viewmodel.textCode2
            androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode2 = null;
            // viewmodel
            com.torvevel.app.ui.pay.viewmodel.VerificationCodeViewModel viewmodel = mVerificationCodeViewModel;



            viewmodelTextCode2JavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelTextCode2JavaLangObjectNull) {


                viewmodelTextCode2 = viewmodel.textCode2;

                viewmodelTextCode2JavaLangObjectNull = (viewmodelTextCode2) != (null);
                if (viewmodelTextCode2JavaLangObjectNull) {




                    viewmodelTextCode2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the text1 listener for text3 and viewmodel.textCode3; a set here reaches
     * onFieldChange as local id 5 and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener text3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodelTextCode3.get()
            //         is viewmodelTextCode3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text3);
            // localize variables for thread safety
            // viewmodel.textCode3
            androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode3 = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.torvevel.app.ui.pay.viewmodel.VerificationCodeViewModel viewmodel = mVerificationCodeViewModel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelTextCode3 = viewmodel.textCode3;

                // From here on, this boolean holds whether textCode3 is non-null, despite its
                // name.
                viewmodelJavaLangObjectNull = (viewmodelTextCode3) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodelTextCode3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the text1 listener for text4 and viewmodel.textCode4; a set here reaches
     * onFieldChange as local id 4 and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener text4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodelTextCode4.get()
            //         is viewmodelTextCode4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text4);
            // localize variables for thread safety
            // viewmodelTextCode4 != null
            boolean viewmodelTextCode4JavaLangObjectNull = false;
            // viewmodel.textCode4
            androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode4 = null;
            // viewmodel
            com.torvevel.app.ui.pay.viewmodel.VerificationCodeViewModel viewmodel = mVerificationCodeViewModel;



            viewmodelTextCode4JavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelTextCode4JavaLangObjectNull) {


                viewmodelTextCode4 = viewmodel.textCode4;

                viewmodelTextCode4JavaLangObjectNull = (viewmodelTextCode4) != (null);
                if (viewmodelTextCode4JavaLangObjectNull) {




                    viewmodelTextCode4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the text1 listener for text5 and viewmodel.textCode5; a set here reaches
     * onFieldChange as local id 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener text5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodelTextCode5.get()
            //         is viewmodelTextCode5.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text5);
            // localize variables for thread safety
            // viewmodelTextCode5 != null
            boolean viewmodelTextCode5JavaLangObjectNull = false;
            // viewmodel
            com.torvevel.app.ui.pay.viewmodel.VerificationCodeViewModel viewmodel = mVerificationCodeViewModel;
            // viewmodel.textCode5
            androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode5 = null;



            viewmodelTextCode5JavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelTextCode5JavaLangObjectNull) {


                viewmodelTextCode5 = viewmodel.textCode5;

                viewmodelTextCode5JavaLangObjectNull = (viewmodelTextCode5) != (null);
                if (viewmodelTextCode5JavaLangObjectNull) {




                    viewmodelTextCode5.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the text1 listener for text6 and viewmodel.textCode6; a set here reaches
     * onFieldChange as local id 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener text6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodelTextCode6.get()
            //         is viewmodelTextCode6.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text6);
            // localize variables for thread safety
            // viewmodelTextCode6 != null
            boolean viewmodelTextCode6JavaLangObjectNull = false;
            // viewmodel.textCode6
            androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode6 = null;
            // viewmodel
            com.torvevel.app.ui.pay.viewmodel.VerificationCodeViewModel viewmodel = mVerificationCodeViewModel;



            viewmodelTextCode6JavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelTextCode6JavaLangObjectNull) {


                viewmodelTextCode6 = viewmodel.textCode6;

                viewmodelTextCode6JavaLangObjectNull = (viewmodelTextCode6) != (null);
                if (viewmodelTextCode6JavaLangObjectNull) {




                    viewmodelTextCode6.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 19-slot array, slots 0 to 18, which the private
     * constructor then casts to the expected view types.
     */
    public ActivityVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable fields this binding can register, one per local id 0 to 5
        // used by updateRegistration and onFieldChange. The views are passed in the superclass's
        // parameter order, not in slot order.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torvevel.app.weight.TitlebarView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read on the root and the six text views; setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones starting value of mDirtyFlags with 0x80 and
        // schedules the first executeBindings. That pass reads all six fields and attaches the six
        // text watchers.
        invalidateAll();
    }

    /**
     * Sets only flag 7 (0x80), which every mask tested in executeBindings contains, so the next
     * pass re-reads all six fields, calls setText on all six views and re-attaches the watchers.
     * Plain assignment is enough because 0x80 alone already selects every branch; requestRebind
     * schedules the pass rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true after any field change, model change or invalidate, until executeBindings takes
     * and clears the bits.
     */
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
        // Only BR.verificationCodeViewModel is accepted, the same id announced by setVerificationCodeViewModel. Any
        // other id returns false and changes nothing.
        if (BR.verificationCodeViewModel == variableId) {
            setVerificationCodeViewModel((com.torvevel.app.ui.pay.viewmodel.VerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking flag 6 (0x40), which is in every field mask, so the next
     * pass re-reads all six fields from the new model and moves each registration to them.
     * notifyPropertyChanged informs observers of this binding itself; the text watchers stay as
     * they are because 0x80 is not set. With null, every registration is dropped and setText
     * receives null for each view on the next pass.
     */
    @Override
    public void setVerificationCodeViewModel(@Nullable com.torvevel.app.ui.pay.viewmodel.VerificationCodeViewModel VerificationCodeViewModel) {
        this.mVerificationCodeViewModel = VerificationCodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.verificationCodeViewModel);
        super.requestRebind();
    }

    /**
     * Translates a local id given to updateRegistration into its dirty bit. The ids are not in
     * field order (0 is textCode2, 1 textCode1, 2 textCode6, 3 textCode5, 4 textCode4, 5
     * textCode3), so this switch, the registration ids in executeBindings and the flag table must
     * change together. A true result makes the base class request a rebind; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVerificationCodeViewModelTextCode2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVerificationCodeViewModelTextCode1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVerificationCodeViewModelTextCode6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVerificationCodeViewModelTextCode5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVerificationCodeViewModelTextCode4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVerificationCodeViewModelTextCode3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerificationCodeViewModelTextCode2(androidx.databinding.ObservableField<java.lang.String> VerificationCodeViewModelTextCode2, int fieldId) {
        // Only BR._all, the id reported by a plain ObservableField.set, marks the bit. Any other
        // property id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCodeViewModelTextCode1(androidx.databinding.ObservableField<java.lang.String> VerificationCodeViewModelTextCode1, int fieldId) {
        // Bit 0x2 for textCode1; the four handlers below follow the same pattern with bits 0x4,
        // 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCodeViewModelTextCode6(androidx.databinding.ObservableField<java.lang.String> VerificationCodeViewModelTextCode6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCodeViewModelTextCode5(androidx.databinding.ObservableField<java.lang.String> VerificationCodeViewModelTextCode5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCodeViewModelTextCode4(androidx.databinding.ObservableField<java.lang.String> VerificationCodeViewModelTextCode4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCodeViewModelTextCode3(androidx.databinding.ObservableField<java.lang.String> VerificationCodeViewModelTextCode3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits in one locked step, so a field change that arrives while
     * views are being updated sets fresh bits for a later pass instead of being lost. Each field's
     * mask is its own bit plus 0x40 and 0x80. If only textCode4 changed, the bits are 0x10: 0x10 &
     * 0xd0 is non-zero, while 0x10 against 0xc1, 0xc2, 0xc4, 0xc8 and 0xe0 gives zero, so only
     * textCode4 is read and only text4 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.textCode2
        androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode2 = null;
        // viewmodel
        com.torvevel.app.ui.pay.viewmodel.VerificationCodeViewModel viewmodel = mVerificationCodeViewModel;
        // viewmodelTextCode2.get()
        java.lang.String viewmodelTextCode2Get = null;
        // viewmodelTextCode1.get()
        java.lang.String viewmodelTextCode1Get = null;
        // viewmodel.textCode1
        androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode1 = null;
        // viewmodelTextCode6.get()
        java.lang.String viewmodelTextCode6Get = null;
        // viewmodel.textCode6
        androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode6 = null;
        // viewmodel.textCode5
        androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode5 = null;
        // viewmodelTextCode5.get()
        java.lang.String viewmodelTextCode5Get = null;
        // viewmodel.textCode4
        androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode4 = null;
        // viewmodelTextCode4.get()
        java.lang.String viewmodelTextCode4Get = null;
        // viewmodel.textCode3
        androidx.databinding.ObservableField<java.lang.String> viewmodelTextCode3 = null;
        // viewmodelTextCode3.get()
        java.lang.String viewmodelTextCode3Get = null;

        // 0xc1 is 0x80 | 0x40 | 0x1, so textCode2 is re-read when it changed, when the model was
        // replaced, or after invalidateAll.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.textCode2
                    viewmodelTextCode2 = viewmodel.textCode2;
                }
                // Runs even when the model or field is null. Registering under id 0 replaces
                // whatever field was watched under that id before, and null just removes it, so an
                // old model's field stops marking this binding dirty.
                updateRegistration(0, viewmodelTextCode2);


                // A null field leaves the value null, and that null is still passed to setText for
                // text2 below.
                if (viewmodelTextCode2 != null) {
                    // read viewmodelTextCode2.get()
                    viewmodelTextCode2Get = viewmodelTextCode2.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.textCode1
                    viewmodelTextCode1 = viewmodel.textCode1;
                }
                updateRegistration(1, viewmodelTextCode1);


                if (viewmodelTextCode1 != null) {
                    // read viewmodelTextCode1.get()
                    viewmodelTextCode1Get = viewmodelTextCode1.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.textCode6
                    viewmodelTextCode6 = viewmodel.textCode6;
                }
                updateRegistration(2, viewmodelTextCode6);


                if (viewmodelTextCode6 != null) {
                    // read viewmodelTextCode6.get()
                    viewmodelTextCode6Get = viewmodelTextCode6.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.textCode5
                    viewmodelTextCode5 = viewmodel.textCode5;
                }
                updateRegistration(3, viewmodelTextCode5);


                if (viewmodelTextCode5 != null) {
                    // read viewmodelTextCode5.get()
                    viewmodelTextCode5Get = viewmodelTextCode5.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.textCode4
                    viewmodelTextCode4 = viewmodel.textCode4;
                }
                updateRegistration(4, viewmodelTextCode4);


                if (viewmodelTextCode4 != null) {
                    // read viewmodelTextCode4.get()
                    viewmodelTextCode4Get = viewmodelTextCode4.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.textCode3
                    viewmodelTextCode3 = viewmodel.textCode3;
                }
                updateRegistration(5, viewmodelTextCode3);


                if (viewmodelTextCode3 != null) {
                    // read viewmodelTextCode3.get()
                    viewmodelTextCode3Get = viewmodelTextCode3.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewmodelTextCode1Get);
        }
        // Flag 0x80 comes only from invalidateAll, so the watchers are attached on the first pass
        // and again only after another full invalidate. The null before, on and after callbacks
        // leave only the inverse listener to react to edits.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text6androidTextAttrChanged);
        }
        // The remaining views are set in a different order from the reads, which is harmless since
        // each call uses only its own value under its own mask.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, viewmodelTextCode2Get);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, viewmodelTextCode3Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, viewmodelTextCode4Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text5, viewmodelTextCode5Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text6, viewmodelTextCode6Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.textCode2
        flag 1 (0x2L): viewmodel.textCode1
        flag 2 (0x4L): viewmodel.textCode6
        flag 3 (0x8L): viewmodel.textCode5
        flag 4 (0x10L): viewmodel.textCode4
        flag 5 (0x20L): viewmodel.textCode3
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
