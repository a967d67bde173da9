/*
 * The two states a download can be in: idle or downloading.
 */
package com.dalvetro.download.model

enum class DownloadState {
    IDLE,
    DOWNLOADING
}
