/*
 * Shows a pager of evaluation groups that arrive as a JSON list in the intent extras, opening on
 * the group whose id equals the "id" extra. Each page change retitles the bar and posts an RxBus
 * event carrying code 329 and that group's id. A one-time guide overlay is shown for each raceId,
 * and the last dismissed raceId is remembered in SPUtils.
 */
package com.torvevel.app.ui.evaluation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityEvaluationVideoScoreBinding;
import com.torvevel.app.ui.evaluation.adapter.EvaluationListPagerAdapter;
import com.torvevel.app.ui.evaluation.entity.EvaluationBundleEntity;
import com.torvevel.app.ui.evaluation.viewmodel.EvaluationVideoScoreViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class EvaluationVideoScoreActivity extends BaseAppActivity<ActivityEvaluationVideoScoreBinding, EvaluationVideoScoreViewModel> {

    /**
     * Read from the extras and compared against the stored value to decide whether the guide
     * overlay appears.
     */
    String raceId;

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            raceId = bundle.getString("raceId");
            String jsonList = bundle.getString("jsonList");
            String id = bundle.getString("id");
            // The pager is built only when both jsonList and id are non-empty. A parse failure
            // shows an error toast and leaves the pager without an adapter.
            if (!TextUtils.isEmpty(jsonList) && !TextUtils.isEmpty(id)) {
                try {
                    Gson gson = new Gson();
                    List<EvaluationBundleEntity> bundleEntityList = gson.fromJson(jsonList, new TypeToken<ArrayList<EvaluationBundleEntity>>() {
                    }.getType());
                    initFragment(bundleEntityList, id);
                } catch (Exception e) {
                    ToastViewUtils.showToastErrorView("数据格式错误");
                }
            }

            // The guide appears unless the stored raceId equals the current one. Only one raceId
            // is stored, so opening a different race shows the guide again.
            if (!SPUtils.getInstance().getString("guide_detail_raceId", "").equals(raceId)) {
                //初始化强制引导页
                binding.guide.setVisibility(View.VISIBLE);
                binding.guide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtils.getInstance().put("guide_detail_raceId", raceId);
                        binding.guide.setVisibility(View.GONE);
                    }
                });
            }
        }

    }

    /**
     * titles and groups run parallel to bundleEntityList, so a pager position indexes all three.
     * If no id matches, the pager opens at 0 with the title unset and uploadMusic empty. If
     * several ids match, the last match wins.
     */
    private void initFragment(List<EvaluationBundleEntity> bundleEntityList, String id) {
        int currentPosition = 0;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bundleEntityList.size(); i++) {
            // Null or empty names become "", so the titles list has one non-null entry per group.
            titles.add(TextUtils.isEmpty(bundleEntityList.get(i).getName()) ? "" : bundleEntityList.get(i).getName());
        }
        List<String> groups = new ArrayList<>();
        String uploadMusic = "";
        for (int i = 0; i < bundleEntityList.size(); i++) {
            groups.add(bundleEntityList.get(i).getId().toString());
            // Ids are compared as strings, so a numeric id 12 matches the extra "12".
            if (bundleEntityList.get(i).getId().toString().equals(id)) {
                currentPosition = i;
                binding.tbTitle.setTitle(TextUtils.isEmpty(bundleEntityList.get(i).getName()) ? "" : bundleEntityList.get(i).getName());
                uploadMusic = bundleEntityList.get(i).getUploadVideoMusic();
            }
        }
        binding.viewPager.setAdapter(new EvaluationListPagerAdapter(getSupportFragmentManager(), bundleEntityList, groups, uploadMusic));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes the captured titles and groups lists, which both have one
                // entry per adapter page.
                binding.tbTitle.setTitle(titles.get(position));
                //点击滑动发生变化change
                RxBus.getDefault().post(new EventCenter<String>(329, groups.get(position)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The item is set after the listener is attached, so moving to a non-zero start page goes
        // through onPageSelected, which sets the title and posts the group event.
        binding.viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_evaluation_video_score;
    }

    @Override
    public int initVariableId() {
        return BR.evaluationVideoScoreViewModel;
    }
}
