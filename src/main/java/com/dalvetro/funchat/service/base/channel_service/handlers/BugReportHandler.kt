/*
 * Forwards a bug report from Flutter to the log uploader and replies with whether the upload
 * succeeded. Arguments that fail to parse as a report are answered false, and no upload happens.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dc.pb.proto.local.PbBugReportOuterClass
import com.dalvetro.foundation.utils.log.LogUpload
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class BugReportHandler : IFlutterChannelHandlers {

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        var data : PbBugReportOuterClass.PbBugReport?= null;
        try{
            data = PbBugReportOuterClass.PbBugReport.parseFrom(method.arguments as ByteArray);
        } catch(_:Exception){

        }

        if(data == null){
            result.success(false);
            return
        }

        DCLog.i("Loading", "LogUpload.uploadLog")
        // The upload is asynchronous. Its callback carries the success flag back to Flutter, and
        // any exception raised while answering the result there is swallowed.
        LogUpload.uploadLog(data.desc, data.contact, data.silently, imageKeys = data.imageKeys, feedbackType = data.feedbackType){ success->
            try {
                result.success(success)
            } catch(_ : Exception){

            }
        }


    }
}
