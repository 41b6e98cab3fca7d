package solsario.vibration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VibrationExtrasProvider extends Lambda implements Function0 {
   final Function0 extrasProducer;
   final Fragment fragment;

   public VibrationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.fragment = fragment;
   }

   @Override
    public final CreationExtras invoke() {
      CreationExtras extras;
      Function0 producer;
      resolve: {
         producer = this.extrasProducer;
         if (producer != null) {
            extras = (CreationExtras)producer.invoke();
            if (extras != null) {
               break resolve;
            }
         }

         extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      }

      return extras;
   }
}
