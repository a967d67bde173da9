package com.dalvetro.funchat.base.service.base.http.constants

// success
const val OK = 200
