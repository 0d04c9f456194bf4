/*
 * Presenter for a post detail screen that wraps PersonalApi calls for the detail, its comment
 * pages, replies, thumb, collect, mark, report and the deletion of posts or projects, and forwards
 * each outcome to ExampleDetailContract.View. Every call is chained the same way: unwrap with an
 * RxBasicsFunc class, bind to the lifecycle, move to the main thread and subscribe with an
 * RxDialogObserver. Only getDynamicDetail, getCommentList and replyComment override error, so the
 * view hears about failures from those three alone; other failures are left to the observer.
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
import com.ixvera.zhuangxiugong.bean.CommentInfo;
import com.ixvera.zhuangxiugong.bean.DynamicBeanInfo;
import com.ixvera.zhuangxiugong.contract.ExampleDetailContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

import java.util.HashMap;

public class ExampleDetailPresenter extends BasicsMVPPresenter<ExampleDetailContract.View>
        implements ExampleDetailContract.ExampleDetailPresenter {
    private PersonalApi api;

    public ExampleDetailPresenter(BasicsActivity context) {
        super(context);
        this.api = RetrofitFactory.getInstance(context).create(PersonalApi.class);
    }

    @Override
    public void getDynamicDetail(String id, int type, boolean isDialog) {
        // id stays a string while type goes out as an int, matching PersonalApi.
        api.getDynamicDetail(id, type)
                .flatMap(new RxBasicsFunc1<DynamicBeanInfo>())
                .compose(getLifecycleProvider().<DynamicBeanInfo>bindToLifecycle())
                .compose(RxSchedulersHelper.<DynamicBeanInfo>toMain())
                .subscribe(new RxDialogObserver<DynamicBeanInfo>(context, isDialog) {
                    @Override
                    protected void success(DynamicBeanInfo data) {
                        view.saveDetail(data);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // Overriding error hands code and msg to setErrorDetail in place of the
                        // inherited error body.
                        view.setErrorDetail(code,msg);
                    }
                });
    }

    @Override
    public void markPerson(String mark_user_id) {
        // mark_user_id is passed through as given, and saveMarkPerson receives the server message.
        api.markPerson(mark_user_id)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.saveMarkPerson(data.getMsg());
                    }
                });
    }

    @Override
    public void deleteDynamic(String id) {
        // deleteDynamic and deleteProject differ only in the endpoint and in the view method that
        // gets the message.
        api.deleteDynamic(id)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.saveDeleteDynamic(data.getMsg());
                    }
                });
    }

    @Override
    public void deleteProject(String id) {
        api.deleteProject(id)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.saveDeleteProject(data.getMsg());
                    }
                });
    }

    @Override
    public void takeMessage(String message, int dynamicId, String userId) {
        // The API takes dynamicId first, then message and userId, which is not this method's
        // parameter order.
        api.takeMessage(dynamicId + "", message, userId)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.saveMessage(data.getMsg());
                    }
                });
    }

    @Override
    public void getCommentList(int id, int page, String rows, boolean isDialog, boolean isRefresh) {
        // id is turned into a string while page and rows go out as given.
        api.getCommentList(id + "", page, rows)
                .flatMap(new RxBasicsFunc1<CommentInfo>())
                .compose(getLifecycleProvider().<CommentInfo>bindToLifecycle())
                .compose(RxSchedulersHelper.<CommentInfo>toMain())
                .subscribe(new RxDialogObserver<CommentInfo>(context, isDialog) {
                    @Override
                    protected void success(CommentInfo data) {
                        // isDialog, isRefresh and page are captured from the call and sent back,
                        // so the view gets the same flags that started this request whichever
                        // response arrives.
                        view.saveCommentList(data, isDialog, isRefresh,page);
                    }
                    @Override
                    protected void error(int code, String msg) {
                        // On failure the view gets only msg, not code, along with the same three
                        // values.
                        view.setErrorComment(msg,isDialog,isRefresh,page);
                    }
                });
    }

    @Override
    public void replyComment(int id,String reply_id, String content,int type,int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("published_id", id + "");
        map.put("content", content);
        map.put("type", type + "");
        if(type==2){
            map.put("comment_id",reply_id);
        }
        api.replyCommentAndDynamic2(map)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        // type, position and content are passed back with the server message so
                        // the view knows which reply or comment succeeded.
                        view.saveReplyAndComent(data.getMsg(),type,position,content);
                    }
                    @Override
                    protected void error(int code, String msg) {
                        // A failed reply passes only the message to the view.
                        view.saveReplyError(msg);
                    }
                });
    }

    @Override
    public void thumb(String userId, int dynamicId,String type) {
        // dynamicId and type are sent with the userId; dynamicId is converted to a string, e.g. 1
        // becomes "1".
        api.thumbDynamic(userId, dynamicId + "",type)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.saveThumbDynamic(data.getMsg());
                    }
                });
    }

    @Override
    public void collectDynamic(String userId, int dynamicId) {
        // Same string conversion of dynamicId as thumb, but with no type argument.
        api.collectDynamic(userId, dynamicId + "")
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.saveCollectDynamic(data.getMsg());
                    }
                });
    }

    @Override
    public void report(int id) {
        // A report carries only published_id, the id as a string in a one-entry map.
        HashMap<String, String> map = new HashMap<>();
        map.put("published_id", id + "");
        api.report(map)
                .flatMap(new RxBasicsFunc3<>())
                .compose(getLifecycleProvider().<BasicsResponse<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true) {
                    @Override
                    protected void success(BasicsResponse<Object> data) {
                        view.report(data.getMsg());
                    }
                });
    }
}
