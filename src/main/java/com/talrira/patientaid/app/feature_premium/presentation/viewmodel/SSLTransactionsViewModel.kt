/*
 * Fetches the SSL transaction list from StagingRetrofitClient with the key stored in PrefManager
 * and publishes it through LiveData. The LiveData comes from SSLTransactionsLoader the first time
 * it is accessed, so observers of transactionsLiveData and the posts from loadTransactions share
 * one instance.
 */
package com.talrira.patientaid.app.feature_premium.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrira.patientaid.activities.modelClass.transactions.Transaction
import com.talrira.patientaid.app.core.preferences.PrefManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.api.StagingRetrofitClient

@HiltViewModel
class SSLTransactionsViewModel @Inject constructor(
    private val prefManager: PrefManager
) : ViewModel() {
    private val transactionsLazy: Lazy<MutableLiveData<List<Transaction>>> =
        @Suppress("UNCHECKED_CAST") lazy(SSLTransactionsLoader(this) as () -> MutableLiveData<List<Transaction>>)

    val transactionsLiveData: MutableLiveData<List<Transaction>>
        get() = transactionsLazy.value

    fun loadTransactions() {
        viewModelScope.launch {
            try {
                // A missing key throws at !! and lands in the catch like a network error, so
                // nothing is posted.
                val response = StagingRetrofitClient.getApi().getTransactions(prefManager.key!!)
                if ((response.isSuccessful && response.code() == 200)
                    && response.body() != null
                ) {
                    if (response.body()!!.success == "true") {
                        // postValue delivers the list asynchronously; when success is not "true",
                        // the previous list stays in place.
                        transactionsLazy.value.postValue(response.body()!!.transactions)
                    }
                }
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }
}
