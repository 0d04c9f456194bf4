// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which the registry does not serve.
// It is the served v2 kernel (com.scwang.smart.refresh.layout.SmartRefreshLayout) under the v1 name;
// the v1 listener types are v2 listeners, so the v2 kernel calls them. The default header and footer that v1 gave
// every layout are the kernel's classics, set for v1 and v2 layouts alike in MyApplication.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }
}
