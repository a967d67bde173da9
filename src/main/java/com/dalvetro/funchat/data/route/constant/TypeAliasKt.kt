/*
 * SpKey is only an alias, so any String is accepted wherever SpKey is expected.
 */
package com.dalvetro.funchat.data.route.constant

typealias SpKey = String
