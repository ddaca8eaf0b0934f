// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Explode;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torvevel.lib_transition.TransitionType;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Activity 基类：DataBinding 布局、ViewModel、页面钩子、加载/空数据/错误视图、转场动画。
 * <p>
 * onCreate 中的顺序：initRecycle（返回 true 时关闭页面，不再继续）→ 转场设置 → initParam → 布局与 ViewModel
 * → initViewConfig → initSaveData → initData → viewModel.registerRxBus → initLoadingAnimStatus → onCreateEnd。
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    public VM viewModel;
    private Dialog loadingDialog;
    private LoadingViewHelper loadingViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // App 被回收后重建，由子类跳转到启动页
        if (initRecycle()) {
            finish();
            return;
        }
        initTransition();
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initViewConfig(savedInstanceState);
        initSaveData(savedInstanceState);
        initData();
        viewModel.registerRxBus();
        if (initLoadingAnimStatus()) {
            toggleShowLoading(true, "正在加载中...");
        }
        onCreateEnd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        dismissLoadingDialog();
    }

    /**
     * Unlike mvvmhabit's base activity, this stub neither sets the binding's lifecycle owner nor
     * registers the view model as a lifecycle observer.
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        binding.setVariable(initVariableId(), viewModel);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        return (VM) new ViewModelProvider(this).get(BaseViewModel.findViewModelClass(getClass()));
    }

    /**
     * Only the start-activity and finish events are observed here; mvvmhabit's base activity also
     * observes its view model's dialog, container-activity and back-press events.
     */
    private void registerUIChangeLiveDataCallBack() {
        viewModel.uc.startActivityEvent.observe(this, new Observer<BaseViewModel.StartActivityParam>() {
            @Override
            public void onChanged(BaseViewModel.StartActivityParam param) {
                startActivity(param.clz, param.bundle);
            }
        });
        viewModel.uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }

    private void initTransition() {
        TransitionType type = initTransitionStatus();
        if (type == null) {
            return;
        }
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Transition enter = createTransition(type);
        enter.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                transitionEnd();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
        window.setEnterTransition(enter);
        if (transitionExitStatus()) {
            window.setExitTransition(createTransition(type));
        }
    }

    private static Transition createTransition(TransitionType type) {
        switch (type) {
            case EXPLODE:
                return new Explode();
            case SLIDE:
                return new Slide(Gravity.END);
            default:
                return new Fade();
        }
    }

    // ---------------------------------------------------------------- 子类钩子 ----------------------------------------------------------------

    /**
     * 布局 id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * ViewModel 在布局中的变量 id（BR）
     */
    public abstract int initVariableId();

    /**
     * App 被回收后重建时的处理，返回 true 表示已处理，页面随即关闭
     */
    public boolean initRecycle() {
        return false;
    }

    /**
     * 布局加载前，读取参数、设置窗口
     */
    public void initParam() {
    }

    /**
     * 布局与 ViewModel 就绪后，initData 之前
     */
    public void initViewConfig(Bundle savedInstanceState) {
    }

    /**
     * 恢复保存的状态，initData 之前
     */
    public void initSaveData(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    /**
     * onCreate 最后调用
     */
    public void onCreateEnd() {
    }

    /**
     * 打开页面时是否先显示加载中（在 initData 之后判断）
     */
    protected boolean initLoadingAnimStatus() {
        return false;
    }

    /**
     * 加载中/空数据/错误视图所替换的视图
     */
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * 进入转场动画，null 表示没有
     */
    public TransitionType initTransitionStatus() {
        return null;
    }

    /**
     * 是否同时设置退出转场
     */
    public boolean transitionExitStatus() {
        return false;
    }

    /**
     * 进入转场结束
     */
    public void transitionEnd() {
    }

    /**
     * finishActivity 关闭页面前调用
     */
    public void finishActivityCallback() {
    }

    // ---------------------------------------------------------------- 页面操作 ----------------------------------------------------------------

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 关闭页面，有转场时播放返回动画
     */
    public void finishActivity() {
        finishActivityCallback();
        supportFinishAfterTransition();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingViewHelper.createLoadingDialog(this);
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // ---------------------------------------------------------------- 加载 / 空数据 / 错误 ----------------------------------------------------------------

    private LoadingViewHelper loadingViewHelper() {
        if (loadingViewHelper == null) {
            View target = getLoadingTargetView();
            if (target == null) {
                return null;
            }
            loadingViewHelper = new LoadingViewHelper(target, false);
        }
        return loadingViewHelper;
    }

    public void toggleShowLoading(boolean show, String msg) {
        LoadingViewHelper helper = loadingViewHelper();
        if (helper == null) {
            return;
        }
        if (show) {
            helper.showLoading(msg, false);
        } else {
            helper.restore();
        }
    }

    public void toggleShowImageEmpty(boolean show, String msg, String msg2, int textColor, int imageRes, View.OnClickListener onClickListener) {
        LoadingViewHelper helper = loadingViewHelper();
        if (helper == null) {
            return;
        }
        if (show) {
            helper.showImageEmpty(msg, msg2, textColor, imageRes, onClickListener, false, false);
        } else {
            helper.restore();
        }
    }

    public void toggleShowScrollImageEmpty(boolean show, String msg, String msg2, int textColor, int imageRes, View.OnClickListener onClickListener) {
        LoadingViewHelper helper = loadingViewHelper();
        if (helper == null) {
            return;
        }
        if (show) {
            helper.showImageEmpty(msg, msg2, textColor, imageRes, onClickListener, true, false);
        } else {
            helper.restore();
        }
    }

    public void toggleNetworkError(boolean show, View.OnClickListener onClickListener) {
        toggleError(show, "网络连接失败", onClickListener);
    }

    public void toggleShowError(boolean show, String msg, View.OnClickListener onClickListener) {
        toggleError(show, msg, onClickListener);
    }

    public void toggleShowServiceWaitError(boolean show, String msg, View.OnClickListener onClickListener) {
        toggleError(show, msg, onClickListener);
    }

    private void toggleError(boolean show, String msg, View.OnClickListener onClickListener) {
        LoadingViewHelper helper = loadingViewHelper();
        if (helper == null) {
            return;
        }
        if (show) {
            helper.showError(msg, onClickListener);
        } else {
            helper.restore();
        }
    }
}
