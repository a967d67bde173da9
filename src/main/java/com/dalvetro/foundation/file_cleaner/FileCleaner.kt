/*
 * Collects cache-folder partners and serves Flutter channel requests that either total their sizes
 * or delete their folders. Partners are held weakly and deduplicated by cachePath. Cleared
 * references count as zero when sizing and are pruned on clean. init registers the three built-in
 * partners before it adds the channel handler.
 */
package com.dalvetro.foundation.file_cleaner

import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.FileClean
import com.dalvetro.foundation.file_cleaner.protocol.IFileCleanPartner
import com.dalvetro.foundation.file_cleaner.unowned_partners.ImageCacheCleanPartner
import com.dalvetro.foundation.file_cleaner.unowned_partners.SVGACleanPartner
import com.dalvetro.foundation.file_transfer.FileTransfer
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.lang.ref.WeakReference

/**
 * 文件管理器
 */
object FileCleaner : IFlutterChannelHandlers {

    /**
     * A cleared reference stays in the list, reading null, until clean() removes it.
     */
    private val partners = arrayListOf<WeakReference<IFileCleanPartner>>()

    fun addPartner(partner: IFileCleanPartner) {
        if (partner.cachePath.isEmpty())
            return
        // The first partner for a cachePath wins, so a later, different object with the same path
        // is dropped.
        if (partners.firstOrNull {
            it.get()?.cachePath == partner.cachePath
        } != null) {
            return
        } else {
            partners.add(WeakReference(partner))
        }
    }

    fun removePartner(partner: IFileCleanPartner) {
        // This matches on equality of the referent, so cleared (null) slots are left for clean()
        // to remove.
        partners.removeIf { it.get() == partner }
    }

    fun removeAllPartners() {
        partners.clear()
    }

    fun cacheSize(): Long {
        var total = 0L
        partners.forEach {
            total += it.get()?.cacheSize() ?: 0L
        }
        return total
    }

    fun clean() {
        // Cleared slots are gathered and removed after the loop, since removing them inside
        // forEach would throw ConcurrentModificationException.
        val needRemoveIfAbsent = mutableListOf<WeakReference<IFileCleanPartner>>()
        partners.forEach {
            val partner = it.get()
            if (partner != null) {
                partner.clean()
            } else {
                needRemoveIfAbsent.add(it)
                return@forEach
            }
        }
        partners.removeAll(needRemoveIfAbsent)
    }

    fun init() {
        FileTransfer.joinFileCleanTask()
        SVGACleanPartner.joinFileCleanTask()
        ImageCacheCleanPartner.joinFileCleanTask()
        Services.channel.addHandler(Channel.ChannelMethods.fileClean, this)
    }

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        runCatching {
            // The arguments must be the bytes of a serialized FileCleanReq.
            FileClean.FileCleanReq.parseFrom(method.arguments as ByteArray)
        }.onSuccess {
            when (it.type) {
                FileClean.FileCleanOptType.cacheSize -> result.success(cacheSize())
                FileClean.FileCleanOptType.clean -> {
                    clean()
                    result.success(null)
                }

                else -> {}
            }
        }
    }
}
