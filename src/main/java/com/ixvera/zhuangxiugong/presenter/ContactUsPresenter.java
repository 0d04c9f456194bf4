/*
 * Presenter for the contact screen that loads company info and submits a message through
 * PersonalApi, passing each result to ContactContract.View. Callers choose through isDialog
 * whether the RxDialogObserver is asked to show a dialog.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc2;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.CompanyInfo;
import com.ixvera.zhuangxiugong.contract.ContactContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.HashMap;

public class ContactUsPresenter extends BasicsMVPPresenter<ContactContract.View>
        implements ContactContract.ContactPresenter {
    private PersonalApi api;

    public ContactUsPresenter(BasicsActivity context) {
        super(context);
        this.api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getCompanyInfo(boolean isDialog) {
        // getCompanyinfo takes no arguments; RxBasicsFunc1 unwraps the response into the
        // CompanyInfo that saveCompany receives.
        api.getCompanyinfo()
                .flatMap(new RxBasicsFunc1<CompanyInfo>())
                .compose(getLifecycleProvider().<CompanyInfo>bindToLifecycle())
                .compose(RxSchedulersHelper.<CompanyInfo>toMain())
                .subscribe(new RxDialogObserver<CompanyInfo>(context, isDialog) {
                    @Override
                    protected void success(CompanyInfo data) {
                        view.saveCompany(data);
                    }
                });
    }

    @Override
    public void submitMessage(String phone, String content, int type,boolean isDialog) {
        // The message is sent as a string map with the keys contact, content and type; type is
        // turned into a string, e.g. 3 becomes "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("contact", phone);
        map.put("content", content);
        map.put("type", type + "");
        api.submitMessage(map)
                .flatMap(new RxBasicsFunc2<Boolean>())
                .compose(getLifecycleProvider().<Boolean>bindToLifecycle())
                .compose(RxSchedulersHelper.<Boolean>toMain())
                .subscribe(new RxDialogObserver<Boolean>(context, isDialog) {
                    @Override
                    protected void success(Boolean data) {
                        view.saveSubmit(data);
                    }
                });
    }
}
