/*
 * Declares one injection method that takes a ContractDetailsActivity.
 */
package com.welvonex.contract.ui;

public interface ContractDetailsActivity_GeneratedInjector {
  void injectContractDetailsActivity(ContractDetailsActivity contractDetailsActivity);
}
