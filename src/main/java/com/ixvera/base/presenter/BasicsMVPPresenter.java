/*
 * Base presenter that holds its host Activity and its current view. attachView sets the view and
 * detachView clears it, so work that completes after a detach finds the view null.
 */
package com.ixvera.base.presenter;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class BasicsMVPPresenter<V> implements BasicsMVPContract.Presenter<V> {
    protected BasicsActivity context;
    protected V view;

    public BasicsMVPPresenter(BasicsActivity context) {
        this.context = context;
    }

    public LifecycleProvider<ActivityEvent> getLifecycleProvider() {
        // This return compiles only because BasicsActivity is a LifecycleProvider<ActivityEvent>,
        // which lets presenters bind Rx streams to the Activity lifecycle.
        return context;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
