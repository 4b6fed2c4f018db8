package org.solvotro.finixview.flyhistory.customview.flighttrack;

/**
 * Description：回放控制接口
 */
public interface IPlayControl {

    /**
     * 加载下一帧航迹
     */
    void next();

    /**
     * 快进
     */
    void fastForward();

    /**
     * 后退
     */
    void quickRetreat();

    /**
     * 暂停
     */
    void pause();

    /**
     * 播放
     */
    void play();

    /**
     * 设置进度条
     */
    void setProcess(int process);

    /**
     * 设置倍率
     *
     * @param speed
     */
    void setSpeed(int speed);
}
