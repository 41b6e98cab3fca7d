/*
 * Decides whether the device appears to be in Brazil and keeps three on/off settings whose unset
 * default depends on that answer. isBrazilRegion combines the first configured locale's country
 * with the ICU default time zone id. Each of the three getters asks it for its default, while the
 * setters write explicit values. Reads and writes go to the same preferences file that
 * ChartDataStore opens, named by the same string resource.
 */
package app.ads;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.SharedPreferences;
import android.icu.util.TimeZone;

import java.util.List;

public final class AdConsentState {
    private final Context context;

    public AdConsentState(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final SharedPreferences getPrefs() {
        String string = context.getString(2131886373);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Mode 0 is Context.MODE_PRIVATE; the file is looked up on every call rather than kept in
        // a field.
        SharedPreferences sharedPreferences = context.getSharedPreferences(string, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public final boolean isBrazilRegion() {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        String tzId = TimeZone.getDefault().getID();

        // Both tests must pass, and the non-short-circuit & evaluates both; country BR with zone
        // Europe/Lisbon gives false, as does zone America/Sao_Paulo with country PT. List contains
        // compares by equals, so matching is exact and case-sensitive.
        return brazilCountries.contains(country) & brazilTimeZones.contains(tzId);
    }

    // The following settings default to off only inside the Brazil region.
    public final boolean isAutoTimezoneEnabled() {
        String key = context.getString(2131886375);
        Intrinsics.checkNotNullExpressionValue(key, "getString(...)");

        // The region check runs on every call, so an unset key follows the current locale and
        // zone; once a setter has stored a value, getBoolean returns that instead.
        boolean isNotBrazilRegionDefault = !isBrazilRegion();
        return getPrefs().getBoolean(key, isNotBrazilRegionDefault);
    }

    public final boolean isRegionAwareEnabled() {
        String key = context.getString(2131886377);
        Intrinsics.checkNotNullExpressionValue(key, "getString(...)");

        boolean isNotBrazilRegionDefault = !isBrazilRegion();
        return getPrefs().getBoolean(key, isNotBrazilRegionDefault);
    }

    public final boolean isBrazilTariffEnabled() {
        String key = context.getString(2131886383);
        Intrinsics.checkNotNullExpressionValue(key, "getString(...)");

        boolean isNotBrazilRegionDefault = !isBrazilRegion();
        return getPrefs().getBoolean(key, isNotBrazilRegionDefault);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called right after sees the new value.
     */
    public final void setAutoTimezoneEnabled(boolean enabled) {
        String key = context.getString(2131886375);
        Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
        getPrefs().edit().putBoolean(key, enabled).apply();
    }

    public final void setRegionAwareEnabled(boolean enabled) {
        String string = context.getString(2131886377);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getPrefs().edit().putBoolean(string, enabled).apply();
    }

    public final void setBrazilTariffEnabled(boolean enabled) {
        String string = context.getString(2131886383);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getPrefs().edit().putBoolean(string, enabled).apply();
    }

    private final static class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    private static final Companion companion = new Companion(null);
    private static final List<String> brazilCountries = CollectionsKt.listOf("BR");

    /**
     * Ids are matched as exact strings, so the Brazil/ aliases and the America/ zones are listed
     * separately; a zone missing here makes isBrazilRegion false even when the country is BR.
     */
    private static final List<String> brazilTimeZones = CollectionsKt.listOf(new String[]{"Brazil/Acre", "Brazil/DeNoronha", "Brazil/East", "Brazil/West", "America/Araguaina", "America/Bahia", "America/Belem", "America/Boa_Vista", "America/Campo_Grande", "America/Cuiaba", "America/Eirunepe", "America/Fortaleza", "America/Manaus", "America/Maceio", "America/Noronha", "America/Porto_Velho", "America/Recife", "America/Rio_Branco", "America/Santarem", "America/Sao_Paulo"});
}
