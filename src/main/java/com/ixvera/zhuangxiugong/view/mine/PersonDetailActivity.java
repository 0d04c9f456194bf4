/*
 * Shows and edits the signed-in user's profile. On start the presenter is asked for the user's
 * info, and saveUserInfo fills the views from it. Each row opens a popup or another screen. Their
 * callbacks write the new value into views and fields and set isChange. Save runs checkData, then
 * either uploads a picked avatar first or sends the profile directly. setUpdate then stores the
 * photo and name, posts an update event and finishes. Job and introduction choices come back as
 * EventBus events, so the activity is registered from onCreate until onDestroy.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.StatusBean;
import com.ixvera.zhuangxiugong.bean.UserInfoBean;
import com.ixvera.zhuangxiugong.contract.PersonDetailContract;
import com.ixvera.zhuangxiugong.pop.ChageWorkStatePop;
import com.ixvera.zhuangxiugong.pop.ChangeMsgPop;
import com.ixvera.zhuangxiugong.pop.ChangePhonePop;
import com.ixvera.zhuangxiugong.pop.ChangeSexPop;
import com.ixvera.zhuangxiugong.pop.SelectAreaPop;
import com.ixvera.zhuangxiugong.presenter.PersonDetailPresenter;
import com.ixvera.zhuangxiugong.utils.CommonUtil;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter's results come back through the PersonDetailContract.View methods below:
 * saveUserInfo, setStatus, setImage and setUpdate.
 */
public class PersonDetailActivity extends BasicsMVPActivity<PersonDetailContract.PersonDetailPresenter> implements PersonDetailContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @BindView(R.id.right_title)
    TextView mTvRightText;
    @BindView(R.id.st_button)
    Switch stButton;
    @BindView(R.id.tv_phone_show)
    TextView tvPhoneShow;
    @BindView(R.id.llyt_phone)
    LinearLayout llytPhone;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.ll_nick_name)
    LinearLayout llNickName;
    /**
     * Holds the avatar picked in the photo selector. When it is non-empty, Save uploads the image
     * before sending the profile. onActivityResult replaces it rather than adding to it.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_work_state)
    LinearLayout llWorkState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_job_main)
    LinearLayout llJobMain;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_job_1)
    TextView tvJob1;
    @BindView(R.id.tv_job_2)
    TextView tvJob2;
    @BindView(R.id.ll_job_second)
    LinearLayout llJobSecond;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * photoUrl is the uploaded image's id from setImage and is sent as the first save argument, so
     * it stays "" unless an avatar was uploaded. photoUrlString is that image's path, which
     * setUpdate stores in preferences.
     */
    private String photoUrl = "";
    private String photoUrlString = "";
    /**
     * Set to true by every edit callback and cleared at the end of saveUserInfo, so loading the
     * server values does not count as an edit. With no new avatar and this flag false, Save only
     * shows a toast.
     */
    private boolean isChange = false;
    private ChageWorkStatePop chageWorkStatePop;
    /**
     * Cache of work-status options. An empty list makes the work-state row fetch them first.
     */
    private List<StatusBean> statusBeans = new ArrayList<>();

    /**
     * Id of the chosen work status, as a string. It stays "" unless a status is picked on this
     * screen, and that "" is what Save sends.
     */
    private String workerStatus = "";
    /**
     * Records which job row launched SelectJobActivity, 1 for main and 2 for secondary, so
     * onMessageEvent knows which views to fill. Any value other than 1 takes the secondary branch.
     */
    private int jobType = -1;
    private boolean isShow = true;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    private SelectAreaPop areaPop;
    /**
     * Only the area popup writes this, so the address loaded from the server is not copied here.
     */
    private String address = "";

    @Override
    protected PersonDetailPresenter initPresenter() {
        return new PersonDetailPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_detail;
    }

    @Override
    public void initView() {
        initTitle("个人信息");
        // Shows the stored mobile number until saveUserInfo replaces it with the masked number
        // from the server.
        tvPhone.setText(MyApplication.mPreferenceProvider.getMobile());
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        mTvRightText.setText("保存");
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both save paths are gated by checkData, so the avatar upload never starts with a
                // required field empty.
                if (!checkData()) {
                    return;
                }
                if (mSelectList.size() > 0) {
                    // The new avatar is uploaded first; the profile data is sent in setImage
                    presenter.upLoadImage(MyApplication.selectPhotoShow(context, mSelectList.get(0)));
                } else {
                    if (isChange) {
                        // Sex is sent as 2 only when the text is exactly "女" and as 1 otherwise.
                        // Phone visibility is sent as 1 when the switch is on and 2 when it is
                        // off.
                        presenter.upLoadStringData(photoUrl, tvName.getText().toString(), tvSex.getText().toString().equals("女") ? 2 : 1,
                                workerStatus, mainJobId, fuJobId, tvWechat.getText().toString(), mobile, stButton.isChecked() ? 1 : 2, tvIntroduce.getText().toString(), address);
                    } else {
                        toast("无信息可保存");
                    }
                }
            }
        });
        // Posted to run 100 ms later on this thread's looper, with the uid read only when the
        // runnable runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getUserInfo(MyApplication.mPreferenceProvider.getUId());
            }
        }, 100);


        // Toggles the phone row's visibility. When saveUserInfo calls setChecked and changes the
        // state, this listener also fires and sets isChange.
        stButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isShow = true;
                    tvPhoneShow.setText("隐藏电话号码");
                    llPhone.setVisibility(View.VISIBLE);
                } else {
                    isShow = false;
                    tvPhoneShow.setText("展示电话号码");
                    llPhone.setVisibility(View.GONE);
                }
                isChange = true;
            }
        });

    }

    /**
     * Checks the fields in order and stops at the first empty one with its own toast. WeChat,
     * phone and the second secondary-job view are not required.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(tvName.getText().toString())) {
            toast("昵称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvSex.getText().toString())) {
            toast("性别不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvState.getText().toString())) {
            toast("工作状态不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvJob.getText().toString())) {
            toast("主业不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvJob1.getText().toString())) {
            toast("副业不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvIntroduce.getText().toString())) {
            toast("个人简介不能为空");
            return false;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            toast("地址不能为空");
            return false;
        }
        return true;
    }

    @OnClick({R.id.ll_nick_name, R.id.ll_sex, R.id.ll_work_state, R.id.ll_job_main, R.id.ll_job_second,
            R.id.ll_wechat, R.id.ll_phone, R.id.ll_person_info, R.id.llyt_photo, R.id.ll_area, R.id.llyt_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                // The popup is built once. Its area listener is reattached on every open, and that
                // callback writes the text, address and isChange together.
                if (areaPop == null) {
                    areaPop = new SelectAreaPop(context);
                    areaPop.setSelectCityListener((province, city, district, area, addressCode) -> {

                    });
                }
                areaPop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                areaPop.setSelectAreaListener((area) -> {
                    tvAddress.setText(area);
                    address = area;
                    isChange = true;
                });

                break;
            case R.id.ll_job_main:
                jobType = 1;
                // The chosen job does not return through onActivityResult. It arrives later as an
                // isSelectJob event, handled in onMessageEvent using jobType.
                startActivity(new Intent(context, SelectJobActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_job_second:
                jobType = 2;
                startActivity(new Intent(context, SelectJobActivity.class).putExtra("type", 2));
                break;
            case R.id.llyt_photo:
                // Request code 101 is the one onActivityResult matches to read the picked image.
                PhotoSelectSingleUtile.selectSinglePhoto(context, mSelectList, 101);
                break;
            case R.id.ll_nick_name:
                // The popup is created lazily and reused. Empty input leaves it open with a toast,
                // while non-empty input updates the name and dismisses it.
                if (nickNamePop == null) {
                    nickNamePop = new ChangeMsgPop(context, "更改昵称", "请填写昵称");
                    nickNamePop.setOnClickListener(new ChangeMsgPop.onClickListener() {
                        @Override
                        public void onClick(String content) {
                            if (StringUtils.isEmpty(content)) {
                                toast("请输入昵称");
                                return;
                            } else {
                                isChange = true;
                                tvName.setText(content);
                                nickNamePop.dismiss();
                            }
                        }
                    });
                }
                nickNamePop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_sex:
                if (changeSexPop == null) {
                    changeSexPop = new ChangeSexPop(context);
                }
                // The callback maps 1 to "男" and any other value to "女", matching the mapping used
                // when saving.
                changeSexPop.setSexCallback(new ChangeSexPop.SexCallback() {
                    @Override
                    public void sexChange(int sex) {
                        if (sex == 1) {
                            tvSex.setText("男");
                        } else {
                            tvSex.setText("女");
                        }
                        isChange = true;
                    }
                });
                changeSexPop.showAtLocation(llParent, Gravity.CENTER, 0, 0);


                break;
            case R.id.ll_work_state:
                // The first tap fetches the statuses, and setStatus then opens the popup. Later
                // taps reuse the cached list without another request.
                if (statusBeans.size() == 0) {
                    presenter.getWorkerStatus();
                } else {
                    showWorkerPop();
                }
                break;

            case R.id.ll_wechat:
                // Same lazy, reused pattern as the nickname popup. Only non-empty input is
                // accepted.
                if (weChatPop == null) {
                    weChatPop = new ChangeMsgPop(context, "更改微信号", "请填写微信号");
                    weChatPop.setOnClickListener(new ChangeMsgPop.onClickListener() {
                        @Override
                        public void onClick(String content) {
                            if (StringUtils.isEmpty(content)) {
                                toast("请填写微信号");
                                return;
                            } else {
                                isChange = true;
                                tvWechat.setText(content);
                                weChatPop.dismiss();
                            }
                        }
                    });
                }
                weChatPop.showAtLocation(llParent, Gravity.CENTER, 0, 0);

                break;
            case R.id.ll_phone:
                if (changePhonePop == null) {
                    changePhonePop = new ChangePhonePop(context);
                }
                // No callback is attached here, so nothing this popup does changes tvPhone or
                // mobile within this class.
                changePhonePop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_person_info:
                // Passes the current introduction text. The edited text comes back as an
                // isIntroiceChange event.
                startActivity(new Intent(context, PersonInfoActivity.class).putExtra("content", tvIntroduce.getText().toString()));
                break;
        }
    }


    private String mainJobId = "";
    private String fuJobId = "";
    private ChangeMsgPop nickNamePop;
    private ChangeSexPop changeSexPop;
    private ChangeMsgPop weChatPop;
    private ChangePhonePop changePhonePop;
    /**
     * Raw number from the server. tvPhone shows a masked copy, so this field is what Save sends.
     */
    private String mobile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful result with request code 101. The chosen image is previewed
        // locally, and its upload waits until Save.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                mSelectList = PictureSelector.obtainMultipleResult(data);
                if (mSelectList.size() > 0) {
                    ImageUtils.getPic(MyApplication.selectPhotoShow(context, mSelectList.get(0)), imgHeader, context, R.mipmap.ic_default_header);
                }
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration has to be in place before SelectJobActivity or PersonInfoActivity post
        // their events. It is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void saveUserInfo(UserInfoBean bean) {
        ImageUtils.getPic(bean.getHead_img(), imgHeader, context, R.mipmap.ic_default_header);
        tvName.setText(bean.getUser_nickname());
        tvSex.setText(bean.getSex_name());
        tvState.setText(bean.getWork_name());
        // The main job view is updated only when a name is present, so an empty name leaves it as
        // it was.
        if (!TextUtils.isEmpty(bean.getBusiness_name())) {
            tvJob.setText(bean.getBusiness_name());
            tvJob.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getBusiness_vice_name())) {
            // A two-part list such as "A,B" fills both views. A single name, or one with three or
            // more parts, goes whole into tvJob1 and tvJob2 is hidden.
            String[] s = bean.getBusiness_vice_name().split(",");
            if (s.length == 2) {
                tvJob1.setText(s[0]);
                tvJob2.setText(s[1]);
                tvJob2.setVisibility(View.VISIBLE);
                tvJob1.setVisibility(View.VISIBLE);
            } else {
                tvJob1.setText(bean.getBusiness_vice_name());
                tvJob1.setVisibility(View.VISIBLE);
                tvJob2.setVisibility(View.GONE);
            }
        } else {
            tvJob1.setVisibility(View.GONE);
            tvJob2.setVisibility(View.GONE);
        }
        tvWechat.setText(bean.getWx_number());
        mobile = bean.getMobile();
        tvPhone.setText(CommonUtil.phoneReplaceWithStar(bean.getMobile()));
        tvIntroduce.setText(bean.getIndividual_resume());
        tvAddress.setText(bean.getAddress());

        // Only the exact value "1" turns the switch on. Any other value turns it off.
        if (bean.getIs_show().equals("1")) {
            stButton.setChecked(true);
            tvPhoneShow.setText("隐藏手机号码");
        } else {
            stButton.setChecked(false);
            tvPhoneShow.setText("展示手机号码");
        }
        // This must stay last, because the setChecked calls above can fire the switch listener,
        // which sets isChange to true.
        isChange = false;
    }


    @Override
    public void setStatus(List<StatusBean> statusBean) {
        // Appends to the cached list. The work-state popup is built from this same list instance,
        // once.
        statusBeans.addAll(statusBean);
        showWorkerPop();
    }

    @Override
    public void setImage(List<ImageBean> beans) {
        // Only the first returned image is used. Its id goes into the profile request and its path
        // is kept for setUpdate.
        photoUrl = beans.get(0).getId();
        photoUrlString = beans.get(0).getPath();
        presenter.upLoadStringData(photoUrl, tvName.getText().toString(), tvSex.getText().toString().equals("女") ? 2 : 1, workerStatus, mainJobId, fuJobId,
                tvWechat.getText().toString(), mobile, stButton.isChecked() ? 1 : 2, tvIntroduce.getText().toString(), address);
    }

    @Override
    public void setUpdate(Object data) {
        // The update result is expected to be a String message, which is cast and shown directly.
        toast((String) data);
        if (photoUrl != null) {
            // When no new image path exists, the previously stored photo is written back
            // unchanged.
            MyApplication.mPreferenceProvider.setPhoto(TextUtils.isEmpty(photoUrlString) ? MyApplication.mPreferenceProvider.getPhoto() : photoUrlString);
            MyApplication.mPreferenceProvider.setUserName(tvName.getText().toString());
        }
        // Tells other screens to reload user data, then closes this one.
        EventBus.getDefault().post(new MessageEvent(Const.isUpdateData));
        finish();
    }

    private void showWorkerPop() {
        if (chageWorkStatePop == null) {
            chageWorkStatePop = new ChageWorkStatePop(context, statusBeans);
        }
        chageWorkStatePop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
        // The listener is reattached on each open. The numeric id is kept as a string for the save
        // request.
        chageWorkStatePop.setChageWorkListener(new ChageWorkStatePop.ChageWorkListener() {
            @Override
            public void changeStatus(int id, String name) {
                workerStatus = id + "";
                tvState.setText(name);
                isChange = true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // Job events carry either a label in lng with the id in lat, or a label in address with
        // the id in areaId. Which pair is used depends on whether lat is empty.
        if (messageEvent.type == Const.isSelectJob) {
            isChange = true;
            if (jobType == 1) {
                tvJob.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(messageEvent.lat)) {
                    tvJob.setText(messageEvent.lng);
                    mainJobId = messageEvent.lat;
                } else {
                    tvJob.setText(messageEvent.address);
                    mainJobId = messageEvent.areaId;
                }
            } else {
                if (!TextUtils.isEmpty(messageEvent.lat)) {
                    // Splits the same way as saveUserInfo, so exactly two comma-separated names
                    // fill both secondary views.
                    String[] split = messageEvent.lng.split(",");
                    if (split.length == 2) {
                        tvJob1.setText(split[0]);
                        tvJob2.setText(split[1]);
                        tvJob1.setVisibility(View.VISIBLE);
                        tvJob2.setVisibility(View.VISIBLE);
                    } else {
                        tvJob1.setText(messageEvent.lng);
                        tvJob1.setVisibility(View.VISIBLE);
                        tvJob2.setVisibility(View.GONE);
                    }

                    fuJobId = messageEvent.lat;
                } else {
                    tvJob1.setText(messageEvent.address);
                    fuJobId = messageEvent.areaId;
                    tvJob1.setVisibility(View.VISIBLE);
                    tvJob2.setVisibility(View.GONE);
                }
            }
        }
        // An introduction event replaces the shown text with its label and marks the profile as
        // changed.
        if (messageEvent.type == Const.isIntroiceChange) {
            isChange = true;
            tvIntroduce.setText(messageEvent.label);
        }
    }

}
