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

    /**
     * What the IM server holds for a team beyond this process (messages the cloud sent to it, e.g. a
     * land message) comes in as the SDK's sync would; the cloud stand-in at efy.cloud.url keeps them.
     */
    private static void sync(String sessionId) {
        String base = System.getProperty("efy.cloud.url");
        if (base == null || parser == null) {
            return;
        }
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "nim/team/messages?tid="
                    + java.net.URLEncoder.encode(sessionId, "UTF-8")).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            com.google.gson.JsonObject reply;
            try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), "UTF-8")) {
                reply = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
            }
            if (!reply.has("data") || !reply.get("data").isJsonArray()) {
                return;
            }
            for (com.google.gson.JsonElement e : reply.getAsJsonArray("data")) {
                com.google.gson.JsonObject m = e.getAsJsonObject();
                String id = m.get("id").getAsString();
                if (SYNCED.add(id)) {
                    String from = m.get("from").isJsonNull() ? null : m.get("from").getAsString();
                    store(new MessageBuilder.Message(sessionId, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team,
                            com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom, null, parser.parse(m.get("attach").getAsString()), from));
                }
            }
        } catch (Exception e) {
            // no IM server reachable: what is here stays
        }
    }

    private static final java.util.Set<String> SYNCED = new java.util.HashSet<>();

    private static void store(IMMessage message) {
        synchronized (SESSIONS) {
            List<IMMessage> list = SESSIONS.get(message.getSessionId());
            if (list == null) {
                list = new ArrayList<>();
                SESSIONS.put(message.getSessionId(), list);
            }
            list.add(message);
        }
    }

    @Override
    public List<IMMessage> queryMessageListBlock(String sessionId) {
        sync(sessionId);
        synchronized (SESSIONS) {
            List<IMMessage> list = SESSIONS.get(sessionId);
            return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
        }
    }
}
