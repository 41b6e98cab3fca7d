package app.ads;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

/* Provides the factory for fragment-level view models. */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
  final Fragment fragment;

  /* Captures the fragment whose activity supplies the factory. */
  public ViewModelFactorySupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  /* Fetches the default factory from the host activity. */
  @Override
  public final ViewModelProvider.Factory invoke() {
    final Fragment fragment = this.fragment;
    ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
    return factory;
  }
}
