package org.solvotro.finixview.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import org.solvotro.finixview.im.session.msgdata.MsgTaskVo;

/**
 * 发布任务消息
 */
public class CreateTaskAttachment extends CustomAttachment {


    private MsgTaskVo msgTaskVo;

    public CreateTaskAttachment() {
        super( CustomAttachmentType.RELEASE_TASK);
    }

    /**
     * Round-trips the fastjson object through a Gson JSON string into MsgTaskVo; on failure it
     * only prints the error.
     */
    @Override
    protected void parseData(JSONObject data) {
        try {

            Gson gson = new Gson();
            msgTaskVo = gson.fromJson(gson.toJson(data), MsgTaskVo.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until parseData succeeds.
     */
    public MsgTaskVo getMsgTaskVo() {
        return msgTaskVo;
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
