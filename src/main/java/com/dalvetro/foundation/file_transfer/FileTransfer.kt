/*
 * Sets up Amplify with Cognito auth and S3 storage, then creates the AWS uploader and downloader
 * and a separate downloader for external URLs. It is also a cache partner that owns the aws folder
 * under the app cache directory.
 */
package com.dalvetro.foundation.file_transfer

import android.content.Context

import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.amplifyframework.storage.s3.configuration.AWSS3StoragePluginConfiguration
import com.dalvetro.foundation.file_cleaner.protocol.IFileCleanPartner
import com.dalvetro.foundation.file_transfer.protocol.IFileDownloader
import com.dalvetro.foundation.file_transfer.protocol.IFileUploader
import com.dalvetro.foundation.file_transfer.workers.AWSFileDownloader
import com.dalvetro.foundation.file_transfer.workers.AWSFileUploader
import com.dalvetro.foundation.file_transfer.workers.ExternalFileDownloader
import com.dalvetro.foundation.file_transfer.workers.utils.AWSStoragePrefixResolver
import com.dalvetro.funchat.logger.log.DCLog

/**
 * 文件上传/下载器
 */
object FileTransfer : IFileCleanPartner {

    /**
     * These are lateinit, so reading them before init finishes, or after Amplify configuration
     * fails, throws UninitializedPropertyAccessException.
     */
    lateinit var uploader: IFileUploader
    lateinit var downloader: IFileDownloader
    lateinit var nonAWSDownloader: IFileDownloader

    override val cachePath: String
        get() = getContext().cacheDir.path + "/aws"

    fun init(context: Context) {
        // Registration happens before the Amplify setup, so the aws folder is still sized and
        // cleaned if configuration fails. FileCleaner.init also joins it, and that repeat is
        // ignored because the cachePath is the same.
        joinFileCleanTask()
        try {
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.addPlugin(AWSS3StoragePlugin(AWSS3StoragePluginConfiguration {
                this.awsS3PluginPrefixResolver = AWSStoragePrefixResolver()
            }))
            Amplify.configure(context)
            uploader = AWSFileUploader(context)
            downloader = AWSFileDownloader(context)
            nonAWSDownloader = ExternalFileDownloader()
            cacheSize()
        } catch (error: AmplifyException) {
            DCLog.e("MyAmplifyApp", "Could not initialize Amplify, " + error.localizedMessage)
        }
    }

}
