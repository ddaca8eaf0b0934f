// Replacement for SmartRefreshLayout v1 constant.SpinnerStyle (v1 enum; v2 made it a class).
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header moves while the content is pulled: Translate moves with the content, Scale
 * stretches, FixedBehind stays behind it, FixedFront stays above it, MatchLayout fills the layout.
 */
public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
