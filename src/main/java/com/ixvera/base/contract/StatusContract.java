/*
 * Narrows the base MVP roles so that a status presenter can only be bound to a status view.
 */
package com.ixvera.base.contract;

public interface StatusContract {

    interface View extends BasicsMVPContract.View {
    }

    interface Presenter<V extends View> extends BasicsMVPContract.Presenter<V> {
    }
}
