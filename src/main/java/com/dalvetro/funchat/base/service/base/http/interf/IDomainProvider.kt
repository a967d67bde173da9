/*
 * Supplies request domains; nextDomain takes the current one, null by default, and may return no
 * domain.
 */
package com.dalvetro.funchat.base.service.base.http.interf

interface IDomainProvider {
    fun initCacheSysConfig()
    fun nextDomain(current: String? = null): String?
}
