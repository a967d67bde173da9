/*
 * Extends ProtocolHandler with a protocol value typed only as Any.
 */
package com.faceunity.core

public interface RpcProtocol<I : Any, O : Any, ProtocolRequest : Any, ProtocolResponse : Any> :
    ProtocolHandler<I, ProtocolRequest, ProtocolResponse> {
    public val protocol: Any
}
