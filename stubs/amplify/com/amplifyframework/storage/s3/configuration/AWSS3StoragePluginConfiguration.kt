// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
package com.amplifyframework.storage.s3.configuration

class AWSS3StoragePluginConfiguration private constructor(builder: Builder) {
    val awsS3PluginPrefixResolver: AWSS3PluginPrefixResolver? = builder.awsS3PluginPrefixResolver

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AWSS3StoragePluginConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var awsS3PluginPrefixResolver: AWSS3PluginPrefixResolver? = null

        fun build() = AWSS3StoragePluginConfiguration(this)
    }
}
