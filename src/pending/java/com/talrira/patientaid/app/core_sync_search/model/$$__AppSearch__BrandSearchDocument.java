package com.talrira.patientaid.app.core_sync_search.model;

import java.util.Collections;

import app.compat.C_2;
import app.compat.j_2;
import app.compat.u_2;
import app.compat.w_2;
import app.compat.y_2;

/** Converts BrandSearchDocument to an AppSearch document and describes its schema. */
public final class $$__AppSearch__BrandSearchDocument implements y_2 {

  @Override
  public final void b() {
    Collections.emptyList();
  }

  @Override
  public final w_2 getSchema() {
    // Keep this name equal to the type string passed to the builder in a(Object); documents and
    // schema must agree.
    j_2 b = new j_2("BrandSearchDocument");

    // Searchable string properties use e(1) and c(2); the others use 0 for both.
    u_2 brandIdProperty = new u_2("brandId");
    brandIdProperty.b(2);
    brandIdProperty.e(0);
    brandIdProperty.c(0);
    brandIdProperty.d(0);
    b.a(brandIdProperty.a());

    u_2 brandNameProperty = new u_2("brandName");
    brandNameProperty.b(2);
    brandNameProperty.e(1);
    brandNameProperty.c(2);
    brandNameProperty.d(0);
    b.a(brandNameProperty.a());

    u_2 genericIdProperty = new u_2("genericId");
    genericIdProperty.b(2);
    genericIdProperty.e(0);
    genericIdProperty.c(0);
    genericIdProperty.d(0);
    b.a(genericIdProperty.a());

    u_2 genericNameProperty = new u_2("genericName");
    genericNameProperty.b(2);
    genericNameProperty.e(0);
    genericNameProperty.c(0);
    genericNameProperty.d(0);
    b.a(genericNameProperty.a());

    u_2 formProperty = new u_2("form");
    formProperty.b(2);
    formProperty.e(0);
    formProperty.c(0);
    formProperty.d(0);
    b.a(formProperty.a());

    u_2 strengthProperty = new u_2("strength");
    strengthProperty.b(2);
    strengthProperty.e(1);
    strengthProperty.c(2);
    strengthProperty.d(0);
    b.a(strengthProperty.a());

    u_2 companyIdProperty = new u_2("companyId");
    companyIdProperty.b(2);
    companyIdProperty.e(0);
    companyIdProperty.c(0);
    companyIdProperty.d(0);
    b.a(companyIdProperty.a());

    u_2 companyNameProperty = new u_2("companyName");
    companyNameProperty.b(2);
    companyNameProperty.e(0);
    companyNameProperty.c(0);
    companyNameProperty.d(0);
    b.a(companyNameProperty.a());

    u_2 priceProperty = new u_2("price");
    priceProperty.b(2);
    priceProperty.e(0);
    priceProperty.c(0);
    priceProperty.d(0);
    b.a(priceProperty.a());

    u_2 packsizeProperty = new u_2("packsize");
    packsizeProperty.b(2);
    packsizeProperty.e(0);
    packsizeProperty.c(0);
    packsizeProperty.d(0);
    b.a(packsizeProperty.a());

    // Along with brandName and strength, this is one of three properties given the searchable
    // settings.
    u_2 searchableTextProperty = new u_2("searchableText");
    searchableTextProperty.b(2);
    searchableTextProperty.e(1);
    searchableTextProperty.c(2);
    searchableTextProperty.d(0);
    b.a(searchableTextProperty.a());

    return b.b();
  }

  @Override
  public final C_2 a(Object o) {
    // Throws ClassCastException if o is not a BrandSearchDocument.
    BrandSearchDocument doc = (BrandSearchDocument) o;
    // Namespace and id identify the document; the type string matches the schema name in
    // getSchema().
    C_2.a_2 builder = new C_2.a_2(doc.namespace, doc.id, "BrandSearchDocument");
    // Score is set unconditionally, unlike the properties below.
    builder.j(doc.score);

    // Null fields are skipped rather than stored, so any property may be absent when the document
    // is read back.
    if (doc.brandId != null) builder.i("brandId", doc.brandId);
    if (doc.brandName != null) builder.i("brandName", doc.brandName);
    if (doc.genericId != null) builder.i("genericId", doc.genericId);
    if (doc.genericName != null) builder.i("genericName", doc.genericName);
    if (doc.form != null) builder.i("form", doc.form);
    if (doc.strength != null) builder.i("strength", doc.strength);
    if (doc.companyId != null) builder.i("companyId", doc.companyId);
    if (doc.companyName != null) builder.i("companyName", doc.companyName);
    if (doc.price != null) builder.i("price", doc.price);
    if (doc.packsize != null) builder.i("packsize", doc.packsize);
    if (doc.searchableText != null) builder.i("searchableText", doc.searchableText);

    return builder.a();
  }
}
