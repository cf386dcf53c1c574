package com.talrira.patientaid.app.feature_search.presentation.ui
