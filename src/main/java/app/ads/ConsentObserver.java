package app.ads;

import E3.c_2;

import androidx.lifecycle.Observer;

// Adapts a function to a LiveData observer
final class ConsentObserver implements Observer, R3.m_2 {
    private final Q3.l_2 function;

    ConsentObserver(Q3.l_2 function) {
        super();
        R3.s_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final c_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every value LiveData delivers goes straight to the wrapped function.
        this.function.j(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when their wrapped functions are equal. hashCode follows the same
        // function, so the two stay consistent.
        if (obj instanceof Observer && obj instanceof R3.m_2) {
            return R3.s_2.a(a(), ((R3.m_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
