/*
 * Lists the two HTTP verbs an IRequest can carry in its method field.
 */
package com.dalvetro.funchat.base.service.base.http.constants

enum class Methods {
    POST, GET
}
