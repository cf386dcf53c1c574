/*
 * Supplies a CalculatorMarker that DatabaseModule.INSTANCE.provideBreathHoldingDao builds from a
 * DrugsDBRoom. get() fetches the database from its provider, casts it and passes it on.
 */
package com.talrira.patientaid.app.main.di;

import dagger.internal.Preconditions;

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom;
import com.talrira.patientaid.app.feature_calculator.CalculatorMarker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideBreathHoldingDaoFactory implements Factory {
  private final Provider dbProvider;

  public DatabaseModule_ProvideBreathHoldingDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CalculatorMarker get() {
    // The provider is raw, so if it yields anything other than a DrugsDBRoom this cast fails with
    // ClassCastException.
    return provideBreathHoldingDao((DrugsDBRoom) dbProvider.get());
  }

  public static DatabaseModule_ProvideBreathHoldingDaoFactory create(
      Provider dbProvider) {
    return new DatabaseModule_ProvideBreathHoldingDaoFactory(dbProvider);
  }

  public static CalculatorMarker provideBreathHoldingDao(DrugsDBRoom db) {
    CalculatorMarker calculatorMarker = DatabaseModule.INSTANCE.provideBreathHoldingDao(db);
    // A null result from the module throws here.
    Preconditions.checkNotNullFromProvides(calculatorMarker);
    return calculatorMarker;
  }
}
