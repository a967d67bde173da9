/*
 * Relationship states paired with the integer codes they are stored as.
 */
package com.dalvetro.funchat.base.service.base.account.constants

enum class RelationshipStatus(val value: Int) {

    /**
     * Codes 2 and 3 have no constant.
     */
    NONE(0), SINGLE(1), MARRIED(4), SECRET(5), DIVORCED(6);

    companion object {

        /**
         * Codes 2, 3 and any unlisted value, including 0, all fall through to NONE.
         */
        fun fromInt(value: Int): RelationshipStatus {
            when (value) {
                1 -> {
                    return SINGLE
                }
                4 -> {
                    return MARRIED
                }
                5 -> {
                    return SECRET
                }
                6 -> {
                    return DIVORCED
                }
                else -> {
                    return NONE
                }
            }
        }

    }

}
