/*
 * Queues business pop-ups and keeps at most one on screen, chosen by priority. addDialog drops
 * duplicates, puts the wrapper into a priority queue and calls showDialog. If nothing is showing,
 * showDialog shows the queue head; otherwise it dismisses the current window when the head
 * outranks it. Each closing window posts true to dismissDialogLD, and the forever-observer
 * registered in onCreate then shows the next head. Weakly held observers receive ideal-girl events
 * forwarded from the account callback.
 */
package com.dalvetro.funchat.service.biz_dialog

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.Observer
import com.dc.pb.proto.PbAudit
import com.dalvetro.funchat.base.service.base.account.interfaces.IAccountObserver
import com.dalvetro.funchat.base.service.base.wallet.models.PriceModel
import com.dalvetro.funchat.base.service.biz_dialog.IBizDialogObserver
import com.dalvetro.funchat.base.service.biz_dialog.IBizDialogService
import com.dalvetro.funchat.base.service.biz_dialog.model.BizDialogWrapper
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.FirstRechargeDialog
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.IdealGirlDialog
import com.dalvetro.funchat.service.biz_dialog.ui.dialog.LevelUpDialog
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.lang.ref.WeakReference
import java.util.concurrent.PriorityBlockingQueue

/**
 * 业务窗口服务实现类
 */
class BizDialogService : IComponent, IBizDialogService, IAccountObserver {

    companion object {
        const val TAG = "BizDialogService"
    }

    override var showingWrapper: BizDialogWrapper? = null
    override var showingPriority = 0     //当前正在显示的dialog的优先级，用于与等待队列中的根据优先级比较使用
    /**
     * Runs on each true posted by a closing window. Clearing showingWrapper first makes showDialog
     * take the poll path instead of comparing priorities again.
     */
    private val dismissObserver =
        Observer<Boolean> { if (it == true) { //当前业务窗口销毁的观察者
            showingWrapper = null
            showDialog()
        }
    }

    /**
     * The head is whichever wrapper the wrappers' own ordering puts first. 15 is only an initial
     * capacity, since the queue grows as needed.
     */
    private val waitingQueue = PriorityBlockingQueue<BizDialogWrapper>(15) //自动排序的业务窗口保存集合, 使用优先级队列必须覆写compareTo
    override val dismissDialogLD = UnPeekLiveData<Boolean>()
    /**
     * Weak references let an observer that is never removed still be garbage collected. Cleared
     * entries are pruned in notifyObservers.
     */
    private val observers = mutableListOf<WeakReference<IBizDialogObserver>>()

    /**
     * 回调所有监听器
     */
    private fun notifyObservers(action: IBizDialogObserver.() -> Unit) {
        val goneList = mutableListOf<WeakReference<IBizDialogObserver>>()   //保存队列中已经被释放的引用
        observers.forEach {
            val observer = it.get()
            if (observer == null) {
                goneList.add(it)
                return@forEach
            }
            action(observer)
        }
        // Removal waits until iteration ends, because removing inside forEach would throw
        // ConcurrentModificationException.
        observers.removeAll(goneList)
    }

    override fun onCreate() {
        ServiceController.addService(IBizDialogService::class.java, this)
        // observeForever has no lifecycle owner, so onStop must remove it, or the service keeps
        // reacting after it is unregistered.
        dismissDialogLD.observeForever(dismissObserver)
    }

    override fun onStop() {
        ServiceController.removeService(IBizDialogService::class.java)
        dismissDialogLD.removeObserver(dismissObserver)
    }

    override fun initDialogData() {
        showDialog()
    }

    private fun peekWrapper() = waitingQueue.peek()

    private fun pollWrapper() = waitingQueue.poll()

    override fun addDialog(wrapper: BizDialogWrapper, activity: Activity?) {
        // Checks both the queue and the on-screen wrapper by equality, so the same wrapper added
        // twice is held only once.
        if (waitingQueue.contains(wrapper) || showingWrapper == wrapper) {
            return
        }
        waitingQueue.put(wrapper)
        showDialog(activity)
    }

    override fun addFirstRechargeDialog(
        context: Context,
        firstRechargeDiamondCount: Int,
        firstChargeModel: PriceModel,
        callback: (() -> Unit)?
    ) {
        addDialog(FirstRechargeDialog.build(context, firstChargeModel, callback))
    }

    override fun addIdelGirlDialog(
        context: Context,
        uid: Long,
        nick: String,
        avatar: String,
        age: String
    ) {
        addDialog(IdealGirlDialog.build(context, uid, nick, avatar, age))
    }

    override fun addLevelUpDialog(levelName: String) {
        // build may return null, in which case nothing is queued.
        LevelUpDialog.build(levelName)?.let { addDialog(it) }
    }

    override fun addObserver(observer: IBizDialogObserver) {
        observers.add(WeakReference(observer))
    }

    override fun removeObserver(observer: IBizDialogObserver) {
        observers.removeAll { it.get() == observer }
    }

    override fun dismissDialog() {
        showingWrapper?.window?.dismissBizDialog()
    }

    /**
     * 比较当前正在显示的业务窗口和等待队列中的优先级, 哪个高优且能显示就显示
     */
    override fun showDialog(activity: Activity?) {
        if (showingWrapper == null) {   //当前没有正在显示的业务窗口就直接取出其实的业务窗口显示
            showNextWrapper(activity)
            return
        }
        val wrapper = peekWrapper()
        Log.i(TAG, "peek:$wrapper  queue:${waitingQueue}")
        // Example: priority 2 is showing and the head has 5, so 5 > 2 and the current window is
        // dismissed. Its dismiss signal then shows the head. An equal priority waits, and an empty
        // queue counts as 0, so it never preempts.
        if ((wrapper?.priority ?: 0) > showingPriority) {    //等待队列中优先级比当前正在显示的高就显示
            dismissDialog()
        }
    }

    /**
     * 取出等待队列中的下一个业务窗口进行显示
     */
    private fun showNextWrapper(activity: Activity?) {
        val wrapper = pollWrapper().apply {
            Log.i(TAG, "poll:$this  queue:$waitingQueue")
        }
        // An empty queue yields null and leaves nothing showing. A window whose show fails has
        // already been polled, so it is dropped rather than retried.
        if (wrapper?.window?.showDialog(activity) == true) {
            showingPriority = wrapper.priority
            showingWrapper = wrapper
        } else {
            showingWrapper = null
        }
    }

    /**
     * 接收1v1找她消息的回调
     */
    override fun onReceiveIdealEvent(data: PbAudit.PbBeckonGirl) {
        notifyObservers {
            onReceiveIdealEvent(data)
        }
    }

}
