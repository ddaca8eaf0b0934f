/*
 * Drives a profile screen: user details with identity labels, a sign-in progress bar with a reward
 * dialog, and a four-column grid of common functions. Each request goes through the view model
 * with this fragment as its callback, and every result comes back into callBack, which picks a
 * branch by the result's runtime type. Bus events re-request only the data that is still missing,
 * while onResume always refreshes the user details. The tier lists filled by the points result are
 * later used to clamp the sign-in index, so a sign result that arrives before the points result
 * selects index -1. A weak reference to the last dialog stops a second reward dialog from stacking
 * on one that is still showing.
 */
package com.torvevel.app.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.databinding.FragmentMineViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.MineRvAdapter;
import com.torvevel.app.ui.mine.entry.IntegralEntity;
import com.torvevel.app.ui.mine.entry.IntegralListInfoEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.entry.UserSignEntity;
import com.torvevel.app.ui.mine.viewmodel.MineFragmentModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.dialog.SignDialog;
import com.torvevel.lib_transition.extra.Scale;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ResourcesUtils;

public class MineFragment extends BaseLazyFragment<FragmentMineViewBinding, MineFragmentModel> implements OnRxBusListener, OnNetSuccessCallBack {
    /**
     * Day captions such as "7天", one per points tier in server order; sign results also use its
     * size as the upper bound for the selected node.
     */
    List<String> list = new ArrayList<>();
    /**
     * Reward captions such as "+5", index-aligned with list so the progress bar pairs each day
     * with its points.
     */
    List<String> list2 = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // Hands the view model this fragment before any request is made.
        viewModel.activityObservableField.set(this);
        StatusBarCompat.setStatusBarColor(getActivity(), ResourcesUtils.getColor(getContext(), R.color.tool_bar_color));
        binding.rvItemFunction.setAdapter(new MineRvAdapter());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.rvItemFunction.setLayoutManager(gridLayoutManager);
        // Registers this fragment as the view model's listener, presumably the route by which
        // onRxBusListener receives bus events.
        viewModel.initListener(this);

        binding.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //签到操作
                if (viewModel.isSignField.get() == 0) {
                    viewModel.userSign(MineFragment.this);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        //每次切换回来刷新下用户信息
        viewModel.getUserMsg(this);
    }

    @Override
    public void loadDataInfo() {
        super.loadDataInfo();
        initLoadMineInfo();
    }

    public void initLoadMineInfo() {
        //获取默认功能列表
        viewModel.getCommonFunctions(this);
        //获取积分等级信息
        viewModel.integralListAndInfo(MineFragment.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the function list is empty or the points info is null, clears the inherited
        // mIsInitData flag.
        if (viewModel.rvItemList.size() == 0 || viewModel.integerObservableField.get() == null) {
            mIsInitData = false;
        }
    }


    @Override
    public void onRxBusListener(Object o) {
        switch (((EventCenter) o).getEventCode()) {

            // Event code 190 always re-fetches user details, even when they are already loaded.
            case 190:
                //重新获取用户信息
                viewModel.getUserMsg(this);
                break;
            // Event code 999 fills gaps only: each of the three requests runs only if its own
            // result is still absent.
            case 999:
                ///获取用户信息
                if (viewModel.userEntityObservableField.get() == null) {
                    viewModel.getUserMsg(this);
                }
                //获取常用的功能
                if (viewModel.rvItemList.size() == 0) {
                    viewModel.getCommonFunctions(this);
                }
                //获取积分
                if (viewModel.integerObservableField.get() == null) {
                    viewModel.integralListAndInfo(MineFragment.this);
                }

                break;
        }
    }

    @Override
    public void callBack(Object o) {
        //积分信息
        if (o instanceof IntegralListInfoEntity) {
            IntegralListInfoEntity integralListInfoEntity = (IntegralListInfoEntity) o;
            // Both lists are cleared first, so a null or empty tier list leaves the bar with no
            // nodes instead of stale ones.
            list.clear();
            list2.clear();
            if (integralListInfoEntity.getIntegralList()!=null && integralListInfoEntity.getIntegralList().size() > 0) {
                for (IntegralEntity integralEntity : integralListInfoEntity.getIntegralList()) {
                    list.add(integralEntity.getDays() + "天");
                    list2.add("+" + integralEntity.getIntegral());
                }
            }
            binding.pbLevel.setNodeList(list);
            binding.pbLevel.setIntegralList(list2);

            //continuousSign
            binding.pbLevel.setSelectIndex((integralListInfoEntity.getContinuousSign() > list.size()? list.size(): integralListInfoEntity.getContinuousSign()) - 1);

        }
        //签到数据
        else if (o instanceof UserSignEntity) {
            UserSignEntity userSignEntity = (UserSignEntity) o;
            //选中的下标
            binding.pbLevel.setSelectIndex((userSignEntity.getDay() > list.size() ? list.size() : userSignEntity.getDay()) - 1);
            //返回的天数 和 获取积分
            if (signDialogWeakReference != null && signDialogWeakReference.get() != null) {
                // If the earlier dialog is still showing, the method returns without opening
                // another. The progress index above has already been updated.
                if (signDialogWeakReference.get().getDialog() != null && signDialogWeakReference.get().getDialog().isShowing()) {
                    return;
                }
            }
            // An empty current-points string is shown as "0".
            SignDialog signDialog = new SignDialog(userSignEntity.getDay(), TextUtils.isEmpty(userSignEntity.getIntegralCurrent()) ? "0" : userSignEntity.getIntegralCurrent());
            signDialog.setStyle(0, R.style.Dialog_FullScreen);
            signDialog.show(getActivity().getSupportFragmentManager(), "dialogPic");
            // Only a weak reference is kept, so this fragment does not hold the dialog alive after
            // it is dismissed.
            signDialogWeakReference = new WeakReference<>(signDialog);

        }
        //用户信息
        else if (o instanceof UserEntity) {
            UserEntity userEntity = (UserEntity) o;
            // Only an INVISIBLE avatar is animated, so just the first reveal scales and fades in.
            // Later refreshes skip this block.
            if (binding.ivHead.getVisibility() == View.INVISIBLE) {
                Scale scale = new Scale(.7f);
                Fade fadeIn = new Fade();
                TransitionSet set = new TransitionSet()
                        .addTransition(scale)
                        .addTransition(fadeIn)
                        .setInterpolator(new LinearOutSlowInInterpolator());
                TransitionManager.beginDelayedTransition(binding.transitionsContainer, set);
                binding.ivHead.setVisibility(View.VISIBLE);
            }

            if (binding.tbName.getVisibility() == View.INVISIBLE) {
                TransitionManager.beginDelayedTransition(binding.transitionsContainer);
                binding.tbName.setVisibility(View.VISIBLE);
            }
            // Old labels are removed first, so repeated user refreshes do not pile up duplicates.
            binding.flowlayoutLabel.removeAllViews();
            boolean isAddLabel = true;
            if (userEntity.getRoleTypes() != null && userEntity.getRoleTypes().size() > 0) {
                for (String roleType : userEntity.getRoleTypes()) {
                    // Each "examiner" entry adds one examiner icon and suppresses every other
                    // label below.
                    if (roleType.equals("examiner")) {
                        addCertContent(3);
                        isAddLabel = false;
                    }
                }
            }
            if (isAddLabel) {
                // Cert type 1 shows an optional member icon followed by the institution icon. Any
                // other value, including null, shows dance-age and city text labels instead.
                if (userEntity.getUserCertType() != null && userEntity.getUserCertType() == 1) {
                    // 根据不同身份 添加标签
                    if (userEntity.getCBDFMember()) {
                        addCertContent(1);
                    }
                    addCertContent(2);
                } else {
                    if (userEntity.getDanceAge() != null) {
                        addContent("舞龄:" + userEntity.getDanceAge() + "年", false);
                    }
                    if (!TextUtils.isEmpty(userEntity.getCity())) {
                        addContent(userEntity.getCity(), false);
                    }
                }
            }
            // Posts event 272 carrying the unread message count, so other bus listeners can
            // refresh with it.
            RxBus.getDefault().post(new EventCenter<>(272, userEntity.getMessageCount()));
        }
        //常用功能
        else if (o instanceof List) {
            if (binding.defaultFunctionRoot.getVisibility() == View.INVISIBLE) {
                // The header slides in from the right and the grid from the bottom, each once,
                // because both start INVISIBLE.
                TransitionManager.beginDelayedTransition(binding.defaultFunctionRoot, new Slide(Gravity.RIGHT));
                binding.defaultFunctionRoot.setVisibility(View.VISIBLE);
            }
            if (binding.rvItemFunction.getVisibility() == View.INVISIBLE) {
                TransitionManager.beginDelayedTransition(binding.rvItemFunction, new Slide(Gravity.BOTTOM));
                binding.rvItemFunction.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * 签到弹框
     */

    private WeakReference<SignDialog> signDialogWeakReference;

    /**
     * 添加 标签
     *
     * @param content     标签文字
     * @param lastOrFirst true 头部添加 false 尾部添加
     */
    public void addContent(String content, boolean lastOrFirst) {
        // Each label is 20dp tall and wraps its text width, with a 6dp gap on the right and 6dp of
        // padding on each side.
        int height = DensityUtil.dip2px(getActivity(), 20f);
        ViewGroup.MarginLayoutParams layoutParams = new
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                height);

        layoutParams.setMargins(0, 0, DensityUtil.dip2px(getActivity(), 6f), 0);
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(DensityUtil.dip2px(getActivity(), 6f), 0, DensityUtil.dip2px(getActivity(), 6f), 0);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        // White single-line text at 9sp, cut with an ellipsis when it is too long for the label.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
        textView.setText(content);
        textView.setLines(1);
        textView.setBackgroundResource(R.drawable.shape_lable_bg);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // true inserts the label at index 0 ahead of existing labels; false appends it. This
        // fragment only ever passes false.
        if (lastOrFirst) {
            binding.flowlayoutLabel.addView(textView, 0, layoutParams);

        } else {
            binding.flowlayoutLabel.addView(textView, layoutParams);

        }
    }

    /**
     * 添加认证成功 标签
     *
     * @param type 1 会员  2 机构  其他 考官
     */
    public void addCertContent(int type) {
        ViewGroup.MarginLayoutParams layoutParams = new
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(0, 0, DensityUtil.dip2px(getActivity(), 6f), 0);
        ImageView arrivedIv = new ImageView(getActivity());
        // The examiner icon is the default, so any type other than 1 or 2 shows it. Each call
        // appends one icon.
        int resId = R.mipmap.ic_examiner_logo;
        if (type == 1) {
            resId = R.mipmap.ic_cbdf_vip;

        } else if (type == 2) {
            resId = R.mipmap.ic_agency_certification;
        }
        arrivedIv.setImageResource(resId);
        binding.flowlayoutLabel.addView(arrivedIv, layoutParams);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_view;
    }

    @Override
    public int initVariableId() {
        return BR.mineFragmentModel;
    }

    @Override
    protected boolean isLazyLoad() {
        // Opts into lazy loading, so loadDataInfo fetches the function list and points info.
        return true;
    }
}
