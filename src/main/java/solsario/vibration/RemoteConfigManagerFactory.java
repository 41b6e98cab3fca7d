package solsario.vibration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ads.RemoteConfigManager;

final class RemoteConfigManagerFactory extends Lambda implements Function0 {
   public static final RemoteConfigManagerFactory INSTANCE = new RemoteConfigManagerFactory();

   @Override
    public final RemoteConfigManager invoke() {
      return new RemoteConfigManager();
   }

   RemoteConfigManagerFactory() {
      super(0);
   }
}
