package util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Gives a context whose resources use the given language and region. */
object LocaleWrapper {
    @JvmStatic
    fun wrap(context: Context, languageCode: String, regionCode: String): Context {
        val locale = Locale(languageCode, regionCode)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
