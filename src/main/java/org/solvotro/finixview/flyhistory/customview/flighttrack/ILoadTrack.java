/*
 * Three callbacks that report the start, success and failure of a track load.
 */
package org.solvotro.finixview.flyhistory.customview.flighttrack;

/**
 * Description：加载航迹接口
 */
public interface ILoadTrack {

    void loading();

    void loadSuccess();

    void loadFailure();
}
