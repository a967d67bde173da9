package com.dalvetro.foundation.file_transfer.extension

import com.luck.picture.lib.entity.LocalMedia

// Prefers the compressed file, then the path, then the real path
val LocalMedia.uploadPath: String
    get() {
        // Empty strings are skipped like null; realPath is returned even when empty.
        return if(!compressPath.isNullOrEmpty())compressPath
        else if(!path.isNullOrEmpty())path
        else realPath
    }
