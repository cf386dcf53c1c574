/*
 * Builds the AppSearch schema for the "BrandSearchDocument" type and converts one
 * BrandSearchDocument into a GenericDocument that fits that schema. getSchema declares eleven
 * string properties, and only brandName, strength and searchableText get the searchable tokenizer
 * and indexing settings. toGenericDocument copies getter values into properties under the same
 * keys and skips nulls. The two methods share no state but are bound by names: the type string and
 * each property key must be spelled identically in both.
 */
package com.talrira.patientaid.app.core_sync_search.model;

import java.util.Collections;

import java.util.List;

import androidx.appsearch.app.AppSearchSchema;
import androidx.appsearch.app.DocumentClassFactory;
import androidx.appsearch.app.GenericDocument;

/** Converts BrandSearchDocument to an AppSearch document and describes its schema. */
public final class $$__AppSearch__BrandSearchDocument implements DocumentClassFactory<Object> {

  /**
   * Every property in this schema is a string, so no other document classes need to be registered
   * alongside this one.
   */
  @Override
  public final List<Class<?>> getDependencyDocumentClasses() {
    return Collections.emptyList();
  }

  @Override
  public final AppSearchSchema getSchema() {
    // Keep this name equal to the type string passed to the builder in toGenericDocument(Object); documents and
    // schema must agree.
    AppSearchSchema.Builder b = new AppSearchSchema.Builder("BrandSearchDocument");

    // Searchable string properties use tokenizer 1 and indexing 2; the others use 0 for both.
    AppSearchSchema.StringPropertyConfig.Builder brandIdProperty = new AppSearchSchema.StringPropertyConfig.Builder("brandId");
    // Each block sets the same four values in the same order, and cardinality is 2 for all eleven
    // properties. That fits toGenericDocument, which sets each property at most once and leaves it
    // out when the getter returns null.
    brandIdProperty.setCardinality(2);
    // brandId takes 0 for both tokenizer and indexing, unlike the three properties the comment
    // above calls searchable, so it is stored with the document rather than matched by text
    // queries.
    brandIdProperty.setTokenizerType(0);
    brandIdProperty.setIndexingType(0);
    brandIdProperty.setJoinableValueType(0);
    b.addProperty(brandIdProperty.build());

    AppSearchSchema.StringPropertyConfig.Builder brandNameProperty = new AppSearchSchema.StringPropertyConfig.Builder("brandName");
    brandNameProperty.setCardinality(2);
    // brandName is the first of the three searchable properties; changing this tokenizer or
    // indexing value changes what queries on brand names can match.
    brandNameProperty.setTokenizerType(1);
    brandNameProperty.setIndexingType(2);
    brandNameProperty.setJoinableValueType(0);
    b.addProperty(brandNameProperty.build());

    AppSearchSchema.StringPropertyConfig.Builder genericIdProperty = new AppSearchSchema.StringPropertyConfig.Builder("genericId");
    genericIdProperty.setCardinality(2);
    genericIdProperty.setTokenizerType(0);
    genericIdProperty.setIndexingType(0);
    genericIdProperty.setJoinableValueType(0);
    b.addProperty(genericIdProperty.build());

    AppSearchSchema.StringPropertyConfig.Builder genericNameProperty = new AppSearchSchema.StringPropertyConfig.Builder("genericName");
    genericNameProperty.setCardinality(2);
    genericNameProperty.setTokenizerType(0);
    genericNameProperty.setIndexingType(0);
    genericNameProperty.setJoinableValueType(0);
    b.addProperty(genericNameProperty.build());

    AppSearchSchema.StringPropertyConfig.Builder formProperty = new AppSearchSchema.StringPropertyConfig.Builder("form");
    formProperty.setCardinality(2);
    formProperty.setTokenizerType(0);
    formProperty.setIndexingType(0);
    formProperty.setJoinableValueType(0);
    b.addProperty(formProperty.build());

    AppSearchSchema.StringPropertyConfig.Builder strengthProperty = new AppSearchSchema.StringPropertyConfig.Builder("strength");
    strengthProperty.setCardinality(2);
    // strength uses the same searchable pair as brandName, so strength text is indexed for queries
    // as well.
    strengthProperty.setTokenizerType(1);
    strengthProperty.setIndexingType(2);
    strengthProperty.setJoinableValueType(0);
    b.addProperty(strengthProperty.build());

    AppSearchSchema.StringPropertyConfig.Builder companyIdProperty = new AppSearchSchema.StringPropertyConfig.Builder("companyId");
    companyIdProperty.setCardinality(2);
    companyIdProperty.setTokenizerType(0);
    companyIdProperty.setIndexingType(0);
    companyIdProperty.setJoinableValueType(0);
    b.addProperty(companyIdProperty.build());

    AppSearchSchema.StringPropertyConfig.Builder companyNameProperty = new AppSearchSchema.StringPropertyConfig.Builder("companyName");
    companyNameProperty.setCardinality(2);
    companyNameProperty.setTokenizerType(0);
    companyNameProperty.setIndexingType(0);
    companyNameProperty.setJoinableValueType(0);
    b.addProperty(companyNameProperty.build());

    AppSearchSchema.StringPropertyConfig.Builder priceProperty = new AppSearchSchema.StringPropertyConfig.Builder("price");
    priceProperty.setCardinality(2);
    priceProperty.setTokenizerType(0);
    priceProperty.setIndexingType(0);
    priceProperty.setJoinableValueType(0);
    b.addProperty(priceProperty.build());

    AppSearchSchema.StringPropertyConfig.Builder packsizeProperty = new AppSearchSchema.StringPropertyConfig.Builder("packsize");
    packsizeProperty.setCardinality(2);
    packsizeProperty.setTokenizerType(0);
    packsizeProperty.setIndexingType(0);
    packsizeProperty.setJoinableValueType(0);
    b.addProperty(packsizeProperty.build());

    AppSearchSchema.StringPropertyConfig.Builder searchableTextProperty = new AppSearchSchema.StringPropertyConfig.Builder("searchableText");
    searchableTextProperty.setCardinality(2);
    // searchableText is filled from getBrandNameMatchFiled() in toGenericDocument, not from a
    // getter of the same name, so a rename on either side must keep that mapping.
    searchableTextProperty.setTokenizerType(1);
    searchableTextProperty.setIndexingType(2);
    searchableTextProperty.setJoinableValueType(0);
    b.addProperty(searchableTextProperty.build());

    return b.build();
  }

  @Override
  public final GenericDocument toGenericDocument(Object o) {
    // The cast throws ClassCastException if any object other than a BrandSearchDocument is passed,
    // even though the factory is typed on Object.
    BrandSearchDocument doc = (BrandSearchDocument) o;
    // The builder arguments are namespace, id and schema type, in that order. The namespace comes
    // from getType(), the id comes from getBrandUniqueId(), and the schema type must equal the
    // name given in getSchema(). For example, two brands with the same type and unique id share
    // one namespace-and-id pair, so putting the second replaces the first.
    GenericDocument.Builder<?> builder = new GenericDocument.Builder<>(doc.getType(), doc.getBrandUniqueId(), "BrandSearchDocument");
    // The object's own score is carried onto the document, so results can be ranked by it.
    builder.setScore(doc.getScore());

    // Each property is set only when its getter returns non-null, so a field with no value leaves
    // its property out of the document.
    if (doc.getBrandId() != null) builder.setPropertyString("brandId", doc.getBrandId());
    if (doc.getBrandName() != null) builder.setPropertyString("brandName", doc.getBrandName());
    if (doc.getGenericId() != null) builder.setPropertyString("genericId", doc.getGenericId());
    if (doc.getGenericName() != null) builder.setPropertyString("genericName", doc.getGenericName());
    // From here on, getter and key names differ: getBrandForm feeds "form", getBrandCompanyName
    // feeds "companyName" and getBrandPackSize feeds "packsize". Each key must match getSchema
    // exactly.
    if (doc.getBrandForm() != null) builder.setPropertyString("form", doc.getBrandForm());
    if (doc.getBrandStrength() != null) builder.setPropertyString("strength", doc.getBrandStrength());
    if (doc.getBrandCompanyId() != null) builder.setPropertyString("companyId", doc.getBrandCompanyId());
    if (doc.getBrandCompanyName() != null) builder.setPropertyString("companyName", doc.getBrandCompanyName());
    if (doc.getBrandPrice() != null) builder.setPropertyString("price", doc.getBrandPrice());
    if (doc.getBrandPackSize() != null) builder.setPropertyString("packsize", doc.getBrandPackSize());
    // When this getter returns null the document has no searchableText, which leaves only
    // brandName and strength for text queries.
    if (doc.getBrandNameMatchFiled() != null) builder.setPropertyString("searchableText", doc.getBrandNameMatchFiled());

    return builder.build();
  }
}
