/*
 * Immutable tab record that can be created only through pb2Model, because its constructor is
 * private.
 */
package com.dalvetro.funchat.client.home.model

import com.dc.pb.proto.PbNavigation

/**
 * 对应后台pb tabItem结构
 */
class TabModel private constructor(
        val id: Int = 0,
        val name: String = "",
        val isSingleBox: Boolean = false,
        val checked: Boolean = false) {
    companion object {
        fun pb2Model(info: PbNavigation.PbNavigationInfo, checked: Boolean = false): TabModel =
                info.run { TabModel(id, name, style == PbNavigation.PbNavigationStyle.PbNavigationStyle_recommend, checked) }

    }

}
