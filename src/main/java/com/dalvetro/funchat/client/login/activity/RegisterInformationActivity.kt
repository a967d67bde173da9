package com.dalvetro.funchat.client.login.activity

import com.dalvetro.Env
import com.dalvetro.funchat.R

/**
 * Anchor builds default to the female icon, others to the male one.
 */
fun getDefaultIconRes() = if (Env.isAnchor) R.drawable.ic_def_female else R.drawable.ic_def_male
