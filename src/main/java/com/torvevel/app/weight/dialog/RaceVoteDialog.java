/*
 * Full-screen dialog fragment that shows a video's vote count as animated digits and lets the user
 * vote or open a ballot purchase dialog. initData builds eight digit views, wires the view model
 * and asks it for ballot info with this fragment as the callback. callBack takes either a
 * VoteInfoEntity, which sets the count, or a true Boolean after a vote, which adds one locally and
 * spends one free or, failing that, one paid ballot. timeArr remembers the digit each slot shows
 * so only changed slots animate, and RxBus event code 347 triggers a fresh ballot-info request.
 */
package com.torvevel.app.weight.dialog;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentRaceVoteBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.VoteInfoEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.viewmodel.RaceVoteViewModel;
import com.torvevel.widget.timer.TimelyView;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RaceVoteDialog extends BaseDialogFragment<FragmentRaceVoteBinding, RaceVoteViewModel> implements OnNetSuccessCallBack, View.OnClickListener, OnRxBusListener {

    List<TimelyView> allTimely = new ArrayList<>();
    /**
     * Digit currently shown in each of the eight slots, -1 meaning none yet; it must keep the same
     * length as allTimely.
     */
    private int[] timeArr = {-1, -1, -1, -1, -1, -1, -1, -1};
    private String headUrl;
    private String videoId;
    private int raceId;
    /**
     * Last count displayed, used to add one locally after a successful vote without another
     * request.
     */
    private int currentNum;

    public RaceVoteDialog() {
    }

    public RaceVoteDialog(String headUrl, String videoId, int raceId) {
        this.headUrl = headUrl;
        this.videoId = videoId;
        this.raceId = raceId;
    }

    @Override
    public void onResume() {
        // getAttributes returns WindowManager.LayoutParams, which is why the cast back on
        // setAttributes holds; setting both sizes to match parent makes the dialog cover the whole
        // screen.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.observableDialog.set(this);
        viewModel.observableHeadUrl.set(headUrl);
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        // Digit views must exist before the ballot-info request, since its callback writes into
        // allTimely.
        initVoteNum();
        viewModel.getRaceUserBallotInfo(raceId, videoId, this);
        // rootContent gets a listener with no case in onClick so it consumes its own taps; without
        // it they would fall through to root, which dismisses.
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        binding.buy.setOnClickListener(this);
        binding.vote.setOnClickListener(this);

        viewModel.initListener(this);
    }

    //设置投票数
    public void setVoteNum(Integer num) {
        // Null, zero or negative counts are all shown as 0.
        if (num == null || num <= 0)
            num = 0;
        currentNum = num;
        String currentStr = num + "";
        // Eight slots allow at most 99999999; a longer count shows a toast and leaves the old
        // digits untouched.
        if (allTimely.size() < currentStr.length()) {
            ToastUtils.showShort("当前票数超最大上限，无法统计");
            return;
        }
        for (int i = 0; i < currentStr.length(); i++) {
            TimelyView timely = allTimely.get(i);
            timely.setVisibility(View.VISIBLE);
            int finalI = i;
            // Subtracting 48, the code of '0', turns a digit character into its value, e.g. '7'
            // (55) gives 7. Digits fill slots from the left, so 305 uses slots 0 to 2.
            int finalC = (int) currentStr.charAt(i) - 48;
            tvChange(timely, finalC, finalI);
        }
    }

    //初始化数字
    public void initVoteNum() {
        // Clearing first keeps allTimely and voteRoot at exactly eight views if this runs more
        // than once.
        allTimely.clear();
        binding.voteRoot.removeAllViews();
        for (int i = 0; i < 8; i++) {
            TimelyView timelyView = new TimelyView(getActivity());
            timelyView.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_16), (int) getResources().getDimension(R.dimen.dp_16)));
            timelyView.setTextColor(getResources().getColor(R.color.white));
            timelyView.setVisibility(View.GONE);
            allTimely.add(timelyView);
            binding.voteRoot.addView(timelyView);
        }
    }

    /**
     * change digit to another one
     *
     * @param timelyView single digit view
     * @param fromDigit  the digit currently shown
     * @param toDigit    the next digit to change
     */
    public void changeDigit(@NonNull TimelyView timelyView, int fromDigit, int toDigit) {
        // Any InvalidParameterException thrown by TimelyView.animate is only printed, so a bad
        // digit pair does not crash the dialog.
        try {
            final ObjectAnimator animator = timelyView.animate(fromDigit, toDigit);
            animator.setDuration(400);
            animator.start();
        } catch (InvalidParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param finalI 指数位数
     * @param finalC 当前控件
     *               change with animation
     */
    public void tvChange(TimelyView finalC, int fromDigit, int finalI) {
        // Animates from the digit stored for this slot to the new one and records it, so repeated
        // equal values cause no animation.
        if (fromDigit != timeArr[finalI]) {
            changeDigit(finalC, timeArr[finalI], fromDigit);
            timeArr[finalI] = fromDigit;
        }
    }

    @Override
    public void callBack(Object o) {
        if (o instanceof VoteInfoEntity) {
            VoteInfoEntity voteInfoEntity = (VoteInfoEntity) o;
            if (voteInfoEntity != null) {
                setVoteNum(voteInfoEntity.getVideoBallotValue());
            }
        } else if (o instanceof Boolean && (boolean) o) {
            setVoteNum(currentNum + 1);
            if (viewModel.observableFreeBallotNum.get() > 0)
                viewModel.observableFreeBallotNum.set(viewModel.observableFreeBallotNum.get() - 1);
            else
                viewModel.observableBallotNum.set(viewModel.observableBallotNum.get() - 1);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_race_vote;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
            // Both the close button and taps on the outer root dismiss the dialog.
            case R.id.root:
                dismiss();
                break;
            case R.id.vote:
                viewModel.userBalloting(videoId, this);
                break;
            case R.id.buy:
                // Opens the purchase dialog full screen, passing the race id and the purchase
                // agreement held by the view model.
                BuyVoteDialog buyVoteFragment = new BuyVoteDialog(raceId, viewModel.observablePurchaseAgreement.get());
                buyVoteFragment.setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
                buyVoteFragment.show(getActivity().getSupportFragmentManager(), "dialogMainVenue");
                break;
        }
    }

    @Override
    public void onRxBusListener(@NonNull Object o) {
        // Every RxBus object is cast to EventCenter; only code 347 refreshes the ballot info.
        EventCenter eventCenter = (EventCenter) o;
        if (eventCenter.getEventCode() == 347) {
            viewModel.getRaceUserBallotInfo(raceId, videoId, this);
        }
    }
}
