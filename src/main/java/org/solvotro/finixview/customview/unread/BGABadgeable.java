package org.solvotro.finixview.customview.unread;

/** A view that can show a badge (a dot or a short text) at its corner. */
public interface BGABadgeable {
    void showCirclePointBadge();

    void showTextBadge(String badgeText);

    void hiddenBadge();

    boolean isShowBadge();

    void setDragDismissDelegage(BGADragDismissDelegate delegate);
}
