/*
 * Shows one of two two-level wheel pickers, chosen by type. Type 0 requests exam boards for the
 * stored user and apply ids, groups them by city, and offers a city then an exam time. Type 1
 * parses a province/city JSON and offers a province then a city. initData builds and shows the
 * picker; for type 0 the picker is shown empty and searchResult fills it when the response
 * arrives. The pick goes to the callback given to the constructor, and submit or cancel dismisses
 * the dialog, while originContent (type 0) or id (type 1) sets the starting wheel positions.
 */
package com.torvevel.app.weight.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.FragmentMemoryApplyBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.CityEntity;
import com.torvevel.app.ui.authentication.entity.ProvinceEntity;
import com.torvevel.app.ui.mine.entry.OrgStartEntity;
import com.torvevel.app.ui.mine.entry.OrgStartTimeEntity;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.timepicker.ConvertUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetStatusSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;

public class DoubleChoiceDialog extends BaseDialogFragment<FragmentMemoryApplyBinding, BaseViewModel> {
    /**
     * Type 0 picker, built in initData and filled only by a successful searchResult response.
     */
    OptionsPickerView pvOptions;
    /**
     * Receives every board entity of a successful response and is cleared before each request.
     */
    ArrayList<OrgStartEntity> orgItems = new ArrayList<>();
    /**
     * First wheel for type 0: one entity per city, the first entity that arrived for that city.
     */
    ArrayList<OrgStartEntity> options1Items = new ArrayList<>();
    /**
     * Second wheel for type 0, parallel to options1Items: index i holds the exam times of city i.
     */
    ArrayList<ArrayList<OrgStartTimeEntity>> options2Items = new ArrayList<>();

    /**
     * 0 selects the exam city/time picker and 1 selects the province/city picker; any other value
     * shows nothing.
     */
    private int type;
    /**
     * For type 0 this is sent as the city name of the request; for type 1 it is parsed as a long
     * city id to preselect.
     */
    private String id;
    private int globalId;
    private int applyId;
    /**
     * Expected as "city-time" and split at the first "-" to preselect the type 0 wheels.
     */
    private String originContent;
    private OnNetStatusSuccessCallBack onNetSuccessCallBack;
    BaseActivity baseActivity;
    private OptionsPickerView addressOptions;
    /**
     * Province wheel for type 1; addressOptions2Items holds each province's child list at the same
     * index.
     */
    private ArrayList<ProvinceEntity> addressOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityEntity>> addressOptions2Items = new ArrayList<>();

    /**
     * Leaves every field at its default: type 0, and id, originContent and the callback null.
     */
    public DoubleChoiceDialog() {
    }

    public DoubleChoiceDialog(String originContent, int type, String id, OnNetStatusSuccessCallBack onNetSuccessCallBack) {
        this.originContent = originContent;
        this.type = type;
        this.id = id;
        this.onNetSuccessCallBack = onNetSuccessCallBack;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_single_choice;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void onResume() {
        // Zero dim keeps this dialog's window from darkening the activity content, where the
        // picker is attached through setDecorView.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        globalId = SPUtils.getInstance().getInt("globalId");
        applyId = SPUtils.getInstance().getInt("applyId");
        // The cast requires a BaseActivity host, whose bindToLifecycle searchResult uses.
        baseActivity = (BaseActivity) getActivity();
        if (type == 0) {
            pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (type == 0) {
                        // options2Items is never null here; it is empty until a response succeeds,
                        // so an early submit shows the error toast instead.
                        if (options2Items != null && options2Items.size() != 0) {
                            // Passes the chosen time entry, which carries applyId, city name and
                            // exam time, with an empty second argument.
                            onNetSuccessCallBack.callBack(options2Items.get(options1).get(option2), "");
                        } else {
                            ToastViewUtils.showToastErrorView("考试省市选择失败，请等待数据加载成功后再进行选择");
                        }
                    }
                    dismiss();
                }
            }).addOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }).setCancelText("取消").setSubmitText("完成")
                    .setSubmitColor(0xFFE0FB10)
                    .setCancelColor(0xFFA4A4A4)
                    .setTitleBgColor(0xFF232323).setBgColor(0xFF232323)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .setDividerColor(Color.WHITE).setTextColorCenter(Color.WHITE).setTitleColor(Color.WHITE)
                    .setContentTextSize(type == 0 ? 15 : 18)
                    .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
            // The picker is shown before the request returns; setPicker in searchResult later puts
            // the items into it.
            orgItems.clear();
            searchResult(globalId, id, applyId);
            pvOptions.setTitleText("考试省市选择");
            pvOptions.show();
        } else if (type == 1) {
            //地址选择
            try {
                // A cached JSON string takes priority, and the bundled area.json asset is read
                // only when none is stored.
                String json = SPUtils.getInstance().getString("cityJson");
                if (TextUtils.isEmpty(json)) {
                    json = ConvertUtils.toString(getActivity().getAssets().open("area.json"));
                }
                Gson gson = new Gson();
                addressOptions1Items.addAll(gson.fromJson(json, new TypeToken<ArrayList<ProvinceEntity>>() {
                }.getType()));
                for (ProvinceEntity provinceEntity : addressOptions1Items) {
                    // getChildren may be null, which is why the select listener and the preselect
                    // loop check each child list for null.
                    addressOptions2Items.add(provinceEntity.getChildren());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            addressOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (type == 1) {
                        // The null check on get(options1) covers a province whose children were
                        // null.
                        if (addressOptions2Items != null && addressOptions2Items.size() != 0 && addressOptions2Items.get(options1) != null) {
                            // Province and city names are joined with no separator, e.g. "A" and
                            // "B" give "AB", and the city id is passed as a string.
                            onNetSuccessCallBack.callBack(addressOptions1Items.get(options1).getAreaName() +
                                    addressOptions2Items.get(options1).get(option2).getAreaName(), addressOptions2Items.get(options1).get(option2).getId() + "");
                        } else {
                            ToastViewUtils.showToastErrorView("省市选择失败，请等待数据加载成功后再进行选择");
                        }
                    }
                    dismiss();
                }
            }).addOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }).setCancelText("取消")
                    .setSubmitText("保存")
                    .setSubmitColor(0xFFE0FB10)
                    .setCancelColor(0xFFA4A4A4)
                    .setTitleBgColor(0xFF232323).setBgColor(0xFF232323)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .setDividerColor(Color.WHITE).setTextColorCenter(Color.WHITE)
                    .setDecorView((ViewGroup) getActivity().findViewById(android.R.id.content)).build();
            addressOptions.setPicker(addressOptions1Items, addressOptions2Items);
            if (!TextUtils.isEmpty(id)) {
                // Runs outside the try block, so a non-numeric id throws here.
                long cid = Long.parseLong(id);
                long parentId = 0;
                int option1 = 0;
                int option2 = 0;
                // break leaves only the inner loop, so the scan goes on through later provinces
                // and the last city with that id sets parentId and option2; with no match both
                // stay 0.
                for (int i = 0; i < addressOptions2Items.size(); i++) {
                    for (int j = 0; addressOptions2Items.get(i) != null && j < addressOptions2Items.get(i).size(); j++) {
                        if (addressOptions2Items.get(i).get(j).getId() == cid) {
                            parentId = addressOptions2Items.get(i).get(j).getParentId();
                            option2 = j;
                            break;
                        }
                    }
                }
                // The province index comes from matching its id to the found city's parentId; no
                // match leaves index 0.
                for (int i = 0; i < addressOptions1Items.size(); i++) {
                    if (addressOptions1Items.get(i).getId() == parentId) {
                        option1 = i;
                        break;
                    }
                }
                addressOptions.setSelectOptions(option1, option2);
            }
            addressOptions.show();
        }
    }

    /**
     * Subscribes, bound to the host activity's lifecycle, to the exam board list for the user,
     * city and apply id. On code 200 with data it rebuilds both wheels grouped by city and
     * preselects from originContent; any other code, empty data or failure leaves the picker
     * unchanged.
     */
    public void searchResult(int globalUserId, String cityName, int applyId1) {
        IWuApplication.getIns().getUserService().getExamBoardListByUserId(globalUserId, cityName, applyId1).compose(baseActivity.<BaseEntity<List<OrgStartEntity>>>bindToLifecycle()).subscribe(new BaseObserver<BaseEntity<List<OrgStartEntity>>>() {
            @Override
            protected void onSuccess(BaseEntity<List<OrgStartEntity>> response) {
                if (response.getCode() == 200) {
                    // LinkedHashMap keeps cities in first-seen order, e.g. boards in cities X, Y,
                    // X give X:[1st, 3rd] and Y:[2nd], with X first on the wheel.
                    Map<String, List<OrgStartEntity>> listMap = new LinkedHashMap<>();
                    if (response.getData() != null && response.getData().size() > 0) {
                        for (OrgStartEntity vo : response.getData()) {
                            // Exam times are reformatted in place before grouping, so the time
                            // part of originContent must use the converted format to match.
                            vo.setExamTime(DigitalUtils.convertTimeFormat(vo.getExamTime(),""));

                            orgItems.add(vo);
                            if (listMap.get(vo.getCityName()) == null || listMap.get(vo.getCityName()).size() == 0) {
                                List<OrgStartEntity> tmpList = new ArrayList<>();
                                tmpList.add(vo);
                                listMap.put(vo.getCityName(), tmpList);
                            } else {
                                List<OrgStartEntity> tmpList = listMap.get(vo.getCityName());
                                tmpList.add(vo);
                                listMap.put(vo.getCityName(), tmpList);
                            }
                        }
                        // Clearing first keeps a repeated response from appending a second copy of
                        // every city.
                        options1Items.clear();
                        options2Items.clear();
                        Set<String> c = listMap.keySet();
                        for (String b : c) {
                            options1Items.add(listMap.get(b).get(0));
                            ArrayList<OrgStartTimeEntity> cityItem = new ArrayList<>();
                            for (OrgStartEntity vo : listMap.get(b)) {
                                // Each time entry copies only applyId, city name and exam time,
                                // and this is the object the type 0 callback receives.
                                OrgStartTimeEntity itemTime = new OrgStartTimeEntity();
                                itemTime.setApplyId(vo.getApplyId());
                                itemTime.setCityName(vo.getCityName());
                                itemTime.setExamTime(vo.getExamTime());
                                cityItem.add(itemTime);
                            }
                            options2Items.add(cityItem);
                        }
                        pvOptions.setPicker(options1Items, options2Items);
                        if (!TextUtils.isEmpty(originContent)) {
                            // Without a "-", indexOf returns -1 and the substring call throws;
                            // e.g. "CityA-10:00" splits into "CityA" and "10:00".
                            int cityPoint = originContent.indexOf("-");
                            String cityOriginName = originContent.substring(0, cityPoint);
                            String cityOriginTime = originContent.substring(cityPoint + 1);
                            int option1 = 0;
                            int option2 = 0;
                            // option2 is searched only in the city whose name matches. No match
                            // leaves index 0.
                            for (int i = 0; i < options2Items.size(); i++) {
                                // Map keys are unique, so at most one i can match the city name,
                                // and break leaves only the inner loop.
                                for (int j = 0; j < options2Items.get(i).size(); j++) {
                                    if (options1Items.get(i).getCityName().equals(cityOriginName)
                                            && options2Items.get(i).get(j).getExamTime().equals(cityOriginTime)) {
                                        option2 = j;
                                        break;
                                    }
                                }
                            }
                            // The first-wheel index is found by city name alone; no match leaves
                            // 0.
                            for (int i = 0; i < options1Items.size(); i++) {
                                if (options1Items.get(i).getCityName().equals(cityOriginName)) {
                                    option1 = i;
                                    break;
                                }
                            }
                            pvOptions.setSelectOptions(option1, option2);
                        }
                    }
                }
            }

            // Failures are ignored, so the picker keeps whatever it held, empty on a first
            // request.
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
    }

}
