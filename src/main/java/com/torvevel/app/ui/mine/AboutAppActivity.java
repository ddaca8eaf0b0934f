/*
 * Shows the about screen: a transparent status bar, a back arrow that closes the screen, the app
 * version, fixed intro text, and two links to the agreement screen. The two links differ only by
 * the "type" extra, 1 for the service agreement and 2 for the privacy text, which
 * AgreementAppActivity reads to choose what to load.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityAboutAppBinding;
import com.torvevel.app.ui.mine.viewmodel.AboutAppViewModel;
import com.torvevel.app.utils.AppUtils;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 关于页面
 */
public class AboutAppActivity extends BaseAppActivity<ActivityAboutAppBinding, AboutAppViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_app;
    }

    @Override
    public int initVariableId() {
        return BR.aboutAppViewModel;
    }


    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true); //去掉状态栏 fitSystem

        //标题栏
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        binding.agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 1 makes the agreement screen request "protocol".
                bundle.putInt("type", 1);
                startActivity(AgreementAppActivity.class, bundle);
            }
        });

        binding.agreementPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 2 makes the agreement screen request "privacy".
                bundle.putInt("type", 2);
                startActivity(AgreementAppActivity.class, bundle);
            }
        });

        // The version name is shown in full-width parentheses with a V prefix, e.g. 2.1.0 shows as
        // （V2.1.0）.
        binding.version.setText("（V" + AppUtils.getVersionName(this) + "）");
        binding.intro1.setText("　　i舞APP由示例科技有限公司推出，是i舞平台为广大舞蹈爱好者打造的专业舞蹈线上服务平台。内容包括：线上舞蹈教学（及直播）课程、国标舞赛事资讯、国标舞音乐、线上考级考牌、线上/线下赛事报名、舞蹈明星矩阵、舞蹈用品商城等，旨在为爱舞的你，提供最优质、有效、贴心的服务。");
        binding.intro2.setText("　从现在开始，用i舞APP记录你的舞蹈历程。");
    }


}
