package solsario.vibration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VibrationStoreProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public VibrationStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
    public final ViewModelStore invoke() {
      ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
      return store;
   }
}
