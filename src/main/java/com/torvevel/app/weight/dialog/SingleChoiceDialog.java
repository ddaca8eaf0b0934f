/*
 * Shows a wheel options picker for a single choice and passes the chosen item back through
 * onNetSuccessCallBack. The field type selects the data source: 0 is two fixed strings, 1 is
 * organizations from getOrgInfoList, 2 is sub-organizations either fetched by orgId or taken from
 * a list set beforehand, 3 is certificate types and 4 is bank names. initData builds the picker,
 * starts filling it and, for types 0 to 3, shows it. Each response handler fills a backing list
 * and the picker's label list in the same order, so the wheel index on confirm maps straight into
 * that backing list. initContent, if set before initData, picks the preselected row: it is matched
 * as a string for types 0, 3 and 4, and parsed as an integer id for types 1 and 2.
 */
package com.torvevel.app.weight.dialog;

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
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.FragmentMemoryApplyBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.IDCardEntity;
import com.torvevel.app.ui.mine.entry.MechanismSettingEntity;
import com.torvevel.app.ui.mine.entry.OrgInfoEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SingleChoiceDialog extends BaseDialogFragment<FragmentMemoryApplyBinding, BaseViewModel> {
    /**
     * Holds the two fixed labels used when type is 0; the confirm handler returns one of these
     * strings.
     */
    ArrayList<String> sexItems = new ArrayList<>();
    ArrayList<String> bankItems = new ArrayList<>();
    /**
     * Backing lists for types 1 to 4; each stays index-aligned with the labels given to pvOptions,
     * which is what lets get(options1) return the chosen entity.
     */
    ArrayList<OrgInfoEntity.OrgInfoItemEntity> orgItems = new ArrayList<>();
    ArrayList<MechanismSettingEntity.MechanismChild> orgChildItems = new ArrayList<>();
    ArrayList<IDCardEntity> idCardTypeItems = new ArrayList<>();
    /**
     * Picks both the data source in initData and the list read on confirm; values outside 0 to 4
     * build the picker but never show it.
     */
    private int type;
    /**
     * Read from SPUtils in initData and passed to the certificate and sub-organization requests.
     */
    private int globalId;
    /**
     * For type 2, a nonzero value fetches sub-organizations from the server; zero falls back to
     * resultListInfo.
     */
    private int orgId;
    /**
     * Preselection key, stored by setInitContent; it only has an effect if set before the picker
     * is filled.
     */
    private String initContent;
    /**
     * The host activity, used so that each request is bound to that activity's lifecycle.
     */
    BaseActivity baseActivity;
    /**
     * Built in initData; every response handler writes into it, so requests must only start after
     * it exists.
     */
    OptionsPickerView pvOptions;
    List<MechanismSettingEntity.MechanismChild> resultListInfo;//所有机构信息

    /**
     * No-argument constructor, as the fragment framework requires; it leaves type at 0 and the
     * callback null, so a confirm then only dismisses.
     */
    public SingleChoiceDialog() {
    }

    public SingleChoiceDialog(int type, int orgId, OnNetSuccessCallBack onNetSuccessCallBack) {
        this.type = type;
        this.orgId = orgId;
        this.onNetSuccessCallBack = onNetSuccessCallBack;
    }

    /**
     * Receives the chosen item: a String for types 0 and 4, an OrgInfoItemEntity for 1, a
     * MechanismChild for 2 and an IDCardEntity for 3.
     */
    private OnNetSuccessCallBack onNetSuccessCallBack;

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
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of zero stops the dialog window from darkening the activity behind it.
        params.dimAmount = 0;
        window.setAttributes(params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // globalId must be read before the type 2 and 3 requests below use it.
        globalId = SPUtils.getInstance().getInt("globalId");
        baseActivity = (BaseActivity) getActivity();
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index on the first wheel; for types 1 to 4 an empty list means
                // nothing is delivered on confirm.
                if (type == 0) {
                    if (onNetSuccessCallBack != null) {
                        onNetSuccessCallBack.callBack(sexItems.get(options1));
                    }
                } else if (type == 1) {
                    if (orgItems != null && orgItems.size() > 0) {
                        onNetSuccessCallBack.callBack(orgItems.get(options1));
                    }
                } else if (type == 2) {
                    if (orgChildItems != null && orgChildItems.size() > 0) {
                        onNetSuccessCallBack.callBack(orgChildItems.get(options1));
                    }
                } else if (type == 3) {
                    if (idCardTypeItems != null && idCardTypeItems.size() > 0) {
                        onNetSuccessCallBack.callBack(idCardTypeItems.get(options1));
                    }
                } else if (type == 4) {
                    if (bankItems != null && bankItems.size() > 0) {
                        onNetSuccessCallBack.callBack(bankItems.get(options1));
                    }
                }
                // Dismisses after every confirm, whether or not an item was delivered.
                dismiss();
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the fragment without calling the callback.
                dismiss();
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(0xFFE0FB10)//确定按钮文字颜色
                .setCancelColor(0xFFA4A4A4)//取消按钮文字颜色
                .setTitleBgColor(0xFF232323)//标题背景颜色 Night mode
                .setBgColor(0xFF232323)//滚轮背景颜色 Night mode
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setDividerColor(0xFFFFFFFF)
                .setTextColorCenter(0xFFFFFFFF)//设置选中项的颜色
                .setTitleColor(0xFFFFFFFF)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Types 1 to 3 show the picker at once, empty, and fill it when their request succeeds.
        // Type 4 shows nothing until the bank-list request returns.
        if (type == 0) {
            // Clearing first keeps the two labels from being added again if initData runs a second
            // time.
            sexItems.clear();
            sexItems.add("男");
            sexItems.add("女");
            pvOptions.setPicker(sexItems);
            // Only "0" or "1" moves the wheel; any other value leaves it on the first row.
            if (initContent != null && initContent.equals("0")) {
                pvOptions.setSelectOptions(0);
            } else if (initContent != null && initContent.equals("1")) {
                pvOptions.setSelectOptions(1);
            }
            pvOptions.show();
        } else if (type == 1) {
            orgItems.clear();
            // An empty keyword requests the whole organization list.
            searchResult("");
            pvOptions.setTitleText("承办单位");
            pvOptions.show();
        } else if (type == 2) {
            orgChildItems.clear();
            // If orgId is 0 and no list was set, the picker is shown with no rows.
            if (orgId != 0) {
                listAllSubOrg(globalId, orgId);
            } else if (resultListInfo != null) {
                listAllSubOrg(resultListInfo);
            }
            pvOptions.setTitleText("子机构单位");
            pvOptions.show();
        } else if (type == 3) {
            //证件类型
            idCardTypeItems.clear();
            // The first argument, 0, is passed through to getExamCertificateList as its type
            // parameter.
            getExamCertificateList(0, globalId);
            pvOptions.setTitleText("证件类型");
            pvOptions.show();
        } else if (type == 4) {
            //开户银行
            getOpenBankList();
        }
    }

    /**
     * Sets the preselection key; call it before the dialog is shown so initData and the response
     * handlers can read it.
     */
    public void setInitContent(String initContent) {
        this.initContent = initContent;
    }

    //获取报名证件类型选择
    public void getExamCertificateList(int type, int globalId) {
        // The type parameter here is passed to the request and hides the field of the same name
        // inside this method.
        IWuApplication.getIns().getUserService().getExamCertificateList(type, globalId)
                .compose(baseActivity.bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<IDCardEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<IDCardEntity>> response) {
                        if (response.getCode() == 200) {
                            List<String> items = new ArrayList<>();
                            // Certificate codes are compared as strings, defaulting to "0"; the
                            // last matching row wins. For example, codes "1", "2", "3" with
                            // initContent "2" give j = 1, so the wheel moves to the second row.
                            String code = TextUtils.isEmpty(initContent) ? "0" : initContent;
                            int j = 0;
                            if (response.getData() != null && response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    IDCardEntity entity = response.getData().get(i);
                                    idCardTypeItems.add(entity);
                                    items.add(entity.getName());
                                    if (code.equals(entity.getCode())) {
                                        j = i;
                                    }
                                }
                                pvOptions.setPicker(items);
                                // Index 0 is not set explicitly because the wheel already starts
                                // on the first row.
                                if (j > 0) {
                                    pvOptions.setSelectOptions(j);
                                }
                            }
                        }
                    }

                    // Failures are ignored, leaving the picker shown but empty.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    //查询所有承办单位
    public void searchResult(String keyword) {
        // Reads globalId from SPUtils again rather than using the field.
        IWuApplication.getIns().getUserService().getOrgInfoList(SPUtils.getInstance().getInt("globalId"), keyword)
                .compose(baseActivity.bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<OrgInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<OrgInfoEntity> response) {
                        if (response.getCode() == 200) {
                            List<String> items = new ArrayList<>();
                            // The preselection is an organization id here, so initContent must
                            // hold digits; an empty value becomes id 0. For example, initContent
                            // "42" with ids 7, 42, 9 gives selectIndex 1.
                            String content = TextUtils.isEmpty(initContent) ? "0" : initContent;
                            int currentSelect = Integer.parseInt(content);
                            int selectIndex = 0;
                            if (response.getData() != null && response.getData().getOrgInfoList().size() > 0) {
                                for (int i = 0; i < response.getData().getOrgInfoList().size(); i++) {
                                    OrgInfoEntity.OrgInfoItemEntity itemEntity = response.getData().getOrgInfoList().get(i);
                                    // Copies the response-level checkExamBoardNumber onto each
                                    // item, so the single item handed to the callback carries it.
                                    itemEntity.setCheckExamBoardNumber(response.getData().getCheckExamBoardNumber());
                                    orgItems.add(itemEntity);
                                    items.add(itemEntity.getName());
                                    if (currentSelect == itemEntity.getId()) {
                                        selectIndex = i;
                                    }
                                }
                                pvOptions.setPicker(items);
                                if (selectIndex > 0) {
                                    pvOptions.setSelectOptions(selectIndex);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    //子机构单位
    public void setListAllSubOrg(List<MechanismSettingEntity.MechanismChild> list) {
        // Stores the caller's list as given; initData only uses it for type 2 when orgId is 0.
        resultListInfo = list;
    }

    //所有机构信息
    public void listAllSubOrg(List<MechanismSettingEntity.MechanismChild> resultList) {
        // Appends an entry with id -1 to the passed list itself, unless one is already there.
        // Because of that check, a second call on the same list does not add a second placeholder,
        // though the caller's list keeps the one added.
        List<String> items = new ArrayList<>();
        String content = TextUtils.isEmpty(initContent) ? "0" : initContent;
        // initContent is parsed as a sub-organization id, so the placeholder row can be
        // preselected with "-1".
        int currentSelect = Integer.parseInt(content);
        int j = 0;
        boolean isChoice = true;
        for (MechanismSettingEntity.MechanismChild child : resultList) {
            if (child.getId().intValue() == -1) {
                isChoice = false;
                break;
            }
        }
        if (isChoice) {
            MechanismSettingEntity.MechanismChild child = new MechanismSettingEntity.MechanismChild();
            child.setId((long) -1);
            child.setIssueName("暂不选择");
            resultList.add(child);
        }
        if (resultList != null && resultList.size() > 0) {
            for (int i = 0; i < resultList.size(); i++) {
                MechanismSettingEntity.MechanismChild result = resultList.get(i);
                // Entries are appended without clearing orgChildItems, which initData clears
                // before calling this.
                orgChildItems.add(result);
                items.add(result.getIssueName());
                // The int is compared with the unboxed id, so the last entry whose id equals
                // currentSelect sets j.
                if (currentSelect == result.getId()) {
                    j = i;
                }
            }
            pvOptions.setPicker(items);
            if (j > 0) {
                pvOptions.setSelectOptions(j);
            }
        }
    }

    //子机构单位
    public void listAllSubOrg(int globalId, int orgId) {
        // The third argument, 0, is passed through as given. The response is copied into a fresh
        // list before the id -1 placeholder is appended, so the placeholder is always last, and it
        // is the only row when the data is null or empty.
        IWuApplication.getIns().getUserService().listAllSubOrgOnlyChild(globalId, orgId, 0)
                .compose(baseActivity.bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<MechanismSettingEntity.MechanismChild>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<MechanismSettingEntity.MechanismChild>> response) {
                        if (response.getCode() == 200) {
                            List<String> items = new ArrayList<>();
                            String content = TextUtils.isEmpty(initContent) ? "0" : initContent;
                            int currentSelect = Integer.parseInt(content);
                            int j = 0;
                            List<MechanismSettingEntity.MechanismChild> resultList = new ArrayList<>();
                            if (response.getData() != null) {
                                resultList.addAll(response.getData());
                            }
                            MechanismSettingEntity.MechanismChild child = new MechanismSettingEntity.MechanismChild();
                            child.setId((long) -1);
                            child.setIssueName("暂不选择");
                            resultList.add(child);
                            // Always true here, because the placeholder was just added.
                            if (resultList.size() > 0) {
                                for (int i = 0; i < resultList.size(); i++) {
                                    MechanismSettingEntity.MechanismChild result = resultList.get(i);
                                    orgChildItems.add(result);
                                    items.add(result.getIssueName());
                                    if (currentSelect == result.getId()) {
                                        j = i;
                                    }
                                }
                                pvOptions.setPicker(items);
                                if (j > 0) {
                                    pvOptions.setSelectOptions(j);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    //开户银行列表
    public void getOpenBankList() {
        // Bank entries are plain strings, so initContent is matched against each name exactly.
        IWuApplication.getIns().getWalletService().getOpenBankList()
                .compose(baseActivity.bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<String>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<String>> response) {
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                bankItems.clear();
                                List<String> list = response.getData();
                                // The first exact name match sets the selection index.
                                if (!TextUtils.isEmpty(initContent) && list != null) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).equals(initContent)) {
                                            pvOptions.setSelectOptions(i);
                                            break;
                                        }
                                    }
                                }
                                // The picker is given bankItems itself, so the string returned on
                                // confirm is one of these names.
                                bankItems.addAll(list == null ? new ArrayList<>() : list);
                                pvOptions.setPicker(bankItems);
                                // Title and show() are called only once the request returns, so
                                // an empty response means no picker appears.
                                pvOptions.setTitleText("开户银行选择");
                                pvOptions.show();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure the picker is still shown, holding whatever bankItems already
                        // contains; on a first call that is no rows.
                        pvOptions.setTitleText("开户银行选择");
                        pvOptions.show();
                    }
                });
    }
}
