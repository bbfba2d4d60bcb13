// Plain stand-in for the ad/business SDK's out-of-app splash: a screen that says it is the splash,
// marks AdShowState as showing while shown, and closes when tapped. It shows no ad.
package com.branevan.game.business.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import unnamed.AdShowState

class OutSplashActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "开屏 ${intent.getStringExtra("ad_position")}"
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            setOnClickListener { finish() }
        })
    }

    override fun onResume() {
        super.onResume()
        AdShowState.showing = true
    }

    override fun onPause() {
        super.onPause()
        AdShowState.showing = false
    }
}
