// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Fragment 基类：DataBinding 布局、ViewModel、页面钩子、加载/空数据/错误视图。
 * <p>
 * ViewModel 在 onCreate 中创建；onViewCreated 中的顺序：设置布局变量 → initSaveData → initData → viewModel.registerRxBus
 * → initLoadingAnimStatus；onDestroyView 时 viewModel.removeRxBus。
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    protected V binding;
    protected VM viewModel;
    private LoadingViewHelper loadingViewHelper;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (VM) new ViewModelProvider(this).get(BaseViewModel.findViewModelClass(getClass()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setVariable(initVariableId(), viewModel);
        registerUIChangeLiveDataCallBack();
        initSaveData(savedInstanceState);
        initData();
        viewModel.registerRxBus();
        if (initLoadingAnimStatus()) {
            toggleShowLoading(true, "正在加载中...");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (loadingViewHelper != null) {
            loadingViewHelper.restore();
            loadingViewHelper = null;
        }
    }

    private void registerUIChangeLiveDataCallBack() {
        viewModel.uc.startActivityEvent.observe(getViewLifecycleOwner(), new Observer<BaseViewModel.StartActivityParam>() {
            @Override
            public void onChanged(BaseViewModel.StartActivityParam param) {
                startActivity(param.clz, param.bundle);
            }
        });
        viewModel.uc.finishEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    // ---------------------------------------------------------------- 子类钩子 ----------------------------------------------------------------

    /**
     * 布局 id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * ViewModel 在布局中的变量 id（BR）
     */
    public abstract int initVariableId();

    /**
     * 恢复保存的状态，initData 之前
     */
    public void initSaveData(@Nullable Bundle savedInstanceState) {
    }

    public void initData() {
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

    // ---------------------------------------------------------------- 页面操作 ----------------------------------------------------------------

    public VM getViewModel() {
        return viewModel;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    // ---------------------------------------------------------------- 加载 / 空数据 / 错误 ----------------------------------------------------------------

    private LoadingViewHelper loadingViewHelper() {
        if (loadingViewHelper == null) {
            View target = getLoadingTargetView();
            if (target == null) {
                return null;
            }
            loadingViewHelper = new LoadingViewHelper(target, target == getView());
        }
        return loadingViewHelper;
    }

    public void toggleShowLoading(boolean show, String msg) {
        toggleLoading(show, msg, false);
    }

    /**
     * 加载中，靠上显示
     */
    public void toggleShowTopLoading(boolean show, String msg) {
        toggleLoading(show, msg, true);
    }

    private void toggleLoading(boolean show, String msg, boolean top) {
        LoadingViewHelper helper = loadingViewHelper();
        if (helper == null) {
            return;
        }
        if (show) {
            helper.showLoading(msg, top);
        } else {
            helper.restore();
        }
    }

    public void toggleShowImageEmpty(boolean show, String msg, String msg2, int textColor, int imageRes, View.OnClickListener onClickListener) {
        toggleImageEmpty(show, msg, msg2, textColor, imageRes, onClickListener, false, false);
    }

    public void toggleShowScrollImageEmpty(boolean show, String msg, String msg2, int textColor, int imageRes, View.OnClickListener onClickListener) {
        toggleImageEmpty(show, msg, msg2, textColor, imageRes, onClickListener, true, false);
    }

    /**
     * 空数据，靠上显示
     */
    public void toggleShowTopImageEmpty(boolean show, String msg, String msg2, int textColor, int imageRes, View.OnClickListener onClickListener) {
        toggleImageEmpty(show, msg, msg2, textColor, imageRes, onClickListener, false, true);
    }

    private void toggleImageEmpty(boolean show, String msg, String msg2, int textColor, int imageRes, View.OnClickListener onClickListener,
                                  boolean scroll, boolean top) {
        LoadingViewHelper helper = loadingViewHelper();
        if (helper == null) {
            return;
        }
        if (show) {
            helper.showImageEmpty(msg, msg2, textColor, imageRes, onClickListener, scroll, top);
        } else {
            helper.restore();
        }
    }

    public void toggleNetworkError(boolean show, View.OnClickListener onClickListener) {
        toggleShowError(show, "网络连接失败", onClickListener);
    }

    public void toggleShowError(boolean show, String msg, View.OnClickListener onClickListener) {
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
