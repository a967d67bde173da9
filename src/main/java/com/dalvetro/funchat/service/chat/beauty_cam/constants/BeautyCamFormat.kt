package com.dalvetro.funchat.service.chat.beauty_cam.constants

/**
 * Used for default file format for beauty cam to be saved
 */
enum class BeautyCamFormat(val suffix: String) {
    /**
     * The suffix is appended by buildFilePathWith and also detected there in custom names.
     */
    MP4(".mp4"), // Generate an .mp4 video file
    FLV(".flv"), // Generate an .flv video file
    AAC(".aac"), // Generate an .aac audio file
}
