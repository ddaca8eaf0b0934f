/*
 * Shows a title and a description for an offline race. The two strings come from the constructor
 * and are carried across recreation by onSaveInstanceState; initContentView restores them before
 * initData puts them into the views. Null or empty values are shown as empty text.
 */
package com.torvevel.app.ui.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineIntroduceBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class LiveRaceOfflineIntroduceFragment extends BaseFragment<FragmentLiveRaceOfflineIntroduceBinding, BaseViewModel> {

    /**
     * name and des are set here, or from saved state when the system recreates the fragment
     * through the no-arg constructor.
     */
    public LiveRaceOfflineIntroduceFragment(String name, String des) {
        this.name = name;
        this.des = des;
    }

    /**
     * Both values start out null after the no-arg constructor, unless saved state supplies them.
     */
    private String name;
    private String des;

    public LiveRaceOfflineIntroduceFragment() {
    }

    @Override
    public void initData() {
        super.initData();
        binding.title.setText(TextUtils.isEmpty(name) ? "" : name);
        binding.des.setText(!TextUtils.isEmpty(des) ? des : "");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", name);
        outState.putString("des", des);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restoring here rather than in initData means the values are already back when initData
        // sets the text. The keys match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            name = savedInstanceState.getString("name", name);
            des = savedInstanceState.getString("des", des);
        }
        return R.layout.fragment_live_race_offline_introduce;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

}
