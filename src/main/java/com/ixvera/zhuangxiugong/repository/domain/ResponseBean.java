package com.ixvera.zhuangxiugong.repository.domain;

/**
 * Reply envelope {code,msg,data}; only a type name in the api interfaces, whose paths that use it nothing calls.
 */
public class ResponseBean<T> {
}
