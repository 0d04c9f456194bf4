/*
 * Loads team members by level and page, and a CommonModel for the friend display, from
 * PersonalApi. Both calls use RxBasicsFunc1 and hand typed beans to the view. getPersonList
 * returns level with the data, so each page arrives tagged with the level it was requested for.
 * getShow builds its observer with false, and neither method overrides error.
 */
package com.ixvera.zhuangxiugong.presenter;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.presenter.BasicsMVPPresenter;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.MineTeamInfo;
import com.ixvera.zhuangxiugong.contract.MyTeamContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

public class MineTeamPresenter extends BasicsMVPPresenter<MyTeamContract.View>
        implements MyTeamContract.TeamPresenter {

    private PersonalApi api;

    public MineTeamPresenter(BasicsActivity context) {
        super(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    /**
     * level, pageIndex and limit go to the server as given. isDialog, isFresh and level only pass
     * through to saveTeanDetail.
     */
    @Override
    public void getPersonList(boolean isDialog,boolean isFresh, int level, int pageIndex, String limit) {
        api.getMineTeam(level,pageIndex,limit)
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<MineTeamInfo>(context,isDialog) {
                    @Override
                    protected void success(MineTeamInfo data) {
                        view.saveTeanDetail(isDialog,isFresh,data,level);
                    }
                });
    }

    @Override
    public void getShow() {
        api.showFriend()
                .flatMap(new RxBasicsFunc1<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<CommonModel>(context,false) {
                    @Override
                    protected void success(CommonModel data) {
                        view.saveFriend(data);
                    }
                });
    }
}
