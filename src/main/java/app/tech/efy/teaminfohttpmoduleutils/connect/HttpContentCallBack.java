package app.tech.efy.teaminfohttpmoduleutils.connect;

/**
 * 内容回调
 *
 */
public interface HttpContentCallBack {
    /**
     * 结果回调
     */
    public void onCallBack();
    /**
     * 连接失败
     */
    public void onConnectFailed();
}
