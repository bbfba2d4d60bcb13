/*
 * Counts started activities in the main process to tell when the app leaves and reenters the
 * foreground, and opens a splash activity on return once the app has stayed in the background past
 * a delay. When the count reaches zero, onActivityStopped starts a delayed coroutine that sets
 * canShowSplash and fires a data request. onActivityResumed cancels that coroutine, then either
 * launches OutSplashActivity or posts an event, and clears the flag.
 */
package com.branevan.sdkdemo

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.branevan.game.business.activity.OutSplashActivity
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.util.ConfigUtil
import com.branevan.game.business.util.ProcessUtil
import com.branevan.game.data.net.RequestNetData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import unnamed.AdShowState
import unnamed.MessageEvent

class GameApplication : Application() {

    companion object {
        /**
         * Assigned in attachBaseContext, so calling getInstance before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mApplication: Application

        fun getInstance(): Application {
            return mApplication
        }
    }

    // 协程作用域
    private val appScope = CoroutineScope(Dispatchers.Main)
    /**
     * Goes 1 to 2 to 1 when one activity opens another, since the new one starts before the old
     * one stops, so zero means all are stopped.
     */
    private var startedActivityCount = 0  // 前后台计数器
    private var canShowSplash = false     // 标记是否允许弹出开屏
    private var stopDelayJob: Job? = null // 用于延时任务

    /**
     * A null activity gives an empty name, so then only the process, ad-state and flag checks
     * decide whether the splash opens.
     */
    private fun shouldShowOutSplash(activity: Activity?): Boolean {
        val activityName = activity?.localClassName ?: ""
        return ProcessUtil.isMainProcess(this) && !AdShowState.isShowing() && canShowSplash
                && !activityName.contains("OnePixelActivity")
                && !activityName.contains("BannerDialogActivity")
                && !activityName.contains("OutSplashActivity")
    }

    private fun initGameSdk() {
        // Most values are fixed; only displayMode and policyFlag depend on stored state, and the
        // built config is passed to init with this application.
        GameBusinessSdk.Builder()
            .appName(getString(R.string.app_name))
            .mediaChannel(1010)
            .appVersion("1.0.1")
            .inAppPurchase(false)
            .forRelease(false)
            .webViewEnabled(false)
            .versionCode("260207")
            .mediaId("61")
            .huaweiProductId("")
            .huaweiPublicKey("YOUR_HUAWEI_PUBLIC_KEY")
            .umengKey("YOUR_UMENG_APP_KEY")
            .umengChannel("")
            .wechatAppId("YOUR_WECHAT_APP_ID")
            .wechatAppSecret("YOUR_WECHAT_APP_SECRET")
            .csjAppId("YOUR_CSJ_APP_ID")
            .gdtAppId("YOUR_GDT_APP_ID")
            .huichuanAppId("YOUR_HUICHUAN_APP_ID")
            .qumengMediaCode("")
            .qumengChannelCode("")
            .conversionKey("YOUR_CONVERSION_KEY")
            .templateAd(false)
            .displayMode(if (isConfigFlagEnabled()) "" else "其他")
            .policyFlag(getPolicyFlag())
            .let { GameBusinessSdk.init(it, this) }
    }

    /**
     * Any value other than "1" counts as disabled, which makes displayMode "其他".
     */
    private fun isConfigFlagEnabled() = ConfigUtil.getConfig(this, "61") == "1"

    private fun getPolicyFlag(): Int {
        return when (PolicyHelper.isPolicyEnabled(this)) {
            true -> 1
            else -> 0
        }
    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity?) {
                if (ProcessUtil.isMainProcess(this@GameApplication)) {
                    startedActivityCount++
                }
            }

            override fun onActivityResumed(activity: Activity?) {
                if (ProcessUtil.isMainProcess(this@GameApplication)) {
                    // 回到前台时取消延时任务
                    stopDelayJob?.cancel()
                    // Example: the app is in the background with the count at 0; the first
                    // activity's onActivityStarted makes it 1, so this resume is the return to the
                    // foreground.
                    if (startedActivityCount == 1 && shouldShowOutSplash(activity)) {
                        // 从后台切前台时，弹出开屏
                        if (OutSplashHelper.isSplashReady()) {
                            val intent = Intent(activity, OutSplashActivity::class.java).apply {
                                putExtra("ad_position", "21")
                            }
                            activity?.startActivity(intent)
                        } else {
                            EventBus.getDefault().post(MessageEvent(10002))
                        }
                    }
                    // Cleared after every resume, so any further splash needs another full
                    // background period.
                    canShowSplash = false  //每次onResume都会标记为false
                }
            }

            override fun onActivityPaused(activity: Activity?) {
            }

            override fun onActivityStopped(activity: Activity?) {
                if (ProcessUtil.isMainProcess(this@GameApplication)) {
                    startedActivityCount--
                    if (startedActivityCount == 0) {
                        stopDelayJob?.cancel()  // 取消可能存在的旧任务
                        stopDelayJob = appScope.launch {
                            // Example: a delay of 5 seconds waits 5000 ms; the Long multiplier
                            // keeps the product a Long.
                            delay(OutSplashHelper.getDelaySeconds() * 1000L)  // 延时后标记可展示
                            canShowSplash = true
                        }
                        // Issued once each time the last started activity stops.
                        RequestNetData.requestData()
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
            }

            override fun onActivityDestroyed(activity: Activity?) {
            }
        })
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        mApplication = this
    }

    override fun onCreate() {
        super.onCreate()
        // Other processes of the app get neither lifecycle tracking nor SDK init.
        if (ProcessUtil.isMainProcess(this)) {
            registerActivityLifecycle()
            initGameSdk()
        }
    }
}
