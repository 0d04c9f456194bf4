/*
 * Declares the Retrofit endpoints the app calls for login and account binding, goods, shops,
 * orders, payment, articles, coupons and distribution. Each method names a relative path, which
 * Retrofit resolves against the base URL of the instance that creates this interface. Each returns
 * a cold RxJava Observable: no request is sent until something subscribes, and each new
 * subscription sends it again. Form methods send their @Field values as an urlencoded body, and
 * GET methods send their @Query values in the URL. Most responses are decoded into BasicsResponse
 * wrapping UserViewInfo, a list of it, Object, String or Boolean; getOrderDetail is decoded
 * straight to Object.
 */
package com.ixvera.zhuangxiugong.repository.api;

import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.zhuangxiugong.bean.LoginBean;
import com.ixvera.zhuangxiugong.bean.UserViewInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api {


    //登录
    @FormUrlEncoded
    @POST("5c78dca45ebc1")
    Observable<BasicsResponse<LoginBean>> userMobileLogin(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("type") String type);

    //绑定手机号
    @FormUrlEncoded
    @POST("5d7757d28d076")
    Observable<BasicsResponse<LoginBean>> bindPhone(@FieldMap HashMap<String, String> map);

    //绑定微信账号
    @FormUrlEncoded
    @POST("5d7757d28d076")
    Observable<BasicsResponse<Object>> bindWXAccount(
            @Field("unionId") String unionId,
            @Field("nickName") String nickName,
            @Field("gender") String gender,
            @Field("province") String province,
            @Field("avatarUrl") String avatarUrl,
            @Field("city") String city,
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("type") String type,
            @Field("client_id") String client_id,
            @Field("openId") String openId,
            @Field("password") String password);

    //账号密码登录
    @FormUrlEncoded
    @POST("5c78dbfd977cf")
    Observable<BasicsResponse<LoginBean>> userNameLogin(
            @Field("mobile") String mobile,
            @Field("password") String password);

    //跳转用户协议页面
    @POST("5e998a0e1a838")
    Observable<BasicsResponse<UserViewInfo>> userAgreement();

    //三方登录
    @FormUrlEncoded
    @POST("5d7660a421e69")
    Observable<BasicsResponse<LoginBean>> userSocialLogin(@Field("wx_unionid") String wx_unionid, @Field("type") String type);

    //注册
    @FormUrlEncoded
    @POST("5cad9f63e4f94")
    Observable<BasicsResponse<LoginBean>> registerUser(@Field("mobile") String mobile,
                                                       @Field("code") String code,
                                                       @Field("type") String type,
                                                       @Field("password") String password,
                                                       @Field("client_id") String client_idd,
                                                       @Field("invite_code") String invite_code
    );

    //忘记密码/修改密码
    @FormUrlEncoded
    @POST("5caeeba9866aa")
    Observable<BasicsResponse<Object>> forgetPassword(@Field("mobile") String mobile,
                                                      @Field("password") String PassWord,
                                                      @Field("code") String code);

    //修改密码接口
    @FormUrlEncoded
    @POST("5caeeba9866aa")
    Observable<BasicsResponse<Object>> changePassword(@Field("mobile") String mobile,
                                                      @Field("code") String code,
                                                      @Field("password") String PassWord
    );

    //发送验证码接口
    @FormUrlEncoded
    @POST("5b5bdc44796e8")
    Observable<BasicsResponse<Object>> getVerifyCode(@Field("mobile") String mobile,
                                                     @Field("type") String type,
                                                     @Field("user_id") String user_id
    );

    //修改手机号
    @FormUrlEncoded
    @POST("5d5f4c28b8636")
    Observable<BasicsResponse<Object>> updateBindPhone(@Field("mobile") String mobile,
                                                       @Field("code") String code,
                                                       @Field("step") int step
    );

    /**
     * 首页
     **/
    //获取banner图接口 city_id 区域id
    @FormUrlEncoded
    @POST("5ddb3ddf4ac39")
    Observable<BasicsResponse<UserViewInfo>> getBannerImage(@Field("city_id") String city_id,
                                                            @Field("limit") String limit
    );

    //获取分类商品接口 shop_id 商家id
    @GET("5da6e49d7373a")
    Observable<BasicsResponse<List<UserViewInfo>>> getGoodsClassify(@Query("shop_id") String shop_id);

    //获取商品列表接口 cid 商品id sort 排序  attr_id 类型id
    //            city_id 城市市级地址id shop_id 商家id
    @GET("5db113922d297")
    Observable<BasicsResponse<UserViewInfo>> getGoodsList(@Query("cid") String cid,
                                                          @Query("sort") String sort,
                                                          @Query("limit") int limit,
                                                          @Query("page") int page,
                                                          @Query("order") String order,
                                                          @Query("keyword") String keyword,
                                                          @Query("city_id") String city_id,
                                                          @Query("brand_id") String brand_id,
                                                          @Query("attr_id") String attr_id,
                                                          @Query("user_id") String user_id,
                                                          @Query("client_id") String client_id,
                                                          @Query("shop_id") String shop_id
    );

    //获取商品详情接口 goods_id 商品id  user_id 用户id  activity_id 活动id
//            sku_id sku_id
    @GET("5da6e7013ccbf")
    Observable<BasicsResponse<UserViewInfo>> getGoodsDetail(@Query("goods_id") String goods_id,
                                                            @Query("user_id") String user_id,
                                                            @Query("activity_id") String activity_id,
                                                            @Query("sku_id") String sku_id,
                                                            @Query("identity") String identity
    );

    //商品分享接口 goods_id 商品id activity_id 拼团活动id
    @FormUrlEncoded
    @POST("5e79b2d8b54a2")
    Observable<BasicsResponse<UserViewInfo>> goodsShare(@Field("goods_id") String goods_id,
                                                        @Field("activity_id") String activity_id
    );

    //系统分享
    @GET("5e9d6b8d68718")
    Observable<BasicsResponse<UserViewInfo>> systemsShare();


    /**********************商品相关*******************************/
    //获取商品分类接口
    @POST("5ebce9d3f380a")
    Observable<BasicsResponse<List<UserViewInfo>>> getGoodsCate();

    //更换城市
    @FormUrlEncoded
    @POST("5ebe5bf8e9872")
    Observable<BasicsResponse<List<UserViewInfo>>> getCityList(@Field("user_id") String user_id,
                                                               @Field("client_id") String client_id
    );

    //商品品牌选择 cid 分类id keyword 关键字 city_id 城市id
    @FormUrlEncoded
    @POST("5ebe4ebb9c140")
    Observable<BasicsResponse<UserViewInfo>> getBrands(@Field("cid") String cid,
                                                       @Field("keyword") String keyword,
                                                       @Field("city_id") String city_id);

    //商品页面查询 city_id 城市id 用户id  client_id 百度id
    @FormUrlEncoded
    @POST("5ebfd1ea0df3a")
    Observable<BasicsResponse<List<UserViewInfo>>> getGoodsSearch(@Field("client_id") String client_id,
                                                                  @Field("user_id") String user_id,
                                                                  @Field("city_id") String city_id
    );

    //记录搜索的词语  city_id 城市id
    @FormUrlEncoded
    @POST("5ebfd1aa6d710")
    Observable<BasicsResponse<List<UserViewInfo>>> getGoodsSearchLog(@Field("city_id") String city_id);

    //推荐商品接口 cid 商品id
    // page 页码 cate_id: 商品分类ID
    @FormUrlEncoded
    @POST("5ebcef209e4a1")
    Observable<BasicsResponse<UserViewInfo>> getGoodsRecommend(@Field("cid") String cid,
                                                               @Field("limit") String limit,
                                                               @Field("page") int page,
                                                               @Field("cate_id") String cate_id);

    //获取省市区接口
    @FormUrlEncoded
    @POST("5ebe5de892e72")
    Observable<BasicsResponse<List<UserViewInfo>>> getPositionDistrict(@Field("user_id") String uid,
                                                                       @Field("client_id") String client_id,
                                                                       @Field("city_id") String city_id
    );

    //定位地址  client_id 百度ID city_id 定位城市ID lat 经纬度
    @FormUrlEncoded
    @POST("5ebe5cfa31932")
    Observable<BasicsResponse<UserViewInfo>> positionCity(@Field("user_id") String user_id,
                                                          @Field("client_id") String client_id,
                                                          @Field("city_id") String city_id,
                                                          @Field("lat") String lat
    );

    /************************商品相关*****************************/

    //获取我的收货地址接口
    @GET("5cadcdd909c17")
    Observable<BasicsResponse<List<UserViewInfo>>> getAddressList();


    //订单详情  order_sn 订单编号
    @FormUrlEncoded
    @POST("5d88ab98cbb1f")
    Observable<Object> getOrderDetail(@Field("order_sn") String order_sn,
                                      @Field("order_type") String order_type,
                                      @Field("shop_sn") String shop_sn);

    //生成订单接口  cart_ids 购物车ID address_id 地址ID
    @FormUrlEncoded
    @POST("5dd72d2af1d0c")
    Observable<BasicsResponse<UserViewInfo>> makeOrder(
            @Field("cart_ids") String cart_ids,
            @Field("address_id") String address_id);

    //添加订单  goods_id 拼团商品ID number 购买数量 sku_id 规格ID
    //identity:0普通生成，1购物车生成
// activity_id 拼团活动ID address_id 地址ID coin_id 金豆抵扣ID
    @FormUrlEncoded
    @POST("5db1769fb26fd")
    Observable<BasicsResponse<UserViewInfo>> getOneOrderInfo(@Field("goods_id") String goods_id,
                                                             @Field("sku_id") String sku_id,
                                                             @Field("number") int number,
                                                             @Field("address_id") String address_id,
                                                             @Field("activity_id") String activity_id,
                                                             @Field("coin_id") String coin_id,
                                                             @Field("identity") String identity,
                                                             @Field("coupon_id") String coupon_id);


    //商品评价接口  type 0全部 1好评 2中评 3差评 4有图
    @FormUrlEncoded
    @POST("5def10d71d037")
    Observable<BasicsResponse<UserViewInfo>> getCommentList(@Field("goods_id") String goods_id,
                                                            @Field("page") int page,
                                                            @Field("size") int size,
                                                            @Field("type") int type
    );

    //我的页面邀请好友  city_id 城市id order_sn 订单编号
    @FormUrlEncoded
    @POST("5ed741f65767d")
    Observable<BasicsResponse<UserViewInfo>> recommendsUser(@Field("city_id") String city_id,@Field("order_sn")String order_sn);

    //订单支付页面 微信支付
    @FormUrlEncoded
    @POST("5d7868c138418")
    Observable<BasicsResponse<UserViewInfo>> getWXpay(@Field("order_sn") String orderNo,
                                                      @Field("type") String type);

    //订单支付页面 支付宝支付
    @FormUrlEncoded
    @POST("5d7a088403825")
    Observable<BasicsResponse<String>> getAlipay(@Field("order_sn") String orderNo,
                                                 @Field("type") String type);
    //文章详情接口
    @FormUrlEncoded
    @POST("5d64a46459991")
    Observable<BasicsResponse<UserViewInfo>> getArticleDetail(@Field("id") String id,
                                                              @Field("uid") String uid,
                                                              @Field("disanfang") String disanfang);

    //文章评论接口
    @FormUrlEncoded
    @POST("5d64a46459991")
    Observable<BasicsResponse<UserViewInfo>> getArticleCommentList(@Field("id") String id,
                                                                   @Field("uid") String uid,
                                                                   @Field("disanfang") String disanfang,
                                                                   @Field("page") int page,
                                                                   @Field("limit") int limit);

    //增加收藏  sku_id 0 分享页面分享过来
    @FormUrlEncoded
    @POST("5d89f462c9c21")
    Observable<BasicsResponse<UserViewInfo>> setCollection(@Field("collect_id") String collect_id,
                                                           @Field("collect_sales") String collect_sales,
                                                           @Field("collect_price") String collect_price,
                                                           @Field("collect_img") String collect_img,
                                                           @Field("collect_title") String collect_title,
                                                           @Field("type") String type,
                                                           @Field("sku_id") String sku_id,
                                                           @Field("disanfang") String disanfang
    );


    //优惠券领取接口
    @FormUrlEncoded
    @POST("5d8f00ee67072")
    Observable<BasicsResponse<Object>> receiveCoupon(@Field("cid") String cid
    );

    //分销活动注意事项接口
    @POST("5ed705c9b12d8")
    Observable<BasicsResponse<UserViewInfo>> applyDistributionRule();

    //分销规则
    @POST("5e9d6c69a9628")
    Observable<BasicsResponse<UserViewInfo>> getDistributionRule();

    //添加购物车 sku_id 商品规格ID num 商品数量
    @FormUrlEncoded
    @POST("5dd4e8de8c6c9")
    Observable<BasicsResponse<Object>> addCart(@Field("sku_id") String sku_id,
                                               @Field("goods_id") String goods_id,
                                               @Field("num") int num,
                                               @Field("activity_id") String activity_id);

    //折扣券列表  type：0全部1使用中2已使用  order_price折扣券价格
    @GET("5cb5ad18a18fb")
    Observable<BasicsResponse<List<UserViewInfo>>> couponList(@Query("type") String type, @Query("order_price") String order_price);


    //文章评论接口
    @FormUrlEncoded
    @POST("5e44bb1f3369d")
    Observable<BasicsResponse<Object>> articleComment(@Field("article_id") String article_id,
                                                      @Field("content") String content,
                                                      @Field("picture") String picture,
                                                      @Field("disanfang") int disanfang);

    //订单提交接口
    @FormUrlEncoded
    @POST("5d784b976769e")
    Observable<BasicsResponse<UserViewInfo>> addOrder(@Field("order_type") String order_type,
                                                      @Field("order_money") String order_money,//订单金额
                                                      @Field("product_id") String product_id,  // 购物车 ID
                                                      @Field("pay_type") String pay_type,    //  支付方式
                                                      @Field("payable_money") String payable_money, // 应付金额
                                                      @Field("order_info") String order_info,     //订单内容
                                                      @Field("coupon_id") String coupon_id,      //优惠券ID
                                                      @Field("group_id") String group_id,     //拼团活动ID
                                                      @Field("shipping_coupon") String shipping_coupon,  //运费券ID
                                                      @Field("share_sign") String share_sign,          // 分享标识
                                                      @Field("coin_id") String coin_id,         // 金豆抵扣
                                                      @Field("address_id") String address_id   //地址ID
    );

    //上传图片
    @Multipart
    @POST("5d5fa8984f0c2")
    Observable<BasicsResponse<List<UserViewInfo>>> uploadImage(@Part List<MultipartBody.Part> part);


    //商家资讯
    @FormUrlEncoded
    @POST("5e9d6fa39cef0")
    Observable<BasicsResponse<UserViewInfo>> getConsultationList(@Field("category_id") String categoryId,
                                                                 @Field("page") int page, @Field("limit") int limit, @Field("search") String search,
                                                                 @Field("user_id") String userId, @Field("city_id") String cityId);

    //商家资讯分类
    @POST("5ebe658032258")
    Observable<BasicsResponse<List<UserViewInfo>>> getConsultationType();

    //我的折扣券
    @GET("5d81ea9110809")
    Observable<BasicsResponse<UserViewInfo>> getCoupon(@Query("method") String method, @Query("user_id") String user_id,
                                                       @Query("page") int page, @Query("size") int size, @Query("shop_id") String shop_id);


    //拼团详情  group_id 拼团ID
    @FormUrlEncoded
    @POST("5ee35e6a9cdcf")
    Observable<BasicsResponse<UserViewInfo>> groupUserList(@Field("group_id") String group_id);

    //获取分销详情
    @FormUrlEncoded
    @POST("5eddab535554e")
    Observable<BasicsResponse<UserViewInfo>> getDistribution(@Field("sing") String sing, @Field("distribution_id") String distribution_id);

    //获取我的分销商品
    @FormUrlEncoded
    @POST("5eddae41a6e88")
    Observable<BasicsResponse<UserViewInfo>> getMyDistributionGoodsManage(@Field("limit") int limit, @Field("page") int page, @Field("distribution_id") String distribution_id, @Field("type") int type);

    //分销统计列表
    @FormUrlEncoded
    @POST("5eddabe317925")
    Observable<BasicsResponse<List<UserViewInfo>>> getDistributionStatistics(@Field("start_time") String start_time, @Field("end_time") String end_time, @Field("type") String type);

    //加入我的分销商品
    @FormUrlEncoded
    @POST("5eddb3ab29ebd")
    Observable<BasicsResponse<Boolean>> joinMyDistribution(@Field("goods_id") String goods_id, @Field("distribution_id") String distribution_id);

    //删除我的分销商品
    @FormUrlEncoded
    @POST("5eddb03970c14")
    Observable<BasicsResponse<Object>> myDeleteGoods(@Field("distribution_goods_id") String distribution_goods_id);

    //我要分销商品展示
    @FormUrlEncoded
    @POST("5eddb0a134823")
    Observable<BasicsResponse<UserViewInfo>> getDistributionMarket(@Field("limit") int limit, @Field("page") int page,@Field("cateid") int cateid);
    //我要分销商品展示
    @FormUrlEncoded
    @POST("5eddb0a134823")
    Observable<BasicsResponse<UserViewInfo>> getDistributionMarket(@Field("limit") int limit, @Field("page") int page);

    //订单分销
    @FormUrlEncoded
    @POST("5eddb11832c3b")
    Observable<BasicsResponse<UserViewInfo>> getDistributionOrder(@Field("limit") int limit, @Field("page") int page, @Field("distribution_id") String distribution_id, @Field("type") int type);

    //我的分销商品
    @FormUrlEncoded
    @POST("5eddacca8e682")
    Observable<BasicsResponse<UserViewInfo>> getMyShopDistributionGoodsList(@Field("limit") int limit, @Field("page") int page, @Field("distribution_id") String distribution_id, @Field("cateid") String cateid);

    //我的分销商品
    @FormUrlEncoded
        @POST("5eddacca8e682")
    Observable<BasicsResponse<UserViewInfo>> getMyShopDistributionGoodsList2(@Field("limit") int limit, @Field("page") int page, @Field("distribution_id") String distribution_id, @Field("keyword") String keyword);

    //开通分销商品展示
    @FormUrlEncoded
    @POST("5ed7065362b45")
    Observable<BasicsResponse<UserViewInfo>> getOpenDistributionInfo(@Field("limit") int limit, @Field("page") int page);

    //修改分销店铺标题
    @FormUrlEncoded
    @POST("5ede00aaf24a0")
    Observable<BasicsResponse<Object>> updateDistribution(@Field("aid") String aid, @Field("title") String title);

    //修改分销店铺背景图
    @FormUrlEncoded
    @POST("5ede01132a821")
    Observable<BasicsResponse<Object>> updateDistributionImg(@Field("aid") String aid, @Field("back_img") String back_img);

    //获取店铺首页 type 0非会员1会员 city_id 城市id user_id 用户id
    @FormUrlEncoded
    @POST("5ec480af81629")
    Observable<BasicsResponse<UserViewInfo>> getShopHomeInfo(@Field("shop_id") String shop_id, @Field("type") int type,
                                                             @Field("user_id") String user_id, @Field("city_id") String city_id);

    //获取店铺商品分类 shop_id 商家id
    @FormUrlEncoded
    @POST("5ec486605523e")
    Observable<BasicsResponse<List<UserViewInfo>>> getShopClassify(@Field("shop_id") String shop_id);

    //附近店铺首页
    @FormUrlEncoded
    @POST("5ece310053ae0")
    Observable<BasicsResponse<List<UserViewInfo>>> getHotShop(@Field("city_id") String city_id, @Field("lat") String lat);

    //获取商品推荐 shop_id 店铺id
    @FormUrlEncoded
    @POST("5ec4843a04b19")
    Observable<BasicsResponse<List<UserViewInfo>>> getShopsGoods(@Field("shop_id") String shop_id);

    //获取店铺商品简介 shop_id 店铺id
    @FormUrlEncoded
    @POST("5ec484cae4a2a")
    Observable<BasicsResponse<UserViewInfo>> getShopsDes(@Field("shop_id") String shop_id);

    //控制店铺优惠券 shop_id 店铺id id 优惠券id  type 1:领取 2 :使用
    @FormUrlEncoded
    @POST("5ec485304f441")
    Observable<BasicsResponse<Object>> getShopsCoupon(@Field("shop_id") String shop_id,
                                                      @Field("id") String id,
                                                      @Field("type") int type);

    //获取店铺单个分类商品列表 shop_id 商家id cid 店铺分类商品id
    @FormUrlEncoded
    @POST("5ec485c460c79")
    Observable<BasicsResponse<UserViewInfo>> getShopClassifyGoods(@Field("shop_id") String shop_id, @Field("cid") String cid,
                                                                  @Field("limit") int limit, @Field("page") int page);

    //获取店铺全部商品或者热卖商品列表 type 1全部 2 热销
    @FormUrlEncoded
    @POST("5ece2fab874c5")
    Observable<BasicsResponse<UserViewInfo>> getShopGoodsList(@Field("shop_id") String shop_id, @Field("type") String type,
                                                              @Field("cid") String cid, @Field("limit") String limit, @Field("page") String page);

    //店铺二维码链接
    @FormUrlEncoded
    @POST("5ef2c9fd55061")
    Observable<BasicsResponse<UserViewInfo>> getShopQRCode(@Field("distribution_id") String cid);

    //获取我的消息数量
    @POST("5eec6e51d5f37")
    Observable<BasicsResponse<UserViewInfo>> getMessageSum();



}
