/*
 * Declares the Retrofit HTTP calls used by the app's personal, home, messaging, wallet, address
 * and publishing screens. Each method maps to a relative path that is resolved against the
 * Retrofit base URL. Each returns an RxJava Observable that sends its request when subscribed.
 * Form posts send their @Field or @FieldMap values as an urlencoded body, the GET methods put
 * @Query or @QueryMap values in the URL, and one multipart method uploads image parts. Replies
 * come in one of two envelope types, BasicsResponse or ResponseBean. Several paths are shared by
 * two methods that decode the same reply into different types.
 */
package com.ixvera.zhuangxiugong.repository.api;

import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.zhuangxiugong.bean.AppConfigBean;
import com.ixvera.zhuangxiugong.bean.CareerBean;
import com.ixvera.zhuangxiugong.bean.CommentInfo;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.CompanyInfo;
import com.ixvera.zhuangxiugong.bean.DynamicBeanInfo;
import com.ixvera.zhuangxiugong.bean.EditExampleInfo;
import com.ixvera.zhuangxiugong.bean.GetVersionBean;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.MineTeamInfo;
import com.ixvera.zhuangxiugong.bean.MsgInfoBean;
import com.ixvera.zhuangxiugong.bean.MyCollectData;
import com.ixvera.zhuangxiugong.bean.MyMarkData;
import com.ixvera.zhuangxiugong.bean.MyMoneyData;
import com.ixvera.zhuangxiugong.bean.MyPublishData;
import com.ixvera.zhuangxiugong.bean.PublishBeanDetail;
import com.ixvera.zhuangxiugong.bean.RechargeInfo;
import com.ixvera.zhuangxiugong.bean.ReportCase;
import com.ixvera.zhuangxiugong.bean.SearchCommonModel;
import com.ixvera.zhuangxiugong.bean.ServiceBean;
import com.ixvera.zhuangxiugong.bean.StatusBean;
import com.ixvera.zhuangxiugong.bean.TopInfoBean;
import com.ixvera.zhuangxiugong.bean.UserCaseInfo;
import com.ixvera.zhuangxiugong.bean.UserDataInfo;
import com.ixvera.zhuangxiugong.bean.UserInfoBean;
import com.ixvera.zhuangxiugong.bean.UserInfoData;
import com.ixvera.zhuangxiugong.bean.UserViewInfo;
import com.ixvera.zhuangxiugong.bean.WxData;
import com.ixvera.zhuangxiugong.bean.YunActModel;
import com.ixvera.zhuangxiugong.bean.home.HomeBannerBean;
import com.ixvera.zhuangxiugong.bean.home.HomeMarkPageBean;
import com.ixvera.zhuangxiugong.bean.home.HomeVideoOrPhotoBean;
import com.ixvera.zhuangxiugong.bean.response.DecorationList;
import com.ixvera.zhuangxiugong.bean.response.EmployListBean;
import com.ixvera.zhuangxiugong.bean.response.MessageCommonModel;
import com.ixvera.zhuangxiugong.bean.response.WorkRolesBean;
import com.ixvera.zhuangxiugong.bean.response.WorkStateBean;
import com.ixvera.zhuangxiugong.playling.bean.VideoBeanInfo;
import com.ixvera.zhuangxiugong.repository.domain.PageBean;
import com.ixvera.zhuangxiugong.repository.domain.ResponseBean;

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
import retrofit2.http.QueryMap;

public interface PersonalApi {

    /**
     * 我的模块
     * 我的相关
     */
    @FormUrlEncoded
    @POST("5f8fde677b408")//获取各类表详情
    Observable<BasicsResponse<PublishBeanDetail>> getDetail(@Field("published_id") String published_id,@Field("type") String type);

     /**
      * Shares its path and its map-shaped body with editExample below, and differs only in
      * decoding data as EditExampleInfo. Retrofit throws IllegalArgumentException if the map holds
      * a null key or value, so callers must drop empty entries before passing params.
      */
     @FormUrlEncoded
     @POST("5f8e956cdb193")//获取各类表单详情
     Observable<BasicsResponse<EditExampleInfo>> getExample(@FieldMap HashMap<String, String> params);

     /**
      * With Object as the type argument the payload stays untyped, so callers can read the
      * envelope but get no bean for data.
      */
     @FormUrlEncoded
     @POST("5f8e956cdb193")//编辑表单
     Observable<BasicsResponse<Object>> editExample(@FieldMap HashMap<String, String> params);

     @FormUrlEncoded
     @POST("5fc0573f5c743")//取消关注收藏
     Observable<BasicsResponse<Object>> deleteAttentionCollect(@Field("id")String id, @Field("type")String type);


     @FormUrlEncoded
     @POST("5f8ec6e553eb1")//动态点赞
     Observable<BasicsResponse<Object>> thumbDynamic(@Field("user_id") String user_id,@Field("dynamic_id") String dynamic_id,@Field("type") String type);

    /**
     * Identifies the item by published_id, the same key that deleteProject and deleteOffice send
     * to their own paths.
     */
    @FormUrlEncoded
    @POST("5f8ea0863c09c")//删除动态
    Observable<BasicsResponse<Object>> deleteDynamic(@Field("published_id") String published_id);

    /**
     * Here type is an int, and Retrofit writes it as its decimal text, so 2 is sent as "2";
     * getDetail sends the same key as a String.
     */
    @FormUrlEncoded
    @POST("5f8eb02e961b8")//动态详情
    Observable<BasicsResponse<DynamicBeanInfo>> getDynamicDetail(@Field("published_id") String published_id,@Field("type") int type);

     @FormUrlEncoded
     @POST("5f8eb776c4aa3")//快速收藏
     Observable<BasicsResponse<Object>> collectDynamic(@Field("user_id") String user_id,@Field("published_id") String published_id);

     /**
      * Shares its path with replyCommentAndDynamic2; passing null for comment_id drops that key
      * from the body entirely.
      */
     @FormUrlEncoded
     @POST("5f92847cdcba5")//回复评论
     Observable<BasicsResponse<Object>> replyCommentAndDynamic(@Field("published_id") String published_id,@Field("content") String content,@Field("type") String type,@Field("comment_id") String comment_id);

     /**
      * Builds the same kind of request as the four-field version from whatever keys the map holds.
      * Putting published_id, content, type and comment_id into the map reproduces that request,
      * but a null value here throws instead of being skipped.
      */
     @FormUrlEncoded
     @POST("5f92847cdcba5")//回复评论
     Observable<BasicsResponse<Object>> replyCommentAndDynamic2(@FieldMap HashMap<String, String> params);

     /**
      * Shares its path with publishProject; this form sends exactly seven named fields, while
      * publishProject sends whatever keys its map holds.
      */
     @FormUrlEncoded
     @POST("5f8d2df282bbd")//发布工程
     Observable<BasicsResponse<Object>> publishWorkerInfo(@Field("title") String title, @Field("content") String content, @Field("video_path") String video_path, @Field("thumb") String thumb, @Field("is_type") String is_type,@Field("images") String images,@Field("published_type") String published_type);
     @POST("5fbcfaca96226")//发布工程前判断是否完成基础资料
     Observable<BasicsResponse<Object>> isPrefectInfo();
     /**
      * Shares its path with getUserPublishList, which sends user_id, type and paging fields; this
      * call sends nothing and decodes data as UserInfoData.
      */
     @POST("5f8e8350d3ebb")//首页获取个人信息
     Observable<BasicsResponse<UserInfoData>> getUserCenter();
    @FormUrlEncoded
    @POST("5f8e9fb296526")//删除工程
    Observable<BasicsResponse<Object>> deleteProject(@Field("published_id") String published_id);

     /**
      * Coordinates travel as caller-formatted strings such as "30.5" and are not parsed or checked
      * here.
      */
     @FormUrlEncoded
     @POST("5f90fc028a3f0")//更改地理位置
     Observable<BasicsResponse<Object>> updateLocation(@Field("lat") String lat, @Field("lng") String lng, @Field("city_id") String city_id, @Field("province_id") String province_id);



     /**
      * Shares its path with takeUserMessage, which sends the same body and user_id but no
      * published_id.
      */
     @FormUrlEncoded
    @POST("5f927dc46622e")//立即联系
    Observable<BasicsResponse<Object>> takeMessage(@Field("published_id") String published_id,@Field("body") String body,@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("5f927dc46622e")//聊天页面
    Observable<BasicsResponse<Object>> takeUserMessage(@Field("body") String body,@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("5cc56bffbfe7a")//删除消息
    Observable<BasicsResponse<Object>> deleteMessage(@Field("id") String id);


     /**
      * These four catalogue calls take no input and decode data as List<ServiceBean>, so one list
      * adapter type can serve all of them.
      */
     @POST("5f8a54b8f3fbf")//获取设计类别
     Observable<BasicsResponse<List<ServiceBean>>> getDesignType();
    @POST("5f8a4ee93922c")//获取设计风格
    Observable<BasicsResponse<List<ServiceBean>>> getDesignStyle();
    @POST("5f8a55e7d930f")//获取工程类别
    Observable<BasicsResponse<List<ServiceBean>>> getProjectType();
    @POST("5f8a5726de511")//获取服务范围
    Observable<BasicsResponse<List<ServiceBean>>> getServiceWide();

    @FormUrlEncoded
     @POST("5f8cf500aae1c")//修改服务信息
     Observable<BasicsResponse<Object>> saveServiceInfo(@Field("service_wide")String service_wide,@Field("service_area")String service_area,@Field("draw_offer")String draw_offer,@Field("disgn_good_at")String disgn_good_at);


     @FormUrlEncoded
     @POST("5f8d2df282bbd")//发布工程
     Observable<BasicsResponse<Object>> publishProject(@FieldMap HashMap<String, String> params);

     @FormUrlEncoded
     @POST("5f8f98c2751b4")//留言评论
     Observable<BasicsResponse<Object>> submitMessage(@FieldMap HashMap<String, String> params);

     /**
      * page is an int and is sent as text, so 1 becomes "1"; limit is passed as a ready-made
      * string. getMarkList, getCollectList, getFansList and getCommentList below use the same mix.
      */
     @FormUrlEncoded
     @POST("5f8d5894e3537")//我的发布
     Observable<BasicsResponse<MyPublishData>> getMyPublishData(@Field("type") String type, @Field("page") int page, @Field("limit") String limit);

     @FormUrlEncoded
     @POST("5f8e386c7f507")//我的钩签
     Observable<BasicsResponse<MyMarkData>> getMarkList(@Field("career_id")  String career_id, @Field("page")  int page, @Field("limit")  String limit);

     @FormUrlEncoded
     @POST("5f8e4266e1e42")//我的关注
     Observable<BasicsResponse<MyCollectData>> getCollectList(@Field("career_id") String career_id, @Field("page") int page, @Field("limit") String limit);

    /**
     * Decodes data into MyMarkData, the same type getMarkList uses, although the two calls use
     * different paths.
     */
    @FormUrlEncoded
    @POST("5f8e48bb63dba")//我的粉丝
    Observable<BasicsResponse<MyMarkData>> getFansList( @Field("page") int page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("5f97dcc8d1da5")//评论列表
    Observable<BasicsResponse<CommentInfo>> getCommentList(@Field("published_id") String published_id,@Field("page") int page, @Field("limit") String limit);
     @FormUrlEncoded
     @POST("5f8abcaf431ba")//个人信息
     Observable<BasicsResponse<UserInfoBean>> getUserInfoDetail(@Field("user_id") String user_id);
    /**
     * Uses the same path as getUserCenter but sends user_id, type and paging fields and decodes
     * data as UserCaseInfo.
     */
    @FormUrlEncoded
    @POST("5f8e8350d3ebb")//用户发布列表
    Observable<BasicsResponse<UserCaseInfo>> getUserPublishList(@Field("user_id") String user_id,@Field("type") int type, @Field("page") int page, @Field("limit") String limit);
     /**
      * Every argument is optional in effect: a null one is left out of the body. sex is an int, so
      * 0 is still sent as "0" and cannot be omitted this way.
      */
     @FormUrlEncoded
     @POST("5cb54af125f1c")//修改用户资料
     Observable<BasicsResponse<Object>> updateUserInfo(@Field("head_img")String head_img, @Field("user_nickname")String user_nickname,@Field("sex")int sex, @Field("work_status_id")String work_status_id, @Field("business_id")String business_id, @Field("business_vice_ids")String business_vice_ids, @Field("wx_number")String wx_number, @Field("mobile")String mobile, @Field("is_show")String is_show, @Field("individual_resume")String individual_resume,@Field("address")String address);
     /**
      * Java selects this overload when given a HashMap. Unlike the eleven-argument form, a null
      * value in the map throws rather than being skipped.
      */
     @FormUrlEncoded
     @POST("5cb54af125f1c")//修改用户资料
     Observable<BasicsResponse<Object>> updateUserInfo(@FieldMap HashMap<String, String> params);

     @POST("5fb3a861b6319")//关于我们
     Observable<BasicsResponse<CommonModel>> getAboutUs();
     @POST("5d67b2acdd34d")//更新APP
     Observable<BasicsResponse<GetVersionBean>> getNewVersion();

     /**
      * Decoded through ResponseBean rather than BasicsResponse, so callers must read this reply
      * with that envelope's accessors.
      */
     @POST("5e998a0e1a838")//用户协议
     Observable<ResponseBean<UserViewInfo>> getUserAgreement();

     @POST("5e9d648a6fc48")//隐私政策
     Observable<ResponseBean<UserViewInfo>> getUserPrivacy();


    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("5f929a0ebea43")//获取装修公司list
    Observable<BasicsResponse<Object>> getHomeDecList(@Field("lng")String lng, @Field("lat")String lat, @Field("city_id")String city_id, @Field("business_id")String business_id, @Field("work_status_id")String work_status_id, @Field("intelligent")String intelligent, @Field("is_map")String is_map, @Field("uid")String uid);
    /**
     * The whole map becomes the urlencoded POST body; getEmployList2 sends a similar map to
     * another path as URL query parameters instead.
     */
    @FormUrlEncoded
    @POST("5f928d674161a")//获取工人list
    Observable<BasicsResponse<EmployListBean>> getEmployList(@FieldMap HashMap<String,String> params);

    /**
     * As a GET, each map entry is appended to the URL as an encoded query pair, e.g.
     * page=1&limit=10, and a null value throws.
     */
    @GET("60177a975eb42")//获取工人list
    Observable<BasicsResponse<EmployListBean>> getEmployList2(@QueryMap HashMap<String,String> params);

    /**
     * Overloads the eight-field getHomeDecList on the same path. That form decodes data as Object,
     * while this one decodes it as DecorationList.DataBeanX.
     */
    @FormUrlEncoded
    @POST("5f929a0ebea43")//获取装修公司list
    Observable<BasicsResponse<DecorationList.DataBeanX>> getHomeDecList(@FieldMap HashMap<String,String> params);

    /**
     * The map holds Integer values, and Retrofit writes each with toString, so 15 is sent as "15".
     * The path is the one getDetail uses, but the reply is decoded as Object.
     */
    @FormUrlEncoded
    @POST("5f8fde677b408")//获取项目详情
    Observable<BasicsResponse<Object>>  getEmployDetail(@FieldMap HashMap<String,Integer> params);

    @FormUrlEncoded
    @POST("5f90f6187f6b1")//标记用户
    Observable<BasicsResponse<Object>> markPerson(@Field("user_id")String user_id);

    /**
     * page is a String here, unlike the int page of most paged calls, so callers must convert it
     * themselves.
     */
    @FormUrlEncoded
    @POST("5f9f7affda1fe")//搜索附近用户
    Observable<BasicsResponse<UserDataInfo>> searchUser(@Field("user_nickname")String user_nickname,@Field("lat")String lat,@Field("lng")String lng,@Field("page")String page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("5fbc60f77c047")//搜索工程
    Observable<BasicsResponse<SearchCommonModel>> searchProject(@FieldMap HashMap<String, String> params);
     @POST("5f9165e2a8617")//获取未读消息
     Observable<BasicsResponse<MsgInfoBean>> getUnread();
    /**
     * sort, page and limit are all sent as strings exactly as given.
     */
    @FormUrlEncoded
    @POST("5f9232498161b")//获取消息列表
    Observable<BasicsResponse<MessageCommonModel>> getMessage(@Field("sort")String sort,@Field("page")String page,@Field("limit")String limit);
    @POST("5f8fefd478fef")//获取首页banner
    Observable<BasicsResponse<List<HomeBannerBean>>> getHomeBanner();

    @FormUrlEncoded
    @POST("5f90f0ad8890f")//获取首页标记列表
    Observable<BasicsResponse<HomeMarkPageBean>> getHomeMarkPageBean(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("5f9007bf87817")//获取首页视频接口列表
    Observable<BasicsResponse<HomeVideoOrPhotoBean>> getHomeVideoOrPhto(@FieldMap HashMap<String, String> params);

    /**
     * Decodes data as CommonModel, so the fields the caller needs next come from that model.
     */
    @FormUrlEncoded
    @POST("5f97f782dbf66")//充值
    Observable<BasicsResponse<CommonModel>> recharge(@Field("product_id")String product_id,@Field("order_money")String order_money);
     @FormUrlEncoded
     @POST("5f8fd418893dd")//支付订单
     Observable<BasicsResponse<Object>> payTopOrder(@Field("order_id")String order_id);
     /**
      * Sends the same two fields to the same path as payChargeWxOrder; the two differ only in
      * whether data is decoded as Object or WxData.
      */
     @FormUrlEncoded
     @POST("5f98db87d76f8")//支付订单
     Observable<BasicsResponse<Object>> payChargeOrder(@Field("order_sn")String order_sn,@Field("pay_way")String pay_way);
    /**
     * Use this form when the typed WxData payload is needed, since payChargeOrder leaves the same
     * reply untyped.
     */
    @FormUrlEncoded
    @POST("5f98db87d76f8")//支付订单
    Observable<BasicsResponse<WxData>> payChargeWxOrder(@Field("order_sn")String order_sn, @Field("pay_way")String pay_way);
     /**
      * All four values, including day and virtual_money, are sent as strings without any numeric
      * checks.
      */
     @FormUrlEncoded
     @POST("5f8fd10825520")//创建置顶订单
     Observable<BasicsResponse<CommonModel>> createTopOrder(@Field("published_id")String published_id,@Field("cities")String cities,@Field("day")String day, @Field("virtual_money")String virtual_money);

     /**
      * account_type is an int written as its decimal text; true_name and qrcode are sent verbatim.
      */
     @FormUrlEncoded
     @POST("5f8fa1ef371e5")//绑定账户
     Observable<BasicsResponse<Object>> bandWithDraw(@Field("true_name")String true_name,@Field("account_type")int account_type, @Field("qrcode")String qrcode);

     /**
      * Sends to a different path and envelope from walletWithdraw, which takes money and type and
      * replies in ResponseBean.
      */
     @FormUrlEncoded
     @POST("5f9664a983dff")//提现申请
     Observable<BasicsResponse<Object>> applyWithdraw(@Field("account_type")int account_type, @Field("cash_fee")String cash_fee);

     @POST("5fb886b60f29d")//获取绑定的支付宝微信账户
     Observable<BasicsResponse<CommonModel>> getBindAliWx();

     @POST("5f977c7ee1bcc")//提现弹窗信息
     Observable<BasicsResponse<Object>> getWithdrawDialog();

     /**
      * Neither this call nor getNewInfo sends any field, and both leave data untyped as Object.
      */
     @POST("5f961ad1eb944")//获取邀请链接
     Observable<BasicsResponse<Object>> getInviteUrl();
     @POST("5f93ebff04b52")//获取新人信息
     Observable<BasicsResponse<Object>> getNewInfo();

     @FormUrlEncoded
     @POST("5f93f92eade81")//领取红包
     Observable<BasicsResponse<Object>> getNewBag(@Field("invite_type")String invite_type, @Field("bag_money")String bag_money);

    @POST("5fdc798eb5293")//获取APP配置
    Observable<BasicsResponse<AppConfigBean>> getAppConfig();

     /**
      * Paged like getRechargeList below: page as int, limit as a string.
      */
     @FormUrlEncoded
     @POST("5f9635e73c740")//我的钱包详情
     Observable<BasicsResponse<MyMoneyData>> getMineMoney(@Field("page")int page, @Field("limit")String limit);
     @FormUrlEncoded
     @POST("5f96a424e67c6")//充值记录
     Observable<BasicsResponse<RechargeInfo>> getRechargeList(@Field("page")int page, @Field("limit")String limit);
     @FormUrlEncoded
     @POST("5f8fa429d8de5")//获取绑定信息
     Observable<BasicsResponse<CommonModel>> getBandInfo(@Field("account_type")String account_type);

     @FormUrlEncoded
     @POST("5f9d30a5dec44")//增加阅读量
     Observable<BasicsResponse<Object>> AddScan(@Field("published_id") String published_id);

     /**
      * Shares its path with getVideoList; here all five values, including page and limit, are
      * fixed String fields, and null ones are omitted.
      */
     @FormUrlEncoded
     @POST("5f9270aa26884")//获取关联视频
     Observable<BasicsResponse<VideoBeanInfo>> getVideo(@Field("published_id") String published_id, @Field("published_type") String published_type,@Field("is_type") String is_type, @Field("page") String page, @Field("limit") String limit);
     /**
      * The map form of getVideo; a null value throws instead of being dropped.
      */
     @FormUrlEncoded
     @POST("5f9270aa26884")//获取关联视频
     Observable<BasicsResponse<VideoBeanInfo>> getVideoList(@FieldMap HashMap<String,String> params);

     /**
      * Takes its keys only from the map, so nothing here constrains which report fields are sent.
      */
     @FormUrlEncoded
     @POST("5f9fe71cdfb7c")//举报用户
     Observable<BasicsResponse<Object>> report(@FieldMap HashMap<String,String> params);
     @FormUrlEncoded
     @POST("5b5bdc44796e8")//发送验证码
     Observable<BasicsResponse<Object>> getVerifyCode(@Field("mobile") String mobile,@Field("type") String type,@Field("user_id") String user_id);

     @FormUrlEncoded
     @POST("5caeeba9866aa")//更改密码
     Observable<BasicsResponse<Object>> changePassword(@Field("mobile") String mobile, @Field("code") String code,@Field("password") String password);
     /**
      * Takes no input and decodes data as a List of ReportCase.
      */
     @POST("5fc706c75f95e")//获取举报类型
     Observable<BasicsResponse<List<ReportCase>>> getReportType();
     @FormUrlEncoded
     @POST("5f97ea949f0d0")//标签类别
     Observable<BasicsResponse<CommonModel>> getPlate(@Field("category") String category);

    /**
     * type and page are ints written as decimal text; limit is a string.
     */
    @FormUrlEncoded
    @POST("5f9625185ee6a")//获取我的团队
    Observable<BasicsResponse<MineTeamInfo>> getMineTeam(@Field("type") int type, @Field("page") int page, @Field("limit") String limit);

    @POST("5f9627f570fea")//好友展示信息
    Observable<BasicsResponse<CommonModel>> showFriend();

     /**
      * Shares its path with getWorkRoles, which decodes the same reply as List<WorkRolesBean>
      * instead of List<CareerBean>.
      */
     @POST("5f8a552c4d2c2")//获取职业列表
     Observable<BasicsResponse<List<CareerBean>>> getCareerList();
     /**
      * Shares its path with getWorkerStatus, which decodes the same reply as List<StatusBean>
      * rather than List<WorkStateBean>.
      */
     @POST("5f8a57839ad84")//获取角色状态
     Observable<BasicsResponse<List<WorkStateBean>>> getWorkStateList();

     @POST("5f8a57839ad84")//获取工作状态
     Observable<BasicsResponse<List<StatusBean>>> getWorkerStatus();

     @POST("5f8a552c4d2c2")//获取工人身份类型
     Observable<BasicsResponse<List<WorkRolesBean>>> getWorkRoles();

     @POST("5f8f92e474c93")//获取公司信息
     Observable<BasicsResponse<CompanyInfo>> getCompanyinfo();

     /**
      * This call and the three below each send only page and decode a ResponseBean whose PageBean
      * wraps a List of UserViewInfo. Retrofit keeps that nested generic type for the converter.
      */
     @FormUrlEncoded
     @POST("5ed7452342360")//限时拼团
     Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getCollageList(@Field("page") int page);

     @FormUrlEncoded
     @POST("5ed7461899bc5")//限时砍价
     Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getBargainList(@Field("page") int page);

     @FormUrlEncoded
     @POST("5ec4a5e895128")//获取活动消息
     Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getActivityMsgList(@Field("page") int page);

     @FormUrlEncoded
     @POST("5ec4fc56bc610")//获取系统消息
     Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getSystemMsgList(@Field("page") int page);

     /**
      * This call and the three reads below it send no parameters; the latter three use GET, so
      * nothing goes in a body.
      */
     @POST("5eec6e51d5f37")//获取未读消息数量
     Observable<ResponseBean<UserViewInfo>> getMsgUnreadNum();

     @GET("5ef979dea6ed0")//获取默认绑定的提现账号
     Observable<ResponseBean<UserViewInfo>> getBindWalletAccount();

     @GET("5d7b9bd1c7d7c")//获取提现账号列表
    Observable<ResponseBean<List<UserViewInfo>>> getWalletAccountList();

     @GET("5cc45274d6be9")//提现信息
     Observable<ResponseBean<UserViewInfo>> getWalletInfo();

     @FormUrlEncoded
     @POST("5cc45422e5c87")//钱包明细列表
     Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getWalletDetailList(@Field("page") int page);

     /**
      * type is an int, so 1 is sent as "1"; money is passed as caller-formatted text.
      */
     @FormUrlEncoded
     @POST("5ce25d5e1ffb8")//申请提现
     Observable<ResponseBean<Object>> walletWithdraw(@Field("money") String money, @Field("type") int type);

     /**
      * Sends account_id as text and account_type as an int under the keys shown.
      */
     @FormUrlEncoded
     @POST("5d7b7d4007529")//修改钱包账户信息
     Observable<ResponseBean<Object>> updateWalletAccountInfo(@Field("true_name") String true_name, @Field("account_id") String account_id, @Field("account_type") int account_type);

     @Multipart
     @POST("5d5fa8984f0c2")//上传图片
     Observable<BasicsResponse<List<ImageBean>>> upLoadImage(@Part List<MultipartBody.Part> parts);
    /**
     * Keys come from the annotations, not the Java names: address goes out as contact, content as
     * body and imageurl as thumb.
     */
    @FormUrlEncoded
    @POST("5cc3f28296cf0")//反馈提交
    Observable<ResponseBean<Object>> submitFeedback(@Field("type") int type, @Field("contact") String address, @Field("body") String content, @Field("thumb") String imageurl);

    @POST("5d63ba953ee01")//反馈类型
    Observable<ResponseBean<List<UserViewInfo>>> getFeedbackTypeList();

    /**
     * Takes no input and decodes data as YunActModel.
     */
    @POST("5fa20914c1d93")//获取oss配置
    Observable<BasicsResponse<YunActModel>> getOssConfig();

    @GET("5cadcdd909c17")//获取用户地址列表
    Observable<ResponseBean< List<UserViewInfo>>> getAddressList();

    /**
     * Sends only published_id, to a path different from deleteDynamic and deleteProject.
     */
    @FormUrlEncoded
    @POST("6009524b2fa70")//删除案例
    Observable<BasicsResponse<Object>> deleteOffice(@Field("published_id")String published_id);

    /**
     * The single argument is sent under the plural key address_ids.
     */
    @FormUrlEncoded
    @POST("5cadd0d3a0c93")//删除地址
    Observable<ResponseBean<Object>> delAddress(@Field("address_ids") String address_id);

    /**
     * addressId is an int, so 7 is sent as "7".
     */
    @FormUrlEncoded
    @POST("5cadce9008a62")//修改默认地址
    Observable<ResponseBean<Object>> updateDefaultAddress(@Field("address_id") int addressId);

    @FormUrlEncoded
    @POST("5cadc769e4f16")//获取默认地址
    Observable<ResponseBean<UserViewInfo>> getDefaultAddress(@Field("address_id") int addressId);

    /**
     * Seven string fields; is_default is text rather than a boolean, and a null one is left out of
     * the body.
     */
    @FormUrlEncoded
    @POST("5cadb304426d8")//添加地址
    Observable<ResponseBean< Object>> addAddress(@Field("name")String name,@Field("mobile")String mobile,@Field("is_default")String is_default,@Field("province")String province,@Field("city")String city,
                                                 @Field("district")String district,@Field("address")  String address);

    /**
     * Sends the same seven fields as addAddress plus address_id as an int, which picks the record.
     */
    @FormUrlEncoded
    @POST("5cadcf462e1ad")//修改地址
    Observable<ResponseBean< Object>> updateAddress(@Field("name")String name, @Field("mobile")String mobile, @Field("is_default")String is_default, @Field("province")String province, @Field("city")String city,
                                                    @Field("district")String district, @Field("address")  String address,@Field("address_id") int addressId);

    @FormUrlEncoded
    @POST("5ebcef209e4a1")//获取商品推荐
    Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getGoodsRecommend(@Field("cid")String cid, @Field("page")int page);

    /**
     * A GET whose type goes into the URL, e.g. ?type=1.
     */
    @GET("5cb5ad18a18fb")//获取优惠券列表
    Observable<ResponseBean<List<UserViewInfo>>> getCouponList(@Query("type")int type);

    /**
     * courseIds is sent under the key data as one string, so any list must be joined by the caller
     * first.
     */
    @FormUrlEncoded
    @POST("5d916c0c775ff")//获取订单可用优惠券列表
    Observable< ResponseBean< UserViewInfo>> getOrderCouponList(@Field("data") String courseIds);

    @FormUrlEncoded
    @POST("5eddb21cf1b35")//佣金明细
    Observable<ResponseBean<UserViewInfo>> getDistributionBillList(@Field("distribution_id")int distributionId);

    /**
     * billNo is text and page an int; both go in one form body.
     */
    @FormUrlEncoded
    @POST("5eddb33db17d8")//佣金明细详情
    Observable<ResponseBean<UserViewInfo>> getDistributionBillDetail(@Field("bill_no")String billNo, @Field("page")  int page);

    @FormUrlEncoded
    @POST("5ed746c2ee3ab")//浏览历史
    Observable<ResponseBean<PageBean<List<UserViewInfo>>>> getHistoryList(@Field("page")  int page);
    /**
     * A GET with no parameters that decodes a plain List of UserViewInfo inside ResponseBean.
     */
    @GET("5e9d6a4aafbb8")//客户常见问题分类
    Observable<ResponseBean<List<UserViewInfo>>> getHelpList();


    /**
     * The argument is sent under the key id, whatever its Java name.
     */
    @FormUrlEncoded
    @POST("5fd2c8204ab05")//公司前三
    Observable<BasicsResponse<List<TopInfoBean>>> getTopInfo(@Field("id") String comment_id);
}
