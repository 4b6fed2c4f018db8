package com.cytevia.services;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

/**
 * Quick-fence and secret-key requests. Every result arrives as a String inside an Observable, so
 * callers parse the reply themselves. The uid and did pair identifies the owner in create, query
 * and delete.
 */
public interface IEFenceHttpService extends IProvider {
    /**
     * 按照用户提供的信息创建一个快速围栏
     *
     * @param uid 用户id
     * @param did 设备id
     * @param efence 围栏信息
     * @return 创建的围栏信息
     */
    Observable<String> create(long uid,long did,String efence);

    /**
     * 查询快速围栏
     *
     * @param uid 用户id
     * @param did 设备id
     * @param pageSize 分页信息
     * @param pageGroup 分页信息
     * @return 查询到的快速围栏列表
     */
    Observable<String> query(long uid,long did,int pageSize,long pageGroup);

    /**
     * 删除对应的快速围栏
     *
     * @param uid 用户id
     * @param did 设备id
     * @param fid 需要删除的快速围栏id
     * @return 删除的快速围栏id
     */
    Observable<String> delete(long uid,long did,long fid);

    /**
     * 根据用户的名字请求服务器返回用户的密钥
     *
     * @param userName 用户名称
     * @return 用户秘钥
     */
    Observable<String> getSecretKey(String userName);

    /**
     * 激活或者禁用密钥
     *
     * @param secretKey 密钥
     * @param status 激活或禁用标志，0=禁用，1=激活
     * @return 密钥状态
     */
    Observable<String> enableSecretKey(String secretKey,int status);
}
