package com.dalvetro.funchat.service.base.channel_service
