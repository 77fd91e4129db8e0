package com.talreza.happybuy.network;

import com.talreza.happybuy.model.AtDetail;
import com.talreza.happybuy.model.RingSourceChainInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 实现权源链服务器接口的api
 */
public interface ApiRingSourceChain {

    /**
     * 获取用户数据
     * @param access_token 本地获取的token
     */
    @GET("api/user_data")
    Observable<Response<RingSourceChainInfo.Member>> pullUserInfo(@Query("token") String access_token);

    /**
     * 获取权源链数据
     * @param mid 用户登录返回的用户ID
     * @param access_token 本地获取的access_token
     * @param mobile 手机号
     */
    @GET("api/getMemberInfo")
    Observable<Response<RingSourceChainInfo>> pullSourceAccredit(@Query("mid") int mid, @Query("access_token") String access_token, @Query("mobile") String mobile);

    /**
     * 修改权源链用户数据
     * @param access_token 本地获取的access_token
     * @param at_name 名称
     * @param at_url 头像链接
     */
    @FormUrlEncoded
    @POST("api/user_data")
    Observable<Response<Void>> pushUserInfo(@Field("token") String access_token, @Field("name") String at_name, @Field("tx") String at_url);

    /**
     * 获取记录
     *
     * @param token   token
     * @param type    类型
     * @param page    分页数
     */
    @GET("api/at_list")
    Observable<Response<AtDetail>> pullAtDetail(@Query("token") String token, @Query("type") int type, @Query("page") int page);

    /**
     * 兑换
     * @param token 本地获取的token
     * @param num 兑换数量
     */
    @GET("api/at_exchange")
    Observable<Response<Void>> pushConvert(@Query("token") String token, @Query("num") float num);
}
