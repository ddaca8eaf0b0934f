/*
 * Keeps the sign-up form's views in step with a SignUpViewModel. Setting the view model, or
 * calling set() on either of its two observed ObservableFields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, then writes the texts and
 * the head image. The view model's fromField picks the source: when it holds 1, the nine form
 * texts show the R.string.empty resource; otherwise they show userEntity values, with that
 * resource in place of null ones. textId and ivHead follow the entity whatever fromField holds.
 * Bits above 0xf exist only in executeBindings' local copy, where they record which entity getters
 * to call.
 */
package com.torvevel.app.databinding;

import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.authentication.viewmodel.SignUpViewModel;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array;
     * slots 12 to 14 are the title bar, the RelativeLayout and the TextView cast in the private
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 12);
        sViewsWithIds.put(R.id.rl_sign_up_data, 13);
        sViewsWithIds.put(R.id.sign_up_data, 14);
    }
    /**
     * Root LinearLayout from bindings[0]; its tag is cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits 0x1 (userEntityObservableField changed), 0x2 (fromField changed), 0x4 (view model set)
     * and 0x8 (full invalidation), guarded by synchronized(this). The -1 start value is replaced
     * by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 15-slot array: 0 is the root, 1 to 11 the bound
        // views, 12 to 14 the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for userEntityObservableField, 1 for fromField,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.torvevel.app.weight.TitlebarView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags by which mapBindings located the bound views.
        this.mboundView0.setTag(null);
        this.editGroup.setTag(null);
        this.editId.setTag(null);
        this.editIntroduce.setTag(null);
        this.editName.setTag(null);
        this.editTeacher.setTag(null);
        this.ivHead.setTag(null);
        this.textBirth.setTag(null);
        this.textCity.setTag(null);
        this.textDanceYear.setTag(null);
        this.textId.setTag(null);
        this.textSex.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 lies inside both masks 0xd and 0xf that
                // executeBindings tests, so this one bit recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after the last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.signUpViewModel belongs to this layout; any other id returns false so the caller
        // can tell the variable was not applied. A value that is not a SignUpViewModel fails the
        // cast with ClassCastException.
        if (BR.signUpViewModel == variableId) {
            setSignUpViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUpViewModel(SignUpViewModel SignUpViewModel) {
        // Null is allowed: executeBindings then reads every value as null, so the form texts and
        // textId fall back to the R.string.empty resource, nameText becomes null and ivHead gets a
        // null image URL.
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the new value under its BR id before scheduling the rebind.
        notifyPropertyChanged(BR.signUpViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true return
        // asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModelUserEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.authentication.entity.SignUpUserEntity>) object, fieldId);
            case 1 :
                return onChangeSignUpViewModelFromField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpViewModelUserEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.authentication.entity.SignUpUserEntity> SignUpViewModelUserEntityObservableField, int fieldId) {
        // BR._all is the whole-value change an ObservableField reports from set(). Other ids
        // return false and schedule no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies in mask 0xd, so a new entity rebinds the image, textId and all
                    // form texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpViewModelFromField(androidx.databinding.ObservableField<java.lang.Integer> SignUpViewModelFromField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies in 0xf but not in 0xd: a fromField change alone rewrites the
                    // nine form texts and leaves ivHead and textId as they were.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a change arriving mid-pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single view model reference.
        SignUpViewModel signUpViewModel = mSignUpViewModel;
        androidx.databinding.ObservableField<com.torvevel.app.ui.authentication.entity.SignUpUserEntity> signUpViewModelUserEntityObservableField;
        com.torvevel.app.ui.authentication.entity.SignUpUserEntity signUpViewModelUserEntity;
        java.lang.String signUpViewModelUserEntityIdentityName;
        boolean identityNameEmpty;
        boolean fromFieldIsOne;
        java.lang.String signUpViewModelUserEntityHeadImg;

        // 0xf means any of the four source bits; when none is set all values stay null and no view
        // is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd leaves out 0x2, so the entity is read here only when it, the view model or
            // everything is dirty.
            if ((dirtyFlags & 0xdL) != 0) {
                if (signUpViewModel != null) {
                    signUpViewModelUserEntityObservableField = signUpViewModel.userEntityObservableField;
                } else {
                    signUpViewModelUserEntityObservableField = null;
                }
                // Ties slot 0 to the current field, so a later set() on it reaches onFieldChange
                // with localFieldId 0.
                updateRegistration(0, signUpViewModelUserEntityObservableField);
                if (signUpViewModelUserEntityObservableField != null) {
                    signUpViewModelUserEntity = signUpViewModelUserEntityObservableField.get();
                } else {
                    signUpViewModelUserEntity = null;
                }
                if (signUpViewModelUserEntity != null) {
                    signUpViewModelUserEntityHeadImg = signUpViewModelUserEntity.getHeadImg();
                    signUpViewModelUserEntityIdentityName = signUpViewModelUserEntity.getIdentityName();
                } else {
                    signUpViewModelUserEntityHeadImg = null;
                    signUpViewModelUserEntityIdentityName = null;
                }
                // TextUtils.isEmpty treats a null name and a zero-length name alike, so both show
                // the R.string.empty resource in textId.
                identityNameEmpty = android.text.TextUtils.isEmpty(signUpViewModelUserEntityIdentityName);
                if (identityNameEmpty) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            } else {
                // fromField changed alone; the entity is fetched again below only if its values
                // are needed.
                signUpViewModelUserEntityObservableField = null;
                signUpViewModelUserEntity = null;
                signUpViewModelUserEntityHeadImg = null;
                signUpViewModelUserEntityIdentityName = null;
                identityNameEmpty = false;
            }
            androidx.databinding.ObservableField<java.lang.Integer> signUpViewModelFromField;
            if (signUpViewModel != null) {
                signUpViewModelFromField = signUpViewModel.fromField;
            } else {
                signUpViewModelFromField = null;
            }
            // Slot 1 watches fromField even when the entity block above was skipped.
            updateRegistration(1, signUpViewModelFromField);
            // safeUnbox turns a null field or a null value into 0, so a missing fromField counts
            // as not 1 and the entity values are shown.
            fromFieldIsOne = androidx.databinding.ViewDataBinding.safeUnbox(signUpViewModelFromField != null ? signUpViewModelFromField.get() : null) == 1;
            // the source selects which entity values are read below
            if (fromFieldIsOne) {
                // None of these bits is in the mask 0x1055404050 tested below, so with fromField
                // at 1 no entity getter is called.
                dirtyFlags |= 0x20L | 0x80L | 0x8000L | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L
                        | 0x80000000L | 0x2000000000L;
            } else {
                // One bit per entity value to read: 0x10 id card, 0x40 dance teacher, 0x4000
                // introduction, 0x400000 delegation, 0x1000000 birthday, 0x4000000 area name,
                // 0x10000000 gender, 0x40000000 dance age, 0x1000000000 username; together they OR
                // to 0x1055404050.
                dirtyFlags |= 0x10L | 0x40L | 0x4000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L
                        | 0x40000000L | 0x1000000000L;
            }
        } else {
            signUpViewModelUserEntityHeadImg = null;
            signUpViewModelUserEntityObservableField = null;
            signUpViewModelUserEntity = null;
            signUpViewModelUserEntityIdentityName = null;
            fromFieldIsOne = false;
            identityNameEmpty = false;
        }
        // Uses the same 0xd mask as the image: textId shows the identity name, or the
        // R.string.empty resource when it is null or empty.
        java.lang.String idText = (dirtyFlags & 0xdL) != 0
                ? (identityNameEmpty ? textId.getResources().getString(R.string.empty) : signUpViewModelUserEntityIdentityName)
                : null;

        java.lang.String idCard;
        boolean idCardNull;
        java.lang.Object danceAge;
        boolean danceAgeNull;
        java.lang.String username;
        java.lang.String areaName;
        boolean areaNameNull;
        java.lang.String delegation;
        boolean delegationNull;
        java.lang.String birthday;
        boolean birthdayNull;
        java.lang.String introduction;
        boolean introductionNull;
        java.lang.Integer gender;
        boolean genderNull;
        java.lang.String danceTeacher;
        boolean danceTeacherNull;
        // Entered only when the else branch above set its bits, meaning fromField is not 1 and a
        // source bit was set.
        if ((dirtyFlags & 0x1055404050L) != 0) {
            if (signUpViewModel != null) {
                // Fetched again because a fromField-only change skipped the read above and left
                // this variable null.
                signUpViewModelUserEntityObservableField = signUpViewModel.userEntityObservableField;
            }
            updateRegistration(0, signUpViewModelUserEntityObservableField);
            if (signUpViewModelUserEntityObservableField != null) {
                signUpViewModelUserEntity = signUpViewModelUserEntityObservableField.get();
            }

            // Each getter below is guarded by its own bit and then sets one of a pair of bits for
            // null or non-null; the null flag later swaps in the R.string.empty resource.
            if ((dirtyFlags & 0x10L) != 0) {
                if (signUpViewModelUserEntity != null) {
                    idCard = signUpViewModelUserEntity.getIdCard();
                } else {
                    idCard = null;
                }
                idCardNull = idCard == null;
                if (idCardNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            } else {
                idCard = null;
                idCardNull = false;
            }

            if ((dirtyFlags & 0x40000000L) != 0) {
                if (signUpViewModelUserEntity != null) {
                    danceAge = signUpViewModelUserEntity.getDanceAge();
                } else {
                    danceAge = null;
                }
                danceAgeNull = danceAge == null;
                if (danceAgeNull) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            } else {
                danceAge = null;
                danceAgeNull = false;
            }

            // Unlike the other values, a null username is not replaced, so editName can receive
            // null text.
            username = (dirtyFlags & 0x1000000000L) != 0 && signUpViewModelUserEntity != null
                    ? signUpViewModelUserEntity.getUsername() : null;

            if ((dirtyFlags & 0x4000000L) != 0) {
                if (signUpViewModelUserEntity != null) {
                    areaName = signUpViewModelUserEntity.getAreaName();
                } else {
                    areaName = null;
                }
                areaNameNull = areaName == null;
                if (areaNameNull) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            } else {
                areaName = null;
                areaNameNull = false;
            }

            if ((dirtyFlags & 0x400000L) != 0) {
                if (signUpViewModelUserEntity != null) {
                    delegation = signUpViewModelUserEntity.getDelegation();
                } else {
                    delegation = null;
                }
                delegationNull = delegation == null;
                if (delegationNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            } else {
                delegation = null;
                delegationNull = false;
            }

            if ((dirtyFlags & 0x1000000L) != 0) {
                if (signUpViewModelUserEntity != null) {
                    birthday = signUpViewModelUserEntity.getBirthday();
                } else {
                    birthday = null;
                }
                birthdayNull = birthday == null;
                if (birthdayNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            } else {
                birthday = null;
                birthdayNull = false;
            }

            if ((dirtyFlags & 0x4000L) != 0) {
                if (signUpViewModelUserEntity != null) {
                    introduction = signUpViewModelUserEntity.getIntroduction();
                } else {
                    introduction = null;
                }
                introductionNull = introduction == null;
                if (introductionNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                introduction = null;
                introductionNull = false;
            }

            if ((dirtyFlags & 0x10000000L) != 0) {
                if (signUpViewModelUserEntity != null) {
                    gender = signUpViewModelUserEntity.getGender();
                } else {
                    gender = null;
                }
                genderNull = gender == null;
                // A non-null gender sets 0x400000000, the only case in which boy or girl text is
                // built below.
                if (genderNull) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            } else {
                gender = null;
                genderNull = false;
            }

            if ((dirtyFlags & 0x40L) != 0) {
                if (signUpViewModelUserEntity != null) {
                    danceTeacher = signUpViewModelUserEntity.getDanceTeacher();
                } else {
                    danceTeacher = null;
                }
                danceTeacherNull = danceTeacher == null;
                if (danceTeacherNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                danceTeacher = null;
                danceTeacherNull = false;
            }
        } else {
            idCard = null;
            danceAge = null;
            danceTeacher = null;
            username = null;
            areaName = null;
            delegation = null;
            birthday = null;
            introduction = null;
            gender = null;
            idCardNull = false;
            danceAgeNull = false;
            areaNameNull = false;
            delegationNull = false;
            birthdayNull = false;
            introductionNull = false;
            genderNull = false;
            danceTeacherNull = false;
        }

        // The R.string.empty resource when fromField is 1, otherwise the username, which may be
        // null.
        java.lang.String nameText = (dirtyFlags & 0xfL) != 0
                ? (fromFieldIsOne ? editName.getResources().getString(R.string.empty) : username) : null;
        // Null values become the R.string.empty resource. When the select bit is clear the value
        // is nulled here, and the fromField step below supplies the text.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (introductionNull) {
                introduction = editIntroduce.getResources().getString(R.string.empty);
            }
        } else {
            introduction = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (idCardNull) {
                idCard = editId.getResources().getString(R.string.empty);
            }
        } else {
            idCard = null;
        }
        java.lang.String teacherText = (dirtyFlags & 0x40L) != 0
                ? (danceTeacherNull ? editTeacher.getResources().getString(R.string.empty) : danceTeacher) : null;
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (birthdayNull) {
                birthday = textBirth.getResources().getString(R.string.empty);
            }
        } else {
            birthday = null;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (delegationNull) {
                delegation = editGroup.getResources().getString(R.string.empty);
            }
        } else {
            delegation = null;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (areaNameNull) {
                areaName = textCity.getResources().getString(R.string.empty);
            }
        } else {
            areaName = null;
        }

        java.lang.String sexText;
        // Reached only for a non-null gender; for example, gender 2 unboxes to 2, isBoy is false
        // and textSex gets R.string.girl.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // gender 0 is shown as boy, anything else as girl
            boolean isBoy = androidx.databinding.ViewDataBinding.safeUnbox(gender) == 0;
            if (isBoy) {
                dirtyFlags |= 0x8000000000L;
            } else {
                dirtyFlags |= 0x4000000000L;
            }
            sexText = textSex.getResources().getString(isBoy ? R.string.boy : R.string.girl);
        } else {
            sexText = null;
        }

        // The dance age is followed by the R.string.empty resource: a danceAge of 5 becomes
        // String.valueOf(5) with that resource appended, and a null age uses the resource twice.
        java.lang.String danceYearText = (dirtyFlags & 0x40000000L) != 0
                ? java.lang.String.valueOf(danceAgeNull ? textDanceYear.getResources().getString(R.string.empty) : danceAge)
                        + textDanceYear.getResources().getString(R.string.empty)
                : null;

        // Any source bit rewrites the nine form texts, including a fromField-only change (0x2).
        boolean rebindTexts = (dirtyFlags & 0xfL) != 0;
        java.lang.String introText;
        java.lang.String groupText;
        java.lang.String cityText;
        java.lang.String birthText;
        if (rebindTexts) {
            // With fromField at 1, every form text is replaced by the R.string.empty resource;
            // otherwise the entity-derived values stay.
            if (fromFieldIsOne) {
                idCard = editId.getResources().getString(R.string.empty);
            }
            if (fromFieldIsOne) {
                teacherText = editTeacher.getResources().getString(R.string.empty);
            }
            introText = fromFieldIsOne ? editIntroduce.getResources().getString(R.string.empty) : introduction;
            groupText = fromFieldIsOne ? editGroup.getResources().getString(R.string.empty) : delegation;
            birthText = fromFieldIsOne ? textBirth.getResources().getString(R.string.empty) : birthday;
            cityText = fromFieldIsOne ? textCity.getResources().getString(R.string.empty) : areaName;
            if (fromFieldIsOne) {
                danceYearText = textDanceYear.getResources().getString(R.string.empty);
            }
        } else {
            // Nothing is dirty here; the values are nulled and the setText block below is skipped.
            idCard = null;
            introText = null;
            groupText = null;
            teacherText = null;
            danceYearText = null;
            birthText = null;
            cityText = null;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            // A null gender skipped the boy or girl step, so the resource fills sexText here. A
            // clear 0x10000000 bit means fromField is 1 or nothing changed, and sexText1 handles
            // both cases.
            if (genderNull) {
                sexText = textSex.getResources().getString(R.string.empty);
            }
        } else {
            sexText = null;
        }
        java.lang.String sexText1 = rebindTexts
                ? (fromFieldIsOne ? textSex.getResources().getString(R.string.empty) : sexText) : null;

        if (rebindTexts) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editGroup, groupText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editId, idCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editIntroduce, introText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTeacher, teacherText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBirth, birthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, cityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDanceYear, danceYearText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSex, sexText1);
        }
        // Skipped on a fromField-only change, so the head image and textId keep the values from
        // the last entity read.
        if ((dirtyFlags & 0xdL) != 0) {
            // The head image URL and R.mipmap.ic_match_sign_up_head are passed to the ViewAdapter
            // together; a null entity gives a null URL.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, signUpViewModelUserEntityHeadImg, R.mipmap.ic_match_sign_up_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textId, idText);
        }
    }
}
