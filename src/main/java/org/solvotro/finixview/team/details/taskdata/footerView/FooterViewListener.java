package org.solvotro.finixview.team.details.taskdata.footerView;

/**
 * FooterViewListener
 * <p>
 * footer View listener
 * </p>
 *
 */
public interface FooterViewListener {
    // 加载更多回调
    void onLoadingMore();
    // 加载错误回调
    void onError(CharSequence error);
    // 没有更多数据回调
    void onNoMore(CharSequence m);
    //网络状态回调
    void onNetChange(boolean isConect);
}
