/*
 * Loads paged money details and the data for a withdraw dialog from PersonalApi. getMoneyDetail
 * takes the usual path: RxBasicsFunc1 yields a MyMoneyData that goes to saveMoneyDetail with the
 * caller's two flags. getWithDraw instead takes the raw BasicsResponse through RxBasicsFunc3 and
 * checks its code. It then re-parses the untyped payload into a CommonModel before calling
 * setDialog, so conversion problems end without the view being told.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.MyMoneyData;
import com.ixvera.zhuangxiugong.contract.InviteContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.google.gson.Gson;

public class MineMoneyDetailPresenter extends BasicsMVPPresenter<InviteContract.View>
        implements InviteContract.InvitePresenter {


    private PersonalApi personalApi;

    public MineMoneyDetailPresenter(BasicsActivity context) {
        super(context);
        personalApi = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getMoneyDetail(boolean isDialog,boolean isFresh, int page, String limit) {
        // isDialog and isFresh are not sent; they come back with the data so the view can place
        // the page.
        personalApi.getMineMoney(page,limit)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<MyMoneyData>(context,isDialog) {
                    @Override
                    protected void success(MyMoneyData data) {
                        view.saveMoneyDetail(isDialog,isFresh,data);
                    }
                });

    }

    @Override
    public void getWithDraw() {
        personalApi.getWithdrawDialog()
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context,false) {
                    // error is overridden with an empty body, so a failed request gives the view
                    // no callback at all.
                    @Override
                    protected void error(int code, String msg) {

                    }

                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // Any exception from the conversion or from setDialog is caught and only
                        // printed, so it never reaches the observer's error path.
                        try {
                            // Only code 1 leads to the dialog; with any other code success ends
                            // without touching the view.
                            if (data.getCode()==1){
                                // getData() is an untyped Object, so Gson serialises it back to
                                // JSON and jsonString2Bean parses that again; this round trip
                                // turns the generic payload into a CommonModel.
                                String json = new Gson().toJson(data.getData());
                                CommonModel obj = JSONUtils.jsonString2Bean(json , CommonModel.class);
                                // A null result from jsonString2Bean skips setDialog.
                                if (obj!=null)
                                    view.setDialog(obj);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }
}
