/*
 * Callback that reports a view together with its new span index.
 */
package org.solvotro.finixview.user.flightrecord;

import android.view.View;

public interface SpanIndexListener {
    void onSpanIndexChange(View v, int spanIndex);
}
