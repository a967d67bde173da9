/*
 * Public facade that maps a resource key to its saved download path. The key is passed on as the
 * file id used to build a per-file store key.
 */
package com.dalvetro.funchat.service.chat.config;

public class DownloadFileConfig extends DownloadFileConfigImpl {
    String downloadFilePath;

    public static void setDownloadFilePath(String key, String path) {
        DownloadFileConfigImpl.setDownloadFilePath(key, path);
    }

    /**
     * 获取对应资源的下载地址
     */
    public static String getDownloadFilePath(String key) {
        return DownloadFileConfigImpl.getDownloadFilePath(key);
    }
}
