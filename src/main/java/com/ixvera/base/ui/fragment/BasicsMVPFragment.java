/*
 * Gives every MVP fragment a presenter tied to the fragment's view lifecycle, toasts through
 * UIUtils, and getJson for reading a text asset. Subclasses supply the layout id, the presenter
 * and init.
 */
package com.ixvera.base.ui.fragment;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.base.utils.UIUtils;
import com.ixvera.base.widget.ImageLoader;
import com.previewlibrary.ZoomMediaLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * MVP 的 Fragment 基类: onCreate 里建 presenter, onCreateView 里加载布局、绑定控件、关联 presenter, 再调 init()
 */
public abstract class BasicsMVPFragment<P extends BasicsMVPContract.Presenter> extends Fragment
        implements BasicsMVPContract.View {

    public P presenter;
    public BasicsActivity context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host is not a BasicsActivity, so these
        // fragments work only inside one.
        this.context = (BasicsActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before any view does; a subclass that returns null gets no attach
        // or detach calls.
        presenter = initPresenter();
        if (isZoomPicture()) {
            // The zoom preview loader is set up only by fragments that override isZoomPicture to
            // return true.
            ZoomMediaLoader.getInstance().init(new ImageLoader());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding runs before init, so init can use the annotated view fields.
        ButterKnife.bind(this, view);
        if (presenter != null) {
            // Attaching before init lets init start presenter requests whose results reach this
            // view.
            presenter.attachView(this);
        }
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract P initPresenter();

    protected boolean isZoomPicture() {
        return false;
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void showToast(int msgResId) {
        UIUtils.showToast(msgResId);
    }

    /**
     * Reads the named asset line by line and joins the lines with no separator. On an IOException
     * it prints the stack trace and returns whatever was read so far, which may be an empty
     * string.
     */
    public String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // try-with-resources closes the reader, and the asset stream with it, even when a read
            // fails.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
