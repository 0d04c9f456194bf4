package com.ixvera.zhuangxiugong.playling.bean;

/**
 * A video category. Callers only declare a list of it.
 */
public class ClassificationBean {
}
