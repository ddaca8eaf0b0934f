/*
 * Builds MagicIndicator tab bars in two steps: initCommonNavigator creates a CommonNavigator whose
 * page-selection hook forwards the position to a callback and bolds the titles, and a
 * navigatorAdapter overload then attaches an adapter that makes one colour-transition title per
 * string plus a fixed-size line indicator. The navigator has no adapter until navigatorAdapter is
 * called with it, and the list passed there should have tabNum entries. The same OnPageSelected
 * can serve both steps: the navigator reports pages it is told are selected, and the titles report
 * clicks by index. The second overload can also make the line transparent and returns the adapter
 * it set.
 */
package com.torvevel.app.utils;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.torvevel.app.R;
import com.torvevel.app.utils.navigator.OnPageSelected;

import java.util.List;

import me.goldze.mvvmhabit.utils.ResourcesUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Every initCommonNavigator call builds and returns a new navigator.
 */
public class CommonNavigatorUtils {

    /**
     * 初始化CommonNavigator
     */
    public static CommonNavigator initCommonNavigator(Context context, boolean isFakeBoldText, boolean isAdjustMode, int tabNum, OnPageSelected onPageSelectedData) {
        // The override styles its own navigator's titles. tabNum should match the adapter's
        // title count.
        CommonNavigator commonNavigator = new CommonNavigator(context) {
            // Runs whenever the navigator is told a page was selected, not on title clicks.
            @Override
            public void onPageSelected(int position) {
                // The library updates its own selection state first, so titles are restyled
                // against the new position.
                super.onPageSelected(position);
                // The callback runs before any restyling, so it is still called if the styling
                // below throws.
                onPageSelectedData.onPageSelected(position);
                //设置字体样式
                try {
                    // Sets every title to isFakeBoldText; ColorTransitionPagerTitleView is a
                    // TextView, so the cast holds for titles this class creates. A null view or a
                    // failing cast at some index ends the loop there, leaving the remaining titles
                    // unchanged.
                    for (int i = 0; i < tabNum; i++) {
                        TextView textView = (TextView) getPagerTitleView(i);
                        TextPaint tp = textView.getPaint();
                        tp.setFakeBoldText(isFakeBoldText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //设置当前参数
                IPagerTitleView pagerTitleView = getPagerTitleView(position);
                // The selected title is always bolded, whatever isFakeBoldText is. Example: tabNum
                // 3, position 1, isFakeBoldText false leaves titles 0 and 2 normal and title 1
                // bold; with true all three are bold.
                if (pagerTitleView != null && pagerTitleView instanceof TextView) {
                    TextPaint tp = ((TextView) pagerTitleView).getPaint();
                    tp.setFakeBoldText(true);
                }
            }
        };
        //adjustmode为true时标题均匀拉伸填充，为false时按内容宽度显示
        commonNavigator.setAdjustMode(isAdjustMode);

        // The navigator has no adapter yet; attach one with navigatorAdapter before it is shown.
        return commonNavigator;
    }

    /**
     * 渲染样式
     */
    public static void navigatorAdapter(CommonNavigator commonNavigator, int selectColor, List<String> data
            , OnPageSelected onPageSelectedData) {
        // Titles and indicator are created by the library on demand from this adapter.
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs, so getTitleView is never asked for an index and
                // data.get is never reached.
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The unselected colour is a fixed resource; selectColor must be a colour resource
                // id, not an ARGB value, because it is resolved through ResourcesUtils.getColor.
                colorTransitionPagerTitleView.setNormalColor(ResourcesUtils.getColor(context, R.color.indicator_color_f));
                colorTransitionPagerTitleView.setSelectedColor(ResourcesUtils.getColor(context, selectColor));
                colorTransitionPagerTitleView.setText(data.get(index));
                //初始化选中样式
                if (colorTransitionPagerTitleView.isSelected()) {
                    // The one-argument setTextSize uses sp, so 14 and 15 follow the user's font
                    // scale.
                    colorTransitionPagerTitleView.setTextSize(15);
                } else {
                    colorTransitionPagerTitleView.setTextSize(14);
                }
                // The listener only reports the index; it does not change the selection, and
                // restyling happens only when the navigator's onPageSelected is invoked.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //记录选中项位置
                        onPageSelectedData.onPageSelected(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY makes the line use the fixed width set below rather than the
                // title's width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //线的高度
                indicator.setLineHeight(DensityUtil.dip2px(context,3));
                //x轴偏移量
                indicator.setXOffset(DensityUtil.dip2px(context,7));
                //y轴上偏移量
                indicator.setYOffset(DensityUtil.dip2px(context,2));
                //线的长度
                indicator.setLineWidth(DensityUtil.dip2px(context,12));
                //线头圆弧半径
                indicator.setRoundRadius(DensityUtil.dip2px(context,2));
                //线的颜色
                indicator.setColors(ResourcesUtils.getColor(context, R.color.indicator_color_t));

                return indicator;
            }
        };
        // Setting the adapter makes the navigator build its title views and indicator.
        commonNavigator.setAdapter(commonNavigatorAdapter);
    }

    /**
     * Behaves like the overload above, except that isTrans can hide the indicator line and the
     * adapter is returned to the caller.
     */
    public static CommonNavigatorAdapter navigatorAdapter(CommonNavigator commonNavigator, int selectColor, List<String> data, boolean isTrans,
                                                         OnPageSelected onPageSelectedData) {
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ResourcesUtils.getColor(context, R.color.indicator_color_f));
                colorTransitionPagerTitleView.setSelectedColor(ResourcesUtils.getColor(context, selectColor));
                colorTransitionPagerTitleView.setText(data.get(index));
                //初始化选中样式
                if (colorTransitionPagerTitleView.isSelected()) {
                    colorTransitionPagerTitleView.setTextSize(15);
                } else {
                    colorTransitionPagerTitleView.setTextSize(14);
                }
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //记录选中项位置
                        onPageSelectedData.onPageSelected(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With isTrans the line keeps its size and position but is drawn in the
                // transparent colour, so it takes up space without being seen.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //线的高度
                indicator.setLineHeight(DensityUtil.dip2px(context,3));
                //x轴偏移量
                indicator.setXOffset(DensityUtil.dip2px(context,7));
                //y轴上偏移量
                indicator.setYOffset(DensityUtil.dip2px(context,2));
                //线的长度
                indicator.setLineWidth(DensityUtil.dip2px(context,12));
                //线头圆弧半径
                indicator.setRoundRadius(DensityUtil.dip2px(context,2));
                //线的颜色
                indicator.setColors(ResourcesUtils.getColor(context, isTrans ? R.color.transparent : R.color.indicator_color_t));

                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        // Returning the adapter gives the caller a handle to the same instance the navigator now
        // uses.
        return commonNavigatorAdapter;
    }
}
