package com.dalvetro.foundation.dialog
