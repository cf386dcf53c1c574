/*
 * Maps the numbers 0 and 1 to enum constants and back, for use by the protobuf lite runtime.
 * forNumber is the one lookup: valueOf, the value map and the verifier all call it, so a new
 * constant needs a new case there too. getNumber returns the number each constant was built with.
 */
package com.google.android.icing.proto;

public enum ScoringFeatureType
    implements com.google.android.icing.protobuf.Internal.EnumLite {
  /**
   * <code>SCORING_FEATURE_TYPE_UNKNOWN = 0;</code>
   */
  SCORING_FEATURE_TYPE_UNKNOWN(0),
  /**
   * <code>SCORABLE_PROPERTY_RANKING = 1;</code>
   */
  SCORABLE_PROPERTY_RANKING(1),
  /**
   * The lone semicolon ends the constant list before the enum's fields and methods.
   */
  ;

  /**
   * <code>SCORING_FEATURE_TYPE_UNKNOWN = 0;</code>
   */
  public static final int SCORING_FEATURE_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>SCORABLE_PROPERTY_RANKING = 1;</code>
   */
  public static final int SCORABLE_PROPERTY_RANKING_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ScoringFeatureType valueOf(int value) {
    return forNumber(value);
  }

  public static ScoringFeatureType forNumber(int value) {
    switch (value) {
      case 0: return SCORING_FEATURE_TYPE_UNKNOWN;
      case 1: return SCORABLE_PROPERTY_RANKING;
      // Any number other than 0 or 1 gives null rather than throwing; for example forNumber(2)
      // returns null, so callers must check.
      default: return null;
    }
  }

  public static com.google.android.icing.protobuf.Internal.EnumLiteMap<ScoringFeatureType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Created once when the class loads; each lookup goes through forNumber, so it stays in step
   * with the switch.
   */
  private static final com.google.android.icing.protobuf.Internal.EnumLiteMap<
      ScoringFeatureType> internalValueMap =
        new com.google.android.icing.protobuf.Internal.EnumLiteMap<ScoringFeatureType>() {
          @java.lang.Override
          public ScoringFeatureType findValueByNumber(int number) {
            return ScoringFeatureType.forNumber(number);
          }
        };

  public static com.google.android.icing.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return ScoringFeatureTypeVerifier.INSTANCE;
  }

  public static final class ScoringFeatureTypeVerifier implements
       com.google.android.icing.protobuf.Internal.EnumVerifier {
          static final com.google.android.icing.protobuf.Internal.EnumVerifier
              INSTANCE = new ScoringFeatureTypeVerifier();
          private ScoringFeatureTypeVerifier() {}
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber has a case for it: 1 gives true, 5 gives
            // false.
            return ScoringFeatureType.forNumber(number) != null;
          }
        };

  private final int value;

  /**
   * Each constant's stored number equals its matching _VALUE field.
   */
  private ScoringFeatureType(int value) {
    this.value = value;
  }

}
