// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The in-process message store behind MsgService: sent messages stay in this process, by
 * session. A custom attachment goes out as its JSON and comes back through the registered
 * parser, as it would from the IM server.
 */
public class MsgServiceImpl implements MsgService {
    private static final Map<String, List<IMMessage>> SESSIONS = new LinkedHashMap<>();
    private static MsgAttachmentParser parser;

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser attachmentParser) {
        parser = attachmentParser;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        IMMessage stored = message;
        if (message.getAttachment() != null && parser != null && message instanceof MessageBuilder.Message) {
            MsgAttachment parsed = parser.parse(message.getAttachment().toJson(true));
            stored = ((MessageBuilder.Message) message).withAttachment(parsed);
        }
        synchronized (SESSIONS) {
            List<IMMessage> list = SESSIONS.get(message.getSessionId());
            if (list == null) {
                list = new ArrayList<>();
                SESSIONS.put(message.getSessionId(), list);
            }
            list.add(stored);
        }
        return new InvocationFuture<Void>() {
            @Override
            public void setCallback(final RequestCallback<Void> callback) {
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(null);
                        }
                    });
                }
            }
        };
    }

    @Override
    public List<IMMessage> queryMessageListBlock(String sessionId) {
        synchronized (SESSIONS) {
            List<IMMessage> list = SESSIONS.get(sessionId);
            return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
        }
    }
}
