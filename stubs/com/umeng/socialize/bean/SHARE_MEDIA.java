package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng sign-in and share (the service cannot be had): the platforms the app offers.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
