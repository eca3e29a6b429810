/*
 * Declares one injection method that takes a BasisRiskFragment, for an implementing component to
 * fill.
 */
package com.welvonex.Futures.ui;

public interface BasisRiskFragment_GeneratedInjector {
  void injectBasisRiskFragment(BasisRiskFragment basisRiskFragment);
}
