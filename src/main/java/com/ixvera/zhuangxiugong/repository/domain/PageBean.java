package com.ixvera.zhuangxiugong.repository.domain;

/**
 * A page {total, data}; only a type name in the api interfaces, whose paths that use it nothing calls.
 */
public class PageBean<T> {
}
