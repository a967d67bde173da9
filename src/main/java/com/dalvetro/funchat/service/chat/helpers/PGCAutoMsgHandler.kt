/*
 * Sends a configured series of auto text messages to each pgcUID over HTTP, one every timeStep
 * seconds, with a HandlerThread per uid. startExecute stores the config and thread inside a
 * HandlerUtil.post block, then queues message index 0 on that thread. Each handled message sends
 * msgs[index] and queues index+1; after the last index, stopAutoTask quits the thread and removes
 * both map entries. sendLastMsg instead stops the series and sends the last non-empty configured
 * message at once. The two maps are changed only inside HandlerUtil.post blocks, and getInstance
 * hands out one shared instance.
 */
package com.dalvetro.funchat.service.chat.helpers

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message

import androidx.collection.ArrayMap

import com.dc.pb.proto.PbBiznotice
import com.dc.pb.proto.PbPrivatecall
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.HandlerUtil

class PGCAutoMsgHandler {

    /**
     * Keyed by pgcUID; an entry lives from startExecute's posted block until stopAutoTask removes
     * it.
     */
    private val autoMsgConfigs = ArrayMap<Long, PbPrivatecall.PbCalledAutoMsg>()
    private val handlerThreads = ArrayMap<Long, HandlerThread>()


    private fun getLastMsg(pgcUID: Long):String?{
        DCLog.i(TAG,"getLastMsg:pgcUID:$pgcUID")
        DCLog.i(TAG,"getLastMsg:configMap:"+autoMsgConfigs.get(pgcUID))
        // Picks the last non-empty entry, so ["hi", "bye", ""] gives "bye". It is null when the
        // uid has no config or every message is empty.
        return autoMsgConfigs.get(pgcUID)?.msgsList
            ?.lastOrNull {
                it.isNotEmpty()
            }
    }

    /**
     * 发送消息
     * @param sendUid Long
     * @param content String
     */
    private fun sendTextMsg(sendUid: Long, content: String,callback: (Boolean) -> Unit) {
        val requestBuilder = PbBiznotice.PbSendBizTextMsgReq.newBuilder()
        requestBuilder.setSendUid(sendUid)
        requestBuilder.setContent(content)
        // Only the response's isOK flag reaches the caller's callback.
        Services.http.sendRequest(
            request = Request.proto(
                "/funchat-biz-notice/bizMsg/protocolbuf/auth/sendTextMsg",
                requestBuilder.build()),
            callback = { response ->
                callback(response.isOK())
            }
        )
    }

    private fun stopAutoTask(pgcUID: Long){
        HandlerUtil.post {
            DCLog.i(TAG,"stopAutoTask")
            // With no thread stored for the uid, the block returns before touching either map.
            // quit drops messages still queued on that looper.
            handlerThreads[pgcUID]?.quit()?: return@post
            autoMsgConfigs.remove(pgcUID)
            handlerThreads.remove(pgcUID)
        }
    }


    fun sendLastMsg(pgcUID: Long){
        val lastMsg = getLastMsg(pgcUID)
        DCLog.i(TAG,"sendLastMsg:$lastMsg")
        // With nothing to send, the auto task is left running.
        lastMsg?:let {
            DCLog.i(TAG,"lastMsg == null :$lastMsg")
            return
        }
        // The stop is only posted here, so the HTTP send below starts before the task is torn
        // down.
        stopAutoTask(pgcUID)
        sendTextMsg(pgcUID,lastMsg){
            DCLog.i(TAG,"sendMsg接口会掉:$lastMsg,isSuccess:$it"+" , pgcUID=$pgcUID,lastMsg=$lastMsg")
        }
    }

    fun startExecute(pgcUID: Long,config: PbPrivatecall.PbCalledAutoMsg) {
        // A non-positive step starts no thread and sends nothing.
        if (config.timeStep <= 0) {
            DCLog.i(TAG,"startExecute:config.timeStep <= 0 ")
            return
        }
        DCLog.i(TAG,"startExecute:$config ")
        val handlerThread = HandlerThread(pgcUID.toString())
        handlerThread.start()
        HandlerUtil.post {
            // put replaces any earlier config and thread stored for the same uid.
            autoMsgConfigs.put(pgcUID,config)
            handlerThreads.put(pgcUID,handlerThread)
            DCLog.i(TAG,"pgcUID:$pgcUID")
            AutoMsgTaskHandler(handlerThread.looper,config).apply {
                val msg = Message.obtain()
                msg.what = 17
                msg.arg1 = 0
                msg.obj = pgcUID

                // The first message waits one full step; with timeStep 5, index 0 is sent at 5 s
                // and index 1 at 10 s.
                sendMessageDelayed(msg,config.timeStep * 1000L)
            }
        }
    }

    private inner class AutoMsgTaskHandler(
        looper: Looper,
        var config: PbPrivatecall.PbCalledAutoMsg
    ): Handler(looper){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val index = msg.arg1
            val pgcUID = msg.obj as Long
            // Stops the task on an index outside the config's messages, such as the extra message
            // queued after the last one.
            if (index !in 0 until config.msgsCount){
                stopAutoTask(pgcUID)
                return
            }
            val currentMsg = config.getMsgs(index)
            DCLog.i(TAG,"handleMessage pgcUID=$pgcUID"+" index= $index"+" msg= $currentMsg")
            sendTextMsg(pgcUID,currentMsg){
            }
            // The next message is queued before the finish check, so after the last index one more
            // is queued; normally quit drops it, and if it still arrives, the range check above
            // stops the task.
            Message.obtain().apply {
                what = 17
                obj = pgcUID
                arg1 = index + 1
                sendMessageDelayed(this,config.timeStep * 1000L)
            }
            // With msgsCount 3, index 2 gives 3 <= 3 and stops the task.
            if (config.msgsCount <= index + 1){
                DCLog.i(TAG,"finish handleMessage index= $index"+" ")
                stopAutoTask(pgcUID)
            }
        }

    }

    companion object{
        const val TAG: String = "PGCAutoMsgHandler"

        @Volatile
        private var instance: PGCAutoMsgHandler? = null

        @JvmStatic
        fun getInstance(): PGCAutoMsgHandler {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = PGCAutoMsgHandler()
                    }
                }
            }
            return instance!!
        }
    }
}
