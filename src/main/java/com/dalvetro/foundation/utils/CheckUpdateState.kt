/*
 * Two-state flag that AppUpdateHelper uses to reject a new update check while one is pending.
 */
package com.dalvetro.foundation.utils

enum class CheckUpdateState {
    CHECKING, COMPLETE
}
