/*
 * Declares one method that injects a ConceptActivityKt instance.
 */
package com.welvonex.concept.ui;

public interface ConceptActivityKt_GeneratedInjector {
  void injectConceptActivityKt(ConceptActivityKt conceptActivityKt);
}
