/*
 * Maps a type number to one of three attachment classes and lets that class read the data object.
 * packData builds the same envelope for sending, so a message packed here parses back to the same
 * type.
 */
package org.solvotro.finixview.im.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Reads a custom IM message's JSON ({"type": .., "data": {..}}) into its attachment class; an
 * unknown type or broken JSON gives null.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // A missing type key gives a null Integer, and unboxing it throws; the catch below
            // handles this and null is returned.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.Land:
                    attachment = new MassifAttachment();
                    break;
                case CustomAttachmentType.RELEASE_TASK:
                    attachment = new CreateTaskAttachment();
                    break;
                case CustomAttachmentType.CANCEL_TASK:
                    attachment = new CancelTaskAttachment();
                    break;
                default:
                    break;
            }
            if (attachment != null) {
                // With no data object, fromJson skips parsing and the attachment keeps its default
                // fields.
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // A null data leaves the key out, and parse then reads the data back as null.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
