package com.ixvera.zhuangxiugong.playling.listener;

/** Declared by the video screens (a static field that nothing sets); it has no callbacks. */
public interface onTiktokUpdateListener {
}
