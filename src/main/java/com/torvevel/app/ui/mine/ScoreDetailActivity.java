/*
 * Shows one examinee's grading form, lets the user pick one option per item, and saves the picks
 * as JSON through the view model. initData reads the stored user and examinee id and asks the view
 * model for the group's examinees. Results come back through callBack: a GradeStandardEntity
 * builds the form rows via addContent, a String restores saved picks, and a Boolean reports a
 * save. All rows share submitMap, which holds the current answers, and textViews, which holds each
 * row's option adapter; submitInfo and submitResultInfo read both. exit compares the current
 * answers with the last loaded ones before it closes.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityScoreDetailBinding;
import com.torvevel.app.ui.mine.adapter.ScoreCheckAdapter;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.entry.GradeStandardEntity;
import com.torvevel.app.ui.mine.entry.ScoreResultEntity;
import com.torvevel.app.ui.mine.entry.ScoreResultItemEntity;
import com.torvevel.app.ui.mine.entry.ScoreResultItemLastEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.ScoreDetailViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Receives view-model results through callBack and handles both submit buttons through onClick.
 */
public class ScoreDetailActivity extends BaseAppActivity<ActivityScoreDetailBinding, ScoreDetailViewModel> implements OnNetSuccessCallBack, View.OnClickListener {
    /**
     * Group-wide id read from SPUtils and passed to listExamine.
     */
    public int globalId;
    /**
     * When false, the submit bar is hidden, option adapters are disabled and exit closes without
     * comparing answers.
     */
    private boolean canModify = true;
    private String groupId;
    /**
     * Flattened form rows built from the grade standard: type 0 is a section header, type 1 a
     * child item, type 2 the overall result.
     */
    List<ScoreResultItemEntity> mListScore = new ArrayList<>();
    UserEntity userEntity;
    /**
     * Current answers. A section code maps to a Map of child code to chosen option code, and a
     * result code maps straight to an option code String. The value "" means nothing is chosen.
     */
    private Map<String, Object> submitMap = new HashMap<>();
    /**
     * Option adapters, keyed "parentCode-code" for child items and parentCode for the result row,
     * so saved JSON keys can find the adapter that draws them.
     */
    private Map<String, ScoreCheckAdapter> textViews = new HashMap<>();
    /**
     * Text paint sized at sp_16, used only to measure option labels when choosing the grid column
     * count.
     */
    Paint paint = new Paint();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_score_detail;
    }

    @Override
    public int initVariableId() {
        return BR.scoreDetailViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Read once here, so any later change to the stored value is not picked up while the
        // screen is open.
        globalId = SPUtils.getInstance().getInt("globalId");
        // If "user_info" is missing or has no user id, the key built below fails with a
        // NullPointerException.
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        paint.setTextSize(getResources().getDimension(R.dimen.sp_16));
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        viewModel.activityObservableField.set(this);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                exit();
            }

            @Override
            public void rightClick() {
            }
        });
        if (getIntent().getExtras() != null) {
            // canModify defaults to true when the extra is absent. Without extras, groupId stays
            // null and no examinee list is requested.
            canModify = getIntent().getExtras().getBoolean("canModify", true);
            groupId = getIntent().getExtras().getString("groupId");
            if (!TextUtils.isEmpty(groupId)) {
                // Per-user, per-group key holding the last examinee viewed. exit writes it back,
                // so reopening the group selects the same examinee.
                String examineId = SPUtils.getInstance().getString(userEntity.getUserId().toString() + "_" + groupId + "_Normal_ExamineId");
                if (!TextUtils.isEmpty(examineId)) {
                    viewModel.observableFieldId.set(examineId);
                }
                viewModel.observableFieldGroupId.set(groupId);
                // Passes this activity as the OnNetSuccessCallBack, so the results arrive in
                // callBack.
                viewModel.listExamine(globalId, groupId, this);
            }
        }
        modifyText("考生背号", "Examinee number", binding.backgroundTitle, true);
        binding.submit.setOnClickListener(this);
        binding.submitBack.setOnClickListener(this);
        if (!canModify) {
            binding.rootSubmit.setVisibility(View.GONE);
        } else {
            binding.rootSubmit.setVisibility(View.VISIBLE);
        }
    }

    private String initResult;

    @Override
    public void callBack(Object object) {
        if (object instanceof Integer) {
            Integer position = (Integer) object;
            binding.rv.scrollToPosition(position);
        } else if (object instanceof Boolean) {
            Boolean success = (Boolean) object;
            // Re-enables both buttons whether the save worked or failed, because onClick disabled
            // them before the request.
            controllerSubmit(true);
            if (success) {
                // submitType 0 comes from "save and back", so a successful save closes the screen.
                if (submitType == 0) {
                    finish();
                } else if (submitType == 1) {
                    // With a single examinee there is no next one, so the saved answers become the
                    // new baseline and exit then sees no change.
                    if (viewModel.observableList.size() == 1) {
                        initResult = submitResultInfo();
                        return;
                    }
                    ExamineeEntity examineeEntity = null;
                    // Finds the checked examinee and picks the one after it, wrapping at the end.
                    // With 3 examinees and index 2 checked, index 0 comes next.
                    for (int i = 0; i < viewModel.observableList.size(); i++) {

                        if (viewModel.observableList.get(i).observableField.get().isCheck()) {
                            if (i == viewModel.observableList.size() - 1) {
                                examineeEntity = viewModel.observableList.get(0).observableField.get();
                            } else {
                                examineeEntity = viewModel.observableList.get(i + 1).observableField.get();
                            }
                            break;
                        }
                    }
                    if (examineeEntity != null) {
                        // Marks only the chosen examinee as checked, stores its id and loads its
                        // grades. notifyChange on every row refreshes each checkbox.
                        for (int i = 0; i < viewModel.observableList.size(); i++) {
                            ExamineeEntity entity = viewModel.observableList.get(i).observableField.get();
                            if (entity.getId() == examineeEntity.getId()) {
                                viewModel.observableFieldId.set(entity.getId() + "");
                                viewModel.getExamineGrade(viewModel.observableFieldId.get(), (ScoreDetailActivity) viewModel.activityObservableField.get());
                                entity.setCheck(true);
                            } else {
                                entity.setCheck(false);
                            }
                            viewModel.observableList.get(i).observableField.notifyChange();
                        }
                    }
                }
            }
        } else if (object instanceof GradeStandardEntity) {
            GradeStandardEntity entity = (GradeStandardEntity) object;
            // The standard is flattened into rows. Section A with children a1, a2 and result R
            // gives A(type 0), a1(type 1), a2(type 1, last), R(type 2).
            mListScore.clear();
            if (entity != null) {
                if (entity.getStandard() != null && entity.getStandard().size() > 0) {
                    for (ScoreResultEntity entity1 : entity.getStandard()) {
                        ScoreResultItemEntity itemEntity = new ScoreResultItemEntity();
                        itemEntity.setCode(entity1.getCode());
                        itemEntity.setEnglish(entity1.getEnglish());
                        itemEntity.setName(entity1.getName());
                        itemEntity.setValue(entity1.getValue());
                        itemEntity.setType(0);
                        mListScore.add(itemEntity);
                        if (entity1.getChildren() != null && entity1.getChildren().size() > 0) {
                            for (int i1 = 0; i1 < entity1.getChildren().size(); i1++) {
                                ScoreResultItemEntity entity2 = entity1.getChildren().get(i1);
                                entity2.setType(1);
                                // Each child records its section code, which later becomes its key
                                // in submitMap and textViews.
                                entity2.setParentCode(entity1.getCode());
                                mListScore.add(entity2);
                                // Only the final child of a section is flagged last, so addContent
                                // draws the thicker section divider under it.
                                if (i1 == entity1.getChildren().size() - 1) {
                                    entity2.setLast(true);
                                } else {
                                    entity2.setLast(false);
                                }
                            }
                        }
                    }
                }
                if (entity.getResult() != null) {
                    entity.getResult().setType(2);
                    // The result row is its own parent, so the lookups by parentCode work for it
                    // as for children.
                    entity.getResult().setParentCode(entity.getResult().getCode());
                    mListScore.add(entity.getResult());
                }
            }
            // Each row is inflated in order. The order matters because addContent's posted tasks
            // run in the same order, so a header creates its submitMap entry before its children
            // add keys to it.
            for (ScoreResultItemEntity entity2 : mListScore) {
                addContent(entity2);
            }
        } else if (object instanceof String) {
            // Loading another examinee returns to the top of the form.
            binding.scroll.scrollTo(0, 0);
            String result = (String) object;
            // Kept as the baseline that exit compares against when deciding whether to ask about
            // saving.
            initResult = result;
            // Unchecks every option of every row before applying the new answers, so picks from
            // the previous examinee don't remain.
            for (String key : textViews.keySet()) {
                ScoreCheckAdapter adapter = textViews.get(key);
                for (ScoreResultItemLastEntity item : adapter.getCheckBoxEntities()) {
                    item.setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }

            // Blanks every answer but keeps all keys. Section maps keep their child keys with "",
            // so the click handler can still find them.
            for (String key : submitMap.keySet()) {
                if (submitMap.get(key) instanceof Map) {
                    Map<String, String> map = (HashMap<String, String>) submitMap.get(key);
                    if (map == null) {
                        continue;
                    }
                    for (String key1 : map.keySet()) {
                        map.put(key1, "");
                    }
                    submitMap.put(key, map);
                } else {
                    submitMap.put(key, "");
                }
            }
            if (TextUtils.isEmpty(result)) {
                return;
            }

            try {
                // Backslashes are removed before parsing. With an Object type, Gson turns nested
                // JSON objects into Map values and strings into String values, which the
                // instanceof tests below rely on.
                Map<String, Object> gsonMap = new Gson().fromJson(result.replace("\\", ""), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // Without form rows no saved answer can be matched, so the user is told the grade
                // info failed to load.
                if (mListScore.size() == 0) {
                    ToastUtils.showShort("成绩信息查询失败");
                    return;
                }
                for (String key : gsonMap.keySet()) {
                    // Section answer, e.g. {"A":{"a1":"x"}}: the adapter is "A-a1", the row is the
                    // one with parentCode A and code a1, and option x is checked.
                    if (gsonMap.get(key) instanceof Map) {
                        Map<String, String> map = (Map<String, String>) gsonMap.get(key);
                        for (String key1 : map.keySet()) {
                            ScoreCheckAdapter adapter = textViews.get(key + "-" + key1);
                            if (adapter != null) {
                                for (ScoreResultItemEntity itemEntity : mListScore) {
                                    if (TextUtils.isEmpty(itemEntity.getParentCode()) || TextUtils.isEmpty(itemEntity.getCode())) {
                                        continue;
                                    }
                                    if (itemEntity.getParentCode().equals(key) && itemEntity.getCode().equals(key1)) {
                                        for (ScoreResultItemLastEntity itemLastEntity : itemEntity.getChildren()) {
                                            if (itemLastEntity.getCode().equals(map.get(key1))) {
                                                // Scans the adapter's options. Earlier ones are set
                                                // unchecked and the loop stops at the match. All
                                                // were already cleared above, so exactly one option
                                                // ends up checked.
                                                for (ScoreResultItemLastEntity item1 : adapter.getCheckBoxEntities()) {
                                                    if (item1.getCode().equals(itemLastEntity.getCode())) {
                                                        item1.setCheck(true);
                                                        break;
                                                    } else {
                                                        item1.setCheck(false);
                                                    }
                                                }
                                                adapter.notifyDataSetChanged();
                                                // Writes the restored pick into submitMap, creating
                                                // the section map if it is missing, so a save
                                                // without new clicks still sends it.
                                                Map<String, String> groupMap = (Map<String, String>) submitMap.get(key);
                                                if (groupMap == null) {
                                                    Map<String, String> map2 = new HashMap<>();
                                                    map2.put(key1, map.get(key1));
                                                    submitMap.put(key, map2);
                                                } else {
                                                    groupMap.put(key1, map.get(key1));
                                                    submitMap.put(key, groupMap);
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        ScoreCheckAdapter adapter = textViews.get(key);
                        if (adapter != null) {
                            for (ScoreResultItemEntity itemEntity : mListScore) {
                                if (TextUtils.isEmpty(itemEntity.getParentCode()) || TextUtils.isEmpty(itemEntity.getCode())) {
                                    continue;
                                }
                                if (itemEntity.getParentCode().equals(key) && itemEntity.getCode().equals(key)) {
                                    for (ScoreResultItemLastEntity itemLastEntity : itemEntity.getChildren()) {
                                        if (itemLastEntity.getCode().equals(gsonMap.get(key))) {
                                            for (ScoreResultItemLastEntity item1 : adapter.getCheckBoxEntities()) {
                                                if (item1.getCode().equals(itemLastEntity.getCode())) {
                                                    item1.setCheck(true);
                                                    break;
                                                } else {
                                                    item1.setCheck(false);
                                                }
                                            }
                                            adapter.notifyDataSetChanged();
                                            // Stores the raw parsed value, which stays a String
                                            // and passes the String cast in submitInfo.
                                            submitMap.put(key, gsonMap.get(key));
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows only the title followed by a space, with a default typeface span over the whole text.
     */
    public void modifyText(String title, String content, TextView textView, boolean isChange) {
        String text = title + " ";
        Spannable sp = new SpannableString(text);
        TypefaceSpan typefaceSpan = new TypefaceSpan("default");
        sp.setSpan(typefaceSpan, 0, title.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    /**
     * Inflates one form row and appends it to the container right away. All setup runs in a posted
     * task, so the RecyclerView has a measured width when the column count is chosen.
     */
    public void addContent(ScoreResultItemEntity item) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_score_result_info, null);
        TextView title = view.findViewById(R.id.title);
        TextView need_logo = view.findViewById(R.id.need_logo);
        LinearLayout check_root = view.findViewById(R.id.check_root);
        TextView check_title = view.findViewById(R.id.check_title);
        View line = view.findViewById(R.id.line);
        TextView result_text = view.findViewById(R.id.result);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.post(new Runnable() {
            @Override
            public void run() {
                int resultWidth = rv.getMeasuredWidth();
                // The last child of a section gets a 6dp bar with 5dp above and 15dp below.
                // Headers get no divider, and other rows get a 0.5dp line with 5dp margins.
                if (item.isLast()) {
                    line.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(ScoreDetailActivity.this, 6f));
                    layoutParams.topMargin = DensityUtil.dip2px(ScoreDetailActivity.this, 5f);
                    layoutParams.bottomMargin = DensityUtil.dip2px(ScoreDetailActivity.this, 15f);
                    line.setLayoutParams(layoutParams);
                } else {
                    if (item.getType() == 0) {
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(ScoreDetailActivity.this, 0.5f));
                        layoutParams.topMargin = DensityUtil.dip2px(ScoreDetailActivity.this, 5f);
                        layoutParams.bottomMargin = DensityUtil.dip2px(ScoreDetailActivity.this, 5f);
                        line.setLayoutParams(layoutParams);
                    }

                }
                if (item.getType() == 1 || item.getType() == 2) {
                    // Up to 3 options per row. Each label's width (dp_20 + dp_12 padding plus text
                    // width) can only lower the count. With a 900px list, one column is 300px, so
                    // a 450px label gives 2 columns and a 650px label gives 1.
                    int spanCount = 3;
                    if (item.getChildren() != null && item.getChildren().size() > 0) {
                        final float margin = ScoreDetailActivity.this.getResources().getDimension(R.dimen.dp_20) + ScoreDetailActivity.this.getResources().getDimension(R.dimen.dp_12);
                        final int column1 = resultWidth / 3;
                        for (ScoreResultItemLastEntity entity1 : item.getChildren()) {
                            String tittleS = entity1.getName();
                            float width = margin + paint.measureText(tittleS);
                            if (width > column1 && width <= column1 * 2) {
                                if (spanCount > 2) {
                                    spanCount = 2;
                                }
                            } else if (width > column1 && width > column1 * 2) {
                                if (spanCount > 1) {
                                    spanCount = 1;
                                }
                            }
                        }
                    }
                    // The grid sits inside the page's scroll view, so vertical scrolling is turned
                    // off here and the outer scroll view scrolls the page.
                    rv.setLayoutManager(new GridLayoutManager(ScoreDetailActivity.this, spanCount) {
                        @Override
                        public boolean canScrollVertically() {
                            //列表自身不纵向滚动
                            return false;
                        }
                    });
                    ScoreCheckAdapter scoreCheckAdapter = new ScoreCheckAdapter(item.getChildren(), 0);
                    scoreCheckAdapter.setEnable(canModify);
                    scoreCheckAdapter.setOnViewClick(new ScoreCheckAdapter.OnViewClick() {
                        @Override
                        public void onClick(ScoreResultItemLastEntity entity1) {
                            // Single choice: the clicked option, matched by name, is checked and
                            // every other option is unchecked.
                            for (ScoreResultItemLastEntity itemEntity : scoreCheckAdapter.getCheckBoxEntities()) {
                                if (itemEntity.getName().equals(entity1.getName())) {
                                    itemEntity.setCheck(true);
                                } else {
                                    itemEntity.setCheck(false);
                                }
                            }
                            scoreCheckAdapter.notifyDataSetChanged();
                            // Saves the clicked option's code under the row's parentCode. In a
                            // section map only an existing child key is updated, and addContent
                            // created that key with "". A result row's String value is replaced
                            // directly.
                            for (String key : submitMap.keySet()) {
                                if (key.equals(item.getParentCode())) {
                                    if (submitMap.get(key) instanceof Map) {
                                        Map<String, String> map = (Map<String, String>) submitMap.get(key);
                                        for (String key2 : map.keySet()) {
                                            if (key2.equals(item.getCode())) {
                                                map.put(key2, entity1.getCode());
                                                submitMap.put(key, map);
                                                break;
                                            }
                                        }
                                    } else {
                                        submitMap.put(key, entity1.getCode());
                                    }
                                }
                            }
                        }
                    });
                    rv.setAdapter(scoreCheckAdapter);
                    // Registers the adapter under the same key the String branch of callBack
                    // builds, so saved answers can be drawn back onto it.
                    if (item.getType() == 1) {
                        textViews.put(item.getParentCode() + "-" + item.getCode(), scoreCheckAdapter);
                    } else {
                        textViews.put(item.getParentCode(), scoreCheckAdapter);
                    }
                }

                // A header shows only its title and opens an empty answer map for its children.
                // That map must exist before the child rows' posted tasks run.
                if (item.getType() == 0) {
                    title.setVisibility(View.VISIBLE);
                    check_root.setVisibility(View.GONE);
                    modifyText(TextUtils.isEmpty(item.getName()) ? "" : item.getName(), !TextUtils.isEmpty(item.getEnglish()) ? item.getEnglish() : "", title, true);
                    Map<String, String> map = new HashMap<>();
                    submitMap.put(item.getCode(), map);
                } else {
                    if (item.getType() == 1) {
                        if (item.getRequired() != null && item.getRequired()) {
                            // Required children are listed as "parentCode-code", and submitInfo
                            // splits on "-" to check them.
                            submitRequired.add(item.getParentCode() + "-" + item.getCode());
                            need_logo.setVisibility(View.VISIBLE);
                        } else {
                            need_logo.setVisibility(View.GONE);
                        }
                        title.setVisibility(View.GONE);
                        check_root.setVisibility(View.VISIBLE);
                        check_title.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                        if (submitMap != null) {
                            // Adds this child's key with "" to its section map. It finds the map
                            // only if the header's task has already run.
                            for (String str : submitMap.keySet()) {
                                if (submitMap.get(str) instanceof Map && str.equals(item.getParentCode())) {
                                    Map<String, String> map = (HashMap<String, String>) submitMap.get(str);
                                    if (map != null) {
                                        map.put(item.getCode(), "");
                                        submitMap.put(str, map);
                                    } else {
                                        Map<String, String> map1 = new HashMap<>();
                                        map1.put(item.getCode(), "");
                                        submitMap.put(str, map1);
                                    }
                                }
                            }
                        }
                    } else if (item.getType() == 2) {
                        if (item.getRequired() != null && item.getRequired()) {
                            // A required result row is listed by its bare code, which submitInfo
                            // checks as a flat key.
                            submitRequired.add(item.getParentCode());
                            need_logo.setVisibility(View.VISIBLE);
                        } else {
                            need_logo.setVisibility(View.GONE);
                        }
                        title.setVisibility(View.GONE);
                        check_root.setVisibility(View.VISIBLE);
                        check_title.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                        check_title.getPaint().setFakeBoldText(true);
                        // The result answer is a flat String. It starts empty, and a later pick or
                        // restore fills it.
                        submitMap.put(item.getCode(), "");
                    }
                    if (item.getChildren() == null || item.getChildren().size() <= 0) {

                    }
                }
            }
        });
        binding.container.addView(view);
    }

    /**
     * Enables or disables both submit buttons together. They are disabled during a save request
     * and enabled again on its result or on a validation failure.
     */
    public void controllerSubmit(boolean isEnable) {
        binding.submitBack.setEnabled(isEnable);
        binding.submit.setEnabled(isEnable);
    }

    /**
     * Records which button started the pending save: 0 saves and closes, 1 saves and moves to the
     * next examinee. -1 until a save is started, and neither branch of callBack acts on it.
     */
    private int submitType = -1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                controllerSubmit(false);
                submitType = 1;
                // Only this button checks required items. "Save and back" skips that check.
                submitInfo(true);
                break;
            case R.id.submit_back:
                controllerSubmit(false);
                submitType = 0;
                submitInfo(false);
                break;
        }
    }

    /**
     * Keys of required rows, added while rows are built: "parent-child" for section items and the
     * bare code for result rows.
     */
    private List<String> submitRequired = new ArrayList<>();

    public void submitInfo(boolean isShowError) {
        boolean success = false;
        int requiredSuccess = 0;
        Map<String, Object> map = new HashMap<>();
        // Builds the payload from non-empty answers only. A section with no picks is left out
        // completely.
        for (String key : submitMap.keySet()) {
            if (submitMap.get(key) instanceof Map) {
                Map<String, String> map1 = (Map<String, String>) submitMap.get(key);
                Map<String, String> map2 = new HashMap<>();
                boolean isAdd = false;
                for (String key1 : map1.keySet()) {
                    if (!TextUtils.isEmpty(map1.get(key1))) {
                        isAdd = true;
                        success = true;
                        map2.put(key1, map1.get(key1));
                    }
                }
                if (isAdd) {
                    map.put(key, map2);
                }
            } else {
                String string = (String) submitMap.get(key);
                if (!TextUtils.isEmpty(string)) {
                    map.put(key, string);
                    success = true;
                }
            }
        }
        // Stops when nothing is picked or no examinee is selected, and re-enables the buttons,
        // because the caller disabled them.
        if (!success || TextUtils.isEmpty(viewModel.observableFieldId.get())) {
            ToastUtils.showShort("请保证至少选择一样成绩！");
            controllerSubmit(true);
        } else {
            if (submitRequired.size() > 0) {
                // Counts required keys present in the payload. For example, with required
                // ["A-a1","R"] and payload {"A":{"a1":"x"}}, the count is 1 of 2, so saving with
                // the check is refused.
                for (String required : submitRequired) {
                    String[] strings = required.split("-");
                    if (strings.length > 1) {
                        for (String key : map.keySet()) {
                            if (key.equals(strings[0]) && map.get(key) instanceof Map) {
                                for (String key1 : ((Map<String, String>) map.get(key)).keySet()) {
                                    if (strings[1].equals(key1)) {
                                        requiredSuccess++;
                                    }
                                }
                            }
                        }
                    } else {
                        for (String key : map.keySet()) {
                            if (!(map.get(key) instanceof Map)) {
                                if (required.equals(key)) {
                                    requiredSuccess++;
                                }
                            }
                        }
                    }
                }
            }
            // The required check applies only when isShowError is true, so "save and back" and the
            // exit dialog save partial forms.
            if (isShowError && submitRequired.size() > 0 && requiredSuccess != submitRequired.size()) {
                controllerSubmit(true);
                ToastViewUtils.showToastErrorView("请将必填项选择完毕之后\n再尝试保存!");
                return;
            }
            // The payload goes out as JSON, and the result comes back to callBack as a Boolean.
            viewModel.saveExamineGrade(viewModel.observableFieldId.get(), new Gson().toJson(map), this);
        }
    }

    /**
     * Serialises the current non-empty answers the same way as submitInfo, without validation.
     * Returns "" when nothing is picked, so an empty form compares equal to an empty baseline.
     */
    public String submitResultInfo() {
        Map<String, Object> map = new HashMap<>();
        for (String key : submitMap.keySet()) {
            if (submitMap.get(key) instanceof Map) {
                Map<String, String> map1 = (Map<String, String>) submitMap.get(key);
                Map<String, String> map2 = new HashMap<>();
                boolean isAdd = false;
                for (String key1 : map1.keySet()) {
                    if (!TextUtils.isEmpty(map1.get(key1))) {
                        isAdd = true;
                        map2.put(key1, map1.get(key1));
                    }
                }
                if (isAdd) {
                    map.put(key, map2);
                }
            } else {
                String string = (String) submitMap.get(key);
                if (!TextUtils.isEmpty(string)) {
                    map.put(key, string);
                }
            }
        }
        if (map.size() == 0) {
            return "";
        } else {
            return new Gson().toJson(map);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through exit so unsaved changes are offered for saving first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Stores the current examinee id under the same key initData reads.
        SPUtils.getInstance().put(userEntity.getUserId().toString() + "_" + groupId + "_Normal_ExamineId", viewModel.observableFieldId.get());
        if (!canModify) {
            finish();
        } else {
            String newResult = submitResultInfo();
            boolean hasChange = false;
            // Both non-empty: parse both and compare entry by entry. A parse failure counts as a
            // change, so the user is still asked.
            if (!TextUtils.isEmpty(newResult) && !TextUtils.isEmpty(initResult)) {
                try {
                    Map<String, Object> newMap = new Gson().fromJson(initResult.replace("\\", ""), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    Map<String, Object> newMap1 = new Gson().fromJson(newResult.replace("\\", ""), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    hasChange = mapCompar(newMap1, newMap);
                } catch (Exception e) {
                    hasChange = true;
                }
            } else if (!TextUtils.isEmpty(newResult) || !TextUtils.isEmpty(initResult)) {
                hasChange = true;
            }
            if (!hasChange) {
                finish();
            } else {
                // Declining closes without saving. Accepting saves as "save and back", so the
                // Boolean callback closes the screen on success.
                CustomDialog customDialog = new CustomDialog(this, "是否保存此次操作？", "不保存", "保存", null);
                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onCancelListener() {
                        ScoreDetailActivity.this.finish();
                    }

                    @Override
                    public void onSubmitListener(Object object) {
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
     * Returns true if any entry of newMap differs from the matching entry in oldMap, with null or
     * missing values read as "". Section maps are compared child by child: new {"A":{"a1":"x"}}
     * against old {"A":{"a1":"y"}} gives true.
     */
    private boolean mapCompar(Map<String, Object> newMap, Map<String, Object> oldMap) {
        boolean hasChange = false;
        for (Map.Entry<String, Object> entry : newMap.entrySet()) {
            if (entry.getValue() instanceof Map) {
                Map<String, String> subNewValue = entry.getValue() == null ? new HashMap<>() : (Map<String, String>) entry.getValue();
                Map<String, String> subOldValue = oldMap.get(entry.getKey()) == null ? new HashMap<>() : (Map<String, String>) oldMap.get(entry.getKey());
                for (Map.Entry<String, String> subEntry : subNewValue.entrySet()) {
                    String subNew = subEntry.getValue() == null ? "" : subEntry.getValue();
                    String subOld = subOldValue.get(subEntry.getKey()) == null ? "" : subOldValue.get(subEntry.getKey());
                    if (!subNew.equals(subOld)) {
                        hasChange = true;
                    }
                }
            } else {
                // A non-Map value is cast to String. Gson yields Strings for these payloads, since
                // both sides come from JSON string values.
                String newValue = entry.getValue() == null ? "" : (String) entry.getValue();
                String oldValue = oldMap.get(entry.getKey()) == null ? "" : (String) oldMap.get(entry.getKey());
                if (!newValue.equals(oldValue)) {
                    hasChange = true;
                }
            }
        }
        return hasChange;
    }

}
