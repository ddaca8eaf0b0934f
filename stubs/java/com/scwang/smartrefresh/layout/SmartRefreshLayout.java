// Replacement for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): hands on to the served v2 kernel.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The v1 layout is the v2 kernel under its old name. v1 showed a header and a footer without any
 * setup, so the classic v2 header and footer are the defaults unless the app sets its own creators.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        if (sHeaderCreator == null) {
            setDefaultRefreshHeaderCreator((context, layout) -> new com.scwang.smart.refresh.header.ClassicsHeader(context));
        }
        if (sFooterCreator == null) {
            setDefaultRefreshFooterCreator((context, layout) -> new com.scwang.smart.refresh.footer.ClassicsFooter(context));
        }
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The v1 listener gets this layout (a v1 RefreshLayout) when the v2 kernel starts a refresh.
     */
    public RefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : layout -> listener.onRefresh(SmartRefreshLayout.this));
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(final OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null : layout -> listener.onLoadMore(SmartRefreshLayout.this));
        return this;
    }
}
