package app.ads;

import Q3.a_2;

import R3.s_2;
import R3.t_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.M_2;

/* Provides the view model store for the current activity. */
public final class ViewModelStoreSupplierAlt extends t_2 implements a_2 {
  final Fragment fragment;

  /* Captures the fragment whose activity will hold the store. */
  public ViewModelStoreSupplierAlt(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  /* Fetches the ViewModelStore from the host activity. */
  @Override
  public final M_2 a() {
    final Fragment fragment = this.fragment;
    M_2 store = fragment.w1().l();
    s_2.e(store, "requireActivity().viewModelStore");
    return store;
  }
}
