/*
 * Wraps a one-argument Kotlin function as a LiveData Observer. Each onChanged hands the new value
 * straight to the function, and equality and hashing follow the wrapped function rather than the
 * wrapper.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

import androidx.lifecycle.Observer;

// Adapts a function to a LiveData observer
final class ConsentObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    ConsentObserver(Function1 function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters that wrap equal functions compare equal, so any observer lookup based on
        // equals treats them as one observer.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same delegate that equals compares, which keeps the two consistent.
        return getFunctionDelegate().hashCode();
    }
}
