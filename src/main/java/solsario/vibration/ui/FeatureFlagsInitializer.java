/*
 * Zero-argument function object that builds a new RemoteConfigManager each time it is invoked;
 * SettingsFragment passes its shared INSTANCE to a lazy delegate as the initializer.
 */
package solsario.vibration.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ads.RemoteConfigManager;

final class FeatureFlagsInitializer extends Lambda implements Function0 {
    public static final FeatureFlagsInitializer INSTANCE = new FeatureFlagsInitializer();

    @Override
    public final RemoteConfigManager invoke() {
        return new RemoteConfigManager();
    }

    FeatureFlagsInitializer() {
        super(0);
    }
}
