/*
 * Retrofit endpoints for the cart, goods and integral categories, integral goods and orders, and
 * integral history, each returning a cold Observable of ResponseBean. Paged lists arrive as a
 * ResponseBean of PageBean of a UserViewInfo list.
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

/**
 * Ids here are int, so unlike the String ids in Api they are always sent, 0 as "0". addCart and
 * submitIntegralOrder post to the same paths as addCart and addOrder in Api.
 */
public interface GoodsApi {
    //添加购物车
    @FormUrlEncoded
    @POST("5dd4e8de8c6c9")
    Observable<ResponseBean<Object>> addCart(@Field("goods_id") int goods_id, @Field("sku_id") int sku_id, @Field("num") int num, @Field("activity_id") int activity_id);


    //修改购物车
    @FormUrlEncoded
    @POST("5ddb9be016ddc")
    Observable<ResponseBean<Object>> updateCart(@Field("cart_id") int cart_id, @Field("sku_id") int sku_id, @Field("num") int num);

    //删除购物车
    @FormUrlEncoded
    @POST("5dd4e9d8e946a")
    Observable<ResponseBean<Object>> delCart(@Field("cart_ids") String cart_ids);

    //    购物车列表接口
    @POST("5dd4fc3b61d33")
    Observable<ResponseBean<List<UserViewInfo>>> getCartList();

    //获取积分分类接口
    @GET("5da6e49d7373a")
    Observable<ResponseBean<List<UserViewInfo>>> getGoodsClassify();

    //    获取积分商品分类
    @POST("5dfad40a36179")
    Observable<ResponseBean<List<UserViewInfo>>> getIntegralCategory();

    //积分商品列表 page 页码 cid 分类id user_id :用户ID
    @FormUrlEncoded
    @POST("5df9cd20a86ca")
    Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getIntegralGoods(@Field("page") int page, @Field("user_id") int user_id, @Field("cid") int cid);

    //提交订单接口
    @FormUrlEncoded
    @POST("5d784b976769e")
    Observable<ResponseBean<UserViewInfo>> submitIntegralOrder(@Field("order_type") int order_type, @Field("order_info") String order_info);


    //个人积分详情
    @POST("5ed5f8c9bf040")
    Observable<ResponseBean<UserViewInfo>> getPersonalIntegral();

    /**
     * Only the page number is sent, and the list comes back inside a PageBean.
     */
    @FormUrlEncoded
    @POST("5d75bbc77d252")
    Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getHistoryIntegral(@Field("page") int page);

    /**
     * Same paging shape as getHistoryIntegral, on its own path.
     */
    @FormUrlEncoded
    @POST("5dfb3918154c0")
    Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getHistoryIntegralGoods(@Field("page") int page);


}
