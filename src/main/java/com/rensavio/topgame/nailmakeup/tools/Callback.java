/*
 * Deferred action run through GameUtils: registerCallback sets frames to 20, update counts it down
 * and then calls onFinished, which subclasses override; the dialog button listeners call
 * onFinished directly instead.
 */
package com.rensavio.topgame.nailmakeup.tools;

import com.hlge.lib.ui.Component;

public class Callback {
    /**
     * 回调需要等待的帧数！
     */
    int frames;
    final GameUtils owner;

    /**
     * 回调的控制的组件
     */
    public Component target;

    /** 默认的构造器！ */
    public Callback(GameUtils owner) {
        this.owner = owner;
        target = null;
    }

    /**
     * 构造一个新的回调！
     *
     * @param target 组件
     */
    public Callback(GameUtils owner, Component target) {
        this.owner = owner;
        this.target = target;
    }

    /** 空的回调函数！ */
    public void onFinished() {

    }

}
