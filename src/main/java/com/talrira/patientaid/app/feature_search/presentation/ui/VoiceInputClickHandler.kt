/*
 * Handles clicks on the drug search screen, and `branch` picks the action. Branch 0 opens the
 * flash cards screen. Any other branch makes one icon do two jobs: it starts speech recognition
 * when the search field is empty and clears the search when it holds text. Recognition results
 * come back through the fragment's resultLauncher.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import java.util.Locale

class VoiceInputClickHandler(
    val fragment: SearchDrugFragment,
    val branch: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (branch) {
            // Branch 0 ignores the search field and only navigates.
            0 -> {
                fragment.findNavController()
                    .navigate(
                        com.talrira.patientaid.R.id.nav_flash_cards,
                        null,
                        null,
                    )
                return Unit
            }
            else -> {
                val currentText = fragment.binding!!.etSearch.text?.toString().orEmpty()
                // An empty field means the tap starts voice input. Any text means the tap clears
                // the field.
                if (currentText.isEmpty()) {
                    // Start voice input
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                        putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, true)
                        val string = "Say the medicine name"
                        putExtra(RecognizerIntent.EXTRA_PROMPT, string)
                    }

                    // The intent is launched only if some activity can handle speech recognition.
                    // Otherwise a toast reports that it is unsupported, instead of the launch
                    // failing.
                    if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                        fragment.resultLauncher.launch(intent)
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Voice input not supported on this device",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Clearing also resets the stored query, refreshes the no-result text for the
                    // current mode and passes an empty string to updateSearchIcon.
                    fragment.binding!!.etSearch.setText("")
                    fragment.searchQuery = null
                    fragment.updateNoResultText(fragment.isBrandMode)
                    fragment.updateSearchIcon("")
                }
                return Unit
            }
        }
    }
}
