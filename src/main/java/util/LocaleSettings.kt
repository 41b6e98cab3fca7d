package util

import android.content.Context

/** The language and region the app shows: the device's first locale. */
class LocaleSettings(val languageCode: String, val regionCode: String) {
    companion object {
        @JvmStatic
        fun get(context: Context): LocaleSettings {
            val locale = context.resources.configuration.locales[0]
            return LocaleSettings(locale.language, locale.country)
        }
    }
}
