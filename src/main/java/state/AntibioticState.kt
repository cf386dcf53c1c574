package state

/**
 * Antibiotic caution of the opened drug: not an antibiotic, or an antibiotic whose caution alert is
 * on (shouldShowInfo) or off.
 */
sealed class AntibioticState {
    data class AntibioticStatusValue(val shouldShowInfo: Boolean) : AntibioticState()
}

object NotAntibiotic : AntibioticState()
