/*
 * Builds on PagesContract rather than the basic MVP contract, so both nested interfaces inherit
 * whatever PagesContract declares. It adds banner loading, a video or photo listing built from a
 * string map, and dynamic thumbs.
 */
package com.ixvera.zhuangxiugong.contract.home;

import com.ixvera.base.contract.PagesContract;
import com.ixvera.zhuangxiugong.bean.home.HomeBannerBean;
import com.ixvera.zhuangxiugong.bean.home.HomeVideoOrPhotoBean;

import java.util.HashMap;
import java.util.List;

public interface HomeBanerConstract extends PagesContract {

    interface View extends PagesContract.View {

        void homeBanner(List<HomeBannerBean> homeBannerBeans);

        void homeVideoOrPhoto(HomeVideoOrPhotoBean homeBannerBeans);

        void saveThumbDynamic(String result,int position);
    }
    interface HomePresenter extends PagesContract.Presenter<HomeBanerConstract.View>{

        void homeBanner();

        void getHomeVideoOrPhoto(HashMap<String, String> map);

        /**
         * Passes the item position and token explicitly. The View's saveThumbDynamic receives a
         * String result together with a position.
         */
        void thumbDynamin(String dynamicId, String thumbUp,int position,String token);

    }
}
