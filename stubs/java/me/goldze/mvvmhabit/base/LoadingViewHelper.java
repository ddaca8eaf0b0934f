// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载中 / 空数据 / 错误页：在 getLoadingTargetView() 的位置换上一个用代码搭建的视图，隐藏时换回原视图。
 * <p>
 * target 是 Fragment 的根视图时不能把它从容器中移走（FragmentManager 会再把它加回去），
 * 这时改为在 target 内部显示：先隐藏它的子视图，再把提示视图铺满 target。
 */
final class LoadingViewHelper {
    private static final int TEXT_COLOR = 0xFF999999;

    private final View target;
    // true：在 target 内部显示
    private final boolean inside;
    // 当前显示的提示视图
    private View current;
    // target 还没有父布局时，等挂上后再显示的视图
    private View pending;
    // inside 模式下被隐藏的子视图及其原来的可见性
    private final List<View> hiddenChildren = new ArrayList<>();
    private final List<Integer> hiddenVisibility = new ArrayList<>();

    LoadingViewHelper(View target, boolean inside) {
        this.target = target;
        this.inside = inside && target instanceof ViewGroup;
    }

    /**
     * 加载中，top 为 true 时靠上显示
     */
    void showLoading(String msg, boolean top) {
        Context context = target.getContext();
        LinearLayout content = column(context, top);
        content.addView(new ProgressBar(context), wrap());
        addText(content, msg, TEXT_COLOR);
        show(content);
    }

    /**
     * 空数据：图片 + 两行文字；scroll 为 true 时放在可滚动的容器里，top 为 true 时靠上显示
     */
    void showImageEmpty(String msg, String msg2, int textColor, int imageRes, View.OnClickListener listener,
                        boolean scroll, boolean top) {
        Context context = target.getContext();
        LinearLayout content = column(context, top);
        if (imageRes != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(imageRes);
            content.addView(imageView, wrap());
        }
        addText(content, msg, textColor);
        addText(content, msg2, textColor);
        View view = content;
        if (scroll) {
            NestedScrollView scrollView = new NestedScrollView(context);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view = scrollView;
        }
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        show(view);
    }

    /**
     * 错误提示，点击重试
     */
    void showError(String msg, View.OnClickListener retry) {
        Context context = target.getContext();
        LinearLayout content = column(context, false);
        addText(content, msg, TEXT_COLOR);
        if (retry != null) {
            addText(content, "点击重试", TEXT_COLOR);
            content.setOnClickListener(retry);
        }
        show(content);
    }

    /**
     * 换回原视图
     */
    void restore() {
        pending = null;
        if (current == null) {
            return;
        }
        if (inside) {
            ((ViewGroup) target).removeView(current);
            for (int i = 0; i < hiddenChildren.size(); i++) {
                View child = hiddenChildren.get(i);
                // 隐藏期间页面自己改过可见性的子视图保持页面的设置
                if (child.getVisibility() == View.GONE) {
                    child.setVisibility(hiddenVisibility.get(i));
                }
            }
            hiddenChildren.clear();
            hiddenVisibility.clear();
            current = null;
            return;
        }
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(current);
            parent.removeViewAt(index);
            parent.addView(target, index, target.getLayoutParams());
        }
        current = null;
    }

    private void show(final View view) {
        if (inside) {
            ViewGroup group = (ViewGroup) target;
            if (current != null) {
                group.removeView(current);
            } else {
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    hiddenChildren.add(child);
                    hiddenVisibility.add(child.getVisibility());
                    child.setVisibility(View.GONE);
                }
            }
            group.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            current = view;
            return;
        }
        if (current != null) {
            ViewGroup parent = (ViewGroup) current.getParent();
            if (parent != null) {
                int index = parent.indexOfChild(current);
                parent.removeViewAt(index);
                parent.addView(view, index, target.getLayoutParams());
                current = view;
                return;
            }
            current = null;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            // 等 target 挂到界面上再换
            pending = view;
            target.post(new Runnable() {
                @Override
                public void run() {
                    if (pending == view && target.getParent() != null) {
                        pending = null;
                        show(view);
                    }
                }
            });
            return;
        }
        pending = null;
        int index = parent.indexOfChild(target);
        parent.removeViewAt(index);
        parent.addView(view, index, target.getLayoutParams());
        current = view;
    }

    private static LinearLayout column(Context context, boolean top) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (top) {
            layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            layout.setPadding(0, dp(context, 80), 0, 0);
        } else {
            layout.setGravity(Gravity.CENTER);
        }
        return layout;
    }

    private static void addText(LinearLayout parent, String text, int color) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView textView = new TextView(parent.getContext());
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = wrap();
        params.topMargin = dp(parent.getContext(), 10);
        parent.addView(textView, params);
    }

    private static LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 加载对话框：透明背景上的一个圆形进度条
     */
    static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
