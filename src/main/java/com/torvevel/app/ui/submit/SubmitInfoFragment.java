/*
 * Builds a form from a JSON list of MemberShipEntity rows, pre-fills it, and later validates and
 * posts what the user entered. The form list is chosen by type, and the pre-fill comes from a
 * passed entity or account object. initData parses the rows, applies the pre-fill and counts
 * required fields into signUpLength and signUpMap. It then sends each row, by its type and
 * inputType, to an init method that inflates a view into binding.container. Text watchers,
 * selection dialogs and photo results all write into the shared informationMap as flag-dash-value
 * entries. checkInput runs on bus events and applies regex, From/Until and required-count checks
 * before posting the stripped values as an ExamUploadEntity.
 */
package com.torvevel.app.ui.submit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentSubmitContentViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.ApplyCheckAdapter;
import com.torvevel.app.ui.mine.entry.CommonFunctionChildEntity;
import com.torvevel.app.ui.mine.entry.ExamBoardExamineResultEntity;
import com.torvevel.app.ui.mine.entry.ExamTypeEntity;
import com.torvevel.app.ui.mine.entry.ExamUploadEntity;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.entry.GradeEditInfoEntity;
import com.torvevel.app.ui.mine.entry.GradeEditUserInfoEntity;
import com.torvevel.app.ui.mine.entry.IDCardEntity;
import com.torvevel.app.ui.mine.entry.MechanismSettingEntity;
import com.torvevel.app.ui.mine.entry.MemberShipEntity;
import com.torvevel.app.ui.mine.entry.OrgInfoEntity;
import com.torvevel.app.ui.mine.entry.OrgStartTimeEntity;
import com.torvevel.app.ui.mine.entry.UserCertEntity;
import com.torvevel.app.ui.mine.entry.UserCertificationEntity;
import com.torvevel.app.ui.pay.entity.AccountInfoEntity;
import com.torvevel.app.ui.submit.viewmodel.SubmitContentViewModel;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FileProvider7;
import com.torvevel.app.utils.FileUtil;
import com.torvevel.app.utils.NetProvider;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.Utils;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.dialog.DoubleChoiceDialog;
import com.torvevel.app.weight.dialog.ExamTypeDialog;
import com.torvevel.app.weight.dialog.OnExamDialogCallBack;
import com.torvevel.app.weight.dialog.OnPicListener;
import com.torvevel.app.weight.dialog.PicSelectorDialog;
import com.torvevel.app.weight.dialog.SingleChoiceDialog;
import com.torvevel.app.weight.dialog.ThreeChoiceDialog;
import com.torvevel.app.weight.timepicker.ConvertUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetStatusSuccessCallBack;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Serves as the RxBus listener for submit events and as the network callback for the organisation
 * lookup started in initData. It is also the OnPicListener that PicSelectorDialog calls for camera
 * or gallery. The constructor arguments must be set before initData runs, because the form choice
 * and the pre-fill read type, obj, pageCurrent and callBackObject.
 */
@SuppressLint("CheckResult")
public class SubmitInfoFragment extends BaseFragment<FragmentSubmitContentViewBinding, SubmitContentViewModel> implements OnRxBusListener, OnNetSuccessCallBack, OnPicListener {

    /**
     * Path resolved from the last gallery pick; set in onActivityResult for request 1001.
     */
    String filePath;
    /**
     * Form selector from 1 to 10. It decides which asset or JSON initData parses, which class obj
     * is read as, and which checkInput call this instance answers.
     */
    private int type;
    /**
     * Whether the form is editable. setClickEnable switches views but never changes this field, so
     * dialog rows, whose click handlers test this field, keep the state given at construction.
     */
    private boolean enable;
    /**
     * JSON text whose meaning depends on type. It is the pre-fill entity for types 1, 2, 5, 7, 8
     * and 9, a list of navigation entries for type 3, and the whole form definition for type 10.
     */
    private String obj;
    /**
     * Text fields of the applyId and boardInfo rows, kept so that choosing a different
     * organisation or exam place can blank their displayed text.
     */
    private TextView gradeCity;
    private TextView gradeCityType;
    /**
     * Id of the organisation last chosen in the applyName dialog. It is 0 until a choice is made
     * and is used to preselect that choice and to ignore picking the same item again.
     */
    private int currentMechanism = 0;
    /**
     * Id of the sub-organisation last chosen for subOrgId; reset to 0 when the dialog returns the
     * entry with id -1.
     */
    private int currentMechanismChild = 0;
    /**
     * Current value of each field, keyed by entity key and stored as the necessary flag, a dash
     * and the value. For example, a required realName typed as Li becomes true-Li. checkInput
     * counts entries with a true prefix and strips the prefix for upload, so every writer must
     * keep this shape.
     */
    private Map<String, String> informationMap = new HashMap<>();
    /**
     * Dialog-driven and read-only EditTexts, which setClickEnable does not touch; their clicks are
     * gated by the enable field instead. callBack and the applyName dialog cast every element to
     * EditText and match on hint text, so only EditTexts may be added.
     */
    private List<View> listViewWithOutController = new ArrayList<>();
    /**
     * The two boxes of the type 2 name row, first box first. The realName watcher writes pinyin
     * into index 0 and the surname into index 1, but only when exactly two are present.
     */
    private List<EditText> listViewNameController = new ArrayList<>();
    /**
     * Holds the required-marker view of the pinNo row, the only key stored here, so that board
     * choices can switch the PIN requirement on and off after the form is built.
     */
    private Map<String, TextView> mapViewRequireController = new HashMap<>();
    /**
     * Number of required values the form expects. A two-key type 2 row adds 2 and any other
     * required row adds 1. The pinNo rule adds or removes 1 as boards change, and checkInput
     * compares its own count against this number.
     */
    private int signUpLength = 0;
    /**
     * Maps each required key to its row title, which toasts use to name a missing or invalid
     * field. A two-key row puts both keys under the same title.
     */
    private Map<String, String> signUpMap = new HashMap<>();//必填字段
    /**
     * Weak handles on the last shown dialogs, so the fragment does not keep them alive. Only the
     * picture selector handle is read back, to block a second picker while one is showing.
     */
    private WeakReference<SingleChoiceDialog> singleChoiceDialogReference;
    private WeakReference<DoubleChoiceDialog> doubleChoiceDialogReference;
    private WeakReference<ThreeChoiceDialog> threeChoiceDialogReference;
    private WeakReference<ExamTypeDialog> examTypeDialogReference;
    private WeakReference<PicSelectorDialog> picSelectorDialogReference;
    /**
     * Optional AccountInfoEntity used to pre-fill rows from account data. initData casts it
     * without a type check, so callers pass either that class or null.
     */
    private Object callBackObject;
    private TextView orgChild;
    /**
     * Identifier of the image row that opened the picker, written as key, dash, necessary flag,
     * for example photo-true. onActivityResult uses it to find the target views and to rebuild the
     * map entry by splitting at the dash, so image keys must not contain a dash.
     */
    private String clickPic;
    /**
     * File the camera was told to write into by the last takePhoto call.
     */
    File picAuthIdFile;
    /**
     * Absolute path of that file. It is set only below Android N, where the camera receives a file
     * URI and the result is loaded from this path.
     */
    private String mTempPhotoPath;
    /**
     * Content URI for the camera output on Android N and above; it is resolved back to a file path
     * when the result arrives.
     */
    private Uri imageUri;

    /**
     * Enables or disables the directly editable views: free-text fields, image upload triggers and
     * the two name boxes. Read-only and dialog rows in listViewWithOutController are left alone.
     * Checkbox adapters receive their enable flag only once, in initInputType2.
     */
    public void setClickEnable(boolean b) {
        for (View view : listViewController) {
            view.setEnabled(b);
        }

        for (EditText editText : listViewNameController) {
            editText.setEnabled(b);
        }
    }

    /**
     * Every parsed row of the form definition, which checkInput searches by key for regular and
     * matchDate rules. For type 3 it holds the asset rows, not the navigation rows built from obj.
     */
    List<MemberShipEntity> listRegular;

    /**
     * Countdown of the verification code button; each click that sends a code replaces this
     * reference with a new timer.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public void onDestroy() {
        // Stops any running countdown, calling onFinish first so the button label and colour are
        // restored. It then empties the view and rule collections so the fragment keeps no views
        // of the destroyed layout.
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.onFinish();
            mCountDownTimer.cancel();
        }
        signUpMap.clear();
        listViewWithOutController.clear();
        listViewNameController.clear();
        mapViewRequireController.clear();
        listViewController.clear();
        listAdapterController.clear();
    }

    /**
     * One adapter per checkbox row. checkInput reads their checked items here, because checkbox
     * rows never write into informationMap.
     */
    private List<ApplyCheckAdapter> listAdapterController = new ArrayList<>();
    /**
     * Views that setClickEnable switches: free-text EditTexts, image click targets and the avatar
     * image.
     */
    private List<View> listViewController = new ArrayList<>();

    /**
     * No-argument constructor of the kind the framework uses when it recreates a fragment. In that
     * case type stays 0, which matches no form branch in initData.
     */
    public SubmitInfoFragment() {
    }

    /**
     * Pre-fill entity for type 9. It is set while initData applies the pre-fill and is read
     * afterwards by the pinNo rule and by the board and sub-organisation dialogs.
     */
    GradeEditUserInfoEntity gradeEditUserInfoEntity;

    /**
     * Creates a form of the given type. pageCurrent stays 0 and no account pre-fill is applied.
     */
    public SubmitInfoFragment(int type, boolean enable, String obj) {
        this.type = type;
        this.enable = enable;
        this.obj = obj;
    }

    /**
     * Page this instance shows. Type 10 keeps only rows whose page equals it, and event 371 is
     * acted on only when its page matches.
     */
    private int pageCurrent;

    /**
     * Full constructor for paged forms; a non-null callBackObject makes initData pre-fill rows
     * from account data.
     */
    public SubmitInfoFragment(int type, boolean enable, String obj, int pageCurrent, Object callBackObject) {
        this.type = type;
        this.enable = enable;
        this.obj = obj;
        this.pageCurrent = pageCurrent;
        this.callBackObject = callBackObject;
    }

    /**
     * Layout inflated by the base fragment; its container view receives every row built below.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_submit_content_view;
    }

    /**
     * Binding variable id under which the base fragment places the view model in the layout.
     */
    @Override
    public int initVariableId() {
        return BR.submitContentViewModel;
    }

    @Override
    public void initData() {
        // Runs after the view is bound. It loads the form for type, narrows it to this page for
        // type 10, relabels rows when globalId is 3, applies pre-fill, counts required fields and
        // builds each row in list order. An exception anywhere in the try block is printed and
        // skips the remaining rows, but setClickEnable(enable) still runs afterwards.
        super.initData();
        // globalId from shared preferences picks the type 5 asset and enables the relabelling step
        // when it equals 3.
        int globalId = SPUtils.getInstance().getInt("globalId");

        // Gives the view model this fragment, through which network results come back to callBack.
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 拦截空白区域的点击
            }
        });


        try {


            // formDetail receives the JSON array of rows, and entityDetail the optional pre-fill
            // object whose class depends on type.
            String formDetail = "";
            Object entityDetail = null;
            // Type 1 parses obj as UserCertEntity only when obj is present, while type 2 parses
            // obj without that check.
            if (type == 1) {
                InputStream is = getActivity().getAssets().open("app/achievement.json");
                if (obj != null) {
                    entityDetail = new Gson().fromJson(obj, UserCertEntity.class);
                }
                formDetail = ConvertUtils.toString(is);
            } else if (type == 2) {
                InputStream is = getActivity().getAssets().open("app/achievementResult.json");
                entityDetail = new Gson().fromJson(obj, ExamBoardExamineResultEntity.class);
                formDetail = ConvertUtils.toString(is);
            } else if (type == 3) {
                // Types 3 and 4 read fixed assets with no pre-fill entity; type 3 turns obj into
                // navigation rows further down.
                InputStream is = getActivity().getAssets().open("app/manageCard.json");
                formDetail = ConvertUtils.toString(is);

            } else if (type == 4) {
                InputStream is = getActivity().getAssets().open("app/createGroup.json");
                formDetail = ConvertUtils.toString(is);
            } else if (type == 5) {
                SPUtils.getInstance().getBoolean("isShowIssue");
                // globalId 2 uses the first group asset and any other value the second. In both
                // cases obj is then parsed as ExamineeEntity.
                if (globalId == 2) {

                    InputStream is = getActivity().getAssets().open("app/userGroupInfo.json");
                    formDetail = ConvertUtils.toString(is);

                } else {

                    InputStream is = getActivity().getAssets().open("app/userGroupInfo2.json");
                    formDetail = ConvertUtils.toString(is);
                }

                entityDetail = new Gson().fromJson(obj, ExamineeEntity.class);
            } else if (type == 6) {
                // A stored isIncludePinNo of 0 selects the plain exam asset and any other value
                // selects the PinNo asset. Type 9 makes the same choice below.
                boolean isShowPinNo = SPUtils.getInstance().getInt("isIncludePinNo") == 0;
                if (isShowPinNo) {
                    InputStream is = getActivity().getAssets().open("app/examInformationEdit.json");
                    formDetail = ConvertUtils.toString(is);
                } else {
                    InputStream is = getActivity().getAssets().open("app/examInformationEditPinNo.json");
                    formDetail = ConvertUtils.toString(is);
                }
            } else if (type == 7) {
                // Type 7 parses obj as UserCertificationEntity when present.
                InputStream is = getActivity().getAssets().open("app/organizationAuth.json");
                if (obj != null) {
                    entityDetail = new Gson().fromJson(obj, UserCertificationEntity.class);
                }
                formDetail = ConvertUtils.toString(is);
            } else if (type == 8) {
                // The isShowIssue preference chooses between the two organisation assets; obj,
                // when present, pre-fills a MechanismChild.
                boolean isShowIssue = SPUtils.getInstance().getBoolean("isShowIssue");
                if (isShowIssue) {
                    InputStream is = getActivity().getAssets().open("app/addOrg.json");
                    formDetail = ConvertUtils.toString(is);
                } else {
                    InputStream is = getActivity().getAssets().open("app/addOrg2.json");
                    formDetail = ConvertUtils.toString(is);
                }

                if (obj != null) {
                    entityDetail = new Gson().fromJson(obj, MechanismSettingEntity.MechanismChild.class);
                }
            } else if (type == 9) {
                boolean isShowPinNo = SPUtils.getInstance().getInt("isIncludePinNo") == 0;
                if (isShowPinNo) {
                    InputStream is = getActivity().getAssets().open("app/examInformationEdit.json");
                    formDetail = ConvertUtils.toString(is);
                } else {
                    InputStream is = getActivity().getAssets().open("app/examInformationEditPinNo.json");
                    formDetail = ConvertUtils.toString(is);
                }
                // Type 9 parses obj as GradeEditUserInfoEntity. That entity also carries the
                // allowed boards and sub-organisations used later.
                if (obj != null) {
                    entityDetail = new Gson().fromJson(obj, GradeEditUserInfoEntity.class);
                }
            } else if (type == 10) {
                // Type 10 takes its form definition straight from obj; without obj, formDetail
                // stays empty.
                if (obj != null) {
                    formDetail = obj;
                }
            }

            Gson gson = new Gson();

            // Gson parses the rows into MemberShipEntity objects in file order, and that order
            // becomes the display order.
            List<MemberShipEntity> list = gson.fromJson(formDetail, new TypeToken<ArrayList<MemberShipEntity>>() {
            }.getType());

            if (type == 10) {
                // Keeps only rows whose page equals pageCurrent. list is cleared and refilled in
                // place instead of being replaced.
                List<MemberShipEntity> listChild = new ArrayList<>();
                for (MemberShipEntity membershipEntity : list) {
                    if (membershipEntity.getPage() == pageCurrent) {
                        listChild.add(membershipEntity);
                    }
                }
                list.clear();
                list.addAll(listChild);
            }
            // This copy is taken before type 3 swaps list, so it holds the rules checkInput uses.
            listRegular = new ArrayList<>();
            listRegular.addAll(list);

            // With globalId 3, the board, group and video rows of types 2, 3, 4, 6 and 9 get
            // alternative titles, and the board rows an alternative hint. The change is made in
            // place on the parsed entities.
            if (globalId == 3) {
                if (type == 9 || type == 6 || type == 2 || type == 3 || type == 4) {
                    for (MemberShipEntity entity : list) {
                        if (entity.getKey().equals("boardInfo") || entity.getKey().equals("boardCode")) {
                            entity.setHintContent("请选择认证类型");
                            entity.setTitle("认证类型");
                        } else if (entity.getKey().equals("cardGrouping")) {
                            entity.setTitle("考试分组");
                        } else if (entity.getKey().equals("videoCard")) {
                            entity.setTitle("视频上传");
                        }
                    }
                }
            }


            if (type == 3) {
                // Type 3 builds one optional navigation row (type 0, inputType 6) per entry in
                // obj, carrying its name, jumpType and jumpUrl. The URL also serves as the row
                // key. Because these rows are not required, they never add to signUpLength.
                List<CommonFunctionChildEntity> listFunction = gson.fromJson(obj, new TypeToken<ArrayList<CommonFunctionChildEntity>>() {
                }.getType());
                List<MemberShipEntity> listMemberShip = new ArrayList<>();
                for (CommonFunctionChildEntity entity : listFunction) {

                    MemberShipEntity entityChild = new MemberShipEntity();
                    entityChild.setTitle(entity.getName());
                    entityChild.setType(0);
                    entityChild.setInputType(6);
                    entityChild.setCheckBoxes(new ArrayList());
                    entityChild.setHintContent("");
                    entityChild.setNecessary(false);
                    entityChild.setSplitLineContent(null);
                    entityChild.setContent("");

                    entityChild.setKey(entity.getJumpUrl());
                    entityChild.setJumpType(entity.getJumpType());
                    entityChild.setJumpUrl(entity.getJumpUrl());

                    listMemberShip.add(entityChild);
                }

                list = listMemberShip;
            }

            // One pass per row: account pre-fill, linked read-only values, required counting,
            // entity pre-fill, type 6 adjustments, then view creation. Each step sees the content
            // set by the steps before it.
            for (int i = 0; i < list.size(); i++) {
                MemberShipEntity entity = list.get(i);
                if (callBackObject != null) {
                    AccountInfoEntity accountInfoEntity = (AccountInfoEntity) callBackObject;
                    // Utils.initJsonData reads, from the account object, the value named by the
                    // row key.
                    String initData = Utils.initJsonData(accountInfoEntity, entity.getKey());

                    // Gender is shown as text, with 0 mapped to 男 and any other value to 女, while
                    // the map keeps the numeric code. The map entry is written only when the
                    // account field has a value.
                    if (entity.getKey().equals("gender")) {
                        String gender = "男";
                        if (accountInfoEntity.getGender() != 0) {
                            gender = "女";
                        }

                        entity.setContent(gender);

                        if (!TextUtils.isEmpty(initData)) {
                            informationMap.put(entity.getKey(), entity.isNecessary() + "-" + accountInfoEntity.getGender());
                        }
                    } else {
                        // extraKey loads a second account value, which the ID image rows display
                        // in preference to content.
                        if (!TextUtils.isEmpty(entity.getExtraKey())) {
                            String extraData = Utils.initJsonData(accountInfoEntity, entity.getExtraKey());
                            entity.setExtraContent(extraData);
                        }
                        // A row with a link takes the linked account value only when it has no
                        // content of its own. A row without a link always takes its key's value,
                        // even an empty one.
                        if (!TextUtils.isEmpty(entity.getLink())) {
                            if (TextUtils.isEmpty(entity.getContent())) {
                                String content = Utils.initJsonData(accountInfoEntity, entity.getLink());
                                if (!TextUtils.isEmpty(content)) {
                                    entity.setContent(content);
                                }
                            }
                        } else {
                            entity.setContent(initData);
                        }

                        if (!TextUtils.isEmpty(entity.getContent())) {
                            if (!TextUtils.isEmpty(entity.getMatchDate())) {//去掉内容中的true/false标记后再格式化日期
                                // For example, content false-A-B-C keeps A-B-C. The result is
                                // parsed as yyyy-MM-dd or yyyy.MM.dd and written back in the
                                // dotted form, which is also what the map stores.
                                String[] splitLimit = entity.getContent().split("-");
                                String result = "";
                                for (String str : splitLimit) {
                                    if (!str.equals("true") && !str.equals("false")) {
                                        result += TextUtils.isEmpty(result) ? "" : "-";
                                        result += str;
                                    }
                                }

                                String dataTime = formatDateTime(format2, SubmitInfoFragment.formatDateTime(result));
                                entity.setContent(dataTime);
                                informationMap.put(entity.getKey(), entity.isNecessary() + "-" + dataTime);
                            } else {
                                informationMap.put(entity.getKey(), entity.isNecessary() + "-" + entity.getContent());
                            }
                        }
                    }
                }

                // A linked read-only row (inputType 4) with content is recorded even without
                // account pre-fill, so it counts as filled in checkInput.
                if (!TextUtils.isEmpty(entity.getLink()) && entity.getInputType() == 4) {
                    if (!TextUtils.isEmpty(entity.getContent()))
                        informationMap.put(entity.getKey(), entity.isNecessary() + "-" + entity.getContent());
                }

                // Counts required rows. A type 2 row carries two comma-separated keys, such as
                // pinyin,surname, so it adds 2 and registers both keys under its title.
                if (entity.isNecessary()) {
                    signUpLength++;
                    if (entity.getType() == 2) {
                        String[] keys = entity.getKey().split(",");
                        for (String key : keys) {
                            signUpMap.put(key, entity.getTitle());
                        }
                        signUpLength++;
                    } else {
                        signUpMap.put(entity.getKey(), entity.getTitle());
                    }
                }
                // Entity pre-fill runs after account pre-fill and overwrites the row's content
                // with the value read from the parsed entity by key.
                if (entityDetail != null) {
                    if (type == 1) {
                        UserCertEntity entityChild = (UserCertEntity) entityDetail;
                        String initData = Utils.initJsonData(entityChild, entity.getKey());
                        entity.setContent(initData);
                    } else if (type == 2) {
                        ExamBoardExamineResultEntity entityChild = (ExamBoardExamineResultEntity) entityDetail;
                        String initData = Utils.initJsonData(entityChild, entity.getKey());
                        entity.setContent(initData);
                    } else if (type == 5) {
                        ExamineeEntity entityChild = (ExamineeEntity) entityDetail;

                        String initData = Utils.initJsonData(entityChild, entity.getKey());

                        if (entity.getKey().equals("gender")) {
                            String gender = "男";
                            if (entityChild.getGender() != 0) {
                                gender = "女";
                            }
                            entity.setContent(gender);
                        } else {
                            entity.setContent(initData);
                        }

                        // When the examinee has neither fail names nor an examiner comment, both
                        // of which stay hidden when empty, the row three from the end loses its
                        // split-line text and ends with a plain divider.
                        if (TextUtils.isEmpty(entityChild.getFailDanceName()) &&
                                TextUtils.isEmpty(entityChild.getExaminerComment())) {
                            if (i == list.size() - 1 - 2) {
                                entity.setSplitLineContent(null);
                            }
                        }
                    } else if (type == 7) {
                        UserCertificationEntity entityChild = (UserCertificationEntity) entityDetail;
                        String initData = Utils.initJsonData(entityChild, entity.getKey());
                        entity.setContent(initData);
                    } else if (type == 8) {
                        MechanismSettingEntity.MechanismChild entityChild = (MechanismSettingEntity.MechanismChild) entityDetail;

                        String initData = Utils.initJsonData(entityChild, entity.getKey());
                        entity.setContent(initData);
                    } else if (type == 9) {
                        // Type 9 keeps the entity in a field because the pinNo rule and the
                        // dialogs read it after initData returns.
                        gradeEditUserInfoEntity = (GradeEditUserInfoEntity) entityDetail;
                        String initData = Utils.initJsonData(gradeEditUserInfoEntity, entity.getKey());

                        // subOrgId shows the issue name of the sub-organisation whose id matches,
                        // while the map stores the id. If no id matches, the raw value from
                        // initJsonData is shown.
                        if (entity.getKey().equals("subOrgId")) {
                            List<MechanismSettingEntity.MechanismChild> subOrgList = gradeEditUserInfoEntity.getGradeEditInfoEntity().getSubOrgList();
                            if (subOrgList != null) {
                                if (!TextUtils.isEmpty(gradeEditUserInfoEntity.getSubOrgId())) {
                                    for (MechanismSettingEntity.MechanismChild mechanismChild : subOrgList) {
                                        if (mechanismChild.getId().toString().equals(gradeEditUserInfoEntity.getSubOrgId())) {
                                            initData = mechanismChild.getIssueName();
                                            break;
                                        }
                                    }

                                    informationMap.put(entity.getKey(), entity.isNecessary() + "-" + gradeEditUserInfoEntity.getSubOrgId());
                                }
                            }

                            entity.setContent(initData);
                        } else if (entity.getKey().equals("code")) {
                            // The map gets the certificate code and the row shows the matching
                            // certificate name. An empty or unknown code is shown as it is.
                            String codeStr = gradeEditUserInfoEntity.getCertificateCode();
                            if (TextUtils.isEmpty(codeStr)) {
                                codeStr = "";
                            }
                            if (!TextUtils.isEmpty(codeStr))
                                informationMap.put(entity.getKey(), entity.isNecessary() + "-" + gradeEditUserInfoEntity.getCertificateCode());

                            for (IDCardEntity entit : gradeEditUserInfoEntity.getGradeEditInfoEntity().getCertificateList()) {
                                if (entit.getCode().equals(codeStr)) {
                                    codeStr = entit.getName();
                                    break;
                                }
                            }
                            entity.setContent(codeStr);
                        } else if (entity.getKey().equals("pinyin,surname")) {
                            // The combined name row gets pinyin,surname as content, which
                            // initSpecialInputType2 splits into its two boxes, and both keys are
                            // recorded separately.
                            entity.setContent(gradeEditUserInfoEntity.getPinyin() + "," + gradeEditUserInfoEntity.getSurname());
                            informationMap.put(entity.getKey().split(",")[0], entity.isNecessary() + "-" + gradeEditUserInfoEntity.getPinyin());
                            informationMap.put(entity.getKey().split(",")[1], entity.isNecessary() + "-" + gradeEditUserInfoEntity.getSurname());
                        } else if (entity.getKey().equals("gender")) {
                            String gender = "男";
                            if (gradeEditUserInfoEntity.getGender() != 0) {
                                gender = "女";
                            }
                            entity.setContent(gender);
                            informationMap.put(entity.getKey(), entity.isNecessary() + "-" + gradeEditUserInfoEntity.getGender());
                        } else if (entity.getKey().equals("boardInfo")) {
                            // boardInfo holds a JSON array of board codes, and the map keeps that
                            // raw JSON. The row shows, for each code found, its exam type name
                            // followed by the board name, joined by a full-width comma. A parse
                            // failure leaves the row's content as it was.
                            informationMap.put(entity.getKey(), entity.isNecessary() + "-" + initData);

                            List<String> listBoardInfo = (List<String>) gson.fromJson(initData, new TypeToken<ArrayList<String>>() {
                            }.getType());

                            String boardSaved = "";

                            GradeEditInfoEntity gradeEditInfoEntity = gradeEditUserInfoEntity.getGradeEditInfoEntity();
                            if (gradeEditInfoEntity != null) {
                                try {
                                    List<ExamTypeEntity> examTypeList = (List<ExamTypeEntity>) gson.fromJson(gradeEditInfoEntity.getCheckBoardInfo(), new TypeToken<ArrayList<ExamTypeEntity>>() {
                                    }.getType());
                                    for (ExamTypeEntity examTypeEntity : examTypeList) {
                                        if (examTypeEntity.getBoardList() == null)
                                            continue;
                                        for (String code : listBoardInfo) {
                                            for (ExamTypeEntity.BoardEntity examTypeEntity2 : examTypeEntity.getBoardList()) {
                                                if (code.equals(examTypeEntity2.getCode())) {
                                                    boardSaved += TextUtils.isEmpty(boardSaved) ? "" : "，";
                                                    boardSaved += examTypeEntity.getName() + examTypeEntity2.getName();
                                                }
                                            }
                                        }
                                    }
                                    entity.setContent(boardSaved);
                                } catch (Exception e) {

                                }
                            } else {
                                entity.setContent(initData);
                            }

                        } else {
                            entity.setContent(initData);
                        }
                    }
                }

                if (type == 6) {
                    // Type 6 with an id extra looks up the organisation for that id, and the
                    // answer arrives in callBack. The applyName row then becomes read-only and
                    // optional; without an id it is made required. The required count was already
                    // taken above, so these flags change only the marker and the prefix of later
                    // map entries.
                    Bundle bundle = getActivity().getIntent().getExtras();
                    if (bundle != null) {
                        String id = bundle.getString("id");
                        if (!TextUtils.isEmpty(id)) {
                            viewModel.searchResult(id, this);

                            if (entity.getKey().equals("applyName")) {
                                entity.setInputType(4);
                                entity.setNecessary(false);
                            }
                        } else {
                            if (entity.getKey().equals("applyName")) {
                                entity.setNecessary(true);
                            }
                        }
                    }
                }

                // Row type 0 builds a one-line field, 1 a stacked field and 2 the two-box name
                // row; other types create no view.
                switch (entity.getType()) {
                    case 0:
                        initHorizontalInput(entity, i);
                        break;
                    case 1:
                        initVerticalInput(entity, i);
                        break;
                    case 2:
                        initSpecialInputType2(entity);
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }


        // Applied after all rows exist, so the enable state reaches every registered view.
        setClickEnable(enable);
    }

    public void initHorizontalInput(MemberShipEntity entity, int i) {

        // Chooses the builder by inputType: 0, 1 and 4 text rows, 2 checkboxes, 5 single image, 6
        // navigation row, 8 and 9 ID images, 10 dialog field, 11 phone code. Other values add
        // nothing.
        switch (entity.getInputType()) {
            case 0:
            case 1:
            case 4:
                initHorizontalInputType0And1And4(entity);

                break;
            case 2:
                initInputType2(entity);

                break;
            case 5:
                initInputType5(entity);

                break;
            case 6:
                initHorizontalInputType6(entity, i);

                break;
            case 8:
                initInputType8(entity);

                break;
            case 9:
                initInputType9(entity);

                break;
            case 10:

                initInputType10(entity);
                break;
            case 11:
                initInputType11(entity);
                break;
        }
    }

    private void initInputType11(MemberShipEntity entity) {
        getLayoutInflater();
        // Text field with a send-code button. The button reads the phone value of the row named by
        // bind from informationMap, so that row must already hold a value.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_activities_phone_code, null);
        TextView tvTitle = inflate.findViewById(R.id.title);
        EditText etContent = inflate.findViewById(R.id.edit);
        TextView tvRequire = inflate.findViewById(R.id.require);


        TextView tvCode = inflate.findViewById(R.id.code);
        tvRequire.setVisibility(entity.isNecessary() ? View.VISIBLE : View.GONE);

        View lineSplit = inflate.findViewById(R.id.line);
        TextView tvSplitLine = inflate.findViewById(R.id.split_line);

        // A null splitLineContent gives a plain divider. Any non-null value, even an empty one,
        // switches to the titled divider, whose text is set only when non-empty.
        lineSplit.setVisibility(entity.getSplitLineContent() == null ?
                View.VISIBLE : View.GONE);

        tvSplitLine.setVisibility(entity.getSplitLineContent() == null ?
                View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(entity.getSplitLineContent())) {
            tvSplitLine.setText(entity.getSplitLineContent());
        }

        tvTitle.setText(entity.getTitle());
        etContent.setHint(entity.getHintContent());

        String content2 = "";

        etContent.setText(TextUtils.isEmpty(entity.getContent()) ? content2 : entity.getContent());

        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a bind key the button does nothing.
                if (!TextUtils.isEmpty(entity.getBind())) {
                    String phone = "";
                    if (informationMap.get(entity.getBind()) != null) {
                        // The bound value is the part after the first dash, so true-123 gives 123.
                        phone = informationMap.get(entity.getBind()).split("-")[1];

                        viewModel.getMessageCode(phone);
                        // Runs for 60 000 ms with a tick every 1000 ms. While running, the button
                        // is not clickable and shows the whole seconds left, starting near 60;
                        // onFinish restores the label, the colour and clickability.
                        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
                            @Override
                            public void onTick(long aLong) {
                                tvCode.setClickable(false);
                                tvCode.setTextColor(getResources().getColor(R.color.color_92A310));
                                tvCode.setText((aLong / 1000) + "秒后重试");
                            }

                            @Override
                            public void onFinish() {
                                tvCode.setText("获取验证码");
                                tvCode.setTextColor(getResources().getColor(R.color.color_E0FA10));
                                tvCode.setClickable(true);
                            }
                        };

                        mCountDownTimer.start();
                    } else {
                        // When the bound field is still empty, a toast names it, but only if that
                        // field is required, because the title is taken from signUpMap.
                        if (!TextUtils.isEmpty(signUpMap.get(entity.getBind()))) {
                            ToastUtils.showShort("请先填入" + signUpMap.get(entity.getBind()));
                        }
                    }
                }

            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the field removes the key, so it no longer counts as filled.
                if (charSequence.toString().length() > 0) {
                    informationMap.put(entity.getKey(), entity.isNecessary() + "-" + charSequence.toString());
                } else {
                    informationMap.remove(entity.getKey());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Added to the uncontrolled list, so setClickEnable does not disable it.
        listViewWithOutController.add(etContent);

        binding.container.addView(inflate);
    }

    private void initInputType10(MemberShipEntity entity) {
        getLayoutInflater();
        // Read-only field that opens a chooser picked by selectorStatus: 1 a single list, 2 a
        // two-level list, 3 a date picker. selectorType then decides how the chosen object is
        // converted and stored.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_activities_sign_up, null);
        TextView tvTitle = inflate.findViewById(R.id.title);
        EditText etContent = inflate.findViewById(R.id.edit);
        TextView tvRequire = inflate.findViewById(R.id.require);
        tvRequire.setVisibility(entity.isNecessary() ? View.VISIBLE : View.GONE);

        View lineSplit = inflate.findViewById(R.id.line);
        TextView tvSplitLine = inflate.findViewById(R.id.split_line);

        lineSplit.setVisibility(entity.getSplitLineContent() == null ?
                View.VISIBLE : View.GONE);

        tvSplitLine.setVisibility(entity.getSplitLineContent() == null ?
                View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(entity.getSplitLineContent())) {
            tvSplitLine.setText(entity.getSplitLineContent());
        }

        tvTitle.setText(entity.getTitle());
        etContent.setHint(entity.getHintContent());

        String content2 = "";

        etContent.setText(TextUtils.isEmpty(entity.getContent()) ? content2 : entity.getContent());

        // Not focusable, so a tap opens the dialog instead of the keyboard.
        etContent.setFocusable(false);
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every tap because this view is outside setClickEnable's reach.
                if (!enable) {
                    return;
                }
                if (entity.getSelectorStatus() == 1) {
                    SingleChoiceDialog singleChoiceDialog = new SingleChoiceDialog(entity.getSelectorType(), entity.getLoadType(), new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object obj) {
                            // selectorType 0 stores 0 for 男 and 1 for anything else. Type 3 shows
                            // an ID card name and stores its code, and type 4 stores the chosen
                            // text as it is.
                            if (entity.getSelectorType() == 0) {
                                String selectGender = (String) obj;

                                etContent.setText(selectGender);

                                informationMap.put(entity.getKey(), entity.isNecessary() + "-" + (selectGender.equals("男") ? 0 : 1));
                            } else if (entity.getSelectorType() == 3) {
                                IDCardEntity idCardEntity = (IDCardEntity) obj;

                                etContent.setText(idCardEntity.getName());

                                informationMap.put(entity.getKey(), entity.isNecessary() + "-" + (idCardEntity.getCode()));
                            } else if (entity.getSelectorType() == 4) {
                                String selectRoom = (String) obj;

                                etContent.setText(selectRoom);

                                informationMap.put(entity.getKey(), entity.isNecessary() + "-" + (selectRoom));
                            }
                        }
                    });

                    // Preselects the stored value, taken as the part after the first dash, so
                    // true-1 preselects 1. The blocks for selector types 3 and 4 repeat the same
                    // step.
                    if (entity.getSelectorType() == 0) {
                        String initGender = informationMap.get(entity.getKey());
                        if (!TextUtils.isEmpty(initGender)) {
                            if (initGender.split("-").length > 1) {
                                initGender = initGender.split("-")[1];

                                singleChoiceDialog.setInitContent(initGender);
                            }
                        }
                    }

                    if (entity.getSelectorType() == 3) {
                        String initGender = informationMap.get(entity.getKey());
                        if (!TextUtils.isEmpty(initGender)) {
                            if (initGender.split("-").length > 1) {
                                initGender = initGender.split("-")[1];

                                singleChoiceDialog.setInitContent(initGender);
                            }
                        }
                    }

                    if (entity.getSelectorType() == 4) {
                        String initGender = informationMap.get(entity.getKey());
                        if (!TextUtils.isEmpty(initGender)) {
                            if (initGender.split("-").length > 1) {
                                initGender = initGender.split("-")[1];

                                singleChoiceDialog.setInitContent(initGender);
                            }
                        }
                    }


                    singleChoiceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                    singleChoiceDialog.show(getActivity().getSupportFragmentManager(), "dialogSingle");
                    // The weak reference lets the dialog be collected once it is dismissed.
                    singleChoiceDialogReference = new WeakReference<>(singleChoiceDialog);
                } else if (entity.getSelectorStatus() == 2) {
                    // The dialog starts from the current text and the row's extraId. For
                    // selectorType 1 it stores the returned id; extraId is updated even when the
                    // place is unchanged, but the text and map are left alone if the text matches.
                    DoubleChoiceDialog doubleChoiceDialog = new DoubleChoiceDialog(etContent.getText().toString(), entity.getSelectorType(), entity.getExtraId() + "", new OnNetStatusSuccessCallBack() {
                        @Override
                        public void callBack(Object obj, String id) {
                            if (entity.getSelectorType() == 1) {
                                String applyAddress = (String) obj;

                                int applyId = Integer.parseInt(id);

                                entity.setExtraId(applyId);

                                if (applyAddress.equals(etContent.getText().toString()))
                                    return;

                                etContent.setText(applyAddress);

                                informationMap.put(entity.getKey(), entity.isNecessary() + "-" + applyId);
                            }
                        }
                    });

                    doubleChoiceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                    doubleChoiceDialog.show(getActivity().getSupportFragmentManager(), "dialogApplyAddress");
                    doubleChoiceDialogReference = new WeakReference<>(doubleChoiceDialog);
                } else if (entity.getSelectorStatus() == 3) {
                    ThreeChoiceDialog threeChoiceDialog = new ThreeChoiceDialog(etContent.getText().toString(), entity.getSelectorType(), false, new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object obj) {
                            String applyEndTime = (String) obj;

                            // Dashes in the picked date become dots, so A-B-C turns into A.B.C,
                            // before the comparison with the current text.
                            applyEndTime = applyEndTime.replaceAll("-", ".");

                            if (applyEndTime.equals(etContent.getText().toString()))
                                return;

                            etContent.setText(applyEndTime);

                            informationMap.put(entity.getKey(), entity.isNecessary() + "-" + (applyEndTime));
                        }
                    });

                    threeChoiceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                    threeChoiceDialog.show(getActivity().getSupportFragmentManager(), "dialogApplyEndTime");
                    threeChoiceDialogReference = new WeakReference<>(threeChoiceDialog);
                }
            }
        });
        listViewWithOutController.add(etContent);
        binding.container.addView(inflate);
    }

    private void initInputType8(MemberShipEntity entity) {
        getLayoutInflater();
        // Front ID image row. The ImageView and its overlay view are registered under
        // key-dash-flag, so onActivityResult can update them. extraContent, when present, is
        // displayed in preference to content, but only content goes into informationMap.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_submit_front_id, null);
        RelativeLayout authUpId = inflate.findViewById(R.id.auth_up_id);
        ImageView ivAuthUpId = inflate.findViewById(R.id.iv_auth_up_id);
        View view2 = inflate.findViewById(R.id.id_bg);
        imageViews.put(entity.getKey() + "-" + entity.isNecessary(), ivAuthUpId);
        if (!TextUtils.isEmpty(entity.getExtraContent())) {
            Glide.with(this).load(entity.getExtraContent()).into(ivAuthUpId);
            view2.setVisibility(View.VISIBLE);
            // Once an image exists, the upload trigger stays visible only in editable mode.
            if (enable) {
                authUpId.setVisibility(View.VISIBLE);
            } else {
                authUpId.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(entity.getContent())) {
            Glide.with(this).load(entity.getContent()).into(ivAuthUpId);
            view2.setVisibility(View.VISIBLE);
            if (enable) {
                authUpId.setVisibility(View.VISIBLE);
            } else {
                authUpId.setVisibility(View.GONE);
            }
        }
        viewMap.put(entity.getKey() + "-" + entity.isNecessary(), view2);
        authUpId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which row asked for a picture before the picker opens. A tap while a
                // picker is still showing is ignored.
                clickPic = entity.getKey() + "-" + entity.isNecessary();
                if (picSelectorDialogReference != null) {
                    if (picSelectorDialogReference.get() != null) {
                        if (picSelectorDialogReference.get().getDialog() != null) {
                            if (picSelectorDialogReference.get().getDialog().isShowing()) {
                                return;
                            }
                        }
                    }
                }
                PicSelectorDialog picSelectorDialog = new PicSelectorDialog(SubmitInfoFragment.this);
                picSelectorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                picSelectorDialog.show(getActivity().getSupportFragmentManager(), "dialogPic");
                picSelectorDialogReference = new WeakReference<>(picSelectorDialog);
            }
        });

        if (!TextUtils.isEmpty(entity.getContent())) {
            informationMap.put(entity.getKey(), entity.isNecessary() + "-" + entity.getContent());
        }

        // The trigger is switched by setClickEnable.
        listViewController.add(authUpId);

        binding.container.addView(inflate);
    }

    private void initInputType9(MemberShipEntity entity) {
        getLayoutInflater();
        // Back ID image row; it works like the front row but uses the reverse-side views.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_submit_reverse_id, null);
        RelativeLayout authUpIdReverse = inflate.findViewById(R.id.auth_up_id_reverse);
        ImageView ivAuthUpIdReverse = inflate.findViewById(R.id.iv_auth_up_id_reverse);
        View view2 = inflate.findViewById(R.id.id_bg_reverse);
        imageViews.put(entity.getKey() + "-" + entity.isNecessary(), ivAuthUpIdReverse);
        if (!TextUtils.isEmpty(entity.getExtraContent())) {
            Glide.with(this).load(entity.getExtraContent()).into(ivAuthUpIdReverse);
            view2.setVisibility(View.VISIBLE);
            if (enable) {
                authUpIdReverse.setVisibility(View.VISIBLE);
            } else {
                authUpIdReverse.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(entity.getContent())) {
            Glide.with(this).load(entity.getContent()).into(ivAuthUpIdReverse);
            view2.setVisibility(View.VISIBLE);
            if (enable) {
                authUpIdReverse.setVisibility(View.VISIBLE);
            } else {
                authUpIdReverse.setVisibility(View.GONE);
            }
        }
        viewMap.put(entity.getKey() + "-" + entity.isNecessary(), view2);
        authUpIdReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPic = entity.getKey() + "-" + entity.isNecessary();
                if (picSelectorDialogReference != null) {
                    if (picSelectorDialogReference.get() != null) {
                        if (picSelectorDialogReference.get().getDialog() != null) {
                            if (picSelectorDialogReference.get().getDialog().isShowing()) {
                                return;
                            }
                        }
                    }
                }
                PicSelectorDialog picSelectorDialog = new PicSelectorDialog(SubmitInfoFragment.this);
                picSelectorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                picSelectorDialog.show(getActivity().getSupportFragmentManager(), "dialogPic");
                picSelectorDialogReference = new WeakReference<>(picSelectorDialog);
            }
        });

        if (!TextUtils.isEmpty(entity.getContent())) {
            informationMap.put(entity.getKey(), entity.isNecessary() + "-" + entity.getContent());
        }

        listViewController.add(authUpIdReverse);

        binding.container.addView(inflate);
    }

    /**
     * Image targets keyed by key-dash-flag, for example photo-true; onActivityResult loads the new
     * picture into the entry named by clickPic.
     */
    private Map<String, ImageView> imageViews = new HashMap<>();
    /**
     * Tip label of the last single-image row built; selecting a checkbox writes that item's tip
     * into it.
     */
    private TextView tipsUploadImg;
    /**
     * Stacked rows support inputType 2 (checkboxes) and 7 (avatar); other input types add nothing.
     */
    public void initVerticalInput(MemberShipEntity entity, int i) {

        switch (entity.getInputType()) {
            case 2:
                initInputType2(entity);
                break;
            case 7:
                initInputType7(entity);
                break;
        }
    }

    /**
     * Two-box row whose key and hint each hold two comma-separated parts, such as pinyin,surname.
     * Box 1 writes under the first key and box 2 under the second. Content without a comma leaves
     * both boxes empty, while AB,CD puts AB and CD into the boxes.
     */
    public void initSpecialInputType2(MemberShipEntity entity) {
        getLayoutInflater();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_submit_type_two_view, null);
        TextView tvTitle = inflate.findViewById(R.id.title);

        tvTitle.setText(entity.getTitle());

        TextView require = inflate.findViewById(R.id.require);
        require.setVisibility(entity.isNecessary() ? View.VISIBLE : View.GONE);

        EditText etContent1 = inflate.findViewById(R.id.edit1);
        etContent1.setHint(entity.getHintContent().split(",")[0]);
        EditText etContent2 = inflate.findViewById(R.id.edit2);
        etContent2.setHint(entity.getHintContent().split(",")[1]);

        if (entity.getContent().contains(",")) {
            String[] contents = entity.getContent().split(",");
            etContent1.setText(contents[0]);
            etContent2.setText(contents[1]);
        }

        etContent1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Any lowercase ASCII letter makes the watcher replace the text with its uppercase
                // form and return. setText fires the watcher again, and that second pass, now all
                // uppercase, records the value. The cursor goes to start plus inserted count, so
                // typing a at position 0 leaves it at 1.
                boolean isUpperCase = true;
                for (int j = 0; j < charSequence.toString().length(); j++) {
                    char charAt = charSequence.toString().charAt(j);
                    if (charAt >= 'a' && charAt <= 'z' || (charAt >= 'A' && charAt <= 'Z')) {
                        if (Character.isLowerCase(charAt)) {
                            isUpperCase = false;
                            break;
                        }
                    }
                }
                if (!isUpperCase) {
                    String content = charSequence.toString().toUpperCase();
                    etContent1.setText(content);
                    //光标移动对应位置
                    etContent1.setSelection(i + i2);
                    return;
                }

                if (charSequence.toString().length() > 0) {

                    // haveEdit is set only when this box has focus, meaning the user typed here
                    // rather than the realName watcher filling it. It is cleared when this box
                    // empties while the other one is empty too.
                    if (etContent1.hasFocus()) {
                        haveEdit = true;
                    }
                    informationMap.put(entity.getKey().split(",")[0], entity.isNecessary() + "-" + charSequence.toString());
                } else {
                    if (TextUtils.isEmpty(etContent2.getText().toString())) {
                        haveEdit = false;
                    }
                    informationMap.remove(entity.getKey().split(",")[0]);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etContent2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Same uppercase rule as the first box.
                boolean isUpperCase = true;
                for (int j = 0; j < charSequence.toString().length(); j++) {
                    char charAt = charSequence.toString().charAt(j);
                    if (charAt >= 'a' && charAt <= 'z' || (charAt >= 'A' && charAt <= 'Z')) {
                        if (Character.isLowerCase(charAt)) {
                            isUpperCase = false;
                            break;
                        }
                    }
                }

                if (!isUpperCase) {
                    String content = charSequence.toString().toUpperCase();
                    etContent2.setText(content);
                    //光标移动对应位置
                    etContent2.setSelection(i + i2);
                    return;
                }

                if (charSequence.toString().length() > 0) {
                    // Same focus rule: typing here by hand sets haveEdit, and emptying both boxes
                    // clears it.
                    if (etContent2.hasFocus()) {
                        haveEdit = true;
                    }
                    informationMap.put(entity.getKey().split(",")[1], entity.isNecessary() + "-" + charSequence.toString());
                } else {
                    if (TextUtils.isEmpty(etContent1.getText().toString())) {
                        haveEdit = false;
                    }
                    informationMap.remove(entity.getKey().split(",")[1]);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.container.addView(inflate);

        // The first box is added before the second, which gives the index order the realName
        // watcher relies on.
        listViewNameController.add(etContent1);
        listViewNameController.add(etContent2);
    }


    /**
     * Navigation row. jumpType 0 looks up an in-app screen for jumpUrl through NetProvider and
     * passes a type extra of 2, 3 or 4 for the three grade group paths. Any other jumpType opens
     * the URL in WebTitleActivity. An unknown path returns silently, and a path without a screen
     * class shows a toast.
     */
    public void initHorizontalInputType6(MemberShipEntity entity, int i) {
        getLayoutInflater();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_jump_view, null);

        LinearLayout llRoot = inflate.findViewById(R.id.root);

        TextView tvCase = inflate.findViewById(R.id.title);
        tvCase.setText(entity.getTitle());

        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getJumpType() == 0) {

                    NetProvider netProvider = NetProvider.getItem(entity.getJumpUrl());
                    if (netProvider == null) {
                        return;
                    }

                    Class clazz = netProvider.getClazz();
                    if (clazz != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", entity.getTitle());

                        if (entity.getJumpUrl().equals("/user/grade/group/video")) {
                            bundle.putInt("type", 3);
                        } else if (entity.getJumpUrl().equals("/user/grade/group")) {
                            bundle.putInt("type", 2);
                        } else if (entity.getJumpUrl().equals("/user/grade/group/score")) {
                            bundle.putInt("type", 4);
                        }
                        viewModel.startActivity(clazz, bundle);
                    } else ToastUtils.showShort("跳转内链错误");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", entity.getJumpUrl());
                    bundle.putString("title", entity.getTitle());
                    bundle.putInt("type", 2);
                    startActivity(WebTitleActivity.class, bundle);
                }
            }
        });

        binding.container.addView(inflate);

        // Type 3 slides rows in from the right one after another. The row at index i appears after
        // (i + 1) * 100 ms, so index 0 appears at 100 ms and index 2 at 300 ms.
        if (type == 3) {
            {
                llRoot.setVisibility(View.INVISIBLE);
                llRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TransitionManager.beginDelayedTransition(llRoot, new Slide(Gravity.RIGHT));
                        llRoot.setVisibility(View.VISIBLE);
                    }
                }, (i + 1) * 100);
            }
        }
    }

    /**
     * Single image row with a tip line. The tip comes from initTipsPic when a checkbox row built
     * earlier already has a checked item; a checkbox row built later writes into tipsUploadImg
     * directly.
     */
    public void initInputType5(MemberShipEntity entity) {
        getLayoutInflater();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_apply_type_single, null);
        RelativeLayout authUpId = inflate.findViewById(R.id.auth_up_id);
        ImageView ivAuthUpId = inflate.findViewById(R.id.iv_auth_up_id);
        tipsUploadImg = inflate.findViewById(R.id.tips_upload_img);

        if (!TextUtils.isEmpty(initTipsPic)) {
            tipsUploadImg.setText(initTipsPic);
        }

        View view2 = inflate.findViewById(R.id.id_bg);
        // Registered like the ID rows, so a picked image replaces this picture and reveals the
        // overlay.
        imageViews.put(entity.getKey() + "-" + entity.isNecessary(), ivAuthUpId);
        if (!TextUtils.isEmpty(entity.getContent())) {
            Glide.with(this).load(entity.getContent()).into(ivAuthUpId);
            view2.setVisibility(View.VISIBLE);
            if (enable) {
                authUpId.setVisibility(View.VISIBLE);
            } else {
                authUpId.setVisibility(View.GONE);
            }
        }
        viewMap.put(entity.getKey() + "-" + entity.isNecessary(), view2);
        authUpId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPic = entity.getKey() + "-" + entity.isNecessary();
                if (picSelectorDialogReference != null) {
                    if (picSelectorDialogReference.get() != null) {
                        if (picSelectorDialogReference.get().getDialog() != null) {
                            if (picSelectorDialogReference.get().getDialog().isShowing()) {
                                return;
                            }
                        }
                    }
                }
                PicSelectorDialog picSelectorDialog = new PicSelectorDialog(SubmitInfoFragment.this);
                picSelectorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                picSelectorDialog.show(getActivity().getSupportFragmentManager(), "dialogPic");
                picSelectorDialogReference = new WeakReference<>(picSelectorDialog);
            }
        });

        if (!TextUtils.isEmpty(entity.getContent())) {
            informationMap.put(entity.getKey(), entity.isNecessary() + "-" + entity.getContent());
        }

        listViewController.add(authUpId);

        binding.container.addView(inflate);
    }

    /**
     * Avatar row. The description keeps its space but is invisible when the form is not editable.
     * The current image loads center-cropped over a default placeholder, and a tap starts the same
     * picker flow as the image rows. No overlay is registered, so only the image changes on a
     * result.
     */
    public void initInputType7(MemberShipEntity entity) {
        getLayoutInflater();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_upload_head_type, null);

        TextView tvDes = inflate.findViewById(R.id.des);

        tvDes.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);

        RoundImageView roundImageView = inflate.findViewById(R.id.iv_head);

        if (!TextUtils.isEmpty(entity.getContent())) {
            Glide.with(roundImageView.getContext())
                    .load(entity.getContent())
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.mipmap.ic_default_head)
                                    .centerCrop()
                    ).into(roundImageView);
            // Only a non-empty URL is recorded, so an empty avatar does not count as filled.
            informationMap.put(entity.getKey(), entity.isNecessary() + "-" + entity.getContent());
        }

        imageViews.put(entity.getKey() + "-" + entity.isNecessary(), roundImageView);

        roundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPic = entity.getKey() + "-" + entity.isNecessary();
                if (picSelectorDialogReference != null) {
                    if (picSelectorDialogReference.get() != null) {
                        if (picSelectorDialogReference.get().getDialog() != null) {
                            if (picSelectorDialogReference.get().getDialog().isShowing()) {
                                return;
                            }
                        }
                    }
                }
                PicSelectorDialog picSelectorDialog = new PicSelectorDialog(SubmitInfoFragment.this);
                picSelectorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                picSelectorDialog.show(getActivity().getSupportFragmentManager(), "dialogPic");
                picSelectorDialogReference = new WeakReference<>(picSelectorDialog);
            }
        });

        listViewController.add(roundImageView);

        binding.container.addView(inflate);
    }

    /**
     * Overlay views shown once an image is present, keyed the same way as imageViews.
     */
    private Map<String, View> viewMap = new HashMap<>();

    /**
     * Checkbox row backed by ApplyCheckAdapter. Selections live in the entity's CheckBoxEntity
     * flags and reach checkInput through listAdapterController, not through informationMap.
     */
    public void initInputType2(MemberShipEntity entity) {
        getLayoutInflater();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_check_type, null);

        TextView tvTitle = inflate.findViewById(R.id.title);
        TextView tvRequire = inflate.findViewById(R.id.require);
        tvTitle.setText(entity.getTitle());
        tvRequire.setVisibility(entity.isNecessary() ? View.VISIBLE : View.GONE);

        LinearLayout checkType = inflate.findViewById(R.id.check_type);

        RecyclerView recyclerView = checkType.findViewById(R.id.rv);

        // Rows of entity type 0 place items in three columns; stacked rows use a list.
        if (entity.getType() == 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                    // dip2px of 0 is 0, so only the 15 dp gap under each item has an effect.
                    final int margin = DensityUtil.dip2px(getContext(), 0);
                    final int bottomMargin = DensityUtil.dip2px(getContext(), 15);
                    outRect.set(margin, margin, margin, bottomMargin);
                }
            });
        }

        // content lists checked indexes, so 0,2 checks the first and third items. Each part must
        // be a number within checkBoxes, and the tip of the last index becomes initTipsPic.
        if (!TextUtils.isEmpty(entity.getContent())) {
            String[] contents = entity.getContent().split(",");
            for (String content : contents) {
                Integer index = Integer.valueOf(content);
                if (entity.getCheckBoxes().size() > 0) {
                    entity.getCheckBoxes().get(index).setCheck(true);
                    initTipsPic = entity.getCheckBoxes().get(index).getTips();
                    if (tipsUploadImg != null) {
                        tipsUploadImg.setText(entity.getCheckBoxes().get(index).getTips());
                    }
                }
            }
        }

        // The mode passed is inputType minus 2. Both callers in this class call it only for
        // inputType 2, so the mode is 0 and clicks take the single-choice branch.
        ApplyCheckAdapter applyCheckAdapter = new ApplyCheckAdapter(entity.getCheckBoxes(), entity.getInputType() - 2, entity.getKey(), entity.isNecessary(), true);
        if (!enable) {
            applyCheckAdapter.setEnable(false);
        } else {
            applyCheckAdapter.setEnable(true);
        }
        applyCheckAdapter.setOnViewClick(new ApplyCheckAdapter.OnViewClick() {
            @Override
            public void onClick(MemberShipEntity.CheckBoxEntity checkBoxEntity) {
                // Mode 0 checks the clicked item, matched by name, unchecks all others and shows
                // the clicked item's tip. Any other mode toggles only the first item with that
                // name.
                for (int k = 0; k < entity.getCheckBoxes().size(); k++) {
                    if (entity.getInputType() - 2 == 0) {
                        if (entity.getCheckBoxes().get(k).getName().equals(checkBoxEntity.getName())) {

                            entity.getCheckBoxes().get(k).setCheck(true);
                            if (tipsUploadImg != null) {
                                tipsUploadImg.setText(entity.getCheckBoxes().get(k).getTips());
                            }
                        } else {
                            entity.getCheckBoxes().get(k).setCheck(false);
                        }
                    } else {
                        if (entity.getCheckBoxes().get(k).getName().equals(checkBoxEntity.getName())) {
                            boolean check = entity.getCheckBoxes().get(k).isCheck();
                            check = !check;
                            entity.getCheckBoxes().get(k).setCheck(check);
                            break;
                        }
                    }
                }

                applyCheckAdapter.notifyDataSetChanged();
            }
        });

        recyclerView.setAdapter(applyCheckAdapter);

        listAdapterController.add(applyCheckAdapter);

        binding.container.addView(inflate);
    }


    /**
     * One-line text row for inputType 0 (free text), 1 (dialog chooser) and 4 (read-only display).
     * Per-key layout rules and, for type 9, the pinNo rule run before the field is filled. Each
     * branch then registers the field in the list that matches how it is enabled.
     */
    public void initHorizontalInputType0And1And4(MemberShipEntity entity) {

        // Type 9 builds no rows for applyName, applyInfo and applyId; checkInput supplies
        // placeholder values for applyName and applyId.
        if (type == 9) {

            if (entity.getKey().equals("applyName") ||
                    entity.getKey().equals("applyInfo") ||
                    entity.getKey().equals("applyId")) {
                return;
            }
        }

        getLayoutInflater();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_activities_sign_up, null);
        TextView tvTitle = inflate.findViewById(R.id.title);
        EditText etContent = inflate.findViewById(R.id.edit);
        TextView tvRequire = inflate.findViewById(R.id.require);
        tvRequire.setVisibility(entity.isNecessary() ? View.VISIBLE : View.GONE);

        // Only pinNo keeps a handle on its marker, which the board dialog and checkInput consult.
        if (entity.getKey().equals("pinNo")) {
            mapViewRequireController.put("pinNo", tvRequire);
        }

        // The fail names and examiner comment rows stay hidden while empty. The comment row
        // becomes a multi-line, left-aligned field in a container that wraps its content, with at
        // least 50 dp height and 5 dp margins above and below.
        if (entity.getKey().equals("failDanceName") || entity.getKey().equals("examinerComment")) {

            if (TextUtils.isEmpty(entity.getContent())) {
                inflate.setVisibility(View.GONE);
            }

            if (entity.getKey().equals("examinerComment")) {
                etContent.setSingleLine(false);
                etContent.setGravity(Gravity.LEFT);

                LinearLayout apply_desc_root = inflate.findViewById(R.id.content_root);
                apply_desc_root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                apply_desc_root.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.dp_50));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) etContent.getLayoutParams();
                layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_5);
                layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_5);
            }
        }

        // pinNo rule for type 9. Each stored board code is looked up among the allowed boards:
        // level 1 sets the first flag and any other non-null level sets the second. The PIN is
        // required only when a chosen board has another level and none has level 1. A parse error
        // leaves both flags false, so the PIN becomes optional.
        if (type == 9) {
            if (gradeEditUserInfoEntity != null) {

                if (entity.getKey().equals("pinNo")) {
                    Boolean[] falseOrTrue = {false, false};//启用和禁用
                    Gson gson = new Gson();
                    List<String> listBoardInfo = (List<String>) gson.fromJson(gradeEditUserInfoEntity.getBoardInfo(), new TypeToken<ArrayList<String>>() {
                    }.getType());

                    GradeEditInfoEntity gradeEditInfoEntity = gradeEditUserInfoEntity.getGradeEditInfoEntity();
                    if (gradeEditInfoEntity != null) {
                        try {
                            List<ExamTypeEntity> examTypeList = (List<ExamTypeEntity>) gson.fromJson(gradeEditInfoEntity.getCheckBoardInfo(), new TypeToken<ArrayList<ExamTypeEntity>>() {
                            }.getType());
                            for (ExamTypeEntity examTypeEntity : examTypeList) {
                                if (examTypeEntity.getBoardList() == null)
                                    continue;
                                for (String code : listBoardInfo) {
                                    for (ExamTypeEntity.BoardEntity examTypeEntity2 : examTypeEntity.getBoardList()) {
                                        if (code.equals(examTypeEntity2.getCode())) {
                                            if (examTypeEntity2.getLevel() != null && examTypeEntity2.getLevel() == 1) {
                                                falseOrTrue[0] = true;//启用
                                            } else if (examTypeEntity2.getLevel() != null && examTypeEntity2.getLevel() != 1) {
                                                falseOrTrue[1] = true;//禁用
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                    boolean needShow = false;
                    if (!falseOrTrue[0] && falseOrTrue[1]) {
                        needShow = true;
                    }

                    // The marker, signUpLength and signUpMap change together, and only when the
                    // state flips, so the count stays in step with the marker.
                    if (tvRequire.getVisibility() == View.GONE) {
                        if (needShow) {
                            signUpLength++;
                            signUpMap.put(entity.getKey(), entity.getTitle());
                            tvRequire.setVisibility(View.VISIBLE);
                        }

                    } else if (tvRequire.getVisibility() == View.VISIBLE) {
                        if (!needShow) {
                            signUpLength--;
                            signUpMap.remove(entity.getKey());
                            tvRequire.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }

        // issueName may wrap over several lines.
        if (entity.getKey().equals("issueName")) {
            etContent.setSingleLine(false);
        }

        View lineSplit = inflate.findViewById(R.id.line);
        TextView tvSplitLine = inflate.findViewById(R.id.split_line);

        // Same divider rule as the other rows: a null splitLineContent gives a plain line, and
        // anything else gives the titled divider.
        lineSplit.setVisibility(entity.getSplitLineContent() == null ?
                View.VISIBLE : View.GONE);

        tvSplitLine.setVisibility(entity.getSplitLineContent() == null ?
                View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(entity.getSplitLineContent())) {
            tvSplitLine.setText(entity.getSplitLineContent());
        }

        tvTitle.setText(entity.getTitle());
        etContent.setHint(entity.getHintContent());

        String content2 = "";
        // Read-only display with no listener, no trailing icon and 15 dp right padding. Its value
        // reaches informationMap only through the pre-fill steps in initData.
        if (entity.getInputType() == 4) {
            etContent.setFocusable(false);
            etContent.setText(!TextUtils.isEmpty(entity.getContent()) ? entity.getContent() : content2);
            etContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            etContent.setPadding(0, 0, DensityUtil.dip2px(getActivity(), 15), 0);
            listViewWithOutController.add(etContent);
        } else if (entity.getInputType() == 1) {
            etContent.setText(!TextUtils.isEmpty(entity.getContent()) ? entity.getContent() : content2);
            etContent.setFocusable(false);

            // The applyId, boardInfo and subOrgId fields are remembered so that earlier choices
            // can blank their text.
            if (entity.getKey().equals("applyId")) {
                gradeCity = etContent;
            } else if (entity.getKey().equals("boardInfo")) {
                gradeCityType = etContent;
            } else if (entity.getKey().equals("subOrgId")) {
                orgChild = etContent;
            }

            etContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked on every tap because these fields are outside setClickEnable's
                    // reach.
                    if (!enable) {
                        return;
                    }
                    // Single list dialog for gender, applyName, subOrgId and code.
                    if (entity.getKey().equals("gender") || entity.getKey().equals("applyName") || entity.getKey().equals("subOrgId") || entity.getKey().equals("code")) {


                        String[] split = new String[0];

                        // Outside type 9, a sub-organisation needs an organisation first. The
                        // organisation entry true-userId-count gives the userId at index 1, which
                        // is passed as vId, so true-57-3 gives 57.
                        if (entity.getKey().equals("subOrgId")) {
                            if (type != 9) {
                                String applyName = informationMap.get("applyName");
                                if (TextUtils.isEmpty(applyName)) {
                                    ToastUtils.showShort("请先选择承办单位");
                                    return;
                                } else {
                                    split = applyName.split("-");
                                }
                            }
                        }

                        // entityType 0 is gender, 1 applyName, 3 code, and the default 2 is
                        // subOrgId.
                        int entityType = 2;

                        if (entity.getKey().equals("gender")) {
                            entityType = 0;
                        } else if (entity.getKey().equals("applyName")) {
                            entityType = 1;
                        } else if (entity.getKey().equals("code")) {
                            entityType = 3;
                        }

                        int vId = 0;
                        if (split.length > 0) {
                            vId = Integer.parseInt(split[1]);
                        }

                        SingleChoiceDialog singleChoiceDialog = new SingleChoiceDialog(entityType, vId, new OnNetSuccessCallBack() {
                            @Override
                            public void callBack(Object obj) {
                                if (entity.getKey().equals("subOrgId")) {
                                    MechanismSettingEntity.MechanismChild mechanismChild = (MechanismSettingEntity.MechanismChild) obj;

                                    // An id of -1 clears the sub-organisation. Picking the same
                                    // name again with the same id returns without change.
                                    if (mechanismChild.getId().intValue() == -1) {
                                        informationMap.remove(entity.getKey());
                                        currentMechanismChild = 0;
                                        etContent.setText("");
                                        return;
                                    }

                                    if (mechanismChild.getName().equals(etContent.getText().toString()) && (currentMechanism == mechanismChild.getId().longValue()))
                                        return;

                                    // The map keeps the numeric id while the field shows the issue
                                    // name.
                                    informationMap.put(entity.getKey(), entity.isNecessary() + "-" + mechanismChild.getId().intValue());

                                    currentMechanismChild = mechanismChild.getId().intValue();

                                    etContent.setText(mechanismChild.getIssueName());
                                } else if (entity.getKey().equals("gender")) {
                                    String selectGender = (String) obj;

                                    etContent.setText(selectGender);

                                    informationMap.put(entity.getKey(), entity.isNecessary() + "-" + (selectGender.equals("男") ? 0 : 1));
                                } else if (entity.getKey().equals("code")) {
                                    IDCardEntity idCardEntity = (IDCardEntity) obj;

                                    etContent.setText(idCardEntity.getName());

                                    informationMap.put(entity.getKey(), entity.isNecessary() + "-" + (idCardEntity.getCode()));
                                } else if (entity.getKey().equals("applyName")) {
                                    OrgInfoEntity.OrgInfoItemEntity orgInfoItem = (OrgInfoEntity.OrgInfoItemEntity) obj;

                                    // A different organisation blanks the shown exam place, board
                                    // type and sub-organisation text. It stores userId and
                                    // checkExamBoardNumber joined by a dash after the flag and
                                    // copies the phone into the field hinted 单位负责人联系电话.
                                    if (orgInfoItem.getName().equals(etContent.getText().toString()) && (currentMechanism == orgInfoItem.getId()))
                                        return;

                                    if (gradeCity != null) {
                                        gradeCity.setText("");
                                    }

                                    if (gradeCityType != null) {
                                        gradeCityType.setText("");
                                    }

                                    if (orgChild != null) {
                                        orgChild.setText("");
                                    }

                                    etContent.setText(orgInfoItem.getName());

                                    informationMap.put(entity.getKey(), entity.isNecessary() + "-" + (orgInfoItem.getUserId() + "-" + orgInfoItem.getCheckExamBoardNumber()));

                                    currentMechanism = orgInfoItem.getId();

                                    for (View view2 : listViewWithOutController) {
                                        EditText editText = (EditText) view2;
                                        if (editText.getHint().toString().equals("单位负责人联系电话")) {
                                            editText.setText(orgInfoItem.getPhone());
                                            break;
                                        }
                                    }
                                }
                            }
                        });

                        // For type 9 the dialog gets the sub-organisation list from the edit
                        // entity and preselects the stored id, or 0 when there is none.
                        if (type == 9 && gradeEditUserInfoEntity != null &&
                                gradeEditUserInfoEntity.getGradeEditInfoEntity() != null &&
                                gradeEditUserInfoEntity.getGradeEditInfoEntity().getSubOrgList() != null) {
                            singleChoiceDialog.setListAllSubOrg(gradeEditUserInfoEntity.getGradeEditInfoEntity().getSubOrgList());
                            String subOrgId = !TextUtils.isEmpty(gradeEditUserInfoEntity.getSubOrgId()) ?
                                    gradeEditUserInfoEntity.getSubOrgId() : "0";

                            singleChoiceDialog.setInitContent(subOrgId);
                        }

                        // The blocks that follow preselect the current value. gender and code use
                        // the map entry after its first dash; applyName and subOrgId use the
                        // remembered ids when they are above 0.
                        if (informationMap.get(entity.getKey()) != null) {
                            if (entity.getKey().equals("gender")) {
                                String initGender = informationMap.get(entity.getKey());
                                if (initGender.split("-").length > 1) {
                                    initGender = initGender.split("-")[1];
                                    singleChoiceDialog.setInitContent(initGender);
                                }
                            }
                        }

                        if (informationMap.get(entity.getKey()) != null) {
                            if (entity.getKey().equals("code")) {
                                String addCardCode = informationMap.get(entity.getKey());
                                if (addCardCode.split("-").length > 1) {
                                    addCardCode = addCardCode.split("-")[1];
                                    singleChoiceDialog.setInitContent(addCardCode);
                                }
                            }
                        }

                        if (informationMap.get(entity.getKey()) != null) {
                            if (entity.getKey().equals("applyName")) {
                                if (currentMechanism > 0) {
                                    singleChoiceDialog.setInitContent(currentMechanism + "");
                                }
                            }
                        }

                        if (informationMap.get(entity.getKey()) != null) {
                            if (entity.getKey().equals("subOrgId")) {
                                if (currentMechanismChild > 0) {
                                    singleChoiceDialog.setInitContent(currentMechanismChild + "");
                                }
                            }
                        }


                        singleChoiceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                        // Only gender gets its own dialog tag; every other key shares
                        // dialogApplyName.
                        singleChoiceDialog.show(getActivity().getSupportFragmentManager(), entity.getKey().equals("gender") ? "dialogGender" : "dialogApplyName");
                        singleChoiceDialogReference = new WeakReference<>(singleChoiceDialog);
                    } else if (entity.getKey().equals("applyId")) {

                        // Exam place choice. It needs an organisation first and passes that
                        // organisation's userId, index 1 of its entry, together with the current
                        // text to DoubleChoiceDialog.
                        String applyName = informationMap.get("applyName");

                        if (TextUtils.isEmpty(applyName)) {
                            ToastUtils.showShort("请先选择承办单位");
                            return;
                        } else {
                            applyName = applyName.split("-")[1];
                        }

                        DoubleChoiceDialog doubleChoiceDialog = new DoubleChoiceDialog(gradeCity.getText().toString(), 0, applyName, new OnNetStatusSuccessCallBack() {
                            @Override
                            public void callBack(Object obj, String id) {
                                OrgStartTimeEntity startTimeEntity = (OrgStartTimeEntity) obj;
                                // The row shows city-examTime while the map stores the applyId,
                                // and any board selection text is blanked because it depends on
                                // the place.
                                String applyAddress = startTimeEntity.getCityName() + "-" + startTimeEntity.getExamTime();

                                if (applyAddress.equals(etContent.getText().toString()))
                                    return;

                                if (gradeCityType != null) {
                                    gradeCityType.setText("");
                                }

                                etContent.setText(startTimeEntity.getCityName() + "-" + startTimeEntity.getExamTime());

                                informationMap.put(entity.getKey(), entity.isNecessary() + "-" + (startTimeEntity.getApplyId()));
                            }
                        });

                        doubleChoiceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                        doubleChoiceDialog.show(getActivity().getSupportFragmentManager(), "dialogApplyAddress");
                        doubleChoiceDialogReference = new WeakReference<>(doubleChoiceDialog);
                    } else if (entity.getKey().equals("boardInfo") || entity.getKey().equals("boardCode")) {
                        // boardInfo outside type 9 requires an exam place and allows several
                        // boards. Type 9 always allows several, while boardCode elsewhere allows
                        // one.
                        String applyId = "0";
                        boolean canCheckMore = false;
                        if (entity.getKey().equals("boardInfo") && type != 9) {
                            applyId = informationMap.get("applyId");
                            if (TextUtils.isEmpty(applyId)) {
                                ToastUtils.showShort("请先选择考试省市");
                                return;
                            }
                            canCheckMore = true;
                        }

                        if (type == 9) {
                            canCheckMore = true;
                        }

                        String boardInfo = "";
                        if (informationMap.get(entity.getKey()) != null) {
                            // The current selection is the map entry after its first dash. In
                            // single mode it is wrapped in a one-item JSON array, so true-B1
                            // becomes ["B1"].
                            int indexSplit = informationMap.get(entity.getKey()).indexOf("-") + 1;
                            boardInfo = informationMap.get(entity.getKey()).substring(indexSplit);
                            if (!canCheckMore) {
                                List<String> listBoardInfo = new ArrayList<>();
                                listBoardInfo.add(boardInfo);
                                boardInfo = new Gson().toJson(listBoardInfo);
                            }
                        }

                        // Outside type 9, applyId is the stored exam place, or the applyId extra
                        // of the activity when none is stored.
                        if (type != 9) {
                            applyId = !TextUtils.isEmpty(informationMap.get("applyId")) ? informationMap.get("applyId").split("-")[1] : getActivity().getIntent().getExtras().getString("applyId");
                        }

                        // In multi mode the limit comes from the edit entity for type 9, or from
                        // index 2 of the applyName entry otherwise, so true-57-3 allows 3 boards.
                        // Single mode allows 1.
                        int canCheckNumberMax = 1;
                        if (canCheckMore) {
                            if (type == 9) {
                                canCheckNumberMax = gradeEditUserInfoEntity.getGradeEditInfoEntity().getCheckExamBoardNumber();
                            } else {
                                canCheckNumberMax = Integer.parseInt(informationMap.get("applyName").split("-")[2]);
                            }
                        }

                        boolean finalCanCheckMore = canCheckMore;
                        ExamTypeDialog examTypeDialog = new ExamTypeDialog(canCheckMore, applyId, canCheckNumberMax, boardInfo, etContent.getText().toString(), new OnExamDialogCallBack() {
                            @Override
                            public void callBack(Object check, Object gradeEdit) {

                                // The result maps board code to display name. Multi mode joins the
                                // names with a full-width comma and collects the codes; single
                                // mode keeps the last entry.
                                etContent.setText("");
                                Map<String, String> mapRes = (Map<String, String>) check;
                                List<String> listBoard = new ArrayList<>();
                                String boardCode = "";

                                for (String key : mapRes.keySet()) {
                                    String item = mapRes.get(key);
                                    if (finalCanCheckMore) {
                                        etContent.setText(etContent.getText().toString() + (TextUtils.isEmpty(etContent.getText().toString()) ? "" : "，") + item);
                                    } else {
                                        etContent.setText(item);
                                    }
                                    if (finalCanCheckMore) {
                                        listBoard.add(key);
                                    } else {
                                        boardCode = key;
                                    }
                                }

                                // gradeEdit tells whether the chosen boards need a PIN. The pinNo
                                // marker, signUpLength and signUpMap change only when the state
                                // flips, so repeated choices do not count twice.
                                if (mapViewRequireController.get("pinNo") != null) {
                                    boolean showPinNo = (Boolean) gradeEdit;
                                    TextView sign_up_require_pinNo = mapViewRequireController.get("pinNo");
                                    if (sign_up_require_pinNo.getVisibility() == View.GONE) {
                                        if (showPinNo) {
                                            signUpLength++;
                                            signUpMap.put("pinNo", "PIN.NO");
                                            sign_up_require_pinNo.setVisibility(View.VISIBLE);
                                        }

                                    } else if (sign_up_require_pinNo.getVisibility() == View.VISIBLE) {
                                        if (!showPinNo) {
                                            signUpLength--;
                                            signUpMap.remove("pinNo");
                                            sign_up_require_pinNo.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                // Multi mode stores the codes as a JSON array and single mode the
                                // bare code; an empty result removes the key.
                                if (finalCanCheckMore) {
                                    if (listBoard.size() == 0) {
                                        informationMap.remove(entity.getKey());
                                    } else {
                                        informationMap.put(entity.getKey(), entity.isNecessary() + "-" + (new Gson().toJson(listBoard)));
                                    }
                                } else {
                                    if (TextUtils.isEmpty(boardCode)) {
                                        informationMap.remove(entity.getKey());
                                    } else {
                                        informationMap.put(entity.getKey(), entity.isNecessary() + "-" + boardCode);
                                    }
                                }
                            }
                        });

                        // For type 9 the dialog gets the allowed boards and the group board codes
                        // from the edit entity instead of loading them by applyId.
                        if (gradeEditUserInfoEntity != null) {
                            if (type == 9 && gradeEditUserInfoEntity.getGradeEditInfoEntity() != null
                                    && !TextUtils.isEmpty(gradeEditUserInfoEntity.getGradeEditInfoEntity().getCheckBoardInfo())) {
                                examTypeDialog.setBoardInfoByApplyId(gradeEditUserInfoEntity.getGradeEditInfoEntity().getCheckBoardInfo());
                                examTypeDialog.setGroupBoardCodeList(gradeEditUserInfoEntity.getGroupBoardCodeList());
                            }
                        }

                        examTypeDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                        examTypeDialog.show(getActivity().getSupportFragmentManager(), "dialogPic");
                        examTypeDialogReference = new WeakReference<>(examTypeDialog);
                    } else if (entity.getKey().equals("certExpireTime")) {
                        // Certificate expiry date picker. A new date also blanks the board type
                        // text.
                        ThreeChoiceDialog threeChoiceDialog = new ThreeChoiceDialog(etContent.getText().toString(), 0, true, new OnNetSuccessCallBack() {
                            @Override
                            public void callBack(Object obj) {
                                String applyEndTime = (String) obj;

                                if (applyEndTime.equals(etContent.getText().toString()))
                                    return;

                                if (gradeCityType != null) {
                                    gradeCityType.setText("");
                                }

                                etContent.setText(applyEndTime);

                                informationMap.put(entity.getKey(), entity.isNecessary() + "-" + (applyEndTime));
                            }
                        });

                        threeChoiceDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                        threeChoiceDialog.show(getActivity().getSupportFragmentManager(), "dialogApplyEndTime");
                        threeChoiceDialogReference = new WeakReference<>(threeChoiceDialog);
                    }
                }
            });

            listViewWithOutController.add(etContent);
        } else {


            // Pre-filled content is recorded at once, so it counts as filled without being typed
            // again.
            etContent.setText(!TextUtils.isEmpty(entity.getContent()) ? entity.getContent() : content2);


            if (!TextUtils.isEmpty(entity.getContent())) {
                informationMap.put(entity.getKey(), entity.isNecessary() + "-" + entity.getContent());
            }
            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (charSequence.toString().length() > 0) {

                        informationMap.put(entity.getKey(), entity.isNecessary() + "-" + charSequence.toString());

                        // realName fills the two name boxes until the user edits them by hand. The
                        // first character becomes the uppercase pinyin surname in box 2, and the
                        // rest become space-separated uppercase pinyin in box 1. A one-character
                        // name leaves box 1 empty.
                        if (entity.getKey().equals("realName")) {
                            if (!haveEdit) {
                                if (listViewNameController.size() > 0) {
                                    if (listViewNameController.size() == 2) {
                                        EditText etPinyin = listViewNameController.get(0);
                                        EditText etSurName = listViewNameController.get(1);
                                        String name = charSequence.toString();

                                        name = name.substring(1);
                                        String pinyin = "";

                                        for (int j = 0; j < name.length(); j++) {
                                            char item = name.charAt(j);
                                            pinyin += TextUtils.isEmpty(pinyin) ? "" : " ";
                                            pinyin += Pinyin.toPinyin(item).toUpperCase();
                                        }
                                        // These setText calls run the box watchers, which record
                                        // the values; they do not set haveEdit because the boxes
                                        // lack focus.
                                        etPinyin.setText(pinyin);

                                        char charAtZero = charSequence.charAt(0);
                                        String item = Pinyin.toPinyin(charAtZero).toUpperCase();
                                        etSurName.setText(item);
                                    }
                                }
                            }
                        }
                    } else {
                        // Clearing realName also clears both boxes, unless they were edited by
                        // hand.
                        if (entity.getKey().equals("realName")) {

                            if (!haveEdit) {
                                if (listViewNameController.size() > 0) {
                                    if (listViewNameController.size() == 2) {
                                        EditText etPinyin = listViewNameController.get(0);
                                        EditText etSurName = listViewNameController.get(1);

                                        etPinyin.setText("");
                                        etSurName.setText("");
                                    }
                                }
                            }
                        }
                        informationMap.remove(entity.getKey());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // When not editable, the trailing icon is removed and 15 dp of right padding is kept.
            if (!enable) {
                etContent.setCompoundDrawables(null, null, null, null);
                etContent.setPadding(0, 0, DensityUtil.dip2px(getActivity(), 15), 0);
            }
            listViewController.add(etContent);
        }
        binding.container.addView(inflate);
    }

    /**
     * Tip of the checked checkbox item, held for a single-image row built after the checkbox row.
     */
    private String initTipsPic;
    /**
     * True once a name box was typed into by hand; while true, realName no longer overwrites the
     * boxes.
     */
    boolean haveEdit = false;

    @Override
    public void onRxBusListener(Object eventCode) {


        // Event 320 re-enables the controlled views and 280 carries the form type to check. Event
        // 371 carries type and page as text, so 9,2 triggers a check only in the instance with
        // type 9 on page 2.
        EventCenter eventCenter = (EventCenter) eventCode;
        int code = eventCenter.getEventCode();
        switch (code) {
            case 320:
                setClickEnable(true);
                break;
            case 280:
                checkInput((Integer) eventCenter.getData());
                break;
            case 371:
                String[] split = ((String) eventCenter.getData()).split(",");
                int position = Integer.parseInt(split[1]);
                if (position == pageCurrent) {
                    checkInput(Integer.parseInt(split[0]));
                }
                break;
        }
    }

    /**
     * Dashed and dotted date patterns, tried in that order by formatDateTime.
     */
    private static SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

    /**
     * Parses with yyyy-MM-dd, then with yyyy.MM.dd. It returns 0 when both fail, and only the
     * second error is printed.
     */
    public static long formatDateTime(String date) {
        long result = 0;
        try {
            result = format1.parse(date).getTime();
        } catch (Exception e) {
            try {
                result = format2.parse(date).getTime();
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Formats epoch milliseconds with the given pattern, using the default time zone of Calendar.
     */
    public static String formatDateTime(SimpleDateFormat format1, long date) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(date);
        return format1.format(instance.getTime());
    }

    /**
     * Validates and submits only when type2 equals this form's type. Regex rules run first, then
     * date normalisation, From-before-Until and the required count; the first failure stops it.
     * After that, flags are stripped, checkbox selections added, the form disabled and event 281
     * posted with an ExamUploadEntity.
     */
    public void checkInput(int type2) {

        if (type2 == type) {
            // Type 9 has no applyName and applyId rows, so these placeholders count them as
            // filled.
            if (type == 9) {
                informationMap.put("applyName", "true-0");
                informationMap.put("applyId", "true-0");
            }
            String mismatchedTitle = "";

            if (listRegular != null) {
                if (listRegular.size() > 0) {
                    for (String key : informationMap.keySet()) {
                        for (MemberShipEntity entity : listRegular) {
                            if (entity.getKey().equals(key)) {
                                if (!TextUtils.isEmpty(entity.getRegular())) {

                                    // The pattern is matched against the second dash-separated
                                    // part only, so true-A-B is tested as A. The toast uses the
                                    // signUpMap title, or the row title for optional keys.
                                    String[] split = informationMap.get(key).split("-");
                                    boolean matches = Pattern.compile(entity.getRegular()).matcher(split[1]).matches();
                                    if (!matches) {
                                        mismatchedTitle = TextUtils.isEmpty(signUpMap.get(key)) ? entity.getTitle() : signUpMap.get(key);
                                        break;
                                    }
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(mismatchedTitle))
                            break;
                    }

                }
            }

            if (!TextUtils.isEmpty(mismatchedTitle)) {
                ToastUtils.showShort(mismatchedTitle + "输入有误");
                return;
            }
            String dateMessage = "";
            Map<String, String> checkMap = new HashMap<>();

            // Rows with matchDate are rewritten into that pattern. Flags are dropped, the rest is
            // parsed as a dashed or dotted date and then formatted, giving flag-dash-formatted
            // text.
            if (listRegular != null) {
                if (listRegular.size() > 0) {
                    for (String key : informationMap.keySet()) {
                        for (MemberShipEntity entity : listRegular) {
                            if (entity.getKey().equals(key)) {
                                if (!TextUtils.isEmpty(entity.getMatchDate())) {

                                    String[] split = informationMap.get(key).split("-");
                                    String result = "";
                                    for (String str : split) {
                                        if (!str.equals("true") && !str.equals("false")) {
                                            result += TextUtils.isEmpty(result) ? "" : "-";
                                            result += str;
                                        }
                                    }
                                    SimpleDateFormat format1 = new SimpleDateFormat(entity.getMatchDate(), Locale.CHINA);
                                    String dataTime = formatDateTime(format1, SubmitInfoFragment.formatDateTime(result));
                                    checkMap.put(key, split[0] + "-" + dataTime);
                                }
                            }
                        }
                    }
                }
            }

            // Keys containing From and Until are numbered separately in checkMap's iteration order
            // and paired by number. Pairs are compared only when both counts are equal.
            if (checkMap.size() > 0) {

                Map<Integer, String> listFrom = new LinkedHashMap<>();
                Map<Integer, String> listUntil = new LinkedHashMap<>();

                for (String key : checkMap.keySet()) {
                    if (key.contains("From")) {
                        listFrom.put(listFrom.size(), key + "," + checkMap.get(key));
                    } else if (key.contains("Until")) {
                        listUntil.put(listUntil.size(), key + "," + checkMap.get(key));
                    }
                }

                if (listFrom.size() == listUntil.size()) {
                    for (Integer key : listFrom.keySet()) {
                        String from = listFrom.get(key);
                        String until = listUntil.get(key);

                        String keyFrom = from.split(",")[0];
                        String keyUntil = until.split(",")[0];

                        String fromTimeStr = from.split(",")[1];
                        String untilTimeStr = until.split(",")[1];


                        // Everything after the first dash is parsed back; a value that neither
                        // date pattern can read becomes 0.
                        long timeFrom = SubmitInfoFragment.formatDateTime(fromTimeStr.substring(fromTimeStr.indexOf("-") + 1));
                        long timeUntil = SubmitInfoFragment.formatDateTime(untilTimeStr.substring(untilTimeStr.indexOf("-") + 1));

                        if (timeFrom >= timeUntil) {
                            keyFrom = signUpMap.get(keyFrom);
                            keyUntil = signUpMap.get(keyUntil);

                            // A start not earlier than its end stops the check with a message
                            // built from the two required titles; a missing title becomes empty.
                            dateMessage = (TextUtils.isEmpty(keyFrom) ? "" : keyFrom) + "应早于" + (TextUtils.isEmpty(keyUntil) ? "" : keyUntil);
                            break;
                        }
                    }
                }

            }

            if (!TextUtils.isEmpty(dateMessage)) {
                ToastViewUtils.showToastNormalView(dateMessage);
                return;
            }

            // Normalised dates replace the raw entries only after the order check has passed.
            for (String key : checkMap.keySet()) {

                informationMap.put(key, checkMap.get(key));
            }

            // Counts the filled required values: each entry with a true prefix, pinNo only while
            // its marker is shown, and each required checkbox row with at least one checked item.
            int signUpLength2 = 0;
            for (String key : informationMap.keySet()) {
                String content = informationMap.get(key);

                String[] contentSplit = content.split("-");

                if (key.equals("pinNo")) {
                    if (mapViewRequireController.get("pinNo") == null) {
                        continue;
                    }
                    TextView sign_up_require_pinNo = mapViewRequireController.get("pinNo");
                    if (sign_up_require_pinNo.getVisibility() == View.GONE) {
                        continue;
                    } else if (sign_up_require_pinNo.getVisibility() == View.VISIBLE) {
                        signUpLength2++;
                    }

                } else if (contentSplit[0].equals("true")) {
                    signUpLength2++;
                }
            }


            Map<String, String> map = new HashMap<>();
            // Checked items of each adapter are joined by comma into one code string under the
            // adapter's key.
            for (ApplyCheckAdapter checkAdapter : listAdapterController) {
                String code = "";

                for (MemberShipEntity.CheckBoxEntity checkBoxEntity : checkAdapter.getCheckBoxEntities()) {
                    if (checkBoxEntity.isCheck()) {
                        code += TextUtils.isEmpty(code) ? "" : ",";
                        code += checkBoxEntity.getKey();
                    }
                }
                if (!TextUtils.isEmpty(code)) {
                    if (checkAdapter.isNecessary()) {
                        signUpLength2++;
                    }
                    map.put(checkAdapter.getKey(), checkAdapter.isNecessary() + "-" + code);
                }

            }

            int signLength = 0;

            // Type 1 uses a rule instead of the count: realName plus either idCard or
            // certificateNo is enough. Otherwise signLength stays 0 and the comparison fails.
            if (type == 1) {
                if (!TextUtils.isEmpty(informationMap.get("realName")) && (!TextUtils.isEmpty(informationMap.get("idCard")) || !TextUtils.isEmpty(informationMap.get("certificateNo"))))
                    signLength = signUpLength;
            } else {
                signLength = signUpLength2;
            }

            if (signLength != signUpLength) {

                if (type == 1) {
                    if (!TextUtils.isEmpty(informationMap.get("realName"))) {
                        ToastUtils.showShort("身份证或证书编号必须填写一项");
                        RxBus.getDefault().post(new EventCenter(336));
                        return;
                    } else {
                        ToastUtils.showShort("请确保必填项都已经填写完毕");
                        RxBus.getDefault().post(new EventCenter(336));
                        return;
                    }
                } else {
                    // Names the first required key without a value, in signUpMap's iteration
                    // order. If every key has a value, only the event is posted.
                    for (String key : signUpMap.keySet()) {
                        if (TextUtils.isEmpty(informationMap.get(key))) {
                            ToastUtils.showShort("请先填入" + signUpMap.get(key));
                            break;
                        }
                    }
                    RxBus.getDefault().post(new EventCenter(336));
                    return;
                }
            }



            // Strips the flag. A two-part value keeps its second part, and a longer one keeps
            // everything after the first dash, so true-A-B uploads A-B.
            Map<String, String> list = new HashMap<>();

            for (String key : informationMap.keySet()) {
                String value = informationMap.get(key);
                String[] split = value.split("-");
                if (split.length > 2) {
                    list.put(key, value.substring(value.indexOf("-") + 1));
                } else
                    list.put(key, split[1]);
            }


            // Checkbox codes are added last and overwrite any text value under the same key.
            for (String key : map.keySet()) {
                list.put(key, map.get(key).split("-")[1]);
            }

            // The form is disabled before posting, so a second tap cannot submit it again; event
            // 320 enables it again.
            setClickEnable(false);

            ExamUploadEntity entity = new ExamUploadEntity();
            entity.setUploadJson(list);
            entity.setType(type);

            RxBus.getDefault().post(new EventCenter(281, entity));
        }
    }

    /**
     * Receives the organisation lookup started in initData for type 6; other result types are
     * ignored. The first organisation is stored as applyName with a true flag, its userId and the
     * response's checkExamBoardNumber. Empty fields hinted 请选择承办单位 or 单位负责人联系电话 get its name and
     * phone.
     */
    @Override
    public void callBack(Object obj) {
        if (obj instanceof OrgInfoEntity) {
            OrgInfoEntity entity = (OrgInfoEntity) obj;
            if (entity.getOrgInfoList() != null) {
                if (entity.getOrgInfoList().size() > 0) {
                    OrgInfoEntity.OrgInfoItemEntity orgInfoItemEntity = entity.getOrgInfoList().get(0);
                    informationMap.put("applyName", "true-" + orgInfoItemEntity.getUserId() + "-" + entity.getCheckExamBoardNumber());
                    for (View view : listViewWithOutController) {
                        EditText editText = (EditText) view;

                        if (TextUtils.isEmpty(editText.getText().toString()) && editText.getHint().toString().equals("请选择承办单位")) {
                            editText.setText(orgInfoItemEntity.getName());
                        }
                        if (TextUtils.isEmpty(editText.getText().toString()) && editText.getHint().toString().equals("单位负责人联系电话")) {
                            editText.setText(orgInfoItemEntity.getPhone());
                        }
                    }
                }
            }

        }
    }

    /**
     * Opens the system image picker for request 1001; the result goes to the row named in
     * clickPic.
     */
    @Override
    public void choosePhoto() {
        {
            chooseType = 1;
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Asks the camera to write into a new timestamp-named jpeg under photoIwu in external storage,
     * creating that folder if needed. The result arrives as request 1000.
     */
    @Override
    public void takePhoto() {
        {
            chooseType = 0;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File fileDir = new File(Environment.getExternalStorageDirectory() + File.separator + "photoIwu" + File.separator);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            long timeStamp = System.currentTimeMillis();
            File file = new File(fileDir, timeStamp + ".jpeg");
            picAuthIdFile = file;
            // From Android N a FileProvider content URI with read permission is passed; below N, a
            // plain file URI and its path are kept for onActivityResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                imageUri = FileProvider7.getUriForFile(getActivity(), file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                mTempPhotoPath = file.getAbsolutePath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
            }

            startActivityForResult(intent, 1000);
        }

    }

    /**
     * 0 after takePhoto, 1 after choosePhoto, -1 before either is called.
     */
    int chooseType = -1;

    /**
     * Ignores results that are not OK. In each handled case the image loads with memory and disk
     * caching off into the view for clickPic, and its overlay is shown. The path is stored under
     * the key part of clickPic with its flag, so photo-true and /x.jpg give photo mapped to
     * true-/x.jpg.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                RequestOptions options = new RequestOptions().
                        skipMemoryCache(true).
                        diskCacheStrategy(DiskCacheStrategy.NONE);
                // Below Android N the camera file is read through mTempPhotoPath; from N on,
                // imageUri is resolved back to a path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                    if (imageViews.get(clickPic) != null) {
                        Glide.with(this).load(mTempPhotoPath).apply(options).into(imageViews.get(clickPic));
                        if (viewMap.get(clickPic) != null) {
                            viewMap.get(clickPic).setVisibility(View.VISIBLE);
                        }
                        informationMap.put(clickPic.split("-")[0], clickPic.split("-")[1] + "-" + mTempPhotoPath);
                    }
                } else {
                    String pathPhoto = FileUtil.getFilePathFromURI(getActivity(), imageUri);

                    if (imageViews.get(clickPic) != null) {
                        Glide.with(this).load(pathPhoto).apply(options).into(imageViews.get(clickPic));
                        if (viewMap.get(clickPic) != null) {
                            viewMap.get(clickPic).setVisibility(View.VISIBLE);
                        }
                        informationMap.put(clickPic.split("-")[0], clickPic.split("-")[1] + "-" + pathPhoto);
                    }
                }


                break;
            case 1001:
                // Request 1001 resolves the picked URI to a file path with FileUtil.
                Uri uri = data.getData();

                filePath = FileUtil.getFilePathFromURI(getActivity(), uri);
                long timeStamp = System.currentTimeMillis();
                // If no path can be resolved, the row stays unchanged.
                if (!TextUtils.isEmpty(filePath)) {
                    options = new RequestOptions().
                            skipMemoryCache(true).
                            diskCacheStrategy(DiskCacheStrategy.NONE);
                    if (imageViews.get(clickPic) != null) {
                        Glide.with(this).load(filePath).apply(options).into(imageViews.get(clickPic));
                        if (viewMap.get(clickPic) != null) {
                            viewMap.get(clickPic).setVisibility(View.VISIBLE);
                        }
                        informationMap.put(clickPic.split("-")[0], clickPic.split("-")[1] + "-" + filePath);
                    }
                }

                break;
        }
    }
}
