// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.sso.SsoHandler, which can't be had here; the
// code only declares a field of this type.
package com.sina.weibo.sdk.auth.sso;

public class SsoHandler {
}
