/*
 * Service-level injector for the messaging service, built with only the singleton component and
 * reading every dependency from it.
 */
package com.talrira.patientaid.app.main;

import app.network.api.BackendApi;

import com.talrira.patientaid.app.core.firebase.fcm.domain.InitFcmUseCase;
import com.talrira.patientaid.app.core.notification.MyFirebaseMessagingService;
import com.talrira.patientaid.app.core.preferences.PrefManager;
import com.talrira.patientaid.app.main.di.AppModule_ProvideFcmManagerFactory;
import com.talrira.patientaid.app.main.di.AppModule_ProvideFcmRepositoryFactory;

final class DaggerPatientAid_HiltComponents_SingletonC$ServiceCImpl
        extends PatientAid_HiltComponents$ServiceC {
    public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerPatientAid_HiltComponents_SingletonC$ServiceCImpl(
        DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void inject(MyFirebaseMessagingService service) {
        // A new InitFcmUseCase and FCM repository are built on every injection; only the
        // BackendApi, taken from patientAidApiServiceProvider rather than premiumApiProvider, and
        // the PrefManager are shared singletons.
        service.initFcmUseCase = new InitFcmUseCase(AppModule_ProvideFcmManagerFactory.provideFcmManager(),
                AppModule_ProvideFcmRepositoryFactory.provideFcmRepository((BackendApi) singletonCImpl.patientAidApiServiceProvider.get()),
                (PrefManager) singletonCImpl.prefManagerProvider.get());
        // This is the same PrefManager instance as the one passed into the use case above, since
        // the provider caches it.
        service.prefManager = (PrefManager) singletonCImpl.prefManagerProvider.get();
    }
}
