/*
 * Keeps the login prerequisites (user id, token and the Rong Cloud token) in a key-value store and
 * packs them into a protobuf premise message. saveAccountPremise writes all three values, and
 * clear resets them to 0 and empty strings. The static getters hand off to the parent's no-default
 * getters.
 */
package com.dalvetro.funchat.service.base.account_service.config;

import com.dc.pb.proto.local.PbChannelAccount;

/**
 * 登录前置 配置
 */
public class AccountPremiseConfig extends AccountPremiseConfigImpl {
    long uid = 0;

    String token = "";

    String rongCloudToken = "";

    public static void saveAccountPremise(long uid, String token, String rongCloudToken) {
        setUid(uid);
        setToken(token);
        setRongCloudToken(rongCloudToken);
    }

    /**
     * Each value is read from the store at call time, so anything never saved comes out as 0 or
     * "".
     */
    public static PbChannelAccount.PbAccountPremise asProtoPremise() {
        return PbChannelAccount.PbAccountPremise.newBuilder()
                .setUid(getUid())
                .setToken(getToken())
                .setRongCloudToken(getRongCloudToken())
                .build();
    }

    /**
     * This hides the parent's clear(), which wipes the whole store. Here only these three keys are
     * overwritten with their default values, and no keys are removed.
     */
    public static void clear() {
        setUid(0);
        setToken("");
        setRongCloudToken("");
    }

    public static long getUid() {
        return AccountPremiseConfigImpl.getUid();
    }

    public static String getToken() {
        return AccountPremiseConfigImpl.getToken();
    }

    public static String getRongCloudToken() {
        return AccountPremiseConfigImpl.getRongCloudToken();
    }
}
