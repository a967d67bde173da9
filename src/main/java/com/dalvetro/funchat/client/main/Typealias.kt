/*
 * Gives the service-center Services type the local name IProviderRegister within this package.
 */
package com.dalvetro.funchat.client.main

typealias IProviderRegister = com.dalvetro.funchat.base.service_center.Services
