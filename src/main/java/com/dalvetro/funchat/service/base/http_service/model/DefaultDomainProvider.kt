/*
 * Supplies the ordered list of API base URLs that HTTP requests fall back through, one at a time.
 * setDomains builds the list with any caller-supplied backup URLs first and the built-in defaults
 * for the current mode last. initCacheSysConfig can rebuild it from the cached system config's
 * pipe-separated backup URLs. nextDomain walks the list by the position of the previously used
 * domain and returns null once the end is reached.
 */
package com.dalvetro.funchat.service.base.http_service.model

import com.dalvetro.funchat.base.service.base.http.interf.IDomainProvider
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog

/**
 * 默认域名提供者
 */
class DefaultDomainProvider(private val debugMode: Boolean) : IDomainProvider {
    private companion object{

        @Deprecated("a")
        val debugDomains: List<String> = arrayListOf(
            "https://staging.example/api"
        )

        @Deprecated("a")
        val formalDomains: List<String> = arrayListOf(
            /** 正式 */
            "https://primary.example/api",
            "https://secondary.example/api"
        )
    }

    /**
     * Returns null once index runs past the end, which is how callers learn that every domain has
     * been tried.
     */
    private fun domainAtIndex(index: Int): String? {
        DCLog.i("HTTPService", "domainAtIndex index=$index , domains=$domains")
        if (index >= domains.size) {
            DCLog.i("HTTPService", "domainAtIndex 域名已经用完，返回null")
            return null
        }
        return domains[index]
    }

    /**
     * Debug mode gives the single staging URL; otherwise the two production URLs, in that order.
     */
    private fun defaultDomains(): List<String> {
        return if (debugMode) {
            debugDomains
        } else {
            formalDomains
        }
    }

    /**
     * Declared before the init block because property initializers and init blocks run in source
     * order, and init calls setDomains, which clears and refills this list.
     */
    private var domains: MutableList<String> = mutableListOf()

    /**
     * Example with [primary, secondary]: null gives 0, primary gives 1, and secondary gives 2,
     * which is past the end, so null. A domain not in the list gets indexOf -1 plus 1, so the walk
     * restarts at 0.
     */
    private fun indexOfDomain(current: String?): Int {
        DCLog.i("HTTPService", "indexOfDomain current=$current")
        return current?.run {
            DCLog.i("HTTPService", "indexOfDomain 当前域名不为空，选择下一个")
            domains.indexOf(current) + 1
        } ?: run {
            DCLog.i("HTTPService", "indexOfDomain 当前域名为空，直接选择第一个")
            0
        }
    }

    init {
        setDomains(null)
    }

    /**
     * 从缓存的系统配置中读取备用域名
     */
    override fun initCacheSysConfig() {
        DCLog.i("HTTPService", "initCacheSysConfig start")
        val configCache = Services.sysConfig.sysConfig;
        val debug = debugMode;
        DCLog.i("HTTPService", "initCacheSysConfig configCache: $configCache debug: $debug")
        val containsSysConfig =  configCache != null && configCache.getUrl() != null
                && configCache.getUrl()?.bakUrls != null
                && configCache.getUrl()?.bakUrls!!.isNotEmpty()
        if (containsSysConfig) {
            // Example: bakUrls "a|b" becomes [a, b], and after setDomains the list is a, b,
            // followed by the mode's defaults.
            val domains = configCache?.url?.bakUrls?.split("|");
            DCLog.i("HTTPService", "initCacheSysConfig  domains: $domains  debug: $debug")
            domains?.run {
                setDomains(arrayListOf<String>().apply { addAll(domains) })
            }
        }
    }

    override fun nextDomain(current: String?): String? {
        return domainAtIndex(indexOfDomain(current))
    }

    fun setDomains(domains: MutableList<String>?) {
        DCLog.i("HTTPService", "setDomains start this.domains: ${this.domains}, domains: $domains, debug: $debugMode")
        this.domains.clear();
        domains?.run {
            if (domains.isNotEmpty()) {
                // Drops entries already among the defaults, so each default appears once and at
                // the end. This mutates the list that was passed in.
                domains.removeIf {
                    val contains = defaultDomains().contains(it);
                    if (contains) {
                        DCLog.w("HTTPService", "对 传入的 新增 domain 进行去重 重复域名: $it")
                    }
                    contains
                }
                
                this@DefaultDomainProvider.domains.addAll(domains)
            }
        }
        DCLog.i("HTTPService", "setDomains defaultDomains:${defaultDomains()}  debug: $debugMode")
        this.domains.addAll(defaultDomains())
        DCLog.i("HTTPService", "setDomains end this.domains: ${this.domains} debug: $debugMode")
    }
}
