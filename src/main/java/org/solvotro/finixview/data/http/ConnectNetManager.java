/*
 * Routes the app process over a cellular network and offers a one-shot internet reachability
 * probe. selectNetwork registers a network callback. The first matching network that becomes
 * available is bound as the process default, and then the shared subject emits true and completes.
 * isNetworkOnline runs ping separately and maps its exit code to a boolean.
 */
package org.solvotro.finixview.data.http;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import io.reactivex.subjects.PublishSubject;

import java.io.IOException;

public class ConnectNetManager {
    ConnectivityManager connMgr;
    PublishSubject<Boolean> networkAvailableSubject;
    /**
     * Lets onAvailable act only on the first reported network; nothing resets it, so a second
     * selectNetwork call on the same instance will not bind or emit again.
     */
    boolean isNetwork=true;
    public ConnectNetManager(Context context, PublishSubject<Boolean> networkAvailableSubject) {
        connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkAvailableSubject = networkAvailableSubject;
    }

    public void selectNetwork() {
        // Below API 21 nothing is registered, so the subject never emits from this path.
        if (Build.VERSION.SDK_INT >= 21) {// 必须在5.0以上才能使用
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            //set the transport type to cellular
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            NetworkRequest request = builder.build();
            ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                @TargetApi(23)
                @Override
                public void onAvailable(final Network network) {
                    super.onAvailable(network);
                    Log.i("test", "已根据功能和传输类型找到合适的网络");
                    if(isNetwork) {
                        isNetwork=false;
                        connMgr.unregisterNetworkCallback(this);// 找到网络后就取消这些请求
                        // bindProcessToNetwork exists from API 23; older versions use the static
                        // setter instead.
                        if (Build.VERSION.SDK_INT >= 23) {
                            connMgr.bindProcessToNetwork(network);
                        } else {
                            // 5.0~6.0使用此方式
                            ConnectivityManager.setProcessDefaultNetwork(network);
                        }
                        // Completing right after the single true means this subject delivers no
                        // further items to its subscribers.
                        networkAvailableSubject.onNext(true);
                        networkAvailableSubject.onComplete();
                    }
                }
            };
            connMgr.registerNetworkCallback(request, networkCallback);
        }
    }

    /**
     * Check if there is any connectivity
     */
    private boolean isNetworkConnected() {
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Check if the internet is reachable by pinging a host once
     */
    public boolean isNetworkOnline() {
        // Stays false when exec or waitFor throws, so a failed or interrupted probe reports
        // offline.
        boolean status=false;
        Runtime runtime = Runtime.getRuntime();
        Process ipProcess = null;
        try {
            ipProcess = runtime.exec("ping -c 1 www.baidu.com");
            // Blocks the calling thread until the single ping exits; exit code 0 means a reply
            // came back.
            int exitValue = ipProcess.waitFor();
            if (exitValue == 0) {
               return  status=true;
            } else {
               return status=false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Destroying the process in finally releases it on every path, including the early
            // returns above.
            if (ipProcess != null) {
                ipProcess.destroy();
            }
        }
        return status;
    }
}
