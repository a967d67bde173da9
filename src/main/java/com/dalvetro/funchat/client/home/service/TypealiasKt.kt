package com.dalvetro.funchat.client.home.service
