/*
 * Strength levels that NetworkUtils returns and pushes to its callbacks.
 */
package com.dalvetro.funchat.data.network

// 网络信号强度
enum class NetStrength{
    BEST,
    MEDIUM,
    POOR,
    NOT_SIM
}
