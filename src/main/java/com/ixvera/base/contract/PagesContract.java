/*
 * Contract for paged list screens: the presenter keeps the current page and page size and loads a
 * page, and the view receives the items with a total count, or a count on error.
 */
package com.ixvera.base.contract;

import java.util.List;

public interface PagesContract {

    interface View<D> extends StatusContract.View {

        /**
         * total is the overall item count, not the size of this page's list.
         */
        void getItemListSuccess(List<D> data, int total);

        void error(int totalCount);
    }


    interface Presenter<V extends View> extends StatusContract.Presenter<V> {

        int getPage();

        void setPage(int page);

        int getPageSize();

        void setPageSize(int pageSize);

        /**
         * 获取列表数据
         *
         * @param page     当前页
         * @param pageSize 每页几条
         */
        void getItemList(int page, int pageSize);
    }
}
