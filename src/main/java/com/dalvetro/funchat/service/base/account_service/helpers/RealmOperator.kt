/*
 * Reads, writes and deletes cached accounts in a Realm taken from a weakly held data source,
 * converting between AccountInfoCacheable rows and AccountInfo. Lookups and deletes run directly
 * on that Realm. The async lookups attach a listener to an async query, report one delivery and
 * then detach. Writes convert accounts inside an async transaction. Every public method turns a
 * missing database into false, null or an IllegalStateException instead of throwing.
 */
package com.dalvetro.funchat.service.base.account_service.helpers

import com.dalvetro.funchat.base.service.base.account.interfaces.IRealmOperatorDataSource
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.service.base.account_service.models.AccountInfoCacheable
import com.dalvetro.funchat.service.base.account_service.models.asCacheable
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmObject
import java.lang.ref.WeakReference

internal class RealmOperator(dataSource: IRealmOperatorDataSource) {

    /**
     * The operator does not keep the data source alive; once it is collected, every method takes
     * its no-database path.
     */
    private val dataSourceRef = WeakReference(dataSource)

    /**
     * Returns true only when a row with this uid existed and was deleted; a missing database or
     * any thrown error yields false.
     */
    fun deleteAccountFor(uid: Long): Boolean {
        val db = dataSourceRef.get()?.database ?: return false
        return try {
            db.beginTransaction()
            val account = db.where(AccountInfoCacheable::class.java)
                .equalTo("uid", uid)
                .findFirst()
            account?.deleteFromRealm()
            (account != null).also {
                db.commitTransaction()
            }
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Returns the managed row itself rather than a converted AccountInfo, so callers can attach
     * change listeners to it; it stays bound to the database's thread.
     */
    internal fun observableQuery(currentUID: Long): AccountInfoCacheable? {
        return dataSourceRef.get()?.database
            ?.where(AccountInfoCacheable::class.java)
            ?.equalTo("uid", currentUID)
            ?.findFirst()
    }

    /**
     * Any exception is mapped to null, so null covers a missing database, no row, and a failed
     * read alike.
     */
    fun query(uid: Long, acceptExpireCache: Boolean): AccountInfo? = try {
        dataSourceRef.get()?.database?.findAccountInfo(uid, acceptExpireCache)
    } catch (_: Exception) {
        null
    }

    /**
     * The callback receives at most one result: either the error from setting up the query or the
     * first loaded row.
     */
    fun queryAsync(uid: Long, acceptExpireCache: Boolean, callback: ((AccountInfo?, Throwable?) -> Unit)?) {
        val db = dataSourceRef.get()?.database
        if (db == null) {
            callback?.invoke(null, IllegalStateException("No database provided"))
            return
        }
        try {
            db.observeAccount(uid, acceptExpireCache) { account, error ->
                callback?.invoke(account, error)
            }
        } catch (t: Exception) {
            callback?.invoke(null, t)
        }
    }

    private fun Realm.findAccountInfo(uid: Long, acceptExpireCache: Boolean): AccountInfo? {
        val accountInfoCache = where(AccountInfoCacheable::class.java)
            .equalTo("uid", uid)
            .findFirst()
        return accountInfoCache?.asAccountInfo(acceptExpireCache)
    }

    private fun Realm.observeAccount(
        uid: Long,
        acceptExpireCache: Boolean,
        callback: (AccountInfo?, Throwable?) -> Unit
    ) {
        val accountInfoCache = where(AccountInfoCacheable::class.java)
            .equalTo("uid", uid)
            .findFirstAsync()
        accountInfoCache.addChangeListener<AccountInfoCacheable> { cacheable, changeSet ->
            // A null change set marks the first load of the async query
            if (changeSet == null) {
                // On first load an invalid object means no row matched the uid, which is reported
                // as a null account without an error.
                val account = if (RealmObject.isValid(cacheable)) cacheable.asAccountInfo(acceptExpireCache) else null
                callback.invoke(account, null)
                // Removing the listeners after the first load makes the callback fire only once
                // per query.
                accountInfoCache?.removeAllChangeListeners()
            }
        }
    }

    fun queryAsync(
        uidList: List<Long>,
        acceptExpireCache: Boolean,
        callback: ((Map<Long, AccountInfo>, List<Long>, Throwable?) -> Unit)?
    ) {
        val db = dataSourceRef.get()?.database
        if (db == null) {
            callback?.invoke(
                emptyMap(),
                emptyList(),
                IllegalStateException("No database provided")
            )
            return
        }
        try {
            db.observeAccounts(uidList, acceptExpireCache) { accounts, uids, error ->
                callback?.invoke(accounts, uids, error)
            }
        } catch (t: Exception) {
            callback?.invoke(emptyMap(), emptyList(), t)
        }
    }

    fun writeAsync(account: AccountInfo, callback: ((Throwable?) -> Unit)?) {
        writeAsync(listOf(account), callback)
    }

    fun writeAsync(accounts: Collection<AccountInfo>, callback: ((Throwable?) -> Unit)?) {
        // An empty collection completes at once with no error, before the database is even
        // checked.
        if (accounts.isEmpty()) {
            callback?.invoke(null)
            return
        }

        val db = dataSourceRef.get()?.database
        if (db == null) {
            callback?.invoke(IllegalStateException("No database provided"))
            return
        }
        try {
            db.writeCacheables(accounts) { error ->
                callback?.invoke(error)
            }
        } catch (t: Exception) {
            callback?.invoke(t)
        }
    }

    private fun Realm.observeAccounts(
        uidList: List<Long>,
        acceptExpireCache: Boolean,
        callback: (Map<Long, AccountInfo>, List<Long>, Throwable?) -> Unit
    ) {
        // Realm's in filter matches any uid in the list; for example, uids [1, 2, 3] with rows for
        // 1 and 3 find two rows.
        val results = where(AccountInfoCacheable::class.java)
            .`in`("uid", uidList.toTypedArray())
            .findAllAsync()

        results.addChangeListener(OrderedRealmCollectionChangeListener { cacheables, changeSet ->
            // Only the delivery that carries no changes is reported
            val changes = changeSet.changes
            if (changes.size != 0) return@OrderedRealmCollectionChangeListener

            // Keys are the converted uid; if two rows share a uid, associateBy keeps the last one.
            val accounts = cacheables.map { it.asAccountInfo(acceptExpireCache) }
                .associateBy { it.uid }

            val found = accounts.keys

            callback.invoke(
                accounts,
                uidList.subtract(found).toList(),
                null
            )

            // Detaching after the first no-change delivery keeps later updates from reaching the
            // callback.
            results.removeAllChangeListeners()
        })
    }

    private fun Realm.writeCacheables(
        accounts: Collection<AccountInfo>,
        callback: (Throwable?) -> Unit
    ) {
        // Accounts are converted and upserted on Realm's background transaction thread. Success or
        // error is then delivered to the callback back on this Realm's thread.
        executeTransactionAsync(
            { realm ->
                val snapshot = accounts.map { it.asCacheable() }
                realm.insertOrUpdate(snapshot)
            },
            { callback.invoke(null) },
            { t -> callback.invoke(t) }
        )
    }
}
