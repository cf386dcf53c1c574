/*
 * Loads breath-holding records from CalculatorDao for several time windows and publishes each
 * result into its own LiveData, and it also inserts and deletes records. Each loader runs its DAO
 * call in viewModelScope on the IO dispatcher and hands the list to the UI through postValue.
 * Inserting and deleting both call getAllData afterwards so allData reflects the change, and they
 * report the outcome with an AppToast. Work started here is tied to viewModelScope, so it belongs
 * to this ViewModel's lifetime.
 */
package com.talrira.patientaid.app.feature_calculator

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.text.StringHelper
import com.talrira.patientaid.app.main.PatientAid
import com.talrira.patientaid.app.ui.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * All persistence goes through the injected calculatorDao, and each LiveData below is written only
 * by its matching load method.
 */
class BreathHoldingViewModel(private val calculatorDao: CalculatorDao) : ViewModel() {

    /**
     * Private and written only by loadLast7Entries, so no caller outside this class can observe
     * it.
     */
    private val last7EntriesData = MutableLiveData<List<BreathHoldingModel>>()
    val last7DaysData = MutableLiveData<List<BreathHoldingModel>>()
    val last3MonthsData = MutableLiveData<List<BreathHoldingModel>>()
    val lastMonthData = MutableLiveData<List<BreathHoldingModel>>()
    val allData = MutableLiveData<List<BreathHoldingModel>>()
    val todayData = MutableLiveData<List<BreathHoldingModel>>()


    fun loadLast7DaysData() {

        // The coroutine runs on a background thread, so postValue is used; setValue is only
        // allowed on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                last7DaysData.postValue(calculatorDao.getLast7DaysBreathHoldingData())

                Log.d("BHTViewModel", "loadLast7DaysData: ${last7DaysData.value}")

            } catch (e: Exception) {
                StringHelper.logDebug("loadLast7DaysData: ", e.message, "BHTViewModel")
            }
        }
    }

    fun loadLast3MonthsData() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                last3MonthsData.postValue(calculatorDao.getLast3MonthsBreathHoldingData())

                Log.d("BHTViewModel", "loadLast3MonthsData: ${last3MonthsData.value}")

            } catch (e: Exception) {
                StringHelper.logDebug("loadLast3MonthsData: ", e.message, "BHTViewModel")
            }
        }
    }


    fun loadLastMonthData() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                lastMonthData.postValue(calculatorDao.getLastMonthBreathHoldingData())

                Log.d("BHTViewModel", "loadLastMonthData: ${lastMonthData.value}")

            } catch (e: Exception) {
                StringHelper.logDebug("loadLastMonthData: ", e.message, "BHTViewModel")
            }
        }
    }

    fun loadTodayData() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                todayData.postValue(calculatorDao.getTodayBreathHoldingData())

                Log.d("BHTViewModel", "loadTodayData: ${todayData.value}")

            } catch (e: Exception) {
                StringHelper.logDebug("loadTodayData: ", e.message, "BHTViewModel")
            }
        }
    }

    fun loadLast7Entries() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                last7EntriesData.postValue(calculatorDao.getLast7BreathHoldingData())

                Log.d("BHTViewModel", "loadLast7Entries: ${last7EntriesData.value}")

            } catch (e: Exception) {
                StringHelper.logDebug("loadLast7Entries: ", e.message, "BHTViewModel")
            }
        }
    }


    /**
     * Despite its name, this returns nothing; it reloads allData. Insert and delete call it to
     * refresh the full list.
     */
    fun getAllData() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                allData.postValue(calculatorDao.getAllBreathHoldingData())

                Log.d("BHTViewModel", "getAllData: ${allData.value}")

            } catch (e: Exception) {
                StringHelper.logDebug("getAllData: ", e.message, "BHTViewModel")
            }
        }
    }

    fun insertBreathHoldingData(
        breathHoldingModel: BreathHoldingModel
    )
    {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The DAO's return value decides the outcome below: a positive value counts as
                // success, and zero or less shows the "Failed" toast.
                val resultRow = calculatorDao.insertBreathHoldingEntry(breathHoldingModel)
                Timber.tag("BHTViewModel").d("insertBreathHoldingData: ${resultRow}")
                // AppToast is created and shown on the main thread, so the branch switches there
                // from IO.
                withContext(Dispatchers.Main){
                    if (resultRow>0){
                        // getAllData launches its own IO coroutine and returns at once, so the
                        // success toast appears before allData is reloaded.
                        getAllData()
                        AppToast.make(
                            context = PatientAid.getAppContext(),
                            message = "Insert Successfully",
                            duration = 0,
                            type = 1,
                            showIcon = true).show()
                    }else{
                        AppToast.make(
                            context = PatientAid.getAppContext(),
                            message = "Failed",
                            duration = 0,
                            type = 3,
                            showIcon = true).show()
                    }
                }
            } catch (e: Exception) {
                // Insert errors are both logged and shown to the user, unlike the load methods,
                // which only log them.
                Timber.tag("BHTViewModel").d("insertBreathHoldingData: ${e.message}")
                withContext(Dispatchers.Main){
                    AppToast.make(
                        context = PatientAid.getAppContext(),
                        message = "Error: ${e.message}",
                        duration = 0,
                        type = 3,
                        showIcon = true).show()
                }
            }
        }
    }



    fun deleteBreathHoldingData(
        id:Int
    ){
        // No dispatcher is passed, so this coroutine runs on viewModelScope's main dispatcher;
        // that is why the toast below needs no withContext.
        viewModelScope.launch {
            try {
               // If deleteData throws, getAllData and the toast are skipped.
               calculatorDao.deleteData(id)
                    getAllData()
                    AppToast.make(
                        context = PatientAid.getAppContext(),
                        message = "Delete Successfully",
                        duration = 0,
                        type = 1,
                        showIcon = true).show()

            } catch (e: Exception) {
                // A failed delete is only logged: there is no toast and no refresh of allData.
                StringHelper.logDebug("deleteBreathHoldingData: ", e.message, "BHTViewModel")
            }
        }
    }
}
