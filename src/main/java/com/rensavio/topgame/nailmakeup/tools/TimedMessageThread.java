/*
 * Waits 1200 ms in the background, then clears GameUtils.busy so showTimedMessage accepts a new
 * message.
 */
package com.rensavio.topgame.nailmakeup.tools;

final class TimedMessageThread extends Thread {
    @Override
    public final void run() {
        try {
            Thread.sleep(1200);
        } catch (InterruptedException e) {

            e.printStackTrace();
        }
        GameUtils.busy = false;

    }
}
