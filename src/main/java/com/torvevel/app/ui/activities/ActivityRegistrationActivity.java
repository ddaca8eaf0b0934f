/*
 * Builds and drives a sign-up form for an offline activity. The view model is asked for the
 * activity, and its results come back through callBack, which dispatches on their type. An
 * activity entity's field-check JSON becomes one input row per field. An applicant record fills
 * those rows read-only, matched by label, so the rows must already exist when it arrives; it can
 * also switch the button to payment. Input collects in submitContent as "required_value" strings
 * keyed by field name, and the sign-up click checks required fields before sending the stripped
 * map as JSON.
 */
package com.torvevel.app.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityActivityRegistrationBinding;
import com.torvevel.app.ui.activities.entity.OfflineActivityBaseEntity;
import com.torvevel.app.ui.activities.entity.OfflineFieldCheckEntity;
import com.torvevel.app.ui.activities.entity.OfflineFieldValueEnumEntity;
import com.torvevel.app.ui.activities.entity.OfflineUserInfoEntity;
import com.torvevel.app.ui.activities.viewmodel.ActivityRegistrationViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.pay.PayActivity;
import com.torvevel.app.ui.pay.PayThirdActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.InputFilterMinMax;
import com.torvevel.app.utils.KeyBoardUtils;
import com.torvevel.app.weight.TitlebarView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ActivityRegistrationActivity extends BaseAppActivity<ActivityActivityRegistrationBinding, ActivityRegistrationViewModel> implements View.OnClickListener, OnNetSuccessCallBack, OnRxBusListener {
    /**
     * Integer extra from the intent, kept as a string; it stays null when the intent has no
     * extras.
     */
    String activitiesId;
    /**
     * Number of fields whose required flag is true, counted while rows are built; onClick compares
     * it with the filled required entries.
     */
    int signUpLength = 0;
    /**
     * Starts true, meaning the button submits the form. It is set false only when an applicant
     * record is shown for a priced activity with a null or zero pay status, and the button then
     * opens payment instead.
     */
    boolean isGotoSignUp = true;
    /**
     * Field name mapped to the entered value prefixed with the field's required flag, for example
     * "true_2024-01-05 00:00:00" or "false_abc". Entries are removed when a text field is cleared,
     * so the map holds only non-empty answers.
     */
    Map<String, String> submitContent = new HashMap<>();
    /**
     * Field definitions parsed from the activity's field-check JSON. The applicant-record branch
     * of callBack reads them to turn stored keys back into display labels.
     */
    List<OfflineFieldCheckEntity> list = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, this.getResources().getColor(R.color.transparent), false, true);

        // Only the left title-bar button does anything; it closes the screen through the view
        // model.
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // Hands this activity to the view model, then registers this object as the listener,
        // before the request below can deliver results to callBack.
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);

        binding.signUp.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            activitiesId = bundle.getInt("activitiesId") + "";
        }
        // Passes this activity as the success callback, so the result arrives in callBack and is
        // routed by its runtime type.
        viewModel.getActivitiesById(activitiesId, this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sign_up) {
            // Payment mode: the applicant's record id, the activity name and its price go to a pay
            // screen. The stored "payTypeFlag" value chooses the screen, PayActivity when it is 0
            // and PayThirdActivity otherwise. Nothing is resubmitted.
            if (!isGotoSignUp) {
                if (viewModel.offlineUserInfoEntityObservableField.get() != null && viewModel.offlineActivityEntityObservableField.get() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("payType", 2);
                    bundle.putInt("activitiesPayId", viewModel.offlineUserInfoEntityObservableField.get().getId());
                    bundle.putString("activitiesPayName", viewModel.offlineActivityEntityObservableField.get().getName());
                    bundle.putInt("activitiesPayPrice", viewModel.offlineActivityEntityObservableField.get().getPrice());
                    if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                        startActivity(PayActivity.class, bundle);
                    } else {
                        startActivity(PayThirdActivity.class, bundle);
                    }
                }
                return;
            }
            // Submit mode: runs only once the activity entity is loaded.
            if (viewModel.offlineActivityEntityObservableField != null && viewModel.offlineActivityEntityObservableField.get() != null) {
                // Counts entries whose prefix is "true". Example: with two required fields and one
                // optional, filling all three gives value 2, which equals signUpLength 2, so the
                // form is sent. Leaving a required field empty gives 1, and the toast is shown
                // instead.
                int value = 0;
                for (String key : submitContent.keySet()) {
                    String content = submitContent.get(key);
                    if (content.split("_")[0].equals("true")) {
                        value++;
                    }
                }
                if (value != signUpLength) {
                    ToastUtils.showShort("请确保必填项都已经填写完毕");
                    return;
                }
                Map<String, String> keyValue = new HashMap<>();
                for (String key : submitContent.keySet()) {
                    // Splitting with limit 2 drops only the required-flag prefix, so underscores
                    // inside the answer survive: "false_a_b" yields "a_b".
                    String fieldValue = submitContent.get(key).split("_", 2)[1];
                    keyValue.put(key, fieldValue);
                }
                // Serialised as a flat JSON object of field name to value and sent with the
                // activity id.
                String gson = new Gson().toJson(keyValue);
                viewModel.saveOfflineActivityApply(viewModel.offlineActivityEntityObservableField.get().getId(), gson);
            }
        }
    }

    @Override
    public void callBack(Object obj) {
        // Any String result only reveals the sign-up section.
        if (obj instanceof String) {
            binding.rlSignUpData.setVisibility(View.VISIBLE);
        } else if (obj instanceof OfflineUserInfoEntity) {
            OfflineUserInfoEntity entity = (OfflineUserInfoEntity) obj;
            try {
                // Backslashes are stripped before parsing, as for the field-check JSON, so the
                // stored apply info must decode as a flat string-to-string map.
                String applyInfo = entity.getApplyInfo().replace("\\", "");
                Gson gson = new Gson();
                Map<String, String> contentMap = gson.fromJson(applyInfo,
                        new TypeToken<HashMap<String, String>>() {
                        }.getType());

                // Rebuilds the stored answers keyed by field label, because the rows below are
                // found by their title text, not by field name. If list is still empty, data stays
                // empty and every row is cleared.
                Map<String, String> data = new HashMap<>();
                for (OfflineFieldCheckEntity field : list) {
                    Set<String> keys = contentMap.keySet();
                    for (String key : keys) {
                        if (field.getName().equals(key)) {
                            // Select fields store the option key; the loop swaps it for the
                            // option's label, and the first option with that key wins. A key with
                            // no matching option adds nothing, so the row shows blank.
                            if (field.getType().equals("select")) {
                                List<OfflineFieldValueEnumEntity.FieldEnum> fieldEnums = field.getValueEnum().getValue();
                                for (OfflineFieldValueEnumEntity.FieldEnum fieldEnum : fieldEnums) {
                                    if (contentMap.get(key).equals(fieldEnum.getKey())) {
                                        data.put(field.getLabel(), fieldEnum.getLabel());
                                        break;
                                    }
                                }
                            } else if (field.getType().equals("date")) {
                                // Dates are saved as "yyyy-MM-dd 00:00:00", so the part before the
                                // space is the date the picker showed.
                                data.put(field.getLabel(), contentMap.get(key).split(" ")[0]);
                            } else {
                                data.put(field.getLabel(), contentMap.get(key));
                            }
                        }
                    }
                }

                // Each row is cleared of its hint, filled from data by its label text, and
                // disabled. Two fields with the same label therefore share one value.
                for (int i = 0; i < binding.container.getChildCount(); i++) {
                    View view = binding.container.getChildAt(i);
                    TextView lable = view.findViewById(R.id.title);
                    EditText name = view.findViewById(R.id.edit);
                    name.setHint("");
                    name.setText(TextUtils.isEmpty(data.get(lable.getText().toString())) ? "" : data.get(lable.getText().toString()));
                    name.setEnabled(false);
                    // This visibility rule runs once per row, with the same outcome each time.
                    // With no rows, neither the section nor isGotoSignUp changes. A priced
                    // activity with a null or zero pay status keeps the section visible and
                    // switches the button to payment; otherwise the section is hidden.
                    if (viewModel.offlineActivityEntityObservableField.get().getPrice() > 0) {
                        if (entity.getPayStatus() != null && entity.getPayStatus() != 0) {
                            binding.rlSignUpData.setVisibility(View.GONE);
                        } else {
                            binding.rlSignUpData.setVisibility(View.VISIBLE);
                            isGotoSignUp = false;
                            binding.rlSignUpData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.rlSignUpData.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }
        } else if (obj instanceof OfflineActivityBaseEntity) {
            OfflineActivityBaseEntity entity = (OfflineActivityBaseEntity) obj;
            Log.e("ActivityRegistration", "json=" + entity.getFieldCheck().replace("\\", ""));
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<OfflineFieldCheckEntity>>() {

                }.getType();
                // Replaces the field list with the parsed definitions; the backslashes are removed
                // first so the string parses as a JSON array.
                list = gson.fromJson(entity.getFieldCheck().replace("\\", ""), listType);
                if (list != null && list.size() > 0) {
                    for (OfflineFieldCheckEntity item : list) {
                        // A missing required flag counts as optional, so the getRequired() calls
                        // below and in the listeners never unbox null.
                        if (item.getRequired() == null) {
                            item.setRequired(false);
                        }
                        if (item.getRequired()) {
                            signUpLength++;
                        }
                        getLayoutInflater();
                        // One inflated row per field, added to the container at the end of this
                        // iteration; its title text is later the lookup key for stored answers.
                        View view = LayoutInflater.from(ActivityRegistrationActivity.this).inflate(R.layout.layout_activities_sign_up, null);
                        TextView lable = view.findViewById(R.id.title);
                        EditText name = view.findViewById(R.id.edit);
                        TextView require = view.findViewById(R.id.require);
                        lable.setText(item.getLabel());
                        List<String> picker = new ArrayList<>();
                        Calendar selectedDate = Calendar.getInstance();
                        Calendar startDate = Calendar.getInstance();
                        Calendar endDate = Calendar.getInstance();
                        // Date and select rows are not focusable, so tapping opens a picker rather
                        // than the keyboard.
                        if (item.getType().equals("date") || item.getType().equals("select")) {
                            name.setFocusable(false);
                            name.setHint("请选择" + item.getLabel());
                            if (item.getType().equals("date")) {
                                String begin = item.getMin();
                                String finish = item.getMax();
                                // min and max are read as "yyyy-MM-dd" with an optional time after
                                // a space. If either lacks a "-", the picker's own default range
                                // is used.
                                if (begin.contains("-") && finish.contains("-")) {
                                    // Calendar months are 0-based, the "yyyy-MM-dd" values are 1-based
                                    startDate.set(Integer.valueOf(begin.split(" ")[0].split("-")[0]), Integer.valueOf(begin.split(" ")[0].split("-")[1]) - 1, Integer.valueOf(begin.split(" ")[0].split("-")[2]));
                                    endDate.set(Integer.valueOf(finish.split(" ")[0].split("-")[0]), Integer.valueOf(finish.split(" ")[0].split("-")[1]) - 1, Integer.valueOf(finish.split(" ")[0].split("-")[2]));
                                } else {
                                    // Null bounds are passed straight to setRangDate further down.
                                    startDate = null;
                                    endDate = null;
                                }
                            } else {
                                // Picker entries are the option labels in list order, so a picker
                                // index maps back to an option by label.
                                if (item.getValueEnum() != null && item.getValueEnum().getValue() != null && item.getValueEnum().getValue().size() > 0) {
                                    for (OfflineFieldValueEnumEntity.FieldEnum value : item.getValueEnum().getValue()) {
                                        picker.add(value.getLabel());
                                    }
                                }
                            }
                        } else {
                            name.setFocusable(true);
                            name.setHint("请输入" + item.getLabel());
                            if (item.getType().equals("number")) {
                                // Number fields use InputFilterMinMax with the field's min and max
                                // strings.
                                name.setFilters(new InputFilter[]{new InputFilterMinMax(item.getMin(), item.getMax())});
                            } else {
                                // Other text fields take max as a maximum length, so max must
                                // parse as an int. Otherwise the exception reaches the outer catch
                                // and no later fields get rows.
                                name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.valueOf((item.getMax()))) {
                                }});
                            }
                        }
                        require.setVisibility(item.getRequired() ? View.VISIBLE : View.INVISIBLE);
                        // Only "number" fields get the numeric keyboard; every other type, date
                        // and select included, uses plain text.
                        name.setInputType(item.getType().equals("number") ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
                        // Both an options picker and a date picker are built for every row,
                        // whatever its type; the row's click listener decides which one, if
                        // either, is shown.
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(ActivityRegistrationActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Maps the chosen index back to the option by label and stores the
                                // option's key, while the row displays the label.
                                List<OfflineFieldValueEnumEntity.FieldEnum> fieldEnums = item.getValueEnum().getValue();
                                for (OfflineFieldValueEnumEntity.FieldEnum fieldEnum : fieldEnums) {
                                    if (picker.get(options1).equals(fieldEnum.getLabel())) {
                                        submitContent.put(item.getName(), item.getRequired()+"_"+fieldEnum.getKey());
                                        break;
                                    }
                                }
                                //返回的分别是三个级别的选中位置
                                name.setText(picker.get(options1));
                            }
                        }).setCancelText("取消")
                                .setSubmitText("保存")
                                .setSubmitColor(0xFFE0FB10)
                                .setCancelColor(0xFFa4a4a4)
                                .setTitleBgColor(0xFF232323)
                                .setBgColor(0xFF232323)
                                .setContentTextSize(20)
                                .setOutSideCancelable(false)
                                .setDividerColor(0xFFFFFFFF)
                                .setTextColorCenter(0xFFFFFFFF)
                                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                .build();
                        pvOptions.setPicker(picker);
                        // Only year, month and day wheels are shown; the wheels open on today.
                        TimePickerView pvTime = new TimePickerBuilder(ActivityRegistrationActivity.this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                String time = format.format(date);
                                // The value is stored with a fixed midnight time, while the row
                                // shows only the date.
                                submitContent.put(item.getName(), item.getRequired()+"_"+time + " 00:00:00");
                                name.setText(time);
                            }
                        }).setType(new boolean[]{true, true, true, false, false, false})
                                .setCancelText("取消")
                                .setSubmitText("保存")
                                .setTitleSize(20)
                                .setTitleText("")
                                .setOutSideCancelable(false)
                                .isCyclic(true)
                                .setTitleColor(0xFF000000)
                                .setSubmitColor(0xFFE0FB10)
                                .setCancelColor(0xFFa4a4a4)
                                .setTitleBgColor(0xFF232323)
                                .setBgColor(0xFF232323)
                                .setDate(selectedDate)
                                .setRangDate(startDate, endDate)
                                .setLabel("年", "月", "日", "时", "分", "秒")
                                .isCenterLabel(false)
                                .setDividerColor(0xFFFFFFFF)
                                .setTextColorCenter(0xFFFFFFFF)
                                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                .build();
                        // Text and number rows also get this listener, but neither branch matches
                        // them, so a tap only focuses the field.
                        name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.getType().equals("date")) {
                                    KeyBoardUtils.closeKeybord(name);
                                    pvTime.show();
                                } else if (item.getType().equals("select")) {
                                    KeyBoardUtils.closeKeybord(name);
                                    pvOptions.show();
                                }
                            }
                        });
                        // Only free-text and number rows record input through a watcher; pickers
                        // write to submitContent themselves.
                        if (!item.getType().equals("date") && !item.getType().equals("select")) {
                            name.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.toString().length() > 0) {
                                                // Every keystroke overwrites the entry, so the map
                                                // holds the latest text.
                                                submitContent.put(item.getName(), item.getRequired()+ "_"+s.toString());
                                            } else {
                                                // Removing the entry when the text is empty keeps
                                                // the required count in onClick correct after a
                                                // field is cleared.
                                                submitContent.remove(item.getName());
                                            }
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {

                                        }
                                    }
                            );
                        }
                        binding.container.addView(view);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int initContentView(Bundle bundle) {
        // Layout inflated into the data binding for this screen.
        return R.layout.activity_activity_registration;
    }

    @Override
    public int initVariableId() {
        // Binding variable that receives the view model in the layout.
        return BR.activityRegistrationViewModel;
    }

    @Override
    public void onRxBusListener(Object o) {
        // Only event code 154 closes this screen; other codes are ignored. The object is cast to
        // EventCenter without a type check.
        if (((EventCenter) o).getEventCode() == 154) {
            finish();
        }
    }
}
