/*
 * Sends a message form to PersonalApi.submitMessage as a string map and reports the server's reply
 * message to the view through saveSubmit. The map holds contact, content, type and an optional
 * name.
 */
package com.ixvera.zhuangxiugong.presenter;

import android.text.TextUtils;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.contract.JoinUsContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.HashMap;
import java.util.Map;

public class JoinUsPresenter extends BasicsMVPPresenter<JoinUsContract.View>
        implements JoinUsContract.JoinUsPresenter {

    private PersonalApi joinUsApi;

    public JoinUsPresenter(BasicsActivity context) {
        super(context);
        joinUsApi = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void submitMessage(String phone, String etData, int type, String name, boolean isDialog) {
        // Every value is a String, so type is converted by concatenation, for example 3 becomes
        // "3".
        HashMap<String,String> map = new HashMap<>();
        map.put("contact",phone);
        map.put("content",etData);
        map.put("type",type+"");
        // When name is null or empty the key is left out entirely, so the server receives no name
        // field rather than an empty one.
        if (!TextUtils.isEmpty(name)){
            map.put("name",name);
        }
        joinUsApi.submitMessage(map)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, isDialog) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.saveSubmit(data.getMsg());
                    }
                });
    }
}
