/*
 * Base for request failures: a Throwable holding an ErrorCodes value and a message.
 */
package com.dalvetro.funchat.base.service.base.http.errors

import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service.base.http.interf.IRequest
import com.dalvetro.funchat.base.service.base.http.interf.IResponse

abstract class IRequestError(private val errorCode: ErrorCodes, message: String?) : Throwable(message) {
    /**
     * Returns null here, so an error that doesn't override it produces no response.
     */
    open fun <T> toResponse(request: IRequest<T>): IResponse<T>? {
       return null
    }
}
