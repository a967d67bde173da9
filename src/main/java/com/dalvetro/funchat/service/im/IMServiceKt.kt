package com.dalvetro.funchat.service.im
