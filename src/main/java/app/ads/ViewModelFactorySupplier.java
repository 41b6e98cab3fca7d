package app.ads;

import Q3.a_2;

import R3.s_2;
import R3.t_2;

import androidx.fragment.app.Fragment;

/* Provides the factory for fragment-level view models. */
public final class ViewModelFactorySupplier extends t_2 implements a_2 {
  final Fragment fragment;

  /* Captures the fragment whose activity supplies the factory. */
  public ViewModelFactorySupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  /* Fetches the default factory from the host activity. */
  @Override
  public final androidx.lifecycle.J_2.b_2 a() {
    final Fragment fragment = this.fragment;
    androidx.lifecycle.J_2.b_2 factory = fragment.w1().K();
    s_2.e(factory, "requireActivity().defaultViewModelProviderFactory");
    return factory;
  }
}
