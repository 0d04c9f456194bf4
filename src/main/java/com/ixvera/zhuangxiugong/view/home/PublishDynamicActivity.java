/*
 * Lets the user write a post with a title, a body and either up to nine images or one video, then
 * uploads the media and submits the post. currentType (1 for images, 2 for video) decides the
 * branch taken by the picker, the mode buttons, the publish click and the upload callbacks.
 * mSelectList holds the chosen media and is shared by the adapter, the picker result and the
 * upload steps. Image posts upload local paths, join the returned ids with commas and call
 * uploadString. Video posts wait for a background thread to save a first-frame thumbnail, upload
 * it, then hand an UploadVideoBean to RxBus and finish, once saveOssConfig has stored the OSS
 * client.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.GridImageAdapter;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.PrivinceListBean;
import com.ixvera.zhuangxiugong.bean.UploadVideoBean;
import com.ixvera.zhuangxiugong.bean.YunActModel;
import com.ixvera.zhuangxiugong.contract.PublishDynamicContract;
import com.ixvera.zhuangxiugong.presenter.PublishDynamicPresenter;
import com.ixvera.zhuangxiugong.utils.AliyunOssManage;
import com.ixvera.zhuangxiugong.utils.CommonUtil;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.FileUtil;
import com.ixvera.zhuangxiugong.utils.PhotoSelectSingleUtile;
import com.ixvera.zhuangxiugong.widget.CustomRecyclerView;
import com.ixvera.zhuangxiugong.widget.FullyGridLayoutManager;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublishDynamicActivity extends BasicsMVPActivity<PublishDynamicContract.PublishPresenter> implements PublishDynamicContract.View {
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.lay_picture)
    LinearLayout mLayPicture;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.lay_video)
    LinearLayout mLayVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_publish_name)
    TextView tvPublishName;
    /**
     * The list is replaced, not refilled, by both the intent extra and the picker result, so every
     * replacement is pushed to the adapter again with setList.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Starts from the "type" extra (default 1) and flips when the picture or video layout is
     * tapped.
     */
    private int currentType = 1;
    private GridImageAdapter mPhotoAdapter;
    private String videoImageUrl = "";//视频第一帧图
    /**
     * Holds the last started thumbnail thread so uploadThumb can join it before reading
     * videoImageUrl.
     */
    private Thread thumbThread;
    /**
     * Duration of the first selected item, read whenever a video selection arrives.
     */
    private Long videoTime = 0L;
    private String videoUrl = "";
    /**
     * Comma-joined ids returned by the image upload; stays "" for video posts.
     */
    private String photoUrl = "";
    private boolean isYunConfig = false;
    /**
     * mOss and yunActModel are set only in saveOssConfig; the video publish path checks both
     * before uploading.
     */
    private OSS mOss;
    private YunActModel yunActModel;
    /**
     * Both ids stay "" when getId finds no matching name.
     */
    private String privinceId = "";
    private String cityId = "";
    private String address = "";
    private List<PrivinceListBean> listProvince = new ArrayList<>();
    /**
     * 选择按钮监听
     * type:1图片上传;2视频上传
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {//1:图片上传
            // The static cap is written before each call so the shared picker utility uses 9 for
            // images and 1 for a video, matching the adapter's setSelectMax.
            if (currentType == 1) {
                PhotoSelectSingleUtile.mMaxSelectNum = 9;
                PhotoSelectSingleUtile.selectPhoto(context, mSelectList, PhotoSelectSingleUtile.mMaxSelectNum);
            } else {//2:视频上传
                PhotoSelectSingleUtile.mMaxSelectNum = 1;
                PhotoSelectSingleUtile.selectPhoto(context, PictureMimeType.ofVideo(), mSelectList);
            }
        }
    };

    @Override
    protected PublishDynamicPresenter initPresenter() {
        return new PublishDynamicPresenter(context);
    }

    @Override
    public void initView() {
        // Must run before the adapter is set up, because the mode decides the label and the
        // selection cap below.
        currentType = getIntent().getIntExtra("type", 1);
        CommonUtil.editChange(context, etTitle, tvTitle, 20);
        CommonUtil.editChange(context, etContent, tvContent, 200);
        // 1 = vertical orientation
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, 1, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止GridRecycleView滚动
                return false;
            }
        };
        rlvPhoto.setLayoutManager(manager);
        mPhotoAdapter = new GridImageAdapter(context, onAddPicClickListener);
        if (currentType == 1) {
            tvPublishName.setText("图片");
            mPhotoAdapter.setSelectMax(9);
        } else {
            tvPublishName.setText("视频");
            mPhotoAdapter.setSelectMax(1);
        }
        mPhotoAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(mPhotoAdapter);
        // Loads the OSS config early with uploadFile false, so saveOssConfig only stores the
        // client; if it is still missing at publish time the click asks again with true.
        presenter.getOssConfig(false);
        // Runs after mPhotoAdapter exists, since dealIntentData calls setList on it.
        dealIntentData();
        // Joins province, city and district names with no separator.
        address = Const.privince + Const.city + Const.country;
        // Parses the province tree from the bundled data.json; getId depends on this list.
        listProvince = JSONUtils.jsonString2Beans(getJson("data.json", context), PrivinceListBean.class);
        getId();
    }

    /**
     * Strips the 省 and 市 suffixes, then matches by substring: the first province whose name
     * contains the stripped name wins, e.g. 广东省 becomes 广东. Inside it, every matching city
     * overwrites cityId, so the last match is kept. An empty Const.privince strips to "", and
     * contains("") is true, so the first province is picked.
     */
    private void getId() {
        String privince = Const.privince.replace("省", "");
        String city = Const.city.replace("市", "");
        for (int i = 0; i < listProvince.size(); i++) {
            if (listProvince.get(i).getName().contains(privince)) {
                privinceId = "" + listProvince.get(i).getId();
                for (int j = 0; j < listProvince.get(i).getChild().size(); j++) {
                    if (listProvince.get(i).getChild().get(j).getName().contains(city)) {
                        cityId = "" + listProvince.get(i).getChild().get(j).getId();
                    }
                }
                // Stops after the first matching province, so a later province can't overwrite
                // privinceId.
                break;
            }
        }
    }

    /**
     * Replaces the selection with the "beanList" extra; in video mode it reads the first item, so
     * that extra must hold at least one entry there.
     */
    private void dealIntentData() {
        mSelectList = getIntent().getParcelableArrayListExtra("beanList");
        if (currentType == 2) {
            //视频
            thumbThread = new Thread() {
                @Override
                public void run() {
                    // Frame extraction runs on its own thread, so videoImageUrl is only filled
                    // once the thread ends; uploadThumb waits for it.
                    Bitmap image = ThumbnailUtils.createVideoThumbnail(MyApplication.selectPhotoShow(context, mSelectList.get(0)), MediaStore.Video.Thumbnails.MINI_KIND);
                    // saveBitmap returns the stored file's path. The join in uploadThumb is what
                    // makes this write visible to the UI thread.
                    videoImageUrl = FileUtil.saveBitmap(context, "worker", image);
                }
            };
            thumbThread.start();
            videoTime = mSelectList.get(0).getDuration();
        }
        mPhotoAdapter.setList(mSelectList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @OnClick({R.id.lay_picture, R.id.lay_video, R.id.tv_publish, R.id.imgBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.lay_picture://图片
                // A tap on the mode that is already active returns early, so the current selection
                // survives.
                if (currentType == 1) {
                    return;
                }
                mPhotoAdapter.setSelectMax(9);
                mIvPicture.setImageResource(R.mipmap.ic_selected);
                mIvVideo.setImageResource(R.mipmap.ic_selected_no);
                // Empties the selection on a mode switch so images chosen for one mode are never
                // sent as a video, or the reverse.
                if (currentType == 2 && mSelectList.size() > 0) {
                    mSelectList.clear();
                    mPhotoAdapter.notifyDataSetChanged();
                }
                currentType = 1;
                break;
            case R.id.lay_video://视频
                if (currentType == 2) {
                    return;
                }
                mPhotoAdapter.setSelectMax(1);
                mIvPicture.setImageResource(R.mipmap.ic_selected_no);
                mIvVideo.setImageResource(R.mipmap.ic_selected);
                if (currentType == 1 && mSelectList.size() > 0) {
                    mSelectList.clear();
                    mPhotoAdapter.notifyDataSetChanged();
                }
                currentType = 2;
                break;
            case R.id.tv_publish://发布
                // Drops a second publish tap that arrives too soon after the first.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    toast("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    toast("请输入内容");
                    return;
                }
                // Image posts clear the video fields so uploadString sends empty video values.
                if (currentType == 1) {
                    videoImageUrl = "";
                    videoUrl = "";
                    dealPhoto();
                } else {
                    if (mSelectList == null || mSelectList.isEmpty()) {
                        toast("请选择视频");
                        return;
                    }
                    // When the OSS client isn't ready, the config is fetched with uploadFile true;
                    // saveOssConfig then calls uploadThumb itself, so this tap does not upload.
                    if (mOss == null || yunActModel == null) {
                        presenter.getOssConfig(true);
                        return;
                    }
                    uploadThumb();
                }
                break;
        }
    }

    /**
     * Blocks the UI thread on join until the thumbnail file is saved, then uploads that single
     * path; the result arrives in the video branch of setImageSuccess.
     */
    private void uploadThumb() {
        showProgressDialog("上传中...");
        tvPublish.setClickable(false);
        if (thumbThread != null) {
            try {
                thumbThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which catching InterruptedException clears.
                Thread.currentThread().interrupt();
            }
        }
        List<String> listPhoto = new ArrayList<>();
        listPhoto.add(videoImageUrl);
        presenter.upLoadImage(listPhoto);
    }

    /**
     * Uploads the first selected file through the AliyunOssManage singleton. On success it submits
     * the post with the returned URL; on error it re-enables publishing.
     */
    private void dealVideo() {
        showProgressDialog("上传视频中...");
        AliyunOssManage.getInstance().uploadVideo(MyApplication.selectPhotoShow(context, mSelectList.get(0)));
        AliyunOssManage.getInstance().setAliyunOssManageListener(new AliyunOssManage.AliyunOssManageListener() {
            @Override
            public void onSuccessPath(String urlPath) {
                videoUrl = urlPath;
                presenter.uploadString(etTitle.getText().toString(), etContent.getText().toString(), currentType, videoUrl, videoImageUrl, photoUrl, "2", address, privinceId, cityId);
            }

            @Override
            public void onError() {
                tvPublish.setClickable(true);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 1发布图片
     */
    private void dealPhoto() {
        // Publishing stays disabled until setImageError or setPublishSuccess turns it back on. An
        // empty selection sends an empty list to upLoadImage.
        tvPublish.setClickable(false);
        showProgressDialog("上传图片...");
        List<String> listPhoto = new ArrayList<>();
        for (int i = 0; i < mSelectList.size(); i++) {
            listPhoto.add(MyApplication.selectPhotoShow(context, mSelectList.get(i)));
        }
        presenter.upLoadImage(listPhoto);
    }

    /**
     * 图片选择
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 图片选择结果回调
                    // In video mode a new thumbnail thread replaces the old reference, so
                    // uploadThumb joins the newest one.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    if (currentType == 2) {
                        //视频
                        thumbThread = new Thread() {
                            @Override
                            public void run() {
                                Bitmap image = ThumbnailUtils.createVideoThumbnail(MyApplication.selectPhotoShow(context, mSelectList.get(0)), MediaStore.Video.Thumbnails.MINI_KIND);
                                videoImageUrl = FileUtil.saveBitmap(context, "worker", image);
                            }
                        };
                        thumbThread.start();
                        videoTime = mSelectList.get(0).getDuration();
                    }
                    mPhotoAdapter.setList(mSelectList);
                    break;
            }
        }
    }

    /**
     * Called with uploadFile true only on the retry made from the publish click, so that a video
     * upload continues once the client exists.
     */
    @Override
    public void saveOssConfig(YunActModel model, boolean uploadFile) {
        yunActModel = model;
        mOss = AliyunOssManage.getInstance().init(yunActModel, context);
        if (uploadFile) {
            uploadThumb();
        }
    }

    @Override
    public void setImageSuccess(List<ImageBean> list) {
        if (currentType == 1) {
            //图片
            StringBuffer buffer = new StringBuffer("");
            for (int i = 0; i < list.size(); i++) {
                buffer.append(list.get(i).getId());
                buffer.append(",");
            }
            if (buffer.toString().length() > 0) {
                buffer.delete(buffer.length() - 1, buffer.length());
            }
            photoUrl = buffer.toString();
            presenter.uploadString(etTitle.getText().toString(), etContent.getText().toString(), currentType, videoUrl, videoImageUrl, photoUrl, "2", address, privinceId, cityId);
        } else {
            //视频，只需要上传图片地址就行
            //转入后台上传任务
            dismissProgressDialog();
            // The first returned path becomes the thumbnail URL. The bean carries the text,
            // location and local video path so an RxBus subscriber can finish the upload after
            // this screen closes.
            videoImageUrl = list.get(0).getPath();
            UploadVideoBean bean = new UploadVideoBean();
            bean.setTitle(etTitle.getText().toString());
            bean.setContent(etContent.getText().toString());
            bean.setIs_type("1");
            bean.setVideoUrl(videoUrl);
            bean.setPhotoUrl(photoUrl);
            bean.setPublished_type("2");
            bean.setVideoImageUrl(videoImageUrl);
            bean.setAddress(address);
            bean.setProvinceId(privinceId);
            bean.setCityId(cityId);
            bean.setLocalVideoUrl(MyApplication.selectPhotoShow(context, mSelectList.get(0)));
            toast("已进入后台上传视频");
            RxBus.get().post(bean);
            finish();
        }
    }

    @Override
    public void setImageError(String msg) {
        // Re-enables publishing so the user can try again after a failed upload.
        tvPublish.setClickable(true);
        toast(msg);
        dismissProgressDialog();
    }

    @Override
    public void setPublishSuccess(Object data) {
        tvPublish.setClickable(true);
        toast((String) data);
        dismissProgressDialog();
        // Tells EventBus subscribers that a post was published before the screen closes.
        EventBus.getDefault().post(new MessageEvent(Const.isPublishDynamic));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // EventBus rejects registering a class with no @Subscribe method; onMessageEvent lets this
        // call succeed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops holding a reference to this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
    }
}
