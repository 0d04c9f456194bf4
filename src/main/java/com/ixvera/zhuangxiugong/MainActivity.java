/*
 * Runs the app's main screen: a non-swiping pager holds four tab fragments, and the bottom radio
 * buttons pick the page and resize a status-bar spacer. When the view is set up it starts several
 * background requests (version check, new-user bonus, payment-account binding, app config) and the
 * location service. It also listens on RxBus for ApiException, which logs the user out once. The
 * publish button checks the profile, then leads through popups to a media picker, and
 * onActivityResult routes the picked media to a publish screen using publishType and currentType.
 * Video uploads arrive as UploadVideoBean, go to OSS, and are posted to one of three endpoints,
 * with EventBus MessageEvents telling other screens; ShareListener shows a share popup that shares
 * a snapshot of a view.
 */
package com.ixvera.zhuangxiugong;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.base.dao.exception.ApiException;
import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxBasicsObserver;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.manage.ActivityManager;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.base.ui.fragment.BasicsMVPFragment;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.updateapputils.util.CheckVersionRunnable;
import com.ixvera.zhuangxiugong.adapter.MainViewPagerAdapter;
import com.ixvera.zhuangxiugong.bean.AppConfigBean;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.GetVersionBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.UploadVideoBean;
import com.ixvera.zhuangxiugong.listener.ShareListener;
import com.ixvera.zhuangxiugong.pop.NewUserPop;
import com.ixvera.zhuangxiugong.pop.PublishExamplePop;
import com.ixvera.zhuangxiugong.pop.PublishPop;
import com.ixvera.zhuangxiugong.pop.ShareImagePop;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.service.LocationService;
import com.ixvera.zhuangxiugong.utils.AliyunOssManage;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.LoginCheckUtils;
import com.ixvera.zhuangxiugong.utils.PhotoSelectSingleUtile;
import com.ixvera.zhuangxiugong.view.fragment.DecoratorFragment;
import com.ixvera.zhuangxiugong.view.fragment.GuideFragment;
import com.ixvera.zhuangxiugong.view.fragment.HomeFragment;
import com.ixvera.zhuangxiugong.view.fragment.MineFragment;
import com.ixvera.zhuangxiugong.view.home.PublishDynamicActivity;
import com.ixvera.zhuangxiugong.view.home.PublishExampleActivity;
import com.ixvera.zhuangxiugong.view.home.PublishOfferActivity;
import com.ixvera.zhuangxiugong.view.login.LoginActivity;
import com.ixvera.zhuangxiugong.view.mine.PersonDetailActivity;
import com.ixvera.zhuangxiugong.widget.NoScrollViewPager;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BasicsMVPActivity implements ShareListener {
    /**
     * Log tag used by both Log and LogUtils calls in this class.
     */
    private static final String TAG = "MainActivity";

    /**
     * Page indices 0 to 3 follow the order the fragments are added in initView: home, decorator,
     * guide, mine.
     */
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.rb_main_home)
    RadioButton rbMainHome;
    @BindView(R.id.rb_main_discount)
    RadioButton rbMainDiscount;
    @BindView(R.id.rb_main_tea)
    RadioButton rbMainTea;
    @BindView(R.id.rb_main_mine)
    RadioButton rbMainMine;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;
    @BindView(R.id.main_radio_group)
    RadioGroup mainRadioGroup;
    /**
     * Spacer above the content; its height is mStatusBarHeight on the first three tabs and 0 on
     * the mine tab.
     */
    @BindView(R.id.status_bar_view)
    View statusBarView;

    /**
     * Retrofit service shared by every network call here; it must be created in initView before
     * any request method runs.
     */
    private PersonalApi api;
    private FragmentManager mFragmentManager;
    private DecoratorFragment decoratorFragment;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast, because now minus 0 is far over 2000.
     */
    private long mPressedTime = 0;
    private PublishPop publishPop;
    private PublishExamplePop activityPop;
    /**
     * Gates getDrawConfig; cleared after a successful response so a later initView does not fetch
     * it again.
     */
    boolean isNeed = true;
    /**
     * Latch so the forced logout on ApiException runs only once, even if several failing requests
     * each post an exception.
     */
    boolean isDel = false;
    private NewUserPop newUserPop;
    /**
     * Height given to the spacer view on the first three tabs; its default of 0 collapses the
     * spacer.
     */
    private int mStatusBarHeight;
    /**
     * Held from onSubscribe so onDestroy can dispose the RxBus subscription and stop callbacks
     * into a destroyed activity.
     */
    private Disposable apiExceptionDisposable;

    @Override
    protected void onStart() {
        super.onStart();
        // The splash screen is kept in a static field; finishing it once this screen starts keeps
        // Back from returning to it.
        if (SplashActivity.splashActivity != null) {
            SplashActivity.splashActivity.finish();
        }
    }

    @Override
    public void initView() {
        api = RetrofitFactory.getInstance(this).create(PersonalApi.class);
        mFragmentManager = getSupportFragmentManager();
        // The order of this list fixes the page indices used by onViewClicked.
        ArrayList<BasicsMVPFragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new HomeFragment());
        decoratorFragment = new DecoratorFragment();
        fragmentArrayList.add(decoratorFragment);
        fragmentArrayList.add(new GuideFragment());
        fragmentArrayList.add(new MineFragment());
        vpMain.setAdapter(new MainViewPagerAdapter(mFragmentManager, fragmentArrayList));
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        checkVersionUpdate();
        getNewInfo();
        MyApplication.mPreferenceProvider.getIsNewUser();
        startService(new Intent(this, LocationService.class));
        // On first setup isNeed is still true, so the binding config is fetched here.
        if (isNeed) {
            getDrawConfig();
        }
        // Every ApiException posted on RxBus by any screen comes here and leads to the logout
        // below.
        RxBus.getInstance().toObservable(ApiException.class).subscribe(new Observer<ApiException>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiExceptionDisposable = d;
            }

            @Override
            public void onNext(ApiException apiException) {
                if (isDel) {
                    // Later exceptions are ignored once the logout has started.
                    return;
                }
                isDel = true;
                // Closes all tracked activities, wipes the stored user, opens login, then clears
                // the second activity list, in that order.
                ActivityManager.getInstance().killAllActivity();
                LoginCheckUtils.clearUserInfo(context);
                startActivity(new Intent(context, LoginActivity.class));
                ActivityManagerUtils.clear();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

        getAppConfig();
        // Default upload listener that only reports failure; setUploadVideoBean sets its own
        // listener on the same manager for each upload.
        AliyunOssManage.getInstance().setAliyunOssManageListener(new AliyunOssManage.AliyunOssManageListener() {
            @Override
            public void onSuccessPath(String path) {

            }

            @Override
            public void onError() {
                toast("上传失败");
            }
        });
    }

    /**
     * Fetches app config and keeps its top_point value.
     */
    private void getAppConfig() {
        // RxBasicsFunc1 delivers the payload bean while RxBasicsFunc3 keeps the whole
        // BasicsResponse, as the observer types in this class show.
        api.getAppConfig().flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<AppConfigBean>(context, false) {
                    @Override
                    protected void success(AppConfigBean model) {
                        // Stored in the static Const.singlePrice so other screens can read it
                        // without another request.
                        Const.singlePrice = model.getTop_point();
                    }

                    @Override
                    protected void error(int code, String message) {
                    }
                });
    }

    /**
     * Reads whether Alipay and WeChat Pay accounts are bound and saves both flags in preferences.
     */
    private void getDrawConfig() {
        api.getBindAliWx().flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<CommonModel>(context, false) {
                    @Override
                    protected void success(CommonModel model) {
                        isNeed = false;

                        // Only the value 1 counts as bound; 0 or any other value saves false.
                        if (model.getIs_alipay() == 1) {
                            MyApplication.mPreferenceProvider.setIsBandAli(true);
                        } else {
                            MyApplication.mPreferenceProvider.setIsBandAli(false);
                        }

                        if (model.getIs_wxpay() == 1) {
                            MyApplication.mPreferenceProvider.setIsBandWx(true);
                        } else {
                            MyApplication.mPreferenceProvider.setIsBandWx(false);
                        }
                    }

                    @Override
                    protected void error(int code, String message) {
                    }
                });
    }

    /**
     * Asks the server about a new-user bonus and, unless invite_type is 2, shows a popup that lets
     * the user claim it.
     */
    private void getNewInfo() {
        api.getNewInfo().flatMap(new RxBasicsFunc3<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // The payload is typed Object, so the response is turned back into JSON
                        // and fields are read by name.
                        String responseJson = new Gson().toJson(data);
                        Log.i(TAG, responseJson);
                        String dataJson = JSONUtils.getNoteJson(responseJson, "data");

                        // Gson holds JSON numbers inside an Object as Double, so a server value of
                        // 2 comes back as "2.0" and parses to 2.0.
                        Double invite_type = Double.valueOf(JSONUtils.getNoteJson(dataJson, "invite_type"));
                        String bag_money = JSONUtils.getNoteJson(dataJson, "new_bag_money");
                        String money = JSONUtils.getNoteJson(dataJson, "money");
                        // The Double is unboxed for the comparison; 2.0 equals 2, so that case
                        // shows nothing and any other value shows the popup.
                        if (invite_type != 2) {
                            // The popup and its listener are made once, so the claim request keeps
                            // the invite_type and bag_money of the first response, while
                            // setContent below refreshes the text on every call.
                            if (newUserPop == null) {
                                newUserPop = new NewUserPop(context);
                                newUserPop.setNewPopListener(new NewUserPop.NewPopListener() {
                                    @Override
                                    public void setSure() {
                                        // intValue turns 1.0 into 1, so the type is sent as "1",
                                        // not "1.0".
                                        api.getNewBag("" + new Double(invite_type).intValue(), bag_money)
                                                .flatMap(new RxBasicsFunc3<>())
                                                .compose(RxSchedulersHelper.toMain())
                                                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                                                    @Override
                                                    protected void success(BasicsResponse<Object> data) {
                                                        toast(data.getMsg());
                                                        // Tells other screens the balance changed after a
                                                        // successful claim.
                                                        EventBus.getDefault().post(new MessageEvent(Const.isMoneyChange));
                                                    }
                                                });
                                    }
                                });
                            }
                            newUserPop.setContent(money);
                            // The Handler is created in a callback on the main thread, and the
                            // popup is shown 200 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    newUserPop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                                }
                            }, 200);
                        }
                    }
                });
    }

    @OnClick({R.id.rb_main_home, R.id.rb_main_discount, R.id.rb_main_mine, R.id.rb_main_tea, R.id.ll_publish})
    public void onViewClicked(View view) {
        // Each tab sets the page and the spacer height; only the home tab also posts isCommend.
        switch (view.getId()) {
            case R.id.rb_main_home:
                vpMain.setCurrentItem(0);
                statusBarView.getLayoutParams().height = mStatusBarHeight;
                // The first three tabs pass true to the status bar helper and the mine tab passes
                // false, along with the spacer at 0.
                StatusBarUtils.setAndroidNativeLightStatusBar(context, true);
                EventBus.getDefault().post(new MessageEvent(Const.isCommend));
                break;
            case R.id.rb_main_discount://活动优惠
                vpMain.setCurrentItem(1);
                statusBarView.getLayoutParams().height = mStatusBarHeight;
                StatusBarUtils.setAndroidNativeLightStatusBar(context, true);
                break;
            // The publish button does not change the page; it first checks the profile on the
            // server.
            case R.id.ll_publish:
                isCheckInfo();
                break;
            case R.id.rb_main_tea:
                vpMain.setCurrentItem(2);
                statusBarView.getLayoutParams().height = mStatusBarHeight;
                StatusBarUtils.setAndroidNativeLightStatusBar(context, true);
                break;
            case R.id.rb_main_mine:
                vpMain.setCurrentItem(3);
                statusBarView.getLayoutParams().height = 0;
                StatusBarUtils.setAndroidNativeLightStatusBar(context, false);
                break;
        }
    }

    /**
     * Checks that the user's profile is complete before any publish option is offered.
     */
    private void isCheckInfo() {
        api.isPrefectInfo().flatMap(new RxBasicsFunc3<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "查询中...") {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // Code 1 means the profile is complete; any other code only shows the
                        // server's message.
                        if (data.getCode() == 1) {
                            showPublishDialog();
                        } else {
                            toast(data.getMsg());
                        }
                    }

                    @Override
                    protected void error(int code, String message) {
                        // On a request error the message is shown and the user is sent to the
                        // profile detail screen.
                        toast(message);
                        startActivity(new Intent(context, PersonDetailActivity.class));
                    }
                });
    }

    /**
     * 1 for images, 2 for video; sent to the publish screen as the "type" extra.
     */
    private int currentType = 1;
    /**
     * Set from the popup's type; in onActivityResult 1 opens PublishExampleActivity and any other
     * value opens PublishDynamicActivity.
     */
    private int publishType = 1;//1效果图 2动态
    private PublishExamplePop examplePop;

    /**
     * The menu popup and its two sub-popups are each built on first use and reused after that.
     */
    private void showPublishDialog() {
        if (publishPop == null) {
            publishPop = new PublishPop(context);
            publishPop.setOnClickListener(new PublishPop.onClickListener() {
                @Override
                public void onPublishExample() {
                    if (examplePop == null) {
                        // Mode 1 here and mode 2 for activityPop; the listener code is the same
                        // for both.
                        examplePop = new PublishExamplePop(context, 1);
                    }
                    examplePop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                    // The listener is set again on every show; each set replaces the one before
                    // with the same behaviour.
                    examplePop.setPublishListener(new PublishExamplePop.PublishPopListener() {
                        @Override
                        public void publishVideo(int type) {
                            currentType = 2;//video
                            publishType = type;
                            // The list is cleared so earlier picks are not handed to the picker.
                            mSelectList.clear();
                            // The static cap is 1 for video and 9 for images; it stays set for any
                            // later picker call that reads it.
                            PhotoSelectSingleUtile.mMaxSelectNum = 1;
                            PhotoSelectSingleUtile.selectPhoto(context, PictureMimeType.ofVideo(), mSelectList);
                        }

                        @Override
                        public void publishImage(int type) {
                            publishType = type;
                            currentType = 1;//图片
                            mSelectList.clear();
                            PhotoSelectSingleUtile.mMaxSelectNum = 9;
                            PhotoSelectSingleUtile.selectPhoto(context, mSelectList, PhotoSelectSingleUtile.mMaxSelectNum);
                        }
                    });
                }

                @Override
                public void onPublishActivity() {
                    if (activityPop == null) {
                        activityPop = new PublishExamplePop(context, 2);
                    }
                    activityPop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                    activityPop.setPublishListener(new PublishExamplePop.PublishPopListener() {
                        @Override
                        public void publishVideo(int type) {
                            currentType = 2;//video
                            publishType = type;
                            mSelectList.clear();
                            PhotoSelectSingleUtile.mMaxSelectNum = 1;
                            PhotoSelectSingleUtile.selectPhoto(context, PictureMimeType.ofVideo(), mSelectList);
                        }

                        @Override
                        public void publishImage(int type) {
                            publishType = type;
                            currentType = 1;//图片
                            mSelectList.clear();
                            PhotoSelectSingleUtile.mMaxSelectNum = 9;
                            PhotoSelectSingleUtile.selectPhoto(context, mSelectList, PhotoSelectSingleUtile.mMaxSelectNum);
                        }
                    });
                }

                // Publishing an offer skips the media picker and opens its own screen.
                @Override
                public void onPublishOffer() {
                    //发布意向
                    startActivity(new Intent(context, PublishOfferActivity.class));
                }
            });
        }
        publishPop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasicsMVPContract.Presenter initPresenter() {
        // No presenter; this screen calls the api directly.
        return null;
    }


    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取第一次按键时间
        // For example, a press at 10000 ms stores the time; a second at 11500 (1500 apart) exits,
        // while one at 12500 (2500 apart) shows the toast again and resets the time.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {//退出程序
            // The location service is stopped before finish and System.exit, because exiting the
            // process skips the normal teardown.
            stopService(new Intent(this, LocationService.class));
            finish();
            System.exit(0);
        }
    }

    /**
     * Picked media; cleared before each picker launch and replaced by the picker result.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the share SDK first so its callbacks (listenerShare) still fire for
        // share screens.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only confirmed results are handled; a cancelled picker leaves everything as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // This reads the picker result out of the returned intent.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    if (publishType == 1) {
                        intent = new Intent(context, PublishExampleActivity.class);
                        Bundle bundle = new Bundle();
                        // putParcelableArrayList needs an ArrayList of Parcelable, hence the cast
                        // of the picked LocalMedia list.
                        bundle.putParcelableArrayList("beanList", (ArrayList<? extends Parcelable>) mSelectList);
                        intent.putExtras(bundle);
                    } else {
                        intent = new Intent(context, PublishDynamicActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("beanList", (ArrayList<? extends Parcelable>) mSelectList);
                        intent.putExtras(bundle);
                    }
                    // Both routes get the image or video type chosen in the popup.
                    intent.putExtra("type", currentType);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Logs the raw grant results for each permission request.
        LogUtils.e(TAG, Arrays.toString(grantResults) + "*******" + grantResults.length);
        switch (requestCode) {
            // Request code 123 is the location request; each permission in the result is checked
            // by name.
            case 123:
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals("android.permission.ACCESS_FINE_LOCATION")) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {// 权限请求成功
                            // A fine location grant is announced with the string "123" on RxBus
                            // for whoever waits on it.
                            RxBus.getInstance().post("123");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Compares the server version code with the installed one and hands a newer APK link to the
     * update runnable.
     */
    private void checkVersionUpdate() {
        api.getNewVersion().flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<GetVersionBean>(context, false) {
                    @Override
                    protected void success(GetVersionBean bean) {
                        // A version that is not a whole number, such as "1.2", throws in parseInt
                        // and is caught here, so no update is offered.
                        try {
                            //获取服务器版本
                            int serverVersion = 0;
                            // A missing version leaves serverVersion at 0, so the check below
                            // returns for any installed version code of 0 or more.
                            if (bean != null && !StringUtils.isEmpty(bean.getVersion())) {
                                serverVersion = Integer.parseInt(bean.getVersion());
                            }
                            // For example, installed 12 and server "15" go on; installed 15 and
                            // server "15" stop here.
                            if (AppUtils.getVersionCode(context) >= serverVersion) {
                                return;
                            }
                            // The download link must be present and end in ".apk", or no update is
                            // offered.
                            if (StringUtils.isEmpty(bean.getIs_update_apk())
                                    || !bean.getIs_update_apk().endsWith(".apk")) {
                                return;
                            }
                            // A null force value counts as not forced. The two local-based versions
                            // are local+1 and local+2, e.g. local 10 gives "11" and "12".
                            CheckVersionRunnable checkVersionRunnable = CheckVersionRunnable.from(context)
                                    .setDownLoadUrl(bean.getIs_update_apk())
                                    .setHandleQzgx("1".equals(bean.getForce()))//是否强制更新
                                    .setServerUpLoadLocalVersion(AppUtils.getVersionCode(context) + 1 + "")
                                    .setServerVersion(AppUtils.getVersionCode(context) + 2 + "")
                                    .setUpdateMsg(bean.getApp_readme())
                                    .isUseCostomDialog(true)//是否调用自定义更新弹框
                                    .setNotifyTitle(getResources().getString(R.string.app_name))
                                    .setVersionShow(bean.getVersion_name());//更新的版本号
                            // The update check runs on the shared thread pool, off the main
                            // thread.
                            ThreadPoolUtils.newInstance().execute(checkVersionRunnable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String message) {

                    }
                });
    }

    /**
     * EventBus refuses to register a class with no subscriber methods, so this empty handler lets
     * the register call in onCreate succeed.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before EventBus registration, and both happen after the base onCreate.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so EventBus holds no reference to this activity.
        EventBus.getDefault().unregister(this);
        if (apiExceptionDisposable != null) {
            apiExceptionDisposable.dispose();
        }
        // Drops the last publish intent built in onActivityResult.
        intent = null;
    }

    /**
     * Share popup built on first share and reused; its listener reads shareFrameLayout and
     * shareUrl.
     */
    private ShareImagePop articlePop;
    private FrameLayout shareFrameLayout;
    private String shareUrl;

    @Override
    public void onNotificationListener(int type, final FrameLayout mFrameLayout, final String url) {
        // The share popup is created once. Its listener reads the layout and url stored by the
        // latest call.
        shareFrameLayout = mFrameLayout;
        shareUrl = url;
        if (articlePop == null) {
            articlePop = new ShareImagePop(context);
            articlePop.setSharePopListener(new ShareImagePop.SharePopListener() {
                @Override
                public void shareType(int type) {
                    // The thumbnail is a fresh snapshot of the stored layout at the time of
                    // sharing.
                    UMWeb mWeb = new UMWeb(shareUrl);
                    mWeb.setTitle("豫上装修工");
                    mWeb.setThumb(new UMImage(context, createBitmapFromView(shareFrameLayout)));
                    mWeb.setDescription("欢迎加入装修工的大家庭");
                    // 1 is WeChat chat, 2 is WeChat Moments, 3 is QQ; any other type shares
                    // nothing.
                    switch (type) {
                        case 1:
                            // Each share sends a new snapshot of the stored layout, with
                            // listenerShare reporting the outcome.
                            new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(new UMImage(context, createBitmapFromView(shareFrameLayout))).setCallback(listenerShare).share();
                            break;
                        case 2:
                            new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(new UMImage(context, createBitmapFromView(shareFrameLayout))).setCallback(listenerShare).share();
                            break;
                        case 3:
                            new ShareAction(context).setPlatform(SHARE_MEDIA.QQ).withMedia(new UMImage(context, createBitmapFromView(shareFrameLayout))).setCallback(listenerShare).share();
                            break;
                    }
                }

                @Override
                public void report() {

                }
            });
        }
        articlePop.setReportDis();
        // Anchored to the window's decor view, so the popup shows at the bottom whatever the
        // current page is.
        articlePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Publish intent built in onActivityResult and cleared in onDestroy.
     */
    Intent intent = null;


    /**
     * Returns a copy of the view's drawing cache, or null when the view produces no cache or it is
     * already recycled.
     */
    public static Bitmap createBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null && !bitmap.isRecycled()) {
            // The copy is needed because destroyDrawingCache below frees the cached bitmap.
            bitmap = Bitmap.createBitmap(bitmap);
        } else {
            bitmap = null;
        }
        // The cache is freed and turned off again, so the view is left as it was found.
        view.destroyDrawingCache(); // 帮助回收内存
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Shared by every share action here; shows a toast for success, error and cancel.
     */
    UMShareListener listenerShare = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show(context, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.show(context, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.show(context, "分享取消");
        }
    };

    /**
     * RxBus subscriber that uploads the video at the bean's local path and publishes the post when
     * the upload succeeds.
     */
    @Subscribe
    public void setUploadVideoBean(final UploadVideoBean bean) {
        AliyunOssManage.getInstance().uploadVideo(bean.getLocalVideoUrl());
        // This listener replaces the default one from initView, so upload failures for this bean
        // are only logged.
        AliyunOssManage.getInstance().setAliyunOssManageListener(new AliyunOssManage.AliyunOssManageListener() {
            @Override
            public void onSuccessPath(String path) {
                // The remote OSS path replaces the local one before the publish request is built.
                bean.setVideoUrl(path);
                // "3" goes to setExample, "2" to setDynamic, and any other value, null included,
                // goes to setOffer.
                if ("3".equals(bean.getPublished_type())) {
                    //效果图
                    setExample(bean);
                } else if ("2".equals(bean.getPublished_type())) {
                    //动态
                    setDynamic(bean);
                } else {
                    //意向
                    setOffer(bean);
                }
            }

            @Override
            public void onError() {
                // Failure is only logged; no toast is shown and nothing is published.
                Log.i("VideoUpload", "fail");
            }
        });
    }

    /**
     * Offer: published_type and is_type are fixed to "1". No dialog is shown; an error is shown as
     * the server's message.
     */
    private void setOffer(UploadVideoBean bean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("title", bean.getTitle());
        params.put("content", bean.getContent());
        params.put("published_type", "1");
        params.put("address", bean.getAddress());
        params.put("province_id", bean.getProvinceId());
        params.put("city_id", bean.getCityId());
        params.put("video_path", bean.getVideoUrl());
        params.put("thumb", bean.getVideoImageUrl());
        params.put("is_type", "1");
        api.publishProject(params)
                .flatMap(new RxBasicsFunc3<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBasicsObserver<BasicsResponse<Object>>() {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        toast("发布成功");
                        EventBus.getDefault().post(new MessageEvent(Const.isPublishWorker));
                    }

                    @Override
                    protected void error(int code, String message) {
                        toast(message);
                    }
                });
    }

    /**
     * Same fields as setOffer but with published_type "2" through the dialog observer, and on
     * success posts isPublishDynamic.
     */
    private void setDynamic(UploadVideoBean bean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("title", bean.getTitle());
        params.put("content", bean.getContent());
        // Fixed to "2" whatever type the bean holds.
        params.put("published_type", "2");
        params.put("address", bean.getAddress());
        params.put("province_id", bean.getProvinceId());
        params.put("city_id", bean.getCityId());
        params.put("video_path", bean.getVideoUrl());
        params.put("thumb", bean.getVideoImageUrl());
        params.put("is_type", "1");
        api.publishProject(params)
                .flatMap(new RxBasicsFunc3<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        toast("发布成功");
                        EventBus.getDefault().post(new MessageEvent(Const.isPublishDynamic));
                    }

                    @Override
                    protected void error(int code, String message) {
                        toast(message);
                    }
                });
    }

    /**
     * Builds the case post from the bean; an edit goes to editExample and a new post to
     * publishProject.
     */
    private void setExample(UploadVideoBean bean) {
        HashMap<String, String> params = new HashMap<>();
        // Editing adds type "2"; this flag also picks the endpoint further down.
        if (bean.isEdit()) {
            params.put("type", "2");
        }
        // The existing post id is sent only when the bean has one.
        if (!TextUtils.isEmpty(bean.getDynamicId())) {
            params.put("published_id", bean.getDynamicId());
        }
        params.put("title", bean.getTitle());
        params.put("content", bean.getContent());
        params.put("address", bean.getAddress());
        // Taken from the bean, which is "3" when called from setUploadVideoBean.
        params.put("published_type", bean.getPublished_type());
        params.put("province_id", bean.getProvinceId());
        params.put("city_id", bean.getCityId());
        // Unlike setOffer and setDynamic, is_type comes from the bean.
        params.put("is_type", bean.getIs_type());
        params.put("video_path", bean.getVideoUrl());
        params.put("thumb", bean.getVideoImageUrl());
        // Optional fields are added only when not empty, so the server gets no blank keys.
        if (!TextUtils.isEmpty(bean.getProjectDesignTypeId())) {
            params.put("drawtype_id", bean.getProjectDesignTypeId());
        }
        if (!TextUtils.isEmpty(bean.getProjectPrice())) {
            params.put("draw_money", bean.getProjectPrice());
        }
        //类型id
        if (!TextUtils.isEmpty(bean.getProjectTypeId())) {
            params.put("project_type_id", bean.getProjectTypeId());
        }
        //项目名称
        if (!TextUtils.isEmpty(bean.getProjectName())) {
            params.put("project_name", bean.getProjectName());
        }
        //项目户型
        if (!TextUtils.isEmpty(bean.getProjectHuXing())) {
            params.put("project_house_type", bean.getProjectHuXing());
        }
        //项目面积
        if (!TextUtils.isEmpty(bean.getProjectArea())) {
            params.put("project_area", bean.getProjectArea());
        }
        //设计风格
        if (!TextUtils.isEmpty(bean.getProjectStyleId())) {
            params.put("design_id", bean.getProjectStyleId());
        }
        //设计类型
        if (!TextUtils.isEmpty(bean.getProjectDesignTypeId())) {
            params.put("drawtype_id", bean.getProjectDesignTypeId());
        }
        // Both branches show the same toast and post isPublishTrueCase on success.
        if (bean.isEdit()) {
            api.editExample(params)
                    .flatMap(new RxBasicsFunc3<>())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<Object> data) {
                            toast("发布成功");
                            EventBus.getDefault().post(new MessageEvent(Const.isPublishTrueCase));
                        }

                        @Override
                        protected void error(int code, String message) {
                            toast(message);
                        }
                    });
        } else {
            api.publishProject(params)
                    .flatMap(new RxBasicsFunc3<>())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, false) {
                        @Override
                        protected void success(BasicsResponse<Object> data) {
                            toast("发布成功");
                            EventBus.getDefault().post(new MessageEvent(Const.isPublishTrueCase));
                        }

                        @Override
                        protected void error(int code, String message) {
                            toast(message);
                        }
                    });
        }

    }
}
