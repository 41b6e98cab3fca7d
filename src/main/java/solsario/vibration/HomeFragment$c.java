package solsario.vibration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ads.RemoteConfigManager;

final class HomeFragment$c extends Lambda implements Function0 {
   public static final HomeFragment$c INSTANCE = new HomeFragment$c();

   @Override
    public final RemoteConfigManager invoke() {
      return new RemoteConfigManager();
   }

   HomeFragment$c() {
      super(0);
   }
}
