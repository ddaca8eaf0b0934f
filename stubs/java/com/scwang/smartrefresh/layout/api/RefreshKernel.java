// Replacement for SmartRefreshLayout v1 api.RefreshKernel (the part v1 headers call).
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    /**
     * Asks the layout to paint the area behind the header in this color.
     */
    RefreshKernel requestDrawBackgroundForHeader(int backgroundColor);
}
