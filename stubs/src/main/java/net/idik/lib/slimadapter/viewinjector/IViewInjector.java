// Stand-in for SlimAdapter's IViewInjector (not served): acts on the views of one row by id.
package net.idik.lib.slimadapter.viewinjector;

import android.view.View;

public interface IViewInjector {
    <V extends View> IViewInjector with(int id, Action<V> action);

    IViewInjector clicked(int id, View.OnClickListener listener);

    interface Action<V extends View> {
        void action(V view);
    }
}
