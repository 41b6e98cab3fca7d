package util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.AdManager

/** Puts AdManager's banner into a screen's ad container, once consent allows ads. */
class AdHandler(private val context: Context) {

    private val adManager = AdManager(context)

    /** Asks for consent (UMP) and initialises the ads SDK. */
    fun load() {
        adManager.initialize(context as Activity) {}
    }

    fun bindBanner(inflater: LayoutInflater, container: ViewGroup) {
        val adView = adManager.createAdView()
        container.removeAllViews()
        container.addView(adView)
        load()
        adManager.loadBanner(adView)
    }
}
