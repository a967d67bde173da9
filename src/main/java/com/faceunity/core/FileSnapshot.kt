/*
 * Presents one file of a storage file system as a ContentSource tied to a disk cache key, opening
 * a buffered reader lazily and then reusing it. The instance-synchronized file(), source() and
 * close() share the closed flag, and once close() has run the first two throw
 * IllegalStateException.
 */
package com.faceunity.core

import java.io.Closeable

internal class FileSnapshot(
    private val file: StoragePath,
    private val fileSystem: StorageFileSystem,
    private val diskCacheKey: String,
    private val closeable: Closeable?,
    private val metadata: ContentSource.Metadata?,
) : ContentSource() {

    private var closed: Boolean = false
    private var cachedSource: BufferedContent? = null

    @Synchronized
    override fun file(): StoragePath {
        checkNotClosed()
        return file
    }

    /**
     * Never yields null here; like file(), it throws once the snapshot is closed.
     */
    override fun fileOrNull(): StoragePath = file()

    override fun metadata() = metadata

    /**
     * Closes the cached reader before the supplied closeable.
     */
    @Synchronized
    override fun close() {
        closed = true
        cachedSource?.let { Closeables.close(it) }
        closeable?.let { Closeables.close(it) }
    }

    @Synchronized
    override fun source(): BufferedContent {
        this.checkNotClosed()
        this@FileSnapshot.cachedSource?.let { return it }
        return SourceBuffers.buffer(fileSystem().openSource(file)).also {
            this@FileSnapshot.cachedSource = it
        }
    }

    fun diskCacheKey(): String = diskCacheKey

    override fun fileSystem(): StorageFileSystem = fileSystem

    private fun checkNotClosed() {
        check(!closed) { "closed" }
    }
}
