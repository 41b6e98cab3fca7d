package util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.AdManager

/** Puts AdManager's banner into a screen's ad container, once consent allows ads. */
class AdHandler(private val context: Context) {

    private val adManager = AdManager(context)

    fun load() {
        val activity = context as? Activity ?: return
        adManager.initialize(activity) {}
    }

    fun bindBanner(inflater: LayoutInflater, container: ViewGroup) {
        val adView = adManager.createAdView()
        container.removeAllViews()
        container.addView(adView)
        val activity = context as? Activity ?: return
        adManager.initialize(activity) { adManager.loadBanner(adView) }
    }
}
