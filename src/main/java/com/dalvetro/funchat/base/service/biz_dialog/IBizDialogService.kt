package com.dalvetro.funchat.base.service.biz_dialog

import android.app.Activity
import android.content.Context
import com.dc.pb.proto.PbAudit
import com.dalvetro.funchat.base.service.base.wallet.models.PriceModel
import com.dalvetro.funchat.base.service.biz_dialog.model.BizDialogWrapper
import com.dalvetro.service.ComponentService
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 *   dialog 业务管理类接口
 *
 */
interface IBizDialogService : ComponentService {

    /**
     * 当前正在显示的弹框的类型
     */
    var showingPriority: Int

    /**
     * 当前正在显示的弹框
     */
    var showingWrapper: BizDialogWrapper?

    /**
     * 消失
     */
    val dismissDialogLD: UnPeekLiveData<Boolean>


    /**
     * 显示dilog
     */
    fun showDialog(activity: Activity? = null)

    /**
     * 关闭Dialog
     */
    fun dismissDialog()

    /**
     * 将要显示的弹窗添加到 集合中
     * 集合会 根据 priority进行排序
     */
    fun addDialog(wrapper: BizDialogWrapper,activity: Activity?=null)


    /**
     * 添加 首次充值弹窗
     */
    fun addFirstRechargeDialog(context: Context, type: Int, model: PriceModel, callback: (() -> Unit)? = null)

    /**
     * 添加 意向女弹窗
     */
    fun addIdelGirlDialog(
        context: Context,
        contentUid: Long,
        nickname: String,
        avatar: String,
        content: String
    )

    /**
     * 添加 等级升级弹窗
     */
    fun addLevelUpDialog(desc: String)


    /**
     * 初始化数据
     */
    fun initDialogData()



    /**
     * 接收 意向女/正在打电话的女生 事件
     */
    fun onReceiveIdealEvent(idealEvent: PbAudit.PbBeckonGirl)

    /**
     * 添加 意向女/正在打电话的女生 监听器
     * @param observer
     */
    fun addObserver(observer: IBizDialogObserver)

    /**
     * 删除 意向女/正在打电话的女生 监听器
     * @param observer
     */
    fun removeObserver(observer: IBizDialogObserver)
}
