/*
 * Drives the main screen's Home tab under Robolectric against the test server: the recommend feed
 * with its banner, video and photo sub-tabs, paging and city changes; the follow feed with like,
 * collect, follow, share and opening posts; the header with its unread dot and entries; and the
 * search screen. Helpers find fragments through nested fragment managers, lay lists out at a fixed
 * size to read row texts, and drive the refresh layout through its own states. Every screen built
 * is kept so teardown can destroy it, drop location observers and reset the server. One test
 * checks adapters directly for insert notices on appended pages.
 */
package com.ixvera.zhuangxiugong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.MainActivity;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.adapter.HomeMarkAdapter;
import com.ixvera.zhuangxiugong.adapter.MarkAdapter;
import com.ixvera.zhuangxiugong.adapter.SearchCommonAdapter;
import com.ixvera.zhuangxiugong.bean.CaseBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.SearchBean;
import com.ixvera.zhuangxiugong.bean.home.HomeMarkBean;
import com.ixvera.zhuangxiugong.playling.TiktokActivity;
import com.ixvera.zhuangxiugong.service.LocationObserver;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.fragment.CommendFragment2;
import com.ixvera.zhuangxiugong.view.fragment.HomeFragment;
import com.ixvera.zhuangxiugong.view.fragment.HomeMarkFragment2;
import com.ixvera.zhuangxiugong.view.fragment.PVFragment;
import com.ixvera.zhuangxiugong.view.fragment.UserFragment;
import com.ixvera.zhuangxiugong.view.home.ExampleDetailActivity;
import com.ixvera.zhuangxiugong.view.home.LocationActivity;
import com.ixvera.zhuangxiugong.view.home.MsgActivity;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.view.home.SearchActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Home tab of the main screen: recommend feed, follow feed, the header, and search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Controllers of every activity built here; teardown pauses, stops and destroys each, which
     * removes the location observers they registered.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Set by home to the account passed there; later TestApp.login calls leave it unchanged, so
     * first reads as that account.
     */
    private String token;

    @Before
    public void setUp() {
        TestApp.server();
        // Clears the static location fields so a city chosen in one test does not steer the feeds
        // of the next.
        Const.privince = Const.city = Const.country = Const.provinceCode = Const.cityCode = "";
    }

    @After
    public void tearDown() {
        // Destroying a screen removes its observers, as the closed-screen test checks;
        // deleteObservers then drops any that remain.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        LocationObserver.getInstance().deleteObservers();
        TestApp.server().reset();
    }

    private MainActivity home(String mobile) {
        // Logging in before building the activity makes the screen start with that account's
        // session.
        token = TestApp.login(mobile).getToken();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        return c.get();
    }

    /** A fragment of this class anywhere in the activity (child fragments included). */
    static <F extends Fragment> F find(List<Fragment> fragments, Class<F> cls) {
        // Depth-first: each fragment is tested before its children and the first match in list
        // order wins; null when none matches.
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
            F in = find(f.getChildFragmentManager().getFragments(), cls);
            if (in != null) return in;
        }
        return null;
    }

    static View view(FragmentActivity a, Class<? extends Fragment> cls) {
        // Throws NullPointerException if no fragment of that class exists or its view is not yet
        // created.
        return find(a.getSupportFragmentManager().getFragments(), cls).getView();
    }

    static void click(View v) {
        TestApp.pause();
        v.performClick();
        // Advancing 300 ms of looper time lets work posted by the click, including short delays,
        // run before the test looks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The row views of a list, laid out as on a phone. */
    static List<View> rows(RecyclerView list) {
        // An exact 1080 width and a very tall exact height lay out every row at once, so each
        // position has a holder rather than null for rows off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return out;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Every row must hold a TextView with this id, otherwise the cast or lookup fails.
        for (View row : rows(list)) out.add(((TextView) row.findViewById(id)).getText().toString());
        return out;
    }

    static void waitRows(RecyclerView list, int id, String... expected) {
        TestApp.waitUntil(() -> {
            // Each check advances the looper 100 ms so replies and rebinds land between checks;
            // with no expected texts it waits for an empty list.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(list, id).equals(List.of(expected));
        });
    }

    /** Pull down (refresh) or up (load more): the refresh layout goes through its own states and calls its listener;
     *  returns when the screen has ended the gesture on the reply. */
    static void pull(SmartRefreshLayout layout, boolean more) {
        // autoLoadMore and autoRefresh return false when the layout refuses the gesture, such as
        // load-more after the last page, so the test fails early.
        assertTrue(more ? layout.autoLoadMore() : layout.autoRefresh());
        TestApp.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // State None means the screen has ended the refresh or load-more it started.
            return layout.getState() == RefreshState.None;
        });
    }

    static Intent next(Class<?> expected) {
        // Pops the next started intent from the application shadow, so each call consumes one and
        // starts must be checked in order.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private void publish(String tok, String type, String title) {
        // type goes in as published_type; the tests use 3 and 2.
        TestApp.call(tok, "5f8d2df282bbd", "published_type", type, "is_type", "2", "title", title,
                "images", "/files/case1a.png");
    }

    private JsonObject first(String path, String... fields) {
        // Reads the first entry of data.data from a call made with token; throws if that list is
        // empty.
        return TestApp.call(token, path, fields).getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void recommendFeedBannerTabsLikeOpenPagingAndReloads() {
        MainActivity a = home("13800000001");
        View v = view(a, CommendFragment2.class);
        RecyclerView list = v.findViewById(R.id.rec_img);
        waitRows(list, R.id.tv_title, "北欧风两居室设计");

        ViewPager banner = (ViewPager) ((Banner) v.findViewById(R.id.home_banner)).getChildAt(0);
        // The banner's inner ViewPager gets its adapter only after banner data arrives; two pages
        // are expected.
        TestApp.waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        // Measured so its first child has a size before it is clicked.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        click(banner.getChildAt(0));
        assertTrue(next(AboutWebActivity.class).getStringExtra("url").endsWith("/page/5"));

        // Liking row 0 from zero gives 1 on screen and is_give_like 1 on the server.
        click(rows(list).get(0).findViewById(R.id.llyt_thumb));
        waitRows(list, R.id.tv_like_count, "1");
        assertEquals(1, first("5f9007bf87817", "type", "1").getAsJsonObject("prise_count").get("is_give_like").getAsInt());
        click(rows(list).get(0));
        // A video row opens TiktokActivity with the id as a String and type 3 as an int.
        Intent video = next(TiktokActivity.class);
        assertEquals("102", video.getStringExtra("id"));
        assertEquals(3, video.getIntExtra("type", 0));

        click(v.findViewById(R.id.tv_img));
        waitRows(list, R.id.tv_title, "东城区三居室水电改造", "天河区别墅全包装修"); // my city (北京市, id 2) first
        click(rows(list).get(0));
        // A photo row opens the detail screen instead, with the id as an int.
        assertEquals(101, next(ExampleDetailActivity.class).getIntExtra("id", 0));

        // Logging in to get a second token switches the session, so the first account logs in
        // again before the feed reloads.
        String other = TestApp.login("13800000002").getToken();
        TestApp.login("13800000001");
        // Ten new cases fill a whole first page of ten.
        for (int i = 1; i <= 10; i++) publish(other, "3", "新案例" + i);
        // The event makes the feed reload; the first page then holds ten rows with the newest case
        // at the top.
        EventBus.getDefault().post(new MessageEvent(Const.isPublishTrueCase));
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("新案例10", texts(list, R.id.tv_title).get(0));
        SmartRefreshLayout srl = v.findViewById(R.id.srl_refreshe);
        pull(srl, false); // clears the no-more-data mark that the 2-row first page left
        pull(srl, true);
        // The second page adds the two remaining rows, 10 + 2 = 12, with the oldest case last.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("天河区别墅全包装修", texts(list, R.id.tv_title).get(11));
        assertFalse(srl.autoLoadMore()); // the last page stops load-more
        pull(srl, false);
        // Refreshing goes back to page one: ten rows.
        assertEquals(10, list.getAdapter().getItemCount());

        LocationObserver.getInstance().setCodeChange("6"); // another city was chosen: 广州市
        // The change reloads the shown photo list with the chosen city's case first.
        TestApp.waitUntil(() -> texts(list, R.id.tv_title).get(0).equals("天河区别墅全包装修"));
        click(v.findViewById(R.id.tv_video)); // its list was emptied by the change
        waitRows(list, R.id.tv_title, "北欧风两居室设计");

        click(v.findViewById(R.id.tv_img));
        LocationObserver.getInstance().setCodeChange("29"); // back to 北京市 while 图片 shows: 视频 is emptied again
        TestApp.waitUntil(() -> texts(list, R.id.tv_title).get(0).equals("新案例10"));
        click(a.findViewById(R.id.rb_main_tea));
        click(a.findViewById(R.id.rb_main_home)); // back on 首页 the feed turns to 视频 and fetches it
        waitRows(list, R.id.tv_title, "北欧风两居室设计");
    }

    @Test
    public void anAppendedPageIsReportedAsInsertedRows() { // load-more of the follow feed, search and a home page's cases
        // Each insert notice is recorded as start+count; appending one item to two gives "2+1".
        List<String> inserted = new ArrayList<>();
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        };
        Context c = RuntimeEnvironment.getApplication();
        HomeMarkAdapter follow = new HomeMarkAdapter(c);
        follow.registerAdapterDataObserver(observer);
        follow.reFresheList(List.of(new HomeMarkBean(), new HomeMarkBean()));
        follow.addList(List.of(new HomeMarkBean()));
        SearchCommonAdapter search = new SearchCommonAdapter(c);
        search.registerAdapterDataObserver(observer);
        search.reFresheList(List.of(new SearchBean(), new SearchBean()));
        search.addList(List.of(new SearchBean()));
        MarkAdapter cases = new MarkAdapter(c, 1);
        cases.registerAdapterDataObserver(observer);
        cases.refreshList(List.of(new CaseBean(), new CaseBean()));
        cases.appendList(List.of(new CaseBean()));
        // All three adapters must report an insert of one row at position 2; a full data change
        // would record nothing here.
        assertEquals(List.of("2+1", "2+1", "2+1"), inserted);
    }

    @Test
    public void aClosedMainScreenLeavesNoLocationObserverBehind() { // as logging out closes it
        // Counts are taken relative to before, so observers left by other code do not matter.
        int before = LocationObserver.getInstance().countObservers();
        home("13800000001");
        BDLocation at = new BDLocation(); // ends the Decorator tab's one-shot observer
        at.setProvince("北京市");
        at.setCity("北京市");
        at.setDistrict("东城区");
        LocationObserver.getInstance().setLocation(at);
        assertEquals(before + 2, LocationObserver.getInstance().countObservers()); // HomeFragment, CommendFragment2
        // Destroying the controller must bring the count back to where it started.
        started.remove(0).pause().stop().destroy();
        assertEquals(before, LocationObserver.getInstance().countObservers());
    }

    @Test
    public void followFeedShowsFollowedUsersPostsWithLikeCollectFollowShareAndOpens() {
        MainActivity a = home("13800000002"); // 李设计 follows 张师傅 (user 1)
        View v = view(a, HomeMarkFragment2.class);
        RecyclerView list = v.findViewById(R.id.rec_mark);
        // The follow feed starts with a single post by the followed user.
        waitRows(list, R.id.tv_title, "今天完工的卫生间");

        // Tokens for two more accounts come from logging in, then the viewer logs back in so the
        // refresh runs as the follower.
        String one = TestApp.login("13800000001").getToken();
        String four = TestApp.login("13800000004").getToken();
        TestApp.login("13800000002");
        publish(one, "2", "张师傅的新动态");
        // A post by an account the viewer does not follow must not appear, so the refresh shows
        // only the new followed post above the old one.
        publish(four, "2", "陌生人的动态");
        pull(v.findViewById(R.id.srl_refreshe), false);
        waitRows(list, R.id.tv_title, "张师傅的新动态", "今天完工的卫生间");

        click(rows(list).get(0).findViewById(R.id.tv_like));
        // Only the tapped row changes; the second row stays at 0.
        waitRows(list, R.id.tv_like, "1", "0");
        click(rows(list).get(0).findViewById(R.id.tv_collect));
        waitRows(list, R.id.tv_collect, "1", "0");
        // first uses the token set by home, the viewer's, so it reads the viewer's like and
        // collect flags.
        JsonObject post = first("5f90f0ad8890f");
        assertEquals(1, post.getAsJsonObject("prise_count").get("is_give_like").getAsInt());
        assertEquals(1, post.getAsJsonObject("collect_count").get("is_collect").getAsInt());

        assertEquals("已关注", texts(list, R.id.tv_mark).get(0));
        click(rows(list).get(0).findViewById(R.id.tv_mark));
        waitRows(list, R.id.tv_mark, "关注", "关注"); // every post of that author
        // The server must agree that the viewer no longer follows user 1.
        assertEquals(0, TestApp.call(token, "5f8abcaf431ba", "user_id", "1")
                .getAsJsonObject("data").get("is_attention").getAsInt());

        click(rows(list).get(0).findViewById(R.id.img_share));
        // Share opens a popup window, not an activity.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        click(rows(list).get(1));
        Intent detail = next(ExampleDetailActivity.class);
        assertEquals(104, detail.getIntExtra("id", 0));
        assertEquals(2, detail.getIntExtra("type", 0));
        // The avatar opens the author's home page with the id as a String.
        click(rows(list).get(1).findViewById(R.id.img_header));
        assertEquals("1", next(PersonHomeActivity.class).getStringExtra("id"));
    }

    @Test
    public void headerUnreadDotEntriesSubTabsAndLocatedCity() {
        MainActivity a = home("13800000001");
        View h = view(a, HomeFragment.class);
        // The unread dot shows once the server reports unread messages.
        TestApp.waitUntil(() -> h.findViewById(R.id.v_msg_point).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // laid out with the dot
        assertTrue(h.findViewById(R.id.et_search).getWidth() > 0);
        assertEquals("消息", TestApp.word(h.findViewById(R.id.img_msg)));
        // After this path is called once for each sort from 1 to 6, the dot must be gone on the
        // next resume.
        for (int sort = 1; sort <= 6; sort++) TestApp.call(token, "5f9232498161b", "sort", "" + sort);
        // Pausing and resuming makes the header ask for unread messages again.
        started.get(0).pause().resume();
        TestApp.waitUntil(() -> h.findViewById(R.id.v_msg_point).getVisibility() == View.GONE);

        click(h.findViewById(R.id.tv_location));
        next(LocationActivity.class);
        click(h.findViewById(R.id.img_msg));
        next(MsgActivity.class);
        click(h.findViewById(R.id.et_search));
        next(SearchActivity.class);
        ViewPager pages = h.findViewById(R.id.vp_home);
        click(h.findViewById(R.id.tv_mark));
        // The follow and recommend tabs move the pager to page 1 and page 0.
        assertEquals(1, pages.getCurrentItem());
        click(h.findViewById(R.id.tv_commend));
        assertEquals(0, pages.getCurrentItem());

        View v = view(a, CommendFragment2.class);
        RecyclerView list = v.findViewById(R.id.rec_img);
        click(v.findViewById(R.id.tv_img));
        waitRows(list, R.id.tv_title, "东城区三居室水电改造", "天河区别墅全包装修");
        BDLocation at = new BDLocation();
        at.setProvince("广东省");
        at.setCity("广州市");
        at.setDistrict("天河区");
        // A new located city shows its district in the header, sets the static province and city
        // codes, and reorders the photo feed with that city's case first.
        LocationObserver.getInstance().setLocation(at);
        assertEquals("天河区", ((TextView) h.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("5", Const.provinceCode);
        assertEquals("6", Const.cityCode);
        waitRows(list, R.id.tv_title, "天河区别墅全包装修", "东城区三居室水电改造");

        // Leaving for the Mine tab, drawing frames and coming back must keep the located district
        // and the reordered feed.
        click(a.findViewById(R.id.rb_main_mine));
        TestApp.drawFrames(a.getWindow().getDecorView());
        click(a.findViewById(R.id.rb_main_home)); // the page is as it was left
        assertEquals("天河区", ((TextView) view(a, HomeFragment.class).findViewById(R.id.tv_location)).getText().toString());
        View page = view(a, CommendFragment2.class);
        click(page.findViewById(R.id.tv_img));
        waitRows(page.findViewById(R.id.rec_img), R.id.tv_title, "天河区别墅全包装修", "东城区三居室水电改造");
        click(rows(page.findViewById(R.id.rec_img)).get(0));
        assertEquals(103, next(ExampleDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void searchPostsAndUsersByKeyword() {
        BDLocation here = new BDLocation();
        here.setLatitude(39.9288);
        here.setLongitude(116.4164);
        // The stored location is what the users list is ordered against.
        MyApplication.mPreferenceProvider.setLocation(new com.google.gson.Gson().toJson(here));
        MainActivity a = home("13800000001");
        click(view(a, HomeFragment.class).findViewById(R.id.et_search));
        // The search screen is built from the intent the header tap started, so it gets the same
        // extras.
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class, next(SearchActivity.class)).setup();
        started.add(c);
        SearchActivity s = c.get();
        ViewPager pages = s.findViewById(R.id.vp_search);
        RecyclerView[] lists = new RecyclerView[3]; // videos, photos, users
        // The two PVFragments are told apart by their type argument, 1 for videos and 2 for
        // photos; the UserFragment fills the third slot.
        for (Fragment f : s.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) lists[2] = f.getView().findViewById(R.id.rlv_order);
            if (f instanceof PVFragment) lists[f.getArguments().getInt("type") - 1] = f.getView().findViewById(R.id.rlv_order);
        }
        RecyclerView videos = lists[0], photos = lists[1], users = lists[2];
        // Before any keyword is typed the lists already hold these rows.
        waitRows(videos, R.id.tv_title, "软装搭配小技巧", "北欧风两居室设计");
        waitRows(users, R.id.tv_name, "张师傅", "李设计", "王工长", "陈监理"); // nearest first

        ((TextView) s.findViewById(R.id.et_search)).setText("卫生间");
        click(s.findViewById(R.id.tv_search));
        waitRows(photos, R.id.tv_title, "今天完工的卫生间", "东城区三居室水电改造"); // title or text
        // An empty expected list waits for the list to empty: no video or user matches this
        // keyword.
        waitRows(videos, R.id.tv_title);
        waitRows(users, R.id.tv_name);
        click(rows(photos).get(0));
        Intent detail = next(ExampleDetailActivity.class);
        assertEquals(104, detail.getIntExtra("id", 0));
        assertEquals(2, detail.getIntExtra("type", 0));

        ((TextView) s.findViewById(R.id.et_search)).setText("李");
        click(s.findViewById(R.id.tv_search));
        waitRows(users, R.id.tv_name, "李设计");
        click(s.findViewById(R.id.tv_user));
        // The users tab is page 2 of the pager.
        assertEquals(2, pages.getCurrentItem());
        click(rows(users).get(0));
        // A user row opens that user's home page with the id as a String.
        assertEquals("2", next(PersonHomeActivity.class).getStringExtra("id"));
    }
}
