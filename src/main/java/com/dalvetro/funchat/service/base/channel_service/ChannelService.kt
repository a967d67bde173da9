package com.dalvetro.funchat.service.base.channel_service

import com.dc.pb.proto.local.Channel.ChannelMethods
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.funchat.base.service.base.channel.IChannelService
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ChannelService : IComponent, IChannelService {

    /**
     * Created on first access, so the first setup or sendToFlutter call runs the FlutterBoost
     * initialisation branch when FlutterBoost.instance().engine is null.
     */
    private val channel: MethodChannel by lazy {
        if (FlutterBoost.instance().engine == null) {
            FlutterBoost.instance().setup(ApplicationWrapper.getApplication(), Services.route) {}
        }
        MethodChannel(
            FlutterBoost.instance().engine.dartExecutor.binaryMessenger,
            "com.dalvetro.funchat.channel_service"
        )
    }

    private val handlers = mutableMapOf<ChannelMethods, IFlutterChannelHandlers>()


    /**
     * A call whose arguments are not a ByteArray is answered with null. The method name must be
     * the decimal number of a ChannelMethods entry, because toInt throws on any other text. If no
     * handler is registered for the method, the call is answered as not implemented.
     */
    private fun dispatchMethodCall( call: MethodCall, result: MethodChannel.Result) {
        if (call.arguments !is ByteArray) {
            result.success(null)
            return
        }
        val channelMethod=ChannelMethods.forNumber(call.method.toInt())
        val handler=handlers.get(channelMethod )
        if (handler == null) {
            result.notImplemented()
            return
        }
        handler.handleChannelMethod(call,result)
    }
    override fun addHandler(method: ChannelMethods, handler: IFlutterChannelHandlers) {
        // Registering a second handler for the same method replaces the first one.
        handlers[method] = handler

    }

    override fun addHandlers(map: Map<ChannelMethods, IFlutterChannelHandlers>) {
        this.handlers.putAll(map)
    }

    override fun onCreate() {
        ServiceController.addService(IChannelService::class.java, this)
    }

    override fun onStop() {
        ServiceController.removeService(IChannelService::class.java)
    }

    override fun removeHandler() {
        handlers.clear()
    }

    override fun removeHandlerForMethod(method: ChannelMethods) {
        handlers.remove(method)
    }

    override fun sendToFlutter(methodName: ChannelMethods, arguments: ByteArray?) {
     // The method name is the enum number as a string, which is the same form dispatchMethodCall
     // parses on incoming calls.
     channel.invokeMethod(methodName.number.toString(),arguments)
    }

    override fun setup() {
        // Incoming Dart calls are dispatched only after this has been called.
        channel.setMethodCallHandler { call, result ->  dispatchMethodCall(call,result)  }
    }

    override fun sendToFlutter(methodName: ChannelMethods, arguments: Any?) {
        channel.invokeMethod(methodName.number.toString(),arguments)
    }


}
