/*
 * Each constructor fills exactly one of the two fields and leaves the other null, so a subscriber
 * must null-check both getters to find out which kind of change arrived.
 */
package com.torvevel.lib_screen.event;

import com.torvevel.lib_screen.entity.AVTransportInfo;
import com.torvevel.lib_screen.entity.RenderingControlInfo;

/**
 * 投屏设备的播放或音量信息有变化（EventBus 事件），两项中可能只有一项
 */
public class ControlEvent {

    private AVTransportInfo avtInfo;
    private RenderingControlInfo rcInfo;

    public ControlEvent(AVTransportInfo avtInfo) {
        this.avtInfo = avtInfo;
    }

    public ControlEvent(RenderingControlInfo rcInfo) {
        this.rcInfo = rcInfo;
    }

    public AVTransportInfo getAvtInfo() {
        return avtInfo;
    }

    public RenderingControlInfo getRcInfo() {
        return rcInfo;
    }
}
