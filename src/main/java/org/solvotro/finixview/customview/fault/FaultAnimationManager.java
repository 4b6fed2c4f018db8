/*
 * A static manager that shows alarm rows stacked in one vertical LinearLayout. init stores the
 * context, which must be an Activity because it is cast to post work to the UI thread, and
 * addGiftContainer sets the container. addfaultData replaces the queue with the given alarms and
 * starts a repeating timer once both are set. Each tick reads the top five queued entries, fades
 * out rows whose text is no longer among them, and adds at most one new row while fewer than five
 * are shown. All state is static, so one queue and one container serve the whole process.
 */
package org.solvotro.finixview.customview.fault;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import app.tech.efy.businessmoudle.module.uav.alarm.UavAlarm;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.solvotro.finixview.R;

public class FaultAnimationManager {
    /**
     * Caps both the rows shown and the entries read from the queue on each tick.
     */
    private static final int mGiftMaxNumber = 5; // 礼物容器中的最大个数
    /**
     * Timer period in milliseconds; the first tick runs with no delay.
     */
    private static final int mGiftClearTimerInterval = 1500;
    /**
     * Holds the current alarms keyed by alarm id, bucketed by priority.
     */
    private static QueueManager mFaultList = new QueueManager();
    private static int countTmp = 0;
    private static Context mContext = null; // 上下文
    private static LinearLayout mAnimViewContainer = null; // 礼物添加视图的容器
    private static Animation mFaultLayoutOutAnim = null; // 礼物信息出来的动画起始处理器
    /**
     * Null means no timer is running; the code paths start one only while this is null.
     */
    private static Timer mGiftClearTimer = null; // 清空礼物动画的计时器

    /**
     * <p>
     * 初始化礼物处理器。<br>
     * </p>
     *
     * @param context
     */
    public static void init(Context context) {
        mContext = context;
        // 载入removeView动画s
        mFaultLayoutOutAnim = AnimationUtils.loadAnimation(context, R.anim.lp_fault_out);
    }


    /**
     * <p>
     * 添加礼物装载器。<br>
     * 1.不用判断重复插入问题，这里面做了。<br>
     * 2.该容器应该为竖直布局。<br>
     * </p>
     *
     * @param view 礼物装载容器
     * @return true=添加成功/存在该容器；false=该容器为空/不是竖直布局/添加失败
     */
    public static boolean addGiftContainer(LinearLayout view) {
        boolean res = false;
        // Accepts any orientation except HORIZONTAL, and a later call replaces the earlier
        // container.
        if (view != null && view.getOrientation() != LinearLayout.HORIZONTAL) {
            mAnimViewContainer = view;
            res = true;
        }
        return res;
    }

    /**
     * <p>
     * 加入礼物信息.
     * </p>
     *
     * @param mAlarm 告警列表
     */
    public static void addfaultData(List<UavAlarm> mAlarm) {
        // The queue is cleared first, so it holds only this call's alarms; a null list leaves it
        // empty, and later ticks fade out every row.
        mFaultList.clearToast();
        if (mAlarm != null) {
            for (UavAlarm alarm : mAlarm) {
                // Row text comes from the string resource when getContentRes is nonzero and from
                // the raw string otherwise. A priority outside 0..49 is dropped by insertToast,
                // and a repeated id at the same priority replaces the earlier entry.
                mFaultList.insertToast(String.valueOf(alarm.getId()), new QueueManager.QueueNode(alarm.getContentRes() == 0 ? alarm.getContentStr() : mContext.getString(alarm.getContentRes()), alarm.getType()), alarm.getPriority());
            }
            // The timer starts only after both init and addGiftContainer have run; until then the
            // alarms wait in the queue for a later call.
            if (mGiftClearTimer == null && mAnimViewContainer != null && mContext != null) {
                startTimer();
            }
        }
    }


    public static void disconnect() {
        mFaultList.clearToast();

        if (mGiftClearTimer != null) {
            mGiftClearTimer.cancel();
            // Nulling the field lets the next addfaultData start a new timer.
            mGiftClearTimer = null;
        }
        if (mAnimViewContainer != null) {
            mAnimViewContainer.removeAllViews();
        }

    }

    public static void clearData() {
        // With no timer running, this starts one, which makes the next check true. That check
        // cancels it, empties the queue and the rows, and starts a fresh timer, so one timer runs
        // afterwards either way.
        if (mGiftClearTimer == null && mAnimViewContainer != null && mContext != null) {
            startTimer();
        }
        if (mGiftClearTimer != null && mAnimViewContainer != null && mContext != null) {
            mGiftClearTimer.cancel();
            mFaultList.clearToast();
            mAnimViewContainer.removeAllViews();
            startTimer();
        }
    }


    /**
     * <p>
     * 添加礼物视图.
     * </p>
     *
     * @param message
     * @return
     */
    private static View addAnimalView(FaultMessage message) {
        return new FaultView(mContext, message);
    }


    /**
     * <p>
     * 结束礼物动画.
     * </p>
     *
     * @param index 位置
     */
    private static void removeAnimalView(final int index) {
        // Removal is deferred until the animation ends, so the indexes from the caller's loop stay
        // valid; this check only rejects an index past the last child.
        if (index < mAnimViewContainer.getChildCount()) {
            final View removeView = mAnimViewContainer.getChildAt(index);
            final Animation outAnim = AnimationUtils.loadAnimation(removeView.getContext(), R.anim.lp_fault_out);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Animation callbacks run on the UI thread, so this Handler posts the removal
                    // to the end of that thread's queue, after the animation has finished.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {// 把删除View的操作放到UI线程的消息队列末尾，等待Animation结束
                        @Override
                        public void run() {
                            // Checked again because the row may already have left the container.
                            if (mAnimViewContainer != null) {
                                mAnimViewContainer.removeView(removeView);
                            }
                        }
                    });
                    // The timer is cancelled only when both the queue and the container are empty
                    // at this moment; addfaultData starts a new one later.
                    if (mFaultList.getToasts(mGiftMaxNumber).size() == 0 && mAnimViewContainer.getChildCount() == 0) {
                        if (mGiftClearTimer != null) {
                            mGiftClearTimer.cancel();
                            mGiftClearTimer = null;
                        }
                    }

                }
            });
            // The cast throws unless init was given an Activity.
            Activity activity = (Activity) mContext;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    removeView.startAnimation(outAnim);
                }
            });
        }
    }


    /**
     * <p>
     * 开启清空礼物数据的计时器.<br>
     * 1.移除已不在故障列表中的视图.<br>
     * 2.容器未满时填充一条尚未显示的新信息.<br>
     * </p>
     */
    private static void startTimer() {
        mGiftClearTimer = new Timer();
        mGiftClearTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {

                    // This local list shadows the static queue. Each entry is built from a queue
                    // node's type and text, highest priority first and newest first within a
                    // priority: with A then B at priority 3 and C at priority 1, the order is B,
                    // A, C.
                    List<FaultMessage> mFaultList=new ArrayList<>();
                    for(int i=0;i!=FaultAnimationManager.mFaultList.getToasts(mGiftMaxNumber).size();i++){
                        mFaultList.add(new FaultMessage(FaultAnimationManager.mFaultList.getToasts(mGiftMaxNumber).get(i).getType(),
                                FaultAnimationManager.mFaultList.getToasts(mGiftMaxNumber).get(i).getToast(),1,1));
                    }

                    // fault holds the texts now queued; showFault collects the texts of rows that
                    // stay on screen.
                    final List<String> fault = new ArrayList<>();
                    final List<String> showFault = new ArrayList<>();

                    for (FaultMessage faultMessage : mFaultList) {
                        fault.add(faultMessage.getFaultName());
                    }
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Rows are matched by text, so two alarms with the same text count as
                            // one row.
                            for (int i = 0, count = mAnimViewContainer.getChildCount(); i < count; i++) {//移除已不在故障列表中的消息
                                View giftView = mAnimViewContainer.getChildAt(i);
                                FaultMessage message = (FaultMessage) giftView.getTag();
                                if (!fault.contains(message.getFaultName())) {
                                    removeAnimalView(i);
                                } else showFault.add(message.getFaultName());
                            }
                        }
                    });
                    // Both runnables are posted to the UI thread in order, so showFault is filled
                    // before the second one reads it. Only the first unshown message is added per
                    // tick, so five new alarms appear over five ticks.
                    int size = mAnimViewContainer.getChildCount();
                    if (size < mGiftMaxNumber && mFaultList.size() > 0) {
                        Activity activity = (Activity) mContext;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (FaultMessage message : mFaultList) {
                                    if (!showFault.contains(message.getFaultName())) {
                                        startGiftAnim(message);
                                        break;
                                    }
                                }
                            }
                        });
                    }


                } catch (Exception e) {
                }
            }
        }, 0, mGiftClearTimerInterval);
    }


    /**
     * <p>
     * 查找Tag为该对象的view.
     * </p>
     *
     * @return View
     */
    private static View findViewByMessage(FaultMessage message) {
        for (int i = 0, count = mAnimViewContainer.getChildCount(); i < count; i++) {
            View view = mAnimViewContainer.getChildAt(i);
            FaultMessage m = (FaultMessage) view.getTag();
            // Matches by fault name and returns the first row that matches.
            if (m.getFaultName().equals(message.getFaultName())) {
                return mAnimViewContainer.getChildAt(i);
            }
        }
        return null;

    }


    /**
     * <p>
     * 开始礼物动画.<br>
     * 1.在容器中查找有无Tag值为该对象的view<br>
     * 2.没有该view则添加新的view<br>
     * </p>
     *
     * @param giftMessage 礼物对象
     */
    private static void startGiftAnim(FaultMessage giftMessage) {
        View giftView = findViewByMessage(giftMessage);
        // A row is added only when no row shows the same text.
        if (giftView == null) {
            giftView = addAnimalView(giftMessage);
            mAnimViewContainer.addView(giftView);
            mAnimViewContainer.invalidate();
        }
    }


    /**
     * 释放资源，结束计算器，清空数据
     */
    public static void release() {
        if (mGiftClearTimer != null) {
            mGiftClearTimer.cancel();
            mGiftClearTimer = null;
        }

        mFaultList.clearToast();

        if (mAnimViewContainer != null) {
            mAnimViewContainer.removeAllViews();
        }
        // After release, call init again before adding alarms that carry a resource id, because
        // their text is looked up through mContext.
        mFaultLayoutOutAnim = null;
        mContext = null;

    }
}
