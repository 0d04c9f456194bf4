/*
 * Pairs a View with many callbacks for a detail screen with a presenter whose requests cover
 * loading the detail, collecting, thumbing, deleting, replying, messaging, marking, paging
 * comments and reporting. Most presenter requests have a View callback that takes a single Object
 * or String, while the detail and comment-list calls have their own typed callbacks.
 */
package com.ixvera.zhuangxiugong.contract;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.CommentInfo;
import com.ixvera.zhuangxiugong.bean.DynamicBeanInfo;

public interface ExampleDetailContract {
    interface View extends BasicsMVPContract.View {
        void saveDetail(DynamicBeanInfo dynamicBeanInfo);
        void setErrorDetail(int code,String msg);
        void saveCollectDynamic(String date);
        void saveThumbDynamic(String date);
        void saveDeleteDynamic(Object object);
        void saveDeleteProject(Object object);
        /**
         * The flag order differs between the calls: this callback and getCommentList put isRefresh
         * before canLoadMore, while setErrorComment puts canLoadMore first.
         */
        void saveCommentList(CommentInfo commentInfos,boolean isRefresh, boolean canLoadMore,int currentPage);

        void setErrorComment(String msg, boolean canLoadMore, boolean isRefresh,int currentPage);
        /**
         * The int type and positionGroup parameters match the int type and position that
         * replyComment takes.
         */
        void saveReplyAndComent(Object obj,int type, int positionGroup, String content);

        void saveReplyError(String obj);

        void saveMessage(Object obj);

        void saveMarkPerson(Object markPerson);
        void report(String message);
    }

    interface ExampleDetailPresenter extends BasicsMVPContract.Presenter<ExampleDetailContract.View> {
        void getDynamicDetail(String dynamicId,int type, boolean isRefresh);
        void collectDynamic(String userId,int type);
        void thumb(String userId, int position, String dynamicId);
        void deleteDynamic(String dynamicId);
        void deleteProject(String dynamicId);
        /**
         * commentId is an int, while the other ids in this presenter are Strings.
         */
        void replyComment(int commentId, String result, String username,int position, int type);
        void takeMessage(String userId, int position, String toUserId);
        void markPerson(String userId);
        void getCommentList(int currentPage, int pageSize, String userId, boolean isRefresh, boolean canLoadMore);
        void report(int type);
    }
}
