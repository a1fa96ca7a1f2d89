// Stand-in for the Umeng share SDK's platform enum, which can't be had here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    SINA
}
