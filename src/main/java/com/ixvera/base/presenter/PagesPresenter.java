/*
 * Base presenter for paged lists. It holds the page number and page size that the list screen
 * reads and advances, starting at page 1 with 10 items per page. Each subclass makes the actual
 * request in getData.
 */
package com.ixvera.base.presenter;

import com.ixvera.base.contract.PagesContract;
import com.ixvera.base.ui.activity.BasicsActivity;

public abstract class PagesPresenter<V extends PagesContract.View> extends BasicsMVPPresenter<V>
        implements PagesContract.Presenter<V> {
    private int page = 1;
    private int pageSize = 10;

    public PagesPresenter(BasicsActivity context) {
        super(context);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 按当前条件重新请求
     */
    public abstract void getData();
}
