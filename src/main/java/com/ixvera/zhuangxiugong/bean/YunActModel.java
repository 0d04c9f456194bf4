/*
 * Holds what an upload client needs: endpoint, bucket, and a temporary key id, key secret and
 * security token, all as Strings. The three credential values only work as a set, so all of them
 * must come from the same reply.
 */
package com.ixvera.zhuangxiugong.bean;

/**
 * OSS upload settings with temporary credentials.
 */
public class YunActModel {
    private String endpoint;
    private String bucket;
    private String access_key_id;
    private String access_key_secret;
    private String security_token;

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public String getAccess_key_id() {
        return access_key_id;
    }

    public String getAccess_key_secret() {
        return access_key_secret;
    }

    public String getSecurity_token() {
        return security_token;
    }
}
