/*
 * Declares a home page View on PagesContract with banner and video or photo callbacks. Its
 * presenter requests the banner, and a video or photo list built from a string map.
 */
package com.ixvera.zhuangxiugong.contract.home;

import com.ixvera.base.contract.PagesContract;
import com.ixvera.zhuangxiugong.bean.home.HomeBannerBean;
import com.ixvera.zhuangxiugong.bean.home.HomeVideoOrPhotoBean;

import java.util.HashMap;
import java.util.List;

public interface HomePageConstract {

    interface View extends PagesContract.View {

        void homeBanner(List<HomeBannerBean> homeBannerBeans);

        void homeVideoOrPhoto(HomeVideoOrPhotoBean homeBannerBeans);
    }
    interface HomePresenter extends PagesContract.Presenter<PagesContract.View>{

        void homeBanner();

        void getHomeVideoOrPhoto(HashMap<String, String> map);

    }
}
