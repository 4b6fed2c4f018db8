/*
 * Animates a fling on a LoopView as a repeating timer task: each run moves totalScrollY by a step
 * taken from the velocity, slows the velocity by 20 toward zero and posts 1000 so the view
 * redraws. Once the speed is 20 or less it cancels its own timer and posts 2000. When not looping,
 * the scroll is clamped at the first and last item.
 */
package org.solvotro.finixview.customview.date;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {

    final LoopView loopView;

    /**
     * Placeholder meaning the first run has not happened yet; that run replaces it with the fling
     * speed.
     */
    float velocity = 2.147484E09F;
    final float flingVelocity;
    final Timer timer;

    LoopTimerTask(LoopView loopview, float f, Timer timer1) {
        super();
        loopView = loopview;
        flingVelocity = f;
        timer = timer1;
    }

    public final void run() {
        // The fling speed is capped at 2000 either way, so a fling of -3500 starts at -2000.
        if (velocity == 2.147484E09F) {
            if (java.lang.Math.abs(flingVelocity) > 2000F)
                if (flingVelocity > 0.0F) {
                    velocity = 2000F;
                } else {
                    velocity = -2000F;
                }
            else {
                velocity = flingVelocity;
            }
        }
        if (java.lang.Math.abs(velocity) >= 0.0F && java.lang.Math.abs(velocity) <= 20F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        } else {
            // The step is velocity/100 pixels, so 2000 moves 20 pixels; it is subtracted, so a
            // positive velocity lowers totalScrollY.
            int i = (int) ((10F * velocity) / 1000F);
            loopView.totalScrollY = loopView.totalScrollY - i;
            if (!loopView.isLoop) {
                // Reaching the first-item limit sets 40, which the decay below turns into 20, so
                // the next run stops the fling.
                if (loopView.totalScrollY <= (int) (-loopView.positon * (loopView.lineSpacingMultiplier * loopView.maxTextHeight))) {
                    velocity = 40F;
                    loopView.totalScrollY = (int) (-loopView.positon * (loopView.lineSpacingMultiplier * loopView.maxTextHeight));
                } else if (loopView.totalScrollY >= (int) ((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacingMultiplier * loopView.maxTextHeight))) {
                    // The last-item limit is (size - 1 - positon) rows of lineSpacingMultiplier *
                    // maxTextHeight pixels; the -40 set here likewise ends the fling on the next
                    // run.
                    loopView.totalScrollY = (int) ((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacingMultiplier * loopView.maxTextHeight));
                    velocity = -40F;
                }
            }
            // Decay: the speed moves 20 closer to zero on each run.
            if (velocity < 0.0F)
                velocity = velocity + 20F;
            else
                velocity = velocity - 20F;
            loopView.handler.sendEmptyMessage(1000);
            return;
        }
    }
}
