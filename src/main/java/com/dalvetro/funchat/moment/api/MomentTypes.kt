package com.dalvetro.funchat.moment.api

/**
 * The types that Typealias.kt names. Nothing reads their members, so they declare none.
 */
interface IMoment {
    interface IPublish {
        enum class State
    }
}

class MomentDetailData

class MediaInfo {
    class Data
}

interface IDynamic

class DynamicDetailData
