// Replacement for MagicIndicator IPagerIndicator: the mark drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {

    /**
     * The indicator reads the title positions from this container (one child per title).
     */
    void onTitleContainerProvide(ViewGroup titleContainer);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
