/*
 * Builds the AppSearch schema for the "GenericSearchDocument" type and converts
 * GenericSearchDocument instances into GenericDocuments. The schema has two string properties:
 * genericId, stored with tokenizer and indexing 0, and genericName. Both methods must use the same
 * type string and property keys.
 */
package com.talrira.patientaid.app.core_sync_search.model;

import java.util.Collections;

import java.util.List;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import androidx.appsearch.app.GenericDocument;

public final class $$__AppSearch__GenericSearchDocument implements DocumentClassFactory<Object> {

  @Override
  public final List<Class<?>> getDependencyDocumentClasses() {
    return Collections.emptyList();
  }

  @Override
  public final AppSearchSchema getSchema() {
    // Must match the type string used in toGenericDocument(Object).
    AppSearchSchema.Builder b = new AppSearchSchema.Builder("GenericSearchDocument");
    AppSearchSchema.StringPropertyConfig.Builder genericIdProperty = new AppSearchSchema.StringPropertyConfig.Builder("genericId");
    genericIdProperty.setCardinality(2);
    genericIdProperty.setTokenizerType(0);
    genericIdProperty.setIndexingType(0);
    genericIdProperty.setJoinableValueType(0);
    b.addProperty(genericIdProperty.build());
    AppSearchSchema.StringPropertyConfig.Builder genericNameProperty = new AppSearchSchema.StringPropertyConfig.Builder("genericName");
    genericNameProperty.setCardinality(2);
    // genericName takes the tokenizer 1 and indexing 2 pair, which makes it the only property of
    // this type that text queries can match.
    genericNameProperty.setTokenizerType(1);
    genericNameProperty.setIndexingType(2);
    genericNameProperty.setJoinableValueType(0);
    b.addProperty(genericNameProperty.build());

    return b.build();
  }

  @Override
  public final GenericDocument toGenericDocument(Object o) {
    // The cast throws ClassCastException for any other type. The namespace comes from getType()
    // and the id from getGenericUniqueId(), and together they identify the stored document.
    GenericSearchDocument doc = (GenericSearchDocument) o;
    GenericDocument.Builder<?> builder = new GenericDocument.Builder<>(doc.getType(), doc.getGenericUniqueId(), "GenericSearchDocument");
    builder.setScore(doc.getScore());
    // A getter that returns null leaves its property out of the document.
    if (doc.getGenericId() != null) builder.setPropertyString("genericId", doc.getGenericId());
    if (doc.getGenericName() != null) builder.setPropertyString("genericName", doc.getGenericName());
    return builder.build();
  }
}
