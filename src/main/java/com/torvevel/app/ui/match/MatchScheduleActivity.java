/*
 * An activity that lists the rounds of one race. It rebuilds the view model's list from the
 * RaceDetailEntity passed in the intent extras, with one MatchScheduleItemViewModel per round in
 * the order the entity gives.
 */
package com.torvevel.app.ui.match;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMatchScheduleBinding;
import com.torvevel.app.ui.match.entity.RaceDetailEntity;
import com.torvevel.app.ui.match.entity.RaceRoundDetailEntity;
import com.torvevel.app.ui.match.itemmodel.MatchScheduleItemViewModel;
import com.torvevel.app.ui.match.viewmodel.MatchScheduleViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class MatchScheduleActivity extends BaseAppActivity<ActivityMatchScheduleBinding, MatchScheduleViewModel> {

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

        // Clearing first means a second initData call does not add the rounds twice.
        viewModel.observableList.clear();
        // Throws if the intent has no extras. A missing or non-RaceDetailEntity value gives null
        // or a ClassCastException.
        RaceDetailEntity raceDetailEntity= (RaceDetailEntity) getIntent().getExtras().get("RaceDetailEntity");
        // A null entity or an empty or null round list leaves the list empty.
        if(raceDetailEntity!=null&&raceDetailEntity.getRounds()!=null&&raceDetailEntity.getRounds().size()>0){
            for (RaceRoundDetailEntity raceRoundDetailEntity:raceDetailEntity.getRounds()){
                MatchScheduleItemViewModel matchScheduleItemViewModel=new MatchScheduleItemViewModel(viewModel,raceRoundDetailEntity);
                viewModel.observableList.add(matchScheduleItemViewModel);
            }
        }
    }



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match_schedule;
    }

    @Override
    public int initVariableId() {
        return BR.matchScheduleViewModel;
    }


}
