/*
 * Scrolls a LoopView so the item at offSet becomes selected, as a repeating timer task. The first
 * run turns the item difference into a pixel distance in realTotalY. Each run then moves
 * totalScrollY 10 pixels toward it and posts 1000 to redraw. Once less than one pixel remains, it
 * cancels the timer and posts 2000.
 */
package org.solvotro.finixview.customview.date;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask {

    float realTotalY;

    final LoopView loopView;

    float velocityY;

    final int offSet;

    final Timer timer;

    MyTimerTask(LoopView loopview, int i, Timer t) {
        super();
        loopView = loopview;
        offSet = i;
        timer = t;
        realTotalY = 2.147484E09F;
        velocityY = 0.0F;
    }

    public final void run() {
        if (realTotalY == 2.147484E09F) {
            realTotalY = (offSet - LoopView.getSelectItem(loopView)) * loopView.lineSpacingMultiplier * loopView.maxTextHeight;
            if (offSet > LoopView.getSelectItem(loopView)) {
                velocityY = -1000F;
            } else {
                velocityY = 1000F;
            }
        }
        if (java.lang.Math.abs(realTotalY) < 1.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        int i = (int) ((10F * velocityY) / 1000F);
        int step = i;
        // The last step is cut to what remains: with 4.5 pixels left and a step of -10, step
        // becomes -4, leaving 0.5, which ends the next run.
        if (java.lang.Math.abs(realTotalY) < java.lang.Math.abs(i))
            step = (int) -realTotalY;
        loopView.totalScrollY = loopView.totalScrollY - step;
        realTotalY = step + realTotalY;
        loopView.handler.sendEmptyMessage(1000);
        return;
    }
}
