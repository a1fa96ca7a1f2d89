/*
 * Holds the latest app version string and the download address of its installer, both readable
 * only through getters and null until filled.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * App版本信息
 */
public class AppVersion {
    private String version; //最新版本号
    private String url; //安装包下载地址

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
