/*
 * Shorter names for moment and dynamic API types; both media-info aliases name MediaInfo.Data.
 */
package com.dalvetro.funchat.moment.api

typealias Moment = IMoment

typealias PublishState = IMoment.IPublish.State

typealias MomentDetail = MomentDetailData

typealias MomentMediaInfo = MediaInfo.Data

typealias Dynamic = IDynamic

typealias DynamicDetail = DynamicDetailData

typealias DynamicMediaInfo = MediaInfo.Data
