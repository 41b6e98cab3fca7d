package app.ads;

import E3.c_2;

import Q3.l_2;

import R3.m_2;
import R3.s_2;

final class FunctionObserver implements androidx.lifecycle.t_2, m_2 {
  private final l_2 function;

  FunctionObserver(l_2 function) {
    s_2.f(function, "function");
    this.function = function;
  }

  @Override
  public final c_2 a() {
    return function;
  }

  @Override
  public final void d(Object p0) {
    function.j(p0);
  }

  @Override
  public final boolean equals(Object other) {
    boolean isEqual;
    if (!(other instanceof androidx.lifecycle.t_2) || !(other instanceof m_2)) {
      isEqual = false;
    } else {
      isEqual = s_2.a(a(), ((m_2) other).a());
    }

    return isEqual;
  }

  @Override
  public final int hashCode() {
    return a().hashCode();
  }
}
