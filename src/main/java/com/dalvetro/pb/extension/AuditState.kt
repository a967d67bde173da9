package com.dalvetro.pb.extension

/**
 * 主播审核信息 审核状态

 */
enum class AuditState(val v: Int) {
    /**
     * 审核中
     */
    UNDER_REVIEW(0),

    /**
     * 审核通过
     */
    PASS(1),

    /**
     * 审核不通过
     */
    FAIL(2),

    /**
     * 未审核
     */
    NOT_REVIEW(3)
}
