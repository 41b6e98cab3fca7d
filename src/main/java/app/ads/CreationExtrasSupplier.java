package app.ads;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

/* Supplies default ViewModel creation extras for a fragment. */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
  final Function0 extrasSupplier;
  final Fragment fragment;

  /* Stores the optional provider that overrides the fragment defaults. */
  public CreationExtrasSupplier(Function0 extrasSupplier, Fragment fragment) {
    super(0);
    this.extrasSupplier = extrasSupplier;
    this.fragment = fragment;
  }

  /* Resolves extras from the custom supplier or falls back to the fragment. */
  @Override
  public final CreationExtras invoke() {
    Function0 builder = this.extrasSupplier;
    CreationExtras fallbackExtras;
    if (builder != null) {
      fallbackExtras = (CreationExtras) builder.invoke();
      if (fallbackExtras != null) {
        return fallbackExtras;
      }
    }

    final Fragment fragment = this.fragment;
    fallbackExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullExpressionValue(fallbackExtras, "requireActivity().defaultViewModelCreationExtras");
    return fallbackExtras;
  }
}
