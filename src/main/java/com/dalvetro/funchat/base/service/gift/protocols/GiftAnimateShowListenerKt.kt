package com.dalvetro.funchat.base.service.gift.protocols
