/*
 * Retrofit endpoints for orders after purchase: listing and detail, cancelling with a reason,
 * reminding, confirming receipt, logistics, evaluation, and refund, exchange and after-sale
 * requests. Each returns a cold Observable of ResponseBean. The order list and the after-sale list
 * come back as a PageBean of UserViewInfo, paged by page and size. Most calls address an order by
 * shop_sn. getOrderDetail also takes order_sn, and refund progress is looked up by refund_sn.
 */
package com.ixvera.zhuangxiugong.repository.api;

import com.ixvera.zhuangxiugong.bean.UserViewInfo;
import com.ixvera.zhuangxiugong.repository.domain.PageBean;
import com.ixvera.zhuangxiugong.repository.domain.ResponseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * refundOrder and refundChangeOrder take the same six fields and differ only in path. Int fields
 * such as refund_type, goods_id, sku_id, return_id and the evaluation scores are always sent,
 * while String fields passed as null are left out of the form. getOrderDetail here is a GET with
 * query parameters and an int order_type, whereas Api posts to the same path as a form with a
 * String order_type.
 */
public interface OrderApi {
    //订单退款
    @FormUrlEncoded
    @POST("5dd632ac90043")
    Observable<ResponseBean<Object>> refundOrder(@Field("shop_sn") String shop_sn,
                                                 @Field("refund_reason") String refund_reason,
                                                 @Field("refund_description") String refund_description,
                                                 @Field("refund_picture") String refund_picture,
                                                 @Field("refund_type") int refund_type,
                                                 @Field("refund_goods") String refund_goods);

    //申请介入售后
    @FormUrlEncoded
    @POST("5ef07861e735f")
    Observable<ResponseBean<Object>> refundOtherOrder(@Field("shop_sn") String shop_sn,
                                                  @Field("goods_id") int goods_id,
                                                  @Field("sku_id") int sku_id,
                                                  @Field("description") String description,
                                                  @Field("picture") String picture);

    //订单换货
    @FormUrlEncoded
    @POST("5eef085e18cea")
    Observable<ResponseBean<Object>> refundChangeOrder(@Field("shop_sn") String shop_sn,
                                                  @Field("refund_reason") String refund_reason,
                                                  @Field("refund_description") String refund_description,
                                                  @Field("refund_picture") String refund_picture,
                                                  @Field("refund_type") int refund_type,
                                                  @Field("refund_goods") String refund_goods);

    //订单退款原因
    @FormUrlEncoded
    @POST("5eed8b6f59694")
    Observable<ResponseBean<List<UserViewInfo>>> getRefundOrderReason(@Field("type") int type);

    //获取退订商品列表
    @FormUrlEncoded
    @POST("5ecf84a1136f0")
    Observable<ResponseBean<List<UserViewInfo>>> getRefundGoodsList(@Field("shop_sn") String shop_sn);

    //退款进度
    @FormUrlEncoded
    @POST("5ecf6b805cad0")
    Observable<ResponseBean<List<UserViewInfo>>> getRefundOrderProgress(@Field("refund_sn") String refund_sn,
                                                                        @Field("type") int type);


    //订单物流
    @FormUrlEncoded
    @POST("5dd890cc4f3c6")
    Observable<ResponseBean<UserViewInfo>> getLogisticsInfo(@Field("shop_sn") String shop_sn);

    //订单详情
    @GET("5d88ab98cbb1f")
    Observable<ResponseBean<UserViewInfo>> getOrderDetail(@Query("order_sn") String order_sn,
                                                          @Query("shop_sn") String shop_sn,
                                                          @Query("order_type") int order_type);

    //订单列表
    @FormUrlEncoded
    @POST("5dd519b898b4a")
    Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getOrderList(@Field("type") String type, @Field("page") int page, @Field("size") int size);

    //取消订单接口
    @FormUrlEncoded
    @POST("5ddcb385e1ccd")
    Observable<ResponseBean<Object>> cancelOrder(@Field("shop_sn") String shop_sn, @Field("return_id") int return_id);


    //取消订单原因接口
    @POST("5e4921abedf48")
    Observable<ResponseBean<List<UserViewInfo>>> getCancelOrderReason();


    //确认收货接口
    @FormUrlEncoded
    @POST("5dd63212b1c1b")
    Observable<ResponseBean<Object>> confirmOrder(@Field("shop_sn") String shop_sn);

    //提醒发货接口
    @FormUrlEncoded
    @POST("5dd631e6d9ea8")
    Observable<ResponseBean<Object>> remindOrder(@Field("shop_sn") String shop_sn);

    //商品评价接口
    @FormUrlEncoded
    @POST("5dd6325e6face")
    Observable<ResponseBean<Object>> evaluateOrder(@Field("shop_sn") String shop_sn, @Field("product_description") int product_description,
                                                   @Field("service_attitude") int service_attitude, @Field("delivery_speed") int delivery_speed,
                                                   @Field("star") String star, @Field("content") String content,
                                                   @Field("thumb") String thumb,
                                                   @Field("type") int type, @Field("goods_comment") String goods_comment);

    @POST("5ecf6182ae768")
    Observable<ResponseBean<UserViewInfo>> getOrderService();

    //订单售后列表接口
    @GET("5eeeed1f34400")
    Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getRefundServiceList(@Query("page") int page, @Query("size") int size);
}
