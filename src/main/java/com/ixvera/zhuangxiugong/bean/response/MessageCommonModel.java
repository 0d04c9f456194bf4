/*
 * Wraps a MessageBean list under data; getData returns it unchanged, null until set.
 */
package com.ixvera.zhuangxiugong.bean.response;

import com.ixvera.zhuangxiugong.bean.MessageBean;
import java.util.List;

public class MessageCommonModel {
    private List<MessageBean> data;

    public List<MessageBean> getData() {
        return data;
    }
}
