/*
 * Holds an ErrorCodes value and a message, and turns itself into a failed Response for the request
 * that raised it.
 */
package com.dalvetro.funchat.data.http.error

import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service.base.http.errors.IRequestError
import com.dalvetro.funchat.base.service.base.http.interf.IRequest
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.data.http.Response
import com.dalvetro.funchat.data.http.getSummary

class RequestError(private val errorCode: ErrorCodes, message: String?) : IRequestError(errorCode, message) {
    override fun <D> toResponse(request: IRequest<D>): IResponse<D> {
        // The response takes its numeric code and summary text from errorCode, and keeps this
        // error object so callers can reach the full message.
        return Response<D>(request).apply {
            this.code = errorCode.code
            this.message = errorCode.getSummary()
            this.error = this@RequestError
        }
    }
}
