package com.talrira.patientaid.app.main.di;

import androidx.datastore.preferences.protobuf.r0_2;

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom;
import com.talrira.patientaid.app.feature_calculator.CalculatorMarker;

import dagger.internal.c_2;

/**
 * Builds a CalculatorMarker from DrugsDBRoom. get() asks the database source every time, so
 * whether the database is shared depends on that source, not on this class.
 */
public final class DatabaseModule_ProvideBreathHoldingDaoFactory implements c_2 {
  private final c_2 dbProvider;

  public DatabaseModule_ProvideBreathHoldingDaoFactory(c_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CalculatorMarker get() {
    return provideBreathHoldingDao((DrugsDBRoom) dbProvider.get());
  }

  public static DatabaseModule_ProvideBreathHoldingDaoFactory create(
      c_2 dbProvider) {
    return new DatabaseModule_ProvideBreathHoldingDaoFactory(dbProvider);
  }

  /**
   * Static form for callers that already hold a DrugsDBRoom. It skips the factory and its source.
   */
  public static CalculatorMarker provideBreathHoldingDao(DrugsDBRoom db) {
    CalculatorMarker calculatorMarker = DatabaseModule.INSTANCE.provideBreathHoldingDao(db);
    r0_2.k(calculatorMarker);
    return calculatorMarker;
  }
}
