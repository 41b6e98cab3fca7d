package app.ads;

import Q3.a_2;

import R3.s_2;
import R3.t_2;

import androidx.fragment.app.Fragment;

/* Supplies default ViewModel creation extras for a fragment. */
public final class CreationExtrasSupplier extends t_2 implements a_2 {
  final a_2 extrasSupplier;
  final Fragment fragment;

  /* Stores the optional provider that overrides the fragment defaults. */
  public CreationExtrasSupplier(a_2 extrasSupplier, Fragment fragment) {
    super(0);
    this.extrasSupplier = extrasSupplier;
    this.fragment = fragment;
  }

  /* Resolves extras from the custom supplier or falls back to the fragment. */
  @Override
  public final f0.a_2 a() {
    a_2 builder = this.extrasSupplier;
    f0.a_2 fallbackExtras;
    if (builder != null) {
      fallbackExtras = (f0.a_2) builder.a();
      if (fallbackExtras != null) {
        return fallbackExtras;
      }
    }

    final Fragment fragment = this.fragment;
    fallbackExtras = fragment.w1().g();
    s_2.e(fallbackExtras, "requireActivity().defaultViewModelCreationExtras");
    return fallbackExtras;
  }
}
