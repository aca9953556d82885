package com.ellenia.wp.argus.android.network
