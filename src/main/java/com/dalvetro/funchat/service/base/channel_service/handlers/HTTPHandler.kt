/*
 * Bridges HTTP requests from Flutter to the native HTTP service. A protobuf request is decoded,
 * turned into a Request and sent. The response's code, message and data go back to Flutter as
 * protobuf bytes.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dc.pb.proto.local.Channel
import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class HTTPHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        var data : Channel.ChannelHTTPRequestBridge?= null
        try{
            data =  Channel.ChannelHTTPRequestBridge.parseFrom(method.arguments as ByteArray)
        } catch(e: Exception ){  }

        // A parse failure still gets a protobuf response, with HTTP status -1 and the parse error
        // code, so Flutter receives bytes it can decode.
        if(data == null){
            result.success(Channel.ChannelHTTPResponseBridge.newBuilder()
                .setHttpStatus(-1)
                .setCode(ErrorCodes.PB_PARSE_ERROR.code)
                .setMessage("Convert data to ChannelHTTPResponseBridge failed")
                .build().toByteArray())
            return
        }

        val req = Request.channelProto(data);

        Services.http.sendChannelRequest(req) {

            // Only the code, message and data are copied, so the HTTP status keeps its protobuf
            // default on this path.
            val resp = Channel.ChannelHTTPResponseBridge.newBuilder()
                .setCode(it.code)
                .setMessage(it.message)
                .setData(it.data).build();

            result.success(resp.toByteArray())
        }
    }

}
