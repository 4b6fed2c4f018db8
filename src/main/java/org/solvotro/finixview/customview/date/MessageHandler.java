/*
 * Runs LoopView events on the handler's thread: message 1000 redraws the view, 2000 reports
 * through LoopView.onScrollStopped that scrolling stopped, and 3000 calls onItemSelected; other
 * codes only reach the base Handler.
 */
package org.solvotro.finixview.customview.date;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {

    final LoopView loopView;

    MessageHandler(LoopView loopview) {
        super();
        loopView = loopview;
    }

    public final void handleMessage(Message message) {
        if (message.what == 1000) {
            loopView.invalidate();
        }
        if (message.what == 2000) {
            LoopView.onScrollStopped(loopView);
        } else if (message.what == 3000) {
            loopView.onItemSelected();
        }
        super.handleMessage(message);
    }
}
