/*
 * Offers the same banner, listing and thumb requests as HomeBanerConstract, but on the basic MVP
 * contract, so paging rests on explicit flags. getHomeVideoOrPhoto takes isRefresh and noMore, and
 * the View's getItemListSuccess receives flags of the same names plus an int type.
 */
package com.ixvera.zhuangxiugong.contract.home;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.zhuangxiugong.bean.home.HomeBannerBean;
import com.ixvera.zhuangxiugong.bean.home.HomeVideoOrPhotoBean;

import java.util.HashMap;
import java.util.List;

public interface HomeBanerConstract2 {

    interface View extends BasicsMVPContract.View {

        void homeBanner(List<HomeBannerBean> homeBannerBeans);

        void getItemListSuccess(HomeVideoOrPhotoBean homeBannerBeans,boolean isRefresh,boolean noMore,int type);

        void saveThumbDynamic(String result,int position);
    }
    interface HomePresenter extends BasicsMVPContract.Presenter<HomeBanerConstract2.View>{

        void homeBanner();

        void getHomeVideoOrPhoto(HashMap<String, String> map,boolean isRefresh,boolean noMore);

        void thumbDynamin(String dynamicId, String thumbUp,int position,String token);

    }
}
