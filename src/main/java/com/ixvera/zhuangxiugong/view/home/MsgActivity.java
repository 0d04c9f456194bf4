package com.ixvera.zhuangxiugong.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.MsgAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.MessageInfo;
import com.ixvera.zhuangxiugong.bean.MsgInfoBean;
import com.ixvera.zhuangxiugong.contract.MsgContract;
import com.ixvera.zhuangxiugong.presenter.MsgPresenter;
import com.ixvera.zhuangxiugong.utils.Const;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * des 系统消息
 */
public class MsgActivity extends BasicsMVPActivity<MsgContract.MsgPresenter> implements MsgContract.View {


    @BindView(R.id.rec_msg)
    RecyclerView recMsg;

    private List<MessageInfo> mList = new ArrayList<>();
    private MsgAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void initView() {
        initTitle("消息");
        recMsg.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgAdapter(this, mList);
        recMsg.setAdapter(adapter);
        // The position decides the destination, so it must match the row order built in saveMsg.
        // SystemLikeActivity serves rows 1 to 3 and SysNoticeActivity rows 4 and 5, each told
        // apart by the "type" extra.
        adapter.setOnClickListener(new MsgAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                // Marks the tapped row in the adapter before navigating away.
                adapter.setPositionChange(position);

                switch (position) {
                    case 0:  //系统通知
                        startActivity(new Intent(context, SystemMsgActivity.class));
                        break;
                    case 1:  //评论
                        startActivity(new Intent(context, SystemLikeActivity.class).putExtra("type", 2));
                        break;
                    case 2:   //点赞
                        startActivity(new Intent(context, SystemLikeActivity.class).putExtra("type", 3));
                        break;
                    case 3:  //收藏
                        startActivity(new Intent(context, SystemLikeActivity.class).putExtra("type", 4));
                        break;
                    case 4:  //关注
                        startActivity(new Intent(context, SysNoticeActivity.class).putExtra("type", 5));
                        break;
                    case 5:  //留言
                        startActivity(new Intent(context, SysNoticeActivity.class).putExtra("type", 6));
                        break;
                }
            }
        });
        // Runs last in initView because saveMsg writes into mList and notifies adapter, which must
        // already exist.
        presenter.getMsgUnread(true);
    }

    /**
     * After 500 ms this re-requests the unread counts and posts isMessageChange. new Handler()
     * uses the calling thread's looper, so it must be called from a looper thread.
     */
    private void refreshData() {
        //延迟加载网络请求
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getMsgUnread(false);
                EventBus.getDefault().post(new MessageEvent(Const.isMessageChange));
            }
        }, 500);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshData();
    }

    @Override
    protected MsgPresenter initPresenter() {
        return new MsgPresenter(context);
    }

    @Override
    public void saveMsg(MsgInfoBean model) {
        // Rebuilds exactly six rows in a fixed order that the click switch depends on. Each of the
        // six lists in model is dereferenced, so none may be null.
        mList.clear();
        for (int i = 0; i < 6; i++) {
            MessageInfo messageInfo = new MessageInfo();
            if (i == 0) {
                messageInfo.setName("系統通知");
                messageInfo.setNum(model.getSu_list().getCount());  //数量
                // An empty info string falls back to placeholder text for that row.
                messageInfo.setContent(TextUtils.isEmpty(model.getSu_list().getInfo()) ? "暂无系统通知" : model.getSu_list().getInfo());
                messageInfo.setCreate_time(model.getSu_list().getCreate_time());
            } else if (i == 1) {
                messageInfo.setName("评论提醒");
                messageInfo.setNum(model.getCm_list().getCount());  //数量
                messageInfo.setContent(TextUtils.isEmpty(model.getCm_list().getInfo()) ? "暂无评论提醒" : model.getCm_list().getInfo());
                messageInfo.setCreate_time(model.getCm_list().getCreate_time());
            } else if (i == 2) {
                messageInfo.setName("点赞提醒");
                messageInfo.setNum(model.getGl_list().getCount());  //数量
                messageInfo.setContent(TextUtils.isEmpty(model.getGl_list().getInfo()) ? "暂无点赞提醒" : model.getGl_list().getInfo());
                messageInfo.setCreate_time(model.getGl_list().getCreate_time());
            } else if (i == 3) {
                messageInfo.setName("收藏提醒");
                messageInfo.setNum(model.getCo_list().getCount());  //数量
                messageInfo.setContent(TextUtils.isEmpty(model.getCo_list().getInfo()) ? "暂无收藏提醒" : model.getCo_list().getInfo());
                messageInfo.setCreate_time(model.getCo_list().getCreate_time());
            } else if (i == 4) {
                messageInfo.setName("关注提醒");
                messageInfo.setNum(model.getAt_list().getCount());  //数量
                messageInfo.setContent(TextUtils.isEmpty(model.getAt_list().getInfo()) ? "暂无关注提醒" : model.getAt_list().getInfo());
                messageInfo.setCreate_time(model.getAt_list().getCreate_time());
            } else if (i == 5) {
                messageInfo.setName("留言提醒");
                messageInfo.setNum(model.getLw_list().getCount());
                messageInfo.setContent(TextUtils.isEmpty(model.getLw_list().getInfo()) ? "暂无留言提醒" : model.getLw_list().getInfo());
                messageInfo.setCreate_time(model.getLw_list().getCreate_time());
            }
            mList.add(messageInfo);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
    }
}
