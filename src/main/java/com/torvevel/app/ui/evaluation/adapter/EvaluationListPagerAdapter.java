/*
 * Supplies one scoring-video fragment per group to a view pager, built from the group id at that
 * position, the shared music string and the evaluation bundle at the same index, and cached so
 * each position keeps one instance.
 */
package com.torvevel.app.ui.evaluation.adapter;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvevel.app.ui.evaluation.EvaluationVideoScoreFragment;
import com.torvevel.app.ui.evaluation.entity.EvaluationBundleEntity;

import java.util.List;

public class EvaluationListPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keyed by page position; getItem fills it on first request and returns the stored fragment
     * afterwards.
     */
    private SparseArrayCompat<Fragment> mFragments = new SparseArrayCompat();

    private List<EvaluationBundleEntity> evaluationList;

    private List<String> mGroupIds;

    private String music;

    public EvaluationListPagerAdapter(FragmentManager fm, List<EvaluationBundleEntity> evaluationList, List<String> mGroupIds, String music) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mGroupIds = mGroupIds;
        this.music = music;
        this.evaluationList = evaluationList;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = mFragments.get(position);

        if (null == fragment) {
            // Both lists are read at the same index, so evaluationList needs at least as many
            // entries as mGroupIds.
            fragment = new EvaluationVideoScoreFragment(mGroupIds.get(position), music, evaluationList.get(position));
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mGroupIds.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mGroupIds.get(position);
    }
}
