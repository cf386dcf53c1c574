package com.talrira.patientaid.app.feature_search.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrira.patientaid.app.core_utils.DataState
import app.drug.model.DrugModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import repository.DrugDetailsRepository
import state.AntibioticState

/**
 * State of the drug details screen: the opened brand, its generic's details in the chosen
 * language, the other brands of its generic and company, drug notes and the antibiotic caution.
 */
@HiltViewModel
class SearchDrugDetailsViewModel @Inject constructor(
    val repository: DrugDetailsRepository
) : ViewModel() {

    enum class Language { ENGLISH, BANGLA }

    private val _drugDetailState = MutableStateFlow<DataState<List<DrugModel>>>(DataState.Empty())
    val drugDetailState: StateFlow<DataState<List<DrugModel>>> = _drugDetailState
    val drugDetailsState: StateFlow<DataState<List<DrugModel>>> = _drugDetailState

    val drugsDetailsState = MutableStateFlow<DataState<List<DrugModel>>>(DataState.Empty())

    val drugsByGenericState = MutableStateFlow<DataState<List<DrugModel>>>(DataState.Empty())
    val otherDrugDetailsState: StateFlow<DataState<List<DrugModel>>> = drugsByGenericState

    /**
     * Loads the brand; an empty result is Empty and a failed read is Error.
     */
    fun loadDrugDetail(brandId: String) {
        // Set before the launch: a caller inside a coroutine reads the state at once, while the
        // launched block may only start once that caller suspends.
        _drugDetailState.value = DataState.Loading()
        viewModelScope.launch {
            try {
                val drugs = repository.getDrugDetailsByBrandId(brandId)
                _drugDetailState.value = if (drugs.isEmpty()) DataState.Empty() else DataState.Success(drugs)
            } catch (e: Exception) {
                _drugDetailState.value = DataState.Error(e)
            }
        }
    }

    fun loadGenericDetails(genericId: String, language: Language) {
        viewModelScope.launch {
            getDrugsDetailsByGenericIdLambda(this@SearchDrugDetailsViewModel, language, genericId)
        }
    }

    /**
     * Reloads the generic details after the language was switched.
     */
    fun loadDetail(genericId: String, language: Language) {
        loadGenericDetails(genericId, language)
    }

    fun loadOtherDrugDetails(genericId: String, companyId: String) {
        viewModelScope.launch {
            getDrugsByGenericAndCompanyLambda(this@SearchDrugDetailsViewModel, genericId, companyId)
        }
    }

    suspend fun getEnglishDrugNotes(form: String): String = getDrugNotesEngLambda(this, form)

    suspend fun getBanglaDrugNotes(form: String): String = getDrugNotesBngLambda(this, form)

    fun updateAlertStatus(genericId: Int, alertStatus: Int) {
        viewModelScope.launch {
            updateAlertStatusLambda(this@SearchDrugDetailsViewModel, genericId, alertStatus)
        }
    }

    fun checkAntibioticStatus(genericId: Int): Flow<AntibioticState> = flow {
        checkAntibioticStatusFlow(this@SearchDrugDetailsViewModel, genericId)
    }
}
