package com.talrira.patientaid.app.feature_premium.presentation.viewmodel;

import androidx.lifecycle.O_2;
import androidx.lifecycle.p0_2;

import K4.a_2;

import kotlinx.coroutines.D_2;

public final class SSLTransactionsLoader implements a_2 {
  public final SSLTransactionsViewModel viewModel;

  public SSLTransactionsLoader(SSLTransactionsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  // Creates a new state holder and starts loading transactions in the view model's scope.
  @Override
  public final Object invoke() {
    final O_2 state = new O_2();
    D_2.t(p0_2.a(viewModel), null, null, new SSLTransactionsViewModel$loadTransactions$1(viewModel, null), 3);
    // The state holder is returned at once, before the launched load can finish; the load block is
    // never given this object.
    return state;
  }
}
