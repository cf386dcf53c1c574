package com.talrira.patientaid.app.feature_premium.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class SSLTransactionsLoader implements Function0 {
  public final SSLTransactionsViewModel viewModel;

  public SSLTransactionsLoader(SSLTransactionsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  // Creates a new state holder and starts loading transactions in the view model's scope.
  @Override
  public final Object invoke() {
    final MutableLiveData state = new MutableLiveData();
    viewModel.loadTransactions();
    // The state holder is returned at once, before the launched load can finish; the load block is
    // never given this object.
    return state;
  }
}
