package com.talrira.patientaid.app.core_sync_search.model;

import java.util.Collections;

import app.compat.C_2;
import app.compat.j_2;
import app.compat.u_2;
import app.compat.w_2;
import app.compat.y_2;

public final class $$__AppSearch__GenericSearchDocument implements y_2 {

  @Override
  public final void b() {
    Collections.emptyList();
  }

  @Override
  public final w_2 getSchema() {
    // Must match the type string used in a(Object).
    j_2 b = new j_2("GenericSearchDocument");
    u_2 genericIdProperty = new u_2("genericId");
    genericIdProperty.b(2);
    genericIdProperty.e(0);
    genericIdProperty.c(0);
    genericIdProperty.d(0);
    b.a(genericIdProperty.a());
    // genericName is the only property here given the searchable settings; genericId is not.
    u_2 genericNameProperty = new u_2("genericName");
    genericNameProperty.b(2);
    genericNameProperty.e(1);
    genericNameProperty.c(2);
    genericNameProperty.d(0);
    b.a(genericNameProperty.a());

    return b.b();
  }

  @Override
  public final C_2 a(Object o) {
    // Throws ClassCastException if o is not a GenericSearchDocument.
    GenericSearchDocument doc = (GenericSearchDocument) o;
    C_2.a_2 builder = new C_2.a_2(doc.namespace, doc.id, "GenericSearchDocument");
    builder.j(doc.score);
    // Null fields are omitted, so either property may be absent.
    if (doc.genericId != null) builder.i("genericId", doc.genericId);
    if (doc.genericName != null) builder.i("genericName", doc.genericName);
    return builder.a();
  }
}
