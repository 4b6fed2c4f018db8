/*
 * Process-wide shared state: a concurrent map from numeric id to live connector, and one lock that
 * callers take around creating or disposing connectors.
 */
package app.tech.efy.connectmodules.connect;

import app.tech.efy.baseconnection.core.service.IoConnector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConnectorData {
    /** 连接器的集合 **/
    public static Map<Long, IoConnector> connectorMap = new ConcurrentHashMap<Long, IoConnector> ();

    /** 用于控制并发的Connector的创建和销毁 **/
    public static final Object lockHelper = new Object();
}
