/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: each changed value is passed to
 * that function, and equality and hash code follow the wrapped function, so two wrappers around
 * the same function compare equal.
 */
package app.ads;

import androidx.lifecycle.Observer;
import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
  private final Function1 function;

  FunctionObserver(Function1 function) {
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override
  public final Function getFunctionDelegate() {
    return function;
  }

  @Override
  public final void onChanged(Object p0) {
    function.invoke(p0);
  }

  @Override
  public final boolean equals(Object other) {
    boolean isEqual;
    // Only an object that is both an Observer and a FunctionAdapter can match, and then the
    // wrapped functions are compared, not the wrappers.
    if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
      isEqual = false;
    } else {
      isEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    return isEqual;
  }

  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }
}
