/*
 * Asks the server for the rule text of type "3" once the screen is built and shows it in
 * tvContent. The screen has no presenter, so it calls PersonalApi itself.
 */
package com.ixvera.zhuangxiugong.view.invite;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

/**
 * 推广规则: 服务端 "3" 类的规则文字
 */
public class InviteRuleActivity extends BasicsMVPActivity<BasicsMVPContract.Presenter> {
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected BasicsMVPContract.Presenter initPresenter() {
        // Returns null because this screen keeps no presenter of its own; the only request is made
        // directly from initView.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_rule;
    }

    @Override
    public void initView() {
        initTitle("推广规则");
        // Tying the request to the activity's lifecycle means it is dropped when the screen is
        // destroyed, so success never writes into views that are gone.
        RetrofitFactory.getInstance(this).create(PersonalApi.class)
                .getPlate("3")
                .flatMap(new RxBasicsFunc1<CommonModel>())
                .compose(bindToLifecycle())
                .compose(RxSchedulersHelper.<CommonModel>toMain())
                .subscribe(new RxDialogObserver<CommonModel>(context, true) {
                    @Override
                    protected void success(CommonModel data) {
                        // Only success sets the text, so if the request fails tvContent keeps
                        // whatever text the layout gave it.
                        tvContent.setText(data.getContent());
                    }
                });
    }
}
