package solsario.vibration;

import android.app.Application;

public final class MyApplication extends Application {
   @Override
    public void onCreate() {
      super.onCreate();
   }
}
