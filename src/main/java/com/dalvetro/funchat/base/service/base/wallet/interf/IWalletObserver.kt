/*
 * Defines the callback interface for wallet events; every method has an empty default body, so
 * observers override only the events they need.
 */
package com.dalvetro.funchat.base.service.base.wallet.interf

import com.dalvetro.funchat.base.service.base.wallet.models.WalletModel

interface IWalletObserver {
    fun onWalletUpdate(wallet: WalletModel){

    }
    fun onVIPUpdate(){
    }
    fun onRechargeSuccess(gold: Int){
    }
    fun onRechargeToChat(){
    }
    fun onTvWallUpdate(){

    }
}
