/*
 * The picture selector calls this factory for its engines. Image loading goes to a new CoilEngine,
 * file compression to a new ImageFileCompressEngine, and every other factory method returns null.
 * Neither engine keeps fields, so a fresh instance per call behaves the same as a reused one.
 */
package com.dalvetro.foundation.imagepicker

import com.dalvetro.foundation.imagepicker.coil.CoilEngine
import com.dalvetro.foundation.imagepicker.compress.ImageFileCompressEngine
import com.luck.picture.lib.basic.IBridgeLoaderFactory
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ExtendLoaderEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * The engines the picker restores after its process was recreated: the same image and compress
 * engines that selectPic sets; everything else uses the picker's defaults.
 */
class PictureSelectorEngineImp : PictureSelectorEngine {
    override fun createImageLoaderEngine(): ImageEngine = CoilEngine()

    /**
     * Only the file-based compress engine is supplied; the older compress engine stays null.
     */
    override fun createCompressEngine(): CompressEngine? = null

    override fun createCompressFileEngine(): CompressFileEngine = ImageFileCompressEngine()

    override fun createLoaderDataEngine(): ExtendLoaderEngine? = null

    override fun createVideoPlayerEngine(): VideoPlayerEngine<*>? = null

    override fun onCreateLoader(): IBridgeLoaderFactory? = null

    override fun createSandboxFileEngine(): SandboxFileEngine? = null

    override fun createUriToFileTransformEngine(): UriToFileTransformEngine? = null

    override fun createLayoutResourceListener(): OnInjectLayoutResourceListener? = null

    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia>? = null
}
