package com.talreza.happybuy.network;

import com.talreza.happybuy.model.Address;
import com.talreza.happybuy.model.Area;
import com.talreza.happybuy.model.Cargos;
import com.talreza.happybuy.model.Collection;
import com.talreza.happybuy.model.Home;
import com.talreza.happybuy.model.Integral;
import com.talreza.happybuy.model.Invitation;
import com.talreza.happybuy.model.Notice;
import com.talreza.happybuy.model.Order;
import com.talreza.happybuy.model.OrderInfo;
import com.talreza.happybuy.model.PaymentInfo;
import com.talreza.happybuy.model.RingSourceChainAccredit;
import com.talreza.happybuy.model.Signin;
import com.talreza.happybuy.model.Sort;
import com.talreza.happybuy.model.Store;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.model.Voucher;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 实现服务器接口的api
 */
public interface Api {

    /**
     * 获取首页数据
     */
    @GET("home/index")
    Observable<Response<Home>> pullHome();

    /**
     * 验证码
     *
     * @param phone 手机号
     * @param act   验证动作类型
     */
    @GET("login/send_code")
    Observable<Response<Void>> pushVerification(@Query("mobile_phone") String phone, @Query("act") int act);

    /**
     * 注册
     *
     * @param phone    手机号
     * @param platform 注册平台
     * @param password 密码
     * @param captcha  验证码
     */
    @FormUrlEncoded
    @POST("login/register")
    Observable<Response<List>> pushRegister(@Field("mobile_phone") String phone, @Field("platform") int platform, @Field("password") String password, @Field("captcha") String captcha);

    /**
     * 重置密码
     *
     * @param phone    手机号
     * @param password 密码
     * @param captcha  验证码
     */
    @FormUrlEncoded
    @POST("user/reset")
    Observable<Response<List>> pushPassword(@Field("mobile_phone") String phone, @Field("captcha") String captcha, @Field("password") String password, @Field("token") String token);

    /**
     * 根据token获取用户信息
     *
     * @param token   token
     * @param user_id 用户ID
     */
    @GET("login/get_info")
    Observable<Response<UserInfo.User>> pullUserInfo(@Query("token") String token, @Query("user_id") int user_id);

    /**
     * 更新用户信息
     *
     * @param description 请求内容
     * @param file        上传的文件
     */
    @Multipart
    @POST("login/get_info")
    Observable<Response<List>> pushPersonalInfo(@Part("body") RequestBody description, @Part MultipartBody.Part file);


    /**
     * 更新用户信息
     *
     * @param token   token
     * @param educate 学历
     * @param sex 性别
     * @param csdate 生日
     * @param wx 微信
     * @param avatar 头像
     * @param address 地址
     */
    @FormUrlEncoded
    @POST("login/get_info")
    Observable<Response<List>> pushPersonalInfo(@Field("token") String token, @Field("user_id") int user_id, @Field("educate") int educate, @Field("sex") int sex, @Field("csdate") String csdate, @Field("wx") String wx, @Field("avatar") String avatar, @Field("address") String address);
    /**
     * 签到
     *
     * @param user_id  用户ID
     * @param token    token
     * @param post_uid 上级用户ID
     * @param platform 平台
     */
    @GET("tbk/action_sign")
    Observable<Response<Signin>> pushSignin(@Query("user_id") int user_id, @Query("token") String token, @Query("post_uid") int post_uid, @Query("platform") int platform);

    /**
     * 登录
     *
     * @param action   登录方式
     * @param mobile   手机号
     * @param code     验证码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("login/jiu_sign_in")
    Observable<Response<UserInfo>> pushLogin(@Field("username") String mobile, @Field("login_action") String action, @Field("password") String password, @Field("captcha") String code, @Field("platform") String platform);

    /**
     * 实名认证
     *
     * @param real_name 真实姓名
     * @param id_card   身份证号
     * @param token     token
     * @param user_id   用户ID
     */
    @GET("withdraw/certification")
    Observable<Response<List>> pushRealNameAuthentication(@Query("real_name") String real_name, @Query("id_card") String id_card, @Query("token") String token, @Query("user_id") int user_id);

    /**
     * 获取热门搜索
     */
    @GET("home/hot_search")
    Observable<Response<List<String>>> pullHotSearch();

    /**
     * 搜索商品
     */
    @GET("category/goods_list")
    Observable<Response<Cargos>> pullSearch(@Query("keyword") String keyword, @Query("count") int count, @Query("supplier_id") String supplier_id, @Query("cat_id") String cat_id, @Query("title") String title, @Query("page") String page, @Query("sort") String sort);

    /**
     * 获取分类列表
     *
     * @param current_type 当前类型
     * @param supplier_id  供应商id
     */
    @GET("category/get_list")
    Observable<Response<Sort>> pullClass(@Query("current_type") String current_type, @Query("supplier_id") String supplier_id);

    /**
     * 获取店铺信息
     */
    @GET("home/shops")
    Observable<Response<Store>> pullStore(@Query("keyword") String keyword, @Query("type") int type, @Query("page") int page);

    /**
     * 获取邀请记录
     *
     * @param token   token
     * @param user_id 用户ID
     */
    @GET("user/my_invite")
    Observable<Response<Invitation>> pullInvitation(@Query("token") String token, @Query("user_id") int user_id);

    /**
     * 获取通知
     *
     * @param token   token
     * @param user_id 用户ID
     */
    @GET("new_user/notice")
    Observable<Response<Notice>> pullNotice(@Query("token") String token, @Query("user_id") int user_id);

    /**
     * 获取积分
     *
     * @param token   token
     * @param user_id 用户ID
     */
    @GET("new_user/my_points")
    Observable<Response<Integral>> pullIntegral(@Query("token") String token, @Query("user_id") int user_id);

    /**
     * 获取优惠券
     *
     * @param token   token
     * @param user_id 用户ID
     */
    @GET("newUser/my_voucher")
    Observable<Response<Voucher>> pullVoucher(@Query("token") String token, @Query("user_id") int user_id);

    /**
     * 获取收藏
     *
     * @param token   token
     * @param user_id 用户ID
     */
    @GET("new_user/my_collect")
    Observable<Response<Collection>> pullCollection(@Query("token") String token, @Query("user_id") int user_id);

    /**
     * 获取收货地址
     *
     * @param token token
     */
    @GET("new_user/consignee")
    Observable<Response<Address>> pullAddress(@Query("token") String token);

    /**
     * 获取地址信息
     *
     * @param parent_id 父级id
     * @param type      地区级别
     */
    @GET("new_user/getRegion")
    Observable<Response<Area>> pullArea(@Query("parent_id") int parent_id, @Query("type") int type);

    /**
     * 获取权源令牌
     *
     * @param token token
     */
    @GET("new_user/getAsToken")
    Observable<Response<RingSourceChainAccredit>> pullRingSourceChainAccredit(@Query("token") String token);

    /**
     * 修改地址或添加地址
     *
     * @param token       token
     * @param consignee   联系人姓名
     * @param province    省
     * @param city        市
     * @param district    区
     * @param email       邮箱
     * @param address     地址
     * @param mobile      手机号
     * @param address_id  添加地址为0，修改地址为地址id
     */
    @GET("new_user/save_address")
    Observable<Response<List>> pushAddress(@Query("token") String token, @Query("consignee") String consignee, @Query("province") int province, @Query("city") int city, @Query("district") int district, @Query("email") String email, @Query("address") String address, @Query("mobile") String mobile, @Query("address_id") int address_id);

    /**
     * 绑定手机
     *
     * @param token   token
     * @param captcha 验证码
     * @param mobile  手机号
     */
    @GET("new_user/mobileBind")
    Observable<Response<List>> pushBindingPhone(@Query("mobile_phone") String mobile, @Query("captcha") String captcha, @Query("token") String token);

    /**
     * 删除收藏
     *
     * @param token   token
     * @param user_id 用户id
     * @param ids     要删除的收藏id，以逗号分隔
     */
    @GET("new_user/collect_remove")
    Observable<Response<List>> pushCollection(@Query("token") String token, @Query("user_id") int user_id, @Query("ids") String ids);

    /**
     * 删除地址
     *
     * @param token      token
     * @param address_id 地址id
     */
    @GET("new_user/del_address")
    Observable<Response<List>> pushEditAddress(@Query("token") String token, @Query("address_id") int address_id);

    /**
     * 确认收货
     *
     * @param token    token
     * @param order_id 订单id
     */
    @GET("myOrder/confirmDelivery")
    Observable<Response<List>> pushOrder(@Query("token") String token, @Query("id") int order_id);

    /**
     * 获取订单列表
     *
     * @param user_id          用户ID
     * @param token            token
     * @param composite_status 订单状态
     * @param count            数量
     */
    @GET("myOrder/index")
    Observable<Response<Order>> pullOrder(@Query("user_id") int user_id, @Query("token") String token,@Query("composite_status") String composite_status, @Query("count") int count);

    /**
     * 获取订单信息
     *
     * @param order_id   订单id
     * @param token  token
     */
    @GET("order/info")
    Observable<Response<OrderInfo>> pullOrder(@Query("order_id") int order_id, @Query("token") String token);

    /**
     * 获取支付信息
     *
     * @param order_id 订单id
     * @param type     支付类型
     * @param token    token
     */
    @GET("/recharge/get_pay_info")
    Observable<Response<PaymentInfo>> pullPayment(@Query("order_id") String order_id, @Query("type") int type, @Query("token") String token);

}
