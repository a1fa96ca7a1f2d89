// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.Oauth2AccessToken, which can't be had here;
// the code only declares a field of this type.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
}
