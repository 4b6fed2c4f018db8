/*
 * Drives a speech synthesizer for the component. beginTtsThread builds the synthesizer with
 * local-engine defaults and then starts the message pool's thread; initTTS can afterwards replace
 * its parameters from a bundle map. The synthesizer sits in a static field set only by
 * defaultInitSpeechSynthesizer, so it is shared across managers, and initTTS needs a prior begin
 * to avoid dereferencing null. Message add, remove and clear calls pass straight to a
 * TtsMessagePool built with the same component. Errors go back over the bus as an event carrying
 * an errno.
 */
package app.tech.efy.ttspoolcomponnets;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.ttspoolcomponnets.tts.TtsMessagePool;
import app.tech.efy.ttsutils.TtsMessage;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.util.ResourceUtil;

import java.util.HashMap;

public class TtsManager {
    //合成对象.
    private static SpeechSynthesizer tts;

    //默认发音人
    public static String voicerLocal = "xiaoyan";

    private TtsComponent ttsComponent;

    private TtsMessagePool ttsMessagePool;

    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("TtsComponent", "InitListener init() code = " + code);
            // Only non-zero init codes are reported, so an errno of 0 from initTTS can only mean a
            // missing parameter map.
            if (code != 0) {
                onError(code);
            }
        }
    };

    public TtsManager(TtsComponent ttsComponent) {
        this.ttsComponent = ttsComponent;
        ttsMessagePool = new TtsMessagePool(ttsComponent);
    }

    public static SpeechSynthesizer getTts() {
        return tts;
    }

    public void initTTS(Bundle dataBundle) {
        // Rejects a bundle without a "parameter" entry or with a null one, reporting errno 0 and
        // leaving the synthesizer untouched.
        if (!dataBundle.containsKey("parameter")||dataBundle.getSerializable("parameter") == null) {
            onError(0);
            return;
        }
        initSpeechSynthesizer(dataBundle);
    }

    public void beginTtsThread() {
        // Every call rebuilds the utility and synthesizer before starting the pool thread,
        // replacing any earlier static instance and any parameters initTTS set.
        defaultInitSpeechSynthesizer();
        ttsMessagePool.beginTtsThread();
    }

    public void endTtsThread() {
        ttsMessagePool.endTtsThread();
    }

    public void addMessage(Bundle dataBundle) {
        // A missing "message" entry yields null and is ignored; an entry of another type throws
        // ClassCastException here.
        TtsMessage ttsMessage = (TtsMessage) dataBundle.getSerializable("message");
        if (ttsMessage != null)
            ttsMessagePool.addMessage(ttsMessage);
    }

    public void removeMessage(Bundle dataBundle) {
        TtsMessage ttsMessage = (TtsMessage) dataBundle.getSerializable("message");
        if (ttsMessage != null)
            ttsMessagePool.removeMessage(ttsMessage);
    }

    public void removeAllMessage() {
        ttsMessagePool.removeAllMessage();
    }

    //默认初始化
    private void defaultInitSpeechSynthesizer() {
        // 请勿在“ =”与 appid 之间添加任务空字符或者转义符
        StringBuffer param = new StringBuffer();
        param.append("appid=YOUR_APP_ID");
        param.append(",");
        param.append("engine_mode=msc");
        // The utility is created from the parameter string first, and only then is the synthesizer
        // created on the same context.
        SpeechUtility.createUtility(ttsComponent.getContext(), param.toString());
        // 初始化合成对象
        tts =SpeechSynthesizer.createSynthesizer(ttsComponent.getContext(), mTtsInitListener);
        // 清空参数
        tts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        tts.setParameter("engine_type", "local");
        //设置本地合成资源路径
        tts.setParameter("tts_res_path", getResourcePath());
        // 设置本地合成发音人
        tts.setParameter("voice_name", voicerLocal);
        //设置合成语速
        tts.setParameter("speed", "50");
        //设置合成音调
        tts.setParameter("pitch", "50");
        //设置合成音量
        tts.setParameter("volume", "80");
        //设置播放器音频流类型
        tts.setParameter("stream_type", "3");
    }

    /**
     * Clears earlier parameters, then applies each map entry under its own key; the unchecked cast
     * throws ClassCastException when the entry is not a HashMap.
     */
    private void initSpeechSynthesizer(Bundle dataBundle){
        // 清空参数
        tts.setParameter("params", null);
        HashMap<String, String> parameterHashMap = (HashMap<String, String>) dataBundle.getSerializable("parameter");
        for (String key : parameterHashMap.keySet()){
            tts.setParameter(key, parameterHashMap.get(key));
        }
    }

    //获取本地合成资源路径
    private String getResourcePath(){
        // Joins two asset paths with ";", the common resource and the voice resource, e.g.
        // tts/common.jet then tts/xiaoyan.jet with the default voice.
        StringBuffer tempBuffer = new StringBuffer();
        //合成通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(ttsComponent.getContext(), ResourceUtil.RESOURCE_TYPE.assets,"tts/"+"common.jet"));
        tempBuffer.append(";");
        //发音人资源
        tempBuffer.append(ResourceUtil.generateResourcePath(ttsComponent.getContext(), ResourceUtil.RESOURCE_TYPE.assets,"tts/"+voicerLocal+".jet"));
        return tempBuffer.toString();
    }

    private void onError(int errno){
        Bundle bundle = new Bundle();
        bundle.putInt("errno", errno);
        // Wraps the errno in a bundle and sends it as the parameter-error event with this
        // component as sender and a null target.
        ComponentIntent componentIntent = new ComponentIntent("LOCAL", ttsComponent.getComponentName(),
                null, "app.tech.efy..ttspoolcomponnetsV1.0.1.method.EVENT_SPEEK_ADD_PARAMETER_ERROR", bundle);
        ttsComponent.sendComponentMessage(componentIntent);
    }
}
