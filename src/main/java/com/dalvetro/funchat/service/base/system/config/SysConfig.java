/*
 * Public facade over the system-config store that passes a single string value through to
 * SysConfigImpl.
 */
package com.dalvetro.funchat.service.base.system.config;

/**
 * 系统 配置
 */
public class SysConfig extends SysConfigImpl {
    String config;

    public static void setConfig(String config) {
        SysConfigImpl.setConfig(config);
    }

    public static String getConfig(String defaultValue) {
        return SysConfigImpl.getConfig(defaultValue);
    }
}
