package app.ads;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/* Provides the view model store for the current activity. */
public final class ViewModelStoreSupplierAlt extends Lambda implements Function0 {
  final Fragment fragment;

  /* Captures the fragment whose activity will hold the store. */
  public ViewModelStoreSupplierAlt(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  /* Fetches the ViewModelStore from the host activity. */
  @Override
  public final ViewModelStore invoke() {
    final Fragment fragment = this.fragment;
    ViewModelStore store = fragment.requireActivity().getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
    return store;
  }
}
