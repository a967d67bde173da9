/*
 * Declares one property that supplies a Realm database instance.
 */
package com.dalvetro.funchat.base.service.base.account.interfaces

import io.realm.Realm

interface IRealmOperatorDataSource {
    val database: Realm
}
