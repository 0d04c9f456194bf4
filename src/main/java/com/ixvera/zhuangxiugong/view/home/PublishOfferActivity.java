/*
 * Lets the user compose a post with a title, a body and either up to nine photos or one video,
 * then sends it through the presenter. Photo mode uploads every selected image, joins the returned
 * ids into a comma-separated string and submits the post with uploadString; setPublishSuccess then
 * posts an EventBus message and closes the screen. Video mode needs OSS configuration, which it
 * requests with getOssConfig and receives in saveOssConfig. It uploads only the thumbnail made on
 * a background thread, then gives RxBus an UploadVideoBean carrying the local video path and
 * closes. currentType is the shared state that decides how both the picker callback and the upload
 * result behave.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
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
import com.ixvera.zhuangxiugong.contract.PublishContract;
import com.ixvera.zhuangxiugong.presenter.PublishOfferPresenter;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublishOfferActivity extends BasicsMVPActivity<PublishContract.PublishPresenter> implements PublishContract.View {
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.lay_picture)
    LinearLayout mLayPicture;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.lay_video)
    LinearLayout mLayVideo;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    /**
     * onActivityResult replaces this reference with the picker's result and points the adapter at
     * the new list, so code must read this field and not keep a saved copy.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private GridImageAdapter mPhotoAdapter;
    /**
     * Sets the picker limits and which branch setImageSuccess takes.
     */
    private int currentType = 1;//1-图片,2-视频

    /**
     * Holds the local thumbnail path written by thumbThread, then the server path returned once
     * the thumbnail is uploaded.
     */
    private String videoImageUrl = "";
    /**
     * uploadVideoImageUrl joins this thread before reading videoImageUrl.
     */
    private Thread thumbThread;
    private Long videoTime = 0L;
    private String videoUrl = "";
    private String photoUrl = "";
    /**
     * getId fills these from the bundled province list; they stay empty when no name matches.
     */
    private String privinceId = "", cityId = "";
    private String address = "";

    private YunActModel yunActModel;
    private OSS mOss;
    private boolean isYunConfig = false;
    private List<PrivinceListBean> listProvince = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_offer;
    }

    @Override
    protected PublishOfferPresenter initPresenter() {
        return new PublishOfferPresenter(context);
    }

    /**
     * The grid has three columns and does not scroll by itself. The config request passes false,
     * so saveOssConfig only stores the result and starts no upload.
     */
    @Override
    public void initView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context,
                3, FullyGridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        CommonUtil.editChange(context, etTitle, tvTitle, 20);
        CommonUtil.editChange(context, etContent, tvContent, 200);

        rlvPhoto.setLayoutManager(manager);
        mPhotoAdapter = new GridImageAdapter(context, onAddPicClickListener);
        // Nine matches picture mode, the starting value of currentType.
        mPhotoAdapter.setSelectMax(9);
        mPhotoAdapter.setList(mSelectList);
        rlvPhoto.setAdapter(mPhotoAdapter);

        presenter.getOssConfig(false);
        // The Const location parts are joined with no separator.
        address = Const.privince + Const.city + Const.country;
        // getId reads this list, so it must be loaded before getId is called.
        listProvince = JSONUtils.jsonString2Beans(getJson("data.json", context), PrivinceListBean.class);

        getId();
    }

    /**
     * Removes the 省 and 市 suffixes so names match by containment. For example, 广东省 becomes 广东 and
     * matches any province name that contains it. The first matching province wins, but inside it
     * the city loop does not stop, so the last matching child sets cityId. An empty stripped name
     * is contained in every name, so it matches the first entry.
     */
    private void getId(){
        String prov = Const.privince.replace("省", "");
        String city =Const.city.replace("市", "");
        for (int i = 0; i < listProvince.size(); i++) {
            if (listProvince.get(i).getName().contains(prov)){
                privinceId = listProvince.get(i).getId()+"";
                for (int j = 0; j < listProvince.get(i).getChild().size(); j++) {
                    if (listProvince.get(i).getChild().get(j).getName().contains(city)){
                        cityId = listProvince.get(i).getChild().get(j).getId()+"";
                    }
                }
                // Stops after the first matching province, even when no city inside it matched.
                break;
            }
        }
    }


    @OnClick({R.id.imgBack, R.id.lay_picture, R.id.lay_video, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.lay_picture:
                // Choosing the mode that is already active does nothing, so the current selection
                // is kept.
                if (currentType == 1) {
                    return;
                }
                mPhotoAdapter.setSelectMax(9);
                mIvPicture.setImageResource(R.mipmap.ic_selected);
                mIvVideo.setImageResource(R.mipmap.ic_selected_no);
                // Switching mode drops the previous selection, because a post never mixes photos
                // with a video.
                if (currentType == 2 && mSelectList.size() > 0) {
                    mSelectList.clear();
                    mPhotoAdapter.notifyDataSetChanged();
                }
                currentType = 1;
                break;
            case R.id.lay_video:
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
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    toast("请输入招聘标题");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    toast("请输入招聘内容");
                    return;
                }
                // For example, in photo mode with three images selected, dealPhoto uploads all
                // three and setImageSuccess carries on to submit the post.
                if (mSelectList.size() == 0) {
                    toast("请上传图片或者视频");
                    return;
                } else if (currentType == 1) {//图片上传
                    // Photo posts send empty video fields even if a video was picked earlier.
                    videoImageUrl = "";
                    videoUrl = "";

                    dealPhoto();

                } else {
                    // If OSS is not ready, the config is fetched with isUpload true, and
                    // saveOssConfig starts the thumbnail upload when it arrives; otherwise the
                    // upload starts at once.
                    if (mOss==null||yunActModel==null){
                        presenter.getOssConfig(true);
                    }else {
                       uploadVideoImageUrl();
                    }
                }
                break;
        }
    }

    /**
     * Waits for thumbThread so videoImageUrl holds the saved thumbnail path. If the wait is
     * interrupted, it restores the interrupt flag and continues anyway. It then disables
     * publishing and uploads a one-item list, whose result returns to the video branch of
     * setImageSuccess.
     */
    private void uploadVideoImageUrl()
    {
        if (thumbThread != null) {
            try {
                thumbThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        showProgressDialog("上传中...");
        tvPublish.setClickable(false);
        List<String> selecImagePaths = new ArrayList<>();
        selecImagePaths.add(videoImageUrl);
        presenter.upLoadImage(selecImagePaths);
    }

    /**
     * 上传缩略图
     **/
    private void uploadThumb() {
        // Sends only each file's name, not its full path, to upLoadImage.
        List<String> selecImagePaths = new ArrayList<>();
        for (int i = 0; i < mSelectList.size(); i++) {
            String path = MyApplication.selectPhotoShow(context, mSelectList.get(i));
            File file = new File(path);
            selecImagePaths.add(file.getName());
        }
        presenter.upLoadImage(selecImagePaths);
    }


    /**
     * Clears photoUrl so a video post carries no photo ids. It uploads the first selected file
     * through AliyunOssManage; on success it submits the post with the returned path, and on error
     * it only re-enables publishing and hides the dialog.
     */
    private void dealVideo() {
        photoUrl = "";

        showProgressDialog("上传视频中...");
        //上传到阿里云
        String path = MyApplication.selectPhotoShow(context, mSelectList.get(0));
        AliyunOssManage.getInstance().uploadVideo(path);
        AliyunOssManage.getInstance().setAliyunOssManageListener(new AliyunOssManage.AliyunOssManageListener() {
            @Override
            public void onSuccessPath(String filePath) {
                videoUrl = filePath;
                presenter.uploadString(etTitle.getText().toString(), etContent.getText().toString(), currentType,
                        videoUrl, videoImageUrl, photoUrl, "1", address, privinceId,cityId);
            }

            @Override
            public void onError() {
                tvPublish.setClickable(true);
                dismissProgressDialog();
            }
        });
    }

    //先图片
    private void dealPhoto() {
        // Publishing stays disabled until setImageError or setPublishSuccess turns it back on.
        tvPublish.setClickable(false);

        showProgressDialog("上传图片...");
        List<String> selecImagePaths = new ArrayList<>();
        for (int i = 0; i < mSelectList.size(); i++) {
            String compressPath = MyApplication.selectPhotoShow(context, mSelectList.get(i));
            selecImagePaths.add(compressPath);
        }
        presenter.upLoadImage(selecImagePaths);
    }

    /**
     * 拍照和选中照片回调
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Sets the static PhotoSelectSingleUtile.mMaxSelectNum before opening the picker: nine
        // images with the current selection passed in for picture mode, or one video for video
        // mode.
        @Override
        public void onAddPicClick() {
            if (currentType == 1) {
                PhotoSelectSingleUtile.mMaxSelectNum = 9;
                PhotoSelectSingleUtile.selectPhoto(PublishOfferActivity.this.context, mSelectList, PhotoSelectSingleUtile.mMaxSelectNum);
            } else {
                PhotoSelectSingleUtile.mMaxSelectNum = 1;
                PhotoSelectSingleUtile.selectPhoto(PublishOfferActivity.this.context, PictureMimeType.ofVideo(), mSelectList);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results leave the selection unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            mSelectList = PictureSelector.obtainMultipleResult(data);

            // In video mode the thumbnail is taken from the first item on a separate thread so the
            // main thread is not blocked. The clip's duration is stored in videoTime.
            if (currentType == 2) {
                thumbThread = new Thread() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(MyApplication.selectPhotoShow(context, mSelectList.get(0)), android.provider.MediaStore.Video.Thumbnails.MINI_KIND);
                        videoImageUrl = FileUtil.saveBitmap(context, "worker", bitmap);
                    }
                };
                thumbThread.start();
                videoTime = mSelectList.get(0).getDuration();
            }

            // The adapter must be pointed at the new list object, because notifyDataSetChanged
            // alone would still show the old one.
            mPhotoAdapter.setList(mSelectList);
            mPhotoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the config and creates the OSS client. isUpload is true only when a publish click
     * found no config, so the upload resumes here.
     */
    @Override
    public void saveOssConfig(YunActModel model, boolean isUpload) {
        this.yunActModel = model;
        mOss = AliyunOssManage.getInstance().init(this.yunActModel, context);

        if (isUpload){
            uploadVideoImageUrl();
        }
    }

    /**
     * In photo mode, ids 12, 15 and 20 build "12,15,20," and the trailing comma is removed to give
     * "12,15,20"; an empty result gives an empty photoUrl. In video mode the first bean's path
     * becomes the thumbnail URL, and the post is handed to RxBus subscribers with the local video
     * path. The screen closes without waiting for the video itself.
     */
    @Override
    public void setImageSuccess(List<ImageBean> imageBeanList) {
        if (currentType == 1) {
            StringBuffer image_id = new StringBuffer("");
            for (int i = 0; i < imageBeanList.size(); i++) {
                image_id.append(imageBeanList.get(i).getId());
                image_id.append(",");
            }
            if (image_id.toString().length() > 0) {
                image_id.delete(image_id.length() - 1, image_id.length());
            }
            photoUrl = image_id.toString();

            presenter.uploadString(etTitle.getText().toString(), etContent.getText().toString(), currentType,
                videoUrl, videoImageUrl, photoUrl, "1", address, privinceId,cityId);
        } else {
            dismissProgressDialog();
            videoImageUrl = imageBeanList.get(0).getPath();
            UploadVideoBean bean=new UploadVideoBean();
            bean.setTitle(etTitle.getText().toString());
            bean.setContent(etContent.getText().toString());
            bean.setIs_type("1");
            bean.setPublished_type("1");
            bean.setVideoUrl(videoUrl);
            bean.setVideoImageUrl(videoImageUrl);
            bean.setPhotoUrl(photoUrl);
            bean.setAddress(address);
            bean.setProvinceId(privinceId);
            bean.setCityId(cityId);
            bean.setLocalVideoUrl(MyApplication.selectPhotoShow(context, mSelectList.get(0)));
            toast("已进入后台上传视频");
            RxBus.get().post(bean);
            finish();
        }
    }

    /**
     * Re-enables publishing so the user can try again after a failed image upload.
     */
    @Override
    public void setImageError(String msg) {
        tvPublish.setClickable(true);
        toast(msg);
        dismissProgressDialog();
    }

    /**
     * The data is cast to String and shown as the message. Other screens are told of the new post
     * through EventBus with Const.isPublishWorker.
     */
    @Override
    public void setPublishSuccess(Object data) {
        tvPublish.setClickable(true);
        dismissProgressDialog();
        toast((String) data);
        EventBus.getDefault().post(new MessageEvent(Const.isPublishWorker));
        finish();
    }

    private void dealVideoImage(){
    }

    /**
     * Registers with EventBus; onDestroy must unregister so the bus does not keep the destroyed
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
    }
}
