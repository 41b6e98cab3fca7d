package solsario.vibration;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements FunctionAdapter, Observer {
   FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
    public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
    public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   private final Function1 function;
}
