/*
 * Declares the two MVP roles: a View that can show a toast from text or a resource id, and a
 * Presenter typed by the view it is bound to.
 */
package com.ixvera.base.contract;

public interface BasicsMVPContract {

    interface View {
        void showToast(String msg);

        void showToast(int msgResId);
    }

    interface Presenter<V> {
        void attachView(V view);

        void detachView();
    }
}
