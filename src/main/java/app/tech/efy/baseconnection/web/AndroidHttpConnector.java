/*
 * Configures the shared OkHttpUtils client from transport metadata. The constructor takes the
 * library's singleton, and connect replaces its client with one whose connect and read timeouts
 * come from the metadata's attributes. connect only accepts HTTP metadata carrying both timeouts.
 * Later getOkHttpUtil calls return the instance set by the most recent successful connect.
 */
package app.tech.efy.baseconnection.web;

import app.tech.efy.baseconnection.core.service.TransportMetadata;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class AndroidHttpConnector {

    private OkHttpUtils httpUtils;

    public AndroidHttpConnector() {
        this.httpUtils = OkHttpUtils.getInstance();
    }

    /**
     * All three failing checks throw IllegalArgumentException with the same message, so the
     * message does not say which requirement was missing.
     */
    public void connect(TransportMetadata transportMetadata) {
        if (transportMetadata.getType() == TransportMetadata.TYPE_HTTP) {
            if (transportMetadata.getAttribute().containsKey("connectTimeout")) {
                if (transportMetadata.getAttribute().containsKey("readTimeout")) {
                    // Timeouts are read as milliseconds, so a connectTimeout of 5000 gives a five
                    // second limit.
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(transportMetadata.getAttribute().getLong("connectTimeout"), TimeUnit.MILLISECONDS)
                            .readTimeout(transportMetadata.getAttribute().getLong("readTimeout"), TimeUnit.MILLISECONDS)
                            .build();
                    // The built client is installed through initClient, which replaces the
                    // instance held in the field.
                    httpUtils = OkHttpUtils.initClient(okHttpClient);
                } else {
                    throw new IllegalArgumentException("remoteAddress");
                }
            } else {
                throw new IllegalArgumentException("remoteAddress");
            }
        } else {
            throw new IllegalArgumentException("remoteAddress");
        }
    }

    public OkHttpUtils getOkHttpUtil() {
        return this.httpUtils;
    }
}
