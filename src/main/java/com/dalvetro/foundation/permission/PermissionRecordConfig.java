/*
 * Public face of the package-private PermissionRecordConfigImpl. The static getter and setter
 * forward straight to its stored permission map.
 */
package com.dalvetro.foundation.permission;

import com.dalvetro.mmkv.arch.KvParcelableMap;

public class PermissionRecordConfig extends PermissionRecordConfigImpl {

    KvParcelableMap permissionMap;

    /**
     * Reads the persisted value through the parent class, not the instance field declared above.
     */
    public static KvParcelableMap getPermissionMap() {
        return PermissionRecordConfigImpl.getPermissionMap();
    }

    public static void setPermissionMap(KvParcelableMap value) {
        PermissionRecordConfigImpl.setPermissionMap(value);
    }
}
