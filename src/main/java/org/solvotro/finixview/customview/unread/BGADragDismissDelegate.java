package org.solvotro.finixview.customview.unread;

/**
 * Callback for a badge that is dismissed by dragging.
 */
public interface BGADragDismissDelegate {
    /**
     * This callback is made when the badge is dismissed by dragging
     * @param badgeable the BGABadgeable
     */
    public void onDismiss(BGABadgeable badgeable);
}
