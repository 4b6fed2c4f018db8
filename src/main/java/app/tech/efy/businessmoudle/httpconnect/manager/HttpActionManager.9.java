package app.tech.efy.businessmoudle.httpconnect.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunService;
import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each public method follows the same pattern. It builds a CallbackHandler, stores it in the
 * caller's bundle under "callbackHandler", and hands that bundle to the module returned by
 * getDependenceHttpMoudleName(). Results come back only as events. errno 4 means the body arrived
 * with a code other than 200, 5 means there was no body, and 6 means onFailure ran.
 */
public class HttpActionManager {
    /**
     * Every method and callback dereferences this field, so it must be non-null before any method
     * is called and while replies are still pending.
     */
    private BusinessModule businessModule;
    /**
     * 更新我的设备列表
     *
     * @param bundle
     */
    public void UpdateUserTeamList(Bundle bundle){
        // On success, this replaces the user's team list and keeps the selected team only if it is
        // still in that list.
        CallbackHandler<JsonBean<ArrayList<Teams>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Teams>>>()
        {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Teams>>> call, Response<JsonBean<ArrayList<Teams>>> response){
                if(response.body()!= null)
                {
                    if(response.body().getCode()==200)
                    {
                        if(response.body().getData()!=null)
                        {
                            Bundle res = new Bundle();
                            User user = businessModule.getModuleManager().getUserInTeam().getUser();
                            List<Teams> teamses = response.body().getData();
                            // The user is updated before the event is sent, so listeners that read
                            // the User from the module manager already see the new list and
                            // selection.
                            user.setTeamList(teamses);
                            // Clear the selected team if it is no longer in the returned list
                            boolean sign = true;
                            for(Teams team : teamses){
                                // Both ids go through String.valueOf, so the match compares their
                                // text and does not depend on the two getters returning the same
                                // numeric or boxed type.
                                if(String.valueOf(team.getTeamid()).equals(String.valueOf(user.getSelectTeamId()))){
                                    sign = false;
                                }
                            }
                            // "" and -1 together mark that no team is selected.
                            if(sign){
                                user.setSelectTeamName("");
                                user.setSelectTeamId(-1);
                            }
                            res.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS", res);
                        }
                        else
                        {
                            // A null data field is still reported as success, with an empty list
                            // so listeners never get null. The user's team list and selection are
                            // left as they were.
                            Bundle res = new Bundle();
                            res.putSerializable("data", new ArrayList<Teams>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS", res);
                        }

                    }
                    else
                    {
                        // The message is "code:msg". For example, code 401 with msg "token
                        // expired" gives "401:token expired". A null msg shows up as the text
                        // "null".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR",4,""+response.body().getCode() +":"+ response.body().getMsg());
                    }
                }
                else
                {
                    try
                    {
                        // Any exception here, including one thrown while reading the error body,
                        // falls back to the same errno 5 event without a message.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR",5,""+response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR",5);
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonBean<ArrayList<Teams>>> call, Throwable throwable){
                // throwable.getMessage() may be null, so listeners must accept a null message.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR",6,throwable.getMessage());
            }
        };
        // This mutates the caller's bundle. The handler must be Serializable to go in here, and it
        // keeps a reference to this manager.
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_TEAM", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * 获取版本告示
     */
    public void GetVersionNode(Bundle bundle)
    {
        // This fetches the version note. Listeners always receive a non-null String under "note".
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>()
        {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response)
            {
                if(response.body()!= null)
                {
                    if(response.body().getCode()==200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            res.putSerializable("note", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS", res);
                        } else {
                            Bundle res = new Bundle();
                            // A null note becomes an empty string, so the success event always
                            // carries a value.
                            res.putSerializable("note", new String());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS", res);
                        };
                    }else{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR",4,""+response.body().getCode() +":"+ response.body().getMsg());
                    }
                }else{
                    try
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR",5,""+response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR",5);
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable)
            {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_VERSION_SN", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * 离线获取返航数据
     *
     * @param
     */
    public void getOfflineRTLRoute(Bundle bundle)
    {
        // The iccid is read once here and captured by the callbacks. Every success and error event
        // echoes it back, so listeners can match a reply to its request. If the key is absent,
        // null is echoed.
        String iccid =bundle.getString("iccid");
        // Unlike the other methods, errors here are sent as one bundle with "iccid", "errno" and
        // "msg" keys. The (event, int, String) overload is not used, because it could not carry
        // the iccid.
        CallbackHandler<JsonBean<QianxunService>> callbackHandler = new CallbackHandler<JsonBean<QianxunService>>()
        {
            @Override
            public void onResponse(Call<JsonBean<QianxunService>> call, Response<JsonBean<QianxunService>> response)
            {
                if (response.body() != null)
                {
                    if (response.body().getCode() == 200)
                    {
                        if (response.body().getData() != null)
                        {
                            Bundle res = new Bundle();
                            res.putSerializable("data", response.body().getData());
                            res.putString("iccid", iccid);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS", res);
                        }
                        else
                        {
                            Bundle res = new Bundle();
                            // The key is written with a null value. Listeners get a success event
                            // whose "data" is null and must check for it.
                            res.putSerializable("data", null);
                            res.putString("iccid", iccid);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS", res);
                        }
                        ;
                    }
                    else
                    {
                        Bundle res = new Bundle();
                        res.putString("iccid", iccid);
                        res.putInt("errno", 4);
                        // This uses the same "code:msg" form as the other methods, for example
                        // "500:busy".
                        res.putString("msg", (response.body().getCode() + ":" + response.body().getMsg()));
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR", res);
                    }
                }
                else
                {
                    try
                    {
                        Bundle res = new Bundle();
                        res.putString("iccid", iccid);
                        res.putInt("errno", 5);
                        res.putString("msg", response.errorBody().string());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR", res);
                    }
                    catch (Exception e)
                    {
                        // This is the fallback when the error body cannot be read. It has no "msg"
                        // key, so listeners must not assume "msg" is present on errno 5.
                        Bundle res = new Bundle();
                        res.putString("iccid", iccid);
                        res.putInt("errno", 5);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR", res);
                    }
                }
            }

            // Cancelled calls and other transport failures produce the same bundle, with errno 6
            // and the throwable's message.
            @Override
            public void onFailure(Call<JsonBean<QianxunService>> call, Throwable throwable)
            {
                if(call.isCanceled()){
                    Bundle res =new Bundle();
                    res.putString("iccid", iccid);
                    res.putInt("errno", 6);
                    res.putString("msg", (throwable.getMessage()));
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR",res);
                }else{
                    Bundle res =new Bundle();
                    res.putString("iccid", iccid);
                    res.putInt("errno", 6);
                    res.putString("msg", (throwable.getMessage()));
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR",res);
                }
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_OFFLINE_GET_HOME_ROUTE", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * 应用接口 验证连接配置
     */
    public void VertifyConfigure(Bundle bundle)
    {
        // This checks the connection configuration. Listeners get "note" as a non-null String on
        // success.
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>(){
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response)
            {
                if(response.body()!= null)
                {
                    if(response.body().getCode()==200)
                    {
                        if(response.body().getData()!=null)
                        {
                            Bundle res = new Bundle();
                            res.putSerializable("note", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS", res);
                        }
                        else
                        {
                            Bundle res = new Bundle();
                            res.putSerializable("note", new String());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS", res);
                        }
                    }
                    else if(response.body().getCode()==403&&"false".equals(response.body().getMsg()))
                    {
                        Bundle res = new Bundle();
                        res.putInt("errno", 26);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR", res);
                    }
                    else
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR",4,""+response.body().getCode() +":"+ response.body().getMsg());
                    }
                }
                else
                {
                    try
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR",5,""+response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable)
            {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_VERTIFY_CONFIGURE", businessModule.getDependenceHttpMoudleName(), bundle);

    }

    /**
     * This fetches the list of QianxunPacket entries. The success event carries the list under
     * "data", or null when the server sent no data.
     */
    public void getQianxunPack(Bundle bundle)
    {
        CallbackHandler<JsonBean<ArrayList<QianxunPacket>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<QianxunPacket>>>()
        {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<QianxunPacket>>> call, Response<JsonBean<ArrayList<QianxunPacket>>> response)
            {
                if (response.body() != null)
                {
                    if (response.body().getCode() == 200)
                    {
                        if (response.body().getData() != null)
                        {
                            Bundle res = new Bundle();
                            res.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS", res);
                        }
                        else
                        {
                            Bundle res = new Bundle();
                            // The key is written with a null value, so listeners must treat a null
                            // "data" as success with nothing to show.
                            res.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS", res);
                        }
                    }
                    else
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                }
                else
                {
                    try
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR", 5, response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<QianxunPacket>>> call, Throwable throwable)
            {
                // Cancellation and other failures are both reported as errno 6 with the
                // throwable's message.
                if(call.isCanceled()){
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR",6,throwable.getMessage());
                }else{
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR",6,throwable.getMessage());
                }
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_GET_QIANXUN_PACK", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * 获取支付宝的订单信息
     *
     * @param
     */
    public void getAlipayPreOrderInfo(Bundle bundle)
    {
        // This fetches the order info string for Alipay. It is delivered under "data" and is null
        // when the server returned no data.
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>()
        {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response)
            {
                if (response.body() != null)
                {
                    if (response.body().getCode() == 200)
                    {
                        if (response.body().getData() != null)
                        {
                            Bundle res = new Bundle();
                            res.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS", res);
                        }
                        else
                        {
                            Bundle res = new Bundle();
                            res.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS", res);
                        }
                    }
                    else
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR",4,""+response.body().getCode() +":"+ response.body().getMsg());
                    }
                }
                else
                {
                    try
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR",5,""+response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable)
            {
                // Cancellation and other failures are both reported as errno 6 with the
                // throwable's message.
                if(call.isCanceled()){
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR",6,throwable.getMessage());
                }else{
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR",6,throwable.getMessage());
                }
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_GET_ALIPAY_PRE_ORDERINFO", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * 函数功能描述：msg_water_ask
     *
     * @param bundle
     */
    public void Command_msg_water_ask(Bundle bundle){
        // The result is delivered as a String under "data" through putString, unlike the other
        // methods, which use putSerializable.
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>(){
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response){
                // The error paths use the same errno 4, 5 and 6 scheme as the methods above.
                if(response.body()!= null)
                {
                    if(response.body().getCode()==200)
                    {
                        if(response.body().getData()!=null)
                        {
                            Bundle res =new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_SUCCESS",res);
                        }
                        else
                        {
                            Bundle res =new Bundle();
                            res.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_SUCCESS",res);
                        }
                    }
                    else
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR",4,""+response.body().getCode() +":"+ response.body().getMsg());
                    }
                }
                else
                {
                    try
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR",5,""+response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR",5);
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable){
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_PUMP_CALIBRATION", businessModule.getDependenceHttpMoudleName(), bundle);
    }



}
