/*
 * Holds the state of one animation of a component's position, scale, rotation or alpha, which
 * GameUtils.update advances one step per frame. The constructor works out the step count and
 * per-step change from the start, target and speed, and for scale, rotation and alpha applies the
 * start value to the component right away. A repeatCount of 0 plays once and snaps to the end
 * value, a positive count plays that many passes, and a negative one loops forever. Once finished,
 * the flash waits out delay more frames, runs its callback and is removed.
 */
package com.rensavio.topgame.nailmakeup.tools;

import com.hlge.lib.ui.Component;

public final class Flash {
    /**
     * 动画控制的组件
     */
    Component target;

    /**
     * 动画类型！ <br> type 0:位置 <br> type 1:缩放 <br> type 2: 旋转<br> type 3: 透明度
     */
    byte type;

    /**
     * 是否已完成
     */
    boolean finished;

    /**
     * 移除标志
     */
    boolean removed;

    /**
     * Callback
     */
    Callback callback;

    /**
     * Delay.
     */
    int delay;

    /**
     * Repeat count.
     */
    int repeatCount;

    /**
     * 位移时为目标x，其他类型为起始值
     */
    float endX;

    /**
     * 位移时为目标y，其他类型为目标值
     */
    float endY;

    /**
     * 当前值（位移时为每步x增量）
     */
    float value;

    /**
     * 每步变化量
     */
    float step;

    /**
     * 位移时每步y增量
     */
    float valueY;

    /**
     * 剩余步数
     */
    int stepsLeft;

    /**
     * Steps total
     */
    int stepsTotal;

    /**
     * 是否往复
     */
    boolean reverse;
    final GameUtils owner;

    /**
     * Instantiates a new Flash.
     *
     * @param t    the flash's target
     * @param step 每步变化量
     * @param endY 位移时为目标y，其他类型为目标值
     */
    Flash(GameUtils owner, Component t, byte type, float endX, float endY, float step) {
        this.owner = owner;

        this.target = t;
        this.type = type;
        // The sign given by the caller is dropped; it is set again below from whether the value
        // rises or falls.
        this.step = Math.abs(step);
        this.endX = endX;
        this.endY = endY;
        callback = null;
        delay = 0;
        repeatCount = 0;
        finished = false;
        removed = false;

        // A null target leaves the flash finished with delay -1, so if it is queued its callback
        // runs on the next update.
        if (this.target == null) {
            finish();
            System.out.println("MyTools.Flash：动画对象为null！");
        } else {
            switch (this.type) {
                case 0:
                    // Offsets are measured from where the component is now, so a position flash
                    // starts from its current place.
                    float vx = this.endX - this.target.getX();
                    float vy = this.endY - this.target.getY();

                    // The step count is the straight-line distance divided by step, rounded up,
                    // and value and valueY split the offset evenly. Example: from (0, 0) to (30,
                    // 40) with step 10 gives distance 50 and 5 steps of (6, 8).
                    stepsTotal = (int) Math.ceil((float) Math.hypot(vx, vy) / this.step);
                    stepsLeft = stepsTotal;

                    this.value = vx / stepsLeft;
                    this.valueY = vy / stepsLeft;
                    break;
                case 1:
                    // Example: scale from 1.2 to 1 at 0.015 gives 0.2 / 0.015 ≈ 13.3, so 14 steps,
                    // and step is negated because the value falls.
                    stepsTotal = (int) Math.ceil(Math.abs((this.endX - this.endY) / this.step));
                    stepsLeft = stepsTotal;

                    this.value = this.endX;
                    if (this.endX > this.endY) {
                        this.step = -this.step;
                    }
                    // The start scale is applied at once so the first frame begins from endX.
                    this.target.setScale(this.endX, this.endX);
                    break;
                case 2:
                    // Rotation and alpha use the same scheme as scale: value starts at endX and
                    // moves by the signed step toward endY.
                    stepsTotal = (int) Math.ceil(Math.abs((this.endX - this.endY) / this.step));
                    stepsLeft = stepsTotal;

                    this.value = this.endX;
                    if (this.endX > this.endY) {
                        this.step = -this.step;
                    }
                    this.target.setRotation(this.endX);
                    break;
                case 3:

                    stepsTotal = (int) Math.ceil(Math.abs((this.endX - this.endY) / this.step));
                    stepsLeft = stepsTotal;

                    this.value = this.endX;
                    if (this.endX > this.endY) {
                        this.step = -this.step;
                    }
                    this.target.setAlpha(this.endX);
                    break;
                default:
                    break;
            }
            // switch(this.type)->end

        }
        // if(this.target==null)->else
    }

    /**
     * delay -1 makes the next update run the callback and drop the flash, whatever delay was set
     * before.
     */
    final void finish() {
        finished = true;
        delay = -1;
    }

    /**
     * 设置一个回调
     *
     * @param c 回调函数
     */
    public final void setCallback(Callback c) {
        // Setting a callback resets delay to 0, so a delay has to be set after this call.
        delay = 0;
        callback = c;
    }
}
