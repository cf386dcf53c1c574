/*
 * Runs a WorkManager background job that asks the server for a key and, when one arrives, pulls a
 * long list of reference tables one after another. doWork sets up preferences and database
 * helpers, marks the worker as running, then suspends in getKey until the Retrofit callback
 * completes a CompletableDeferred. The callback acts on the HTTP status. A usable key starts
 * startSync on a separate IO coroutine. A refused key, a 429 or any other code clears the worker
 * and sync running flags in PrefManager, either at once or after the server's retry-after wait.
 * startSync calls each sync step in a fixed order, and each step logs its stored date and page
 * before running its fetch function on the IO dispatcher. The running, state and progress values
 * in PrefManager are the state these methods share, so prefManager must be created in doWork
 * before getKey or any sync step runs.
 */
package com.talrira.patientaid.background.worker

import analytics.AnalyticsEvents
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.talrira.patientaid.retrofit.api.RetrofitClient
import com.talrira.patientaid.retrofit.models.AdvertisementBody
import com.talrira.patientaid.retrofit.models.CommonBodyModel
import com.talrira.patientaid.retrofit.models.GetKeyModel
import com.talrira.patientaid.utils.CPPUtils
import database.BrandHelper
import database.DataAdapter
import database.DatabaseHelper
import events.SyncEvent
import helpers.DateUtils
import helpers.DeviceUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import com.talrira.patientaid.app.core.preferences.PrefManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sync.fetchAmbulance
import sync.fetchArea
import sync.fetchBloodBank
import sync.fetchBrand
import sync.fetchChamber
import sync.fetchCommon
import sync.fetchCompany
import sync.fetchDistrict
import sync.fetchDoctor
import sync.fetchDoctorChamber
import sync.fetchDrugAntibiotics
import sync.fetchDrugNotes
import sync.fetchDrugStore
import sync.fetchGeneric
import sync.fetchHospital
import sync.fetchOccupations
import sync.fetchOrganization
import sync.fetchSpecialty
import sync.fetchSpecialtyLabel
import sync.fetchSpecialtyLabelIndex
import sync.fetchSymptomCategory
import sync.fetchSymptomSpecialtyLabel
import sync.fetchSymptoms

/**
 * As a CoroutineWorker, doWork runs as a suspend function, on Dispatchers.Default unless the
 * context is overridden. The Result it returns decides whether WorkManager records success or
 * schedules a retry.
 */
class SyncWorker2(val context: Context,
                  workerParameter: WorkerParameters) : CoroutineWorker(context,  workerParameter) {
    /**
     * Assigned at the start of doWork, and every method here reads it. Calling getKey,
     * handleTooManyRequests or a sync step before doWork would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefManager: PrefManager
    val date = SimpleDateFormat("yyyy-MM-dd")
    private lateinit var commonBodyModel: CommonBodyModel
    private lateinit var advertisementBody:AdvertisementBody
    /**
     * Read only by the log line in handleTooManyRequests. Nothing in this class changes it, so
     * that line prints 0.
     */
    private var retryCounter: Int = 0
    /**
     * Written from the key callback with the latest successful response's value. Its null check
     * decides whether the sync starts.
     */
    private var privateKey: String?=null
    /**
     * Created in doWork, then opened and closed around the row count in sendSyncEvent.
     */
    lateinit var dbAdapter: DatabaseHelper
    /**
     * In sendSyncEvent, this takes the place of dbAdapter only for the advertisement_new and
     * data_occupation tables.
     */
    lateinit var dataAdapt: DataAdapter


    /**
     * Queues the key request and waits for the callback, which handles the outcome. Retrofit
     * delivers that callback on the Android main thread, so nothing in it may block. Returns false
     * on a transport failure, otherwise true once the response is handled and any sync it started
     * has run.
     */
    suspend fun getKey(): Boolean {
        Log.d("Worker_Sync2", "getKey")
        // Bridges the callback to this suspend function. Each callback branch that finishes
        // normally completes it once, and the await at the end suspends until then.
        val answered = CompletableDeferred<Boolean>()
        // The IO context covers only building and queuing the call. enqueue returns at once, and
        // the response arrives later through the callback.
        withContext(Dispatchers.IO) {
            RetrofitClient.getInstance().GetKey(CPPUtils.getJniString())
                .enqueue(
                    object  : Callback<GetKeyModel> {
                        override fun onResponse(
                            call: Call<GetKeyModel>,
                            response: Response<GetKeyModel>,
                        ) {
                            // Only the status code picks the branch. The body is read only for
                            // 200.
                            when (response.code()) {
                                200 -> {
                                    val getKeyModel = response.body()!!
                                    // Success is compared with the exact string "true", so any
                                    // other form, such as "1" or "TRUE", takes the refusal path.
                                    if (getKeyModel.getSuccess() == "true") {
                                        privateKey = getKeyModel.getPrivate()
                                        // With a null key no sync starts and both running
                                        // flags are cleared.
                                        if (privateKey != null) {
                                            Log.d("Worker_Sync2", "key found")
                                            // onResponse cannot suspend, so the suspend startSync
                                            // runs in a fresh IO coroutine. That scope is not tied
                                            // to the worker: stopping the worker cancels the await
                                            // below, but not this sync.
                                            CoroutineScope(Dispatchers.IO).launch{
                                                prefManager.setSyncState(1)
                                                val specialtySync = prefManager.getSpecialtySync().toString()
                                                val specialtyLabel = prefManager.getSpecialtyLabelSync().toString()
                                                val firstInstall = prefManager.preferences.getBoolean("firstInstall", true)
                                                startSync()
                                                // Completing only after startSync returns keeps
                                                // doWork suspended through every step. WorkManager
                                                // therefore records success only once the whole list
                                                // has run.
                                                answered.complete(true)
                                            }
                                        } else {
                                            prefManager.setWorkerRunning(false)
                                            prefManager.setSyncRunning(false)
                                            Log.d("Worker_Sync2", "key get false")
                                            // Completing with true rather than false makes doWork
                                            // return success, so WorkManager does not retry a
                                            // response that carried no key.
                                            answered.complete(true)
                                        }
                                    } else {
                                        // A success field other than "true" ends the run the same
                                        // way a null key does.
                                        prefManager.setWorkerRunning(false)
                                        prefManager.setSyncRunning(false)
                                        Log.d("Worker_Sync2", "key get false")
                                        answered.complete(true)
                                    }
                                }
                                429 -> {
                                    // This completes before the delay is scheduled. doWork
                                    // therefore returns success at once, while the running flags
                                    // stay set until the posted reset runs.
                                    answered.complete(true)
                                    // OkHttp header lookup ignores case, so Retry-After is found
                                    // in any casing.
                                    val tm: String? = response.headers()["retry-after"]
                                    try {
                                        // The reset is posted to the main looper, so it runs after
                                        // this worker has returned, and the runnable holds
                                        // prefManager until then. The seconds are multiplied as an
                                        // Int before widening: a header of "30" gives 30 * 1000 =
                                        // 30000 ms.
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            {
                                                // After the server's wait a later run may sync.
                                                prefManager.setWorkerRunning(false)
                                                prefManager.setSyncRunning(false)
                                            },
                                            (Integer.parseInt(tm!!) * 1000).toLong()
                                        )
                                    } catch (e: Exception) {
                                        // Only a missing or unparsable retry-after header reaches
                                        // this reset path. A valid header clears only the running
                                        // flags, once its wait is over.
                                        e.printStackTrace()
                                        prefManager.setWorkerRunning(false)
                                        prefManager.setSyncRunning(false)
                                        // On top of the flag resets, this path also sets the
                                        // "first" preference, sets sync state 1 and calls
                                        // clearSyncData. The delayed path does none of these.
                                        handleTooManyRequests()
                                        Log.e("tag", "Advertisement Data-> No internet connection")
                                    }
                                }
                                else -> {
                                    // Any other status, such as 401 or 500, is logged with its
                                    // code. The attempt then ends as a success for WorkManager, so
                                    // this worker does not retry it.
                                    Log.d("Worker_Sync2", "Response code: " + response.code())
                                    prefManager.setWorkerRunning(false)
                                    prefManager.setSyncRunning(false)
                                    answered.complete(true)
                                }
                            }
                        }

                        // Transport errors such as no connection, timeout or a TLS failure land
                        // here, not in doWork's catch blocks. They clear both flags, reset progress
                        // to 0 and make doWork ask for a retry.
                        override fun onFailure(call: Call<GetKeyModel>, t: Throwable) {
                            prefManager.setSyncRunning(false)
                            prefManager.setWorkerRunning(false)
                            prefManager.setSyncProgress(0)
                            Log.d("Worker_Sync2", "key get false")
                            answered.complete(false)
                        }
                    }
                )
        }
        // Suspends without blocking a thread. If the worker is stopped, await throws
        // CancellationException, and doWork's general catch turns that into Result.retry.
        return answered.await()
    }

    /**
     * Within this class, only the 429 branch calls this, when retry-after cannot be used. commit
     * writes the "first" key synchronously, on the callback's thread, before the other PrefManager
     * calls run. The caller has already cleared the worker-running flag.
     */
    fun handleTooManyRequests() {
        prefManager.editor.putString("first", 1.toString()).commit()
        prefManager.setSyncState(1)
        prefManager.clearSyncData()
        prefManager.setSyncRunning(false)
        Log.d("counter429", "429 counter is -> $retryCounter")
    }

    /**
     * Order matters here: every lateinit field is assigned before getKey, because both the
     * callback and the sync steps read prefManager. The worker-running flag is set to true before
     * the request. It is cleared by getKey's refusal, error and failure paths or by the catches
     * below.
     */
    override suspend fun doWork(): Result {
        prefManager = PrefManager(context)
        // Sync state 1 is written before any network call, and written again when a key arrives.
        prefManager.setSyncState(1)
        dbAdapter = DatabaseHelper(context)
        dataAdapt = DataAdapter(context)
        commonBodyModel = CommonBodyModel()
        advertisementBody =  AdvertisementBody()
        advertisementBody.app_id = 1
        prefManager.setWorkerRunning(true)
        val brandHelper = BrandHelper(context)
        val arrayList = ArrayList<String>()

        val httpClient: OkHttpClient =  OkHttpClient.Builder().connectTimeout(
            90L,
            TimeUnit.SECONDS
        ).readTimeout(90L, TimeUnit.SECONDS).writeTimeout(
            90L, TimeUnit.SECONDS).build()


        // The try covers creating and queuing the key call, then waits for its callback and the
        // sync it starts. A transport failure, reported by the callback, asks for a retry.
        try {
            Log.d("Worker_Sync2", "doWork: Work request for sync started at: ${DateUtils.getCurrentDateTime()}")
            // Every answered HTTP status, including 429 and 500, makes getKey return true. Only a
            // transport failure leads to a retry here.
            if (!getKey()) return Result.retry()
        }
        catch (e: SSLHandshakeException){
            e.printStackTrace()
            Log.e("Worker_Sync2", "doWork: Exception: " + e.localizedMessage)
            prefManager.setWorkerRunning(false)
            prefManager.setSyncProgress(0)
            return Result.retry()

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Worker_Sync2", "doWork: Exception: " + e.localizedMessage)
            // These catches clear the worker flag and the progress, but leave the sync-running
            // flag as it is. onFailure, by contrast, clears both flags.
            prefManager.setWorkerRunning(false)
            prefManager.setSyncProgress(0)
            return Result.retry()
        }

        Log.d("Worker_Sync2","Work Finished")

        // Returned once the key response is handled and the sync, if it started, has run.
        return Result.success()
    }


    /**
     * Runs the steps in sequence. Each sync call suspends until its fetch returns, so a step
     * starts only after the previous one has finished. An exception from any step stops the
     * remaining ones.
     */
    @SuppressLint("LongLogTag", "HardwareIds")
    private suspend fun startSync() {
        withContext(Dispatchers.IO) {
            syncSpecialty()
            syncSpecialtyLabel()
            syncSpecialtyLabelIndex()
            syncSymptomCategory()
            syncSymptomSpecialtyLabel()
            syncSymptoms()
            syncCommon()
            syncAmbulance()
            syncBrand()
            // syncGeneric receives a new, empty CommonBodyModel, not the commonBodyModel field set
            // up in doWork.
            syncGeneric(CommonBodyModel())
            syncBloodBank()
            syncArea()
            syncDrugAntibiotics()
            syncCompany()
            syncChamber()
            syncDistrict()
            syncDoctorChamber()
            syncDoctor()
            syncDrugNotes()
            syncDrugStore()
            syncHospital()
            syncOccupations()
            syncOrganization()

            Log.d("Worker_Sync2", "Sync data: ${prefManager.toString()}")
        }
    }

    /**
     * Every sync step follows this pattern: log the table's stored date and page, the total page
     * and the firstInstall flag, then run the fetch on the IO dispatcher.
     */
    private suspend fun syncSpecialty() {
        Log.d(
            "Worker_Sync2",
            "Specialty data sync-> DATE:${prefManager.getSpecialtyDate()} Page:${prefManager.getSpecialtyPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        // This withContext is nested inside startSync's IO context, so it keeps the same
        // dispatcher and does not switch threads.
        withContext(Dispatchers.IO) {
            fetchSpecialty()
        }
    }
    private suspend fun syncSpecialtyLabel() {
        // Total Page is the single getTotalPage value that every step prints, not a count kept per
        // table.
        Log.d(
            "Worker_Sync2",
            "Specialty Label data sync-> DATE:${prefManager.getSpecialtyLabelDate()} Page:${prefManager.getSpecialtyLabelPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) {
            fetchSpecialtyLabel()
        }
    }

    private suspend fun syncSpecialtyLabelIndex() {
        Log.d(
            "Worker_Sync2",
            "Specialty Label Index data sync-> DATE:${prefManager.getSpecialtyLabelIndexDate()} Page:${prefManager.getSpecialtyLabelIndexPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) {
            fetchSpecialtyLabelIndex()
        }
    }

    private suspend fun syncSymptomCategory() {
        // getBoolean falls back to true when firstInstall was never stored, so a fresh install
        // logs First: true.
        Log.d(
            "Worker_Sync2",
            "Symptom Category data sync-> DATE:${prefManager.getSymptomCategoryDate()} Page:${prefManager.getSymptomCategoryPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) {
            fetchSymptomCategory()
        }
    }

    private suspend fun syncSymptomSpecialtyLabel() {
        Log.d(
            "Worker_Sync2",
            "Symptom Specialty Label data sync-> DATE:${prefManager.getSymptomSpecialtyLabelDate()} Page:${prefManager.getSymptomSpecialtyLabelPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) {
            fetchSymptomSpecialtyLabel()
        }
    }

    private suspend fun syncSymptoms() {
        Log.d(
            "Worker_Sync2",
            "symptoms: DATE:${prefManager.getSymptomsDate()} Page:${prefManager.getSymptomsPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) {
            fetchSymptoms()
        }
    }


    @SuppressLint("LongLogTag")
    private suspend fun syncCommon() {

        // This is the only step that logs nothing before its fetch.
        withContext(Dispatchers.IO) {
            fetchCommon()
        }
    }

    private suspend fun syncAmbulance() {
        Log.d(
            "Worker_Sync2",
            "Ambulance data sync-> DATE:${prefManager.getAmbulanceDate()} Page:${prefManager.getAmbulancePage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchAmbulance() }
    }

    private suspend fun syncDrugAntibiotics() {
        Log.d(
            "Worker_Sync2",
            "Drug Antibiotics data sync-> DATE:${prefManager.getDrugAntibioticsDate()} Page:${prefManager.getDrugAntibioticsPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchDrugAntibiotics() }
    }

    private suspend fun syncArea() {
        Log.d(
            "Worker_Sync2",
            "Area data sync-> DATE:${prefManager.getAreaDate()} Page:${prefManager.getAreaPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchArea() }
    }

    private suspend fun syncBloodBank() {
        Log.d(
            "Worker_Sync2",
            "Blood Bank data sync-> DATE:${prefManager.getBloodBankDate()} Page:${prefManager.getBloodBankPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchBloodBank() }
    }

    @SuppressLint("LongLogTag")
    private suspend fun syncBrand() {
        Log.d(
            "Worker_Sync2",
            "Brand data sync-> DATE:${prefManager.getBrandDate()} Page:${prefManager.getBrandPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO)
            {
                fetchBrand()

            }
    }


    private suspend fun syncCompany() {
        // Unlike the other steps, this log leaves out the firstInstall flag.
        Log.d(
            "Worker_Sync2",
            "company: Date: ${prefManager.getCompanyDate()} :: Page: ${prefManager.getCompanyPage()} :: Total Page: ${prefManager.getTotalPage()}"
        )
        withContext(Dispatchers.IO) { fetchCompany() }
    }

    private suspend fun syncChamber() {
        Log.d(
            "Worker_Sync2",
            "Chamber data sync-> DATE:${prefManager.getChamberDate()} Page:${prefManager.getChamberPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchChamber() }
    }

    private suspend fun syncDistrict() {
        Log.d(
            "Worker_Sync2",
            "District data sync-> DATE:${prefManager.getDistrictDate()} Page:${prefManager.getDistrictPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchDistrict() }
    }

    private suspend fun syncDoctorChamber() {
        Log.d(
            "Worker_Sync2",
            "Doctor Chamber data sync-> DATE:${prefManager.getDoctorChamberDate()} Page:${prefManager.getDoctorChamberPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchDoctorChamber() }
    }

    private suspend fun syncDoctor() {
        Log.d(
            "Worker_Sync2",
            "Doctor data sync-> DATE:${prefManager.getDoctorDate()} Page:${prefManager.getDoctorPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchDoctor() }
    }

    private suspend fun syncDrugNotes() {
        Log.d(
            "Worker_Sync2",
            "Drug Notes data sync-> DATE:${prefManager.getDrugNotesDate()} Page:${prefManager.getDrugNotesPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchDrugNotes() }
    }

    private suspend fun syncDrugStore() {
        Log.d(
            "Worker_Sync2",
            "Drug Store data sync-> DATE:${prefManager.getDrugStoreDate()} Page:${prefManager.getDrugStorePage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchDrugStore() }
    }

    private suspend fun syncGeneric(model: CommonBodyModel) {
        Log.d(
            "Worker_Sync2",
            "generic: DATE:${prefManager.getGenericDate()} Page:${prefManager.getGenericPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        // This is the only step that takes an argument, and it hands the model to fetchGeneric
        // unchanged.
        withContext(Dispatchers.IO) { fetchGeneric(model) }
    }

    private suspend fun syncHospital() {
        Log.d(
            "Worker_Sync2",
            "Hospital data sync-> DATE:${prefManager.getHospitalDate()} Page:${prefManager.getHospitalPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchHospital() }
    }

    private suspend fun syncOccupations() {
        Log.d(
            "Worker_Sync2",
            "Occupations data sync-> DATE:${prefManager.getOccupationsDate()} Page:${prefManager.getOccupationsPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchOccupations() }
    }

    private suspend fun syncOrganization() {
        Log.d(
            "Worker_Sync2",
            "Organization data sync-> DATE:${prefManager.getOrganizationDate()} Page:${prefManager.getOrganizationPage()} Total Page: ${prefManager.getTotalPage()} and First: ${prefManager.preferences.getBoolean("firstInstall", true)}"
        )
        withContext(Dispatchers.IO) { fetchOrganization() }
    }

    /**
     * Builds and sends one SyncEvent. It counts the rows of a table, gathers timing, network and
     * device details, and assigns them to the event's fields. The two try blocks are separate: a
     * failed count leaves totalBrand at 0 but the event is still sent. Any exception while
     * building or sending is only logged.
     */
    private fun sendSyncEvent(
        dataName: String,
        syncCompleteData: Int,
        apiResponseData: String
    ) {
        // The counted table is always the brand table
        val tableName = "t_drug_brand"
        // Stays 0 if opening or counting throws, and the event then reports 0.
        var totalBrand = 0

        try {
            // With the table name fixed, this test is false, so dbAdapter does the count and the
            // finally block closes dbAdapter.
            if (tableName == "advertisement_new" || tableName == "data_occupation") {
                dataAdapt.openDatabase()
                dataAdapt.countRows(tableName)
            } else {
                dbAdapter.openDatabase()
                totalBrand = dbAdapter.getTotalCount(tableName)
            }
        } catch (e: Exception) {
            Log.e("tag", "Error while fetching total brand count: ${e.message}", e)
        } finally {
            // Ensure that the database is closed, even if an exception occurs
            if (tableName == "advertisement_new" || tableName == "data_occupation") {
                dataAdapt.closeDatabase()
            } else {
                dbAdapter.closeDatabase()
            }
        }

        try {
            val patientId = prefManager.getPatientId()
            val c = Calendar.getInstance()
            val df = SimpleDateFormat("yyyy-MM-dd")
            val syncDate = df.format(c.time)
            // The table name is t_drug_brand, so syncTime comes from the sync_start_time and
            // sync_end_time preferences. Each falls back to the current time, so if neither is
            // stored, both arguments are nearly equal.
            val syncTime = if (tableName == "t_drug_brand") {
                DeviceUtils.getTimeDifference(
                    prefManager.preferences.getLong(
                        "sync_start_time",
                        System.currentTimeMillis()
                    ), prefManager.preferences.getLong(
                        "sync_end_time",
                        System.currentTimeMillis()
                    )
                )
            } else {
                DeviceUtils.getTimeDifference(
                    prefManager.getSyncDataStartTime(),
                    System.currentTimeMillis()
                )
            }
            // These locals shadow the parameter and the counter with their String forms, which the
            // event fields require.
            val syncCompleteData = syncCompleteData.toString()
            val totalBrand = totalBrand.toString()
            val syncStartTime: Long = prefManager.getSyncDataStartTime()
            // syncDuration pairs the sync data start time with sync_data_end_time, which is a
            // different key from those used for syncTime. A missing end time falls back to now.
            val syncEndTime: Long = prefManager.preferences.getLong("sync_data_end_time", System.currentTimeMillis())
            val syncDuration: String = DeviceUtils.getTimeDifference(syncStartTime,syncEndTime)
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            // activeNetwork is null when there is no default network. No capabilities are then
            // read, and the type becomes No connection.
            val networkCapabilities = if (activeNetwork != null) {
                connectivityManager.getNetworkCapabilities(activeNetwork)
            } else {
                null
            }

            // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports
            // counts as Wi-Fi. Any other transport, such as ethernet, gives Unknown.
            val networkType = when {
                networkCapabilities == null -> "No connection"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    // A cellular network without the internet capability is labelled Unknown
                    // cellular.
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        "Cellular"
                    } else {
                        "Unknown cellular"
                    }
                }

                else -> "Unknown"
            }
            val ramSize = DeviceUtils.getRamSize(context)
            val androidVersion = DeviceUtils.getAndroidVersion()
            val deviceName = DeviceUtils.getDeviceName()
            val deprecatedCode = AnalyticsEvents.getDeprecatedCode(context, prefManager.getSearchResponseId())

            val syncEvent = SyncEvent()

            // In this mapping, field names and values differ. dataName is always BRAND, while the
            // dataName argument goes to syncAllStatus. syncStatus holds the row count and
            // totalData the completed count. vpnEnabled, dataUsageIncrease and
            // dataUsagePercentageIncrease hold the RAM size, Android version and device name.
            syncEvent.patientid = patientId
            syncEvent.appid = "SYNCWORKER2"
            syncEvent.syncDate = syncDate
            syncEvent.syncTime = syncTime
            syncEvent.dataName = "BRAND"
            syncEvent.syncAllStatus = dataName
            syncEvent.totalData = syncCompleteData
            syncEvent.syncStatus = totalBrand
            syncEvent.apiResponseData = apiResponseData
            syncEvent.syncTimeMs = syncDuration
            syncEvent.connectionType = networkType
            syncEvent.vpnEnabled = ramSize
            syncEvent.dataUsageIncrease = androidVersion
            syncEvent.dataUsagePercentageIncrease = deviceName
            syncEvent.deprecatedCode = deprecatedCode

            // An exception from send, or from any line above it in this block, is caught below and
            // only logged, so the caller never sees a failure.
            syncEvent.send()
            Log.d("tag", "Brand Sync Finished: $syncEvent")
        } catch (e: Exception) {
            Log.e("tag", "Error while sending sync event: ${e.message}", e)
        }
    }
}
