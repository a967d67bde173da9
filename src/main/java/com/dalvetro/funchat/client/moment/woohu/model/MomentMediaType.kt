/*
 * Maps the two media kinds to Int codes: VIDEO is 1 and IMAGE is 2.
 */
package com.dalvetro.funchat.client.moment.woohu.model

enum class MomentMediaType(val value: Int) {
    VIDEO(1), IMAGE(2)
}
