package com.dalvetro.foundation.imagepicker.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Re-encodes each picked image as a JPEG in the cache folder when that makes it smaller; GIFs,
 * small files and unreadable sources keep their original (a null compressed path).
 */
class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        source.forEach { uri ->
            call?.onCallback(uri.toString(), compress(context, uri))
        }
    }

    private fun compress(context: Context, uri: Uri): String? {
        return try {
            val resolver = context.contentResolver
            val mimeType = resolver.getType(uri)
            if (PictureMimeType.isUrlHasGif(uri.toString()) || PictureMimeType.isHasGif(mimeType)) {
                return null
            }
            // -1 when the provider does not know the size; such files are always re-encoded.
            val length = resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
            if (length in 0..IGNORE_SIZE) return null
            val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
            val dir = File(context.cacheDir, "compress").apply { mkdirs() }
            val file = File(dir, "IMG_CMP_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            bitmap.recycle()
            if (file.length() > 0 && (length < 0 || file.length() < length)) file.absolutePath else {
                file.delete()
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /** Files up to 100 KB are sent as they are. */
        private const val IGNORE_SIZE = 100 * 1024L
        private const val QUALITY = 80
    }
}
