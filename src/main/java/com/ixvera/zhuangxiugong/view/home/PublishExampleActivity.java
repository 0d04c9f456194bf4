/*
 * Runs a form for publishing a new project example, or editing an existing one, with either up to
 * nine photos or a single video, and hands the collected fields to the presenter. Intent extras
 * pick the mode: "type" 1 means photos and any other value means video, while "isEdit" with "id"
 * loads an existing entry that setExampleInfoSuccess writes back into the form. Photos are
 * uploaded as soon as they are picked, and their returned ids are joined into a comma list at
 * publish time. A new video starts a background thumbnail thread; publishing waits for that
 * thread, uploads the thumbnail, and then setImageSuccess posts an UploadVideoBean on RxBus and
 * finishes. For video, the OSS configuration must be loaded before that thumbnail upload, and
 * style, design mode and type lists are fetched once from the presenter and then reused.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.ImageEditAdapter;
import com.ixvera.zhuangxiugong.bean.EditExampleInfo;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.PrivinceListBean;
import com.ixvera.zhuangxiugong.bean.ServiceBean;
import com.ixvera.zhuangxiugong.bean.UploadVideoBean;
import com.ixvera.zhuangxiugong.bean.YunActModel;
import com.ixvera.zhuangxiugong.contract.PublishExampleContract;
import com.ixvera.zhuangxiugong.pop.HuXingPop;
import com.ixvera.zhuangxiugong.pop.ProjectAreaPricePop;
import com.ixvera.zhuangxiugong.pop.ProjectInfoPop;
import com.ixvera.zhuangxiugong.pop.ProjectNamePop;
import com.ixvera.zhuangxiugong.pop.SelectAreaPop;
import com.ixvera.zhuangxiugong.presenter.PublishExamplePresenter;
import com.ixvera.zhuangxiugong.utils.AliyunOssManage;
import com.ixvera.zhuangxiugong.utils.CommonUtil;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.FileUtil;
import com.ixvera.zhuangxiugong.utils.PhotoSelectSingleUtile;
import com.ixvera.zhuangxiugong.widget.CustomRecyclerView;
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

/**
 * Presenter callbacks (the set*, save* methods) re-enter the form state kept in the fields below,
 * so most methods read and write shared fields rather than passing values along.
 */
public class PublishExampleActivity extends BasicsMVPActivity<PublishExampleContract.PublishPresenter> implements PublishExampleContract.View {

    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_huxing)
    TextView tvHuxing;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.ll_huxing)
    LinearLayout llHuxing;
    @BindView(R.id.ll_mode)
    LinearLayout llMode;
    private ImageEditAdapter mPhotoAdapter;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_publish_name)
    TextView tvPublishName;

    private SelectAreaPop cityPop;
    private ProjectAreaPricePop areaPop;
    private ProjectAreaPricePop pricePop;
    private ProjectInfoPop stylePop;
    private ProjectInfoPop modePop;
    private ProjectInfoPop typePop;
    private ProjectNamePop namePop;
    private HuXingPop huXingPop;

    /**
     * 1 selects photo mode with a grid of 9, any other value selects video mode with a grid of 1;
     * note that publishing treats only the value 2 as video.
     */
    private int selectType = 1;
    /**
     * Chooses between presenter.publishExample and publishEditExample; dynamicId defaults to -1
     * when no "id" extra is given.
     */
    private boolean isEdit = false;
    private int dynamicId;

    /**
     * True only after a new local video has been picked, meaning the thumbnail and video still
     * have to be uploaded; an entry loaded for editing or a deleted video sets it back to false so
     * the stored URLs are resent as they are.
     */
    private boolean isNeedOss = false;

    /**
     * Latest picker result; in video mode its first element is the local video that thumbnails and
     * the upload bean are built from.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    private List<ImageBean> images = new ArrayList<>();

    /**
     * Holds the local thumbnail file path written by the thumbnail thread, and is later replaced
     * by the uploaded path returned in setImageSuccess.
     */
    private String videoImageUrl = "";
    private Long videoTime = 0L;
    private String videoUrl = "";
    private String photoUrl = "";

    /**
     * Starts from the location in Const and the ids resolved by getId, then is overwritten by the
     * city picker or by a loaded entry.
     */
    private String address = "";
    private String provinceId = "";
    private String cityId = "";

    private List<PrivinceListBean> listProvince = new ArrayList<>();

    /**
     * Ids sent with the publish request; each is set by its picker's listener or copied from a
     * loaded entry, and stays empty if never chosen.
     */
    private String projectTypeId = "";
    private String projectStyleId = "";
    private String projectDesignTypeId = "";
    /**
     * Cached picker lists; an empty list means the data has not been fetched yet, so the click
     * handler asks the presenter instead of showing the pop.
     */
    private List<ServiceBean> projectTypeList = new ArrayList<>();
    private List<ServiceBean> projectDesignList = new ArrayList<>();
    //设计方式
    private List<ServiceBean> projectDesignType = new ArrayList<>();

    /**
     * Both are set together in saveOssConfig; publishing a new video requires both to be non-null.
     */
    private OSS mOss;
    private YunActModel yunActModel;
    /**
     * The thread object acts as a token: a thumbnail thread writes videoImageUrl only while it is
     * still the current value here, so replacing or nulling this field makes an older thread drop
     * its result. It is volatile because the worker thread reads it while the UI thread writes it.
     */
    private volatile Thread thumbThread;
    InputMethodManager inputMethodManager;

    @Override
    protected PublishExamplePresenter initPresenter() {
        return new PublishExamplePresenter(this.context);
    }

    @Override
    public void initView() {
        inputMethodManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        // Edit mode needs both the flag and the entry id; the id is checked again before loading.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        dynamicId = getIntent().getIntExtra("id", -1);

        selectType = getIntent().getIntExtra("type", 1);

        CommonUtil.editChange(this.context, etTitle, tvTitle, 20);
        CommonUtil.editChange(this.context, etContent, tvContent, 200);
        // Three-column grid for the picked media.
        rlvPhoto.setLayoutManager(new GridLayoutManager(this.context, 3));

        rlvPhoto.setNestedScrollingEnabled(false);
        mPhotoAdapter = new ImageEditAdapter(this.context, onAddPicClickListener);
        // In video mode deleting the single item resets all video state, so publishing cannot
        // upload the removed file; nulling thumbThread makes a running thumbnail thread discard
        // its path.
        mPhotoAdapter.setOnDeleteListener(new ImageEditAdapter.onDeleteListener() {
            @Override
            public void onDelete(int position) {
                mPhotoAdapter.delete(position);
                if (selectType != 1) {
                    isNeedOss = false;
                    thumbThread = null;
                    mSelectList.clear();
                    videoUrl = "";
                    videoImageUrl = "";
                }
            }
        });

        // The adapter's maximum matches the picker limits used in onAddPicClickListener: 9 photos
        // or 1 video.
        if (selectType == 1) {
            mPhotoAdapter.setSelectMax(9);
            tvPublishName.setText("图片");
        } else {
            tvPublishName.setText("视频");
            mPhotoAdapter.setSelectMax(1);
        }
        mPhotoAdapter.setList(images);
        mPhotoAdapter.notifyDataSetChanged();
        rlvPhoto.setAdapter(mPhotoAdapter);

        // Loads the OSS configuration early with isContinue false, so it is only stored and is
        // usually ready by the time a video is published.
        presenter.getOssConfig(false);

        if (!isEdit) {
            // For a new entry the media picked on the previous screen arrive in the "beanList"
            // extra and are processed straight away.
            dealIntentData();//处理上个页面的数据
        }

        address = Const.privince + Const.city + Const.country;

        // Parses the bundled data.json region list so getId can turn the current location names in
        // Const into province and city ids.
        listProvince = JSONUtils.jsonString2Beans(getJson("data.json", context), PrivinceListBean.class);
        getId();

        // Loads the stored entry only in edit mode; the result arrives in setExampleInfoSuccess.
        if (isEdit && dynamicId != 0) {
            presenter.getInfo("1", dynamicId);
        }

        // While a finger is down on the multi-line content field, the parent is told not to
        // intercept touches, so the field can scroll inside a scrolling parent; on ACTION_UP
        // interception is allowed again. Returning false keeps the EditText's own touch handling.
        etContent.setOnTouchListener((view, event) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hideIn(){
        // 隐藏软键盘
        if (inputMethodManager != null && getCurrentFocus() != null) {
            // Uses the focused view's window token; when nothing has focus the call is skipped.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Fills every field from a stored entry and appends the same unit suffixes that publishing
     * strips off again; numeric ids are turned into strings by concatenating with "".
     */
    @Override
    public void setExampleInfoSuccess(EditExampleInfo data) {
        etTitle.setText(data.getTitle());
        etContent.setText(data.getContent());
        address = data.getAddress();
        tvLocation.setText(data.getAddress());
        tvName.setText(data.getProject_name());
        tvHuxing.setText(data.getProject_house_type());
        tvArea.setText(data.getProject_area() + "m²");
        tvStyle.setText(data.getDecor_name());
        tvMode.setText(data.getDrawtype_name());
        tvPrice.setText(data.getDraw_money() + "元");
        tvType.setText(data.getCategory_name());
        projectTypeId = "" + data.getProject_type_id();
        projectStyleId = "" + data.getDesign_id();
        projectDesignTypeId = "" + data.getDrawtype_id();
        provinceId = data.getProvince_id();
        cityId = data.getCity_id();
        // Is_type 1 marks a video entry: its thumbnail is shown as the single grid item and the
        // stored video and thumbnail URLs are kept, so publishing resends them without a new
        // upload. Otherwise the stored images fill the grid, and their ids are later joined by
        // getPhotoUrl.
        if (data.getIs_type() == 1) {
            videoImageUrl = data.getThumb();
            images.clear();
            ImageBean imageBean = new ImageBean();
            imageBean.setPath(data.getThumb());
            images.add(imageBean);
            mPhotoAdapter.setList(images);
            mPhotoAdapter.notifyDataSetChanged();
            videoUrl = data.getVideo_path();
            isNeedOss = false;
        } else {
            images.clear();
            images.addAll(data.getImages_arr());
            mPhotoAdapter.setList(images);
            mPhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setEditSuccess(String msg) {
        toast(msg);
        // Posts the edit-success flag on EventBus so other screens can react before this one
        // closes.
        EventBus.getDefault().post(new MessageEvent((Const.isEditExampleSuccess)));
        finish();
    }

    /**
     * Removes the province and city suffix characters from the names in Const and then matches by
     * substring, so a short name still matches the longer form in the list. The first matching
     * province wins because of the break, but inside it the last matching city wins, since the
     * inner loop does not stop. With no match, provinceId and cityId keep their previous values.
     */
    private void getId() {
        String prov = Const.privince.replace("省", "");
        String ci = Const.city.replace("市", "");
        for (int i = 0; i < listProvince.size(); i++) {
            if (listProvince.get(i).getName().contains(prov)) {
                provinceId = listProvince.get(i).getId() + "";
                for (int j = 0; j < listProvince.get(i).getChild().size(); j++) {
                    if (listProvince.get(i).getChild().get(j).getName().contains(ci)) {
                        cityId = listProvince.get(i).getChild().get(j).getId() + "";
                    }
                }
                break;
            }
        }
    }

    /**
     * Photos are uploaded immediately; a video gets a background thumbnail, its duration is
     * recorded, and its local path is shown as the single grid item.
     */
    private void dealIntentData() {
        mSelectList = getIntent().getParcelableArrayListExtra("beanList");
        if (selectType == 1) {
            dealPhoto();
        } else {
            isNeedOss = true;
            thumbThread = new Thread() {
                @Override
                public void run() {
                    // The thumbnail is decoded from the local video path at MINI_KIND size and
                    // saved through FileUtil.saveBitmap under "worker", which keeps the slow work
                    // off the UI thread.
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(MyApplication.selectPhotoShow(context, mSelectList.get(0)),
                            MediaStore.Images.Thumbnails.MINI_KIND);
                    String path = FileUtil.saveBitmap(context, "worker", thumbnail);
                    // Only the still-current thread may publish its path; see thumbThread.
                    if (thumbThread == this) {
                        videoImageUrl = path;
                    }
                }
            };
            thumbThread.start();

            videoTime = mSelectList.get(0).getDuration();
            List<ImageBean> list = new ArrayList<>();
            ImageBean imageBean = new ImageBean();
            imageBean.setPath(MyApplication.selectPhotoShow(context, mSelectList.get(0)));
            list.add(imageBean);
            mPhotoAdapter.setList(list);
            mPhotoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * In photo mode the selection list is cleared so the picker starts empty, and the limit is the
     * free space in the grid, e.g. with 4 photos shown up to 5 more can be chosen. In video mode
     * the picker's shared static limit is set to 1 before opening it.
     */
    private ImageEditAdapter.onAddPicClickListener onAddPicClickListener = new ImageEditAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (selectType == 1) {
                mSelectList.clear();
                PhotoSelectSingleUtile.selectPhoto(context, PictureMimeType.ofImage(), mSelectList, 9 - mPhotoAdapter.getData().size());
            } else {
                PhotoSelectSingleUtile.mMaxSelectNum = 1;
                PhotoSelectSingleUtile.selectPhoto(context, PictureMimeType.ofVideo(), mSelectList);
            }
        }
    };

    /**
     * Single dispatcher for all bound clicks; the pops are created lazily and reused on later
     * taps.
     */
    @OnClick({R.id.iv_back, R.id.ll_location, R.id.ll_name, R.id.ll_area, R.id.ll_price, R.id.ll_style,
            R.id.ll_huxing, R.id.ll_mode, R.id.ll_type, R.id.tv_publish})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_location:
                hideIn();
                // The city listener is set again on every open, which replaces the previous one;
                // the label shows only the city while address joins province, city and county.
                if (cityPop == null) {
                    cityPop = new SelectAreaPop(this.context);
                }
                cityPop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                cityPop.setSelectCityListener(new SelectAreaPop.SelectCityListener() {
                    @Override
                    public void setCity(String p, String c, String county, String provinceId, String cityId) {
                        tvLocation.setText(c);
                        address = p + c + county;
                        PublishExampleActivity.this.provinceId = provinceId;
                        PublishExampleActivity.this.cityId = cityId;
                    }
                });
                break;
            case R.id.ll_name:
                // The listener is attached only when the pop is first created, because the same
                // instance is reused afterwards.
                if (namePop == null) {
                    namePop = new ProjectNamePop(this.context);
                    namePop.setProjectNameLis(new ProjectNamePop.ProjectNameListener() {
                        @Override
                        public void setCurrentName(String name) {
                            tvName.setText(name);
                        }
                    });
                }
                namePop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_area:
                if (areaPop == null) {
                    // The second constructor argument picks the mode: 1 for area here and 2 for
                    // price below; each result gets the unit suffix that publishing strips off.
                    areaPop = new ProjectAreaPricePop(this.context, 1);
                    areaPop.setOnClickListener(new ProjectAreaPricePop.onClickListener() {
                        @Override
                        public void onClick(String data) {
                            tvArea.setText(data + "m²");
                        }
                    });
                }
                areaPop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_huxing:
                hideIn();
                if (huXingPop == null) {
                    huXingPop = new HuXingPop(this.context);
                    huXingPop.setHuXingListener(new HuXingPop.HuXingPopListener() {
                        @Override
                        public void setHouser(String house) {
                            tvHuxing.setText(house);
                        }
                    });
                }
                huXingPop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_price:
                if (pricePop == null) {
                    pricePop = new ProjectAreaPricePop(this.context, 2);
                    pricePop.setOnClickListener(new ProjectAreaPricePop.onClickListener() {
                        @Override
                        public void onClick(String data) {
                            tvPrice.setText(data + "元");
                        }
                    });
                }
                pricePop.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_style:
                hideIn();
                // The first tap fetches the list and the presenter callback saveDesignStyle shows
                // the pop; later taps reuse the cached list. The two cases below follow the same
                // pattern.
                if (projectDesignList.size() > 0) {
                    showDesignStypePop();
                } else {
                    presenter.getProjectDesignStyle();
                }
                break;
            case R.id.ll_mode:
                hideIn();
                if (projectDesignType.size() > 0) {
                    showDesignType();
                } else {
                    presenter.getProjectDesignType();
                }
                break;
            case R.id.ll_type:
                hideIn();
                if (projectTypeList.size() > 0) {
                    showPopType();
                } else {
                    presenter.getProjectType();
                }

                break;

            case R.id.tv_publish:
                // Ignores a rapid second tap so one press cannot send two publish requests.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Only title and content are required; the other fields may be sent empty.
                if (!checkData()) {
                    return;
                }
                // Video publish. A new video needs the OSS config: if it is missing, it is
                // requested with isContinue true and saveOssConfig resumes with uploadThumb.
                // Otherwise the thumbnail upload starts the chain that ends in setImageSuccess.
                // Without a new video the existing URLs are sent directly, with "1" as the media
                // kind argument where photos use "2".
                if (selectType == 2) {
                    if (isNeedOss) {
                        if (mOss == null || yunActModel == null) {
                            presenter.getOssConfig(true);
                            return;
                        }
                        uploadThumb();
                    } else if (!isEdit) {
                        presenter.publishExample(etTitle.getText().toString(), etContent.getText().toString(), address,
                                projectTypeId, tvName.getText().toString(), tvHuxing.getText().toString(),
                                tvArea.getText().toString().replace("m²", ""), projectStyleId,
                                projectDesignTypeId, tvPrice.getText().toString().replace("元", ""),
                                videoUrl, videoImageUrl, "1", photoUrl, "3", provinceId, cityId);
                    } else {
                        presenter.publishEditExample(etTitle.getText().toString(), etContent.getText().toString(), address,
                                projectTypeId, tvName.getText().toString(), tvHuxing.getText().toString(),
                                tvArea.getText().toString().replace("m²", ""), projectStyleId,
                                projectDesignTypeId, tvPrice.getText().toString().replace("元", ""),
                                videoUrl, videoImageUrl, "1", photoUrl, "3", provinceId, cityId, dynamicId, "2");
                    }
                } else {
                    // Photo publish: the images argument is the comma-joined list of uploaded
                    // image ids, and the edit call also passes dynamicId and "2".
                    showProgressDialog("发布中");
                    if (!isEdit) {
                        presenter.publishExample(etTitle.getText().toString(), etContent.getText().toString(), address,
                                projectTypeId, tvName.getText().toString(), tvHuxing.getText().toString(),
                                tvArea.getText().toString().replace("m²", ""), projectStyleId,
                                projectDesignTypeId, tvPrice.getText().toString().replace("元", ""),
                                videoUrl, videoImageUrl, "2", getPhotoUrl(), "3", provinceId, cityId);
                    } else {
                        presenter.publishEditExample(etTitle.getText().toString(), etContent.getText().toString(), address,
                                projectTypeId, tvName.getText().toString(), tvHuxing.getText().toString(),
                                tvArea.getText().toString().replace("m²", ""), projectStyleId,
                                projectDesignTypeId, tvPrice.getText().toString().replace("元", ""),
                                videoUrl, videoImageUrl, "2", getPhotoUrl(), "3", provinceId, cityId, dynamicId, "2");
                    }
                }
                break;
        }
    }


    /**
     * Joins the ids of all grid items with commas and removes the trailing comma, e.g. ids 12, 15
     * and 20 become "12,15,20"; an empty grid gives "".
     */
    private String getPhotoUrl() {
        StringBuffer buffer = new StringBuffer("");
        for (int i = 0; i < mPhotoAdapter.getData().size(); i++) {
            buffer.append(mPhotoAdapter.getData().get(i).getId());
            buffer.append(",");
        }
        if (buffer.length() > 0) {
            buffer.delete(buffer.length() - 1, buffer.length());
        }
        return buffer.toString();
    }


    /**
     * The pop receives the cached list object itself, and the save* callbacks refill that same
     * object with clear and addAll rather than replacing it. The selected name goes to the label
     * and its id to the field sent on publish; the style and type pops below work the same way
     * with their own type arguments.
     */
    private void showDesignType() {
        if (modePop == null) {
            modePop = new ProjectInfoPop(this.context, 3);
            modePop.setData(projectDesignType);
            modePop.setProjectListener(new ProjectInfoPop.ProjectInfoListener() {
                @Override
                public void setType(String name, String id) {
                    tvMode.setText(name);
                    projectDesignTypeId = id;
                }
            });
        }
        modePop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    private void showDesignStypePop() {
        if (stylePop == null) {
            stylePop = new ProjectInfoPop(this.context, 1);
            stylePop.setData(projectDesignList);
            stylePop.setProjectListener(new ProjectInfoPop.ProjectInfoListener() {
                @Override
                public void setType(String name, String id) {
                    tvStyle.setText(name);
                    projectStyleId = id;
                }
            });
        }
        stylePop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    private void showPopType() {
        if (typePop == null) {
            typePop = new ProjectInfoPop(this.context, 2);
            typePop.setData(projectTypeList);
            typePop.setProjectListener(new ProjectInfoPop.ProjectInfoListener() {
                @Override
                public void setType(String name, String id) {
                    tvType.setText(name);
                    projectTypeId = id;
                }
            });
        }
        typePop.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows a toast for the first empty required field and stops there.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            toast("标题不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            toast("内容不能为空");
            return false;
        }
        return true;
    }

    /**
     * Handles only a successful picker result; a cancelled pick leaves the current media and state
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                mSelectList = PictureSelector.obtainMultipleResult(data);
                // Picking photos clears any video URLs before the photos are uploaded.
                if (selectType == 1) {
                    videoImageUrl = "";
                    videoUrl = "";
                    dealPhoto();
                } else {
                    // Same video handling as dealIntentData; the new thread replaces thumbThread,
                    // so a thread from an earlier pick can no longer write its path.
                    isNeedOss = true;
                    thumbThread = new Thread() {
                        @Override
                        public void run() {
                            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(MyApplication.selectPhotoShow(context, mSelectList.get(0)),
                                    MediaStore.Images.Thumbnails.MINI_KIND);
                            String path = FileUtil.saveBitmap(context, "worker", thumbnail);
                            if (thumbThread == this) {
                                videoImageUrl = path;
                            }
                        }
                    };
                    thumbThread.start();

                    videoTime = mSelectList.get(0).getDuration();
                    List<ImageBean> list = new ArrayList<>();
                    ImageBean imageBean = new ImageBean();
                    imageBean.setPath(MyApplication.selectPhotoShow(context, mSelectList.get(0)));
                    list.add(imageBean);
                    mPhotoAdapter.setList(list);
                    mPhotoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Publishing stays disabled with a progress dialog until setImageSuccess or setImageError
     * turns it back on. Each LocalMedia is turned into a file path, and all paths are uploaded in
     * one call.
     */
    private void dealPhoto() {
        tvPublish.setClickable(false);
        showProgressDialog("上传图片...");
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < mSelectList.size(); i++) {
            imgList.add(MyApplication.selectPhotoShow(context, mSelectList.get(i)));
        }

        presenter.upLoadImage(imgList);
    }

    /**
     * Serves both the photo upload and the video thumbnail upload, told apart by selectType.
     * Photos are appended to the adapter's current list, so the grid keeps earlier uploads.
     */
    @Override
    public void setImageSuccess(List<ImageBean> dataBeans) {
        if (selectType == 1) {
            tvPublish.setClickable(true);
            List<ImageBean> gridImages = mPhotoAdapter.getData();
            gridImages.addAll(dataBeans);
            mPhotoAdapter.setList(gridImages);
            mPhotoAdapter.notifyDataSetChanged();
            dismissProgressDialog();
        } else {
            dismissProgressDialog();
            // The uploaded thumbnail path replaces the local one. The video itself is not uploaded
            // here: the bean carries the local video path and every form field, is posted on
            // RxBus, and the screen finishes without waiting.
            videoImageUrl = dataBeans.get(0).getPath();
            UploadVideoBean bean = new UploadVideoBean();
            bean.setAddress(address);
            bean.setCityId(cityId);
            bean.setContent(etContent.getText().toString());
            bean.setTitle(etTitle.getText().toString());
            bean.setDynamicId(isEdit ? dynamicId + "" : "");
            bean.setEdit(isEdit ? "2" : "1");
            bean.setEdit(isEdit);
            bean.setImages(photoUrl);
            bean.setIs_type("1");
            bean.setPhotoUrl(photoUrl);
            bean.setProjectArea(tvArea.getText().toString().replace("m²", ""));
            bean.setProjectDesignTypeId(projectDesignTypeId);
            bean.setProjectHuXing(tvHuxing.getText().toString());
            bean.setProjectName(tvName.getText().toString());
            bean.setProjectPrice(tvPrice.getText().toString().replace("元", ""));
            bean.setProjectStyleId(projectStyleId);
            bean.setProjectTypeId(projectTypeId);
            bean.setProvinceId(provinceId);
            bean.setPublished_type("3");
            bean.setVideoImageUrl(videoImageUrl);
            bean.setLocalVideoUrl(MyApplication.selectPhotoShow(context, mSelectList.get(0)));
            toast("已进入后台上传视频");
            RxBus.get().post(bean);
            finish();
        }
    }

    @Override
    public void setImageError(String error) {
        // Re-enables publishing after a failed upload so the user can try again.
        tvPublish.setClickable(true);
        toast(error);
        dismissProgressDialog();
    }

    @Override
    public void saveProjectType(List<ServiceBean> data) {
        projectTypeList.clear();
        projectTypeList.addAll(data);
        showPopType();
    }

    @Override
    public void saveDesignStyle(List<ServiceBean> data) {
        projectDesignList.clear();
        projectDesignList.addAll(data);
        showDesignStypePop();
    }

    @Override
    public void saveDesignType(List<ServiceBean> data) {
        projectDesignType.clear();
        projectDesignType.addAll(data);
        showDesignType();
    }

    /**
     * Waits for the thumbnail thread so videoImageUrl holds the saved file path before upload; the
     * join blocks the calling thread until then. If interrupted, the interrupt flag is restored
     * and the upload goes ahead with the current value. With no pending thread there is no wait,
     * and the result comes back through setImageSuccess.
     */
    private void uploadThumb() {
        showProgressDialog("上传中...");
        tvPublish.setClickable(false);

        Thread pending = thumbThread;
        if (pending != null) {
            try {
                pending.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        List<String> images = new ArrayList<>();
        images.add(videoImageUrl);
        presenter.upLoadImage(images);
    }

    private void dealVideo() {
        showProgressDialog("上传视频中...");
        AliyunOssManage.getInstance().uploadVideo(MyApplication.selectPhotoShow(context, mSelectList.get(0)));
        AliyunOssManage.getInstance().setAliyunOssManageListener(new AliyunOssManage.AliyunOssManageListener() {
            @Override
            public void onSuccessPath(String url) {
                videoUrl = url;
                if (!isEdit) {
                    presenter.publishExample(etTitle.getText().toString(), etContent.getText().toString(), address,
                            projectTypeId, tvName.getText().toString(), tvHuxing.getText().toString(),
                            tvArea.getText().toString().replace("m²", ""), projectStyleId,
                            projectDesignTypeId, tvPrice.getText().toString().replace("元", ""),
                            videoUrl, videoImageUrl, "1", photoUrl, "3", provinceId, cityId);
                } else {
                    presenter.publishEditExample(etTitle.getText().toString(), etContent.getText().toString(), address,
                            projectTypeId, tvName.getText().toString(), tvHuxing.getText().toString(),
                            tvArea.getText().toString().replace("m²", ""), projectStyleId,
                            projectDesignTypeId, tvPrice.getText().toString().replace("元", ""),
                            videoUrl, videoImageUrl, "1", photoUrl, "3", provinceId, cityId, dynamicId, "2");
                }
            }

            @Override
            public void onError() {
                tvPublish.setClickable(true);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Stores the config and builds the OSS client; isContinue is true only when a publish was
     * waiting for this config, which then resumes with uploadThumb.
     */
    @Override
    public void saveOssConfig(YunActModel data, boolean isContinue) {
        yunActModel = data;
        mOss = AliyunOssManage.getInstance().init(yunActModel, context);
        if (isContinue) {
            uploadThumb();
        }
    }

    @Override
    public void setPublishSuccess(Object data) {
        tvPublish.setClickable(true);
        // The presenter's result is cast to String and shown as the message, then the publish flag
        // is posted on EventBus before closing.
        toast((String) data);
        dismissProgressDialog();
        EventBus.getDefault().post(new MessageEvent((Const.isPublishTrueCase)));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_example;
    }

}
