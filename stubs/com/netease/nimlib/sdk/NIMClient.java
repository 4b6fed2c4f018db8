// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The IM client. Services are looked up by interface: a service with an in-process stand-in
 * (its <Service>Impl) answers from it; any other answers with defaults (null, 0, false).
 */
public class NIMClient {
    private static Context sContext;
    private static boolean sNotification = true;
    private static StatusBarNotificationConfig sNotificationConfig;
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        com.netease.nimlib.sdk.team.TeamServiceImpl.listen();
        if (info != null) {
            StatusCode.current = StatusCode.LOGINED;
        }
    }

    /** The IM login went through (the UI kit's login): the client is online as that account. */
    public static void loggedIn(LoginInfo info) {
        StatusCode.current = StatusCode.LOGINED;
    }

    public static void toggleNotification(boolean on) {
        sNotification = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        sNotificationConfig = config;
    }

    public static StatusCode getStatus() {
        return StatusCode.current;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            // A service whose in-process stand-in sits beside it (<Service>Impl) answers from it.
            try {
                service = Class.forName(clazz.getName() + "Impl").getConstructor().newInstance();
                SERVICES.put(clazz, service);
                return (T) service;
            } catch (ReflectiveOperationException e) {
                service = null;
            }
            service = Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if (method.getDeclaringClass() == Object.class) {
                        if ("equals".equals(method.getName())) {
                            return proxy == args[0];
                        }
                        if ("hashCode".equals(method.getName())) {
                            return System.identityHashCode(proxy);
                        }
                        return "NIMService(" + clazz.getSimpleName() + ")";
                    }
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return false;
                    }
                    if (type == int.class || type == long.class || type == short.class || type == byte.class
                            || type == float.class || type == double.class || type == char.class) {
                        return type == long.class ? (Object) 0L : type == float.class ? (Object) 0f
                                : type == double.class ? (Object) 0d : type == short.class ? (Object) (short) 0
                                : type == byte.class ? (Object) (byte) 0 : type == char.class ? (Object) (char) 0 : (Object) 0;
                    }
                    if (type == java.util.List.class) {
                        return new java.util.ArrayList<>();
                    }
                    if (type == InvocationFuture.class || type == AbortableFuture.class) {
                        return new CompletedFuture<>(null);
                    }
                    return null;
                }
            });
            SERVICES.put(clazz, service);
        }
        return (T) service;
    }

    /** A call that has finished; the callback set on it runs on the main thread. */
    static class CompletedFuture<T> implements AbortableFuture<T>, InvocationFuture<T> {
        private final T result;

        CompletedFuture(T result) {
            this.result = result;
        }

        @Override
        public boolean abort() {
            return false;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        }
    }
}
