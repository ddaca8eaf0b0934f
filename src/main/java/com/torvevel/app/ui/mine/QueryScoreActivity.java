/*
 * Shows a score summary built from a JSON string passed in the extras and lets the user submit all
 * grades for one application. The "content" extra is parsed into a GradeCountEntity, which fills
 * the city and exam time and appends one name/count row per entry to two containers. Tapping the
 * detail area opens GradeGroupActivity in read-only query mode. The submit button calls
 * commitAllGrade, and its callback posts RxBus event 318, shows a toast and closes the screen.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityQueryScoreBinding;
import com.torvevel.app.ui.mine.entry.GradeCountEntity;
import com.torvevel.app.ui.mine.viewmodel.QueryScoreViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class QueryScoreActivity extends BaseActivity<ActivityQueryScoreBinding, QueryScoreViewModel> implements OnNetSuccessCallBack {

    private String content;
    private String applyId;
    /**
     * Read from the extras; the detail screen is always opened with 1 instead of this value.
     */
    private int scoreStatus;
    private GradeCountEntity gradeCountEntity;

    public QueryScoreActivity() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_query_score;
    }

    @Override
    public int initVariableId() {
        return BR.queryScoreViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        viewModel.activityObservableField.set(this);
        //初始化标题
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {
            }
        });
        binding.detailContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("video", true);
                // String concatenation turns a null applyId into the text "null".
                bundle.putString("applyId", "" + applyId);
                bundle.putBoolean("enableCommitVideo", false);
                bundle.putInt("scoreStatus", 1);
                bundle.putBoolean("queryScore", true);
                startActivity(GradeGroupActivity.class, bundle);
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            content = bundle.getString("content");
            applyId = bundle.getString("applyId");
            scoreStatus = bundle.getInt("scoreStatus");
            // Any exception is swallowed. This includes malformed JSON, or a null content string
            // that leaves gradeCountEntity null. Filling stops at the failing step, and views
            // after it keep their layout defaults.
            try {
                Gson gson = new Gson();
                gradeCountEntity = gson.fromJson(content, GradeCountEntity.class);
                binding.city.setText(gradeCountEntity.getName());
                if (!TextUtils.isEmpty(gradeCountEntity.getExamTime())) {
                    // Every hyphen becomes a dot, so a "yyyy-MM-dd" value is shown as
                    // "yyyy.MM.dd".
                    binding.time.setText(gradeCountEntity.getExamTime().replace("-", "."));
                }
                // A null or empty list adds no rows to its container.
                if (gradeCountEntity.getTypeCount() != null && gradeCountEntity.getTypeCount().size() > 0) {
                    for (GradeCountEntity.BaseInfoEntity item : gradeCountEntity.getTypeCount()) {
                        addContent(item.getName(), item.getNumber(), binding.numContainer);
                    }
                }
                if (gradeCountEntity.getGradeCount() != null && gradeCountEntity.getGradeCount().size() > 0) {
                    for (GradeCountEntity.BaseInfoEntity item : gradeCountEntity.getGradeCount()) {
                        addContent(item.getName(), item.getNumber(), binding.scoreContainer);
                    }
                }
            } catch (Exception e) {
            }
        }
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // applyId may be null if the extras lacked it; the view model gets it as is.
                viewModel.commitAllGrade(applyId, QueryScoreActivity.this);
            }
        });
    }

    /**
     * 追加成绩信息
     */
    public void addContent(String name, String number, LinearLayout layoutView) {
        // Inflated with no parent, so the container's default layout params apply. Each call
        // appends a new row and never clears earlier ones.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_content_info, null);
        TextView key = inflate.findViewById(R.id.key);
        TextView value = inflate.findViewById(R.id.value);
        key.setText(name);
        // The count is shown with the suffix "人", so "12" becomes "12人".
        value.setText(number + "人");
        layoutView.addView(inflate);
    }

    @Override
    public void callBack(Object object) {
        // Any Boolean value, true or false, takes this path; other result types are ignored.
        if (object instanceof Boolean) {
            RxBus.getDefault().post(new EventCenter<>(318));
            ToastViewUtils.showToastView(QueryScoreActivity.this, "提交成功！");
            finish();
        }
    }
}
