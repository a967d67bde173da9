/*
 * Runs file uploads, single-key downloads and upload cancellation for Flutter. Each call carries a
 * protobuf request whose type picks the branch. During an upload, progress goes to Flutter as
 * separate channel messages through the shared channel service. Final per-file outcomes go to the
 * call's result as an encoded protobuf result list. Every reply passes through sendResult, which
 * sends either those bytes or null.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import android.util.Log
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.PbFileTransfer
import com.dalvetro.foundation.file_transfer.FileTransfer
import com.dalvetro.foundation.file_transfer.constants.OperationState
import com.dalvetro.foundation.file_transfer.protocol.IFileTransferOperation
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FileTransferHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        val data =
            PbFileTransfer.PbFileTransferReq.parseFrom(method.arguments as ByteArray)
        // Request types other than upload, download and cancel reach the empty branch, which sends
        // no reply.
        when (data.type) {
            PbFileTransfer.PbFileTransferType.upload -> {
                val uploadReq = data.uploadReq
                // Progress goes out as its own channel messages because a method result can be
                // answered only once, with the final outcome.
                FileTransfer.uploader.recursiveUploadFiles(
                    uploadReq.pathListList,
                    onProgress = { progress: Double ->
                        Services.channel
                            .sendToFlutter(Channel.ChannelMethods.uploadProgress, progress)
                    }
                ) { list ->
                    try {
                        // Each finished operation becomes one entry holding its key, state code
                        // and error message, or an empty message when it has no error. An empty
                        // list is answered with null instead of bytes.
                        if (list.isNotEmpty()) {
                            val resultList = PbFileTransfer.PbTransferResultList.newBuilder()
                            for (operation in list) {
                                resultList.addList(
                                    PbFileTransfer.PbFileTransferResult.newBuilder()
                                        .setKey(operation.key)
                                        .setCode(operation.state.value)
                                        .setMessage(operation.error?.message ?: "")
                                )
                            }
                            sendResult(result, resultList.build())
                        } else {
                            sendResult(result, null)
                        }
                    } catch (e: Exception) {
                        Log.e("AWSFileUploader", "handleChannelMethod e:$e")
                    }
                }
            }

            PbFileTransfer.PbFileTransferType.download -> {
                //目前只支持一个
                val key = data.downloadReq.keyListList.firstOrNull() ?: ""
                val resultList = PbFileTransfer.PbTransferResultList.newBuilder()

                // A request with no keys also ends up here. It is answered at once with a single
                // FAILED entry, and no download starts.
                if (key.isEmpty()) {
                    resultList.addList(
                        PbFileTransfer.PbFileTransferResult.newBuilder()
                            .setCode(OperationState.FAILED.value)
                            .setMessage("key.isEmpty")
                            .build()
                    )
                    sendResult(result, resultList.build())
                    return
                }

                // When the download finishes, its callback adds one entry for the operation and
                // replies with the list.
                FileTransfer.downloader.downloadFile(key) { operation: IFileTransferOperation ->
                    resultList.addList(
                        PbFileTransfer.PbFileTransferResult.newBuilder()
                            .setKey(operation.key)
                            .setCode(operation.state.value)
                            .setMessage(operation.error?.message ?: "")
                    )
                    sendResult(result, resultList.build())
                }
            }

            PbFileTransfer.PbFileTransferType.cancel -> {
                // Cancellation only covers uploads, and the call is answered with null straight
                // away.
                FileTransfer.uploader.cancelAllUploadOperation()
                sendResult(result, null)
            }

            else -> {

            }
        }
    }

    /**
     * Null data answers the call with null. Any exception thrown while replying is swallowed, so
     * callbacks that reply here do not throw.
     */
    private fun sendResult(result: MethodChannel.Result, data: PbFileTransfer.PbTransferResultList?) {
        try {
            result.success(data?.toByteArray())
        } catch (_: Exception) {
        }
    }

}
