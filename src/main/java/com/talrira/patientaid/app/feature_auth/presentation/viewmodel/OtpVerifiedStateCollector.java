/*
 * Turns each DataState value emitted into this collector into a LoginUiState on the held
 * LoginViewModel, replacing the state it held before. A Success carries a PhoneOtpResponse into
 * OtpVerifiedState, an Error becomes an Error state with a message, and Loading becomes the shared
 * Loading instance.
 */
package com.talrira.patientaid.app.feature_auth.presentation.viewmodel;

import com.talrira.patientaid.app.core_utils.DataState;
import com.talrira.patientaid.app.feature_auth.data.model.PhoneOtpResponse;
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUiState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OtpVerifiedStateCollector implements FlowCollector {

    public final LoginViewModel viewModel;

    public OtpVerifiedStateCollector(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (value instanceof DataState.Empty) {
            throw new NotImplementedError();
        } else if (value instanceof DataState.Success s) {
                // The result is cast to PhoneOtpResponse, so a success that carries any other type
                // fails with ClassCastException.
                viewModel.mutableUiState.setValue(new LoginUiState.OtpVerifiedState(
                        (PhoneOtpResponse) s.getResult()));
        } else if (value instanceof DataState.Error error) {
                // A null error and an error with a null message both give the fixed text "OTP
                // verify error".
                String message = error.getError() == null || error.getError().getMessage() == null
                        ? "OTP verify error" : error.getError().getMessage();
                viewModel.mutableUiState.setValue(new LoginUiState.Error(message));
        } else if (value instanceof DataState.Loading) {
                viewModel.mutableUiState.setValue(LoginUiState.Loading.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Returning Unit instead of the suspension marker tells the coroutine caller that emit
        // finished without suspending.
        return Unit.INSTANCE;
    }
}
