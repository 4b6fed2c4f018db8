/*
 * Declares the presenter and view pair for editing the start and back points: the presenter takes
 * the screen's confirm, clear and height actions and reloads both heights, and the view shows each
 * height it is given as a double.
 */
package org.solvotro.finixview.work.editsupport;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface EditSupportContract {

  // 处理业务逻辑
  interface Presenter extends BasePresenter {

    // fragment退出到上一界面
    void back();

    // 当fragment显示在当前界面时运行
    void onResume();

    // 读取起飞点和返航点高度
    void loadParams();

    // 确认起飞点
    void confirmStart();

    // 清除起飞点
    void clearStart();

    // 确认返航点
    void confirmBack();

    // 清除返航点
    void clearBack();

    // 操作起飞点高度
    void operateStartHeight();

    // 操作返航点高度
    void operateBackHeight();

  }

  // 管理对应的fragment
  interface View extends BaseAttributeView<Presenter> {

    // 显示起飞点高度
    void setStartHeight(double start_height);

    // 显示返航点高度
    void setBackHeight(double back_height);

  }

}
