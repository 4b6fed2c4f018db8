/*
 * Plays queued TtsMessage texts one at a time through the speech engine returned by
 * TtsManager.getTts(). addMessage, removeMessage and removeAllMessage change the shared
 * TtsNodeList. beginTtsThread starts TtsStatusdog on a new thread. That thread waits while the
 * engine reports speaking or the isSpeeking flag is set, then takes the next message and starts
 * speaking it with mTtsListener. The listener clears isSpeeking when playback completes, which
 * lets the loop take the next message. A non-zero start code is sent to the component bus as an
 * error event.
 */
package app.tech.efy.ttspoolcomponnets.tts;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.ttspoolcomponnets.TtsComponent;
import app.tech.efy.ttspoolcomponnets.TtsManager;
import app.tech.efy.ttspoolcomponnets.msgpool.TtsNodeList;
import app.tech.efy.ttsutils.TtsMessage;
import app.tech.efy.ttsutils.TtsUtils;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class TtsMessagePool {

    private Thread ttsThread; //TTS总播报线程
    private String currentMessage = ""; //最近一次从节点池取出的待播报消息字符串
    private TtsNodeList ttsNodeList = new TtsNodeList(); //消息节点池
    private TtsStatusdog ttsStatusdog = new TtsStatusdog(); //消息池监听线程，当监听到播报完毕后，从节点池取出消息进行播报

    /**
     * Set by the watcher thread just before it starts speaking and by onSpeakBegin, and cleared by
     * onCompleted; it is read from the watcher thread, hence the atomic.
     */
    private AtomicBoolean isSpeeking = new AtomicBoolean(false);

    private TtsComponent ttsComponent;

    public TtsMessagePool(TtsComponent component) {
        this.ttsComponent = component;
    }

    //开始TTS播报线程
    public void beginTtsThread() {
        // Each call creates and starts a new thread running the same TtsStatusdog.
        ttsThread = new Thread(ttsStatusdog);
        ttsThread.start();
    }

    //结束TTS播报线程
    public void endTtsThread() {
        // ttsThread is only assigned in beginTtsThread, so that must run first. The interrupt ends
        // the watcher at its next 200 ms sleep.
        ttsThread.interrupt();
    }

    public void addMessage(TtsMessage ttsMessage) {
        // The watcher thread picks the message up on its next pass, after any current playback
        // ends.
        ttsNodeList.addTtsMessage(ttsMessage);
    }

    public void removeMessage(TtsMessage ttsMessage) {
        ttsNodeList.removeTtsMessage(ttsMessage);
    }

    public void removeAllMessage() {
        ttsNodeList.removeAllTtsMessage();
    }

    /**
     * Engine callbacks for one utterance; only onSpeakBegin and onCompleted change the playback
     * state that the watcher loop waits on.
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            showTip("开始播放");
            Log.i("TTS_MESSAGE", "开始播放");
            isSpeeking.set(true);
        }

        @Override
        public void onSpeakPaused() {
            showTip("暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            showTip("继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            if (error == null) {
                Log.i("TTS_MESSAGE", "播放完成");
                showTip("播放完成");
            } else if (error != null) {
                showTip(error.getPlainDescription(true));
            }
            // Cleared whether or not an error was reported, so a failed utterance still lets the
            // next message play.
            isSpeeking.set(false);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 输出提示日志.
     *
     * @param str
     */
    private void showTip(final String str) {
        Log.e("TTS", str);
    }

    //播报失败时，向组件总线发送错误事件
    private void onError(int errnum) {
        // The engine's return code travels under the key "errno" in an
        // EVENT_SPEEK_ADD_PARAMETER_ERROR message sent from this component's name.
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("errno", errnum);
        ComponentIntent intent = new ComponentIntent("LOCAL", ttsComponent.getComponentName(), null, TtsUtils.TTSEvents.EVENT_SPEEK_ADD_PARAMETER_ERROR, bundle);
        ttsComponent.sendComponentMessage(intent);
    }

    private class TtsStatusdog implements Runnable {
        @Override
        public void run() {
            // If no engine exists when the thread starts, run returns at once and no queued
            // message is ever spoken.
            if (TtsManager.getTts() != null) {
                while (!Thread.currentThread().isInterrupted()) {
                    while (TtsManager.getTts().isSpeaking() || isSpeeking.get()) {
                        //如果TTS服务在播报，或者 在TTS开始播报后，设置了isSpeeking为true，就继续等待，直到TTS播报完毕，设置为false，才可继续串流TTS播报
                        try {
                            Log.i("TTS_MESSAGE", "1睡200ms");
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            Log.i("TTS_MESSAGE", "1InterruptedException");
                            // The interrupt flag is restored and the thread ends; this is how
                            // endTtsThread stops the watcher.
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                    // A null result is treated as an empty pool, and the else branch polls again
                    // after 200 ms.
                    String tmp = ttsNodeList.getMessageFromMessagePoll();

                    Log.i("TTS_MESSAGE", "tmp=" + tmp);

                    if (tmp != null) {
                        currentMessage = tmp;
                        // The flag is raised before startSpeaking, so the wait loop stays closed
                        // until onCompleted clears it, even if the engine does not yet report
                        // speaking when the next pass begins.
                        isSpeeking.set(true); //开始播报
                        Log.i("TTS_MESSAGE", "isSpeeking.set(true) 开始播报");
                        int code = TtsManager.getTts().startSpeaking(currentMessage, mTtsListener); //播报状态回调
                        // Any non-zero code from startSpeaking is passed unchanged to onError.
                        if (code != 0) { //0 表示成功
                            Log.i("TTS_MESSAGE", "播报失败");
                            onError(code);
                        }
                    } else {
                        try {
                            Log.i("TTS_MESSAGE", "2睡200ms");
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            Log.i("TTS_MESSAGE", "2InterruptedException");
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                }
            }
        }
    }
}
