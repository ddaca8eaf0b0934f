/*
 * Shows and edits the make-up scores of one examinee in a group. initData restores saved state and
 * asks the view model for the examinee list, and the view model reports back through callBack with
 * a score sheet, a scroll position or a save outcome. A sheet is flattened into header (type 0),
 * option-group (type 1) and result (type 2) rows, and addContent inflates each one. While setting
 * up a row, addContent writes its current answer into submitMap and its required key into
 * submitRequired. Option clicks update submitMap; submitInfo filters it into JSON, checks required
 * keys and saves, while exit compares it with the snapshot taken after setup and asks whether to
 * save when they differ.
 */
package com.torvevel.app.ui.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityScoreMakeUpDetailBinding;
import com.torvevel.app.ui.mine.adapter.ScoreCheckAdapter;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.entry.ScoreMakeUpDetailEntity;
import com.torvevel.app.ui.mine.entry.ScoreResultEntity;
import com.torvevel.app.ui.mine.entry.ScoreResultItemEntity;
import com.torvevel.app.ui.mine.entry.ScoreResultItemLastEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.ScoreMakeUpDetailViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Acts as the view model's callback target and as the click listener for both save buttons.
 */
public class ScoreMakeUpDetailActivity extends BaseActivity<ActivityScoreMakeUpDetailBinding, ScoreMakeUpDetailViewModel> implements OnNetSuccessCallBack, View.OnClickListener {

    /**
     * When false, the submit bar is hidden, option adapters are disabled and exit leaves without
     * asking to save; read from the "canModify" extra, defaulting to true.
     */
    private boolean canModify = true;

    UserEntity userEntity;

    public String groupId;
    /**
     * Read from SPUtils in initData and passed with groupId to every view-model request.
     */
    public int globalId;
    /**
     * Rows of the current sheet in display order: each type 0 header followed by its type 1
     * children, then the type 2 result row if the sheet has one.
     */
    List<ScoreResultItemEntity> mListScore = new ArrayList<ScoreResultItemEntity>();
    /**
     * Current answers: a header's code maps to a Map from child code to chosen option code, and
     * the result row's code maps straight to a String option code. An empty string means nothing
     * is picked, and readers tell the two shapes apart with instanceof Map.
     */
    private Map<String, Object> submitMap = new HashMap<>();
    /**
     * Option adapters keyed "parentCode-code" for type 1 rows and parentCode for the result row;
     * callBack walks them to clear checks before a new sheet is built.
     */
    private Map<String, ScoreCheckAdapter> textViews = new HashMap<>();
    /**
     * Measures option labels at the sp_16 size set in initData to decide how many grid columns an
     * option group gets.
     */
    Paint paint = new Paint();
    /**
     * -1 until a save button is pressed; 0 means save and leave, 1 means save and move to the next
     * examinee. callBack reads it when the save outcome arrives.
     */
    private int submitType = -1;
    /**
     * Keys of mandatory rows, in the same form as the textViews keys: "parentCode-code" for type 1
     * rows, the bare code for the result row.
     */
    private List<String> submitRequired = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_score_make_up_detail;
    }

    @Override
    public int initVariableId() {
        return BR.scoreMakeUpDetailViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        globalId = SPUtils.getInstance().getInt("globalId");
        // userEntity must be parsed here, before the examinee-id key below and exit call getUserId
        // on it.
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        paint.setTextSize(getResources().getDimension(R.dimen.sp_16));// 字体大小
        viewModel.activityObservableField.set(this);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // The title bar's back arrow goes through exit, so unsaved changes raise the save prompt.
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                exit();
            }

            @Override
            public void rightClick() {

            }
        });
        //获取上一个页面传递过来的值
        Bundle bundle = getIntent().getExtras();
        // Restores the examinee last open for this user and group, which exit stored under
        // userId_groupId_MakeUp_ExamineId, so the view model can preselect it. listExamine then
        // loads the list and reports back through callBack.
        if (bundle != null) {
            canModify = bundle.getBoolean("canModify", true);
            groupId = bundle.getString("groupId");
            if (!TextUtils.isEmpty(groupId)) {
                String examineId = SPUtils.getInstance().getString(userEntity.getUserId().toString() + "_" + groupId + "_MakeUp_ExamineId");
                if (!TextUtils.isEmpty(examineId)) {
                    viewModel.observableFieldId.set(examineId);
                }
                viewModel.observableFieldGroupId.set(groupId);
                viewModel.listExamine(globalId, groupId, this);
            }
        }
        modifyText("考生背号", "Examinee number", binding.backgroundTitle, true);

        binding.submit.setOnClickListener(this);
        binding.submitBack.setOnClickListener(this);
        // In read-only mode the whole save bar is hidden, not just disabled.
        if (!canModify) {
            binding.rootSubmit.setVisibility(View.GONE);
        } else {
            binding.rootSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * JSON snapshot from submitResultInfo taken when the last row finishes setup; exit compares it
     * with the current answers. It is an empty string when nothing had been answered.
     */
    private String initResult;

    @Override
    public void callBack(Object code) {
        // Dispatches on the runtime type the view model reports: an Integer is a list position to
        // scroll to, a Boolean is a save outcome, and a ScoreMakeUpDetailEntity is a freshly
        // loaded score sheet.
        if (code instanceof Integer) {
            binding.rv.scrollToPosition((Integer) code);
        } else if (code instanceof Boolean) {
            // The buttons were disabled when the save started, so they are re-enabled for both
            // success and failure, letting the user retry.
            controllerSubmit(true);
            if ((Boolean) code) {
                if (submitType == 0) {
                    finish();
                } else if (submitType == 1) {
                    // Save-and-next finds the checked examinee and takes the one after it,
                    // wrapping from the last to index 0. For example, with three examinees and the
                    // third checked, the first one is loaded. With a single examinee nothing
                    // changes.
                    if (viewModel.observableList.size() == 1) return;
                    ExamineeEntity nextEntity = null;
                    for (int i = 0; i < viewModel.observableList.size(); i++) {
                        if (viewModel.observableList.get(i).observableField.get().isCheck()) {
                            if (i == (viewModel.observableList.size() - 1)) {
                                nextEntity = viewModel.observableList.get(0).observableField.get();
                            } else {
                                nextEntity = viewModel.observableList.get(i + 1).observableField.get();
                            }
                            break;
                        }
                    }
                    if (nextEntity != null) {
                        // Checks only the next examinee, makes its id current and requests its
                        // score standard, which comes back here as a ScoreMakeUpDetailEntity.
                        // groupId must parse as an int, and notifyChange redraws each list row.
                        for (int i = 0; i < viewModel.observableList.size(); i++) {
                            ExamineeEntity examineeEntity = viewModel.observableList.get(i).observableField.get();
                            if (examineeEntity.getId() == nextEntity.getId()) {
                                viewModel.observableFieldId.set(examineeEntity.getId() + "");
                                viewModel.getBoardGradeStandard(Integer.parseInt(groupId), globalId, viewModel.observableFieldId.get(), this);
                                examineeEntity.setCheck(true);
                            } else {
                                examineeEntity.setCheck(false);
                            }
                            viewModel.observableList.get(i).observableField.notifyChange();
                        }
                    }
                }
            }
        } else if (code instanceof ScoreMakeUpDetailEntity) {
            // For a new sheet, scrolls to the top, clears the checks on every adapter left from
            // the previous rows and removes the old row views before rebuilding.
            binding.scroll.scrollTo(0, 0);
            ScoreMakeUpDetailEntity mldEntity = (ScoreMakeUpDetailEntity) code;
            mListScore.clear();
            for (String str : textViews.keySet()) {
                ScoreCheckAdapter adapter = textViews.get(str);
                for (ScoreResultItemLastEntity entity : adapter.getCheckBoxEntities()) {
                    entity.setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }
            binding.container.removeAllViews();
            if (null != mldEntity) {
                try {
                    // Rows are built only when options is non-empty; otherwise mListScore stays
                    // empty and the container stays blank. Backslashes are stripped before the
                    // options are parsed into a map from child code to its choice list.
                    if (!TextUtils.isEmpty(mldEntity.getOptions())) {
                        Map<String, List<ScoreResultItemLastEntity>> optionsMap = new Gson().fromJson(mldEntity.getOptions().replace("\\", ""), new TypeToken<HashMap<String, List<ScoreResultItemLastEntity>>>() {
                        }.getType());
                        if (mldEntity.getStandard() != null && mldEntity.getStandard().size() > 0) {
                            ScoreResultItemEntity item = null;
                            // Each standard entry becomes a new type 0 header item. Its children
                            // are reused as type 1 rows, given the header's code as parentCode and
                            // the option list found in optionsMap under their own code.
                            for (ScoreResultEntity entity : mldEntity.getStandard()) {
                                item = new ScoreResultItemEntity();
                                item.setCode(entity.getCode());
                                item.setEnglish(entity.getEnglish());
                                item.setName(entity.getName());
                                item.setValue(entity.getValue());
                                item.setType(0);
                                mListScore.add(item);
                                if (entity.getChildren() != null && entity.getChildren().size() > 0) {
                                    for (int i = 0; i < entity.getChildren().size(); i++) {
                                        item = entity.getChildren().get(i);
                                        item.setType(1);
                                        item.setParentCode(entity.getCode());
                                        if (optionsMap != null && optionsMap.get(item.getCode()) != null && optionsMap.get(item.getCode()) instanceof List) {
                                            item.setChildren(optionsMap.get(item.getCode()));
                                        }
                                        mListScore.add(item);
                                        // Flags the last child of each header so addContent draws
                                        // the thicker group separator under it.
                                        if (i == entity.getChildren().size() - 1) {
                                            item.setLast(true);
                                        } else {
                                            item.setLast(false);
                                        }
                                    }
                                }
                            }
                        }
                        // The result row gets its own code as parentCode, so its option click
                        // replaces the String slot under that code in submitMap.
                        if (mldEntity.getResult() != null) {
                            mldEntity.getResult().setType(2);
                            mldEntity.getResult().setParentCode(mldEntity.getResult().getCode());
                            mListScore.add(mldEntity.getResult());
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Only the final row passes isLast true, so initResult is captured once, after every
            // row has recorded its value.
            for (int i = 0; i < mListScore.size(); i++) {
                addContent(mListScore.get(i), i == mListScore.size() - 1);
            }
        }
    }

    /**
     * 修饰文案
     */
    public void modifyText(String str1, String str2, TextView textView, boolean isBold) {
        // Sets the view's text to str1 plus a trailing space, with a default TypefaceSpan covering
        // all str1.length() + 1 characters.
        SpannableString spannableString = new SpannableString(str1 + " ");
        spannableString.setSpan(new TypefaceSpan("default"), 0, str1.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Inflates one row and adds it to the container at once; all other setup waits in rv.post
     * until the row's RecyclerView has a measured width. Because that setup writes submitMap, a
     * header's posted work must run before its children's, or their values have no map to land in.
     */
    public void addContent(final ScoreResultItemEntity item, boolean isLast) {
        View commentView = LayoutInflater.from(this).inflate(R.layout.layout_score_result_info, null);
        final TextView title = commentView.findViewById(R.id.title);
        final TextView need_logo = commentView.findViewById(R.id.need_logo);
        LinearLayout check_root = commentView.findViewById(R.id.check_root);
        TextView check_title = commentView.findViewById(R.id.check_title);
        TextView result = commentView.findViewById(R.id.result);
        final RecyclerView rv = commentView.findViewById(R.id.rv);
        final View line = commentView.findViewById(R.id.line);
        rv.post(new Runnable() {
            @Override
            public void run() {
                //rv加载以后，在设置熟悉，防止因为获取rv的宽度的时候，rv未绘制完成，导致的空指针或者无法获取true宽度的问题
                int width = rv.getMeasuredWidth();
                // Separator: a thick 6dp bar under the last child of a group, none under a header,
                // and a 0.5dp hairline under other rows.
                if (item.isLast()) {
                    line.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParamsLine = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(ScoreMakeUpDetailActivity.this, 6));
                    layoutParamsLine.topMargin = DensityUtil.dip2px(ScoreMakeUpDetailActivity.this, 5);
                    layoutParamsLine.bottomMargin = DensityUtil.dip2px(ScoreMakeUpDetailActivity.this, 15);
                    line.setLayoutParams(layoutParamsLine);
                } else {
                    if (item.getType() == 0) {
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParamsLine = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(ScoreMakeUpDetailActivity.this, 0.5f));
                        layoutParamsLine.topMargin = DensityUtil.dip2px(ScoreMakeUpDetailActivity.this, 5);
                        layoutParamsLine.bottomMargin = DensityUtil.dip2px(ScoreMakeUpDetailActivity.this, 5);
                        line.setLayoutParams(layoutParamsLine);
                    }
                }

                // Column count starts at three and drops to fit the widest option. itemWidth is a
                // third of the grid width. A label's width plus dp_20 + dp_12 padding that is
                // above a third but within two thirds caps the count at 2; beyond two thirds caps
                // it at 1. Example: width 900 gives itemWidth 300, so 250 + 60 = 310 means 2
                // columns, and 560 + 60 = 620 > 600 means 1.
                if (item.getType() == 1 || item.getType() == 2) {
                    int num = 3;
                    if (item.getChildren() != null && item.getChildren().size() > 0) {
                        int itemWidth = width / 3;
                        float padding = getResources().getDimension(R.dimen.dp_20) + getResources().getDimension(R.dimen.dp_12);//布局中的左右间距
                        for (ScoreResultItemLastEntity checkEntity : item.getChildren()) {
                            String str = checkEntity.getName();
                            float textLen = paint.measureText(str) + padding;//文本长度  因为有padding值，所以相对1/3宽，要大于padding值
                            if (textLen > itemWidth && textLen <= itemWidth * 2) {//文本长度大于1/3宽，小于2/3宽 设置为两列
                                if (num > 2) {
                                    num = 2;
                                }
                            } else if (textLen > itemWidth && textLen > itemWidth * 2) {//文本长度大于1/3宽，大于2/3宽 设置为1列
                                if (num > 1) {
                                    num = 1;
                                }
                            }
                        }
                    }
                    // Vertical scrolling is turned off so the grid lays out every option instead
                    // of scrolling on its own inside the page.
                    rv.setLayoutManager(new GridLayoutManager(ScoreMakeUpDetailActivity.this, num) {

                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });

                    // Copies each option into a new entity so the check state lives only in this
                    // adapter's list. An option starts checked only when its code equals the row's
                    // saved value.
                    List<ScoreResultItemLastEntity> mCheckEntities = new ArrayList<>();
                    if (item.getChildren() != null) {
                        for (ScoreResultItemLastEntity checkEntity : item.getChildren()) {
                            ScoreResultItemLastEntity newCheckEntity = new ScoreResultItemLastEntity();
                            newCheckEntity.setCode(checkEntity.getCode());
                            newCheckEntity.setEnglish(checkEntity.getEnglish());
                            newCheckEntity.setName(checkEntity.getName());
                            newCheckEntity.setValue(checkEntity.getValue());
                            if (!TextUtils.isEmpty(item.getValue())) {//表示已经填写了这个选型的内容 需要检查这个内容
                                if (checkEntity.getCode().equals(item.getValue())) {
                                    newCheckEntity.setCheck(true);
                                } else {
                                    newCheckEntity.setCheck(false);
                                }
                            } else {
                                newCheckEntity.setCheck(false);
                            }
                            mCheckEntities.add(newCheckEntity);
                        }
                    }

                    final ScoreCheckAdapter scoreCheckAdapter = new ScoreCheckAdapter(mCheckEntities, 0);
                    scoreCheckAdapter.setEnable(canModify);
                    // Single choice: checks the clicked option by name and clears the rest, then
                    // records its code. For a type 1 row, the entry under its code in the parent's
                    // map is replaced, but only if that key already exists. For the result row,
                    // whose parentCode equals its code, the String value is replaced.
                    scoreCheckAdapter.setOnViewClick(new ScoreCheckAdapter.OnViewClick() {
                        @Override
                        public void onClick(ScoreResultItemLastEntity obj) {
                            for (ScoreResultItemLastEntity checkEntity : scoreCheckAdapter.getCheckBoxEntities()) {
                                if (checkEntity.getName().equals(obj.getName())) {
                                    checkEntity.setCheck(true);
                                } else {
                                    checkEntity.setCheck(false);
                                }
                            }
                            scoreCheckAdapter.notifyDataSetChanged();
                            for (String str : submitMap.keySet()) {
                                if (str.equals(item.getParentCode())) {
                                    if (submitMap.get(str) instanceof Map) {
                                        Map<String, String> map = (Map<String, String>) submitMap.get(str);
                                        for (String str1 : map.keySet()) {
                                            if (str1.equals(item.getCode())) {
                                                map.put(str1, obj.getCode());
                                                submitMap.put(str, map);
                                                break;
                                            }
                                        }
                                    } else {
                                        submitMap.put(str, obj.getCode());
                                    }
                                }
                            }
                        }
                    });
                    rv.setAdapter(scoreCheckAdapter);
                    // The registration key matches the row's submitRequired form, and callBack
                    // later uses the adapter to clear its checks.
                    if (item.getType() == 1) {
                        textViews.put(item.getParentCode() + "-" + item.getCode(), scoreCheckAdapter);
                    } else {
                        textViews.put(item.getParentCode(), scoreCheckAdapter);
                    }
                }
                // A header shows only its title and puts an empty map under its code for its
                // children to fill.
                if (item.getType() == 0) {
                    title.setVisibility(View.VISIBLE);
                    check_root.setVisibility(View.GONE);
                    modifyText(TextUtils.isEmpty(item.getName()) ? "" : item.getName(), TextUtils.isEmpty(item.getEnglish()) ? "" : item.getEnglish(), title, true);


                    Map<String, String> map = new HashMap<>();
                    submitMap.put(item.getCode(), map);
                } else if (item.getType() == 1) {
                    // A mandatory child adds its "parentCode-code" key and shows the required
                    // marker.
                    if (item.getRequired() != null && item.getRequired()) {//表示该项目为必填项
                        submitRequired.add(item.getParentCode() + "-" + item.getCode());
                        need_logo.setVisibility(View.VISIBLE);
                    } else {
                        need_logo.setVisibility(View.GONE);
                    }
                    title.setVisibility(View.GONE);
                    check_root.setVisibility(View.VISIBLE);
                    check_title.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                    // Writes this child's saved value, or "" when none, into the map under its
                    // header's code. If no map sits under parentCode, nothing is recorded for the
                    // row.
                    if (submitMap != null) {
                        for (String str : submitMap.keySet()) {
                            if (submitMap.get(str) instanceof Map) {
                                if (str.equals(item.getParentCode())) {
                                    Map<String, String> map = (HashMap<String, String>) submitMap.get(str);
                                    if (map == null) {
                                        map = new HashMap<>();
                                        map.put(item.getCode(), TextUtils.isEmpty(item.getValue()) ? "" : item.getValue());
                                        submitMap.put(str, map);
                                    } else {
                                        map.put(item.getCode(), TextUtils.isEmpty(item.getValue()) ? "" : item.getValue());
                                        submitMap.put(str, map);
                                    }
                                }
                            }
                        }
                    }
                } else if (item.getType() == 2) {
                    // A mandatory result row is keyed by its own code, which is also its
                    // parentCode.
                    if (item.getRequired() != null && item.getRequired()) {//表示该项目为必填项
                        submitRequired.add(item.getParentCode());
                        need_logo.setVisibility(View.VISIBLE);
                    } else {
                        need_logo.setVisibility(View.GONE);
                    }
                    title.setVisibility(View.GONE);
                    check_root.setVisibility(View.VISIBLE);
                    check_title.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                    check_title.getPaint().setFakeBoldText(true);
                    // The result row's answer is a plain String, not a map.
                    submitMap.put(item.getCode(), TextUtils.isEmpty(item.getValue()) ? "" : item.getValue());
                }

                // Snapshot of the answers as first loaded, later compared in exit.
                if (isLast) {
                    initResult = submitResultInfo();
                }
            }
        });

        binding.container.addView(commentView);
    }


    /**
     * Enables or disables both save buttons together; they stay disabled while a save request is
     * in flight.
     */
    public void controllerSubmit(boolean index) {
        binding.submitBack.setEnabled(index);
        binding.submit.setEnabled(index);
    }

    @Override
    public void onClick(View v) {
        // "submit" saves and moves to the next examinee, checking required rows first;
        // "submit_back" saves and leaves without that check.
        switch (v.getId()) {
            case R.id.submit:
                controllerSubmit(false);
                submitType = 1;
                submitInfo(true);
                break;
            case R.id.submit_back:
                controllerSubmit(false);
                submitType = 0;
                submitInfo(false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exit so unsaved changes raise the prompt; returning true keeps
        // the default finish from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void submitInfo(boolean index) {
        // Copies only non-empty answers; a header map with no filled child is left out entirely.
        // result becomes true once any answer is kept.
        Map<String, Object> map = new HashMap<>();
        boolean result = false;
        for (String str : submitMap.keySet()) {
            if (submitMap.get(str) instanceof Map) {
                Map<String, String> submap = (Map<String, String>) submitMap.get(str);
                Map<String, String> map1 = new HashMap<>();
                boolean isPut = false;
                for (String str1 : submap.keySet()) {
                    if (!TextUtils.isEmpty(submap.get(str1))) {
                        isPut = true;
                        result = true;
                        map1.put(str1, submap.get(str1));
                    }
                }
                if (isPut) {
                    map.put(str, map1);
                }
            } else {
                String value = (String) submitMap.get(str);
                if (!TextUtils.isEmpty(value)) {
                    map.put(str, value);
                    result = true;
                }
            }
        }
        // Saving also needs a current examinee id; without it, or with no answer at all, the user
        // gets a toast and the buttons come back.
        if (result && !TextUtils.isEmpty(viewModel.observableFieldId.get())) {
            // numm counts required keys found in the filtered map. A "parent-code" key counts when
            // the parent's map holds that code; a bare key counts when a String value sits under
            // it. Example: required ["A-a1", "R"] with map {A:{a1:"x"}, R:"y"} gives 2, matching
            // the size; if a1 were empty, A would be dropped and numm would be 1.
            int numm = 0;
            if (submitRequired.size() > 0) {//表示存在必填项的内容
                for (String key : submitRequired) {
                    String[] keys = key.split("-");
                    if (keys.length > 1) {
                        for (String str : map.keySet()) {
                            if (str.equals(keys[0])) {
                                if (map.get(str) instanceof Map) {
                                    Map<String, String> mapss = (Map<String, String>) map.get(str);
                                    for (String mapsKey : mapss.keySet()) {
                                        if (keys[1].equals(mapsKey)) {
                                            numm++;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (String str : map.keySet()) {
                            if (!(map.get(str) instanceof Map)) {
                                if (key.equals(str)) {
                                    numm++;
                                }
                            }
                        }
                    }
                }
            }
            // Only save-and-next enforces required rows; save-and-return and the exit dialog save
            // whatever has been filled.
            if (index) {
                if (submitRequired.size() > 0 && numm != submitRequired.size()) {
                    controllerSubmit(true);
                    ToastViewUtils.showToastErrorView("请将必填项选择完毕之后\n再尝试保存!");
                    return;
                }
            }
            // The outcome comes back to callBack as a Boolean.
            viewModel.saveExamineGrade(viewModel.observableFieldId.get(), new Gson().toJson(map), this);
        } else {
            ToastUtils.showShort("请保证至少选择一样成绩！");
            controllerSubmit(true);
        }
    }

    /**
     * Applies the same filtering as submitInfo without validation, returning "" when no answer is
     * filled and the JSON otherwise. Because empty children are dropped, snapshots compare only
     * chosen values.
     */
    public String submitResultInfo() {
        Map<String, Object> map = new HashMap<>();
        for (String str : submitMap.keySet()) {
            if (submitMap.get(str) instanceof Map) {
                Map<String, String> submap = (Map<String, String>) submitMap.get(str);
                Map<String, String> map1 = new HashMap<>();
                boolean isPut = false;
                for (String str1 : submap.keySet()) {
                    if (!TextUtils.isEmpty(submap.get(str1))) {
                        isPut = true;
                        map1.put(str1, submap.get(str1));
                    }
                }
                if (isPut) {
                    map.put(str, map1);
                }
            } else {
                String value = (String) submitMap.get(str);
                if (!TextUtils.isEmpty(value)) {
                    map.put(str, value);
                }
            }
        }
        if (map.size() == 0) {
            return "";
        } else {
            return new Gson().toJson(map);
        }
    }

    public void exit() {
        // Stores the current examinee id for this user and group so that initData reopens on it.
        SPUtils.getInstance().put(userEntity.getUserId().toString() + "_" + groupId + "_MakeUp_ExamineId", viewModel.observableFieldId.get());
        if (!canModify) {
            finish();
        } else {
            // Leaves at once when both snapshots are empty or when the parsed maps show no
            // difference. If exactly one snapshot is empty, the flag stays false and the dialog
            // appears. Backslashes are stripped before parsing, as done for options.
            boolean exterbeInt = false;
            String result = submitResultInfo();
            if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(initResult)) {
                Map<String, Object> initMap = new Gson().fromJson(initResult.replace("\\", ""), new TypeToken<HashMap<String, Object>>() {
                }.getType());//转map
                Map<String, Object> map = new Gson().fromJson(result.replace("\\", ""), new TypeToken<HashMap<String, Object>>() {
                }.getType());//转map
                boolean interr = mapCompar(map, initMap);
                exterbeInt = !interr;
            } else if (TextUtils.isEmpty(result) && TextUtils.isEmpty(initResult)) {
                exterbeInt = true;
            }
            if (exterbeInt) {
                finish();
            } else {
                // "不保存" finishes straight away; "保存" saves the same way submit_back does, so
                // finish follows in callBack after a successful save.
                CustomDialog customDialog = new CustomDialog(ScoreMakeUpDetailActivity.this, "是否保存此次操作？", "不保存", "保存", null);
                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onCancelListener() {
                        finish();
                    }

                    @Override
                    public void onSubmitListener(Object obj) {
                        controllerSubmit(false);
                        submitType = 0;
                        submitInfo(false);
                    }
                });
                customDialog.show();
            }
        }
    }


    /**
     * 比较两个 map，存在不同的值时返回 true
     */
    private boolean mapCompar(Map<String, Object> otherMap, Map<String, Object> map) {
        // Returns true when any value differs, visiting only otherMap's entries and treating null
        // as "" on both sides; nested maps are compared over otherMap's inner keys. Keys present
        // only in map do not count: {A:"1"} against {A:"1", B:"2"} gives false, while {B:"2"}
        // against {A:"1"} gives true because "2" differs from "".
        boolean interr = false; //表示map 相同
        for (Map.Entry<String, Object> entry : otherMap.entrySet()) {
            if (entry.getValue() instanceof Map) {
                //另一个Map
                Map<String, String> otherInnerMap = entry.getValue() == null ? new HashMap() : (Map<String, String>) entry.getValue();
                Map<String, String> mInnerMap = map.get(entry.getKey()) == null ? new HashMap() : (Map<String, String>) map.get(entry.getKey());
                for (Map.Entry<String, String> mentry : otherInnerMap.entrySet()) {
                    String mee = mentry.getValue() == null ? "" : mentry.getValue();
                    String ott = mInnerMap.get(mentry.getKey()) == null ? "" : mInnerMap.get(mentry.getKey());
                    if (!mee.equals(ott)) {
                        interr = true;
                    }
                }
            } else {
                String mee = entry.getValue() == null ? "" : (String) entry.getValue();
                String ott = map.get(entry.getKey()) == null ? "" : (String) map.get(entry.getKey());
                if (!mee.equals(ott)) {
                    interr = true;
                }
            }
        }
        return interr;
    }
}
