/*
 * Shows one published job's details. initView asks the presenter for the detail using the intent's
 * "id" extra (default 0) and "type" extra (default 1), and the presenter replies through
 * saveDetail with the bean. saveDetail fills the four text views and then chooses one media view
 * by is_type: 1 shows the single cover image, and any other value shows the image grid.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.PublishBeanDetail;
import com.ixvera.zhuangxiugong.contract.OfferDetailContract;
import com.ixvera.zhuangxiugong.presenter.OfferDetailPresenter;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;

/**
 * 我的招工详情 (extras type, id): 标题、时间、地址、内容, 视频显示封面, 图片显示九宫格.
 */
public class OfferDetailActivity extends BasicsMVPActivity<OfferDetailContract.OfferDetailPresenter> implements OfferDetailContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;

    @Override
    protected OfferDetailContract.OfferDetailPresenter initPresenter() {
        return new OfferDetailPresenter(context);
    }

    @Override
    public void initView() {
        initTitle("招工详情");
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        // Both ints become strings by appending "", so id 37 is sent as "37" and a missing id as
        // "0". The trailing true goes to the presenter unchanged.
        presenter.getDetail(getIntent().getIntExtra("id", 0) + "", getIntent().getIntExtra("type", 1) + "", true);
    }

    @Override
    public void saveDetail(PublishBeanDetail data) {
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getCreate_time());
        tvAddress.setText(data.getAddress());
        tvContent.setText(data.getContent());
        // Both visibilities are set on each call, so only one media view shows even if saveDetail
        // runs again with a different is_type.
        if (data.getIs_type() == 1) {
            imgView.setVisibility(View.VISIBLE);
            ninegridview.setVisibility(View.GONE);
            // banner_default is the fallback resource handed to ImageUtils.getPic along with the
            // thumb url.
            ImageUtils.getPic(data.getThumb(), imgView, context, R.mipmap.banner_default);
        } else {
            imgView.setVisibility(View.GONE);
            ninegridview.setVisibility(View.VISIBLE);
            ninegridview.setUrlList(data.getImages_url());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offer_detail;
    }
}
