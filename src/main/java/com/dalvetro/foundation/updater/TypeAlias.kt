/*
 * Short names for the protobuf app-version response and info messages.
 */
package com.dalvetro.foundation.updater

typealias PbAppVersionInfoResp = com.dc.pb.proto.PbUser.PbAppVersionInfoResp
typealias PbAppVersionInfo = com.dc.pb.proto.PbUser.PbAppVersionInfo
