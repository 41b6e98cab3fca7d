package solsario.vibration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PremiumFactoryProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public PremiumFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
    public final ViewModelProvider.Factory invoke() {
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      return factory;
   }
}
