/*
 * Fetches one detail record by id and type and gives the unwrapped PublishBeanDetail to the
 * OfferDetailContract view's saveDetail.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.PublishBeanDetail;
import com.ixvera.zhuangxiugong.contract.OfferDetailContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class OfferDetailPresenter extends BasicsMVPPresenter<OfferDetailContract.View> implements OfferDetailContract.OfferDetailPresenter {
    private PersonalApi api;

    public OfferDetailPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getDetail(String detailId, String type,boolean isDialog) {
        // isDialog decides whether RxDialogObserver is asked for a dialog. RxBasicsFunc1 maps the
        // response to its PublishBeanDetail payload, and bindToLifecycle ties the request to the
        // lifecycle provider.
        api.getDetail(detailId,type)
                .flatMap(new RxBasicsFunc1<PublishBeanDetail>())
                .compose(getLifecycleProvider().<PublishBeanDetail>bindToLifecycle())
                .compose(RxSchedulersHelper.<PublishBeanDetail>toMain())
                .subscribe(new RxDialogObserver<PublishBeanDetail>(context,isDialog) {

                    @Override
                    protected void success(PublishBeanDetail detail) {
                        // Only success is overridden here, so failures are handled by
                        // RxDialogObserver's own error method.
                        view.saveDetail(detail);
                    }
                });
    }
}
