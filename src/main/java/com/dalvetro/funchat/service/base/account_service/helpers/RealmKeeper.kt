/*
 * Builds the configuration for the account-service Realm file and opens it lazily through diskDB.
 * The migration hook only logs the old and new versions and leaves the schema unchanged.
 */
package com.dalvetro.funchat.service.base.account_service.helpers

import android.util.Log
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration

internal class RealmKeeper(version: Long) {

    private val realm: RealmConfiguration = RealmConfiguration.Builder()
        .schemaVersion(version)
        .name("account_service.realm")
        .compactOnLaunch()
        .allowQueriesOnUiThread(true)
        .allowWritesOnUiThread(true)
        .migration { realm, oldVersion, newVersion ->
            logMigration(realm, oldVersion, newVersion)
        }
        .build()

    private fun logMigration(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Log.i("migration", "realm ->$realm, old -> $oldVersion, new -> $newVersion")
    }

    /**
     * The synchronized lazy opens the Realm once, even under concurrent first access.
     */
    val diskDB: Realm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Realm.getInstance(realm) }
}
