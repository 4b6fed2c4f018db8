/*
 * Turns bundle requests from the component bus into connector and session operations, and answers
 * each with a ComponentIntent or a numeric code. A TCP connect request first scans every
 * registered connector for a session with the same IP and port. If one exists and is not
 * connected, it is reopened. Otherwise a new connector is created, given the caller's handler and
 * connected, and it is disposed again if that connect fails. All connectors live in
 * ConnectorData.connectorMap under ids from Utils.idGenerator. Creation, disposal, handler changes
 * and the lookup-plus-connect step run under ConnectorData.lockHelper.
 */
package app.tech.efy.connectmodules.connect;

import android.os.Bundle;

import app.tech.efy.baseconnection.core.service.AndroidIoConnector;
import app.tech.efy.baseconnection.core.service.IoConnector;
import app.tech.efy.baseconnection.core.service.IoHandler;
import app.tech.efy.baseconnection.core.service.TransportMetadata;
import app.tech.efy.baseconnection.core.session.CommentIoSessionConfig;
import app.tech.efy.baseconnection.core.session.IdleStatus;
import app.tech.efy.baseconnection.core.session.IoSession;
import app.tech.efy.baseconnection.core.session.IoSessionConfig;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connectmodules.ConnectModule;
import app.tech.efy.connectmodules.utils.Utils;

import java.io.Serializable;

public class ConnectorManager {
    /**
     * Passed to each new AndroidIoConnector together with the context it provides.
     */
    ConnectModule connectModule;

    public ConnectorManager(ConnectModule _connectModule)
    {
        connectModule = _connectModule;
    }

    public ComponentIntent methodConnectTcp(Bundle parameter)
    {
        Bundle res = new Bundle();
        ComponentIntent intent;
        // All six keys are required, and a missing one answers errno 1 without touching any
        // connector; STYLE stays optional.
        if( !parameter.containsKey("IP")||
                !parameter.containsKey("PORT")||
                !parameter.containsKey("connectorHandler")||
                !parameter.containsKey("readIdleTime")||
                !parameter.containsKey("writeIdleTime")||
                !parameter.containsKey("bothIdleTime"))
        {
            // errno is stored as an int here, while methodConnectSession stores its errno as a
            // long, so a reader must use the getter that matches the path taken.
            res.putInt("errno", 1);
            intent = new ComponentIntent("LOCAL", "res", res);
        }
        else {

            String ip                           = parameter.getString   ("IP");
            int port                            = parameter.getInt      ("PORT");

            Serializable handler                = parameter.getSerializable("connectorHandler");

            int readIdleTime                    = parameter.getInt      ("readIdleTime");
            int writeIdleTime                   = parameter.getInt      ("writeIdleTime");
            int bothIdleTime                    = parameter.getInt      ("bothIdleTime");

            // par is the working request handed to every helper below; it gains connectorId and
            // sessionId from the lookup before the handler and idle times are added.
            Bundle par = new Bundle();

            par.putString("connectType", "TCP");
            par.putString("IP", ip);
            par.putInt   ("PORT", port);
            if(parameter.containsKey("STYLE")) {
                par.putInt("STYLE", parameter.getInt("STYLE"));
            }

            Bundle bundle = methodIscontainSession(par);
            long connectoerIdTmp = bundle.getLong("connectorId");
            long sessionIdTmp = bundle.getLong("sessionId");
            par.putLong("connectorId", connectoerIdTmp);
            par.putLong("sessionId", sessionIdTmp);

            par.putSerializable("connectorHandler", handler);

            par.putInt("readIdleTime",  readIdleTime);
            par.putInt("writeIdleTime", writeIdleTime);
            par.putInt("bothIdleTime",  bothIdleTime);

            // Reuse path: any nonzero code from methodIsSessionConnect, such as 4 for a session
            // that exists but is disconnected, triggers a reopen with the session's stored
            // transport metadata; the reopen result is not checked and the ids are returned either
            // way.
            if (connectoerIdTmp != -1 && sessionIdTmp != -1) {
                // 说明 connectIdTmp和sessionIdTmp都存在，说明会话存在
                if (methodIsSessionConnect(par) != 0) {
                    methodOpenSession(par);
                }
                res.putLong("connectorId", connectoerIdTmp);
                res.putLong("sessionId",sessionIdTmp);

                intent = new ComponentIntent("LOCAL", "res", res);
            } else if (connectoerIdTmp != -1) {

                // 如果已经存在Id,但是SessionId不存在，则设置handler后直接建立会话
                if (methodIscontainConnectorId(par) == 0) {
                    methodSetHandler(par);
                    return new ComponentIntent("LOCAL", "res", methodConnectSession(par));
                }

                else {
                    res.putInt("errno", 2);
                    intent = new ComponentIntent("LOCAL", "res", res);
                }
            }else {
                // New-connector path: the connector is registered first, then given the handler,
                // then asked to connect, so methodSetHandler and methodConnectSession can find it
                // by id.
                connectoerIdTmp = methodStartConnector(par).getLong("connectorId");
                par.putLong("connectorId", connectoerIdTmp);

                if (connectoerIdTmp == -1) {
                    res.putInt("errno", 5);
                    intent = new ComponentIntent("LOCAL", "res", res);
                } else {
                    methodSetHandler(par);
                    // When the connect answers with errno, the freshly created connector is
                    // disposed and removed so a failed request leaves no map entry behind; the
                    // caller still receives the errno bundle unchanged.
                    Bundle connectRes = methodConnectSession(par);
                    if (connectRes.containsKey("errno")) {
                        methodStopConnector(par);
                    }
                    intent = new ComponentIntent("LOCAL", "res", connectRes);
                }
            }

        }

        return intent;
    }

    /**
     * Closes the TCP session matching IP and PORT; connectType is written into the caller's own
     * bundle before the lookup. A missing key answers errno 1, and an address with no session
     * answers an empty bundle.
     */
    public ComponentIntent methodDisConnectTcp(Bundle parameter)
    {
        ComponentIntent intent;
        if( parameter.containsKey("IP")&& parameter.containsKey("PORT"))
        {
            parameter.putString("connectType", "TCP");
            intent = new ComponentIntent("LOCAL", "res", methodDisconnectSession(parameter));
        }
        else
        {
            Bundle res = new Bundle();
            res.putInt("errno", 1);
            intent = new ComponentIntent("LOCAL", "res", res);
        }
        return intent;
    }

    /**
     * The errno key carries methodStopConnector's code, so success is reported as errno 0 rather
     * than by the key being absent, unlike the connect results.
     */
    public ComponentIntent methodDistoryTcp(Bundle parameter)
    {
        ComponentIntent intent;
        if( !parameter.containsKey("connectorId") )
        {
            Bundle res = new Bundle();
            res.putInt("errno", 1);
            intent = new ComponentIntent("LOCAL", "res", res);
        }
        else
        {
            Bundle res = new Bundle();
            res.putLong("errno", methodStopConnector(parameter));
            intent = new ComponentIntent("LOCAL", "res", res);
        }
        return intent;
    }

    /**
     * 创建对应的连接器
     */
    private Bundle methodStartConnector(Bundle parameter)
    {
        // Each idle time is applied only when its key is present; an absent key leaves that idle
        // status as CommentIoSessionConfig sets it.
        Bundle res = new Bundle();
        // 创建连接器的配置
        IoSessionConfig config = new CommentIoSessionConfig();

        // 设置连接器的空闲时间
        if(parameter.containsKey("readIdleTime"))
        {
            config.setIdleTime(IdleStatus.READER_IDLE, parameter.getInt("readIdleTime"));
        }
        if(parameter.containsKey("writeIdleTime"))
        {
            config.setIdleTime(IdleStatus.WRITER_IDLE, parameter.getInt("writeIdleTime"));
        }
        if(parameter.containsKey("bothIdleTime"))
        {
            config.setIdleTime(IdleStatus.BOTH_IDLE, parameter.getInt("bothIdleTime"));
        }

        // 创建连接器
        synchronized (ConnectorData.lockHelper)
        {
            // Creation, id allocation and registration happen under the shared lock, so
            // methodStopConnector cannot interleave with them; each call takes a fresh id from the
            // shared generator.
            IoConnector connector = new AndroidIoConnector(connectModule.getContext(), connectModule, config);
            long connectorId = Utils.idGenerator.incrementAndGet();
            ConnectorData.connectorMap.put(connectorId, connector);
            res.putLong("connectorId", connectorId);
        }
        return res;
    }

    /**
     * 通过ID来删除对应的解决器
     * @param parameter
     * @return 0: 正常关闭  1: 参数错误 2：无法找到对应的连接器
     */
    private long methodStopConnector(Bundle parameter)
    {
        // Codes: 0 disposed and removed, 1 connectorId missing, 2 no connector under that id.
        if(!parameter.containsKey("connectorId"))
        {
            return 1;
        }

        Long connectorId = parameter.getLong("connectorId");

        synchronized (ConnectorData.lockHelper)
        {
            // The existence check, dispose and removal share one lock hold, so two stops for the
            // same id cannot both dispose it; dispose runs before the entry is removed.
            if (!ConnectorData.connectorMap.containsKey(connectorId))
            {
                return 2;
            }
            ConnectorData.connectorMap.get(connectorId).dispose();
            ConnectorData.connectorMap.remove(connectorId);
        }
        return 0;
    }

    /**
     * 用于设置Connector的Handler
     * @param parameter
     * @return   0:设置成功  1:参数错误 2:找不到Connector
     */
    private long methodSetHandler(Bundle parameter)
    {
        // 判断是否合法
        if(!parameter.containsKey("connectorId")|| !parameter.containsKey("connectorHandler")){
            return 1;
        } else{

            Long connectorId =  parameter.getLong("connectorId");

            if(!ConnectorData.connectorMap.containsKey(connectorId))
            {
                return 2;
            }
            else {

                // The Serializable from the bundle must be an IoHandler, and any other type throws
                // ClassCastException here.
                IoHandler  handler = (IoHandler)parameter.getSerializable("connectorHandler");

                synchronized (ConnectorData.lockHelper){
                    ConnectorData.connectorMap.get(connectorId).setHandler(handler);
                }
                return 0;
            }
        }
    }

    /**
     * 判断存不存在会话
     * @param parameter
     */
    private Bundle methodIscontainSession(Bundle parameter)
    {
        // Without connectType the answer is errno 1 with no ids, so getLong on connectorId would
        // read Bundle's default 0 rather than -1.
        Bundle res = new Bundle();
        if(!parameter.containsKey("connectType")){
            res.putLong("errno", 1);
        } else{
            res = isContainConnector(parameter);
        }
        return res;
    }

    /**
     * 判断是否包含对应的Id
     * @param parameter
     */
    private long methodIscontainConnectorId(Bundle parameter) {

        // Codes: 0 connector registered, 1 key missing, 2 no connector for that id.
        if (!parameter.containsKey("connectorId")) {
            return 1;
        } else{

            long connectorId = parameter.getLong("connectorId");
            // 不包含这个ID,说明找不到对应的connector对象
            if (!ConnectorData.connectorMap.containsKey(connectorId))
            {
                return 2;
            }
            return 0;
        }
    }

    /**
     * 判断connector是否包含 Session
     * @param parameter
     * @return 0:正常 1:参数错误 2:找不到相关的连接器 3:找不到对应的session
     */
    private long methodIscontainSessionId(Bundle parameter)
    {
        // Codes: 0 session found, 1 a key missing, 2 no connector, 3 the connector has no session
        // under that id.
        long res = 0;

        if(!parameter.containsKey("connectorId") || !parameter.containsKey("sessionId"))
        {
            return 1;
        } else{

            Long connectorId = parameter.getLong    ("connectorId");
            Long sessionId = parameter.getLong      ("sessionId");

            if (!ConnectorData.connectorMap.containsKey(connectorId))
            {
                return 2;
            } else
            {
                IoConnector connector = ConnectorData.connectorMap.get(connectorId);

                if(!connector.getManagedSessions().containsKey(sessionId))
                {
                    res = 3;
                }
            }
        }
        return res;
    }

    private long methodIsSessionConnect(Bundle parameter)
    {
        // Codes: 0 session connected, 1 a key missing, 2 no connector, 3 no such session, 4
        // session present but not connected.
        long res = 0;

        if(!parameter.containsKey("connectorId") || !parameter.containsKey("sessionId"))
        {
            return 1;
        } else{
            Long connectorId = parameter.getLong    ("connectorId");
            Long sessionId = parameter.getLong      ("sessionId");

            if (!ConnectorData.connectorMap.containsKey(connectorId))
            {
                return 2;
            } else
            {
                IoConnector connector = ConnectorData.connectorMap.get(connectorId);

                if(!connector.getManagedSessions().containsKey(sessionId))
                {
                    return 3;
                } else
                {
                    if(!connector.getManagedSessions().get(sessionId).isConnected())
                    {
                        return 4;
                    }
                }
            }
        }
        return res;
    }

    /**
     * 建立一个新的会话
     * @param parameter
     */
    private Bundle methodConnectSession(Bundle parameter)
    {
        Bundle res = new Bundle();
        // 判断参数是否正确
        if(!parameter.containsKey("connectType"))
        {
            res.putLong  ("errno", 1);
        } else{
            String connectType = parameter.getString    ("connectType");


            IoConnector connector;

            IoSession ioSession = null;

            // id first holds the looked-up session id and is then overwritten with the connector
            // id that is finally returned.
            long id;

            // 加锁
            synchronized (ConnectorData.lockHelper)
            {
                // When a session for this address already exists, its connector is used for the
                // new connect; otherwise the connectorId from the request picks the connector.
                Bundle bundle = (isContainConnector(parameter));
                id = bundle.getLong("sessionId");

                // 如果找不到对应的会话则使用参数中的connectorId
                if (id == -1L)
                {
                    if(!parameter.containsKey("connectorId")){
                        res.putLong("errno",2);
                        return res;
                    } else{
                        // 获取参数对象
                        id = parameter.getLong("connectorId");

                        connector = ConnectorData.connectorMap.get(id);
                    }
                } else
                {
                    id = bundle.getLong("connectorId");
                    connector = ConnectorData.connectorMap.get(id);
                }

                // An id with no registered connector, for example one already disposed, answers
                // errno 5.
                if (connector == null) {
                    res.putLong("errno",5);
                    return res;
                }

                // Only USB and TCP are dispatched; any other connectType leaves ioSession null and
                // ends in errno 6.
                switch (connectType){
                    case "USB":
                        ioSession = connectUsbHandler(connector,parameter);
                        break;
                    case "TCP":
                        ioSession = connectTcpHandler(connector, parameter);
                        break;
                    default:
                        break;
                }
            }

            // errno 6 also covers a connector whose connect returned null, and a session whose
            // open failed; that session is closed so it is not found again.
            if(ioSession!=null && !ioSession.isConnected()){
                ioSession.close(true);
                ioSession = null;
            }
            if(ioSession!=null){
                // The connector id returned here is the one found by the lookup when a session
                // already existed, so it need not equal the connectorId the caller passed.
                res.putLong ("connectorId",id);
                res.putLong ("sessionId",ioSession.getId());
            }
            else{
                res.putLong  ("errno",6);
            }

        }

        return res;
    }

    /**
     * 关闭连接
     * @param parameter
     */
    private Bundle methodDisconnectSession(Bundle parameter)
    {
        Bundle res = new Bundle();

        // 判断参数是否正确
        if(!parameter.containsKey    ("connectType"))
        {
            res.putLong  ("errno", 1);
        } else{
            // A missing connectType answers errno 1. An address with no session answers an empty
            // bundle with neither errno nor ids, so callers must check for connectorId.
            Bundle bundle = (isContainConnector(parameter));
            Long connectorID = bundle.getLong("connectorId");
            Long sessionID = bundle.getLong("sessionId");
            if(connectorID == -1 || sessionID == -1 ) {
            }
            else{
                // Walks the connector's sessions and compares each session's own id with the
                // looked-up one, closing the first match and reporting both ids.
                for(Long sessionId : ConnectorData.connectorMap.get(connectorID).getManagedSessions().keySet())
                {
                    IoSession session;

                    session = ConnectorData.connectorMap.get(connectorID).getManagedSessions().get(sessionId);

                    // 找到对应的session后关闭
                    if (session.getId() == sessionID)
                    {
                        session.close(true);
                        res.putLong("connectorId",connectorID);
                        res.putLong("sessionId",sessionID);
                        break;
                    }
                }
            }
        }



        return res;
    }

    /**
     * 打开一个会话
     * @param parameter
     */
    private long methodOpenSession(Bundle parameter)
    {
        // Codes: 0 reopen requested, 1 a key missing, 2 no connector, 3 no such session, 6 already
        // connected. The session is reopened with its own stored transport metadata, so the
        // request's address and STYLE are not reapplied.
        if( !parameter.containsKey("connectorId")  || !parameter.containsKey("sessionId"))
        {
            return 1;
        } else{
            Long connectorId = parameter.getLong    ("connectorId");
            Long sessionId = parameter.getLong      ("sessionId");

            if(!ConnectorData.connectorMap.containsKey(connectorId))
            {
                return 2;
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong("connectorId", connectorId);

                IoConnector connector = ConnectorData.connectorMap.get(connectorId);

                if (connector.getManagedSessions().containsKey(sessionId)) {
                    bundle.putLong("sessionId", sessionId);

                    if (!connector.getManagedSessions().get(sessionId).isConnected()) {
                        connector.getManagedSessions().get(sessionId).open(
                                connector.getManagedSessions().get(sessionId).getTransportMetadata()
                        );
                        return 0;
                    } else
                    // 说明会话已经连接
                    {
                        return 6;
                    }
                } else {
                    return 3;
                }
            }
        }

    }

    private long methodCloseSession(Bundle parameter)
    {
        // Codes: 0 closed or already disconnected, 1 a key missing, 2 no connector, 3 no such
        // session.
        if( !parameter.containsKey("connectorId")  || !parameter.containsKey("sessionId"))
        {
            return 1;
        } else{
            Long connectorId = parameter.getLong    ("connectorId");
            Long sessionId = parameter.getLong      ("sessionId");

            if(!ConnectorData.connectorMap.containsKey(connectorId))
            {
                return 2;
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong("connectorId", connectorId);
                IoConnector connector = ConnectorData.connectorMap.get(connectorId);

                if (connector.getManagedSessions().containsKey(sessionId)) {
                    bundle.putLong("sessionId", sessionId);

                    if (connector.getManagedSessions().get(sessionId).isConnected()) {
                        connector.getManagedSessions().get(sessionId).close(true);
                        return 0;
                    } else
                    // 说明会话已经断开
                    {
                        return 0;
                    }
                } else {
                    return 3;
                }
            }
        }
    }

    /**
     * Public write entry: 0 when the data was handed to session.write, 1 when connectorId,
     * sessionId or data is missing, 7 when the connector or the session is not found. The
     * session's connected state is not checked before writing.
     */
    public long methodWriteSession(Bundle parameter)
    {
        if (!parameter.containsKey("connectorId") ||
                !parameter.containsKey("sessionId")||
                !parameter.containsKey("data"))
        {
            return 1;
        }else
        {
            Long connectorID = parameter.getLong("connectorId");
            Long sessionID = parameter.getLong("sessionId");
            byte[] data = parameter.getByteArray("data");
            boolean res = false;
            if (!ConnectorData.connectorMap.containsKey(connectorID))
            {
                return 7;
            }
            // Sessions are matched by comparing each session's own getId with the requested id, as
            // in methodDisconnectSession.
            for(Long sessionId : ConnectorData.connectorMap.get(connectorID).getManagedSessions().keySet())
            {
                IoSession session = ConnectorData.connectorMap.get(connectorID).getManagedSessions().get(sessionId);

                if (session.getId() == sessionID)
                {
                    session.write(data);
                    res = true;
                    break;
                }
            }
            if(res)
            {
                return 0;
            } else
            {
                return 7;
            }
        }

    }

    /**
     * 连接Tcp的handler
     */
    private IoSession connectTcpHandler(IoConnector connector, Bundle bundle)
    {
        // 1 表示 TCP 传输类型
        TransportMetadata tr = new TransportMetadata(TransportMetadata.TYPE_TCP);

        // Only IP, PORT and optional STYLE reach the transport; isContainConnector later matches
        // sessions on the IP and PORT read back from this attribute bundle.
        Bundle Attr          = new Bundle();
        Attr.putString("IP", bundle.getString("IP"));
        Attr.putInt   ("PORT", bundle.getInt("PORT"));

        if(bundle.containsKey("STYLE")) {
            Attr.putInt("STYLE", bundle.getInt("STYLE"));
        }
        tr.setAttribute(Attr);

        return connector.connect(tr);
    }

    private IoSession connectUsbHandler(IoConnector connector, Bundle bundle)
    {
        // 0 表示 USB 传输类型
        TransportMetadata tr = new TransportMetadata(TransportMetadata.TYPE_USB);

        Bundle Attr          = new Bundle();

        // BaudRate is read without a presence check, so Bundle.getInt yields 0 when the key is
        // absent.
        Attr.putInt   ("BaudRate", bundle.getInt("BaudRate"));

        tr.setAttribute(Attr);

        return connector.connect(tr);

    }

    /**
     * 判断这个连接器是否存在对应会话或连接器
     * @param parameter
     */
    private Bundle isContainConnector(Bundle parameter)
    {
        // Answers -1 for both ids when nothing matches; connectType must be non-null, or the
        // equals call throws as soon as any session is scanned.
        String connectType = parameter.getString("connectType");
        Bundle res = new Bundle();
        long connecterIdTmp = -1;
        long sessionIdTmp = -1;
        // 遍历connectorMap
        for(long connecterId : ConnectorData.connectorMap.keySet())
        {
            IoConnector connector = ConnectorData.connectorMap.get(connecterId);

            //遍历 IoSession
            for(Long sessionId : connector.getManagedSessions().keySet())
            {
                IoSession session = connector.getManagedSessions().get(sessionId);
                TransportMetadata meta = session.getTransportMetadata();

                String t = null;
                // Types other than USB, TCP and BLUETOOTH leave t null, which never equals
                // connectType.
                switch (meta.getType()){
                    case TransportMetadata.TYPE_USB:
                        t = "USB";
                        break;
                    case TransportMetadata.TYPE_TCP:
                        t = "TCP";
                        break;
                    case TransportMetadata.TYPE_BLUETOOTH:
                        t = "BLUETOOTH";
                        break;
                    default:
                        break;
                }

                // A session whose type differs from the requested one ends the scan of that
                // connector's remaining sessions, not just this session.
                if (connectType.equals(t))
                {
                    if("TCP".equals(connectType)){
                        if(!meta.getAttribute().containsKey("IP") ||
                           !meta.getAttribute().containsKey("PORT")
                        ){
                            continue;
                        }
                        if(meta.getAttribute().getString("IP")!=null
                                && parameter.containsKey("IP")
                                && parameter.containsKey("PORT")
                                && parameter.getString("IP")!=null
                                && parameter.getString("IP").equals(meta.getAttribute().getString("IP"))
                                && parameter.getInt("PORT") == (meta.getAttribute().getInt("PORT"))
                        ){
                            connecterIdTmp = connecterId;
                            sessionIdTmp = sessionId;
                            // This break leaves only the session loop, so the connector scan goes
                            // on and a match on a later connector replaces this one.
                            break;
                        }
                    }
                    else if("USB".equals(connectType)){
                        // For USB, the first session of USB type matches, with no attribute check.
                        connecterIdTmp = connecterId;
                        sessionIdTmp = sessionId;
                        break;
                    }
                    else if("HTTP".equals(connectType)){
                        if(meta.getAttribute().getString("IP")!=null &&
                           parameter.getString("IP").equals(meta.getAttribute().getString("IP")) &&
                           parameter.getString("PORT").equals(meta.getAttribute().getString("PORT"))
                        ){
                            connecterIdTmp = connecterId;
                            sessionIdTmp = sessionId;
                            break;
                        }
                    }

                } else
                {
                    break;
                }
            }
        }
        res.putLong("connectorId",connecterIdTmp);
        res.putLong("sessionId",sessionIdTmp);
        return res;
    }

}
